/*
 * Binds a screen made of an image header, a scroll view, description and info cards, toolbar
 * pieces and blocking overlays, with no variables, plus one included titled frame layout. The
 * public constructor collects 26 views by id, and the private one casts them in the superclass's
 * parameter order and links the included binding. invalidateAll(), executeBindings() and
 * hasPendingBindings() first handle this object's own dirtyFlags and then involve layoutCard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class EventDetailBinding extends GalleryOverviewBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsToIndex;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(26);
    // The include lives inside the view at slot 1 and its binding takes slot 2. Slot 0 is the
    // outer root and slots 3 to 25 are the id-mapped views, 26 in all.
    includedLayouts.setIncludes(1, new String[]{"layout_titled_frame_container"}, new int[]{2}, new int[]{R.layout.layout_titled_frame_container});
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.image_view_event, 3);
    viewIdsToIndex.put(R.id.image_view_gradient, 4);
    viewIdsToIndex.put(R.id.scroll_view, 5);
    viewIdsToIndex.put(R.id.card_view_collapsing_background, 6);
    viewIdsToIndex.put(R.id.guideline_screen_center, 7);
    viewIdsToIndex.put(R.id.guideline_card_view_event_description_center, 8);
    viewIdsToIndex.put(R.id.card_view_event_description, 9);
    viewIdsToIndex.put(R.id.linear_layout_event_description, 10);
    viewIdsToIndex.put(R.id.text_view_event_title, 11);
    viewIdsToIndex.put(R.id.text_view_event_description, 12);
    viewIdsToIndex.put(R.id.button_see_all, 13);
    viewIdsToIndex.put(R.id.linear_layout_additional_info, 14);
    viewIdsToIndex.put(R.id.text_view_event_date, 15);
    viewIdsToIndex.put(R.id.text_view_event_time, 16);
    viewIdsToIndex.put(R.id.layout_event_location, 17);
    viewIdsToIndex.put(R.id.text_view_event_location, 18);
    viewIdsToIndex.put(R.id.frame_layout_hotel_search, 19);
    viewIdsToIndex.put(R.id.view_toolbar_gradient, 20);
    viewIdsToIndex.put(R.id.card_view_toolbar_background, 21);
    viewIdsToIndex.put(R.id.toolbar, 22);
    viewIdsToIndex.put(R.id.relative_layout_blocking_alpha, 23);
    viewIdsToIndex.put(R.id.frame_layout_container, 24);
    viewIdsToIndex.put(R.id.view_blocking_screen, 25);
  }

  /**
   * Starts at -1L, which sets every bit, so the binding reports pending work from construction
   * until executeBindings() first clears it.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public EventDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root's view tree and fills a 26-slot array. A slot whose view is absent
    // from the inflated layout stays null, and the cast in the private constructor passes that
    // null on.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIdsToIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Runs the included binding's pending work after this object's own flag is cleared. The layout
    // binds no expressions, so clearing the flag is its whole local work.
    ViewDataBinding.executeBindingsOn(layoutCard);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flag is zero, because a dirty child still counts as
    // pending work for the parent.
    if (layoutCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2L equals 1L shifted by the field count 1 handed to super, the bit above the one
      // observable slot.
      dirtyFlags = 2L;
    }
    layoutCard.invalidateAll();
    requestRebind();
  }

  private EventDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, not the slot numbers. For example,
    // slot 13 comes first and slot 0 appears thirteenth. Reordering the casts would put views into
    // the wrong fields or fail with a ClassCastException.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[13]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[9]
      , (androidx.cardview.widget.CardView) bindings[21]
      , (android.widget.FrameLayout) bindings[24]
      , (android.widget.FrameLayout) bindings[19]
      , (android.view.View) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[17]
      , (FrameTextsBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[23]
      , (android.widget.ScrollView) bindings[5]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[11]
      , (androidx.appcompat.widget.Toolbar) bindings[22]
      , (android.view.View) bindings[25]
      , (android.view.View) bindings[20]
      );
    // Makes layoutCard contained by this binding.
    this.setContainedBinding(layoutCard);
    // Clears the mapping tag the layout put on this view so the view no longer carries it once
    // bound.
    this.layoutContent.setTag(null);
    // Slot 1 is the inner ConstraintLayout that hosts the included layout. It is kept here rather
    // than in the superclass.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so later lookups of the root's binding return this
    // object.
    setRootTag(root);
    // Runs last because it calls into layoutCard and needs every field assigned.
    invalidateAll();
  }
}
