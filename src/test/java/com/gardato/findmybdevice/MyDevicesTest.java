/*
 * Fills the device database through DatabaseHelper, then opens the my-devices screen. The tests
 * check its rows, the delete dialog, the empty picture and the banner slot. The helper and the
 * screen share the same application, so rows added here are what the screen lists. Each test
 * counts on starting with an empty database, as noSavedDeviceShowsTheEmptyPicture shows.
 */
package com.gardato.findmybdevice;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.findmybdevice.activity.MyDeviceListActivity;
import com.gardato.findmybdevice.utils.DatabaseHelper;
import com.gardato.findmybdevice.utils.MyDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** My devices and its banner slot: the saved devices, deleting one, and the empty list. */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The helper is built on the application context, which the screen reaches too.
     */
    private final DatabaseHelper databaseHelper = new DatabaseHelper(context);

    private RecyclerView list(MyDeviceListActivity screen) {
        return screen.findViewById(R.id.rvMyDevList);
    }

    private Dialog deleteDialogForFirstRow(MyDeviceListActivity screen) {
        // Taps the delete icon in row 0 and returns the dialog that tap showed.
        list(screen).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void savedDevicesAreListedAndDeleteAsksFirst() throws Exception {
        // Two rows are added in this order, and row 0 must show "Speaker" with its MAC.
        databaseHelper.addDevice("Speaker", "00:11:22:33:44:55");
        databaseHelper.addDevice("Watch", "66:77:88:99:AA:BB");
        MyDeviceListActivity screen = Screens.open(MyDeviceListActivity.class);
        View row = list(screen).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Speaker", ((TextView) row.findViewById(R.id.tvMyDevList)).getText().toString());
        assertEquals("00:11:22:33:44:55", ((TextView) row.findViewById(R.id.tvDeviceAddress)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.imgNotFind).getVisibility());
        // With two saved devices, both the empty picture and the banner slot stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.mainbanner).getVisibility());

        // Cancel must close the dialog without removing a row.
        deleteDialogForFirstRow(screen).findViewById(R.id.imgCancel).performClick();
        assertEquals(2, list(screen).getAdapter().getItemCount());

        // This imgDelete is the dialog's confirm button, a different view from the row's icon that
        // shares its id.
        deleteDialogForFirstRow(screen).findViewById(R.id.imgDelete).performClick();
        // Runs the main looper so the list refresh has happened before the count is read.
        Screens.idle();
        assertEquals(1, list(screen).getAdapter().getItemCount());
        // The confirmed delete removes row 0, so only "Watch" is left in the database.
        assertEquals("Watch", databaseHelper.getAllDevices().get(0).getName());
    }

    @Test
    public void noSavedDeviceShowsTheEmptyPicture() throws Exception {
        MyDeviceListActivity screen = Screens.open(MyDeviceListActivity.class);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgNotFind).getVisibility());
    }

    @Test
    public void fourDevicesAskForABannerThatIsHiddenWhenItFails() throws Exception {
        for (int i = 0; i < 4; i++) {
            // Adds four devices named "Device 0" to "Device 3", with MACs ending in 0 to 3.
            databaseHelper.addDevice("Device " + i, "00:00:00:00:00:0" + i);
        }
        MyDeviceListActivity screen = Screens.open(MyDeviceListActivity.class);

        // With four devices a banner is requested; when that request fails, the slot is expected
        // to stay GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.mainbanner).getVisibility());
        assertEquals(4, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void deleteRemovesEveryRowWithThatNameAndKeepsTheOthers() {
        databaseHelper.addDevice("Speaker", "00:11:22:33:44:55");
        databaseHelper.addDevice("Watch", "66:77:88:99:AA:BB");
        // A second "Speaker" row with a different MAC.
        databaseHelper.addDevice("Speaker", "CC:DD:EE:FF:00:11");

        // The delete matches by name alone, so both "Speaker" rows go whatever their MACs, and
        // "Watch" stays.
        databaseHelper.deleteDevice("Speaker");

        List<MyDevice> left = databaseHelper.getAllDevices();
        assertEquals(1, left.size());
        assertEquals("Watch", left.get(0).getName());
    }
}
