// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.operator;

import android.content.Context;

import app.sdk.prelogin.model.OperatorType;
import app.sdk.prelogin.prefetch.PrefetchListener;

public class CtPrefetcher {
    private final Context context;

    private CtPrefetcher(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CtPrefetcher getInstance(Context context, String appId) {
        return new CtPrefetcher(context);
    }

    public void requestToken(PrefetchListener listener, int timeout) {
        CmPrefetcher.deliver(context, OperatorType.CT, listener);
    }
}
