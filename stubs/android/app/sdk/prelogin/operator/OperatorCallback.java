// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.operator;

import app.sdk.prelogin.model.OperatorType;

public interface OperatorCallback {
    /** resultCode 0: the operator confirmed the number and gives its token. */
    void onResult(OperatorType operatorType, int resultCode, String errorMsg, String token);
}
