/*
 * Binds a LinearLayout root with two TextViews to TwoTextBaseBinding. Its static map gives the two
 * ids slots 1 and 2, so mapBindings fills a 3-slot array with the root at 0. The private
 * constructor casts both slots into the superclass. The lock-guarded pendingFlags is the only
 * state: invalidateAll raises it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class TwoTextContentBinding extends TwoTextBaseBinding {
   @Nullable
   private static final IncludedLayouts includeBindings;

   @Nullable
   private static final SparseIntArray viewIds;

   private long pendingFlags = -1L;

   @NonNull
   private final LinearLayout rootLayout;

   public TwoTextContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 slots: 0 for the root plus the two mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeBindings, viewIds));
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         pendingFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(pendingFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         pendingFlags = 1L;
      }
      requestRebind();
   }

   static {
      includeBindings = null;
      viewIds = new SparseIntArray();
      viewIds.put(R.id.text_view_first_content, 1);
      viewIds.put(R.id.text_view_second_content, 2);
   }

   private TwoTextContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the root's matching tag, then links this binding to root and queues the first pass.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
