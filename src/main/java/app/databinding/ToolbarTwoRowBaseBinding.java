package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ToolbarTitleBinding5. Fields and constructor follow the arguments that ToolbarTitleBinding5 passes to
 * it; the field names come from the view ids, or from the names ToolbarTitleBinding5 uses.
 */
public abstract class ToolbarTwoRowBaseBinding extends ViewDataBinding {
  public final TextView textViewToolbarSubtitle;

  public final TextView textViewToolbarTitle;

  public final Toolbar toolbar;

  protected ToolbarTwoRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewToolbarSubtitle,
      TextView textViewToolbarTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewToolbarSubtitle = textViewToolbarSubtitle;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolbar = toolbar;
  }
}
