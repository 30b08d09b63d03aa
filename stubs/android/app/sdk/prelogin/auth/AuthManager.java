// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.auth;

import android.content.Context;

import app.sdk.prelogin.model.AuthListener;

/** Holds the auth-page listener of the current login; without one the login completes without the page. */
public class AuthManager {
    private static final AuthManager instance = new AuthManager();
    private volatile AuthListener authListener;

    public static void init(Context context) {
    }

    public static AuthManager getInstance() {
        return instance;
    }

    public void setAuthListener(AuthListener authListener) {
        this.authListener = authListener;
    }

    public AuthListener getAuthListener() {
        return authListener;
    }
}
