/*
 * Shows a list of topics chosen by the "position" extra and opens a screen for whichever row is
 * tapped. onCreate picks a pair of title and subtitle string arrays for that position, and
 * simpleArray turns them into a SimpleAdapter for the ListView. The click listener uses the same
 * position and the tapped row index to pick an entry from this class's arrays. Positions 1 to 3
 * open ReasoningWebview with an HTML page name, 5 to 7 open ActivityPdfView with a note URL, and
 * 9, 10 and 12 open QuizDataListview with a table name. Every tap also raises a static counter and
 * calls CaramelIntegration.showAds().
 */
package reasoning.reasoning.reasoning;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import reasoning.reasoning.reasoning.caramel.CaramelIntegration;

public class TopicListview extends AppCompatActivity {

	private ListView list;
	/**
	 * Filled in onCreate only for positions 1, 2, 3, 5, 6, 7, 9, 10 and 12; for any other position
	 * it stays null and simpleArray throws on titles.length.
	 */
	String [] titles = null;
	public String [] subtitles;
	private SimpleAdapter adapter;
	public int pos;
	/**
	 * Static, so the tap count keeps growing across every instance of this activity for the life
	 * of the process.
	 */
	public static int counter;
	private InterstitialAd mInterstitialAd;
	private static final String TOAST_TEXT = "Test ads are being shown. "
			+ "To show live ads, replace the ad unit ID in res/values/strings.xml "
			+ "with your own ad unit ID.";
	private static final int START_LEVEL = 1;
	private Button mNextLevelButton;
	private TextView mLevelTextView;
	private int mLevel;

	/**
	 * Table names passed as "file_name" for position 12. Row i gets entry i, so row 0 opens "apt1"
	 * and row 21 opens "apt22", and a row index of 22 or more has no entry.
	 */
	public String[] TestFourTable = {"apt1", "apt2", "apt3", "apt4", "apt5", "apt6", "apt7", "apt8", "apt9", "apt10", "apt11", "apt12", "apt13",
									"apt14", "apt15", "apt16", "apt17", "apt18", "apt19", "apt20", "apt21", "apt22"};

	/**
	 * Table names for position 10, matched to rows by array order. Row 0 gets "miseight", not
	 * "misone", so the testtwo_title resource must list its topics in this same order.
	 */
	public String[] TestTwoTable = {"miseight", "miseighteen", "miseleven", "misfifteen", "misfive", "misfour", "misfourteen", "misnine", "misninteen",
									"misone", "misseven", "misseventeen", "missix", "missixteen", "misten", "misthirteen", "misthree", "mistwelve",
									"mistwenty", "mistwentyone", "mistwentytwo", "mistwo"};

	/**
	 * Table names for position 9; there are 10 entries, so row 2 passes "pbetseries" and a row
	 * index above 9 has no entry.
	 */
	public String[] TestOneTable = {"palpha", "panalogy", "pbetseries", "pblood", "pclassi", "pcoding", "pdirection", "pnumseries", "pseating", "pseq"};

	/**
	 * Note URLs for position 5. Row 0 gets note 1 and row 14 gets note 15.
	 */
	public String [] VerbalUrl = {"http://notes.example/Reasoningpdf/ReasoningNotes_1", "http://notes.example/Reasoningpdf/ReasoningNotes_2",
									"http://notes.example/Reasoningpdf/ReasoningNotes_3", "http://notes.example/Reasoningpdf/ReasoningNotes_4",
									"http://notes.example/Reasoningpdf/ReasoningNotes_5", "http://notes.example/Reasoningpdf/ReasoningNotes_6",
									"http://notes.example/Reasoningpdf/ReasoningNotes_7", "http://notes.example/Reasoningpdf/ReasoningNotes_8",
									"http://notes.example/Reasoningpdf/ReasoningNotes_9", "http://notes.example/Reasoningpdf/ReasoningNotes_10",
									"http://notes.example/Reasoningpdf/ReasoningNotes_11", "http://notes.example/Reasoningpdf/ReasoningNotes_12",
									"http://notes.example/Reasoningpdf/ReasoningNotes_13", "http://notes.example/Reasoningpdf/ReasoningNotes_14",
									"http://notes.example/Reasoningpdf/ReasoningNotes_15"};

	/**
	 * Note URLs for position 6, covering notes 16 to 25 for rows 0 to 9.
	 */
	public String [] NonVerbalUrl = {"http://notes.example/Reasoningpdf/ReasoningNotes_16", "http://notes.example/Reasoningpdf/ReasoningNotes_17",
									"http://notes.example/Reasoningpdf/ReasoningNotes_18", "http://notes.example/Reasoningpdf/ReasoningNotes_19",
									"http://notes.example/Reasoningpdf/ReasoningNotes_20", "http://notes.example/Reasoningpdf/ReasoningNotes_21",
									"http://notes.example/Reasoningpdf/ReasoningNotes_22", "http://notes.example/Reasoningpdf/ReasoningNotes_23",
									"http://notes.example/Reasoningpdf/ReasoningNotes_24", "http://notes.example/Reasoningpdf/ReasoningNotes_25"};

