// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.prefetch;

import app.sdk.base.error.ErrorInfo;

public interface PrefetchListener {
    void onResult(PrefetchResult result);

    void onError(ErrorInfo errorInfo);
}
