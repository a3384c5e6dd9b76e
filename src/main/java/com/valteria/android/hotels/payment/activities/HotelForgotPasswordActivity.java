/*
 * Shows a web page by posting a fixed form body to a fixed address in a WebView, then returns to
 * the caller with a numeric result once navigation reaches one of two site paths. onCreate sets
 * the layout and loads the page, and the inner client uses the bound views for both navigation and
 * error handling. On a load error, the client hides the web content and shows the progress view
 * with a retry action. startActivity launches the screen without requesting a result, so the
 * result set on exit reaches only a caller that started it for one.
 */
package com.valteria.android.hotels.payment.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.views.MyProgressView;

import org.apache.http.util.EncodingUtils;

public class HotelForgotPasswordActivity extends BaseActivity {
	@Bind(R.id.webview)
	WebView webView;
	@Bind(R.id.progress)
	MyProgressView myProgressView;
	@Bind(R.id.relativeWebView)
	RelativeLayout relativeLayout;
	/**
	 * Set in onCreate and read again by the retry handler, so a retry loads this same address.
	 */
	String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before any of the view fields below are touched.
		setContentView(R.layout.activity_webview_legacy);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_clear_material);
		
		url = "https://www.valteria.com/ji/pc/jit1001.do";
		// The body is key=value pairs joined by '&', and each pair except the last also ends in a
		// newline, which is sent as part of the body.
		String postData = "fn=fn_forgotPass&\n" +
				"FID=jiw1001&\n" +
				"screenId=jiw1001&\n" +
				"frDisplayCtlKey=0&\n" +
				"userInfoCookieChk=1&\n" +
				"frGetPoint=0&\n" +
				"frGetPoint500OverFlg=0&\n" +
				"Flow001PCH=0&\n" +
				"Flow001MCF=1&\n" +
				"Flow001FIT=goService&\n" +
				"Flow001FIF=referer";

		// The client is installed before postUrl, so the very first load already passes through
		// MyWebViewClient.
		webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.postUrl(url, EncodingUtils.getBytes(postData, "BASE64"));

        // The analytics name defaults to this class's simple name.
        analyticName = HotelForgotPasswordActivity.class.getSimpleName();
        if (url.contains("http://www.valteria.com/uo/uop5100/uow5102init.do")){
			analyticName = "HotelReservationViewActivity";
		}
	}

	/**
	 * Uses a plain startActivity, not startActivityForResult.
	 */
	public static void startActivity(Context context) {
		Intent intent = new Intent(context, HotelForgotPasswordActivity.class);
		context.startActivity(intent);
	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Intent intent = new Intent();
			boolean result = false;
			if (url.contains("http://www.valteria.com/hotel/")){
				intent.putExtra("params", 3);
				// setResult comes before finish so the caller receives the result.
				setResult(RESULT_OK, intent);
				finish();
				result = true;
				

			} else if (url.contains("http://www.valteria.com/tiket-pesawat/")){
				intent.putExtra("params", 4);
				setResult(RESULT_OK, intent);
				finish();
				result = true;
			}

			return result;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// The page is replaced with a small placeholder, and the progress view shows the error
			// with its wifi indicator and a retry button.
			super.onReceivedError(view, errorCode, description, failingUrl);
			relativeLayout.setVisibility(View.GONE);
			webView.loadData("loading...", "text/html", "UTF-8");
			String errorMessage = "Tidak ada koneksi internet";
			myProgressView.stopAndError(errorMessage, true);
			myProgressView.setVisibility(View.VISIBLE);
			myProgressView.setVisibilityWifi(View.VISIBLE);
			myProgressView.setRetryClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Here url is the activity field, not failingUrl, so retry loads the fixed
					// address with a plain GET and no post body.
					webView.loadUrl(url);		
					myProgressView.stopAndGone();
					myProgressView.setVisibility(View.GONE);
					relativeLayout.setVisibility(View.VISIBLE);
					return;
				}
			});
		}
	}
}
