/*
 * Holds typed references to the views of the layout_item_tax_shimmer layout: a card root with an
 * image and three text views. Both inflate overloads end in bind. bind resolves each child by id,
 * takes llItem from the root itself, and calls the private constructor only if every lookup
 * succeeds. Otherwise it throws, naming the first missing view.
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

public final class LayoutItemTaxShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * This is the root card itself, so it is identical to getRoot().
   */
  @NonNull
  public final CardView llItem;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  @NonNull
  public final AppCompatTextView tvVehicleTaxDate;

  private LayoutItemTaxShimmerBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivVehicle, @NonNull CardView llItem,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVehiclePlate,
      @NonNull AppCompatTextView tvVehicleTaxDate) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.llItem = llItem;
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
  public static LayoutItemTaxShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTaxShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The check below adds the root when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_tax_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTaxShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: iv_vehicle, tv_vehicle_name, tv_vehicle_plate, tv_vehicle_tax_date. A
    // miss breaks out with id still set to that view. For example, if only tv_vehicle_plate is
    // absent, the message names tv_vehicle_plate.
    missingId: {
      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // llItem is not searched for. The cast makes it the root itself and throws
      // ClassCastException if the root is not a CardView.
      CardView llItem = (CardView) rootView;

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

      return new LayoutItemTaxShimmerBinding((CardView) rootView, ivVehicle, llItem, tvVehicleName,
          tvVehiclePlate, tvVehicleTaxDate);
    }
    // The id left from the failed lookup is turned into its resource name and thrown in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
