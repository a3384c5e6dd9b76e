/*
 * Gives typed access to a search results screen. It holds a toolbar, a RecyclerView for results,
 * top and bottom cards with frames, a scroll container, an extended floating search button and two
 * included layouts exposed as their own bindings. A subclass passes every view and nested binding
 * to the protected constructor, which stores them in public final fields. Nothing is bound or
 * observed here; callers drive the list and the button through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class SearchResultsBinding extends ViewDataBinding {
    @NonNull
    public final ExtendedFloatingActionButton buttonSearch;
    @NonNull
    public final CardView cardViewBottom;
    @NonNull
    public final CardView cardViewTop;
    /**
     * This and mEmptyStateLayout are bindings, not Views, so their inner views are reached through
     * them and their root views through getRoot().
     */
    @NonNull
    public final CountryCodesSearchBinding includedSearch;
    @NonNull
    public final FrameLayout layoutFrameBottom;
    @NonNull
    public final FrameLayout layoutFrameTop;
    /**
     * This Space comes from the androidx.legacy package rather than android.widget; it takes room
     * in the layout and draws nothing.
     */
    @NonNull
    public final Space layoutSpace;
    @NonNull
    public final ImageView layoutStatusIcon;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout linearLayoutBottom;
    @NonNull
    public final TripDetailBinding2 mEmptyStateLayout;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final LinearLayout mainLinearLayout;
    @NonNull
    public final RecyclerView recyclerViewResultList;
    @NonNull
    public final ScrollView scrollViewContainer;
    @NonNull
    public final View separateLine;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Several neighbours share a type, among them the two CardViews, the two FrameLayouts and the
     * three LinearLayouts. The subclass must keep this exact order, since a swap would compile and
     * misplace the views.
     */
    protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExtendedFloatingActionButton buttonSearch, CardView cardViewBottom, CardView cardViewTop,
        CountryCodesSearchBinding includedSearch, FrameLayout layoutFrameBottom,
        FrameLayout layoutFrameTop, Space layoutSpace, ImageView layoutStatusIcon,
        LinearLayout layoutTop, LinearLayout linearLayoutBottom,
        TripDetailBinding2 mEmptyStateLayout, ConstraintLayout mainLayout,
        LinearLayout mainLinearLayout, RecyclerView recyclerViewResultList,
        ScrollView scrollViewContainer, View separateLine, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSearch = buttonSearch;
        this.cardViewBottom = cardViewBottom;
        this.cardViewTop = cardViewTop;
        this.includedSearch = includedSearch;
        this.layoutFrameBottom = layoutFrameBottom;
        this.layoutFrameTop = layoutFrameTop;
        this.layoutSpace = layoutSpace;
        this.layoutStatusIcon = layoutStatusIcon;
        this.layoutTop = layoutTop;
        this.linearLayoutBottom = linearLayoutBottom;
        this.mEmptyStateLayout = mEmptyStateLayout;
        this.mainLayout = mainLayout;
        this.mainLinearLayout = mainLinearLayout;
        this.recyclerViewResultList = recyclerViewResultList;
        this.scrollViewContainer = scrollViewContainer;
        this.separateLine = separateLine;
        this.toolbar = toolbar;
    }
}
