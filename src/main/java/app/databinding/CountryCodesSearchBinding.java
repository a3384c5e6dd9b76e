package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SearchBarBinding. Fields and constructor follow the arguments that SearchBarBinding passes to
 * it; the field names come from the view ids, or from the names SearchBarBinding uses.
 */
public abstract class CountryCodesSearchBinding extends ViewDataBinding {
  public final ImageView buttonBack;

  public final EditText editTextSearch;

  public final ImageView imageClearText;

  public final ImageView imageViewSearch;

  public final LinearLayout linearLayoutSearchBar;

  public final Toolbar toolbar;

  protected CountryCodesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack,
      EditText editTextSearch,
      ImageView imageClearText,
      ImageView imageViewSearch,
      LinearLayout linearLayoutSearchBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.editTextSearch = editTextSearch;
    this.imageClearText = imageClearText;
    this.imageViewSearch = imageViewSearch;
    this.linearLayoutSearchBar = linearLayoutSearchBar;
    this.toolbar = toolbar;
  }
}
