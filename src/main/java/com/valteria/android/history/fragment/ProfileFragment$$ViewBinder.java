/*
 * Connects ProfileFragment's annotated view fields to the views of an inflated layout, wires the
 * save button, and later lets those references go. bind looks up each view by resource id in the
 * given source, casts it to the field's declared type and stores it on the target. unbind clears
 * the same fields, so the two are meant to be called as a pair: bind once the layout exists,
 * unbind when it goes away.
 */
package com.valteria.android.history.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.login.widget.LoginButton;
import com.valteria.android.R;
import com.valteria.android.helpers.image.CircleImageView;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If an id is absent from source, findRequiredView fails with the
   * quoted description naming the field. castView reports the same text when the found view has
   * the wrong type. target is final because the click listener below captures it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etFullName, "field 'etFullName'");
    target.etFullName = finder.castView(view, R.id.etFullName, "field 'etFullName'");
    view = finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.etEmail, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btn_select_country, "field 'btnCountry'");
    target.btnCountry = finder.castView(view, R.id.btn_select_country, "field 'btnCountry'");
    view = finder.findRequiredView(source, R.id.etCity, "field 'etCity'");
    target.etCity = finder.castView(view, R.id.etCity, "field 'etCity'");
    view = finder.findRequiredView(source, R.id.etAddress, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.etAddress, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.etTelephone, "field 'etTelephone'");
    target.etTelephone = finder.castView(view, R.id.etTelephone, "field 'etTelephone'");
    view = finder.findRequiredView(source, R.id.rgGender, "field 'rgGender'");
    target.rgGender = finder.castView(view, R.id.rgGender, "field 'rgGender'");
    view = finder.findRequiredView(source, R.id.rbGenderMale, "field 'rbMale'");
    target.rbMale = finder.castView(view, R.id.rbGenderMale, "field 'rbMale'");
    view = finder.findRequiredView(source, R.id.rbGenderFemale, "field 'rbFemale'");
    target.rbFemale = finder.castView(view, R.id.rbGenderFemale, "field 'rbFemale'");
    view = finder.findRequiredView(source, R.id.ivProfilEmail, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.ivProfilEmail, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.tv_fb_detail, "field 'tvFbDetail'");
    target.tvFbDetail = finder.castView(view, R.id.tv_fb_detail, "field 'tvFbDetail'");
    view = finder.findRequiredView(source, R.id.btn_birth_date, "field 'btnBirthDate'");
    target.btnBirthDate = finder.castView(view, R.id.btn_birth_date, "field 'btnBirthDate'");
    view = finder.findRequiredView(source, R.id.btn_facebook, "field 'fbLoginButton'");
    target.fbLoginButton = finder.castView(view, R.id.btn_facebook, "field 'fbLoginButton'");
    // The save button is never stored in a field; only its click handler is attached. The
    // description names the method, so a missing id points at OnSaceProfil.
    view = finder.findRequiredView(source, R.id.btnSaveProfil, "method 'OnSaceProfil'");
    // ButterKnife's debouncing listener collapses rapid repeated taps, so a burst of clicks starts
    // a single save request rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnSaceProfil();
      }
    });
  }

  /**
   * Clears exactly the fourteen fields that bind set, so the fragment stops holding the old views.
   * The save button's listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.etFullName = null;
    target.etEmail = null;
    target.etPassword = null;
    target.btnCountry = null;
    target.etCity = null;
    target.etAddress = null;
    target.etTelephone = null;
    target.rgGender = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.circleImageView = null;
    target.tvFbDetail = null;
    target.btnBirthDate = null;
    target.fbLoginButton = null;
  }
}
