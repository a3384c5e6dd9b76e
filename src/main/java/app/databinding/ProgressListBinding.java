/*
 * Exposes a layout with a progress view, a RecyclerView, a message, two buttons, three
 * LinearLayout sections and an included info layout as public final fields. A subclass supplies
 * each one to the protected constructor, which stores them after ViewDataBinding's constructor
 * runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.helpers.views.MyProgressView;

public abstract class ProgressListBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonCenter;
    @NonNull
    public final Button buttonNeutral;
    /**
     * A nested binding rather than a View: the included layout's views are reached through it and
     * its root view through includeInfo.getRoot().
     */
    @NonNull
    public final ImageTextBinding2 includeInfo;
    @NonNull
    public final LinearLayout layoutAbove;
    @NonNull
    public final LinearLayout layoutBelow;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final MyProgressView myProgressView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textViewMessage;

    /**
     * The two Buttons and the three LinearLayouts are passed in a fixed order that a swap would
     * still compile against, so the subclass must match it exactly.
     */
    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonCenter, Button buttonNeutral, ImageTextBinding2 includeInfo,
        LinearLayout layoutAbove, LinearLayout layoutBelow, LinearLayout layoutTop,
        MyProgressView myProgressView, RecyclerView recyclerView, TextView textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCenter = buttonCenter;
        this.buttonNeutral = buttonNeutral;
        this.includeInfo = includeInfo;
        this.layoutAbove = layoutAbove;
        this.layoutBelow = layoutBelow;
        this.layoutTop = layoutTop;
        this.myProgressView = myProgressView;
        this.recyclerView = recyclerView;
        this.textViewMessage = textViewMessage;
    }
}
