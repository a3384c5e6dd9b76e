/*
 * Holds a web screen's progress bar, a SwipeRefreshLayout, an AppCompat Toolbar and a WebView as
 * final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeWebBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  /**
   * A SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called, so code
   * that reloads from a pull must clear that flag when it is done.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final WebView webView;

  protected SwipeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SwipeRefreshLayout refreshLayout, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
