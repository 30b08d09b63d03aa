/*
 * Exercises door opening end to end against the backend server started by BackendTest. Before each
 * test, a first user is logged in, Bluetooth is enabled and advertising permissions are granted;
 * the test then drives fragments and activities by touches and clicks and inspects the shadow BLE
 * advertiser. A door press must start exactly one advertisement carrying an iBeacon-style frame
 * built from the session, and releasing or leaving must stop it. A hand calibration must shift the
 * frame's last byte and be stored for the user. Remote opens must be accepted or refused per user.
 * host, touch and assertAdvertises are the shared drivers.
 */
package com.welvalin.app;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.BleAdvertiser;
import app.download.SharedPrefsHelper;
import app.neighbourhood.NeighbourhoodManager;
import app.shake.ShakeDetector;
import com.calvalin.joy.bean.LoginBean;
import com.calvalin.joy.bean.UserAllBean;
import com.calvalin.joy.dialog.GetBluetoothDialog;
import com.calvalin.joy.mvvm.activity.CalibrationActivity;
import com.calvalin.joy.mvvm.activity.HomeActivity;
import com.calvalin.joy.mvvm.fragment.CommonlyUsedFragment;
import com.calvalin.joy.mvvm.fragment.NearDoorFragment;
import com.calvalin.joy.mvvm.fragment.OpenDoorFragment;
import com.calvalin.joy.mvvm.vm.HomeVM;
import com.calvalin.joy.mvvm.vm.NearDoorVM;
import com.welvalin.app.databinding.ActivityCalibrationBinding;
import com.welvalin.app.databinding.FragmentOpenDoorBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBluetoothLeAdvertiser;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;

public class DoorsTest extends BackendTest {
    private BluetoothAdapter adapter;
    private LoginBean user;

