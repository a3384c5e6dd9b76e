/*
 * Locates a ConstraintLayout root, a social icon, a linked-state image and two text views for a
 * social account row, and passes all five to the base binding. mapBindings fills five slots with
 * the root at 0. The private constructor clears the tag on the inherited root field, attaches the
 * binding to the root view and calls invalidateAll. The pass that call schedules only zeroes
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SocialAccountBinding extends CardLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_social_icon, 1);
        sViewsWithIds.put(R.id.text_view_social_name, 2);
        sViewsWithIds.put(R.id.image_view_social_account_linked, 3);
        sViewsWithIds.put(R.id.text_view_link_social_account, 4);
    }

    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public SocialAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private SocialAccountBinding(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // this.root is an inherited field, distinct from the root parameter that setRootTag uses
        // next.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
