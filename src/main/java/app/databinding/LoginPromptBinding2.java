/*
 * Binds a login prompt made of an illustration, a title, a description and a go-to-login button,
 * under an included toolbar_sso layout. mapBindings fills six slots. The private constructor casts
 * them into ActionCardBinding2, keeps the root ConstraintLayout in its own field, registers the
 * toolbar child and schedules a first pass. Later passes only clear the flag and forward to that
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class LoginPromptBinding2 extends ActionCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Six slots: the root in slot 0 hosts the toolbar_sso include, whose binding goes into
        // slot 1, and the four id views take slots 2 to 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"toolbar_sso"}, new int[]{1}, new int[]{R.layout.toolbar_sso});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_view_illustration, 2);
        viewIds.put(R.id.text_view_title, 3);
        viewIds.put(R.id.text_view_description, 4);
        viewIds.put(R.id.button_go_to_login, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * All bits start set, so a pass is pending until the first executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public LoginPromptBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(buttonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this flag is nonzero; otherwise the toolbar child decides.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 equals 1 << 1, one bit past the single tracked field passed to super, and the
            // toolbar child is invalidated too.
            dirtyFlags = 2L;
        }
        buttonBinding.invalidateAll();
        requestRebind();
    }

    private LoginPromptBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the button, goes first and slot 1, the toolbar include, goes last, following the
        // superclass parameters rather than slot numbers.
        super(bindingComponent, root, 1, (Button) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ToolbarCardBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(buttonBinding);
        setRootTag(root);
        invalidateAll();
    }
}
