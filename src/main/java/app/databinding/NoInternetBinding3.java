/*
 * Binds a no-connection layout with an image, a title, a subtitle and a try-again text, passing
 * the views found by id to the parent binding. It binds no variables. dirtyFlags is set by
 * invalidateAll, cleared by executeBindings and checked by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class NoInternetBinding3 extends ImageThreeTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 1 to 4 and the linear root takes slot 0, so mapBindings is asked for 5
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_no_internet, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.text_view_subtitle, 3);
        sViewsWithIds.put(R.id.text_button_try, 4);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public NoInternetBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private NoInternetBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The order follows the parent constructor: the try text from slot 4, then the subtitle
        // from slot 3, then the title from slot 2.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
