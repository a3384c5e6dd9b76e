/*
 * Shows a titled web page: newInstance stores the title and URL as arguments, and main() reads
 * them back once the base class has inflated fragment_webview.
 */
package com.valteria.android.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valteria.android.R;

/**
 * A page of the site inside the drawer screen (travel tips, e-mail subscription): its title above
 * the page, which opens its links in place.
 */
public class WebViewFragment extends BaseFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";

    public static WebViewFragment newInstance(String title, String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        // Unlike constructor fields, arguments survive the system re-creating the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(getArguments().getString(ARG_TITLE));
        WebView webView = (WebView) rootView.findViewById(R.id.webview);
        // Without a WebViewClient, a link tapped in the page would go to another app instead of
        // loading in this view.
        webView.setWebViewClient(new WebViewClient());
        // JavaScript is off in a WebView by default, so pages that rely on scripts need it turned
        // on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getArguments().getString(ARG_URL));
    }
}
