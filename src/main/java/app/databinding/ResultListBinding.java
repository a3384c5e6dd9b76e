/*
 * Holds references for a layout with a title and header, a frame, an icon, content, left and right
 * layouts, an animation view, a list, a divider, four texts and four included layouts kept as
 * bindings. The class is abstract, so a subclass finds each view and passes it to the protected
 * constructor, which stores it unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ResultListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView iconView;
    /**
     * filterBinding, sortBinding, pagerBinding and footerBinding are bindings of included layouts,
     * each of a different type; their root views come from getRoot().
     */
    @NonNull
    public final ButtonTextBinding3 filterBinding;
    @NonNull
    public final CardRowBinding sortBinding;
    @NonNull
    public final IconDetailBinding pagerBinding;
    /**
     * contentLayout shares the ConstraintLayout type with headerLayout, so only argument position
     * tells the two apart.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * leftLayout and rightLayout are an adjacent LinearLayout pair that the compiler cannot tell
     * apart.
     */
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View dividerView;
    /**
     * With titleText, these make five TextView parameters, and the constructor cannot detect a
     * reordering among them.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final ToolbarBinding footerBinding;

    /**
     * footerBinding is the last parameter, after the four texts, while the other three included
     * bindings come right after iconView. Callers must follow this order, and no argument is
     * checked for null.
     */
    protected ResultListBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, TextView titleText, ConstraintLayout headerLayout,
                                FrameLayout frameLayout, ImageView iconView, ButtonTextBinding3 filterBinding,
                                CardRowBinding sortBinding, IconDetailBinding pagerBinding,
                                ConstraintLayout contentLayout, LinearLayout leftLayout,
                                LinearLayout rightLayout, LottieAnimationView loadingView,
                                RecyclerView recyclerView, View dividerView, TextView firstText,
                                TextView secondText, TextView thirdText, TextView fourthText,ToolbarBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.frameLayout = frameLayout;
        this.iconView = iconView;
        this.filterBinding = filterBinding;
        this.sortBinding = sortBinding;
        this.pagerBinding = pagerBinding;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.footerBinding = footerBinding;
    }
}
