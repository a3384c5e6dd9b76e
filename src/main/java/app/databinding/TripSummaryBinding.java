/*
 * Binds a LinearLayout root that contains an included simple toolbar, plus another LinearLayout,
 * trip, operator and terms texts and a dotted-line image. Seven slots are mapped, and the
 * include's binding is registered as the child held in footer. Each binding method handles its own
 * dirty flag before forwarding to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TripSummaryBinding extends IconTitleBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;

    static {
        // The toolbar_simple include sits under the root (index 0) and gets slot 1; the array is
        // sized 7 like the mapped array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts
                .setIncludes(0
                        , new String[] {"toolbar_simple"}
                        , new int[] {1}
                        , new int[] {R.layout.toolbar_simple});
        // Plain views fill slots 2 to 6; together with root and include that makes 7.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.layout_parent, 2);
        viewIndexById.put(
                R.id.text_view_trip, 3);
        viewIndexById
                .put(
                        R.id.text_view_operator, 4);
        viewIndexById
                .put(
                        R.id.image_view_horizontal_dotted_line, 5);
        viewIndexById.put(
                R.id.text_view_tnc, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Replaced by the constructor's invalidateAll before construction ends.
     */
    private long dirtyFlags = -1L;

    public TripSummaryBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, viewIndexById));
    }

    private TripSummaryBinding(DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // 1 is the local-field count. The toolbar binding from slot 1 is passed last, after the
        // image, the layout and three texts ordered operator 4, terms 6, trip 3.
        super(component, root, 1
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (ToolbarBinding7) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers footer as a child so it is driven through this parent.
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No values of its own; only the child's pending work is flushed synchronously.
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the footer still has work.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks only this binding. The footer is invalidated on its own because this flag
            // does not make it rebind.
            this.dirtyFlags = 0x2L;
        }
        this.footer.invalidateAll();
        requestRebind();
    }
}
