/*
 * Concrete binding for a member benefit layout with a text, a register button, an "or" text and a
 * login button. The public constructor maps the view tree into a five-slot array. The private one
 * passes those views to DualButtonBinding and schedules a first rebind. With no binding
 * expressions, executeBindings only clears mDirtyFlags, so hasPendingBindings is true from
 * construction until that first execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class MemberBenefitBinding extends DualButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view_member_benefit, 1);
        sViewsWithIds.put(R.id.button_register, 2);
        sViewsWithIds.put(R.id.text_view_or, 3);
        sViewsWithIds.put(R.id.button_login, 4);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    public MemberBenefitBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root ConstraintLayout and slots 1 to 4 for the ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DualButtonBinding's parameter order, not slot order. The login button
        // (slot 4) goes first, then register (2), the member benefit text (1) and the "or" text
        // (3).
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 marks the single dirty bit used here; requestRebind then schedules
            // executeBindings, which resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
