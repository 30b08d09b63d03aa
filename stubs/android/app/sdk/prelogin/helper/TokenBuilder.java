// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.helper;

import android.content.Context;

/** Login tokens: "onekey:" + the phone number, the form the backend's user/jglogin2 maps back to the number. */
public class TokenBuilder {
    public static String tokenFor(String mobile) {
        return "onekey:" + mobile;
    }

    /** The token the app hands to its backend: the one the token request answered. */
    public static String buildToken(Context context, String token, String operatorToken, String operatorAppId, String authCode) {
        return token;
    }

    /** The operator's own token for the number (null where the operator check gave none). */
    public static String buildOperatorToken(String operatorToken, String mobile) {
        return operatorToken;
    }
}
