/*
 * Binds a train passenger form: a ScrollView root holds a LinearLayout, which includes a default
 * toolbar as a child binding, and twelve views are found by id. The views go to
 * TrainPassengerBinding, while the toolbar child stays here and follows this binding through every
 * rebind, invalidation and pending check. bindActivity stores the activity for the superclass to
 * use, and executeBindings does not read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.R;
import com.valteria.android.helpers.views.InstantAutoComplete;
import com.valteria.android.helpers.views.OpenCloseSpinner;
import com.valteria.android.presentation.train.passenger.view.TrainPassengerActivity;

public class PassengerFormBinding2 extends TrainPassengerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  // bindings
  private final ToolbarBinding4 toolbarDefault;

  // views
  private final ScrollView scrollView;

  static {
    // Sizes the array at 15 slots. The include entry is for slot 1, the inner LinearLayout, and
    // puts toolbar_default into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(
        1,
        new String[]{"toolbar_default"},
        new int[]{2},
        new int[]{R.layout.toolbar_default}
    );
    // Slots 3 to 14 are looked up by id. Slot 0 is the ScrollView root and slot 1 is its tagged
    // LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox_same_as_contact, 3);
    sViewsWithIds.put(R.id.spinner_title, 4);
    sViewsWithIds.put(R.id.text_input_name, 5);
    sViewsWithIds.put(R.id.edit_text_name, 6);
    sViewsWithIds.put(R.id.linear_layout_id, 7);
    sViewsWithIds.put(R.id.linear_layout_spinner_id, 8);
    sViewsWithIds.put(R.id.spinner_id, 9);
    sViewsWithIds.put(R.id.icon_text_view_arrow_down, 10);
    sViewsWithIds.put(R.id.text_input_id, 11);
    sViewsWithIds.put(R.id.edit_text_id, 12);
    sViewsWithIds.put(R.id.text_view_id_policy, 13);
    sViewsWithIds.put(R.id.button_save, 14);
  }

  public PassengerFormBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  @Override
  public void bindActivity(TrainPassengerActivity Activity) {
    // Only assigns the field. It neither changes mDirtyFlags nor calls requestRebind, so this call
    // on its own schedules no rebind.
    this.activity = Activity;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's bindings in the same pass, after the local flag has been cleared.
    executeBindingsOn(toolbarDefault);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when the local flag is clear, so a pending toolbar alone is enough to report
    // true.
    if (toolbarDefault.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 1, which is the value 2. Bit 0 is left clear by this call.
      mDirtyFlags = 1L << 1;
    }
    // Invalidates the toolbar before the rebind request, so the next pass updates both bindings.
    toolbarDefault.invalidateAll();
    requestRebind();
  }

  private PassengerFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (Button) bindings[14],
        (CheckBox) bindings[3],
        (AppCompatAutoCompleteTextView) bindings[12],
        (InstantAutoComplete) bindings[6],
        (IconTextView) bindings[10],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[8],
        (OpenCloseSpinner) bindings[9],
        (Spinner) bindings[4],
        (TextInputLayout) bindings[11],
        (TextInputLayout) bindings[5],
        (TextView) bindings[13]
    );
    // Clears lookup tags on both tagged containers, the superclass's linear2 and then the
    // ScrollView root.
    this.linear2.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    scrollView.setTag(null);
    this.toolbarDefault = (ToolbarBinding4) bindings[2];
    // Registers the toolbar as a child so that its own rebind requests go through this binding.
    setContainedBinding(toolbarDefault);
    setRootTag(root);
    // Comes after toolbarDefault is assigned, because invalidateAll calls invalidateAll on it.
    invalidateAll();
  }
}
