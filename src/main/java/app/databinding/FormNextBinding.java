/*
 * Provides view references for a single-field form page: a scroll indicator image, a title, an
 * edit text with a character-limit label and a next button. mapBindings fills six slots, and the
 * constructor passes slots 1 to 5 to the superclass and invalidates. With nothing bound,
 * executeBindings only resets the dirty bit that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FormNextBinding extends AutoCompleteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout container;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_scroll_indicator, 1);
        sViewsWithIds.put(R.id.text_view_form_title, 2);
        sViewsWithIds.put(R.id.edit_text_form, 3);
        sViewsWithIds.put(R.id.text_view_form_char_limit, 4);
        // button_next takes slot 5, which is cast to AppCompatButton and passed as the first
        // argument to super.
        sViewsWithIds.put(R.id.button_next, 5);
    }

    public FormNextBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root at 0 plus ids 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FormNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (EditText) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // bindings[0] is the root ConstraintLayout, which is kept in this class rather than passed
        // up.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 replaces the initial -1, so after one executeBindings the flags reach 0
            // and hasPendingBindings returns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
