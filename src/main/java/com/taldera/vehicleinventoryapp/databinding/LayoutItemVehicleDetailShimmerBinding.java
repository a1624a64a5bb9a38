/*
 * Holds a typed reference to the image view of the layout_item_vehicle_detail_shimmer layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind, which finds iv_vehicle by
 * id before building the instance. If the image is absent, bind throws and names its resource, so
 * ivVehicle is never null.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutItemVehicleDetailShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivVehicle;

  private LayoutItemVehicleDetailShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivVehicle) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVehicleDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root returns detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVehicleDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. The check below adds it only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_vehicle_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVehicleDetailShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup breaks out when iv_vehicle is absent, leaving id set to it for the error
    // below.
    missingId: {
      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutItemVehicleDetailShimmerBinding((ConstraintLayout) rootView, ivVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
