// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.model;

public interface LoginListener {
    void onComplete(TokenResult result);
}
