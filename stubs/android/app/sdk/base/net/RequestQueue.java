// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.base.net;

import android.content.Context;

import app.sdk.base.error.ErrorCodes;
import app.sdk.base.error.ErrorInfo;
import app.sdk.base.util.SimChecker;
import app.sdk.prelogin.helper.TokenBuilder;
import app.sdk.prelogin.model.OperatorType;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** Runs requests to the vendor's server; there is no such server here, so each request computes its answer from the device. */
public class RequestQueue {
    private static RequestQueue instance;
    private final Context context;
    private final Set<String> pending = ConcurrentHashMap.newKeySet();

    private RequestQueue(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueue(context);
        }
        return instance;
    }

    public abstract static class Request {
        protected final Context context;
        protected final JSONObject body;
        final String path;
        final ResultListener listener;

        protected Request(Context context, String path, JSONObject body, ResultListener listener) {
            this.context = context;
            this.path = path;
            this.body = body;
            this.listener = listener;
        }

        /** The server's answer; throws an ErrorInfo where the server refuses. */
        protected abstract String answer() throws JSONException;

        /** The login token for the device's number, if its SIM is on the given operator's network. */
        protected JSONObject tokenAnswer(OperatorType operator) throws JSONException {
            String mobile = SimChecker.getInstance(context).getNumber(operator);
            if (mobile == null) {
                throw ErrorCodes.PREFETCH_FAILED;
            }
            return new JSONObject().put("token", TokenBuilder.tokenFor(mobile)).put("mobile", mobile)
                    .put("operatorTypeStr", operator.name()).put("expiredTime", 3600);
        }
    }

    public boolean isPending(String path) {
        return pending.contains(path);
    }

    public void enqueue(final Request request) {
        if (request.path != null) {
            pending.add(request.path);
        }
        RequestHelper.getInstance(context).executor.execute(new Runnable() {
            @Override
            public void run() {
                execute(request, true);
            }
        });
    }

    /** Runs the request on the calling thread (now = true) or queues it. */
    public void execute(Request request, boolean now) {
        if (!now) {
            enqueue(request);
            return;
        }
        try {
            String answer = request.answer();
            if (request.listener != null) {
                request.listener.onSuccess(answer);
            }
        } catch (ErrorInfo e) {
            if (request.listener != null) {
                request.listener.onFailure(e);
            }
        } catch (JSONException e) {
            if (request.listener != null) {
                request.listener.onFailure(ErrorCodes.GENERAL_ERROR.withMessage(e.getMessage()));
            }
        } finally {
            if (request.path != null) {
                pending.remove(request.path);
            }
        }
    }
}
