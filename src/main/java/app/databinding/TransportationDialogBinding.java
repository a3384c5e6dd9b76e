/*
 * Binds an eight-slot dialog layout whose root is a CardView. Seven id-bearing views fill slots
 * 1–7 and go to the superclass: an image, title and content texts, and a button row holding two
 * buttons and a spacer. There are no includes or bound expressions, so the dirty flag only records
 * a requested rebind, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TransportationDialogBinding extends ConfirmationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_transportation_dialog, 1);
        sViewsWithIds.put(R.id.text_transportation_dialog_title, 2);
        sViewsWithIds.put(R.id.text_transportation_dialog_content, 3);
        sViewsWithIds.put(R.id.linear_layout_buttons, 4);
        sViewsWithIds.put(R.id.button_primary, 5);
        sViewsWithIds.put(R.id.space_between_button, 6);
        sViewsWithIds.put(R.id.button_secondary, 7);
    }

    // views
    private final androidx.cardview.widget.CardView mRoot;

    public TransportationDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root in 0 plus the seven ids listed in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TransportationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run in superclass order: the primary button from slot 5, the secondary from
        // slot 7, then the image, button row, spacer, content text and title text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * There is nothing to bind, so the pass only resets the flag under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
