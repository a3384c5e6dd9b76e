/*
 * Binds a LinearLayout-rooted voucher code block, a row container with a discount title and a
 * coupon code text, to the TwoRowTextBinding base. The root in slot 0 and the container in slot 1
 * are both forwarded as LinearLayouts, and the tag is then cleared on the inherited firstRow
 * field. One lock-guarded dirty flag reports pending rebinds and is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class VoucherCodeBinding extends TwoRowTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linear_layout_voucher_code, 1);
        sViewsWithIds.put(R.id.textview_discount_title, 2);
        sViewsWithIds.put(R.id.textview_train_coupon_code, 3);
    }
    private long mDirtyFlags = -1L;

    public VoucherCodeBinding(DataBindingComponent c, View root) {
        // 4 slots: the root plus three ids.
        this(c, root, mapBindings(c, root, 4, sIncludes, sViewsWithIds));
    }

    private VoucherCodeBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.firstRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only bit this class sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
