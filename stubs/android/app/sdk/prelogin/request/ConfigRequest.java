// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.request;

import android.content.Context;

import app.sdk.base.error.ErrorCodes;
import app.sdk.base.net.RequestQueue;
import app.sdk.base.net.ResultListener;
import app.sdk.prelogin.helper.ConfigStore;

import org.json.JSONException;
import org.json.JSONObject;

/** The vendor's config for the app key: one that turns the one-key login on. */
public class ConfigRequest extends RequestQueue.Request {
    public ConfigRequest(Context context, JSONObject body, ResultListener listener) {
        super(context, "uaid/v2/auth/precheck/config", body, listener);
    }

    @Override
    protected String answer() throws JSONException {
        String key = body == null ? "" : body.optString("key");
        if (key.isEmpty()) {
            throw ErrorCodes.APP_ID_EMPTY;
        }
        // route by the SIM's operator (routeMode 2), the operator confirms the number (verifyMode 0),
        // China Mobile and China Telecom tokens come from the token requests (cm 2, ct 4)
        JSONObject operators = new JSONObject().put("cm", "2").put("ct", "4");
        String config = new JSONObject().put("key", key).put("precheck", true).put("routeMode", "2")
                .put("verifyMode", "0").put("operatorConfig", operators.toString()).toString();
        ConfigStore.getInstance(context).save(config);
        return config;
    }
}
