/*
 * Robolectric tests of the bundled database and the screens that read it, all resting on the
 * asset's own titles and row counts. One walks a quiz section's row into QuizDataListview and
 * checks how each question row is laid out. Another follows a MainListview row into Receipes and
 * checks its text and ad views. The last checks that SqlLiteDbHelper copies the file once, where
 * getAllRows stops, and that read and like marks survive a second copy call.
 */
package reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The bundled database, the quiz and topic lists that read it, and Receipes. */
@RunWith(RobolectricTestRunner.class)
public class QuizAndDataTest {

    /**
     * The no-file check in the helper test relies on each test starting with fresh app storage.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void quizRowListsItsTableQuestions() {
        Intent section = new Intent(context, TopicListview.class).putExtra("position", 9).putExtra("title", "9");
        TopicListview topics = Robolectric.buildActivity(TopicListview.class, section).setup().get();
        // Section 9 is a quiz section, so its rows start QuizDataListview; row 7 names the quiz
        // table that has three questions.
        shadowOf((ListView) topics.findViewById(R.id.msg_list)).performItemClick(7);
        Intent started = shadowOf(topics).getNextStartedActivity();

        QuizDataListview quiz = Robolectric.buildActivity(QuizDataListview.class, started).setup().get();
        assertEquals("संख्या श्रृंखला", quiz.getSupportActionBar().getTitle());
        ListView list = quiz.findViewById(R.id.msg_list);
        assertEquals(3, list.getAdapter().getCount());
        Map<?, ?> row = (Map<?, ?>) list.getAdapter().getItem(0);
        assertTrue(row.get("rowid").toString().startsWith("श्रृंखला में अगली संख्या"));
        // col_1 is "(1) a\n(2) b\n(3) c\n(4) d\n\n" plus the description, so the split gives six
        // pieces: four options, an empty piece from the double newline, then the description at
        // index 5.
        String[] lines = row.get("col_1").toString().split("\n");
        assertEquals(6, lines.length);
        assertTrue(lines[3].startsWith("(4) ") && lines[5].startsWith("उत्तर: ("));
    }

    @Test
    public void topicTableRowOpensReceipes() {
        // As the main screen's card would start it.
        Intent intent = new Intent(context, MainListview.class).putExtra("position", 4)
                .putExtra("title", "topics").putExtra("tablename", ReasoningActivity.tabname[7]);
        MainListview topics = Robolectric.buildActivity(MainListview.class, intent).setup().get();
        ListView list = topics.findViewById(R.id.msg_list);
        // Table position 4 holds two rows, so index 1 is the second and last.
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(topics).getNextStartedActivity();
        assertEquals(Receipes.class.getName(), started.getComponent().getClassName());
        assertEquals("श्रृंखला: उदाहरण", started.getStringExtra("title"));

        Receipes receipes = Robolectric.buildActivity(Receipes.class, started).setup().get();
        assertEquals("श्रृंखला: उदाहरण", ((TextView) receipes.findViewById(R.id.title)).getText().toString());
        // The description passed as "receipe" is what the receipes view shows.
        assertTrue(((TextView) receipes.findViewById(R.id.receipes)).getText().toString().contains("42"));
        assertTrue(receipes.findViewById(R.id.adView) instanceof AdView);
        // Read by reflection because the test has no other handle on the interstitial.
        assertNotNull(ReflectionHelpers.getField(receipes, "mInterstitialAd"));
    }

    @Test
    public void helperCopiesOnceAndReadsAndMarksRows() throws Exception {
        File file = context.getDatabasePath("reasoningdata");
        assertFalse(file.exists());
        SqlLiteDbHelper helper = new SqlLiteDbHelper(context);
        // The first open copies the bundled database to the path checked above.
        helper.openDataBase().close();
        assertTrue(file.exists());

        assertEquals("समस्या समाधान: नियम", helper.getAllRows(27).get(0).getTitle());
        // 27 is the last index getAllRows accepts here; 28 runs past its table list.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> helper.getAllRows(28));
        // Called with the table name twice, as QuizDataListview does.
        ArrayList<LalRowsData> quiz = helper.quizdata("testsetone", "testsetone");
        assertTrue(quiz.get(0).getDescription().startsWith("उत्तर: ("));

        helper.setRead(3);
        helper.setLike(4);
        // The existing file, with its marks, is kept rather than copied again.
        helper.CopyDataBaseFromAsset();
        SQLiteDatabase db = helper.openDataBase();
        // "Like" is quoted because LIKE is an SQL keyword.
        Cursor c = db.rawQuery("SELECT _id, Read, \"Like\" FROM Messages ORDER BY _id", null);
        StringBuilder marks = new StringBuilder();
        while (c.moveToNext()) {
            marks.append(c.getInt(0)).append(c.getString(1)).append(c.getString(2)).append(' ');
        }
        c.close();
        db.close();
        // Each entry is id, Read, Like: "310" is row 3 with Read 1, "401" is row 4 with Like 1,
        // and all other rows stay 0 0.
        assertEquals("100 200 310 401 500 ", marks.toString());
    }
}
