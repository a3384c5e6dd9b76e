/*
 * Keeps a web view, its container layout, a platform progress bar and a custom progress view, all
 * stored once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.helpers.views.MyProgressView;

public abstract class WebProgressBinding2 extends ViewDataBinding {
    @NonNull
    public final MyProgressView progressView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final WebView webView;

    /**
     * Arguments map one-to-one to fields in declaration order and are stored as given, without
     * null checks.
     */
    protected WebProgressBinding2(Object _bindingComponent, View _root,
                                  int _localFieldCount, MyProgressView progressView, ProgressBar progressBar,
                                  RelativeLayout containerLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
        this.webView = webView;
    }
}
