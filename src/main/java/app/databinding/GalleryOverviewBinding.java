/*
 * Gives typed access to a scrolling screen layout with a toolbar, three cards, dividers, a
 * guideline, images and footer texts, plus one included layout exposed as its own binding. A
 * subclass passes every view, and the nested FrameTextsBinding, to the protected constructor,
 * which stores them in public final fields. No content is bound here; callers fill the views
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GalleryOverviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final CardView cardViewFirst;
    @NonNull
    public final CardView cardViewSecond;
    @NonNull
    public final CardView cardViewThird;
    @NonNull
    public final FrameLayout frameLayoutFirst;
    @NonNull
    public final FrameLayout frameLayoutSecond;
    @NonNull
    public final View horizontalDivider;
    /**
     * A Guideline draws nothing; this reference matters only for moving the line that other views
     * are constrained to.
     */
    @NonNull
    public final Guideline horizontalGuideline;
    @NonNull
    public final ImageView horizontalImageView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout innerListLayout;
    /**
     * Unlike its neighbours this field is a binding, not a View, so the included layout's own
     * views are reached through it and its root view through layoutCard.getRoot().
     */
    @NonNull
    public final FrameTextsBinding layoutCard;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final RelativeLayout layoutRelative;
    @NonNull
    public final ScrollView scrollView;
    /**
     * textView1Footer, textViewFooter and textViewRightFooter are three distinct TextViews that
     * differ only in name.
     */
    @NonNull
    public final TextView textView1Footer;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewFooter;
    @NonNull
    public final TextView textViewLabel;
    @NonNull
    public final TextView textViewRightFooter;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View viewSeparateTop;
    @NonNull
    public final View verticalDivider;

    /**
     * The subclass must pass arguments in exactly this order. Six of them are TextViews and three
     * are plain Views, so a swap would still compile and put content in the wrong view. No null
     * check is made here.
     */
    protected GalleryOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textViewTitle, CardView cardViewFirst, CardView cardViewSecond,
        CardView cardViewThird, FrameLayout frameLayoutFirst, FrameLayout frameLayoutSecond,
        View horizontalDivider, Guideline horizontalGuideline, ImageView horizontalImageView,
        ImageView imageView, LinearLayout innerListLayout, FrameTextsBinding layoutCard,
        ConstraintLayout layoutContent, LinearLayout layoutFooter, LinearLayout layoutMain,
        RelativeLayout layoutRelative, ScrollView scrollView, TextView textView1Footer,
        TextView textViewDescription, TextView textViewFooter, TextView textViewLabel,
        TextView textViewRightFooter, Toolbar toolbar, View viewSeparateTop,
        View verticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewTitle = textViewTitle;
        this.cardViewFirst = cardViewFirst;
        this.cardViewSecond = cardViewSecond;
        this.cardViewThird = cardViewThird;
        this.frameLayoutFirst = frameLayoutFirst;
        this.frameLayoutSecond = frameLayoutSecond;
        this.horizontalDivider = horizontalDivider;
        this.horizontalGuideline = horizontalGuideline;
        this.horizontalImageView = horizontalImageView;
        this.imageView = imageView;
        this.innerListLayout = innerListLayout;
        this.layoutCard = layoutCard;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.layoutMain = layoutMain;
        this.layoutRelative = layoutRelative;
        this.scrollView = scrollView;
        this.textView1Footer = textView1Footer;
        this.textViewDescription = textViewDescription;
        this.textViewFooter = textViewFooter;
        this.textViewLabel = textViewLabel;
        this.textViewRightFooter = textViewRightFooter;
        this.toolbar = toolbar;
        this.viewSeparateTop = viewSeparateTop;
        this.verticalDivider = verticalDivider;
    }
}
