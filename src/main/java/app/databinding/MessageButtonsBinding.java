/*
 * Binds a message text and two button texts, a main one and a secondary one, inside a
 * constraint-layout root, all stored by ConstraintTextBinding2. The four mapped slots are cast and
 * passed by position, so the message text at slot 1 comes after the main button at slot 2. The
 * root arrives through the superclass's rootLayout rather than a local field. The usual
 * lock-guarded dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class MessageButtonsBinding extends ConstraintTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_message, 1);
        sViewsWithIds.put(R.id.text_view_main_button, 2);
        sViewsWithIds.put(R.id.text_view_secondary_button, 3);
    }

    private long mDirtyFlags = -1;
    public MessageButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // rootLayout is the superclass field just set from slot 0, so clearing its tag depends on
        // the super call having run.
        this.rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
