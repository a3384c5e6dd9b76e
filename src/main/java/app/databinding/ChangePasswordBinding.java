/*
 * Binds a LinearLayout-rooted form that includes a toolbar layout. Seventeen views are cast into
 * PassengerFormBinding's constructor, and the included toolbar binding is kept as a child. The
 * static block records the include at slot 1 and maps seventeen view ids to slots 2 to 18, so
 * mapBindings fills a 19-slot array. Rebinding state lives in pendingFlags under the instance
 * lock. invalidateAll, executeBindings and hasPendingBindings each also act on the toolbar
 * binding, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.R;
import com.valteria.android.helpers.image.CircleImageView;

public class ChangePasswordBinding extends PassengerFormBinding {
   @Nullable
   private static final IncludedLayouts includeBindings;

   @Nullable
   private static final SparseIntArray viewIds;

   private long pendingFlags = -1L;

   @NonNull
   private final ToolbarBinding4 toolbarBinding;

   @NonNull
   private final LinearLayout rootLayout;

   public ChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 19 slots: 0 for the root LinearLayout, 1 for the toolbar include, and 2 to 18 for the
      // mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includeBindings, viewIds));
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         pendingFlags = 0L;
      }
      // Runs the toolbar's pending bindings after clearing this binding's flags, so one pass
      // updates both.
      executeBindingsOn(toolbarBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(pendingFlags != 0L) {
            return true;
         }
      }
      // A pending toolbar counts as pending here too, even when pendingFlags is zero.
      if(toolbarBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         pendingFlags = 1L;
      }
      // Marks the toolbar dirty before the rebind request, so the coming executeBindings also
      // refreshes it.
      toolbarBinding.invalidateAll();
      requestRebind();
   }

   static {
      includeBindings = new IncludedLayouts(19);
      // The include sits inside the view in slot 0, and the binding for toolbar_default lands in
      // slot 1.
      includeBindings.setIncludes(0, new String[]{"toolbar_default"},
            new int[]{1}, new int[]{R.layout.toolbar_default});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.scroll_view_change_password, 2);
      viewIds.put(R.id.linear_layout_info_header, 3);
      viewIds.put(R.id.linear_layout_profile_detail, 4);
      viewIds.put(R.id.image_view_profile_pic, 5);
      viewIds.put(R.id.text_view_name, 6);
      viewIds.put(R.id.text_view_email, 7);
      viewIds.put(R.id.linear_layout_current_password, 8);
      viewIds.put(R.id.text_input_layout_password, 9);
      viewIds.put(R.id.edit_text_password, 10);
      viewIds.put(R.id.text_view_error_password, 11);
      viewIds.put(R.id.text_input_layout_new_password, 12);
      viewIds.put(R.id.edit_text_new_password, 13);
      viewIds.put(R.id.text_view_error_new_password, 14);
      viewIds.put(R.id.text_input_layout_confirm_password, 15);
      viewIds.put(R.id.edit_text_confirm_password, 16);
      viewIds.put(R.id.text_view_error_confirm_password, 17);
      viewIds.put(R.id.button_edit_password, 18);
   }

   private ChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      super(bindingComponent, root, 0, (Button) bindings[18], (TextInputEditText) bindings[16], (TextInputEditText) bindings[13], (TextInputEditText) bindings[10], (CircleImageView) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ScrollView) bindings[2], (TextInputLayout) bindings[15], (TextInputLayout) bindings[12], (TextInputLayout) bindings[9], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[6]);
      this.toolbarBinding = (ToolbarBinding4) bindings[1];
      // Marks the toolbar as contained, so rebind requests it makes are routed through this
      // parent.
      setContainedBinding(toolbarBinding);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
