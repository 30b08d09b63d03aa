// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.base.net;

import app.sdk.base.error.ErrorInfo;

public interface ResultListener {
    void onSuccess(String result);

    void onFailure(ErrorInfo errorInfo);
}
