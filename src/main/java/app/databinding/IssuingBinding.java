/*
 * Locates a LinearLayout root, a progress bar, four text views, a FAQ LinearLayout and an image
 * view, and passes all but the root to the base binding. mapBindings fills eight slots: the root
 * at 0 and the ids at 1 to 7. The private constructor stores slot 0 in its own root field, clears
 * that view's tag, registers the binding with the root view and calls invalidateAll. The pass it
 * schedules only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class IssuingBinding extends ProgressContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        // R and the fully qualified com.valteria.android.R name the same imported class, so both
        // spellings resolve to the same ids.
        sViewsWithIds.put(com.valteria.android.R.id.text_view_issuing_title, 2);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_issuing, 3);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_timer, 4);
        sViewsWithIds.put(com.valteria.android.R.id.layout_faq, 5);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_faq, 6);
        sViewsWithIds.put(com.valteria.android.R.id.imageView4, 7);
    }

    private final LinearLayout root;
    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public IssuingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

    private IssuingBinding(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // This root is the constructor parameter, which shadows the field. The field was set from
        // slot 0 two lines above.
        setRootTag(root);
        invalidateAll();
    }

}
