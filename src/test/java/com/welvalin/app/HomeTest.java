/*
 * Robolectric tests of the home screen and the screens reached from it, all checked against seeded
 * backend data. They cover the user's neighbourhood with its doors and banner, notices, choosing a
 * neighbourhood by location or from the list, real-name entry and the property service contact.
 * The chosen neighbourhood lives in the NeighbourhoodManager singleton, which outlives activities.
 * So each test starts with its index cleared, and the home activity is destroyed after each test.
 * restart imitates a relaunch by clearing that in-memory state and restoring the session, so a
 * choice still shown afterwards was kept outside memory.
 */
package com.welvalin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.neighbourhood.NeighbourhoodManager;
import com.calvalin.joy.bean.NotesBean;
import com.calvalin.joy.bean.UserAllBean.LockInfoListBean;
import com.calvalin.joy.mvvm.activity.HomeActivity;
import com.calvalin.joy.mvvm.activity.NotificationActivity;
import com.calvalin.joy.mvvm.activity.PropertyServicesActivity;
import com.calvalin.joy.mvvm.activity.SelectCellActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeTest extends BackendTest {
    /**
     * With nothing chosen, the seeded user sees the first name.
     */
    private static final String PHASE_1 = "阳光花园·一期", PHASE_2 = "阳光花园·二期";
    /**
     * Set by startHome and read by restart and closeHome.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void noChosenNeighbourhood() {
        // A null index means no neighbourhood is chosen. LiveData.setValue must run on the main
        // thread, as this test code does.
        NeighbourhoodManager.Companion.getInstance().getCurrentCellIndex().setValue(null);
    }

    /** The home page observes app-wide state: it must not outlive its test. */
    @After
    public void closeHome() {
        // home stays null if the test stopped before startHome.
        if (home != null) home.pause().stop().destroy();
    }

    private HomeActivity startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The wait on the manager's data means the neighbourhood list is ready before the test
        // looks anything up.
        waitFor(() -> NeighbourhoodManager.Companion.getInstance().getData() != null);
        return home.get();
    }

    /** Closes the app's screens and its in-memory state, then starts the home screen again. */
    private HomeActivity restart() {
        // The old activity is destroyed first, so it is gone before the manager's index and data
        // are cleared. Then the session is restored and home starts fresh.
        home.pause().stop().destroy();
        noChosenNeighbourhood();
        NeighbourhoodManager.Companion.getInstance().setData(null);
        HomeActivity.Companion.restoreSession();
        return startHome();
    }

    private static void waitForCell(HomeActivity activity, String name) {
        TextView cell = activity.findViewById(R.id.tv_ocation_cell);
        // Checks the cell label the user sees, not the manager's state.
        waitFor(() -> name.equals(cell.getText().toString()));
    }

    private static SelectCellActivity openSelectCell(HomeActivity activity) {
        activity.findViewById(R.id.tv_ocation_cell).performClick();
        // The click only records the intent. Building the selector from it gives the selector
        // whatever extras the home screen put in.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(SelectCellActivity.class, intent).setup().get();
    }

    @Test
    public void homeShowsTheSeededNeighbourhoodItsDoorsAndNotices() {
        login("13800000001");
        HomeActivity activity = startHome();
        // The companion's instance points at the live activity.
        assertSame(activity, HomeActivity.Companion.getInstance());
        waitForCell(activity, PHASE_1);
        BaseQuickAdapter<?, ?> doors = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter();
        List<String> names = new ArrayList<>();
        // Door names come from the adapter's data, in the order the backend returned them.
        for (Object door : doors.getData()) names.add(((LockInfoListBean) door).getDescription());
        assertEquals(List.of("1栋单元门", "地下车库门"), names);

        ViewPager banner = activity.findViewById(R.id.vp_banner);
        waitFor(() -> banner.getAdapter() != null);
        assertEquals(1, banner.getAdapter().getCount());
        // instantiateItem builds the page view directly, here a TextView holding the notice title.
        assertEquals("一期夏季游园会", ((TextView) banner.getAdapter().instantiateItem(banner, 0)).getText().toString());

        activity.findViewById(R.id.tv_tab_mine).performClick();
        // The notices screen is reached through the mine tab's message entry.
        activity.findViewById(R.id.ui_mine_msg).performClick();
        NotificationActivity notices = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) notices.findViewById(R.id.rv_list)).getAdapter();
        // The notices load after the screen opens, so this waits for a non-empty list.
        waitFor(() -> !list.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object note : list.getData()) titles.add(((NotesBean) note).getTitle());
        assertEquals(List.of("电梯年检", "停水通知"), titles);
    }

    @Test
    public void choosingANeighbourhoodAsNearestAndByListSurvivesARestart() {
        login("13800000001");
        HomeActivity activity = startHome();
        waitForCell(activity, PHASE_1);

        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both location permissions are granted and a GPS fix is injected before the selector
        // opens, so it can name the nearest neighbourhood straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(113.3300);
        here.setLatitude(23.1120);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        SelectCellActivity select = openSelectCell(activity);
        TextView nearest = select.findViewById(R.id.tv_lately_cell);
        // The injected fix makes phase 2 the nearest.
        assertEquals(PHASE_2, nearest.getText().toString());
        nearest.performClick();
        waitForCell(activity, PHASE_2);
        activity = restart();
        // Phase 2 still shows after the relaunch, so the choice was stored and not just held in
        // the manager.
        waitForCell(activity, PHASE_2);

        // the permission granted through its request: the nearest label follows the search
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        select = openSelectCell(activity);
        // The selector opens without permission. The grant and its result are then delivered by
        // hand, as after a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        select.onRequestPermissionsResult(102, location, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(PHASE_2, ((TextView) select.findViewById(R.id.tv_lately_cell)).getText().toString());

        // the location permission is refused: the list still works
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        select = openSelectCell(activity);
        // With both permissions denied, only the list is left. Row 0 is phase 1.
        select.onRequestPermissionsResult(102, location, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        RecyclerView list = select.findViewById(R.id.rv_select_cell);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing a row finishes the selector.
        assertTrue(select.isFinishing());
        waitForCell(activity, PHASE_1);
        // The relaunch confirms that the list choice replaced the stored phase 2.
        waitForCell(restart(), PHASE_1);
    }

    @Test
    public void realNameReachesTheBackendAndShowsAsVerified() {
        login("13800000002");
        HomeActivity activity = startHome();
        activity.findViewById(R.id.tv_tab_mine).performClick();
        TextView realName = activity.findViewById(R.id.tv_real_name);
        // The label starts with the unverified text.
        assertEquals(activity.getString(R.string.text_real_name), realName.getText().toString());
        realName.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("李四");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getString(R.string.text_real_name_done).equals(realName.getText().toString()));
        // Logging in again reads the user back from the backend, so the name is checked against
        // stored data and not against the screen.
        assertEquals("李四", login("13800000002").getName());
    }

    @Test
    public void propertyServiceShowsTheSeededContactAndDialsIt() {
        login("13800000001");
        // startHome runs first so the chosen neighbourhood is loaded before the service page opens
        // on its own.
        startHome();
        PropertyServicesActivity page = Robolectric.buildActivity(PropertyServicesActivity.class).setup().get();
        TextView phone = page.findViewById(R.id.tv_link_tel);
        waitFor(() -> "020-10000001".equals(phone.getText().toString()));
        assertEquals("阳光花园一期物业服务中心", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("阳光路1号一期会所一楼", ((TextView) page.findViewById(R.id.tv_address)).getText().toString());
        page.findViewById(R.id.iv_call).performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the tel: number and places no call, so it needs
        // no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-10000001", dial.getDataString());
    }
}
