// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.config;

import app.sdk.prelogin.model.OperatorType;

/** The app's settings at one operator (null where the app is not set up there) and that operator's check result. */
public class OperatorInfo {
    private String cmConfig;
    private String cuConfig;
    private String ctConfig;
    private int cmCode;
    private int cuCode;
    private int ctCode;
    private String cmMessage;
    private String cuMessage;
    private String ctMessage;

    public OperatorInfo(OperatorType operatorType, String config) {
        switch (operatorType) {
            case CM:
                cmConfig = config;
                break;
            case CU:
                cuConfig = config;
                break;
            case CT:
                ctConfig = config;
                break;
            default:
                break;
        }
    }

    public String getCmConfig() {
        return cmConfig;
    }

    public String getCuConfig() {
        return cuConfig;
    }

    public String getCtConfig() {
        return ctConfig;
    }

    public void setCmCode(int cmCode) {
        this.cmCode = cmCode;
    }

    public void setCuCode(int cuCode) {
        this.cuCode = cuCode;
    }

    public void setCtCode(int ctCode) {
        this.ctCode = ctCode;
    }

    public void setCmMessage(String cmMessage) {
        this.cmMessage = cmMessage;
    }

    public void setCuMessage(String cuMessage) {
        this.cuMessage = cuMessage;
    }

    public void setCtMessage(String ctMessage) {
        this.ctMessage = ctMessage;
    }
}
