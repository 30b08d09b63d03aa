/*
 * Runs a phone-number pre-login: the constructor registers a prefetch listener with the event
 * center, fetches an OAID and the precheck config on the shared executor, and registers a receiver
 * for auth-page results. loginInternal checks network, SIM and mobile data on a new thread, starts
 * a timeout thread on timeoutLock, waits on resultLock until config is ready, then picks
 * prefetchMobile, prefetchByOperator, prefetchAll or requestPrefetch from the requested operator
 * and stored config. Each route ends in onTokenReceived, which leads to reportResult and
 * prefetchListener.onResult, while failures go through prefetchListener.onError to
 * onPreLoginResult. tokenResult holds the latest success until it reaches loginListener, and
 * preLoginTimedOut and preLoginFailed decide whether the timeout thread or a result path reports.
 */
package app.prelogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.TextUtils;

import cc.quicklogin.sdk.open.LoginAuthActivity;

import app.sdk.base.codec.Codec;
import app.sdk.base.error.ErrorCodes;
import app.sdk.base.error.ErrorInfo;
import app.sdk.base.error.EventBus;
import app.sdk.base.net.RequestHelper;
import app.sdk.base.net.RequestQueue;
import app.sdk.base.net.ResultListener;
import app.sdk.base.oaid.OaidCallback;
import app.sdk.base.oaid.OaidHelper;
import app.logging.Logger;
import app.sdk.base.util.NetworkChecker;
import app.sdk.base.util.OperatorStore;
import app.sdk.base.util.SimChecker;
import app.sdk.prelogin.auth.AuthManager;
import app.sdk.prelogin.auth.BroadcastManager;
import app.sdk.prelogin.config.OperatorSetting;
import app.sdk.prelogin.event.EventCenter;
import app.sdk.prelogin.helper.ConfigStore;
import app.sdk.prelogin.helper.OperatorConfigs;
import app.sdk.prelogin.helper.OperatorResolver;
import app.sdk.prelogin.helper.TokenBuilder;
import app.sdk.prelogin.model.AuthCallback;
import app.sdk.prelogin.model.AuthListener;
import app.sdk.prelogin.model.LoginListener;
import app.sdk.prelogin.model.OperatorType;
import app.sdk.prelogin.model.TokenResult;
import app.sdk.prelogin.operator.CmPrefetcher;
import app.sdk.prelogin.operator.CtPrefetcher;
import app.sdk.prelogin.prefetch.PrefetchListener;
import app.sdk.prelogin.prefetch.PrefetchResult;
import app.sdk.prelogin.request.CmTokenRequest;
import app.sdk.prelogin.request.ConfigRequest;
import app.sdk.prelogin.request.CtLoginRequest;
import app.sdk.prelogin.request.CtTokenRequest;
import app.sdk.prelogin.request.PreLoginRequest;
import app.sdk.prelogin.request.PrefetchRequest;
import app.sdk.prelogin.request.ReportRequest;

