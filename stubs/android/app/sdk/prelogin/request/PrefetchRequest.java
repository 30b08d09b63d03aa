// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.request;

import android.content.Context;

import app.sdk.base.net.RequestQueue;
import app.sdk.base.net.ResultListener;
import app.sdk.prelogin.helper.OperatorResolver;

import org.json.JSONException;
import org.json.JSONObject;

/** The token for the device's number on whichever operator its SIM is on. */
public class PrefetchRequest extends RequestQueue.Request {
    public PrefetchRequest(Context context, JSONObject body, boolean retry, ResultListener listener) {
        super(context, null, body, listener);
    }

    @Override
    protected String answer() throws JSONException {
        return tokenAnswer(OperatorResolver.resolve(context)).toString();
    }
}
