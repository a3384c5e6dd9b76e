/*
 * Holds the views of the activity_payment_webview layout that callers use directly, as final
 * fields. A concrete subclass supplies them through the protected constructor, which assigns each
 * once. Binding state stays in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of activity_payment_webview with the views its callers use.
 */
public abstract class ActivityPaymentWebviewBinding extends ViewDataBinding {
  public final WebView webView;

  public final ProgressBar progressBar;

  public final FrameLayout frameLayoutIconClose;

  public final ConstraintLayout constraintLayoutPriceChange;

  public final TextView text;

  public final ImageView image;

  protected ActivityPaymentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView,
      ProgressBar progressBar,
      FrameLayout frameLayoutIconClose,
      ConstraintLayout constraintLayoutPriceChange,
      TextView text,
      ImageView image) {
    // The base takes the component, root and local field count before the six view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressBar = progressBar;
    this.frameLayoutIconClose = frameLayoutIconClose;
    this.constraintLayoutPriceChange = constraintLayoutPriceChange;
    this.text = text;
    this.image = image;
  }
}
