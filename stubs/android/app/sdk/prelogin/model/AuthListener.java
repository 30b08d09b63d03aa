// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.model;

/** Passed to PreLoginManager.login(...) to have the auth page shown before the token is handed over. */
public interface AuthListener {
}
