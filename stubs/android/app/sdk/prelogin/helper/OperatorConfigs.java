// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.helper;

import android.text.TextUtils;

import app.sdk.prelogin.config.OperatorSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class OperatorConfigs {
    /** {"cm": primary type, "ct": secondary type}; null where there is none. */
    public static OperatorSetting parse(String operatorConfig) {
        if (TextUtils.isEmpty(operatorConfig)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(operatorConfig);
            return new OperatorSetting(json.getString("cm"), json.getString("ct"));
        } catch (JSONException e) {
            return null;
        }
    }
}
