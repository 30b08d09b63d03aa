// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.base.oaid;

import android.content.Context;
import android.provider.Settings;

/** There is no OAID service here: the device's anonymous id (ANDROID_ID) stands in for it. */
public class OaidHelper {
    private static final OaidHelper instance = new OaidHelper();

    public static OaidHelper getInstance() {
        return instance;
    }

    public void requestOaid(Context context, OaidCallback callback) {
        callback.onOaid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
