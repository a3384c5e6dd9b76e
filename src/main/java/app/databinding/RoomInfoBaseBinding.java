/*
 * Holds seventeen views of a room info layout, six ImageViews, five LinearLayouts and six
 * TextViews, as public final fields. RoomInfoBinding supplies them through the constructor and
 * they never change afterward, so callers read them directly instead of looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of RoomInfoBinding. Fields and constructor follow the arguments that RoomInfoBinding passes to
 * it; the field names come from the view ids, or from the names RoomInfoBinding uses.
 */
public abstract class RoomInfoBaseBinding extends ViewDataBinding {
  /**
   * Fields are grouped by view type and sorted by name within each group, matching the parameter
   * order below rather than the order of views in the layout.
   */
  public final ImageView imageViewBedType;

  public final ImageView imageViewCapacity;

  public final ImageView imageViewRoomPicture;

  public final ImageView imageViewRoomSize;

  public final ImageView imageViewWifi;

  public final ImageView imgChevron;

  public final LinearLayout layoutBedType;

  public final LinearLayout layoutPlanList;

  public final LinearLayout layoutRoomSize;

  public final LinearLayout linearLayoutRoomInfo;

  public final LinearLayout linearLayoutWifi;

  public final TextView textViewAvailableRoom;

  public final TextView textViewBedType;

  public final TextView textViewCapacity;

  public final TextView textViewRoomName;

  public final TextView textViewRoomSize;

  public final TextView textViewWifi;

  /**
   * Arguments are taken by position, so two of the six ImageView or six TextView parameters can be
   * swapped without a compile error; any change here must be mirrored in RoomInfoBinding's super
   * call.
   */
  protected RoomInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBedType,
      ImageView imageViewCapacity,
      ImageView imageViewRoomPicture,
      ImageView imageViewRoomSize,
      ImageView imageViewWifi,
      ImageView imgChevron,
      LinearLayout layoutBedType,
      LinearLayout layoutPlanList,
      LinearLayout layoutRoomSize,
      LinearLayout linearLayoutRoomInfo,
      LinearLayout linearLayoutWifi,
      TextView textViewAvailableRoom,
      TextView textViewBedType,
      TextView textViewCapacity,
      TextView textViewRoomName,
      TextView textViewRoomSize,
      TextView textViewWifi) {
    // The base class receives the binding component, root view and local field count before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBedType = imageViewBedType;
    this.imageViewCapacity = imageViewCapacity;
    this.imageViewRoomPicture = imageViewRoomPicture;
    this.imageViewRoomSize = imageViewRoomSize;
    this.imageViewWifi = imageViewWifi;
    this.imgChevron = imgChevron;
    this.layoutBedType = layoutBedType;
    this.layoutPlanList = layoutPlanList;
    this.layoutRoomSize = layoutRoomSize;
    this.linearLayoutRoomInfo = linearLayoutRoomInfo;
    this.linearLayoutWifi = linearLayoutWifi;
    this.textViewAvailableRoom = textViewAvailableRoom;
    this.textViewBedType = textViewBedType;
    this.textViewCapacity = textViewCapacity;
    this.textViewRoomName = textViewRoomName;
    this.textViewRoomSize = textViewRoomSize;
    this.textViewWifi = textViewWifi;
  }
}
