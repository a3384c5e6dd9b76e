/*
 * Binds a card layout with an image, a title, a description and a button, handing the views it
 * finds to the parent binding. It binds no variables. dirtyFlags alone tracks whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CrossSaleCardBinding extends ButtonImageTwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four view ids to slots 1 to 4 of the array that mapBindings fills. Slot 0 is the
     * card root, which gives the count of 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view_cross_sale_title, 2);
        sViewsWithIds.put(R.id.text_view_cross_sale_desc, 3);
        sViewsWithIds.put(R.id.button_search_hotel, 4);
    }

    private final CardView cardView;

    private long dirtyFlags = -1;

    public CrossSaleCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CrossSaleCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The button from slot 4 goes first because the parent constructor takes it before the
        // image and the two texts.
        super(bindingComponent, view, 0, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        // Clears the tag on the card root before setRootTag stores this binding on the view.
        this.cardView.setTag(null);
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
