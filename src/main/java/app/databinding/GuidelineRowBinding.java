/*
 * Exposes a row layout with left and right guidelines, two images, four text views and two line
 * views as public final fields. The protected constructor receives each view from a subclass and
 * passes the binding component, root and local field count to ViewDataBinding. It then stores the
 * references; nothing else is kept or computed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineRowBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ImageView imageViewLeft;
    @NonNull
    public final ImageView imageViewRight;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView textViewMainTitle;
    @NonNull
    public final TextView textViewSubtitle;
    @NonNull
    public final TextView textViewTextRight;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final View topLine;
    @NonNull
    public final View viewLineSeparate;

    /**
     * Four TextViews and then two plain Views appear in a row, so the subclass must match this
     * order exactly. A swap still compiles and shows text in the wrong place.
     */
    protected GuidelineRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineLeft, Guideline guidelineRight, ImageView imageViewLeft,
        ImageView imageViewRight, LinearLayout layoutContainer, TextView textViewMainTitle,
        TextView textViewSubtitle, TextView textViewTextRight, TextView textViewTitle,
        View topLine, View viewLineSeparate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.layoutContainer = layoutContainer;
        this.textViewMainTitle = textViewMainTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTextRight = textViewTextRight;
        this.textViewTitle = textViewTitle;
        this.topLine = topLine;
        this.viewLineSeparate = viewLineSeparate;
    }
}
