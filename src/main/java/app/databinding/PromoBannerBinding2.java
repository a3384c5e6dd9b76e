/*
 * Concrete binding for a banner card with a MaterialCardView root. The card holds a
 * ConstraintLayout, pattern and leading images, title and subtitle text, two MaterialButtons and a
 * trailing ImageButton. mapBindings returns nine slots, with the card at slot 0 and the eight
 * id-tagged views at slots 1 to 8. The private constructor reorders these to match
 * ActionCardBinding's parameter list and hands them over, then tags the root and requests a first
 * rebind. With no bound expressions, a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valteria.android.R;

public class PromoBannerBinding2 extends ActionCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, not the constructor's argument order. For example, slot 6,
    // the first action button, is the first argument passed up.
    sViewsWithIds.put(R.id.constraint_layout_view_banner, 1);
    sViewsWithIds.put(R.id.image_view_pattern, 2);
    sViewsWithIds.put(R.id.image_view_leading_icon, 3);
    sViewsWithIds.put(R.id.text_view_title, 4);
    sViewsWithIds.put(R.id.text_view_subtitle, 5);
    sViewsWithIds.put(R.id.button_action_first, 6);
    sViewsWithIds.put(R.id.button_action_second, 7);
    sViewsWithIds.put(R.id.image_button_trailing_icon, 8);
  }

  private long dirtyFlags = -1;

  public PromoBannerBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PromoBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (ImageButton) bindings[8]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // cardView is a field of ActionCardBinding. Its tag is cleared so that setRootTag can then
    // record this binding on the root view.
    this.cardView.setTag(null);
    setRootTag(root);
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
