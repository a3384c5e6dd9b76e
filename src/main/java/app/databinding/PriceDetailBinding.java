/*
 * Binds a CardView of price rows for adult, child and infant passengers, each with a label, a
 * total and a per-person text, plus a title, a separator line, a total title and a subtotal. It
 * maps sixteen slots, hands fifteen views to the superclass and keeps only a dirty flag, so
 * executeBindings sets no values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PriceDetailBinding extends DetailTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Slot layout: 1 title; 2 to 4 adult label, total, per person; 5 child ConstraintLayout
        // and 6 to 8 its three texts; 9 infant ConstraintLayout and 10 to 12 its texts; 13
        // separator, 14 total title, 15 subtotal. With the root at 0 that is 16 slots.
        viewIndexById
                .put(R.id.text_view_price_title,
                        1);
        viewIndexById
                .put(
                        R.id.text_view_price_adult, 2);
        viewIndexById
                .put(
                        R.id.text_view_price_adult_total, 3);
        viewIndexById
                .put(
                        R.id.text_view_price_adult_each_person, 4);
        viewIndexById
                .put(
                        R.id.constraint_layout_child_price, 5);
        viewIndexById
                .put(
                        R.id.text_view_price_child, 6);
        viewIndexById
                .put(
                        R.id.text_view_price_child_total, 7);
        viewIndexById
                .put(
                        R.id.text_view_price_child_each_person, 8);
        viewIndexById
                .put(
                        R.id.constraint_layout_infant_price, 9);
        viewIndexById
                .put(
                        R.id.text_view_price_infant, 10);
        viewIndexById
                .put(
                        R.id.text_view_price_infant_total, 11);
        viewIndexById
                .put(
                        R.id.text_view_price_infant_each_person, 12);
        viewIndexById
                .put(
                        R.id.view_separator_line, 13);
        viewIndexById
                .put(
                        R.id.text_view_price_total_title, 14);
        viewIndexById.put(
                R.id.text_view_price_subtotal, 15);
    }

    @NonNull
    private final CardView rootLayout;
    /**
     * Replaced by the constructor's invalidateAll before construction ends.
     */
    private long dirtyFlags = -1;

    public PriceDetailBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, includedLayouts, viewIndexById));
    }

    private PriceDetailBinding(DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // Passes the two ConstraintLayouts (slots 5 and 9) first. The texts follow in groups by
        // passenger type, each ordered label, per-person, total; for adults that is slots 2, 4, 3.
        // Subtotal 15, title 1 and total title 14 come next, and the separator 13 goes last. With
        // twelve TextViews in a row, a wrong index compiles but shows the wrong price.
        super(component, root, 0
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                , (View) bindings[13]
        );
        // The root must be a CardView; the cast fails if the layout's top element changes.
        this.rootLayout = (CardView) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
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
            // Nonzero so hasPendingBindings reports true until the next executeBindings.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
