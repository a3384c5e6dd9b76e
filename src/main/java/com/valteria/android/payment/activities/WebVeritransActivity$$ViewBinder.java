/*
 * Binds the Veritrans web screen's WebView, progress bar, error/retry view and container layout to
 * the activity's fields. No click handlers are wired here.
 */
package com.valteria.android.payment.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.views.MyProgressView;

// Generated code from Butter Knife. Do not modify!
public class WebVeritransActivity$$ViewBinder<T extends WebVeritransActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is found by id in the source and cast to its field's type. A missing id
   * fails with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.progress, "field 'myProgressView'");
    target.myProgressView = finder.castView(view, R.id.progress, "field 'myProgressView'");
    view = finder.findRequiredView(source, R.id.relativeWebView, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeWebView, "field 'relativeLayout'");
  }

  /**
   * Sets every bound field back to null so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
    target.myProgressView = null;
    target.relativeLayout = null;
  }
}
