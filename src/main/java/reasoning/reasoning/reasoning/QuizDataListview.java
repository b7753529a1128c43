package reasoning.reasoning.reasoning;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the questions of one quiz table, named by the "file_name" extra: each row shows the
 * question, its four options and the description that explains the answer.
 */
public class QuizDataListview extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cat_item_list);
		Bundle bundleObject = getIntent().getExtras();
		String file_name = bundleObject.getString("file_name");
		getSupportActionBar().setTitle(bundleObject.getString("title"));

		SqlLiteDbHelper dbHelper = new SqlLiteDbHelper(this);
		// Copies the bundled database on first use.
		dbHelper.openDataBase().close();
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
		for (LalRowsData data : dbHelper.quizdata(file_name, file_name)) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("rowid", data.getTitle());
			hm.put("col_1", "(1) " + data.getOne() + "\n(2) " + data.getTwo() + "\n(3) " + data.getThree()
					+ "\n(4) " + data.getFour() + "\n\n" + data.getDescription());
			aList.add(hm);
		}

		ListView list = findViewById(R.id.msg_list);
		list.setAdapter(new SimpleAdapter(this, aList, R.layout.listview_item,
				new String[] { "rowid", "col_1" }, new int[] { R.id.list_item_text, R.id.subtitle }));
	}
}
