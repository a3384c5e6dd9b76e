/*
 * Binds the three views of HotelForgotPasswordActivity by resource id when bind is called, and
 * clears the same fields again in unbind.
 */
package com.valteria.android.hotels.payment.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.views.MyProgressView;

// Target class for [HotelForgotPasswordActivity]
public class HotelForgotPasswordActivity$$ViewBinder<T extends com.valteria.android.hotels.payment.activities.HotelForgotPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field description if the id is absent, and
    // castView converts the found view to the field's declared type before it is assigned.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'myProgressView'");
    target.myProgressView = finder.castView(view, R.id.progress, "field 'myProgressView'");
    view = finder.findRequiredView(source, R.id.relativeWebView, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeWebView, "field 'relativeLayout'");
  }
  @Override public void unbind(T target) {
    // Nulling the fields drops the target's references to the old view hierarchy.
    target.webView = null;
    target.myProgressView = null;
    target.relativeLayout = null;
  }
}
