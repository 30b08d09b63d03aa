/*
 * Robolectric tests of room keys: applying to join a room, a manager approving or refusing the
 * applications, and granting and revoking another person's access. The helpers read list contents
 * straight from each BaseQuickAdapter's data. They lay a list out by hand only when a row's view
 * must be clicked. myHouse clears the shared neighbourhood data before opening the house screen,
 * so the rooms it shows are reloaded for the user who has just logged in.
 */
package com.welvalin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cell.dialog.AddUserDialog;
import app.neighbourhood.NeighbourhoodManager;
import com.calvalin.joy.bean.ApplyManageBean;
import com.calvalin.joy.bean.CellRoomBean;
import com.calvalin.joy.bean.RoomUserBean;
import com.calvalin.joy.mvvm.activity.ApplyManageActivity;
import com.calvalin.joy.mvvm.activity.GrantKeyActivity;
import com.calvalin.joy.mvvm.activity.MyHouseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

public class KeysTest extends BackendTest {

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        // An unchecked cast: the caller's type argument must match the adapter's items, or a
        // ClassCastException comes later, when an item is used.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Logs in as {@code phone} and opens my house once its rooms have loaded. */
    private MyHouseActivity myHouse(String phone) {
        login(phone);
        // Cleared so the wait below passes only once this user's data has loaded, not a previous
        // user's.
        NeighbourhoodManager.Companion.getInstance().setData(null);
        MyHouseActivity activity = Robolectric.buildActivity(MyHouseActivity.class).setup().get();
        waitFor(() -> NeighbourhoodManager.Companion.getInstance().getData() != null);
        return activity;
    }

    private static List<String> roomNames(MyHouseActivity activity) {
        // An explicit type witness, since no argument carries T.
        return KeysTest.<CellRoomBean>rows(activity.getBinding().rvList).stream()
                .map(CellRoomBean::getRoomName).collect(Collectors.toList());
    }

    private static void chooseItem(String endsWith) {
        // Picks the first item in the latest list dialog whose label ends with the given text.
        // Room items are matched on their trailing part, so the neighbourhood prefix does not
        // matter. With no match, the test fails with the text as its message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().endsWith(endsWith)) { shadowOf(dialog).clickOnItem(i); return; }
        }
        throw new AssertionError(endsWith);
    }

    private void apply(String phone, String room) {
        MyHouseActivity activity = myHouse(phone);
        // An applicant has no room yet. Applying shows two list dialogs in turn: the room, then
        // the role.
        assertTrue(roomNames(activity).isEmpty());
        activity.getBinding().tvApply.performClick();
        chooseItem(room);
        chooseItem(activity.getString(R.string.text_role_family));
        waitFor(() -> activity.getString(R.string.text_apply_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks {@code button} on the application row of {@code phone} and waits for the reloaded state. */
    private static void audit(ApplyManageActivity activity, String phone, int button, int state) {
        RecyclerView list = activity.getBinding().rvList;
        List<ApplyManageBean> rows = rows(list);
        // Finds the row by phone. If the phone is absent, indexOf gives -1 and the holder lookup
        // below returns null.
        int position = rows.stream().map(ApplyManageBean::getPhone).collect(Collectors.toList()).indexOf(phone);
        list.measure(0, 0);
        // Measured and laid out by hand at 1080 by 1920, so holders exist for the rows without a
        // frame running.
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertEquals(phone, ((TextView) row.itemView.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("1栋101室", ((TextView) row.itemView.findViewById(R.id.tv_house_num)).getText().toString());
        row.itemView.findViewById(button).performClick();
        // The action reloads the list. The wait passes when the row's state reaches the expected
        // code: 1 after approve and 2 after refuse in the test below.
        waitFor(() -> KeysTest.<ApplyManageBean>rows(list).stream()
                .anyMatch(a -> phone.equals(a.getPhone()) && a.getState() == state));
    }

    @Test
    public void approvedApplicantHoldsTheRoomRefusedOneDoesNot() {
        apply("13900000011", "_1栋101室");
        // Two applicants ask for the same room.
        apply("13900000012", "_1栋101室");

        login("13800000001");
        ApplyManageActivity manage = Robolectric.buildActivity(ApplyManageActivity.class).setup().get();
        waitFor(() -> rows(manage.getBinding().rvList).size() == 2);
        audit(manage, "13900000011", R.id.tv_approve, 1);
        audit(manage, "13900000012", R.id.tv_refuse, 2);

        // The approved applicant now holds the room, named as neighbourhood plus room.
        assertEquals(List.of("阳光花园·一期_1栋101室"), roomNames(myHouse("13900000011")));
        assertTrue(roomNames(myHouse("13900000012")).isEmpty());
    }

    private static boolean listed(GrantKeyActivity activity, String phone) {
        return KeysTest.<RoomUserBean>rows(activity.getBinding().rvList).stream().anyMatch(u -> phone.equals(u.getPhone()));
    }

    @Test
    public void grantedPersonIsListedUntilRevoked() {
        myHouse("13800000001");
        GrantKeyActivity activity = Robolectric.buildActivity(GrantKeyActivity.class).setup().get();
        // The grant screen shows the room of the user opened through myHouse.
        assertEquals("阳光花园·一期_1栋101室", activity.getBinding().tvRoom.getText().toString());
        // The seeded data already lists a third user.
        waitFor(() -> listed(activity, "13800000003"));

        activity.getBinding().tvAdd.performClick();
        AddUserDialog dialog = (AddUserDialog) ShadowDialog.getLatestDialog();
        // With tv2 chosen before the number is entered, the added person comes back with roleType
        // 1.
        dialog.findViewById(R.id.tv2).performClick();
        dialog.setNumberText("13800000002");
        dialog.findViewById(R.id.tv_click).performClick();
        waitFor(() -> listed(activity, "13800000002"));
        RecyclerView list = activity.getBinding().rvList;
        List<RoomUserBean> people = rows(list);
        RoomUserBean added = people.stream().filter(u -> "13800000002".equals(u.getPhone())).findFirst().orElseThrow();
        assertEquals(1, added.getRoleType());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Laid out as in audit, then the added row is clicked to select it before the delete.
        list.findViewHolderForAdapterPosition(people.indexOf(added)).itemView.performClick();
        activity.getBinding().tvDelete.performClick();
        waitFor(() -> !listed(activity, "13800000002"));
        // Only the added person is removed, and the owner stays listed.
        assertTrue(listed(activity, "13800000001"));
    }
}
