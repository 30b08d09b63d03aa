// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.base.codec;

import app.sdk.prelogin.model.OperatorType;

public class Codec {
    /** The operator's name ("CM", "CU", "CT") for its code. */
    public static String toOperatorName(int code) {
        for (OperatorType type : OperatorType.values()) {
            if (type.getCode() == code) {
                return type.name();
            }
        }
        return OperatorType.UNKNOWN.name();
    }
}
