package reasoning.reasoning.reasoning;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one notes document. Its address comes from the "pagename" extra and the bar title from
 * "title".
 */
public class ActivityPdfView extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reasoning_webview);
		Bundle bundleObject = getIntent().getExtras();
		getSupportActionBar().setTitle(bundleObject.getString("title"));

		WebView webView = findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(bundleObject.getString("pagename"));
	}
}
