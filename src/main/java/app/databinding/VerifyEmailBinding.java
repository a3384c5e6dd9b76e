/*
 * Binds an email verification form with a ConstraintLayout root that includes an SSO toolbar as a
 * child binding, plus six views found by id. The views and the toolbar binding go to
 * InputFormBinding4, which exposes the child as summaryView. Every lifecycle method passes through
 * to that child, so invalidating or rebinding this binding also updates the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.R;

public class VerifyEmailBinding extends InputFormBinding4 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // Eight slots: the root in 0, the toolbar_sso include in 1, and the id lookups in 2 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
        0,
        new String[]{"toolbar_sso"},
        new int[]{1},
        new int[]{R.layout.toolbar_sso}
    );
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_verify_email_brief, 2);
    sViewsWithIds.put(R.id.text_input_layout_email, 3);
    sViewsWithIds.put(R.id.edit_text_email, 4);
    sViewsWithIds.put(R.id.button_send_verification, 5);
    sViewsWithIds.put(R.id.text_view_already_have_registered, 6);
    sViewsWithIds.put(R.id.text_view_login_here, 7);
  }

  public VerifyEmailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The toolbar's bindings run in the same pass, after this binding's own flag has been reset.
    executeBindingsOn(summaryView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (summaryView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 1, which is the value 2. This matches the local field count of 1 given to
      // the superclass, so bit 0 lies below it.
      mDirtyFlags = 1L << 1;
    }
    // The child is invalidated before requestRebind, so the pass that follows refreshes both
    // bindings.
    summaryView.invalidateAll();
    requestRebind();
  }

  private VerifyEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        1,
        (Button) bindings[5],
        (TextInputEditText) bindings[4],
        (ConstraintLayout) bindings[0],
        (LinearLayout) bindings[2],
        (TextInputLayout) bindings[3],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (ToolbarCardBinding) bindings[1]
    );
    // Clears the lookup tag on the superclass's constraintRoot view, then registers the toolbar
    // child.
    constraintRoot.setTag(null);
    setContainedBinding(summaryView);
    setRootTag(root);
    // Must follow the super call, because invalidateAll dereferences summaryView, which the
    // superclass holds.
    invalidateAll();
  }
}
