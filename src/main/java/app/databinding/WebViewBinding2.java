/*
 * Holds final, non-null references to the views of a web screen: layout containers, an image, a
 * progress bar, a text, a WebView and a nested ToolbarBinding4 for an included layout. A concrete
 * subclass finds them and passes them through the protected constructor. That constructor hands
 * the component, root and local field count to ViewDataBinding before storing the references.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView text;
    /**
     * This is a nested binding rather than a View, so its views are reached through its own
     * fields.
     */
    @NonNull
    public final ToolbarBinding4 includeLayout;
    @NonNull
    public final WebView webView;

    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , FrameLayout frame
        , ImageView image
        , ProgressBar progress
        , RelativeLayout layout
        , TextView text
        , ToolbarBinding4 includeLayout
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.frame = frame;
        this.image = image;
        this.progress = progress;
        this.layout = layout;
        this.text = text;
        this.includeLayout = includeLayout;
        this.webView = webView;
    }
}
