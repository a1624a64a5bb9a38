/*
 * Gives typed access to the views of the item_vehicle_kir layout: a CardView root with a
 * ShapeableImageView and four text views, one of them for a kir date. inflate creates the tree and
 * delegates to bind. bind searches for each child by id and builds an immutable instance only when
 * every search succeeds; otherwise it throws naming the first id not found. The caller fills the
 * fields and shows getRoot.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVehicleKirBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * bind sets this to the root card itself, so it and getRoot refer to one view.
   */
  @NonNull
  public final CardView llItem;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvVehicleKirDate;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  private ItemVehicleKirBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivVehicle,
      @NonNull CardView llItem, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvVehicleKirDate, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVehiclePlate) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.llItem = llItem;
    this.tvInfo = tvInfo;
    this.tvVehicleKirDate = tvVehicleKirDate;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleKirBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleKirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_kir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleKirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent view in this order,
    // and later ones go unchecked.
    missingId: {
      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a card fails here once iv_vehicle
      // has been found.
      CardView llItem = (CardView) rootView;

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_kir_date;
      AppCompatTextView tvVehicleKirDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleKirDate == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_plate;
      AppCompatTextView tvVehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclePlate == null) {
        break missingId;
      }

      return new ItemVehicleKirBinding((CardView) rootView, ivVehicle, llItem, tvInfo,
          tvVehicleKirDate, tvVehicleName, tvVehiclePlate);
    }
    // The name reads package:type/entry, e.g. com.taldera.vehicleinventoryapp:id/tv_vehicle_kir_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_vehicle_kir_date is absent, iv_vehicle and tv_info pass, and the break leaves
    // id at tv_vehicle_kir_date for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
