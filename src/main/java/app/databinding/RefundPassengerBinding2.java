/*
 * Binds a layout with two parallel sections, depart and return. Each holds an outer LinearLayout,
 * a main LinearLayout, a CheckBoxTriStates box, a title, a flight-type text, an image inside a
 * LinearLayout, and a passenger RecyclerView. All seventeen mapped slots, root included, go to the
 * superclass, and the root's tag is cleared through the inherited container field rather than a
 * field declared here. The binding methods keep only a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;
import com.valteria.android.presentation.refund.passenger.view.CheckBoxTriStates;

public class RefundPassengerBinding2 extends CheckBoxTriStateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Depart views take slots 1 to 8 and return views 9 to 16 in the same order, so slot n and
        // slot n+8 are the matching views of the two sections.
        viewIndexById
                .put(R.id.linear_layout_refund_depart,
                        1);
        viewIndexById
                .put(
                        R.id.linear_layout_main_depart, 2);
        viewIndexById
                .put(
                        R.id.checkbox_depart, 3);
        viewIndexById
                .put(
                        R.id.text_view_departure_title, 4);
        viewIndexById
                .put(
                        R.id.text_view_flight_type_depart, 5);
        viewIndexById
                .put(
                        R.id.linear_layout_image_bottom, 6);
        viewIndexById
                .put(
                        R.id.image_down_depart, 7);
        viewIndexById
                .put(
                        R.id.recycler_view_passenger_depart, 8);
        viewIndexById
                .put(
                        R.id.Linear_layout_refund_return, 9);
        viewIndexById
                .put(
                        R.id.linear_layout_main_return, 10);
        viewIndexById
                .put(
                        R.id.checkbox_return, 11);
        viewIndexById
                .put(
                        R.id.text_view_return_title, 12);
        viewIndexById
                .put(
                        R.id.text_view_flight_type_return, 13);
        viewIndexById
                .put(
                        R.id.linear_layout_image_return, 14);
        viewIndexById
                .put(
                        R.id.image_down_return, 15);
        viewIndexById.put(
                R.id.recycler_view_passenger_return, 16);
    }

    /**
     * Replaced by the constructor's invalidateAll before construction ends.
     */
    private long dirtyFlags = -1L;

    public RefundPassengerBinding2(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, includedLayouts, viewIndexById));
    }

    private RefundPassengerBinding2(DataBindingComponent component, @NonNull View root, @NonNull
            Object[] bindings) {
        // Arguments run in superclass order. The return outer layout (9) comes first, then the two
        // checkboxes (3, 11) and two images (7, 15). The root (0) follows among the other
        // LinearLayouts (6, 14, 2, 10, 1), then the RecyclerViews (8, 16) and the texts (4, 5, 13,
        // 12). Seven LinearLayout and four TextView arguments share types, so an index swap
        // compiles yet binds the wrong view.
        super(component, root, 0
                , (LinearLayout) bindings[9]
                , (CheckBoxTriStates) bindings[3]
                , (CheckBoxTriStates) bindings[11]
                , (ImageView) bindings[7]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
        );
        // Clears the tag mapBindings used on the root, reached here through the inherited
        // container field.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero so hasPendingBindings returns true until executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
