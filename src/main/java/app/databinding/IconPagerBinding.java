/*
 * Exposes a layout with an icon text view, a RecyclerView, a ViewPager and title and subtitle
 * texts as public final fields. A subclass passes each view to the protected constructor. Adapters
 * and content are set by the caller through these fields, since the class installs none.
 */
package app.databinding;

import android.view.View;
import android.widget.IconTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class IconPagerBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textViewSubtitle;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * textViewSubtitle comes before textViewTitle here; both are TextViews, so a swapped pair
     * would still compile.
     */
    protected IconPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconTextView iconText, RecyclerView recyclerView, TextView textViewSubtitle,
        TextView textViewTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconText = iconText;
        this.recyclerView = recyclerView;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
        this.viewPager = viewPager;
    }
}
