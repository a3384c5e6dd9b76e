/*
 * Holds final references to a CardView, a TabLayout, a title text, a ViewPager2 and a nested
 * ToolbarBinding header. The protected constructor stores them after passing the component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {
    // views
    @NonNull
    public final CardView card;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView titleText;
    @Nullable
    public final ToolbarBinding header;
    @NonNull
    public final ViewPager2 pager;

    protected TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , TabLayout tabs
        , TextView titleText
        , ToolbarBinding header
        , ViewPager2 pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.tabs = tabs;
        this.titleText = titleText;
        this.header = header;
        this.pager = pager;
    }
}
