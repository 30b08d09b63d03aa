// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.event;

import app.sdk.prelogin.prefetch.PrefetchListener;

public class EventCenter {
    private static final EventCenter instance = new EventCenter();
    private volatile PrefetchListener prefetchListener;

    public static EventCenter getInstance() {
        return instance;
    }

    public void setPrefetchListener(PrefetchListener prefetchListener) {
        this.prefetchListener = prefetchListener;
    }
}