    @Before
    public void bluetoothOnAndLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // HomeActivity's private static instance is set to a freshly built activity that has not
        // been through create.
        Field instance = HomeActivity.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, Robolectric.buildActivity(HomeActivity.class).get());
        user = login("13800000001");
    }

    @Test
    public void pressAdvertisesTheSessionAndReleaseStops() {
        View button = host(new NearDoorFragment()).getBaseBinding().ivSwitch;
        // With the adapter off, a press shows GetBluetoothDialog instead of advertising; the
        // adapter is switched back on before the second press.
        shadowOf(adapter).setEnabled(false);
        touch(button, ACTION_DOWN);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GetBluetoothDialog);
        touch(button, ACTION_UP);

        shadowOf(adapter).setEnabled(true);
        touch(button, ACTION_DOWN);
        // With no saved calibration, the last byte of the frame is 112.
        assertAdvertises(112);
        touch(button, ACTION_UP);
        assertEquals(0, advertiser().getAdvertisementRequestCount());
    }

    @Test
    public void homeDoorButtonAndShakeAdvertiseTheSameFrameUntilTheTabIsLeft() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The home screen's first fragment is taken to be the open-door page.
        OpenDoorFragment page = (OpenDoorFragment) home.get().getSupportFragmentManager().getFragments().get(0);
        FragmentOpenDoorBinding binding = page.getBaseBinding();
        binding.btSwitch.performClick();
        assertAdvertises(112);
        binding.btSwitch.performClick();
        assertEquals(0, advertiser().getAdvertisementRequestCount());

        SensorManager sensors = page.requireActivity().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // TRIGGER_TIME is lowered to 300 before the tap on tvSwitch. The waits below expect the
        // advert from one accelerometer event to start and then end with no further input.
        ShakeDetector.Companion.setTRIGGER_TIME(300);
        binding.tvSwitch.performClick();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{30f, 0f, 9.8f}).setTimestamp(1).build());
        waitFor(() -> advertiser().getAdvertisementRequestCount() == 1);
        assertAdvertises(112);
        waitFor(() -> advertiser().getAdvertisementRequestCount() == 0);

        // leaving the tab stops the advert
        binding.btSwitch.performClick();
        assertAdvertises(112);
        // Clicking the forum tab must stop a running advert without a second button click.
        home.get().findViewById(R.id.tv_tab_forum).performClick();
        assertEquals(0, advertiser().getAdvertisementRequestCount());
        home.pause().stop().destroy();
    }

    @Test
    public void calibrationByHandGoesIntoTheFrameAndTheUserData() {
        CalibrationActivity calibration = Robolectric.buildActivity(CalibrationActivity.class).setup().get();
        ActivityCalibrationBinding binding = calibration.getBinding();
        assertEquals(15, binding.scroller.getSelected());
        // setValueInternal with notify true fires the picker's change listener as a user scroll
        // would, which makes the save button appear; plain setValue would not notify.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, binding.scroller, "setValueInternal",
                ClassParameter.from(int.class, 20), ClassParameter.from(boolean.class, true));
        assertEquals(View.VISIBLE, binding.tvSave.getVisibility());
        binding.tvSave.performClick();
        assertTrue(calibration.isFinishing());

        NearDoorFragment near = host(new NearDoorFragment());
        touch(near.getBaseBinding().ivSwitch, ACTION_DOWN);
        // The saved value 20 is added to 112, giving 132. The (byte) cast turns that into -124,
        // the same signed byte that frame.get() reads.
        assertAdvertises(112 + 20);
        touch(near.getBaseBinding().ivSwitch, ACTION_UP);
        // closing the calibration dialog stops its advert and opens nothing
        near.getBaseBinding().ivCheck.performClick();
        Dialog check = ShadowDialog.getLatestDialog();
        // Starting the check advertises once. The back arrow must stop it once the looper runs,
        // and six seconds later no activity may have been started.
        check.findViewById(R.id.tv_start_check).performClick();
        assertEquals(1, advertiser().getAdvertisementRequestCount());
        check.findViewById(R.id.iv_back).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, advertiser().getAdvertisementRequestCount());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(near.requireActivity()).getNextStartedActivity());
        await(new HomeVM().getUserData());
        // Reloading the user data must report the same 132 as the calibration.
        assertEquals(112 + 20, (int) await(new NearDoorVM().getCalibrateInfo()));
    }

    @Test
    public void remoteOpenOfAHeldDoorSucceedsAndOfAnotherIsRefused() {
        UserAllBean data = await(new HomeVM().getUserData());
        NeighbourhoodManager.Companion.getInstance().loadUserData(data);
        HomeActivity.Companion.saveUserData(data);
        RecyclerView list = host(new CommonlyUsedFragment()).getBaseBinding().rvList;
        // The first user's current neighbourhood must list two doors.
        assertEquals(2, list.getAdapter().getItemCount());
        View door = list.getChildAt(0).findViewById(R.id.iv_icon);
        touch(door, ACTION_DOWN);
        touch(door, ACTION_UP);
        waitFor(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast()));

        // the request log names the token header but not its value
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(user.getToken())));

        // Logging in as the second user replaces the saved session, so the same door press must
        // now end with the second toast text.
        login("13800000002");
        touch(door, ACTION_DOWN);
        touch(door, ACTION_UP);
        waitFor(() -> "你没有该门禁的权限".equals(ShadowToast.getTextOfLatestToast()));

        // a saved neighbourhood index past the end of the list shows no doors
        SharedPrefsHelper.INSTANCE.putIntPref("yhselectedcell", 5);
        NeighbourhoodManager.Companion.getInstance().loadUserData(data);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // Puts the current cell index back to 0 through its LiveData.
        NeighbourhoodManager.Companion.getInstance().getCurrentCellIndex().setValue(0);
    }

    private static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view before returning, so getBaseBinding
        // is usable at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return fragment;
    }

    /** DelayUpImageView reports a release 500 ms after it. */
    private static void touch(View view, int action) {
        // Down and up events go to the same point at time 0; only the action differs.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        // 600 ms of looper time covers the 500 ms delayed release, so each call returns with the
        // press or release already reported.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private ShadowBluetoothLeAdvertiser advertiser() {
        return shadowOf(adapter.getBluetoothLeAdvertiser());
    }

    /** The iBeacon frame the lock reads: 02 15, UUID high bits, userid, lockToken, major, minor, calibration. */
    private void assertAdvertises(int calibration) {
        // Exactly one advert must be running when the frame is read.
        assertEquals(1, advertiser().getAdvertisementRequestCount());
        ByteBuffer frame = ByteBuffer.wrap(advertiser().getLastAdvertisingData()
                .getManufacturerSpecificData().get(BleAdvertiser.manufacturerId));
        // ByteBuffer reads big-endian, so the bytes 02 15 come out as 0x0215 and the fields are
        // consumed in frame order.
        assertEquals(0x0215, frame.getShort());
        assertEquals(BleAdvertiser.proximityUuid.getMostSignificantBits(), frame.getLong());
        assertEquals(user.getUserid(), frame.getInt());
        assertEquals(user.getLockToken(), frame.getInt());
        assertEquals(0x0001_1111, frame.getInt());
        assertEquals((byte) calibration, frame.get());
    }
}
