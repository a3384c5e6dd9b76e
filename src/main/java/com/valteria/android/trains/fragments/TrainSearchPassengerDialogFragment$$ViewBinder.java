/*
 * Wires up the buttons of the passenger-count dialog. It looks up six number buttons and one
 * LinearLayout in the given source, stores them in the dialog's fields, and gives the first five
 * buttons a click handler that passes the clicked Button to OnSeletedNumber. num_six and lin_seven
 * are only stored, so a tap on num_six does not reach OnSeletedNumber through this binder. unbind
 * clears all seven fields.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class TrainSearchPassengerDialogFragment$$ViewBinder<T extends com.valteria.android.trains.fragments.TrainSearchPassengerDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.num_one, "field 'num_one' and method 'OnSeletedNumber'");
    target.num_one = finder.<Button>castView(view, R.id.num_one, "field 'num_one'");
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // finished dispatching, so a fast double tap selects a number only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // castParam casts the clicked view back to Button and reports the listener method and
          // parameter positions if the cast fails. This way OnSeletedNumber receives the exact
          // button that was tapped.
          target.OnSeletedNumber(
            finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.num_two, "field 'num_two' and method 'OnSeletedNumber'");
    target.num_two = finder.<Button>castView(view, R.id.num_two, "field 'num_two'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnSeletedNumber(
            finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.num_three, "field 'num_three' and method 'OnSeletedNumber'");
    target.num_three = finder.<Button>castView(view, R.id.num_three, "field 'num_three'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnSeletedNumber(
            finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.num_four, "field 'num_four' and method 'OnSeletedNumber'");
    target.num_four = finder.<Button>castView(view, R.id.num_four, "field 'num_four'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnSeletedNumber(
            finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.num_five, "field 'num_five' and method 'OnSeletedNumber'");
    target.num_five = finder.<Button>castView(view, R.id.num_five, "field 'num_five'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnSeletedNumber(
            finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0)
          );
        }
      });
    // Unlike the five buttons above, num_six and the linSeven container are looked up without a
    // listener, and their description strings name only the field.
    view = finder.findRequiredView(source, R.id.num_six, "field 'num_six'");
    target.num_six = finder.<Button>castView(view, R.id.num_six, "field 'num_six'");
    view = finder.findRequiredView(source, R.id.linSeven, "field 'lin_seven'");
    target.lin_seven = finder.<LinearLayout>castView(view, R.id.linSeven, "field 'lin_seven'");
  }

  /**
   * Clears the seven fields set in bind. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.num_one = null;
    target.num_two = null;
    target.num_three = null;
    target.num_four = null;
    target.num_five = null;
    target.num_six = null;
    target.lin_seven = null;
  }
}
