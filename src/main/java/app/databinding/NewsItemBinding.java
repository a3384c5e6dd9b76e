/*
 * Binds a news card whose root CardView holds an image, a title and a content text. Those three
 * views go to the IconTitleSubtitleBinding3 superclass, and the root card is kept privately.
 * mapBindings fills a four-slot array from the id table, with the root in slot 0. No data is
 * bound, so the rebind methods only manage one dirty flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class NewsItemBinding extends IconTitleSubtitleBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_news_item, 1);
        sViewsWithIds.put(R.id.text_news_title, 2);
        sViewsWithIds.put(R.id.text_news_content, 3);
    }
    private long mDirtyFlags = -1L;
    private final androidx.cardview.widget.CardView cardView;

    public NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content text in slot 3 is passed before the title in slot 2, following the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Marking everything dirty schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
