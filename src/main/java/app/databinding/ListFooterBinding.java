package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Icon, list, title and save button inside a content layout and a root layout, in field order.
 * titleText and saveButton share a type, so only position separates them.
 */
public abstract class ListFooterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView saveButton;

    protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView iconView, LinearLayout contentLayout,
                                RecyclerView recyclerView, RelativeLayout rootLayout,
                                TextView titleText, TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.saveButton = saveButton;
    }
}
