/*
 * Shows one HTML page bundled in the app's assets in a WebView, using the page name and title
 * passed as extras of the launching intent. onCreate reads the extras, sets the action bar title
 * and loads the page. onKeyDown then counts key presses and either steps back through the WebView
 * history or closes the activity. A nested WebViewClient subclass maps two result pages to
 * activity results.
 */
package reasoning.reasoning.reasoning;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class ReasoningWebview extends AppCompatActivity{

	
private WebView webView;//main web view  
String URL,Title;
/**
 * Prefix joined to the "pagename" extra, so "analogy.html" loads the asset reasoning/analogy.html.
 */
private String pageFolder = "file:///android_asset/reasoning/";
String minutes;
/**
 * Key presses handled by onKeyDown since onCreate reset it to zero; it is only logged.
 */
int count;



@Override
public void onCreate(Bundle savedInstanceState) { 
	super.onCreate(savedInstanceState);
	setContentView(R.layout.reasoning_webview);
	Bundle bundleObject=getIntent().getExtras();
			
	// If the intent carries no extras, getExtras() returns null and these reads throw.
	URL = getIntent().getExtras().getString("pagename"); 
	Title = bundleObject.getString("title");
	minutes = bundleObject.getString("minutes");
	getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
	
	webView = findViewById(R.id.webView1);//load URL in the web view  
	webView.getSettings().setJavaScriptEnabled(true);  
	webView.setWebChromeClient(new WebChromeClient()); 
	// With a WebViewClient set, pages opened from links load inside this view instead of being
	// handed to another app.
	webView.setWebViewClient(new WebViewClient());  	
	webView.getSettings().setJavaScriptEnabled(true);
	webView.loadUrl( pageFolder + URL);
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	StrictMode.setThreadPolicy(policy);
	
	count = 0;
	
}



private class HelloWebViewClient extends WebViewClient {
	ProgressDialog pd = null;
	
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);

		

	}

	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		
	}

	/**
	 * A URL containing the success page sets RESULT_OK with transStatus "Transaction Successful."
	 * and finishes. A URL containing the failure page sets RESULT_CANCELED with "Transaction
	 * Declined!". Every URL is then loaded in this same view, and true is returned so the WebView
	 * does not load it a second time.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		if (url.contains(
				"http://payments.example/wap/And_billing_success.php")) {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("transStatus", "Transaction Successful.");
			setResult(Activity.RESULT_OK, returnIntent);
			finish();
		}
		if (url.contains(
				"http://payments.example/wap/And_billing_fail.php")) {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("transStatus", "Transaction Declined!");
			setResult(Activity.RESULT_CANCELED, returnIntent);
			finish();
		}
		if (url.startsWith("tel:")) {

			Intent call = new Intent(Intent.ACTION_CALL, Uri.parse(url));  
		}

		view.loadUrl(url);
		return true;
	}
}




/**
 * Every key press increments count. Back with history goes back one page, while any other key, or
 * back with no history, finishes the activity. Returning true consumes the event in both cases.
 */
@Override  
public boolean onKeyDown(int keyCode, KeyEvent event) {  
	count = count + 1;
	Log.e("count", String.valueOf(count));
	if ((keyCode == KeyEvent.KEYCODE_BACK)&& webView.canGoBack()) {  
		webView.goBack(); 
	}else {  
		finish();  
	}  
	return true; 

}

}
