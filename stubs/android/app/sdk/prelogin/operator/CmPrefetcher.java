// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.operator;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.base.error.ErrorCodes;
import app.sdk.base.util.SimChecker;
import app.sdk.prelogin.config.OperatorInfo;
import app.sdk.prelogin.helper.TokenBuilder;
import app.sdk.prelogin.model.OperatorType;
import app.sdk.prelogin.prefetch.PrefetchListener;
import app.sdk.prelogin.prefetch.PrefetchResult;

/** The operators' side: there is no operator service here, so the number comes from the device's SIM. */
public class CmPrefetcher {
    private final Context context;

    private CmPrefetcher(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CmPrefetcher getInstance(Context context) {
        return new CmPrefetcher(context);
    }

    public void prefetch(PrefetchListener listener, int timeout) {
        deliver(context, OperatorType.CM, listener);
    }

    public void requestToken(PrefetchListener listener, int timeout) {
        deliver(context, OperatorType.CM, listener);
    }

    static void deliver(Context context, OperatorType operator, PrefetchListener listener) {
        String mobile = SimChecker.getInstance(context).getNumber(operator);
        if (mobile == null) {
            listener.onError(ErrorCodes.PREFETCH_FAILED);
            return;
        }
        PrefetchResult result = new PrefetchResult();
        result.setCode(ErrorCodes.SUCCESS.getCode());
        result.setMessage(ErrorCodes.SUCCESS.getMessage());
        result.setOperatorType(operator.getCode());
        result.setToken(TokenBuilder.tokenFor(mobile));
        result.setMobile(mobile);
        result.setExpiresIn(3600);
        result.setTimestamp(System.currentTimeMillis());
        listener.onResult(result);
    }

    public static class InfoLoader {
        /** The app is set up at every operator under its app id. */
        public static OperatorInfo load(Context context, String appId, OperatorType operatorType) {
            return new OperatorInfo(operatorType, TextUtils.isEmpty(appId) ? null : appId);
        }
    }

    /** The operator confirms the device's number when the SIM is on its network. */
    public static class Verifier {
        private final OperatorType operator;

        Verifier(OperatorType operator) {
            this.operator = operator;
        }

        public void verify(Context context, String config, OperatorCallback callback) {
            String mobile = SimChecker.getInstance(context).getNumber(operator);
            if (mobile == null) {
                callback.onResult(operator, 1, "本机号码校验失败", null);
            } else {
                callback.onResult(operator, 0, null, TokenBuilder.tokenFor(mobile));
            }
        }
    }

    public static class CmVerifier extends Verifier {
        public CmVerifier() {
            super(OperatorType.CM);
        }
    }

    public static class CuVerifier extends Verifier {
        public CuVerifier() {
            super(OperatorType.CU);
        }
    }

    public static class CtVerifier extends Verifier {
        public CtVerifier() {
            super(OperatorType.CT);
        }
    }
}
