/*
 * Binds one review card: a card-view root holding a title, a rating image, a description, a
 * reviewer, a trip type and a date, each found by id. The scan fills seven slots. The six content
 * views go to the parent in its parameter order, and the card in slot 0 stays here. With no
 * variables or includes, rebinding only sets and clears bit 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewItemBinding extends ImageFiveTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 6, but the private constructor passes them in a different order;
        // slot 2, the rating image, goes first.
        viewIds.put(com.valteria.android.R.id.text_view_review_title, 1);
        viewIds.put(com.valteria.android.R.id.image_view_rating_review_score, 2);
        viewIds.put(com.valteria.android.R.id.text_view_review_description, 3);
        viewIds.put(com.valteria.android.R.id.text_view_reviewer, 4);
        viewIds.put(com.valteria.android.R.id.text_view_trip_type, 5);
        viewIds.put(com.valteria.android.R.id.text_view_review_date, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView card;

    public ReviewItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        // A count of 7 is one above the highest id slot, 6, leaving slot 0 for the root.
        this(bindingComponent,root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private ReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The card was found by its tag, which is cleared once the reference is held.
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Zero local fields, so bit 0 is the whole-binding flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first bind pass, since invalidateAll leaves
            // bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
