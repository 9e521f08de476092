/*
 * WebViewClient that keeps navigation inside the WebView by loading each overridden URL into the
 * same view.
 */
package app.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrora.xqmfct.ui.WebViewActivity;

public class WebViewUrlClient extends WebViewClient {


	public WebViewUrlClient(WebViewActivity activity) {}

	/**
	 * 防止加载网页时调起系统浏览器
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true tells the WebView that this code has already taken the load, so the
		// WebView does not handle the URL itself.
		return true;
	}
}
