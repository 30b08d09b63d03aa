// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.helper;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/** The config the config request answered, kept in the app's preferences. */
public class ConfigStore {
    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("quicklogin_config", Context.MODE_PRIVATE);
    }

    public static ConfigStore getInstance(Context context) {
        return new ConfigStore(context);
    }

    /** A new start of the SDK: counted, and reported as init_count. */
    public void refresh() {
        prefs.edit().putInt("init_count", getInitCount() + 1).apply();
    }

    public void save(String config) {
        prefs.edit().putString("config", config).apply();
    }

    private JSONObject config() {
        try {
            String saved = prefs.getString("config", null);
            return saved == null ? null : new JSONObject(saved);
        } catch (JSONException e) {
            return null;
        }
    }

    private String get(String name) {
        JSONObject config = config();
        return config == null ? "" : config.optString(name);
    }

    public boolean isInitialized() {
        return config() != null;
    }

    /** Whether each start asks for the config again; it must when there is none yet. */
    public boolean isPrecheckEnabled() {
        JSONObject config = config();
        return config == null || config.optBoolean("precheck");
    }

    public String getRouteMode() {
        return get("routeMode");
    }

    public String getVerifyMode() {
        return get("verifyMode");
    }

    public String getOperatorConfig() {
        return get("operatorConfig");
    }

    public int getInitCount() {
        return prefs.getInt("init_count", 0);
    }

    public String getPreLoginData() {
        return prefs.getString("prelogin_data", null);
    }

    public void setPreLoginData(String data) {
        prefs.edit().putString("prelogin_data", data).apply();
    }
}
