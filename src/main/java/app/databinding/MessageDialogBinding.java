/*
 * Binds a message dialog of an image, a title, a message, a primary button and a change-date text
 * view inside a root linear layout. Six slots are mapped, with the root at 0 and the five ids at 1
 * to 5. The five children go to the superclass and the root is kept here. A rebind pass only
 * clears the dirty flag because no variables are bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MessageDialogBinding extends app.databinding.ButtonTextBinding3  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.valteria.android.R.id.image_view_main, 1);
        viewIdMap.put(com.valteria.android.R.id.text_view_title, 2);
        viewIdMap.put(com.valteria.android.R.id.text_view_message, 3);
        viewIdMap.put(com.valteria.android.R.id.button_primary, 4);
        viewIdMap.put(com.valteria.android.R.id.button_change_date, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass order 5, 4, 1, 3, 2, so the change-date view comes
        // first and the image third. Each cast must match the type of the view the layout actually
        // declares at that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