	/**
	 * Note URLs for position 7, covering notes 26 to 29 for rows 0 to 3.
	 */
	public String [] LogicalUrl = {"http://notes.example/Reasoningpdf/ReasoningNotes_26", "http://notes.example/Reasoningpdf/ReasoningNotes_27",
									"http://notes.example/Reasoningpdf/ReasoningNotes_28", "http://notes.example/Reasoningpdf/ReasoningNotes_29"};

	/**
	 * Page names for position 1, which ReasoningWebview joins to its asset folder; there are 15
	 * entries, one per row.
	 */
	public String []VerbalPagename = {"alphabet.html", "analogy.html", "syllogism.html", "classification.html", "series.html", "coding_decoding.html", "direction_and_distance.html",
									"blood_relation.html", "symbols_and_notation.html", "ranking_and_arrangement.html", "calendar.html", "finding_the_missing_number.html",
									"arrangement_of_words_in_logical_order.html", "input.html", "bodmas.html"};

	/**
	 * Page names for position 2. There are only six entries, so a tapped row index of 6 or more
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String []NonVerbalPagename = {"cube_and_dice.html", "find_lost_diagram.html", "mirror_and_water_reflection.html", "complete_mirror_image.html", "hidden_shape.html",
											"venn_diagram.html"};

	/**
	 * Page names for position 3, with nine entries for rows 0 to 8.
	 */
	public String []LogicalPagename = {"cause_and_effect.html", "statement_and_conclusion.html", "statement_assumptions.html", "courses_of_action.html", "data_sufficiency.html",
										"data_interpretation.html", "problems_solving.html", "puzzle.html", "paper_folding.html"};


	private String[] trick_name = { "file:///android_asset/tricks/aayat.html", "file:///android_asset/tricks/algebranew.html", "file:///android_asset/tricks/belan.html",
			"file:///android_asset/tricks/ghanghanab.html", "file:///android_asset/tricks/karyaursamaynew.html", "file:///android_asset/tricks/las.html",
			"file:///android_asset/tricks/pratisttanew.html", "file:///android_asset/tricks/profitnew.html", "file:///android_asset/tricks/samay.html",
			"file:///android_asset/tricks/sankhyapradhti.html", "file:///android_asset/tricks/vrit.html"};

	private String[] formula_name = {"file:///android_asset/formula/www/0.html", "file:///android_asset/formula/www/1.html", "file:///android_asset/formula/www/2.html",
									"file:///android_asset/formula/www/3.html", "file:///android_asset/formula/www/4.html", "file:///android_asset/formula/www/5.html",
									"file:///android_asset/formula/www/6.html", "file:///android_asset/formula/www/7.html", "file:///android_asset/formula/www/8.html",
									"file:///android_asset/formula/www/9.html", "file:///android_asset/formula/www/10.html", "file:///android_asset/formula/www/11.html",
									"file:///android_asset/formula/www/12.html", "file:///android_asset/formula/www/13.html", "file:///android_asset/formula/www/14.html",
									"file:///android_asset/formula/www/15.html", "file:///android_asset/formula/www/16.html", "file:///android_asset/formula/www/17.html",
									"file:///android_asset/formula/www/18.html", "file:///android_asset/formula/www/19.html", "file:///android_asset/formula/www/20.html",
									"file:///android_asset/formula/www/21.html", "file:///android_asset/formula/www/22.html", "file:///android_asset/formula/www/23.html",
									"file:///android_asset/formula/www/24.html", "file:///android_asset/formula/www/25.html"};


			
	@Override
	protected void onCreate(Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);
		setContentView(R.layout.cat_item_list);
		// getExtras() must not be null here. A missing "position" key gives 0, which matches no
		// branch below and leaves titles null.
		pos =  getIntent().getExtras().getInt("position");

		getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

		// get the listview
		list = findViewById(R.id.msg_list);
		
		    // Array of choices
		if(pos == 1){
			titles = getResources().getStringArray(R.array.verabl_title);
			subtitles = getResources().getStringArray(R.array.verabl_subtitle);
		}
		if(pos == 2){
			titles = getResources().getStringArray(R.array.nonverabl_title);
			subtitles = getResources().getStringArray(R.array.nonverabl_subtitle);
		}
		if(pos == 3){
			titles = getResources().getStringArray(R.array.logical_title);
			subtitles = getResources().getStringArray(R.array.logical_subtitle);
		}
		if(pos == 5){
			titles = getResources().getStringArray(R.array.notes_verabl_title);
			subtitles = getResources().getStringArray(R.array.notes_verabl_subtitle);
		}
		if(pos == 6){
			titles = getResources().getStringArray(R.array.notes_nonverbal_title);
			subtitles = getResources().getStringArray(R.array.notes_nonverbal_subtitle);
		}
		if(pos == 7){
			titles = getResources().getStringArray(R.array.notes_logical_title);
			subtitles = getResources().getStringArray(R.array.notes_logical_subtitle);
		}
		if(pos == 9){
			titles = getResources().getStringArray(R.array.testone_title);
			subtitles = getResources().getStringArray(R.array.testone_subtitle);
		}
		if(pos == 10){
			titles = getResources().getStringArray(R.array.testtwo_title);
			subtitles = getResources().getStringArray(R.array.testtwo_subtitle);
		}
		// Position 12 reuses the testtwo arrays for its row labels, but the click listener maps
		// its rows to TestFourTable, so row i opens table "apt" followed by i+1.
		if(pos == 12){
			titles = getResources().getStringArray(R.array.testtwo_title);
			subtitles = getResources().getStringArray(R.array.testtwo_subtitle);
		}




