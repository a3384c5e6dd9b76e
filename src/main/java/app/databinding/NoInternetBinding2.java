/*
 * Binds a no-connection view whose LinearLayout root holds an image, a title, a subtitle and a
 * text view with a try id. Those four go to the IconDetailBinding superclass, while the root stays
 * here. mapBindings fills a five-slot array from the id table, and the private constructor casts
 * the slots, clears the root's tag, ties the binding to the root and schedules a rebind. Binding
 * sets no values, so executeBindings only clears the dirty flag.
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

public class NoInternetBinding2 extends IconDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_no_internet, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.text_view_subtitle, 3);
        sViewsWithIds.put(R.id.text_button_try, 4);
    }

    @NonNull
    private final LinearLayout container;

    /**
     * Starts at -1 so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NoInternetBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the root slot plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private NoInternetBinding2(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text slots go 4, 3, 2 (try, subtitle, title) to match the superclass signature; all
        // three are TextView, so a swap would compile.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root, before setRootTag ties this binding
        // to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
