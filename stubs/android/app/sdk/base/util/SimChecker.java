// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.base.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.sdk.prelogin.helper.OperatorResolver;
import app.sdk.prelogin.model.OperatorType;

/** The SIM's state and number, read from the device's TelephonyManager. */
public class SimChecker {
    private final Context context;
    private final TelephonyManager telephony;

    private SimChecker(Context context) {
        this.context = context.getApplicationContext();
        this.telephony = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static SimChecker getInstance(Context context) {
        return new SimChecker(context);
    }

    public boolean isSimReady() {
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** null where the device can't tell. */
    public Boolean isMobileDataEnabled() {
        if (telephony == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        try {
            return telephony.isDataEnabled();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The line number (without +86) when the SIM is on the given operator's network, else null. */
    public String getNumber(OperatorType operator) {
        if (operator == OperatorType.UNKNOWN || OperatorResolver.resolve(context) != operator) {
            return null;
        }
        String number;
        try {
            number = telephony.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
        return TextUtils.isEmpty(number) ? null : number.replaceFirst("^\\+?86(?=1\\d{10}$)", "");
    }
}
