/*
 * Receives operator verification results for one PrefetchTask and reports that task's token
 * through reportResultStatic, passing operator codes 1, 2 and 3 for CM, CU and CT. A result code
 * of 0 passes the returned token on as the operator token. Any other code records code 1 and the
 * message in the shared OperatorInfo and still reports a success result, only with a null operator
 * token.
 */
package app.prelogin;

import app.logging.Logger;
import app.sdk.prelogin.config.OperatorInfo;
import app.sdk.prelogin.model.OperatorType;
import app.sdk.prelogin.operator.OperatorCallback;

public class PrefetchCallback implements OperatorCallback {

    /**
     * The task whose token, mobile, auth code, expiry and app id are reported; the operator info
     * is the one the task loaded and shares with every verifier it starts.
     */
    public final PrefetchTask task;
    public final OperatorInfo operatorInfo;

    public PrefetchCallback(PrefetchTask prefetchTask, OperatorInfo operatorInfo) {
        this.task = prefetchTask;
        this.operatorInfo = operatorInfo;
    }

    @Override
    public void onResult(OperatorType operatorType, int resultCode, String errorMsg, String token) {
        // Logs the operator and elapsed milliseconds since the login started.
        Logger.debug("" + operatorType + "" + (System.currentTimeMillis() - task.startTime) + "");
        switch (operatorType) {
            case CM:
                // 0 counts as success; every other code is treated as a failure.
                if (resultCode == 0) {
                    PreLoginManager.reportResultStatic(task.manager, 1, task.token, token, task.mobile, task.authCode, task.expiredTime, task.operatorAppId);
                    return;
                } else {
                    operatorInfo.setCmCode(1);
                    operatorInfo.setCmMessage(errorMsg);
                    PreLoginManager.reportResultStatic(task.manager, 1, task.token, null, task.mobile, task.authCode, task.expiredTime, task.operatorAppId);
                    return;
                }
            case CU:
                if (resultCode == 0) {
                    PreLoginManager.reportResultStatic(task.manager, 2, task.token, token, task.mobile, task.authCode, task.expiredTime, task.operatorAppId);
                    return;
                } else {
                    operatorInfo.setCuCode(1);
                    operatorInfo.setCuMessage(errorMsg);
                    PreLoginManager.reportResultStatic(task.manager, 2, task.token, null, task.mobile, task.authCode, task.expiredTime, task.operatorAppId);
                    return;
                }
            case CT:
                if (resultCode == 0) {
                    PreLoginManager.reportResultStatic(task.manager, 3, task.token, token, task.mobile, task.authCode, task.expiredTime, task.operatorAppId);
                    return;
                } else {
                    operatorInfo.setCtCode(1);
                    operatorInfo.setCtMessage(errorMsg);
                    PreLoginManager.reportResultStatic(task.manager, 3, task.token, null, task.mobile, task.authCode, task.expiredTime, task.operatorAppId);
                    return;
                }
            // Any other operator type is ignored and nothing is reported.
            default:
                return;
        }
    }
}
