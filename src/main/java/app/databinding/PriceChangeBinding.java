/*
 * Binds a ConstraintLayout-rooted price-change layout with fifteen identified views to
 * ActivityBenefitDetailBinding. These are a title, a description, old and new price labels and
 * values, two nested ConstraintLayouts, two LinearLayouts, a dotted-line image, a shadow view and
 * two buttons. No data is bound: executeBindings only clears the dirty flag, and this class sets
 * no text on these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PriceChangeBinding extends ActivityBenefitDetailBinding {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
     private long dirtyFlags = -1;

    static {
        // Slots 1 to 15 are assigned in the order listed here and the root takes slot 0, which is
        // why mapBindings gets 16.
        viewIds.put(R.id.text_view_title, 1);
        viewIds.put(R.id.image_view_dotted_line, 2);
        viewIds.put(R.id.text_view_price_change_desc, 3);
        viewIds.put(R.id.linear_layout_facilities, 4);
        viewIds.put(R.id.linear_layout_new_changes_detail, 5);
        viewIds.put(R.id.view_grey_shadow, 6);
        viewIds.put(R.id.constraint_layout_parent_updated_price, 7);
        viewIds.put(R.id.text_view_price_change_label, 8);
        viewIds.put(R.id.text_view_label_old_price, 9);
        viewIds.put(R.id.text_view_old_price, 10);
        viewIds.put(R.id.constraint_layout_updated_price, 11);
        viewIds.put(R.id.text_view_label_new_price, 12);
        viewIds.put(R.id.text_view_new_price, 13);
        viewIds.put(R.id.button_text_cancel, 14);
        viewIds.put(R.id.button_continue, 15);
    }

    public PriceChangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A flag of 0 means the last rebind has run and nothing has marked the binding dirty
            // since.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private PriceChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are in the superclass parameter order. First the buttons (slot 15
        // continue, slot 14 cancel), then the ConstraintLayouts (7, 11), the image (2), the
        // LinearLayouts (4, 5), the text views (12, 9, 13, 10, 3, 8, 1) and finally the plain View
        // (6). Adding or moving an id means keeping both lists in step.
        super(bindingComponent, root,0
                , (android.widget.Button) bindings[15], (android.widget.Button) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[1], (android.view.View) bindings[6]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
