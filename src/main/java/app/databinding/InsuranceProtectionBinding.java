/*
 * Hands the views of a RelativeLayout-rooted screen to its TitleGridBinding base. The screen has a
 * heading text, four rows (protection, refundable, delay and compensation), each with a container,
 * icon and text, plus two buttons and a right guideline. With no includes or bound expressions, it
 * only resolves views: mapBindings fills eighteen slots, slots 1 to 17 go to the base, and slot 0
 * stays in a local field. The lone dirty flag is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class InsuranceProtectionBinding extends TitleGridBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Null includes: every slot except the root comes from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 17 and slot 0 is the root, hence 18 in mapBindings; a new id needs
        // slot 18 and a larger count.
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.text_view_insurance, 2);
        sViewsWithIds.put(R.id.constraint_layout_protection, 3);
        sViewsWithIds.put(R.id.image_view_protection, 4);
        sViewsWithIds.put(R.id.text_view_protection, 5);
        sViewsWithIds.put(R.id.constraint_layout_refundable, 6);
        sViewsWithIds.put(R.id.image_view_refundable, 7);
        sViewsWithIds.put(R.id.text_view_refundable, 8);
        sViewsWithIds.put(R.id.constraint_layout_delay, 9);
        sViewsWithIds.put(R.id.image_view_delay, 10);
        sViewsWithIds.put(R.id.text_view_delay, 11);
        sViewsWithIds.put(R.id.constraint_layout_compensation, 12);
        sViewsWithIds.put(R.id.image_view_compensation, 13);
        sViewsWithIds.put(R.id.text_view_compensation, 14);
        sViewsWithIds.put(R.id.button_positive, 15);
        sViewsWithIds.put(R.id.button_negative, 16);
        sViewsWithIds.put(R.id.guideline_right, 17);
    }

    public InsuranceProtectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private InsuranceProtectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields. The arguments follow the base parameter order, so slot 16
        // (button_negative) comes first; its cast to TextView fits any TextView subclass, Button
        // included.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[16]
                , (android.widget.Button) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        // The root is not passed to the base, so it is held here, where its tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view once its plain tag has been cleared.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting flag becomes 0x1 and a first
        // pass is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 because super was told of zero tracked fields.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
