// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.model;

/** UNKNOWN: no SIM, or a SIM of none of the three operators. */
public enum OperatorType {
    UNKNOWN(0), CM(1), CU(2), CT(3);

    private final Integer code;

    OperatorType(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
