/*
 * Binds a list layout made of a placeholder image card and a RecyclerView. mapBindings gives 3
 * slots: slots 1 and 2 go to the superclass, and slot 0 stays here as the root. A single dirty
 * bit, set at the end of construction and cleared by executeBindings, is the only state this class
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class CardListBinding7 extends CardListBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The card gets slot 1 and the RecyclerView slot 2, which is why mapBindings is asked for
        // 3 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view_image_place_holder, 1);
        viewsWithIds.put(R.id.recycler_view_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public CardListBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 3, includes, viewsWithIds));
    }
    private CardListBinding7(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields. After construction, only
        // invalidateAll sets the dirty flag in this class.
        super(bindingComponent, root0, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the end of construction until the first executeBindings, because
            // the constructor finishes by calling invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
