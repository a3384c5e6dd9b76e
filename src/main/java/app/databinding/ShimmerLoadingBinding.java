/*
 * Holds every view of a loading placeholder layout. These are shimmer views for a header, a
 * subheader, an image, an icon, a title and fifteen numbered lines, three plain placeholder views
 * and five LinearLayoutCompat content rows, 28 views in all. It binds no variables. A subclass
 * looks the views up and hands them to the protected constructor, which stores each in a final
 * public field after ViewDataBinding sets up the root. Callers then reach each shimmer or row
 * directly by field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.view.shimmer.ValteriaShimmer;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {

    /**
     * Fields are declared in the same order as the constructor parameters, so the assignment list
     * can be checked against both line by line.
     */
    @NonNull
    public final ValteriaShimmer shimmerHeader;
    @NonNull
    public final ValteriaShimmer shimmerSubheader;
    @NonNull
    public final ValteriaShimmer shimmerImage;
    /**
     * Typed only as View, so nothing here constrains which kind of view the subclass passes into
     * these three slots.
     */
    @NonNull
    public final View placeholderView;
    @NonNull
    public final View placeholderDivider;
    @NonNull
    public final View placeholderSpacer;
    @NonNull
    public final ValteriaShimmer shimmerIcon;
    /**
     * The five content rows are spread through the parameter list: the first sits between the icon
     * and title shimmers, and the other four follow the title.
     */
    @NonNull
    public final LinearLayoutCompat contentLayout1;
    @NonNull
    public final ValteriaShimmer shimmerTitle;
    @NonNull
    public final LinearLayoutCompat contentLayout2;
    @NonNull
    public final LinearLayoutCompat contentLayout3;
    @NonNull
    public final LinearLayoutCompat contentLayout4;
    @NonNull
    public final LinearLayoutCompat contentLayout5;
    /**
     * The line shimmers take the last fifteen parameters, one per numbered field; adding a line
     * means adding a field, a parameter and an assignment together.
     */
    @NonNull
    public final ValteriaShimmer shimmerLine1;
    @NonNull
    public final ValteriaShimmer shimmerLine2;
    @NonNull
    public final ValteriaShimmer shimmerLine3;
    @NonNull
    public final ValteriaShimmer shimmerLine4;
    @NonNull
    public final ValteriaShimmer shimmerLine5;
    @NonNull
    public final ValteriaShimmer shimmerLine6;
    @NonNull
    public final ValteriaShimmer shimmerLine7;
    @NonNull
    public final ValteriaShimmer shimmerLine8;
    @NonNull
    public final ValteriaShimmer shimmerLine9;
    @NonNull
    public final ValteriaShimmer shimmerLine10;
    @NonNull
    public final ValteriaShimmer shimmerLine11;
    @NonNull
    public final ValteriaShimmer shimmerLine12;
    @NonNull
    public final ValteriaShimmer shimmerLine13;
    @NonNull
    public final ValteriaShimmer shimmerLine14;
    @NonNull
    public final ValteriaShimmer shimmerLine15;

    /**
     * 30 views are passed in this exact order, interleaving shimmers, plain views and layouts.
     * Subclasses must match it, since every type here is a ValteriaShimmer, a View or a
     * LinearLayoutCompat and many neighbours share a type.
     */
    protected ShimmerLoadingBinding(Object bindingComponent, View root, int localFieldCount, ValteriaShimmer shimmerHeader, ValteriaShimmer shimmerSubheader, ValteriaShimmer shimmerImage, View placeholderView, View placeholderDivider, View placeholderSpacer, ValteriaShimmer shimmerIcon, LinearLayoutCompat contentLayout1, ValteriaShimmer shimmerTitle, LinearLayoutCompat contentLayout2, LinearLayoutCompat contentLayout3, LinearLayoutCompat contentLayout4, LinearLayoutCompat contentLayout5, ValteriaShimmer shimmerLine1, ValteriaShimmer shimmerLine2, ValteriaShimmer shimmerLine3, ValteriaShimmer shimmerLine4, ValteriaShimmer shimmerLine5, ValteriaShimmer shimmerLine6, ValteriaShimmer shimmerLine7, ValteriaShimmer shimmerLine8, ValteriaShimmer shimmerLine9, ValteriaShimmer shimmerLine10, ValteriaShimmer shimmerLine11, ValteriaShimmer shimmerLine12, ValteriaShimmer shimmerLine13, ValteriaShimmer shimmerLine14, ValteriaShimmer shimmerLine15) {
        // Must come first, so the root is set up before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.shimmerHeader = shimmerHeader;
        this.shimmerSubheader = shimmerSubheader;
        this.shimmerImage = shimmerImage;
        this.placeholderView = placeholderView;
        this.placeholderDivider = placeholderDivider;
        this.placeholderSpacer = placeholderSpacer;
        this.shimmerIcon = shimmerIcon;
        this.contentLayout1 = contentLayout1;
        this.shimmerTitle = shimmerTitle;
        this.contentLayout2 = contentLayout2;
        this.contentLayout3 = contentLayout3;
        this.contentLayout4 = contentLayout4;
        this.contentLayout5 = contentLayout5;
        this.shimmerLine1 = shimmerLine1;
        this.shimmerLine2 = shimmerLine2;
        this.shimmerLine3 = shimmerLine3;
        this.shimmerLine4 = shimmerLine4;
        this.shimmerLine5 = shimmerLine5;
        this.shimmerLine6 = shimmerLine6;
        this.shimmerLine7 = shimmerLine7;
        this.shimmerLine8 = shimmerLine8;
        this.shimmerLine9 = shimmerLine9;
        this.shimmerLine10 = shimmerLine10;
        this.shimmerLine11 = shimmerLine11;
        this.shimmerLine12 = shimmerLine12;
        this.shimmerLine13 = shimmerLine13;
        this.shimmerLine14 = shimmerLine14;
        // Each field is final and assigned exactly once here, so a subclass cannot replace a view
        // after construction.
        this.shimmerLine15 = shimmerLine15;
    }

}
