/*
 * Holds references for a layout with an app bar and a collapsing toolbar, a list, a root linear
 * layout, two texts and two included layouts kept as their own bindings. The protected constructor
 * stores each argument unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingHeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * headerBinding and toolbarBinding are bindings of included layouts, not views. Their widgets
     * are reached through their own fields, and each root view through getRoot().
     */
    @NonNull
    public final ImageThreeTextItemBinding headerBinding;
    @NonNull
    public final ItemFlightSummaryBinding toolbarBinding;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Argument order matches field order. The two binding parameters differ in type, so a swap
     * between them fails to compile, but a swap of titleText and subtitleText does not.
     */
    protected CollapsingHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBar, ImageThreeTextItemBinding headerBinding,
                                       ItemFlightSummaryBinding toolbarBinding, LinearLayout rootLayout, RecyclerView recyclerView,
                                       CollapsingToolbarLayout collapsingToolbar, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
