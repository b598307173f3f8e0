/*
 * Opens the language screen with a "type" extra, taps rows in its list, and checks what is saved,
 * the list order and where Back leads. Tests set the default TimeZone to pick the list order, and
 * restoreTimeZone puts the zone captured at construction back after each test.
 */
package com.gardato.findmybdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.findmybdevice.activity.Language_Activity;
import com.gardato.findmybdevice.activity.RKTATCH_StartActivity;
import com.gardato.findmybdevice.adapter.LanguageAdapter;
import com.gardato.findmybdevice.utils.SpManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

/** Choosing a language, saving it, and Back in both flows. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The zone is captured when the test object is built, before any test changes it.
     */
    private final TimeZone timeZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    private Language_Activity openLanguage(int type) throws Exception {
        return Screens.open(new Intent(context, Language_Activity.class).putExtra("type", type));
    }

    private String languageAt(Language_Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.language_layout);
        // Reads the adapter's language_list field directly; getId gives a code such as "es".
        return ((LanguageAdapter) list.getAdapter()).language_list.get(position).getId();
    }

    @Test
    public void tappedLanguageIsSavedAndShownOnEveryScreenAfterSave() throws Exception {
        // With a zone outside India, row 1 is expected to be Spanish.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
        Language_Activity language = openLanguage(0);
        RecyclerView list = language.findViewById(R.id.language_layout);
        // The list must offer 19 languages.
        assertEquals(19, list.getAdapter().getItemCount());

        Screens.pastTapGuard();
        // findViewHolderForAdapterPosition returns only laid-out rows; row 1 is on screen after
        // setup.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.save).performClick();

        assertEquals("es", SpManager.getLanguageCode());
        // Saving must also set "isFirstRun" to false in "MyPrefs". That flag is what SplashTest
        // uses to choose between the language screen and the start screen.
        assertFalse(context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
        assertTrue(language.isFinishing());
        // The start screen is built from the intent the language screen started, so its title must
        // appear in the saved Spanish.
        RKTATCH_StartActivity start = Screens.open(Screens.nextStarted());
        TextView title = (TextView) ((ViewGroup) start.findViewById(R.id.find_bluetooth)).getChildAt(0);
        assertEquals("Buscar Bluetooth", title.getText().toString());
    }

    @Test
    public void listOrderFollowsTheIndianTimeZone() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // Under Asia/Kolkata, Hindi moves to position 1; under America/New_York, Spanish holds
        // that slot.
        assertEquals("hi", languageAt(openLanguage(0), 1));
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        assertEquals("es", languageAt(openLanguage(0), 1));
    }

    @Test
    public void backFromStartScreenFlowReturnsToStart() throws Exception {
        // Type 1 is the flow that comes from the start screen; StartScreenTest expects the
        // language icon to send it.
        Language_Activity language = openLanguage(1);
        language.onBackPressed();

        assertEquals(RKTATCH_StartActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(language.isFinishing());
    }
}
