/*
 * Binds a login prompt card holding an image, a title, a subtitle and a login button. The four
 * children go to the superclass, and the root card is kept as mboundView0. The public constructor
 * maps the tree into five slots using the id table. The private constructor casts each slot,
 * clears the root's mapping tag, stores this binding on the root and requests a first pass. With
 * no binding expressions, hasPendingBindings reports only whether that pass has yet to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class LoginPromptBinding extends ButtonImageBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;
    // holds flag values
    private long mDirtyFlags = -1L;

    public LoginPromptBinding(DataBindingComponent accessor, View view) {
        this(accessor, view, ViewDataBinding.mapBindings(accessor, view, 5, sIncludes, sViewsWithIds));
    }
    private LoginPromptBinding(DataBindingComponent component, View root, Object[] objs) {
        // The button sits in slot 4 but comes first, because the superclass takes its parameters
        // grouped by type.
        super(component, root, 0
            , (Button) objs[4]
            , (ImageView) objs[1]
            , (TextView) objs[3]
            , (TextView) objs[2]
        );
        // Slot 0 is the root; a layout whose root is not a CardView fails this cast.
        this.mboundView0 = (CardView) objs[0];
        this.mboundView0.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    // index of each view with an id in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_non_login, 1);
        sViewsWithIds.put(R.id.text_view_title_non_login, 2);
        sViewsWithIds.put(R.id.text_view_subtitle_non_login, 3);
        sViewsWithIds.put(R.id.button_login, 4);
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }
}
