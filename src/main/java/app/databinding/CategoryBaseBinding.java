package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of CategoryBinding. Fields and constructor follow the arguments that CategoryBinding passes to
 * it; the field names come from the view ids, or from the names CategoryBinding uses.
 */
public abstract class CategoryBaseBinding extends ViewDataBinding {
  public final LinearLayout categoryLayout;

  public final View lineCategory;

  public final TextView textViewCategoryName;

  protected CategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryLayout,
      View lineCategory,
      TextView textViewCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
    this.lineCategory = lineCategory;
    this.textViewCategoryName = textViewCategoryName;
  }
}
