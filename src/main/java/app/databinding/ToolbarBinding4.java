/*
 * Holds final references to an IconTextView, an ImageView and an AppCompat Toolbar. The protected
 * constructor hands the component, root and local field count to ViewDataBinding, then stores the
 * three views, which a subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.IconTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {
   @NonNull
   public final IconTextView backButton;

   @NonNull
   public final ImageView logoView;

   @NonNull
   public final Toolbar toolbar;

   protected ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
         IconTextView backButton, ImageView logoView, Toolbar toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.backButton = backButton;
      this.logoView = logoView;
      this.toolbar = toolbar;
   }
}
