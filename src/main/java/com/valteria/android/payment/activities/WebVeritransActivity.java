/*
 * Hosts the payment gateway's web page, loaded from the redirect URL of the token passed in the
 * intent. After each page finishes on the gateway's host and scheme, injected JavaScript sends the
 * page's HTML back through the HTMLOUT bridge. When that HTML contains the 3D Secure success
 * phrase, the activity returns an EvenModel with status true and finishes. Pressing back returns
 * status false. Load errors swap the page for a retry view that reloads the redirect URL.
 */
package com.valteria.android.payment.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.payment.model.EvenModel;
import com.valteria.android.views.MyProgressView;

import id.co.veritrans.android.api.VTModel.VTToken;

public class WebVeritransActivity extends BaseActivity {

    @Bind(R.id.webview)
    WebView webView;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @Bind(R.id.progress)
    MyProgressView myProgressView;

    @Bind(R.id.relativeWebView)
    RelativeLayout relativeLayout;

    /**
     * Read from the intent in onCreate. Its redirect URL is both the first page loaded and the
     * reference for the gateway host and scheme check.
     */
    VTToken token;

    /**
     * Intent key for the incoming token, and also for the EvenModel placed in the result intent.
     */
    private static final String TOKEN = "token";
    private static final String SUCCESS = "isSuccess";
    boolean isProcessedPayment = false;
    /**
     * Written by the WebViewClient callbacks and read by the JavaScript bridge, which runs on a
     * different thread, hence volatile.
     */
    private volatile String currentPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_legacy);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_clear_material);

        token = (VTToken) getIntent().getSerializableExtra(TOKEN);

        webView.getSettings().setJavaScriptEnabled(true);

        // Touch down and up give the WebView focus so fields inside the page can take keyboard
        // input. Returning false lets the WebView still handle the touch.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });

        webView.loadUrl(token.getRedirect_url());

        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        // Exposes LoadListener to page scripts as window.HTMLOUT. This is the object
        // onPageFinished's injected script calls.
        webView.addJavascriptInterface(new WebVeritransActivity.LoadListener(), "HTMLOUT");
    }

    public static void startActivity(Context context, VTToken token) {
        Intent intent = new Intent(context, WebVeritransActivity.class);
        intent.putExtra(TOKEN, token);
        context.startActivity(intent);
    }

    /**
     * Started for a result with request code 100, so the fragment receives the EvenModel in its
     * onActivityResult.
     */
    public static void startActivity(Fragment fragment, VTToken token) {
        Intent intent = new Intent(fragment.getActivity(), WebVeritransActivity.class);
        intent.putExtra(TOKEN, token);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    public void onBackPressed() {
        // Leaving by back always reports status false under the same key the success path uses.
        isProcessedPayment = true;
        EvenModel eventModel = new EvenModel();
        eventModel.setStatus(false);
        Intent intent = new Intent();
        intent.putExtra(TOKEN, eventModel);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * True only if the URL's host and scheme both match the redirect URL's, ignoring case. The
     * path and port are not compared. Any null input, token or redirect URL gives false.
     */
    private boolean isPaymentGatewayUrl(String url) {
        if (url == null || token == null || token.getRedirect_url() == null) {
            return false;
        }
        Uri expected = Uri.parse(token.getRedirect_url());
        Uri actual = Uri.parse(url);
        return expected.getHost() != null
                && expected.getHost().equalsIgnoreCase(actual.getHost())
                && expected.getScheme() != null
                && expected.getScheme().equalsIgnoreCase(actual.getScheme());
    }

    class LoadListener {

        @JavascriptInterface
        public void processHTML(String html) {

            // The URL is checked again here because the page may have navigated away between the
            // injection and this call.
            if (html == null || !isPaymentGatewayUrl(currentPageUrl)) {
                return;
            }

            // The match is case-insensitive because the HTML is lowercased first. Only a match
            // sets the success result and finishes. Any other page content is ignored.
            if (html.toLowerCase().contains("success, 3d secure token generated")) {
                isProcessedPayment = true;
                EvenModel eventModel = new EvenModel();
                eventModel.setStatus(true);
                Intent intent = new Intent();
                intent.putExtra(TOKEN, eventModel);
                setResult(RESULT_OK, intent);
                WebVeritransActivity.this.finish();
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps every navigation inside this WebView.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            currentPageUrl = url;
            if (isPaymentGatewayUrl(url)) {
                // Sends the full html element back as a string to LoadListener.processHTML. It is
                // injected only on gateway pages.
                view.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            }
            Log.d("pagefinish", url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            relativeLayout.setVisibility(View.GONE);
            // Replaces the failed page with placeholder text while the retry view is shown over
            // it.
            webView.loadData("loading...", "text/html", "UTF-8");

            String infoError;
            infoError = "Tidak ada koneksi internet";

            myProgressView.stopAndError(infoError, true);
            myProgressView.setVisibility(View.VISIBLE);
            myProgressView.setVisibilityWifi(View.VISIBLE);
            myProgressView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reloads the original redirect URL, not the failing URL, and restores
                    // the web view container.
                    webView.loadUrl(token.getRedirect_url());
                    myProgressView.stopAndGone();
                    myProgressView.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress goes from 0 to 100, as reported by the WebView.
            progressBar.setProgress(newProgress);
        }
    }
}
