/*
 * Holds a typed reference to the image view of the layout_item_request_service_shimmer layout,
 * whose root is a card. inflate always ends in bind, which finds iv_vehicle by id and builds the
 * instance. If the image is absent, bind throws and names its resource.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutItemRequestServiceShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivVehicle;

  private LayoutItemRequestServiceShimmerBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivVehicle) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRequestServiceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRequestServiceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. It happens below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_request_service_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRequestServiceShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_vehicle is the only child this binding checks. Its absence breaks out with id set to it.
    missingId: {
      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new LayoutItemRequestServiceShimmerBinding((CardView) rootView, ivVehicle);
    }
    // The missing id is resolved to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
