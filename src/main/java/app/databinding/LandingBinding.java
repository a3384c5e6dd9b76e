/*
 * Binds a landing screen with a ConstraintLayout root and sixteen slots: the root plus fifteen
 * views found by id. All of them are cast and passed to ToolbarScrollBinding. The binding has no
 * variables or included layouts, so the binding cycle reduces to one dirty flag that invalidateAll
 * sets and executeBindings clears. A mismatch between a view's type in the layout and its cast
 * here throws ClassCastException while the binding is being constructed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class LandingBinding extends ToolbarScrollBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 1 to 15 come from these ids, and slot 0 is the root. Adding an id here also means
    // raising the count of 16 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.card_view_collapsing_background, 2);
    sViewsWithIds.put(R.id.image_view_event, 3);
    sViewsWithIds.put(R.id.image_view_hero, 4);
    // Slot 5 is cast to Space in the private constructor, so the view with this id must be a
    // Space.
    sViewsWithIds.put(R.id.guideline_screen_center, 5);
    sViewsWithIds.put(R.id.frame_layout_flight_search_box, 6);
    sViewsWithIds.put(R.id.constraint_layout, 7);
    sViewsWithIds.put(R.id.frame_layout_recent_search, 8);
    sViewsWithIds.put(R.id.frame_layout_flight_banner_info, 9);
    sViewsWithIds.put(R.id.frame_layout_promo, 10);
    sViewsWithIds.put(R.id.view_toolbar_gradient, 11);
    sViewsWithIds.put(R.id.card_view_toolbar_background, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.image_view_blocking_screen, 14);
    sViewsWithIds.put(R.id.frame_layout_container, 15);
  }

  public LandingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // requestRebind is called outside the lock, so the flag write is the only step that holds the
    // monitor.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private LandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass signature and jumps between slots. For example, slot 2
    // comes first and slot 12 second, and the root in slot 0 goes in as the second-to-last
    // ConstraintLayout.
    super(
        bindingComponent,
        root,
        0,
        (CardView) bindings[2],
        (CardView) bindings[12],
        (ConstraintLayout) bindings[7],
        (FrameLayout) bindings[15],
        (FrameLayout) bindings[9],
        (FrameLayout) bindings[6],
        (FrameLayout) bindings[10],
        (FrameLayout) bindings[8],
        (Space) bindings[5],
        (ImageView) bindings[14],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (ConstraintLayout) bindings[0],
        (ScrollView) bindings[1],
        (Toolbar) bindings[13],
        (View) bindings[11]
    );
    // Clears the lookup tag on the superclass's bottomLayout view. setRootTag then tags the root
    // with this binding.
    this.bottomLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
