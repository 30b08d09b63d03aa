// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** In-app broadcasts between the auth page and the login manager. */
public class BroadcastManager {
    private final LocalBroadcastManager manager;

    private BroadcastManager(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public static BroadcastManager getInstance(Context context) {
        return new BroadcastManager(context);
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregister(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public void send(Intent intent) {
        manager.sendBroadcast(intent);
    }
}
