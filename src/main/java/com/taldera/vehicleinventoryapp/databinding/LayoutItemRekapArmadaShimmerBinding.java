/*
 * Holds typed references to the views of the layout_item_rekap_armada_shimmer layout: a card root
 * with an image and three text views. Both inflate overloads end in bind. bind looks up each child
 * by id, takes llItem from the root itself, and calls the private constructor only when every
 * lookup succeeds. Otherwise it throws with the missing view's resource name.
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

public final class LayoutItemRekapArmadaShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * This points at the root card itself, the same object that getRoot() returns, not at a separate
   * child view.
   */
  @NonNull
  public final CardView llItem;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  private LayoutItemRekapArmadaShimmerBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivVehicle, @NonNull CardView llItem,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVehiclePlate) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.llItem = llItem;
    this.tvKm = tvKm;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRekapArmadaShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRekapArmadaShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The check below adds it only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_rekap_armada_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRekapArmadaShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that fails breaks out of this labeled block. At that point id still holds the
    // failing view, so the error names exactly that view.
    missingId: {
      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // No lookup is made for llItem, and the cast alone ties it to the root. It fails with
      // ClassCastException if the root is not a CardView.
      CardView llItem = (CardView) rootView;

      // tv_km is checked after iv_vehicle. If both are absent, only iv_vehicle is reported,
      // because the block exits at the first miss.
      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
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

      return new LayoutItemRekapArmadaShimmerBinding((CardView) rootView, ivVehicle, llItem, tvKm,
          tvVehicleName, tvVehiclePlate);
    }
    // A missing view leads here, where its name is fetched and thrown in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
