/*
 * Binds a review gallery view: a ViewPager2, a close image, category, counter, rating, trip and
 * username texts, an avatar frame and a ReadMoreTextView for the review body, all inside a
 * ConstraintLayout. mapBindings fills eleven slots; slots 1–10 go to the superclass once each and
 * slot 0, the root, stays here. No variables are bound, so the binding's state is the one dirty
 * bit cycled by invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valteria.android.R;
import com.valteria.android.view.ReadMoreTextView;

public class ReviewGalleryBinding extends ReadMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.view_pager_gallery, 1);
      sViewsWithIds.put(R.id.image_view_close, 2);
      sViewsWithIds.put(R.id.text_view_category, 3);
      sViewsWithIds.put(R.id.constraint_layout_user, 4);
      sViewsWithIds.put(R.id.frame_layout_avatar, 5);
      sViewsWithIds.put(R.id.text_view_rating, 6);
      sViewsWithIds.put(R.id.text_view_username, 7);
      sViewsWithIds.put(R.id.text_view_trip_name, 8);
      sViewsWithIds.put(R.id.text_view_counter, 9);
      sViewsWithIds.put(R.id.text_view_guest_review, 10);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public ReviewGalleryBinding(
      DataBindingComponent bindingComponent,
      View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes,
             sViewsWithIds));
    }

    private ReviewGalleryBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
    ) {
        // Order is the superclass's, not the slot order: the user-info ConstraintLayout in slot 4
        // comes first and the ViewPager2 in slot 1 comes last.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[4],
        (FrameLayout) bindings[5],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[9],
        (ReadMoreTextView) bindings[10],
        (TextView) bindings[6],
        (TextView) bindings[8],
        (TextView) bindings[7],
        (ViewPager2) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the plain tag mapBindings relied on to find the root; setRootTag below then
        // attaches this binding under a keyed tag, which is how the binding can later be looked up
        // from the view.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
