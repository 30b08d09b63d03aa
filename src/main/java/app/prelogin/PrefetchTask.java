/*
 * Verifies a received token with the operators' own checks before it is reported. onTokenReceived
 * queues it on the manager's single-thread executor; run loads the OperatorInfo for the app and
 * operator, starts each verifier whose config is present and marks each missing one with code 1
 * and a fixed message. Every verifier started gets the same PrefetchCallback, so each of their
 * results reaches reportResult separately.
 */
package app.prelogin;

import app.logging.Logger;
import app.sdk.prelogin.config.OperatorInfo;
import app.sdk.prelogin.model.OperatorType;
import app.sdk.prelogin.operator.CmPrefetcher;

public class PrefetchTask implements Runnable {
    /**
     * The manager plus the token data captured in onTokenReceived, read by PrefetchCallback when
     * it reports.
     */
    public final PreLoginManager manager;
    public final OperatorType operatorType;
    public final long startTime;
    public final String token;
    public final String mobile;
    public final String authCode;
    public final int expiredTime;
    public final String operatorAppId;

    public PrefetchTask(PreLoginManager preLoginManager, OperatorType operatorType, long startTime, String token, String mobile, String authCode, int expiredTime, String operatorAppId) {
        this.manager = preLoginManager;
        this.operatorType = operatorType;
        this.startTime = startTime;
        this.token = token;
        this.mobile = mobile;
        this.authCode = authCode;
        this.expiredTime = expiredTime;
        this.operatorAppId = operatorAppId;
    }

    @Override
    public void run() {
        // Loaded with the manager's application context and appId for the received operator type.
        OperatorInfo operatorInfo = CmPrefetcher.InfoLoader.load(PreLoginManager.getAppContext(manager), PreLoginManager.getAppIdStatic(manager), operatorType);
        PrefetchCallback prefetchCallback = new PrefetchCallback(this, operatorInfo);
        Logger.debug("operatorInfo==" + operatorInfo);
        // Each operator is handled on its own: a present config starts its verifier, a missing one
        // records failure code 1 so OperatorInfo still describes it.
        if (operatorInfo.getCmConfig() != null) {
            new CmPrefetcher.CmVerifier().verify(PreLoginManager.getAppContext(manager), operatorInfo.getCmConfig(), prefetchCallback);
        } else {
            operatorInfo.setCmCode(1);
            operatorInfo.setCmMessage("暂不支持中国移动");
        }
        if (operatorInfo.getCuConfig() != null) {
            new CmPrefetcher.CuVerifier().verify(PreLoginManager.getAppContext(manager), operatorInfo.getCuConfig(), prefetchCallback);
        } else {
            operatorInfo.setCuCode(1);
            operatorInfo.setCuMessage("暂不支持中国联通");
        }
        if (operatorInfo.getCtConfig() != null) {
            new CmPrefetcher.CtVerifier().verify(PreLoginManager.getAppContext(manager), operatorInfo.getCtConfig(), prefetchCallback);
        } else {
            operatorInfo.setCtCode(1);
            operatorInfo.setCtMessage("暂不支持中国电信");
        }
    }
}
