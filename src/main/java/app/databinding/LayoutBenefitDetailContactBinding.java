/*
 * Binding for a contact section with one icon and three label and value text pairs, plus three
 * ConstraintLayout Groups. The protected constructor stores every view after ViewDataBinding is
 * set up. The static inflate methods create an instance from
 * R.layout.layout_benefit_detail_contact; the three-argument form passes DataBindingUtil's default
 * component on to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class LayoutBenefitDetailContactBinding extends ViewDataBinding {
  /**
   * A Group applies its visibility and elevation to every view it references, so toggling one
   * field changes all of its members together.
   */
  public final Group groupFirst;

  public final Group groupSecond;

  public final Group groupThird;

  public final ImageView contactIcon;

  public final TextView contactLabelFirst;

  public final TextView contactValueFirst;

  public final TextView contactLabelSecond;

  public final TextView contactValueSecond;

  public final TextView contactLabelThird;

  public final TextView contactValueThird;

  protected LayoutBenefitDetailContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupFirst, Group groupSecond, Group groupThird,
      ImageView contactIcon, TextView contactLabelFirst, TextView contactValueFirst,
      TextView contactLabelSecond, TextView contactValueSecond, TextView contactLabelThird,
      TextView contactValueThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.contactIcon = contactIcon;
    this.contactLabelFirst = contactLabelFirst;
    this.contactValueFirst = contactValueFirst;
    this.contactLabelSecond = contactLabelSecond;
    this.contactValueSecond = contactValueSecond;
    this.contactLabelThird = contactLabelThird;
    this.contactValueThird = contactValueThird;
  }

  public static LayoutBenefitDetailContactBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBenefitDetailContactBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The type argument fixes the returned binding type, while inflating the layout and creating
    // the binding both happen inside inflateInternal.
    return ViewDataBinding.<LayoutBenefitDetailContactBinding>inflateInternal(inflater, R.layout.layout_benefit_detail_contact, root, attachToRoot, component);
  }
}
