/*
 * Keeps final references to a CalendarView, a button, two linear layouts, three text views and a
 * nested ToolbarBinding4 object for one layout. The protected constructor passes the root and the
 * local field count to the base class before storing each reference. As a result, each field is
 * set once and cannot change afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.calendar.view.CalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
  public final Button actionButton;

  public final CalendarView calendar;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Held under the name loading, as in several other bindings in this package that keep the same
   * ToolbarBinding4 type.
   */
  public final ToolbarBinding4 loading;

  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CalendarView calendar, LinearLayout firstLayout,
      LinearLayout secondLayout, TextView firstText, TextView secondText, TextView thirdText,
      ToolbarBinding4 loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.calendar = calendar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.loading = loading;
  }
}
