/*
 * Binds a layout made of a CardView root holding one image view, with no variables. mapBindings
 * fills slot 0 with the card and slot 1 with the image. The image goes to the superclass and the
 * card is kept here. Each pass only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelReviewImageBindingImpl extends ImageOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1;

  private final CardView imageCard;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 plus root slot 0 gives the size of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.image_view_hotel_review, 1);
  }

  public HotelReviewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HotelReviewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.imageCard = (CardView) bindings[0];
    // The card's tag is cleared after mapping has read it, before setRootTag stores this binding
    // on the root.
    this.imageCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag; hasPendingBindings reports true until the next pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is loaded into the image view here, so the pass only resets the flag.
      dirtyFlags = 0x0L;
    }
  }
}
