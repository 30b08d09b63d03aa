// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.helper;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.sdk.prelogin.model.OperatorType;

public class OperatorResolver {
    /** The SIM's operator from its MCC+MNC. */
    public static OperatorType resolve(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String mccMnc = telephony == null ? null : telephony.getSimOperator();
        if (mccMnc == null) {
            return OperatorType.UNKNOWN;
        }
        switch (mccMnc) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return OperatorType.CM;
            case "46001":
            case "46006":
            case "46009":
                return OperatorType.CU;
            case "46003":
            case "46005":
            case "46011":
                return OperatorType.CT;
            default:
                return OperatorType.UNKNOWN;
        }
    }
}
