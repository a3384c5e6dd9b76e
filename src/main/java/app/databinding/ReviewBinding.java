/*
 * Binds the review form under a ScrollView root at slot 0. Slots 1 to 12 hold a rating
 * description, a background image, five star buttons, the review input, a length counter and a
 * send button. The constructor casts each slot into the superclass's fields, clears the root's
 * binding tag and schedules a first rebind. No expressions or includes are bound, so
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ReviewBinding extends ReviewFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run without gaps from 1 to 12, so the count of 13 given to mapBindings
        // holds them all along with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_rate_description, 1);
        sViewsWithIds.put(R.id.image_view_main_background, 2);
        sViewsWithIds.put(R.id.one_star, 3);
        sViewsWithIds.put(R.id.two_star, 4);
        sViewsWithIds.put(R.id.three_star, 5);
        sViewsWithIds.put(R.id.four_star, 6);
        sViewsWithIds.put(R.id.five_star, 7);
        sViewsWithIds.put(R.id.linear_layout_review_parent, 8);
        sViewsWithIds.put(R.id.linear_layout_review, 9);
        sViewsWithIds.put(R.id.edit_text_review, 10);
        sViewsWithIds.put(R.id.text_view_length, 11);
        sViewsWithIds.put(R.id.button_send_review, 12);
    }
    private long mDirtyFlags = -1L;

    public ReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass's parameter order rather than slot order. The send button
     * from slot 12 and the review field from slot 10 come first, and the stars from slots 5, 6 and
     * 7 are passed after several other views.
     */
    private ReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The star views occupy slots 3 to 7 (one_star to five_star), passed to starOne to starFive.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (com.valteria.android.helpers.views.StarButtonView) bindings[3]
            , (com.valteria.android.helpers.views.StarButtonView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.valteria.android.helpers.views.StarButtonView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.valteria.android.helpers.views.StarButtonView) bindings[6]
            , (com.valteria.android.helpers.views.StarButtonView) bindings[7]
            );
        this.reviewScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the first bit above a local field count of 0; hasPendingBindings stays
                // true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
