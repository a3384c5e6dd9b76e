/*
 * Keeps final references to a button, two text views and a nested InfoGridBinding2 object for one
 * layout. All four are set once by the protected constructor of this abstract data binding class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionFooterBinding extends ViewDataBinding {
  public final Button actionButton;

  public final InfoGridBinding2 search;

  public final TextView firstText;

  public final TextView secondText;

  protected ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, InfoGridBinding2 search, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.search = search;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
