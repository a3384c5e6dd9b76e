package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TutorialItemBinding extends FavHotelVideoTutorialBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        // The id views take slots 1 and 2 and the root takes slot 0, so mapBindings is given a
        // count of 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_tutorial_content, 1);
        viewIds.put(R.id.btn_tutorial, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * Every bit starts set; invalidateAll later uses 1, which is 1 << 0 because super receives
     * zero tracked fields.
     */
    private long dirtyFlags = -1L;

    public TutorialItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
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

    private TutorialItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 2 comes before the text from slot 1, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0, (Button) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
