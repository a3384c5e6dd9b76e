/*
 * Binds a LinearLayout screen to its ButtonListBinding base. The screen holds a toolbar_sso
 * include, a NestedScrollView, a RecyclerView, revoke-all and change-password buttons, and an
 * error panel with an illustration, description and retry button. mapBindings fills ten slots,
 * every one goes to the base, and the included toolbar binding, held as footer, is registered as
 * the only child. This binding's flag and footer together decide pending work, and each pass
 * clears the flag and then runs footer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SessionListBinding extends ButtonListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the include, and 2 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_sso"},
                new int[] { 1 },
                new int[] { R.layout.toolbar_sso });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_content, 2);
        sViewsWithIds.put(R.id.recycler_view_sessions, 3);
        sViewsWithIds.put(R.id.button_revoke_all_sessions, 4);
        sViewsWithIds.put(R.id.button_change_password, 5);
        sViewsWithIds.put(R.id.linear_layout_error, 6);
        sViewsWithIds.put(R.id.image_view_illustration, 7);
        sViewsWithIds.put(R.id.text_view_error_description, 8);
        sViewsWithIds.put(R.id.button_retry, 9);
    }

    public SessionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SessionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked field. The root in slot 0 goes up as the sixth argument with the other
        // views, so no local view field is kept.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (app.databinding.ToolbarCardBinding) bindings[1]
        );
        // Clears the plain tag on the base's containerTwo before setRootTag attaches this binding
        // to root.
        this.containerTwo.setTag(null);
        // footer is the only binding passed to super (the ToolbarCardBinding from slot 1), so it
        // becomes this binding's child.
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs footer's pending bindings as part of this pass.
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 shifted by the one tracked field.
                dirtyFlags = 0x2L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
