/*
 * Butter Knife binder for TOSActivity. bind looks up four required views by ID: the web view, the
 * progress bar, the custom progress view and the web view's container. It casts each one into the
 * matching field, and unbind sets all four back to null.
 */
package com.valteria.android.flights.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.views.MyProgressView;

// Generated code from Butter Knife. Do not modify!
public class TOSActivity$$ViewBinder<T extends TOSActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given field description if an ID is absent from the source,
   * and castView fails if the found view's type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.progressBar, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'myProgressView'");
    target.myProgressView = finder.castView(view, R.id.progress, "field 'myProgressView'");
    view = finder.findRequiredView(source, R.id.relativeWebView, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeWebView, "field 'relativeLayout'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.progressView = null;
    target.myProgressView = null;
    target.relativeLayout = null;
  }
}
