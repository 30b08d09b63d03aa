// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.base.util;

import android.content.Context;

public class OperatorStore {
    private static OperatorStore instance;
    private volatile String oaid;

    public static synchronized OperatorStore getInstance(Context context) {
        if (instance == null) {
            instance = new OperatorStore();
        }
        return instance;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
