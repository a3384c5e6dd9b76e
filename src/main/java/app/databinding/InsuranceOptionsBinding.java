/*
 * Binds a RelativeLayout root whose fourteen mapped views are three constraint-layout rows of
 * image and text, an outer constraint layout, a title text, two buttons and a guideline. It has no
 * binding expressions, so the dirty flag is its only state. The flag is -1 at creation, 1 after
 * invalidateAll and 0 after executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class InsuranceOptionsBinding extends ButtonCardBinding2 {

  private static final IncludedLayouts includes = null;
  /**
   * Ids map to slots 1 to 14. With slot 0 as the root, this gives the 15 passed to mapBindings.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1;
  private final RelativeLayout layoutRoot;

  static {
    viewsWithIds.put(R.id.constraint_layout, 1);
    viewsWithIds.put(R.id.text_view_insurance, 2);
    viewsWithIds.put(R.id.constraint_layout_protection, 3);
    viewsWithIds.put(R.id.image_view_protection, 4);
    viewsWithIds.put(R.id.text_view_protection, 5);
    viewsWithIds.put(R.id.constraint_layout_refundable, 6);
    viewsWithIds.put(R.id.image_view_refundable, 7);
    viewsWithIds.put(R.id.text_view_refundable, 8);
    viewsWithIds.put(R.id.constraint_layout_compensation, 9);
    viewsWithIds.put(R.id.image_view_compensation, 10);
    viewsWithIds.put(R.id.text_view_compensation, 11);
    viewsWithIds.put(R.id.button_positive, 12);
    viewsWithIds.put(R.id.button_negative, 13);
    viewsWithIds.put(R.id.guideline_right, 14);
  }

  public InsuranceOptionsBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }

  private InsuranceOptionsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order. For example, slot 13 comes
    // first and slot 1 third. Moving a view in the layout needs the map and these casts changed
    // together.
    super(bindingComponent, root, 0, (TextView) bindings[13], (Button) bindings[12],
        (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[9],
        (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (Guideline) bindings[14],
        (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[7],
        (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[8]);
    layoutRoot = (RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings matched on the root, before setRootTag attaches this
    // binding to it.
    layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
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
}
