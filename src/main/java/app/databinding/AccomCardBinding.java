/*
 * Wraps an inflated card layout whose inner container holds four layout_accom includes, plus two
 * text views and a card view found by id. The constructor maps the view tree into a nine-slot
 * array, passes the typed entries to CardGridBinding and links the four child bindings. With no
 * data of its own, executeBindings, hasPendingBindings and invalidateAll each only clear, read or
 * set one flag and then fan out to the four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class AccomCardBinding extends CardGridBinding {

    // views
    private final ConstraintLayout rootLayout8;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x10.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
        // The container in slot 1 holds four layout_accom includes, placed in slots 2 to 5 in that
        // order; slot 0 is the root and slots 6 to 8 come from VIEW_ID_MAP.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_accom", "layout_accom", "layout_accom", "layout_accom"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_accom, R.layout.layout_accom, R.layout.layout_accom, R.layout.layout_accom});

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.textView3, 6);
        VIEW_ID_MAP.put(R.id.textView4, 7);
        VIEW_ID_MAP.put(R.id.card_view_image_place_holder, 8);
    }

    public AccomCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private AccomCardBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Each slot is cast to its expected type here, so a layout edit that puts another view
        // type in a slot throws ClassCastException during construction.
        super(bindingComponent, root, 4
                , (CardView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (GuidelineBinding2) bindings[5]
                , (GuidelineBinding2) bindings[2]
                , (GuidelineBinding2) bindings[4]
                , (GuidelineBinding2) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.firstCardBinding);
        setContainedBinding(this.secondCardBinding);
        setContainedBinding(this.thirdCardBinding);
        setContainedBinding(this.fourthCardBinding);
        this.rootLayout8 = (ConstraintLayout) bindings[1];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the children run, so an invalidation
            // that lands mid-pass sets a fresh bit for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.secondCardBinding);
        executeBindingsOn(this.fourthCardBinding);
        executeBindingsOn(this.thirdCardBinding);
        executeBindingsOn(this.firstCardBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.fourthCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstCardBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is 1L << 4, one bit above the four counted in the super call.
            this.dirtyFlags = 0x10L;
        }
        this.secondCardBinding.invalidateAll();
        this.fourthCardBinding.invalidateAll();
        this.thirdCardBinding.invalidateAll();
        this.firstCardBinding.invalidateAll();
        requestRebind();
    }

}
