/*
 * Holds typed references to one layout's views: a banner, a horizontal scroll strip, two frames,
 * an icon, three linear layouts, a nested scroll view, a list, two title texts and three included
 * layouts exposed as their own bindings. The class is abstract with a protected constructor, so
 * only a subclass can create it, and that subclass must find each view and pass it in. The base
 * ViewDataBinding keeps the root view; this class only stores the references it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.view.InterceptTouchNestedScrollView;
import com.valteria.android.view.backdate.BackDateBannerView;

public abstract class BackDateBinding extends ViewDataBinding {

    @NonNull
    public final BackDateBannerView bannerView;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final HorizontalScrollView scrollStrip;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    /**
     * innerBinding, stateBinding and footerBinding are bindings of included layouts, not views;
     * their widgets are reached through their own fields, and their root views through getRoot().
     */
    @NonNull
    public final RecyclerLayoutBinding2 innerBinding;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final InterceptTouchNestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseEmptyBinding stateBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final BaseToolbarBinding footerBinding;

    protected BackDateBinding(Object _bindingComponent, View _root,int _localFieldCount,BackDateBannerView bannerView,FrameLayout leftFrame,FrameLayout rightFrame,HorizontalScrollView scrollStrip,  ImageView iconView,
                               LinearLayout leftLayout,LinearLayout rightLayout,RecyclerLayoutBinding2 innerBinding, LinearLayout bottomLayout,
                              InterceptTouchNestedScrollView nestedScrollView,RecyclerView recyclerView,BaseEmptyBinding stateBinding,TextView titleText,TextView subtitleText,
                              BaseToolbarBinding footerBinding) {
        // super must run first; it records the binding component and root view and sizes the base
        // class's per-field observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);

        this.bannerView = bannerView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.scrollStrip = scrollStrip;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.innerBinding = innerBinding;
        this.bottomLayout = bottomLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.stateBinding = stateBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerBinding = footerBinding;
    }
}
