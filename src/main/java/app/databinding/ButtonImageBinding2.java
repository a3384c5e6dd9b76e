package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LoginPromptBinding. Fields and constructor follow the arguments that LoginPromptBinding passes to
 * it; the field names come from the view ids, or from the names LoginPromptBinding uses.
 */
public abstract class ButtonImageBinding2 extends ViewDataBinding {
  public final Button buttonLogin;

  public final ImageView imageViewNonLogin;

  public final TextView textViewSubtitleNonLogin;

  public final TextView textViewTitleNonLogin;

  protected ButtonImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin,
      ImageView imageViewNonLogin,
      TextView textViewSubtitleNonLogin,
      TextView textViewTitleNonLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.imageViewNonLogin = imageViewNonLogin;
    this.textViewSubtitleNonLogin = textViewSubtitleNonLogin;
    this.textViewTitleNonLogin = textViewTitleNonLogin;
  }
}
