/*
 * Binds a refund step screen: a step header, a scroll view with passenger, contact and bank
 * sections, and a row holding a next button, under an included toolbar_default layout. mapBindings
 * fills nine slots. The private constructor casts them into FrameScrollBinding, registers the
 * toolbar child and schedules a first pass. After that, executeBindings, hasPendingBindings and
 * invalidateAll each handle this binding's flag and then forward to the toolbar child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class RefundBinding4 extends FrameScrollBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Nine slots: the root in slot 0 hosts the toolbar_default include, whose binding goes
        // into slot 1, and the seven id views take slots 2 to 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_step_refund, 2);
        viewIds.put(R.id.scroll_view, 3);
        viewIds.put(R.id.layout_passenger_review, 4);
        viewIds.put(R.id.layout_contact_info, 5);
        viewIds.put(R.id.layout_bank_info, 6);
        viewIds.put(R.id.layout_button_intent, 7);
        viewIds.put(R.id.button_next, 8);
    }

    /**
     * All bits start set, so a pass is pending until the first executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public RefundBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this flag is nonzero; otherwise the result comes from the toolbar child.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 equals 1 << 1, one bit past the single tracked field passed to super, and the
            // toolbar child is invalidated as well.
            dirtyFlags = 2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    private RefundBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters, not slot numbers: slot 8, the button,
        // comes first, the root ConstraintLayout in slot 0 comes in the middle, and the toolbar
        // include in slot 1 comes last.
        super(bindingComponent, root, 1, (Button) bindings[8]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (ScrollView) bindings[3]
                , (ToolbarBinding4) bindings[1]);
        this.rootLayout.setTag(null);
        // Linked before setRootTag and invalidateAll, so the toolbar child already belongs to this
        // binding when the first rebind is requested.
        setContainedBinding(contentBinding);
        setRootTag(root);
        invalidateAll();
    }
}
