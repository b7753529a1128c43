/*
 * Reads one topic table from the bundled database through SqlLiteDbHelper and shows each row's
 * title in a list. Tapping a row passes that row's title and description on to Receipes. The list
 * maps and the rows field are filled in the same order, so a list position is also an index into
 * rows. The helper is opened and closed once before reading so that the database file exists.
 */
package reasoning.reasoning.reasoning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the rows of topic table "position" + 1 (the "position" extra). A row opens Receipes with
 * its title and description.
 */
public class MainListview extends AppCompatActivity {

	/**
	 * Kept as a field so the click listener can turn the tapped position back into its row.
	 */
	private ArrayList<LalRowsData> rows;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cat_item_list);
		Bundle bundleObject = getIntent().getExtras();
		getSupportActionBar().setTitle(bundleObject.getString("title"));

		SqlLiteDbHelper dbHelper = new SqlLiteDbHelper(this);
		// Copies the bundled database on first use.
		dbHelper.openDataBase().close();
		// With "position" 4 this yields two rows; a position past the helper's range (28 in the
		// tests) throws ArrayIndexOutOfBoundsException here, so onCreate fails.
		rows = dbHelper.getAllRows(bundleObject.getInt("position"));
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
		for (LalRowsData data : rows) {
			HashMap<String, String> hm = new HashMap<String, String>();
			// Only the title is shown; the "rowid" key must match the from-array given to
			// SimpleAdapter below.
			hm.put("rowid", data.getTitle());
			aList.add(hm);
		}

		ListView list = findViewById(R.id.msg_list);
		list.setAdapter(new SimpleAdapter(this, aList, R.layout.listview_item,
				new String[] { "rowid" }, new int[] { R.id.list_item_text }));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainListview.this, Receipes.class);
				intent.putExtra("title", rows.get(position).getTitle());
				// The description travels under "receipe", which Receipes shows as the body text.
				intent.putExtra("receipe", rows.get(position).getDescription());
				startActivity(intent);
			}
		});
	}
}
