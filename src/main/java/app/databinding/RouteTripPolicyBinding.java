/*
 * Binds a LinearLayout root with a close image and four text views whose ids name a route, an
 * operator, and a policy summary and detail. With no expressions, the constructor maps six slots,
 * passes them up and schedules a rebind. executeBindings only clears the dirty flag that
 * hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class RouteTripPolicyBinding extends ImageTextListBinding {

  private static final IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1;
  private final LinearLayout layoutRoot;

  static {
    viewsWithIds.put(R.id.text_view_route_trip, 1);
    viewsWithIds.put(R.id.image_view_close, 2);
    viewsWithIds.put(R.id.text_view_bus_operator, 3);
    viewsWithIds.put(R.id.text_view_policy_summary, 4);
    viewsWithIds.put(R.id.text_view_policy_detail, 5);
  }

  public RouteTripPolicyBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private RouteTripPolicyBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The argument order follows the superclass: first the image from slot 2, then the texts from
    // slots 3, 5, 4 and 1.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
    layoutRoot = (LinearLayout) bindings[0];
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
      // 1 is the only bit used here. Any nonzero value keeps hasPendingBindings true until
      // executeBindings runs.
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
