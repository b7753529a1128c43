/*
 * Builds the main menu screen: a three-column RecyclerView grid of cards filled with hard-coded
 * titles and drawables by prepareAlbums and drawn by ReasoningAdapter. Positions 0, 4 and 8 are
 * full-width header cards. The static arrays pagename, subtext and tabname are read by the adapter
 * using a card's grid position, so their order must follow the card order built here. Pressing
 * back shows a rate prompt until the user accepts it, which is tracked by the isFirstRun flag in
 * the "PREFERENCE" shared preferences. onCreate also starts the Caramel ad SDK, whose listener
 * callbacks keep re-posting an ad cache request on a Handler.
 */
package reasoning.reasoning.reasoning;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caramelads.sdk.CaramelAdListener;
import com.caramelads.sdk.CaramelAds;
import com.caramelads.sdk.ConsentDialog;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReasoningActivity extends AppCompatActivity {

    /**
     * Indexed by card position in ReasoningAdapter: tapping the card at position p opens
     * TopicListview with pagename[p], so position 1 sends "alphabet.html" and position 12 sends
     * "finding_the_missing_number.html". The header positions 0, 4 and 8 have no click listener,
     * so their entries are not read that way. Inserting or removing an entry shifts the page of
     * every later card.
     */
    public static String[] pagename = {
            //    Verbal
            "verbal reasoning",
            "alphabet.html",
            "analogy.html",
            "syllogism.html",

            "classification.html",
            "series.html",
            "coding_decoding.html",
            "direction_and_distance.html",

            "blood_relation.html",
            "symbols_and_notation.html",
            "ranking_and_arrangement.html",
            "calendar.html",

            "finding_the_missing_number.html",
            "arrangement_of_words_in_logical_order.html",
            "input.html",
            "bodmas.html",

            //    Non Verbal
            "Non Verbal Reasoning",
            "cube_and_dice.html",
            "find_lost_diagram.html",
            "mirror_and_water_reflection.html",

            "complete_mirror_image.html",
            "hidden_shape.html",
            "venn_diagram.html",

            //   Logical
            "Logical Reasoning",
            "cause_and_effect.html",
            "statement_and_conclusion.html",
            "statement_assumptions.html",

            "courses_of_action.html",
            "data_sufficiency.html",
            "data_interpretation.html",
            "problems_solving.html",

            "puzzle.html",
            "paper_folding.html",

            //   Notes
            "http://notes.example/Reasoningpdf/ReasoningNotes_2",
            "http://notes.example/Reasoningpdf/ReasoningNotes_2"

    };

    /**
     * Gives the subtitle of the card at the same grid position; with the 13 albums built in
     * prepareAlbums only indices 0 to 12 are reached, and header cells never show a subtitle.
     */
    public static String[] subtext = {
            "verbal reasoning",
            "Verbal",
            "Non-Verbal",
            "Logical",

            "Notes",
            "Verbal",
            "Non-Verbal",
            "Logical",

            "Practice set",
            "Practice set",
            "Practice set",
            "Practice set",
            "Practice set",
            "Practice set",



    };
    public static String[] tabname = {
            "abc",
            "history",
            "math",
            "biology",
            "genscience",
            "computer",
            "const",
            "abc",
            "general",
            "historyquestion",
            "prize",
            "rail",
            "yogna"

    };
    /**
     * Delay in milliseconds before the first ad cache request once the SDK reports it is ready.
     */
    private final static int SDK_READY_TIME = 1000;
    /**
     * Delay in milliseconds before the next cache request after an ad loads, closes or fails, or
     * after the SDK fails to start.
     */
    private final static int ADS_POST_TIME = 10000;
    private ReasoningAdapter adapter;
    private List<Album> albumList;
    private RecyclerView recyclerView;
    public static InterstitialAd mInterstitialAd;
    /**
     * Created while the activity is being constructed, so runnables posted to it run on the looper
     * of that thread.
     */
    private Handler caramelHandler = new Handler();
    /**
     * Holds the activity itself; the runnable casts it back to Activity for CaramelAds.cache.
     */
    private Context caramelContext = this;
    /**
     * Read once in onCreate and not refreshed later; the OK button of the rate dialog saves false
     * and also finishes the activity.
     */
    Boolean isFirstRun;
    HashMap<String, String> map;

    /**
     * Asks the Caramel SDK to cache an ad. setupCaramel's listener schedules it, and several
     * callbacks schedule it again, so caching repeats for as long as those callbacks keep
     * arriving.
     */
    private Runnable caramelRunnable = new Runnable() {
        @Override
        public void run() {
            CaramelAds.cache((Activity) caramelContext);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        recyclerView = findViewById(R.id.recycler_view);

        // The adapter keeps this same list object, so prepareAlbums can fill it after setAdapter
        // and then notify the adapter.
        albumList = new ArrayList<>();
        adapter = new ReasoningAdapter(this, albumList);


        // Only warns the user; grid and ad setup continue without a connection.
        if (!isNetworkAvailable()) {

            Toast.makeText(this, "No internet connection.", Toast.LENGTH_LONG).show();
        }

        // The default of true makes a fresh install show the rate prompt on back press.
        SharedPreferences wmbPreference = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        isFirstRun = wmbPreference.getBoolean("isFirstRun", true);


        GridLayoutManager mLayoutManager;
        mLayoutManager = new GridLayoutManager(this, 3);

        // Must list the same header positions as ReasoningAdapter.getItemViewType. A header spans
        // all 3 columns, so the 13 items form the rows 0 | 1 2 3 | 4 | 5 6 7 | 8 | 9 10 11 | 12.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override

            public int getSpanSize(int position) {
                // header cards take the full row
                switch (position) {
                    case 0:
                    case 4:
                    case 8:


                        return 3;
                    default:
                        return 1;
                }

            }

        });
        recyclerView.setLayoutManager(mLayoutManager);
        // The spacing is 5 dp converted to pixels for the current screen density, and outer edges
        // are included.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(50, dpToPx(5), true));
        // Lets RecyclerView skip re-measuring itself when the adapter contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        // Runs after setAdapter: the albums are added to the shared list and the adapter is then
        // notified.
        prepareAlbums();

        setupCaramel();
    }

    /**
     * Fills the grid with the section cards
     */
    private void prepareAlbums() {
        // Read in step with title below, one entry per grid position; only indices 0 to 12 are
        // used.
        int[] covers = new int[]{
                R.drawable.verbal,
                R.drawable.verbal,
                R.drawable.nonverbal,
                R.drawable.logic,

                R.drawable.logic,
                R.drawable.nverbal,
                R.drawable.nnonverbal,
                R.drawable.nlogical,

                R.drawable.nlogical,
                R.drawable.pone,
                R.drawable.ptwo,
                R.drawable.pthree,
                R.drawable.pfour,
                R.drawable.pfive,

                R.drawable.chnotepad,
                R.drawable.atom,
                R.drawable.bacteria,
                R.drawable.bhnotepad,

                R.drawable.atom,
                R.drawable.science,
                R.drawable.phnotepad,
                R.drawable.atom,

                R.drawable.flask,
                R.drawable.chnotepad,
                R.drawable.atom,
                R.drawable.bacteria,

                R.drawable.bhnotepad,
                R.drawable.atom,
                R.drawable.science,
                R.drawable.bhnotepad,
                R.drawable.phnotepad,
                R.drawable.atom,
                R.drawable.flask,

                R.drawable.chnotepad,
                R.drawable.atom,
                R.drawable.bacteria,
                R.drawable.bhnotepad,

                R.drawable.atom,
                R.drawable.science,
                R.drawable.bhnotepad,
                R.drawable.bhnotepad,
                R.drawable.atom,
                R.drawable.science,
                R.drawable.bhnotepad,
        };
        // The numbers in the trailing comments are grid positions; only entries 0 to 12 become
        // albums.
        final String[] title = new String[]{
                "तर्कशक्ति परीक्षण",                    //0
                "शाब्दिक",                    //1
                "अशाब्दिक",    //2
                "तार्किक योग्यता",            //3
                "महत्वपूर्ण नोट्स व प्रश्न",    //4
                "तर्कशक्ति",                //5
                "अशाब्दिक",//6
                "मानसिक योग्यता",//7
                "पूछे गए प्रश्न (प्रैक्टिस सेट)",//8
                "प्रैक्टिस सेट 1",//9
                "प्रैक्टिस सेट 2",//10
                "प्रैक्टिस सेट 3",//11
                "प्रैक्टिस सेट 4",//12
                "प्रैक्टिस सेट 5"//13
        };

        // Each album pairs title[i] with covers[i] and lands at grid position i. The span lookup,
        // the adapter's view types and its click logic all key on this position. Adding a card
        // means appending it here and extending the position-based arrays and switches to match.
        Album album = new Album(title[0], covers[0]);
        albumList.add(album);
        album = new Album(title[1], covers[1]);
        albumList.add(album);
        album = new Album(title[2], covers[2]);
        albumList.add(album);
        album = new Album(title[3], covers[3]);
        albumList.add(album);
        album = new Album(title[4], covers[4]);
        albumList.add(album);
        album = new Album(title[5], covers[5]);
        albumList.add(album);
        album = new Album(title[6], covers[6]);
        albumList.add(album);
        album = new Album(title[7], covers[7]);
        albumList.add(album);
        album = new Album(title[8], covers[8]);
        albumList.add(album);
        album = new Album(title[9], covers[9]);
        albumList.add(album);
        album = new Album(title[10], covers[10]);
        albumList.add(album);
        album = new Album(title[11], covers[11]);
        albumList.add(album);
        album = new Album(title[12], covers[12]);
        albumList.add(album);

        // Needed because the adapter was attached while the list was still empty.
        adapter.notifyDataSetChanged();
    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Number of columns the horizontal spacing is divided among.
         */
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The column is taken as the adapter position modulo spanCount; the span-size lookup
            // is not consulted.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            // Edge mode gives the outer sides a full gap while each inner gap still adds up to
            // spacing. With spanCount 3 and spacing 15, columns 0, 1 and 2 get left/right offsets
            // of 15/5, 10/10 and 5/15, so neighbouring cells are 5+10 or 10+5 = 15 apart.
            // Multiplying before dividing keeps the integer truncation to one step per value.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Items in the first row get half the spacing above; every item gets half the
                // spacing below.
                if (position < spanCount) { // top edge
                    outRect.top = spacing / 2;
                }
                outRect.bottom = spacing / 2; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        // applyDimension scales the value by the display density; for example 5 dp at density 2.0
        // gives 10.0, which rounds to 10 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    @Override
    public void onBackPressed() {
        // Until the user taps OK in the rate dialog, back shows the prompt instead of leaving.
        // "Remind me later" leaves the saved flag true, so the prompt appears again on the next
        // launch.
        if (isFirstRun) {
            open();
        } else {
            finish();
        }
    }

    public void open() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate App");
        builder.setMessage("If you enjoy using " + getResources().getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!");
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences wmbPreference = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                SharedPreferences.Editor editor = wmbPreference.edit();
                // commit writes synchronously, so the flag is stored before the store page opens
                // and the activity finishes.
                editor.putBoolean("isFirstRun", false).commit();

                // Builds a market details URI for this app's own package name.
                final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri
                        .parse("market://details?id=" + getPackageName()));
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("Remind me later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Leaves without saving anything, so isFirstRun stays true.
                finish();
            }
        });
        builder.create().show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_rate, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Any other item falls through to the superclass.
        if (id == R.id.menu_rate) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            // Opens a store search for the publisher's apps instead of this app's own page.
            i.setData(Uri.parse("market://search?q=pub:" + "Example Studio"));
            startActivity(i);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // must come before isConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Caramel Methods
     */

    private void setupCaramel() {
        // The listener is set right after initialize; its callbacks drive the caching loop through
        // caramelHandler.
        CaramelAds.initialize(this.caramelContext);
        CaramelAds.setAdListener(new CaramelAdListener() {
                                     @Override
                                     public void sdkReady() {
                                         ConsentDialog consentDialog = new ConsentDialog.Builder()
                                                 .withContext(caramelContext)
                                                 .ifNeeded()
                                                 .build();
                                         consentDialog.show();
                                         // The first cache request comes 1 s after the SDK is
                                         // ready; later requests are scheduled 10 s after load,
                                         // close or failure events.
                                         caramelHandler.postDelayed(caramelRunnable, SDK_READY_TIME);
                                         Log.d("###", "SDK is ready");
                                     }

                                     @Override
                                     public void sdkFailed() {
                                         caramelHandler.postDelayed(caramelRunnable, ADS_POST_TIME);
                                         Log.d("###", "SDK is failed");
                                     }

                                     @Override
                                     public void adLoaded() {
                                         caramelHandler.postDelayed(caramelRunnable, ADS_POST_TIME);
                                         Log.d("###", "SDK is loaded");
                                     }

                                     @Override
                                     public void adOpened() {
                                         // Opening and clicking only log; they do not schedule
                                         // another cache request.
                                         Log.d("###", "SDK is opened");
                                     }

                                     @Override
                                     public void adClicked() {
                                         Log.d("###", "SDK is clicked");
                                     }

                                     @Override
                                     public void adClosed() {
                                         caramelHandler.postDelayed(caramelRunnable, ADS_POST_TIME);
                                         Log.d("###", "SDK is closed");
                                     }

                                     @Override
                                     public void adFailed() {
                                         caramelHandler.postDelayed(caramelRunnable, ADS_POST_TIME);
                                         Log.d("###", "Ad is failed");
                                     }
                                 }
        );
    }

}
