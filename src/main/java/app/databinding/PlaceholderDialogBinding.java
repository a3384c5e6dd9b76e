/*
 * Binds a placeholder dialog with a scroll indicator, an image, a title, content text and two
 * buttons in a container, all found by id, with no bound expressions. Unlike the other bindings
 * here, it keeps no root field of its own. Slot 0, the LinearLayout root, goes into the superclass
 * with the rest, and the constructor then clears the tag on the inherited leftRow field. The
 * constructor ends with invalidateAll, and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PlaceholderDialogBinding extends TwoLabelBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Seven ids take slots 1 to 7 after root slot 0, so mapBindings gets 8.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_view_scroll_indicator, 1);
        VIEWS_WITH_IDS.put(R.id.image_placeholder, 2);
        VIEWS_WITH_IDS.put(R.id.text_view_title, 3);
        VIEWS_WITH_IDS.put(R.id.text_view_content, 4);
        VIEWS_WITH_IDS.put(R.id.linear_layout_button_container, 5);
        VIEWS_WITH_IDS.put(R.id.button_negative, 6);
        VIEWS_WITH_IDS.put(R.id.button_positive, 7);
    }

    private long dirtyFlags = -1;

    public PlaceholderDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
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
            // Only this binding's own flag is checked, since there is no included binding to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PlaceholderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two button slots, 6 and 7, are cast to TextView. Slot 0, the root, is passed like
        // any other view.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.leftRow.setTag(null);
        // After the tag is cleared, setRootTag links the root to this binding and invalidateAll
        // schedules the first pass.
        this.setRootTag(root);
        invalidateAll();
    }
}
