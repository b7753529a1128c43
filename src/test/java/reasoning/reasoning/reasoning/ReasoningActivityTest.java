package reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: the grid, its card taps, the rate dialog and the ad schedule. */
@RunWith(RobolectricTestRunner.class)
public class ReasoningActivityTest {

    /**
     * The grid lays out only visible positions, so it scrolls first and then idles the main
     * looper; without the idle, findViewHolderForAdapterPosition returns null for a position not
     * yet bound.
     */
    private static RecyclerView.ViewHolder holderAt(ReasoningActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Also the README's start command: it prints what the main screen shows. */
    @Test
    public void startShowsTheGridAndRunsTheAdSchedule() {
        ReasoningActivity activity = Robolectric.setupActivity(ReasoningActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // Three spans: headers take all 3, other cards take 1, so three cards fill a row.
        assertEquals(3, layout.getSpanCount());
        assertEquals(13, grid.getAdapter().getItemCount());
        for (int i = 0; i < 13; i++) {
            RecyclerView.ViewHolder holder = holderAt(activity, i);
            boolean header = i == 0 || i == 4 || i == 8;
            assertEquals(header ? 3 : 1, layout.getSpanSizeLookup().getSpanSize(i));
            assertEquals(header, holder.itemView.findViewById(R.id.cardimage) == null);
            String line = i + ": " + text(holder, R.id.cardtext);
            if (!header) {
                // subtext is indexed by grid position, headers included, though only non-header
                // entries are checked.
                assertEquals(ReasoningActivity.subtext[i], text(holder, R.id.cardsubtext));
                line += " | " + text(holder, R.id.cardsubtext);
            }
            System.out.println(line);
        }
        // The default test network is connected, so no offline toast is shown.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Ready, then the first cache a second later, which the stand-in answers with a failure;
        // each failure caches again ten seconds on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // sdkReady is posted straight from initialize; the first cache runs about one second in,
        // and its failure lands before 1100 ms.
        assertEquals(List.of("SDK is ready", "Ad is failed"), adEvents());
        // The retry comes ten seconds after that failure, at about 11 s; idling to 11.1 s lets
        // exactly one more failure through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of("SDK is ready", "Ad is failed", "Ad is failed"), adEvents());
    }

    /**
     * ShadowLog keeps every message for the test in order, so the list grows as the events are
     * posted.
     */
    private static List<String> adEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("###")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void offlineStartWarnsAndStillBuildsTheGrid() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the activity takes as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ReasoningActivity activity = Robolectric.setupActivity(ReasoningActivity.class);
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(13, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void cardTapsStartTheirSections() {
        ReasoningActivity activity = Robolectric.setupActivity(ReasoningActivity.class);
        for (int i = 0; i < 13; i++) {
            RecyclerView.ViewHolder holder = holderAt(activity, i);
            holder.itemView.performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only its own click's
            // intent, and null for a header.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (i == 0 || i == 4 || i == 8) {
                assertNull("header " + i, started);
            } else if (i == 11) {
                assertEquals(QuizDataListview.class.getName(), started.getComponent().getClassName());
                assertEquals("testsetone", started.getStringExtra("file_name"));
            } else {
                assertEquals(TopicListview.class.getName(), started.getComponent().getClassName());
                // Other cards pass their own grid position and card text, which TopicListview uses
                // to pick its rows.
                assertEquals(i, started.getIntExtra("position", -1));
                assertEquals(text(holder, R.id.cardtext), started.getStringExtra("title"));
            }
        }
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs any work the button's handler posted before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksForARatingUntilOneIsGiven() {
        ReasoningActivity activity = Robolectric.setupActivity(ReasoningActivity.class);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = Robolectric.setupActivity(ReasoningActivity.class);
        activity.onBackPressed();
        // A positive answer opens the store page for this package and finishes the activity.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=reasoning.reasoning.reasoning",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        // Reset clears the last dialog, so the null check below shows that no new dialog was
        // shown.
        ShadowAlertDialog.reset();
        activity = Robolectric.setupActivity(ReasoningActivity.class);
        // After a rating has been given by an earlier instance, back finishes at once, so the
        // choice outlives the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateMenuOpensTheStoreSearch() {
        ReasoningActivity activity = Robolectric.setupActivity(ReasoningActivity.class);
        // The menu is built by hand so that the rate item exists for the click.
        activity.onCreateOptionsMenu(new RoboMenu(activity));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_rate));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(started.getDataString().startsWith("market://search?q=pub:"));
        // Unlike the dialog path, the menu leaves the activity open.
        assertFalse(activity.isFinishing());
    }
}
