/*
 * Checks how view models report network failures. Each exception type maps to a fixed toast. An
 * SMS login the server refuses comes back as a null LoginBean plus a toast. A request sent with a
 * bad token returns null with the not-logged-in toast. The view models are created directly,
 * without any activity, and await takes the value each call returns.
 */
package com.welvalin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvalin.joy.bean.LoginBean;
import com.calvalin.joy.mvvm.activity.HomeActivity;
import com.calvalin.joy.mvvm.vm.GrantKeyVM;
import com.calvalin.joy.mvvm.vm.InputCodeVM;
import com.calvalin.joy.mvvm.vm.LaunchVM;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.listener.ApiException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class NetworkCoreTest extends BackendTest {

    @Test
    public void errorsMapToTheirMessages() {
        LaunchVM vm = new LaunchVM();
        Object[][] cases = {
                {new UnknownHostException(), "网络异常"},
                {new JSONException("x"), "数据异常"},
                {new SocketTimeoutException(), "连接超时"},
                {new ConnectException(), "连接错误"},
                {new HttpException(Response.error(502, ResponseBody.create(MediaType.get("text/plain"), ""))), "http code 502"},
                {new ApiException("房间不存在", 404), "房间不存在"},
                {new IllegalStateException(), "未知错误"},
        };
        // Each case is read from the latest toast, which works because each expected text differs
        // from the one before it. ApiException shows its own message, HttpException its status
        // code, and an unlisted type the fallback text.
        for (Object[] c : cases) {
            vm.showError((Throwable) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void refusedCallReachesTheViewModelAsFailure() {
        String phone = "13900000101";
        assertEquals("success", await(new LaunchVM().getSms(phone)));
        // Sends a code first, then logs in with a code chosen to differ from it, so the server
        // must refuse.
        LoginBean bean = await(new InputCodeVM().phoneLogin(phone, "0000".equals(server.lastSms(phone)) ? "1111" : "0000"));
        assertNull(bean);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callWithoutValidTokenIsRefused() {
        LoginBean stale = new LoginBean();
        stale.setToken("not-a-token");
        HomeActivity.Companion.saveLoginBean(stale);
        assertNull(await(new GrantKeyVM().getUserListByRoomId("101")));
        assertEquals("未登录或登录已失效", ShadowToast.getTextOfLatestToast());
    }
}
