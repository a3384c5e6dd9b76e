/*
 * Declares the typed view fields of the bus seat layout that callers reach through the binding: a
 * frame, two RecyclerViews, a map-available row, a map-unavailable card and a button. Subclasses
 * supply the views and the local field count through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of fragment_bus_seat with the views its callers use.
 */
public abstract class FragmentBusSeatBinding extends ViewDataBinding {
  public final FrameLayout fragmentBusSeat;

  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final LinearLayout linearLayoutMapAvailable;

  public final CardView cardViewMapNotAvailable;

  public final Button button;

  protected FragmentBusSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentBusSeat,
      RecyclerView listOne,
      RecyclerView listTwo,
      LinearLayout linearLayoutMapAvailable,
      CardView cardViewMapNotAvailable,
      Button button) {
    // The base constructor must run first. The fields are final and are set once here from the
    // subclass's arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBusSeat = fragmentBusSeat;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.linearLayoutMapAvailable = linearLayoutMapAvailable;
    this.cardViewMapNotAvailable = cardViewMapNotAvailable;
    this.button = button;
  }
}
