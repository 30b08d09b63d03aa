// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.base.error;

/** A result code with its message; thrown where a step fails. */
public class ErrorInfo extends RuntimeException {
    private final int code;

    public ErrorInfo(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public ErrorInfo withMessage(String message) {
        return new ErrorInfo(code, message);
    }
}
