/*
 * Connects FlightSearchPassengerDialogFragment to seven number buttons in its layout. For each id,
 * bind finds the required view in source, stores it in the matching field on target and sets a
 * debouncing click listener that passes the tapped view to OnSeletedNumber as a Button. One
 * handler therefore serves all seven buttons and has to read which one was tapped from its
 * argument. unbind nulls the seven fields but leaves the listeners on the views, and bind must run
 * before the fragment uses them.
 */
package com.valteria.android.flights.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightSearchPassengerDialogFragment$$ViewBinder<T extends FlightSearchPassengerDialogFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The lookup reports an error naming the field and the handler if the id is missing, so the
    // layout must contain all seven ids.
    view = finder.findRequiredView(source, R.id.num_one, "field 'num_one' and method 'OnSeletedNumber'");
    target.num_one = finder.castView(view, R.id.num_one, "field 'num_one'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // castParam casts the clicked view to Button; if it is some other type, the error it
          // reports names doClick's first argument and OnSeletedNumber's first parameter.
          target.OnSeletedNumber(finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0));
        }
      });
    // The remaining buttons repeat the same pattern; only the id and the field change.
    view = finder.findRequiredView(source, R.id.num_two, "field 'num_two' and method 'OnSeletedNumber'");
    target.num_two = finder.castView(view, R.id.num_two, "field 'num_two'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnSeletedNumber(finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.num_three, "field 'num_three' and method 'OnSeletedNumber'");
    target.num_three = finder.castView(view, R.id.num_three, "field 'num_three'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnSeletedNumber(finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.num_four, "field 'num_four' and method 'OnSeletedNumber'");
    target.num_four = finder.castView(view, R.id.num_four, "field 'num_four'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnSeletedNumber(finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.num_five, "field 'num_five' and method 'OnSeletedNumber'");
    target.num_five = finder.castView(view, R.id.num_five, "field 'num_five'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnSeletedNumber(finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.num_six, "field 'num_six' and method 'OnSeletedNumber'");
    target.num_six = finder.castView(view, R.id.num_six, "field 'num_six'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnSeletedNumber(finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.num_seven, "field 'num_seven' and method 'OnSeletedNumber'");
    target.num_seven = finder.castView(view, R.id.num_seven, "field 'num_seven'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnSeletedNumber(finder.<Button>castParam(p0, "doClick", 0, "OnSeletedNumber", 0));
        }
      });
  }

  /**
   * Clears only the fields; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.num_one = null;
    target.num_two = null;
    target.num_three = null;
    target.num_four = null;
    target.num_five = null;
    target.num_six = null;
    target.num_seven = null;
  }
}
