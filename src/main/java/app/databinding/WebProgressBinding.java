/*
 * Pairs a WebView and its RelativeLayout container with two progress indicators, a MyProgressView
 * and a standard ProgressBar, plus a nested ToolbarBinding5 include.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.helpers.views.MyProgressView;

public abstract class WebProgressBinding extends ViewDataBinding {
  public final MyProgressView progressView;

  public final ProgressBar progressBar;

  public final RelativeLayout webContainer;

  /**
   * A nested binding object rather than a view; its root view is reached through getRoot().
   */
  public final ToolbarBinding5 errorInclude;

  public final WebView webView;

  /**
   * Five views are stored unchanged after the base class records the root, with no null checks.
   */
  protected WebProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyProgressView progressView, ProgressBar progressBar, RelativeLayout webContainer,
      ToolbarBinding5 errorInclude, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
    this.errorInclude = errorInclude;
    this.webView = webView;
  }
}
