/*
 * Holds typed references to the views of the item_vehicle_tax layout: a card root with one image
 * and four text views. Both inflate overloads end in bind, which finds each child by id and hands
 * the full set to the private constructor, so a built instance has every field set. bind stops at
 * the first required child that is absent and throws, naming that child's resource.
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

public final class ItemVehicleTaxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * This is the same object as the root card: bind casts the root itself instead of searching its
   * children, so llItem == getRoot().
   */
  @NonNull
  public final CardView llItem;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  @NonNull
  public final AppCompatTextView tvVehicleTaxDate;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it has
   * already checked each view.
   */
  private ItemVehicleTaxBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivVehicle, @NonNull CardView llItem,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVehiclePlate, @NonNull AppCompatTextView tvVehicleTaxDate) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.llItem = llItem;
    this.tvInfo = tvInfo;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
    this.tvVehicleTaxDate = tvVehicleTaxDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // separately below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vehicle_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleTaxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still set to
    // the view that was not found. For example, if iv_vehicle is found but tv_info is not, the
    // message names tv_info.
    missingId: {
      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a CardView.
      CardView llItem = (CardView) rootView;

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tv_vehicle_tax_date;
      AppCompatTextView tvVehicleTaxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTaxDate == null) {
        break missingId;
      }

      return new ItemVehicleTaxBinding((CardView) rootView, ivVehicle, llItem, tvInfo,
          tvVehicleName, tvVehiclePlate, tvVehicleTaxDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