		// Must run before setAdapter, because adapter stays null until simpleArray builds it.
		simpleArray();
		list.setAdapter(adapter);
		// The listener reads pos, titles and the target arrays when a row is tapped. position is
		// the row index into both titles and the chosen array, so each array needs at least as
		// many entries as the list has rows. The separate ifs never overlap, because pos matches
		// at most one.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				counter++;

					if (pos == 1) {
						// ReasoningWebview shows "title" in its action bar and loads "pagename"
						// from its asset folder. It also reads a "minutes" extra, which is not put
						// here, so it gets null.
						Intent intent = new Intent(TopicListview.this,ReasoningWebview.class);
						intent.putExtra("position", position);
						intent.putExtra("title", titles[position]);
						intent.putExtra("pagename", VerbalPagename[position]);
						startActivity(intent);
					}

					if (pos == 2) {
						Intent intent = new Intent(TopicListview.this,ReasoningWebview.class);
						intent.putExtra("position", position);
						intent.putExtra("title", titles[position]);
						intent.putExtra("pagename", NonVerbalPagename[position]);
						startActivity(intent);
					}

					if (pos == 3) {
						Intent intent = new Intent(TopicListview.this,ReasoningWebview.class);
						intent.putExtra("position", position);
						intent.putExtra("title", titles[position]);
						intent.putExtra("pagename", LogicalPagename[position]);
						startActivity(intent);
					}

					if (pos == 5) {
						// The note URL travels under the same "pagename" key that the HTML
						// branches use.
						Intent intent = new Intent(TopicListview.this,ActivityPdfView.class);
						intent.putExtra("position", position);
						intent.putExtra("title", titles[position]);
						intent.putExtra("pagename", VerbalUrl[position]);
						startActivity(intent);
					}

					if (pos == 6) {
						Intent intent = new Intent(TopicListview.this,ActivityPdfView.class);
						intent.putExtra("position", position);
						intent.putExtra("title", titles[position]);
						intent.putExtra("pagename", NonVerbalUrl[position]);
						startActivity(intent);
					}

					if (pos == 7) {
						Intent intent = new Intent(TopicListview.this,ActivityPdfView.class);
						intent.putExtra("position", position);
						intent.putExtra("title", titles[position]);
						intent.putExtra("pagename", LogicalUrl[position]);
						startActivity(intent);
					}

					if (pos == 9) {
						// The table name goes under "file_name"; for example, row 2 here passes
						// "pbetseries".
						Intent intent = new Intent(TopicListview.this,QuizDataListview.class);
						intent.putExtra("position", position);
						intent.putExtra("title", titles[position]);
						intent.putExtra("file_name", TestOneTable[position]);
						startActivity(intent);
					}

					if (pos == 10) {
						Intent intent = new Intent(TopicListview.this,QuizDataListview.class);
						intent.putExtra("position", position);
						intent.putExtra("title", titles[position]);
						intent.putExtra("file_name", TestTwoTable[position]);
						startActivity(intent);
					}

					if (pos == 12) {
						Intent intent = new Intent(TopicListview.this,QuizDataListview.class);
						intent.putExtra("position", position);
						intent.putExtra("title", titles[position]);
						intent.putExtra("file_name", TestFourTable[position]);
						startActivity(intent);
					}
				// Runs on every tap, after startActivity for the positions that match a branch,
				// and also for positions that match none.
				CaramelIntegration.showAds();
			}
		});

		
	}
	
	public void onResume(){
		super.onResume();
	}
	
	

	/**
	 * The settings item is consumed with no action, and every other item falls through to the
	 * default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	
	
	/**
	 * Builds one map per title, with keys rowid and col_1 bound to the list_item_text and subtitle
	 * views. subtitles is read at the same index, so it must have at least as many entries as
	 * titles; for example, three titles give three rows.
	 */
	private void simpleArray() {
		// Each row in the list shows a title and a subtitle
		String[] from = new String[] { "rowid", "col_1" };
		int[] to = new int[] { R.id.list_item_text, R.id.subtitle };

		// Prepare the list of all records and pass it to the SimpleAdapter
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		for (int i = 0; i < titles.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			// Joining with the empty string turns a null array entry into the text "null" instead
			// of failing.
			hm.put("rowid", "" + titles[i]);
			hm.put("col_1", "" + subtitles[i]);
			aList.add(hm);
		}

		// R.layout.listview_item defines the layout of each item
		adapter = new SimpleAdapter(this, aList, R.layout.listview_item, from,
				to);

		list.setAdapter(adapter);
	}


}
