/*
 * Drives the login flows through Robolectric: SMS code login from the launch screen, one-key login
 * through the SDK's auth page, the toast for an unknown operator, and a stored session that opens
 * HomeActivity until logout. Robolectric records started activities without running them, so each
 * flow taps real views, reads the intent that was started, and builds the next activity from it.
 * Success is judged by the screen reached and by HomeActivity's login bean and the saved LoginBean
 * preference.
 */
package com.welvalin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import app.download.SharedPrefsHelper;
import app.neighbourhood.CommonUtils;
import app.prelogin.PreLoginManager;
import cc.quicklogin.sdk.open.LoginAuthActivity;
import com.calvalin.joy.mvvm.activity.HomeActivity;
import com.calvalin.joy.mvvm.activity.InputCodeActivity;
import com.calvalin.joy.mvvm.activity.LaunchActivity;
import com.calvalin.joy.mvvm.activity.LoginActivity;
import com.welvalin.app.databinding.ActivityLaunchBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class LoginTest extends BackendTest {

    /**
     * Returns the next started intent, waiting until one exists. The intent is kept from inside
     * the condition because getNextStartedActivity removes it from Robolectric's queue, so a
     * second call would return the one after it. The one-slot array lets the lambda write its
     * result out.
     */
    private static Intent nextStarted(Activity activity) {
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void smsLoginFromTheLauncher() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ActivityLaunchBinding binding = launch.getBinding();
        // With the phone field empty, the tap must only toast and start nothing.
        binding.tvGetCode.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(launch).getNextStartedActivity());

        binding.etPhone.setText("13800000002");
        binding.tvGetCode.performClick();
        Intent codeScreen = nextStarted(launch);
        assertEquals(InputCodeActivity.class.getName(), screen(codeScreen));
        InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class, codeScreen).setup().get();
        EditText code = input.getBinding().phoneCode.findViewById(R.id.et_code);
        String sms = server.lastSms("13800000002");
        // Picks a code sure to differ from the one sent: 1111 when the SMS was 0000, otherwise
        // 0000.
        code.setText(sms.equals("0000") ? "1111" : "0000");
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(input).getNextStartedActivity());
        assertNull(HomeActivity.Companion.loginBean());

        // Deletes the four characters of the wrong code with key events, as a keyboard would,
        // before typing the real code.
        for (int i = 0; i < 4; i++) code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        code.setText(sms);
        assertEquals(HomeActivity.class.getName(), screen(nextStarted(input)));
        assertEquals("13800000002", HomeActivity.Companion.loginBean().getPhone());
        assertTrue(SharedPrefsHelper.getStringValue("LoginBean").contains("13800000002"));
    }

    /** Taps one-key login on a fresh SDK with a ready SIM of the operator {@code simOperator}. */
    private static LoginActivity oneKeyLoginOn(String simOperator) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears PreLoginManager's static instance by reflection so that init builds fresh state
        // for this test instead of reusing state from an earlier test.
        Field instance = PreLoginManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PreLoginManager.init(app, app.getString(R.string.prelogin_app_id));
        ShadowTelephonyManager sim = shadowOf(app.getSystemService(TelephonyManager.class));
        sim.setSimOperator(simOperator);
        sim.setLine1Number("13800000003");
        sim.setSimState(TelephonyManager.SIM_STATE_READY);
        sim.setDataEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().tvOneKey.performClick();
        return login;
    }

    @Test
    public void oneKeyLogin() throws Exception {
        LoginActivity login = oneKeyLoginOn("46000");
        Intent authPage = nextStarted(login);
        assertEquals(LoginAuthActivity.class.getName(), screen(authPage));
        Activity auth = Robolectric.buildActivity(LoginAuthActivity.class, authPage).setup().get();
        ((ViewGroup) ((ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        assertEquals(HomeActivity.class.getName(), screen(nextStarted(login)));
        assertEquals("13800000003", HomeActivity.Companion.loginBean().getPhone());
    }

    @Test
    public void oneKeyLoginWhoseOperatorIsNotKnownSaysSo() throws Exception {
        // Same setup with operator 46001 instead of 46000: no auth page is expected, only the
        // toast checked below.
        oneKeyLoginOn("46001");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("预取号失败，无法确定当前运营商", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedSessionOpensHomeUntilLogout() {
        login("13800000001");
        // Drops the in-memory user and rebuilds the session from storage, so the launch screen
        // sees only what login saved.
        HomeActivity.Companion.setUserBean(null);
        HomeActivity.Companion.restoreSession();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), screen(nextStarted(launch)));

        LoginActivity open = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Logout must finish the open screen, start LaunchActivity from the application context,
        // and clear both the in-memory bean and the saved preference to an empty string.
        CommonUtils.INSTANCE.logoutAndRestart();
        assertTrue(open.isFinishing());
        assertEquals(LaunchActivity.class.getName(), screen(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertNull(HomeActivity.Companion.loginBean());
        assertEquals("", SharedPrefsHelper.getStringValue("LoginBean"));
    }
}