import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public class PreLoginManager {
    /**
     * Set once by init or initWithCallback under double-checked locking; volatile so a thread that
     * sees a non-null value also sees the constructed fields. getInstance returns null before
     * either init method has run.
     */
    private static volatile PreLoginManager instance;
    private final Context appContext;
    private final String appId;
    private final AuthCallback callback;
    private LoginListener loginListener;
    /**
     * Monitor for loginInternal's config wait; notifyLoginFinished notifies on it once startup
     * config work ends.
     */
    private final Object resultLock = new Object();
    /**
     * Set by notifyLoginFinished; loginInternal skips its 3 s config wait when precheck is enabled
     * and this is already true.
     */
    private boolean loginFinished;
    private BroadcastReceiver resultReceiver;
    /**
     * Monitor the timeout thread waits on; the success path in onResult and non-timeout failures
     * in onPreLoginResult notify it to end the wait early.
     */
    private final Object timeoutLock = new Object();
    /**
     * Set when PRELOGIN_TIMEOUT reaches onPreLoginResult; after that, onResult and
     * onPreLoginResult drop further results for the attempt. Reset by loginInternal.
     */
    private boolean preLoginTimedOut = false;
    /**
     * Set by both a success and a non-timeout failure, so that the timeout thread, on waking, does
     * not report a timeout. Despite the name it means "a result already arrived".
     */
    private boolean preLoginFailed = false;
    private OaidHelper oaidHelper;
    /**
     * One thread, shared by every instance: the startup OAID and config work and every
     * PrefetchTask run one after another on it.
     */
    private static final ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(1);
    /**
     * Latest successful result, read by the auth-page broadcast and launchAuthActivity; cleared
     * once it is delivered or a failure is reported.
     */
    private TokenResult tokenResult;
    private PrefetchListener prefetchListener;
    /**
     * Source of the four-digit auth code generated in onResult.
     */
    private static final Random random = new SecureRandom();
    /**
     * Per-call mode from loginInternal; in cache mode a success goes straight to loginListener
     * without the auth page.
     */
    private boolean fromCache = false;

    /**
     * Returns null until init or initWithCallback has been called.
     */
    public static PreLoginManager getInstance() {
        return instance;
    }

    /**
     * An empty appId only short-circuits when a callback is given; with a null callback, as init
     * passes, the full setup below still runs and loginInternal reports APP_ID_EMPTY later
     * instead.
     */
    private PreLoginManager(final Context context, String appId, AuthCallback authCallback) {
        // Keeps the application context, not the caller's, since it is held for the singleton's
        // lifetime and used to start activities and send broadcasts.
        appContext = context.getApplicationContext();
        this.appId = appId;
        callback = authCallback;
        if (TextUtils.isEmpty(appId) && authCallback != null) {
            ErrorInfo errorInfo = ErrorCodes.APP_ID_EMPTY;
            Logger.info(errorInfo.toString());
            authCallback.onInitResult(false, errorInfo.getMessage());
        } else {
            final EventCenter eventCenter = EventCenter.getInstance();
            EventBus.getInstance().register(eventCenter);
            this.prefetchListener = new PrefetchListener() {

                @Override
                public void onError(ErrorInfo errorInfo) {
                    // Failure path with fallback: outside cache mode, a still-valid earlier token
                    // from the same operator is reused instead of reporting the error.
                    boolean cached = PreLoginManager.this.fromCache;
                    if (!cached && PreLoginManager.this.tokenResult != null) {
                        // seconds of validity left on the cached token
                        int remaining = PreLoginManager.this.tokenResult.getExpiresIn() - ((int) (System.currentTimeMillis() - PreLoginManager.this.tokenResult.getTimestamp())) / 1000;
                        // Reuse needs more than 30 s left and a matching operator name. Example:
                        // expiresIn 120 with a timestamp 100 s old leaves 20, so the error is
                        // reported; 60 s old leaves 60, so expiresIn becomes 60 and the auth page
                        // opens.
                        if (remaining > 30 && PreLoginManager.this.tokenResult.getOperatorType().equalsIgnoreCase(Codec.toOperatorName(OperatorResolver.resolve(PreLoginManager.this.appContext).getCode()))) {
                            PreLoginManager.this.tokenResult.setExpiresIn(remaining);
                            PreLoginManager.this.launchAuthActivity();
                            return;
                        }
                    }
                    PreLoginManager.this.onPreLoginResult(errorInfo);
                }

                @Override
                public void onResult(PrefetchResult prefetchResult) {
                    // Only a non-null SUCCESS result with a listener set and no timeout yet
                    // reaches the token handling; every other case just logs.
                    String message;
                    if (prefetchResult != null) {
                        if (prefetchResult.getCode() == ErrorCodes.SUCCESS.getCode()) {
                            if (PreLoginManager.this.loginListener != null && !PreLoginManager.this.preLoginTimedOut) {
                                // The timeout flag is read again under timeoutLock, since the
                                // timeout thread holds this lock while it reports.
                                synchronized (PreLoginManager.this.timeoutLock) {
                                    // checked again under the lock the timeout thread reports under
                                    if (PreLoginManager.this.preLoginTimedOut) return;
                                    // Marks the attempt as answered and wakes the timeout thread,
                                    // which then skips its timeout report.
                                    PreLoginManager.this.preLoginFailed = true;
                                    try {
                                        Logger.info("成功，超时取消！");
                                        PreLoginManager.this.timeoutLock.notifyAll();
                                    } catch (Exception unused) {
                                    }
                                }
                                // Built fresh for every success, replacing any earlier result.
                                PreLoginManager.this.tokenResult = new TokenResult();
                                PreLoginManager.this.tokenResult.setCode(prefetchResult.getCode());
                                PreLoginManager.this.tokenResult.setMessage(prefetchResult.getMessage());
                                PreLoginManager.this.tokenResult.setOperatorType(Codec.toOperatorName(prefetchResult.getOperatorType()));
                                PreLoginManager.this.tokenResult.setMobile(prefetchResult.getMobile());
                                PreLoginManager.this.tokenResult.setExpiresIn(prefetchResult.getExpiresIn());
                                PreLoginManager.this.tokenResult.setTimestamp(prefetchResult.getTimestamp());
                                PreLoginManager.this.tokenResult.setOperatorToken(prefetchResult.getOperatorToken());
                                String authCode = prefetchResult.getAuthCode();
                                if (TextUtils.isEmpty(authCode)) {
                                    // CT results without an auth code get a random four-digit one
                                    authCode = prefetchResult.getOperatorType() == OperatorType.CT.getCode().intValue() ? String.valueOf(1000 + PreLoginManager.random.nextInt(8999)) : "";
                                }
                                PreLoginManager.this.tokenResult.setAuthCode(authCode);
                                // The final token is built from the prefetch token, operator
                                // token, operator app id and auth code.
                                PreLoginManager.this.tokenResult.setToken(TokenBuilder.buildToken(context, prefetchResult.getToken(), prefetchResult.getOperatorToken(), prefetchResult.getOperatorAppId(), authCode));
                                // Cache mode hands the listener a copy with only code, message,
                                // operator, mobile and expiry; the full result, token included,
                                // stays in tokenResult, and no auth page or success report
                                // happens.
                                if (PreLoginManager.this.fromCache) {
                                    TokenResult tokenResult = new TokenResult();
                                    tokenResult.setCode(PreLoginManager.this.tokenResult.getCode());
                                    tokenResult.setMessage(PreLoginManager.this.tokenResult.getMessage());
                                    tokenResult.setOperatorType(PreLoginManager.this.tokenResult.getOperatorType());
                                    tokenResult.setMobile(PreLoginManager.this.tokenResult.getMobile());
                                    tokenResult.setExpiresIn(PreLoginManager.this.tokenResult.getExpiresIn());
                                    PreLoginManager.this.loginListener.onComplete(tokenResult);
                                    return;
                                }
                                // Normal mode reports success and either opens the auth page or
                                // delivers the result directly.
                                PreLoginManager.this.launchAuthActivity();
                                return;
                            }
                            message = "TokenResult LoginResultListener:" + PreLoginManager.this.loginListener + ",preLoginTimeout:"
                                    + PreLoginManager.this.preLoginTimedOut;
                        } else {
                            message = "TokenResult Code is failed!";
                        }
                    } else {
                        message = "TokenResult is null!";
                    }
                    Logger.info(message);
                }
            };
            // Lets the event center pass its prefetch events to the same listener the routes here
            // use.
            eventCenter.setPrefetchListener(this.prefetchListener);
            if (executor != null) {
                // Startup work off the caller thread; any exception from it is caught and dropped.
                executor.execute(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            PreLoginManager.this.oaidHelper = OaidHelper.getInstance();
                            PreLoginManager.this.oaidHelper.requestOaid(PreLoginManager.this.appContext, new OaidCallback() {

                                @Override
                                public void onOaid(String oaid) {
                                    Logger.debug("oaid: " + oaid);
                                    // The OAID is stored in OperatorStore for later requests.
                                    OperatorStore.getInstance(PreLoginManager.this.appContext).setOaid(oaid);
                                }
                            });
                            // Runs right after requestOaid returns, not from inside onOaid, so it
                            // does not wait for the OAID to arrive.
                            PreLoginManager.this.startPreLogin();
                        } catch (Exception unused) {
                        }
                    }
                });
            }
            AuthManager.init(this.appContext);
            // Needed before any login so that auth-page results sent by broadcast reach
            // onPreLoginResult or loginListener.
            registerResultReceiver(this.appContext);
        }
    }

    /**
     * The first call creates the instance; later calls return it unchanged and ignore their appId,
     * but each call refreshes the ConfigStore.
     */
    public static PreLoginManager init(Context context, String appId) {
        if (instance == null) {
            synchronized (PreLoginManager.class) {
                if (instance == null) {
                    instance = new PreLoginManager(context, appId, null);
                }
            }
        }
        initConfigStore(context);
        return instance;
    }

    @Deprecated
    public static PreLoginManager initWithCallback(Context context, String appId, AuthCallback authCallback) {
        if (instance == null) {
            synchronized (PreLoginManager.class) {
                if (instance == null) {
                    instance = new PreLoginManager(context, appId, authCallback);
                }
            }
        }
        initConfigStore(context);
        return instance;
    }

    private static void initConfigStore(Context context) {
        ConfigStore.getInstance(context.getApplicationContext()).refresh();
    }

    /**
     * Cache mode with automatic operator choice and no auth listener, so a success goes directly
     * to loginResultListener.
     */
    public void loginWithCache(LoginListener loginResultListener, int timeout) {
        loginInternal(loginResultListener, timeout, null, null, true);
    }

    public void login(LoginListener loginResultListener, int timeout) {
        login(loginResultListener, timeout, null, null);
    }

    public void login(LoginListener loginResultListener, int timeout, AuthListener authListener) {
        login(loginResultListener, timeout, authListener, null);
    }

    public void login(LoginListener loginResultListener, int timeout, AuthListener authListener, OperatorType operatorType) {
        loginInternal(loginResultListener, timeout, authListener, operatorType, false);
    }

    public void loginWithOperator(LoginListener loginResultListener, int timeout, OperatorType operatorType) {
        login(loginResultListener, timeout, null, operatorType);
    }

    /**
     * Entry point for every login variant. A null listener is only logged, with no callback. The
     * listener and mode overwrite the shared fields, so a second call replaces the first call's
     * listener.
     */
    public void loginInternal(LoginListener loginResultListener, final int timeout, final AuthListener authListener, final OperatorType operatorType, final boolean fromCache) {
        // Start time, passed down to each route for elapsed-time logging.
        final long currentTimeMillis = System.currentTimeMillis();
        if (loginResultListener == null) {
            Logger.info("LoginResultListener 不能为空！");
            return;
        }
        this.fromCache = fromCache;
        this.loginListener = loginResultListener;
        // An empty appId is reported synchronously on the caller's thread.
        if (TextUtils.isEmpty(getAppId())) {
            onPreLoginResult(ErrorCodes.APP_ID_EMPTY);
            return;
        }
        // All checks and waits run on a new thread so the caller is not blocked by the config
        // waits of up to 4 s.
        new Thread(new Runnable() {

            @Override
            public void run() {
                PrefetchListener listener;
                ErrorInfo errorInfo;
                if (!NetworkChecker.isNetworkAvailable(PreLoginManager.this.appContext)) {
                    listener = PreLoginManager.this.prefetchListener;
                    errorInfo = ErrorCodes.NETWORK_UNAVAILABLE;
                } else if (!SimChecker.getInstance(PreLoginManager.this.appContext).isSimReady()) {
                    listener = PreLoginManager.this.prefetchListener;
                    errorInfo = ErrorCodes.SIM_UNAVAILABLE;
                } else {
                    Boolean dataEnabled = SimChecker.getInstance(PreLoginManager.this.appContext).isMobileDataEnabled();
                    // A null from the data check counts as enabled.
                    if (dataEnabled == null || dataEnabled.booleanValue()) {
                        // Timeouts below 1500 or above 20000 ms only log a warning and are used as
                        // given.
                        if (timeout < 1500) {
                            Logger.warn("");
                        }
                        if (timeout > 20000) {
                            Logger.warn("");
                        }
                        // Both flags are cleared per attempt before the timeout thread starts.
                        PreLoginManager.this.preLoginTimedOut = false;
                        PreLoginManager.this.preLoginFailed = false;
                        // Waits up to timeout ms; if no result has set preLoginFailed by then,
                        // reports PRELOGIN_TIMEOUT through prefetchListener.onError, which may
                        // still reuse an earlier token or else marks the attempt timed out.
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                synchronized (PreLoginManager.this.timeoutLock) {
                                    try {
                                        Logger.debug("预取号超时等待 " + timeout + "");
                                        PreLoginManager.this.timeoutLock.wait(timeout);
                                        if (!PreLoginManager.this.preLoginFailed) {
                                            PreLoginManager.this.prefetchListener.onError(ErrorCodes.PRELOGIN_TIMEOUT);
                                        }
                                    } catch (InterruptedException unused) {
                                    }
                                }
                            }
                        }).start();
                        // Waits when config is not yet initialized, or when precheck is enabled
                        // and startup has not called notifyLoginFinished yet.
                        if (!PreLoginManager.this.getConfig().isInitialized() || PreLoginManager.this.getConfig().isPrecheckEnabled() && !PreLoginManager.this.loginFinished) {
                            Logger.debug("");
                            Logger.debug("当前线程是否为主线程？" + (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()));
                            synchronized (PreLoginManager.this.resultLock) {
                                try {
                                    // Up to 3 s, ended early by notifyLoginFinished; an interrupt
                                    // reports GENERAL_ERROR but execution continues below.
                                    PreLoginManager.this.resultLock.wait(3000L);
                                } catch (InterruptedException unused2) {
                                    PreLoginManager.this.prefetchListener.onError(ErrorCodes.GENERAL_ERROR);
                                }
                            }
                            // One extra 1 s wait, only if config is still missing and the precheck
                            // config request is still pending in the queue.
                            if (!PreLoginManager.this.getConfig().isInitialized()
                                    && RequestQueue.getInstance(PreLoginManager.this.appContext).isPending("uaid/v2/auth/precheck/config")) {
                                Logger.debug("");
                                synchronized (PreLoginManager.this.resultLock) {
                                    try {
                                        PreLoginManager.this.resultLock.wait(1000L);
                                    } catch (InterruptedException unused3) {
                                        PreLoginManager.this.prefetchListener.onError(ErrorCodes.GENERAL_ERROR);
                                    }
                                }
                            }
                        }
                        // Still no config after the waits ends the attempt with GENERAL_ERROR.
                        if (!PreLoginManager.this.getConfig().isInitialized()) {
                            PreLoginManager.this.prefetchListener.onError(ErrorCodes.GENERAL_ERROR);
                            return;
                        }
                        // Read later by launchAuthActivity: a non-null listener means the auth
                        // page is shown, null means the result goes straight to loginListener.
                        AuthManager.getInstance().setAuthListener(authListener);
                        if (operatorType == null) {
                            // With no operator given, any route mode other than "2" tries every
                            // route through prefetchAll.
                            if (!PreLoginManager.this.getSharedConfig().getRouteMode().equals("2")) {
                                PreLoginManager.this.prefetchAll(currentTimeMillis, fromCache);
                                return;
                            }
                            OperatorType current = OperatorResolver.resolve(PreLoginManager.this.appContext);
                            if (OperatorType.CM.equals(current)) {
                                PreLoginManager.this.prefetchMobile(currentTimeMillis, fromCache);
                                return;
                            }
                            if (OperatorType.CT.equals(current)) {
                                PreLoginManager.this.prefetchByOperator(currentTimeMillis);
                                return;
                            }
                            if (!OperatorType.CU.equals(current)) {
                                PreLoginManager.this.prefetchAll(currentTimeMillis, fromCache);
                                return;
                            }
                        } else {
                            // An explicit operator: CM and CT have their own routes, CU falls
                            // through to requestPrefetch, and anything else is reported as an
                            // error.
                            switch (operatorType) {
                                case CM:
                                    PreLoginManager.this.prefetchMobile(currentTimeMillis, fromCache);
                                    return;
                                case CU:
                                    break;
                                case CT:
                                    PreLoginManager.this.prefetchByOperator(currentTimeMillis);
                                    return;
                                default:
                                    PreLoginManager.this.prefetchListener.onError(ErrorCodes.GENERAL_ERROR.withMessage(""));
                                    return;
                            }
                        }
                        PreLoginManager.this.requestPrefetch(currentTimeMillis, false);
                        return;
                    }
                    listener = PreLoginManager.this.prefetchListener;
                    errorInfo = ErrorCodes.MOBILE_DATA_DISABLED;
                }
                listener.onError(errorInfo);
            }
        }).start();
    }

    /**
     * Reports whether a result was pending and discards it, so a later auth-page broadcast finds
     * nothing to deliver.
     */
    public boolean consumeTokenResult() {
        if (this.tokenResult == null) {
            return false;
        }
        this.tokenResult = null;
        return true;
    }

    private void registerResultReceiver(Context context) {
        this.resultReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    ErrorInfo errorInfo;
                    switch (intent.getIntExtra("code", -1)) {
                        case 50102:
                            errorInfo = ErrorCodes.USER_CANCELLED;
                            break;
                        case 50103:
                            errorInfo = ErrorCodes.USER_CANCELLED.withMessage("用户切换其他登录方式");
                            break;
                        // The one success code: delivers the pending tokenResult and clears it, or
                        // reports GENERAL_ERROR when none is pending; without a listener it only
                        // logs.
                        case 50104:
                            if (PreLoginManager.this.loginListener != null) {
                                if (PreLoginManager.this.tokenResult != null) {
                                    PreLoginManager.this.loginListener.onComplete(PreLoginManager.this.tokenResult);
                                    PreLoginManager.this.tokenResult = null;
                                    return;
                                }
                                errorInfo = ErrorCodes.GENERAL_ERROR.withMessage("");
                                break;
                            }
                            Logger.warn("");
                            return;
                        case 50106:
                            errorInfo = ErrorCodes.SIM_UNAVAILABLE;
                            break;
                        case 50107:
                            errorInfo = ErrorCodes.AUTH_PAGE_FAILED.withMessage("");
                            break;
                        default:
                            return;
                    }
                    PreLoginManager.this.onPreLoginResult(errorInfo);
                }
            }
        };
        // Only this action is received; cleanup unregisters the receiver.
        BroadcastManager.getInstance(context).register(this.resultReceiver, new IntentFilter("cc.bitlib.quicklogin.MAIN_ACTION"));
    }

    private void onPreLoginResult(ErrorInfo errorInfo) {
        // PREFETCH_FAILED while the resolved operator is CU is not reported; requestPrefetch is
        // retried with the retry flag set.
        if (ErrorCodes.PREFETCH_FAILED.getCode() == errorInfo.getCode() && OperatorType.CU.equals(OperatorResolver.resolve(this.appContext))) {
            requestPrefetch(System.currentTimeMillis(), true);
        } else if (this.loginListener != null && !this.preLoginTimedOut) {
            if (ErrorCodes.PRELOGIN_TIMEOUT.getCode() == errorInfo.getCode()) {
                // Marks the attempt timed out so later results are dropped.
                this.preLoginTimedOut = true;
            } else {
                // Any other error counts as an answer and wakes the timeout thread, which then
                // does not report a timeout.
                this.preLoginFailed = true;
                synchronized (this.timeoutLock) {
                    try {
                        Logger.debug("失败，超时取消！");
                        this.timeoutLock.notifyAll();
                    } catch (Exception unused) {
                    }
                }
            }
            // The listener gets a result carrying only the code and message, and any pending token
            // is dropped.
            TokenResult result = new TokenResult();
            result.setCode(errorInfo.getCode());
            result.setMessage(errorInfo.getMessage());
            this.loginListener.onComplete(result);
            this.tokenResult = null;
            reportLoginState(false, errorInfo.getCode(), errorInfo.getMessage());
            // FATAL also shuts down RequestHelper and unregisters the receiver, so later auth-page
            // broadcasts are not received.
            if (errorInfo.getCode() == ErrorCodes.FATAL.getCode()) {
                cleanup();
            }
        } else {
            Logger.warn("");
        }
    }

    /**
     * Runs when startup config work succeeds or precheck is disabled: with primary type "2" and no
     * stored pre-login data it queues a PreLoginRequest, tells the init callback, and wakes
     * loginInternal.
     */
    private void completePreLogin() {
        if ("2".equals(getPrimaryOperatorType()) && TextUtils.isEmpty(getConfig().getPreLoginData())) {
            PreLoginRequest preLoginRequest = new PreLoginRequest(this.appContext, null, null);
            RequestQueue.getInstance(this.appContext).enqueue(preLoginRequest);
        }
        if (this.callback != null) {
            this.callback.onInitResult(true, ErrorCodes.SUCCESS.getMessage());
        }
        notifyLoginFinished();
    }

    /**
     * Server prefetch route. A failed request calls nothing here, so that route alone gives no
     * callback and the attempt then ends by the timeout thread or another route's result.
     */
    private void requestPrefetch(final long startTime, boolean retry) {
        PrefetchRequest prefetchRequest = new PrefetchRequest(this.appContext, null, retry, new ResultListener() {

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }

            @Override
            public void onSuccess(String result) {
                // Logs the elapsed milliseconds since the login started.
                Logger.info("" + (System.currentTimeMillis() - startTime) + "");
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    // optString returns "" for missing keys, so absent fields arrive as empty
                    // strings.
                    String token = jSONObject.optString("token", "");
                    String mobile = jSONObject.optString("mobile", "");
                    String operatorTypeStr = jSONObject.optString("operatorTypeStr", "");
                    String operatorAppId = jSONObject.optString("operatorAppId", "");
                    String upperType = operatorTypeStr.toUpperCase();
                    OperatorType operatorType = null;
                    int index = -1;
                    // The upper-cased type string selects an index by its hash code and then an
                    // exact string match; the index then maps to an operator type, and no match
                    // leaves it null.
                    int hashCode = upperType.hashCode();
                    if (hashCode != 2154) {
                        if (hashCode != 2161) {
                            if (hashCode == 2162 && upperType.equals("")) {
                                index = 1;
                            }
                        } else if (upperType.equals("")) {
                            index = 2;
                        }
                    } else if (upperType.equals("")) {
                        index = 0;
                    }
                    if (index == 0) {
                        operatorType = OperatorType.CM;
                    } else if (index == 1) {
                        operatorType = OperatorType.CU;
                    } else if (index == 2) {
                        operatorType = OperatorType.CT;
                    }
                    if (operatorType == null) {
                        throw ErrorCodes.GENERAL_ERROR.withMessage("预取号失败，无法确定当前运营商");
                    } else if (operatorType == OperatorType.CM) {
                        // A CM result is used only when the primary type is "3", with "3" added to
                        // the token and a 120 s expiry; otherwise it is dropped without any
                        // callback.
                        if ("3".equals(PreLoginManager.this.getPrimaryOperatorType())) {
                            PreLoginManager.this.onTokenReceived(token + "3", mobile, operatorType, null, 120, operatorAppId, startTime);
                        } else {
                            return;
                        }
                    } else if (operatorType == OperatorType.CT) {
                        // A CT result is used only when the secondary type is "2", with "2" added
                        // to the token and a 3600 s expiry; otherwise it is dropped.
                        if (PreLoginManager.this.getSecondaryOperatorType().equals("2")) {
                            PreLoginManager.this.onTokenReceived(token + "2", mobile, operatorType, null, 3600, operatorAppId, startTime);
                        } else {
                            return;
                        }
                    } else {
                        // Any other resolved type, here CU, is used as-is with an 1800 s expiry.
                        PreLoginManager.this.onTokenReceived(token, mobile, operatorType, null, 1800, operatorAppId, startTime);
                    }
                } catch (JSONException unused) {
                    // A malformed response body is reported as GENERAL_ERROR.
                    PreLoginManager.this.prefetchListener.onError(ErrorCodes.GENERAL_ERROR.withMessage(""));
                } catch (ErrorInfo errorInfo) {
                    PreLoginManager.this.prefetchListener.onError(errorInfo);
                }
            }
        });
        RequestQueue.getInstance(this.appContext).execute(prefetchRequest, true);
    }

    /**
     * Forwards to the private requestPrefetch.
     */
    public static void requestPrefetchStatic(PreLoginManager manager, long startTime, boolean retry) {
        manager.requestPrefetch(startTime, retry);
    }

    /**
     * Wraps a verified token as a SUCCESS PrefetchResult with source 1 and a current timestamp,
     * and passes it to prefetchListener.onResult, where it becomes tokenResult.
     */
    private void reportResult(int operatorType, String token, String operatorToken, String mobile, String authCode, int expiredTime, String operatorAppId) {
        PrefetchResult result = new PrefetchResult();
        ErrorInfo success = ErrorCodes.SUCCESS;
        result.setCode(success.getCode());
        result.setMessage(success.getMessage());
        result.setOperatorType(operatorType);
        result.setSource(1);
        result.setToken(token);
        // The operator token is combined with the mobile; callers pass null when no operator
        // verification ran or it failed.
        result.setOperatorToken(TokenBuilder.buildOperatorToken(operatorToken, mobile));
        result.setMobile(mobile);
        result.setAuthCode(authCode);
        result.setExpiresIn(expiredTime);
        result.setTimestamp(System.currentTimeMillis());
        result.setOperatorAppId(operatorAppId);
        this.prefetchListener.onResult(result);
    }

    private void prefetchMobile(final long startTime, boolean fromCache) {
        // Route for CM chosen by the primary type; every success uses a 120 s expiry and no auth
        // code.
        switch (getPrimaryOperatorType()) {
            case "1": {
                CmPrefetcher prefetcher = CmPrefetcher.getInstance(this.appContext);
                Logger.debug("");
                PrefetchListener listener;
                // Cache mode runs one prefetch and passes its token directly on, without the
                // second token request.
                if (fromCache) {
                    listener = new PrefetchListener() {

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            PreLoginManager.this.prefetchListener.onError(errorInfo);
                        }

                        @Override
                        public void onResult(PrefetchResult prefetchResult) {
                            PreLoginManager.this.onTokenReceived(prefetchResult.getToken(), prefetchResult.getMobile(), OperatorType.CM, null, 120, prefetchResult.getOperatorAppId(), startTime);
                        }
                    };
                } else {
                    if (this.preLoginFailed) {
                        CmPrefetcher.getInstance(this.appContext).requestToken(new PrefetchListener() {

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                PreLoginManager.this.prefetchListener.onError(errorInfo);
                            }

                            @Override
                            public void onResult(PrefetchResult prefetchResult) {
                                PreLoginManager.this.onTokenReceived(prefetchResult.getToken(), prefetchResult.getMobile(), OperatorType.CM, null, 120, prefetchResult.getOperatorAppId(), startTime);
                            }
                        }, 5000);
                        break;
                    }
                    // Normal mode chains a prefetch and then a token request, each limited to 5000
                    // ms; an error at either step goes to prefetchListener.onError.
                    listener = new PrefetchListener() {

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            PreLoginManager.this.prefetchListener.onError(errorInfo);
                        }

                        @Override
                        public void onResult(PrefetchResult prefetchResult) {
                            CmPrefetcher.getInstance(PreLoginManager.this.appContext).requestToken(new PrefetchListener() {

                                @Override
                                public void onError(ErrorInfo errorInfo) {
                                    PreLoginManager.this.prefetchListener.onError(errorInfo);
                                }

                                @Override
                                public void onResult(PrefetchResult result) {
                                    PreLoginManager.this.onTokenReceived(result.getToken(), result.getMobile(), OperatorType.CM, null, 120, result.getOperatorAppId(), startTime);
                                }
                            }, 5000);
                        }
                    };
                }
                prefetcher.prefetch(listener, 5000);
                break;
            }
            case "2": {
                // Type "2" asks the server for the token instead of using the prefetcher.
                CmTokenRequest cmTokenRequest = new CmTokenRequest(this.appContext, null, new ResultListener() {

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        PreLoginManager.this.prefetchListener.onError(errorInfo);
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jSONObject = new JSONObject(result);
                            String token = jSONObject.optString("token", "");
                            String mobile = jSONObject.optString("mobile", "");
                            String operatorAppId = jSONObject.optString("operatorAppId", "");
                            PreLoginManager.this.onTokenReceived(token, mobile, OperatorType.CM, null, 120, operatorAppId, startTime);
                        } catch (JSONException unused) {
                            PreLoginManager.this.prefetchListener.onError(ErrorCodes.GENERAL_ERROR.withMessage(""));
                        }
                    }
                });
                RequestQueue.getInstance(this.appContext).execute(cmTokenRequest, true);
                break;
            }
            // Type "3" uses the shared server prefetch; any other type starts nothing and gives no
            // callback.
            case "3":
                requestPrefetch(startTime, false);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards to the private prefetchMobile.
     */
    public static void prefetchMobileStatic(PreLoginManager manager, long startTime, boolean fromCache) {
        manager.prefetchMobile(startTime, fromCache);
    }

    private void prefetchByOperator(final long startTime) {
        // Route for CT chosen by the secondary type; results keep the auth code and expiry they
        // come with.
        switch (getSecondaryOperatorType()) {
            case "1":
                try {
                    // Needs this class on the classpath; if it is absent the route reports
                    // GENERAL_ERROR without sending any request.
                    Class.forName("cn.com.chinatelecom.account.sdk.CtAuth");
                    CtPrefetcher.getInstance(this.appContext, this.appId).requestToken(new PrefetchListener() {

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            PreLoginManager.this.prefetchListener.onError(errorInfo);
                        }

                        @Override
                        public void onResult(PrefetchResult prefetchResult) {
                            PreLoginManager.this.onTokenReceived(prefetchResult.getToken(), prefetchResult.getMobile(), OperatorType.CT, prefetchResult.getAuthCode(), prefetchResult.getExpiresIn(), prefetchResult.getOperatorAppId(), startTime);
                        }
                    }, 5000);
                } catch (ClassNotFoundException unused) {
                    this.prefetchListener.onError(ErrorCodes.GENERAL_ERROR.withMessage(""));
                }
                break;
            case "2":
                requestPrefetch(startTime, false);
                break;
            case "3":
                try {
                    // Same classpath check, for a different class, before the server login
                    // request.
                    Class.forName("cn.com.chinatelecom.account.api.Helper");
                    CtLoginRequest ctLoginRequest = new CtLoginRequest(this.appContext, null, new ResultListener() {

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            PreLoginManager.this.prefetchListener.onError(errorInfo);
                        }

                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jSONObject = new JSONObject(result);
                                // optInt returns 0 when expiredTime is missing, so such a token
                                // starts with no validity left.
                                PreLoginManager.this.onTokenReceived(jSONObject.optString("token", ""), jSONObject.optString("mobile", ""), OperatorType.CT, jSONObject.optString("authCode", ""), jSONObject.optInt("expiredTime"), jSONObject.optString("operatorAppId", ""), startTime);
                            } catch (JSONException unused) {
                                PreLoginManager.this.prefetchListener.onError(ErrorCodes.GENERAL_ERROR.withMessage(""));
                            }
                        }
                    });
                    RequestQueue.getInstance(this.appContext).execute(ctLoginRequest, true);
                } catch (ClassNotFoundException unused2) {
                    this.prefetchListener.onError(ErrorCodes.GENERAL_ERROR.withMessage(""));
                }
                break;
            case "4": {
                // Type "4" has no classpath check and passes a null auth code, which onResult then
                // replaces with a random four-digit one.
                CtTokenRequest ctTokenRequest = new CtTokenRequest(this.appContext, null, new ResultListener() {

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        PreLoginManager.this.prefetchListener.onError(errorInfo);
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jSONObject = new JSONObject(result);
                            PreLoginManager.this.onTokenReceived(jSONObject.optString("token", ""), jSONObject.optString("mobile", ""), OperatorType.CT, null, jSONObject.optInt("expiredTime"), jSONObject.optString("operatorAppId", ""), startTime);
                        } catch (JSONException unused) {
                            PreLoginManager.this.prefetchListener.onError(ErrorCodes.GENERAL_ERROR.withMessage(""));
                        }
                    }
                });
                RequestQueue.getInstance(this.appContext).execute(ctTokenRequest, true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Forwards to the private prefetchByOperator.
     */
    public static void prefetchByOperatorStatic(PreLoginManager manager, long startTime) {
        manager.prefetchByOperator(startTime);
    }

    /**
     * Stops RequestHelper and unregisters the auth-page receiver; called by onPreLoginResult on
     * FATAL.
     */
    public void cleanup() {
        RequestHelper.getInstance(this.appContext).shutdown();
        BroadcastManager.getInstance(this.appContext).unregister(this.resultReceiver);
    }

    /**
     * Sends code 50101 on a different action from the one the receiver here listens to, so this
     * class does not handle it.
     */
    public void sendLoginAction() {
        Intent intent = new Intent();
        intent.setAction("cc.bitlib.quicklogin.LOGIN_ACTION");
        intent.putExtra("code", 50101);
        BroadcastManager.getInstance(this.appContext).send(intent);
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Starts several routes at once, each reporting through prefetchListener. Primary type "3"
     * skips prefetchMobile and secondary type "2" skips prefetchByOperator, since those would only
     * call requestPrefetch, which runs anyway. Example: "1" and "2" give the prefetcher route plus
     * one requestPrefetch.
     */
    private void prefetchAll(long startTime, boolean fromCache) {
        if (!"3".equals(getPrimaryOperatorType())) {
            prefetchMobile(startTime, fromCache);
        }
        if (!"2".equals(getSecondaryOperatorType())) {
            prefetchByOperator(startTime);
        }
        requestPrefetch(startTime, false);
    }

    /**
     * Forwards to the private onTokenReceived.
     */
    public static void onTokenReceivedStatic(PreLoginManager manager, String token, String mobile, OperatorType operatorType, String authCode, int expiredTime, String operatorAppId, long startTime) {
        manager.onTokenReceived(token, mobile, operatorType, authCode, expiredTime, operatorAppId, startTime);
    }

    private void onTokenReceived(String token, String mobile, OperatorType operatorType, String authCode, int expiredTime, String operatorAppId, long startTime) {
        // Non-CU tokens with verify mode other than "1" are verified by a PrefetchTask on the
        // shared executor before being reported; CU, or verify mode "1", is reported at once with
        // no operator token.
        if (operatorType != OperatorType.CU) {
            if (!"1".equals(getConfig().getVerifyMode())) {
                executor.execute(new PrefetchTask(this, operatorType, startTime, token, mobile, authCode, expiredTime, operatorAppId));
                return;
            }
        }
        reportResult(operatorType.getCode(), token, null, mobile, authCode, expiredTime, operatorAppId);
    }

    /**
     * Resolves the operator with the application context.
     */
    public static OperatorType getCurrentOperator(Context context) {
        return OperatorResolver.resolve(context.getApplicationContext());
    }

    /**
     * Static form of enableLogging; both turn on debug logging globally.
     */
    public static void enableLoggingStatic() {
        Logger.setDebug(true);
    }

    /**
     * The flag is set before the notify, so a loginInternal that checks it after startup has
     * finished skips its wait instead of waiting out the full 3 s.
     */
    private void notifyLoginFinished() {
        this.loginFinished = true;
        synchronized (this.resultLock) {
            try {
                this.resultLock.notifyAll();
            } catch (Exception unused) {
                // Reports GENERAL_ERROR through the listener if notifyAll throws.
                PrefetchListener listener = this.prefetchListener;
                if (listener != null) {
                    listener.onError(ErrorCodes.GENERAL_ERROR);
                }
            }
        }
    }

    /**
     * Forwards to the private notifyLoginFinished.
     */
    public static void notifyLoginFinishedStatic(PreLoginManager manager) {
        manager.notifyLoginFinished();
    }

    public void enableLogging() {
        Logger.setDebug(true);
    }

    /**
     * Returns the same ConfigStore as getConfigStatic.
     */
    public static ConfigStore getSharedConfigStatic(PreLoginManager manager) {
        return manager.getSharedConfig();
    }

    /**
     * Startup config step, run on the shared executor. With precheck on and an empty appId it
     * returns without calling notifyLoginFinished, so loginInternal waits its full 3 s.
     */
    private void startPreLogin() {
        if (getConfig().isPrecheckEnabled()) {
            if (TextUtils.isEmpty(getAppId())) {
                Logger.warn("");
                return;
            }
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("key", getAppId());
            } catch (JSONException unused) {
            }
            // The request body carries the appId as "key"; failure reports init failure to the
            // callback but still wakes loginInternal, and success continues in completePreLogin.
            ConfigRequest configRequest = new ConfigRequest(this.appContext, jSONObject, new ResultListener() {

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    if (PreLoginManager.this.callback != null) {
                        PreLoginManager.this.callback.onInitResult(false, errorInfo.getMessage());
                    }
                    PreLoginManager.this.notifyLoginFinished();
                }

                @Override
                public void onSuccess(String result) {
                    PreLoginManager.this.completePreLogin();
                }
            });
            RequestQueue.getInstance(this.appContext).enqueue(configRequest);
            return;
        }
        completePreLogin();
    }

    private void launchAuthActivity() {
        // The success report reads tokenResult, so tokenResult must already be set when this runs.
        reportLoginState(true, null, null);
        if (AuthManager.getInstance().getAuthListener() != null) {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context; tokenResult is kept so the auth-page broadcast can deliver it
            // later.
            Intent intent = new Intent(this.appContext, LoginAuthActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("mobile", this.tokenResult.getMobile());
            intent.putExtra("operatorType", this.tokenResult.getOperatorType());
            this.appContext.startActivity(intent);
            return;
        }
        // Without an auth listener the result goes straight to loginListener and is then dropped.
        this.loginListener.onComplete(this.tokenResult);
        this.tokenResult = null;
    }

    /**
     * Forwards to the private launchAuthActivity.
     */
    public static void launchAuth(PreLoginManager manager) {
        manager.launchAuthActivity();
    }

    private void reportLoginState(boolean success, Integer code, String msg) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("key", this.appId);
            // State "0" for success and "-1" for failure; success adds the token, operator and
            // mobile from tokenResult.
            jSONObject.put("state", success ? "0" : "-1");
            jSONObject.put("init_count", getConfig().getInitCount());
            if (success) {
                jSONObject.put("token", this.tokenResult.getToken());
                jSONObject.put("operator_type", this.tokenResult.getOperatorType());
                jSONObject.put("mobile", this.tokenResult.getMobile());
            } else {
                // Failure instead sends the currently resolved operator name and a nested JSON
                // string holding the result code and message.
                jSONObject.put("operator_type", Codec.toOperatorName(getCurrentOperator(this.appContext).getCode().intValue()));
                JSONObject msgJson = new JSONObject();
                msgJson.put("resultCode", code);
                msgJson.put("msg", msg);
                jSONObject.put("msg", msgJson.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ReportRequest reportRequest = new ReportRequest(this.appContext, jSONObject, null);
        RequestQueue.getInstance(this.appContext).enqueue(reportRequest);
    }

    private String getPrimaryOperatorType() {
        // Parsed from the stored operator config on every call; with no usable setting the primary
        // type defaults to "2".
        OperatorSetting setting = OperatorConfigs.parse(getConfig().getOperatorConfig());
        return setting != null ? setting.getPrimaryType() : "2";
    }

    private String getSecondaryOperatorType() {
        // Defaults to "3" with no setting. With both defaults, prefetchAll sends the CM server
        // token request, the class-checked CT login request and the server prefetch.
        OperatorSetting setting = OperatorConfigs.parse(getConfig().getOperatorConfig());
        return setting != null ? setting.getSecondaryType() : "3";
    }

    /**
     * Both this and getSharedConfig return the same application-wide ConfigStore.
     */
    private ConfigStore getConfig() {
        return ConfigStore.getInstance(this.appContext);
    }

    private ConfigStore getSharedConfig() {
        return ConfigStore.getInstance(this.appContext);
    }

    public static void prefetchAllStatic(PreLoginManager manager, long startTime, boolean fromCache) {
        manager.prefetchAll(startTime, fromCache);
    }

    /**
     * Static accessors like these read or write private state directly; the setters return the
     * value just stored.
     */
    public static TokenResult getTokenResult(PreLoginManager manager) {
        return manager.tokenResult;
    }

    public static TokenResult setTokenResult(PreLoginManager manager, TokenResult tokenResult) {
        manager.tokenResult = tokenResult;
        return tokenResult;
    }

    public static boolean isFromCache(PreLoginManager manager) {
        return manager.fromCache;
    }

    public static Context getAppContext(PreLoginManager manager) {
        return manager.appContext;
    }

    public static OaidHelper getOaidHelper(PreLoginManager manager) {
        return manager.oaidHelper;
    }

    public static OaidHelper setOaidHelper(PreLoginManager manager, OaidHelper oaidHelper) {
        manager.oaidHelper = oaidHelper;
        return oaidHelper;
    }

    public static void startPreLoginStatic(PreLoginManager manager) {
        manager.startPreLogin();
    }

    public static void completePreLoginStatic(PreLoginManager manager) {
        manager.completePreLogin();
    }

    public static AuthCallback getCallback(PreLoginManager manager) {
        return manager.callback;
    }

    public static LoginListener getLoginListener(PreLoginManager manager) {
        return manager.loginListener;
    }

    public static Random getRandom() {
        return random;
    }

    public static PrefetchListener getPrefetchListener(PreLoginManager manager) {
        return manager.prefetchListener;
    }

    /**
     * Reads the flag that marks an attempt as already answered.
     */
    public static boolean isPreLoginFailed(PreLoginManager manager) {
        return manager.preLoginFailed;
    }

    public static boolean setPreLoginFailed(PreLoginManager manager, boolean failed) {
        manager.preLoginFailed = failed;
        return failed;
    }

    public static boolean isPreLoginTimedOut(PreLoginManager manager) {
        return manager.preLoginTimedOut;
    }

    public static boolean setPreLoginTimedOut(PreLoginManager manager, boolean timedOut) {
        manager.preLoginTimedOut = timedOut;
        return timedOut;
    }

    public static ConfigStore getConfigStatic(PreLoginManager manager) {
        return manager.getConfig();
    }

    public static boolean isLoginFinished(PreLoginManager manager) {
        return manager.loginFinished;
    }

    /**
     * Exposes the monitors the login waits use; notifying them wakes those waits.
     */
    public static Object getResultLock(PreLoginManager manager) {
        return manager.resultLock;
    }

    public static Object getTimeoutLock(PreLoginManager manager) {
        return manager.timeoutLock;
    }

    /**
     * Forwards to the private reportResult; PrefetchCallback reports verified tokens through it.
     */
    public static void reportResultStatic(PreLoginManager manager, int operatorType, String token, String operatorToken, String mobile, String authCode, int expiredTime, String operatorAppId) {
        manager.reportResult(operatorType, token, operatorToken, mobile, authCode, expiredTime, operatorAppId);
    }

    public static String getPrimaryOperatorTypeStatic(PreLoginManager manager) {
        return manager.getPrimaryOperatorType();
    }

    public static String getSecondaryOperatorTypeStatic(PreLoginManager manager) {
        return manager.getSecondaryOperatorType();
    }

    /**
     * Forwards to the private onPreLoginResult.
     */
    public static void onPreLoginResultStatic(PreLoginManager manager, ErrorInfo errorInfo) {
        manager.onPreLoginResult(errorInfo);
    }

    public static String getAppIdStatic(PreLoginManager manager) {
        return manager.appId;
    }
}
