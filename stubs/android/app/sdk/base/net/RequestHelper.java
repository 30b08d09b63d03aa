// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.base.net;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Owns the worker thread queued requests run on. */
public class RequestHelper {
    private static RequestHelper instance;
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized RequestHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RequestHelper();
        }
        return instance;
    }

    public void shutdown() {
        executor.shutdown();
    }
}
