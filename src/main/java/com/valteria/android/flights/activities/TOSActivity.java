/*
 * In-app browser that loads a URI passed as Intent data and turns some site links into native
 * screens. onCreate rewrites the scheme, picks an action-bar title from the URL's content, and
 * loads either the EXTRA_PROTOKOL extra or the rewritten URL. MyWebViewClient intercepts hotel,
 * flight and train paths. Hotel links become a HotelSearchModel for the detail or list screen,
 * while flight, train and the bare hotel path finish with an int "params" result. The url field
 * set in onCreate is shared with the client, which reloads it on retry after an error.
 */
package com.valteria.android.flights.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.hotels.activities.HotelDetailActivity;
import com.valteria.android.hotels.activities.HotelListActivity;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.views.MyProgressView;

import java.util.Calendar;
import java.util.Date;

public class TOSActivity extends BaseActivity {
	public static final String EXTRA_TITLE = "title";
	/**
	 * Optional extra. When present, its value is loaded instead of the data URL, but the data URL
	 * still decides the title.
	 */
	private static final String EXTRA_PROTOKOL = "protokol";
	@Bind(R.id.webview)
	WebView webView;
	@Bind(R.id.progressBar)
	ProgressBar progressView;
	@Bind(R.id.progress)
	MyProgressView myProgressView;
	@Bind(R.id.relativeWebView)
	RelativeLayout relativeLayout;
	String url;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_legacy);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_clear_material);
		{

			url = getIntent().getDataString().replace("valteria://", "http://");
			String name_title = getIntent().getStringExtra(EXTRA_TITLE);

			if (url.contains("klikbca.com")) {
				getSupportActionBar().setTitle("KlikBCA");
			} else if (url.contains("promo")) {
				url = url.replace("promo://", "");
				if (TextUtils.isEmpty(name_title))
					getSupportActionBar().setTitle("Promo");
				else getSupportActionBar().setTitle(name_title);
			} else if (url.contains("tips")) {
				url = url.replace("tips://", "http://");
				getSupportActionBar().setTitle("Travel Tips");
			}
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebViewClient(new MyWebViewClient());
			webView.setWebChromeClient(new MyWebCromeClient());
			// The extra takes priority over the data URL, and a value that already contains :// is
			// loaded unchanged.
			if (getIntent().getStringExtra(EXTRA_PROTOKOL) != null)
				webView.loadUrl(getIntent().getStringExtra(EXTRA_PROTOKOL));
			else webView.loadUrl(url.contains("://") ? url : "https://" + url);

			// The caller's title, which is null when the extra was not set, goes to the inherited
			// analyticName field.
			analyticName = name_title;

		}
	}


	public static void startActivity(Context c, String s) {
		Intent intent = new Intent(c, TOSActivity.class);
		intent.setData(Uri.parse(s));
		c.startActivity(intent);
	}

	/**
	 * Uses request code 150. The result Intent may carry an int under "params" set by the web
	 * client: 3 for the bare hotel path, 4 for flights and 5 for trains.
	 */
	public static void startActivityForResult(final Fragment fragment, final String url, String title) {
		Intent intent = new Intent(fragment.getActivity(), TOSActivity.class);
		intent.setData(Uri.parse(url));
		intent.putExtra(EXTRA_TITLE, title);
		fragment.startActivityForResult(intent, 150);

	}

	public static void startActivityForResult(final Fragment fragment, final String url, String title, String prod) {
		Intent intent = new Intent(fragment.getActivity(), TOSActivity.class);
		intent.setData(Uri.parse(url));
		intent.putExtra(EXTRA_TITLE, title);
		intent.putExtra(EXTRA_PROTOKOL, prod);
		fragment.startActivityForResult(intent, 150);

	}

	@SuppressWarnings("deprecation")
	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true stops the WebView from loading the intercepted link. Only unmatched
			// URLs return false and load normally.
			boolean b = true;
			Intent resulIntent = new Intent();
			if (url.contains("valteria.com/hotel/")) {
				// Any "review" text is removed before parsing. This branch opens another screen
				// but, unlike the flight and train branches, does not finish this one.
				parseSegmentedHotel(url.replace("review", ""));
			} else if (url.contains("valteria.com/tiket-pesawat/")) {
				resulIntent.putExtra("params", 4);
				setResult(RESULT_OK, resulIntent);
				finish();
			} else if (url.contains("valteria.com/kereta-api/")) {
				resulIntent.putExtra("params", 5);
				setResult(RESULT_OK, resulIntent);
				finish();
			} else {
				b = false;
			}

			return b;

		}

		private void parseSegmentedHotel(String url) {
			Log.d("fragmenturl", url);
			String[] arrPath = url.split("/");

			// The stay is fixed at one night, checking in today and out tomorrow, both as
			// yyyy-MM-dd.
			Date nowDate = new Date();
			Calendar todayPlusOne = Calendar.getInstance();
			todayPlusOne.setTime(nowDate);
			String stayDate = DateHelper.dateParseToString(todayPlusOne.getTime(), "yyyy-MM-dd");
			todayPlusOne.add(Calendar.DATE, 1);
			String endDate = DateHelper.dateParseToString(todayPlusOne.getTime(), "yyyy-MM-dd");


			// A trailing all-digit token is taken as a hotel id. For example, the last segment
			// name_123 splits to [name, 123] and opens the detail screen for hotel 123.
			String args[] = arrPath[arrPath.length - 1].split("_");
			if (args[args.length - 1].matches("^[0-9]*$"))
				attachHotelDetail(Integer.parseInt(args[args.length - 1]), "", 1, stayDate, endDate);
			else if (arrPath[arrPath.length - 1].equalsIgnoreCase("hotel")) {
				Intent mIntent = new Intent();
				String[] path = TOSActivity.this.url.split("/hotel/");
				mIntent.putExtra("params", 3);
				setResult(RESULT_OK, mIntent);
				finish();
			} else {
				//adjective
				Log.d("", "size path : " + arrPath.length + " url :" + url);
				// i counts the segments in play. An .html page drops its own segment so the
				// keyword comes from the one before it, and the whole URL is kept as adjective.
				int i = arrPath.length;

				String adjective = null;
				if (arrPath[arrPath.length - 1].contains("html")) {
					adjective = url;
					i = i - 1;
				}
				String lrgCd;
				int type;
				// More than three counted segments selects the area keyword type, otherwise the
				// city type. In both cases the keyword is that segment with underscores turned
				// into spaces, so a_b becomes "a b".
				if (i > 3) {
					lrgCd = arrPath[i - 1].replaceAll("_", " ");
					type = HotelListActivity.EXTA_KEYWORD_AREA;
				} else {
					lrgCd = arrPath[i - 1].replaceAll("_", " ");
					type = HotelListActivity.EXTA_KEYWORD_CITY;
				}

				// Without an .html page the list is searched by keyword. With one, the full URL
				// goes to the Html-type list search.
				if (adjective == null) {
					attachListHotel(adjective, 1, stayDate, endDate, lrgCd, lrgCd, type);
				} else {
					attachListHotelAdjective(adjective, 1, stayDate, endDate, lrgCd);
				}
			}

		}

		/**
		 * Builds a one-room search for a single hotel. The id is set both as a number and as lrgCd
		 * text, and areaLabel also fills the hotel names.
		 */
		private void attachHotelDetail(int lrgCd, String areaLabel, int totalNight, String stayDate, String endDate) {
			HotelSearchModel context;
			context = new HotelSearchModel();
			context.setDateCheckIn(stayDate);
			context.setDateCheckOut(endDate);
			context.setTotalNight(totalNight);
			context.setTotalRoom(1);
			context.setAreaLabel(areaLabel);
			context.setType("Hotel");
			context.setHotelId(lrgCd);
			context.setHotelnames(areaLabel);
			context.setLrgCd(String.valueOf(lrgCd));
			HotelDetailActivity.startThisActivity(TOSActivity.this, context, null);
		}

		/**
		 * A null lrgCd starts the list by keyword and keyword type. Otherwise lrgCd is sent with a
		 * cityCd= prefix.
		 */
		private void attachListHotel(String lrgCd, int totalNight, String
				stayDate, String endDate, String tmpLrgCode, String areaLabel, int typeKeyword) {
			Log.e("cekBannerMasuk", "masuk");
			HotelSearchModel context;
			context = new HotelSearchModel();
			context.setType("Area");
			context.setDateCheckIn(stayDate);
			context.setDateCheckOut(endDate);
			context.setTotalNight(totalNight);
			context.setAreaLabel(areaLabel);
			if (lrgCd == null) {
				HotelListActivity.startThisActivity(TOSActivity.this, context, tmpLrgCode, typeKeyword);

			} else {
				context.setLrgCd("cityCd=" + lrgCd);
				HotelListActivity.startThisActivity(TOSActivity.this, context);
			}
		}

		private void attachListHotelAdjective(String lrgCd, int totalNight,
		                                      String stayDate, String endDate, String areaLabel) {
			HotelSearchModel context;
			context = new HotelSearchModel();
			context.setType("Html");
			context.setDateCheckIn(stayDate);
			context.setDateCheckOut(endDate);
			context.setTotalNight(totalNight);
			context.setAreaLabel(areaLabel);
			context.setLrgCd(lrgCd);
			HotelListActivity.startThisActivity(TOSActivity.this, context);
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

		}

		/**
		 * On a failed load, the page container is hidden and the WebView content is replaced with
		 * placeholder text. The progress view then shows a no-connection message, a wifi indicator
		 * and a retry button.
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			relativeLayout.setVisibility(View.GONE);
			webView.loadData("loading...", "text/html", "UTF-8");
			String label = "Tidak ada koneksi internet";
			myProgressView.stopAndError(label, true);
			myProgressView.setVisibility(View.VISIBLE);
			myProgressView.setVisibilityWifi(View.VISIBLE);
			myProgressView.setRetryClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Retry reloads the activity's url field, not failingUrl or the EXTRA_PROTOKOL
					// value, then hides the error view and shows the page container again.
					webView.loadUrl(url);
					myProgressView.stopAndGone();
					myProgressView.setVisibility(View.GONE);
					relativeLayout.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * Mirrors WebView load progress, from 0 to 100, on the progress bar. Any exception from the
	 * bar is only printed.
	 */
	private class MyWebCromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			try {
				progressView.setProgress(newProgress);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
