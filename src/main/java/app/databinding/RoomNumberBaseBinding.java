package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of RoomNumberBinding. Fields and constructor follow the arguments that RoomNumberBinding passes to
 * it; the field names come from the view ids, or from the names RoomNumberBinding uses.
 */
public abstract class RoomNumberBaseBinding extends ViewDataBinding {
  public final TextView textViewNumber;

  protected RoomNumberBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewNumber = textViewNumber;
  }
}
