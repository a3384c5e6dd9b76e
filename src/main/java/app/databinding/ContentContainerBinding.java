/*
 * Holds final references to a LinearLayout, a plain divider View and two
 * ConstraintImageTextBinding objects, which are nested bindings rather than views. The protected
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * all four. A subclass supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentContainerBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final ConstraintImageTextBinding headerSection;

   @NonNull
   public final ConstraintImageTextBinding footerSection;

   @NonNull
   public final View divider;

   protected ContentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
         LinearLayout contentLayout, ConstraintImageTextBinding headerSection,
         ConstraintImageTextBinding footerSection, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.contentLayout = contentLayout;
      this.headerSection = headerSection;
      this.footerSection = footerSection;
      this.divider = divider;
   }
}
