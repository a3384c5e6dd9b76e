/*
 * Holds final, non-null references to a MyProgressView, a ProgressBar and a WebView. The protected
 * constructor sets them once, after passing the binding component, root and local field count to
 * ViewDataBinding; concrete subclasses supply the views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.helpers.views.MyProgressView;

public abstract class ProgressWebBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MyProgressView progressView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView webView;

    protected ProgressWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyProgressView progressView
        , ProgressBar progress
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.progress = progress;
        this.webView = webView;
    }
}
