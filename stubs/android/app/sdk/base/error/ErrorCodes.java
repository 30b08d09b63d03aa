// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.base.error;

public class ErrorCodes {
    public static final ErrorInfo SUCCESS = new ErrorInfo(0, "成功");
    public static final ErrorInfo APP_ID_EMPTY = new ErrorInfo(1001, "appId 为空");
    public static final ErrorInfo NETWORK_UNAVAILABLE = new ErrorInfo(1002, "网络不可用");
    public static final ErrorInfo SIM_UNAVAILABLE = new ErrorInfo(1003, "SIM 卡不可用");
    public static final ErrorInfo MOBILE_DATA_DISABLED = new ErrorInfo(1004, "移动数据未开启");
    public static final ErrorInfo PRELOGIN_TIMEOUT = new ErrorInfo(1005, "预取号超时");
    public static final ErrorInfo PREFETCH_FAILED = new ErrorInfo(1006, "预取号失败");
    public static final ErrorInfo USER_CANCELLED = new ErrorInfo(1007, "用户取消登录");
    public static final ErrorInfo AUTH_PAGE_FAILED = new ErrorInfo(1008, "授权页拉起失败");
    public static final ErrorInfo GENERAL_ERROR = new ErrorInfo(1009, "登录失败");
    public static final ErrorInfo FATAL = new ErrorInfo(1010, "一键登录不可用");
}
