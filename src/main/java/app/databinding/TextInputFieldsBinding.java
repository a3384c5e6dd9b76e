/*
 * Holds final references to two Material TextInputEditText fields and two TextInputLayout
 * wrappers. The protected constructor initialises ViewDataBinding with the component, root and
 * local field count first, then stores the four views. The edit texts come before the layouts in
 * argument order, so a subclass must keep that order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFieldsBinding extends ViewDataBinding {
   @NonNull
   public final TextInputEditText firstInput;

   @NonNull
   public final TextInputEditText secondInput;

   @NonNull
   public final TextInputLayout firstInputLayout;

   @NonNull
   public final TextInputLayout secondInputLayout;

   protected TextInputFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TextInputEditText firstInput, TextInputEditText secondInput,
         TextInputLayout firstInputLayout, TextInputLayout secondInputLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.firstInputLayout = firstInputLayout;
      this.secondInputLayout = secondInputLayout;
   }
}
