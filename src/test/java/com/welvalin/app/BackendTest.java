package com.welvalin.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.download.SharedPrefsHelper;
import app.neighbourhood.NeighbourhoodManager;
import com.calvalin.joy.bean.LoginBean;
import com.calvalin.joy.mvvm.activity.HomeActivity;
import com.calvalin.joy.mvvm.vm.InputCodeVM;
import com.calvalin.joy.mvvm.vm.LaunchVM;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import stub.server.BackendServer;

/** Robolectric tests against the backend stand-in, started on the port the app's base_url names. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Shared by all tests of a class; stopped after the last one.
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The app's singletons outlive one test's Application: point them at this one and log out. */
    @Before
    public void resetAppState() throws Exception {
        // appContext is private and static, so reflection is the only way to reset it.
        Field context = SharedPrefsHelper.class.getDeclaredField("appContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        HomeActivity.Companion.restoreSession();
        NeighbourhoodManager.Companion.getInstance().setData(null);
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(Supplier<Boolean> condition) {
        // Fails after 10 s rather than hanging the run.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // One more pass runs whatever the last step posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with the SMS code the backend stand-in printed, and keeps the session as the app does. */
    protected static LoginBean login(String phone) {
        await(new LaunchVM().getSms(phone));
        LoginBean bean = await(new InputCodeVM().phoneLogin(phone, server.lastSms(phone)));
        HomeActivity.Companion.saveLoginBean(bean);
        return bean;
    }

    protected static <T> T await(LiveData<T> data) {
        // box[1] tells a delivered null apart from no value yet.
        Object[] box = {null, false};
        data.observeForever(v -> { box[0] = v; box[1] = true; });
        waitFor(() -> (Boolean) box[1]);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }
}
