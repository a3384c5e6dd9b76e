/*
 * Binds a news list layout made of a LinearLayout root, a placeholder CardView and a RecyclerView,
 * with no bound variables. mapBindings fills a three-slot array, and all three views, root
 * included, go to the superclass. The dirty flag tracks only whether a requested rebind has run
 * yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class NewsListBinding extends CardRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.card_view_image_place_holder, 1);
        VIEW_IDS.put(R.id.recycler_news_list, 2);
    }
    private long dirtyFlags = -1L;

    public NewsListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot plus the two id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // container is a superclass field. Its tag is cleared here after mapping, since this class
        // keeps no root field.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first rebind and leaves the flag at 1 until executeBindings clears it.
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
