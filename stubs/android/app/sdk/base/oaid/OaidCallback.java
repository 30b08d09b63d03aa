// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.base.oaid;

public interface OaidCallback {
    void onOaid(String oaid);
}
