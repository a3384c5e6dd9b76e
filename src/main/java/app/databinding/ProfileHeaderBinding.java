/*
 * Binds a profile header layout with an avatar, a greeting text, an email text, a shimmer layout
 * and a points text, passing the views found by id to the parent binding. No variables are bound.
 * dirtyFlags, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valteria.android.R;
import com.valteria.android.helpers.image.AvatarImageView;

public class ProfileHeaderBinding extends AvatarShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids take slots 1 to 5 and the root takes slot 0, so mapBindings receives a count of 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_avatar, 1);
        sViewsWithIds.put(R.id.text_view_greet_with_name, 2);
        sViewsWithIds.put(R.id.text_view_email, 3);
        sViewsWithIds.put(R.id.shimmer_view, 4);
        sViewsWithIds.put(R.id.text_view_pepe_point, 5);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ProfileHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The casts follow the parent constructor's order: the avatar from slot 1, the shimmer
        // from slot 4, the email from slot 3, the greeting from slot 2 and the points text from
        // slot 5.
        super(bindingComponent, view, 0, (AvatarImageView) bindings[1], (ShimmerFrameLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
