/*
 * Robolectric tests that start TopicListview sections as the main screen's cards do and tap their
 * rows. Lesson sections 1 to 3 open ReasoningWebview pages taken from the bundled assets, notes
 * sections 5 to 7 open ActivityPdfView at a web address, and quiz sections 9, 10 and 12 open
 * QuizDataListview. The section helper and tapRow build each section and capture the intent that a
 * tap starts.
 */
package reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Topic lists and the lesson and notes screens that their rows open. */
@RunWith(RobolectricTestRunner.class)
public class TopicListviewTest {

    /** Starts a section as the main screen's card does. */
    private static TopicListview section(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicListview.class)
                .putExtra("position", position).putExtra("title", "section " + position);
        // setup() runs the activity through create, start and resume so that its list is ready to
        // tap.
        return Robolectric.buildActivity(TopicListview.class, intent).setup().get();
    }

    private static Intent tapRow(TopicListview topics, int row) {
        ListView list = topics.findViewById(R.id.msg_list);
        shadowOf(list).performItemClick(row);
        // Returns null if the tap started nothing.
        return shadowOf(topics).getNextStartedActivity();
    }

    @Test
    public void lessonRowOpensItsBundledPage() throws Exception {
        Intent started = tapRow(section(2), 4);
        assertEquals(ReasoningWebview.class.getName(), started.getComponent().getClassName());
        ReasoningWebview lesson = Robolectric.buildActivity(ReasoningWebview.class, started).setup().get();
        WebView page = lesson.findViewById(R.id.webView1);
        // "pagename" is a file name that ReasoningWebview loads from under the assets' reasoning
        // folder.
        assertEquals("file:///android_asset/reasoning/hidden_shape.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("छिपी आकृति", lesson.getSupportActionBar().getTitle());

        // Back walks the page history first, then closes.
        shadowOf(page).pushEntryToHistory("file:///android_asset/reasoning/hidden_shape.html");
        // Two history entries leave exactly one step back.
        shadowOf(page).pushEntryToHistory("file:///android_asset/reasoning/venn_diagram.html");
        // The first back goes back one page instead of finishing.
        lesson.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(lesson.isFinishing());
        lesson.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void notesRowOpensItsAddress() {
        Intent started = tapRow(section(7), 3);
        assertEquals(ActivityPdfView.class.getName(), started.getComponent().getClassName());
        ActivityPdfView notes = Robolectric.buildActivity(ActivityPdfView.class, started).setup().get();
        WebView page = notes.findViewById(R.id.webView1);
        // Notes rows pass a full address, which ActivityPdfView loads as is.
        assertEquals("http://notes.example/Reasoningpdf/ReasoningNotes_29", shadowOf(page).getLastLoadedUrl());
        assertEquals("मानसिक योग्यता नोट्स 4", notes.getSupportActionBar().getTitle());
    }

    /** Every row of every section reaches a target; lesson rows name a page that the assets hold. */
    @Test
    public void everySectionRoutesEachRow() throws Exception {
        // Parallel arrays: section number, its row count and the screen its rows open. Sections 4
        // and 8 are grid headers and 11 goes straight to a quiz, so none of them appears here.
        int[] sections = {1, 2, 3, 5, 6, 7, 9, 10, 12};
        int[] rows = {15, 6, 9, 15, 10, 4, 10, 22, 22};
        Class<?>[] targets = {ReasoningWebview.class, ReasoningWebview.class, ReasoningWebview.class,
                ActivityPdfView.class, ActivityPdfView.class, ActivityPdfView.class,
                QuizDataListview.class, QuizDataListview.class, QuizDataListview.class};
        for (int s = 0; s < sections.length; s++) {
            TopicListview topics = section(sections[s]);
            assertEquals(rows[s], ((ListView) topics.findViewById(R.id.msg_list)).getAdapter().getCount());
            Intent last = null;
            for (int row = 0; row < rows[s]; row++) {
                Intent started = last = tapRow(topics, row);
                assertEquals(targets[s].getName(), started.getComponent().getClassName());
                // Each row's title extra must be the title at the same index of the section's
                // titles.
                assertEquals(topics.titles[row], started.getStringExtra("title"));
                if (sections[s] <= 3) {
                    // Opening the asset throws if the named page is missing, which fails the test.
                    topics.getAssets().open("reasoning/" + started.getStringExtra("pagename")).close();
                }
            }
            // Only the last row's quiz table is checked, for the two quiz sections with 22 rows.
            if (sections[s] == 10) {
                assertEquals("mistwo", last.getStringExtra("file_name"));
            } else if (sections[s] == 12) {
                assertEquals("apt22", last.getStringExtra("file_name"));
            }
        }
    }
}
