/*
 * Holds typed references to the two LinearLayoutCompat rows of the
 * layout_bottom_sheet_upload_image layout, which has a frame root. inflate always ends in bind,
 * which finds both rows by id before it builds the instance. A missing row makes bind throw, so
 * neither field is ever null.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;

public final class LayoutBottomSheetUploadImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llCamera;

  @NonNull
  public final LinearLayoutCompat llGalery;

  private LayoutBottomSheetUploadImageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llCamera, @NonNull LinearLayoutCompat llGalery) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llGalery = llGalery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added afterwards only when asked. The
    // parent still shapes the layout params, and asking for attachment without a parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetUploadImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, ll_camera then ll_galery. The first miss breaks out with id set to
    // that view, and the throw below turns it into its resource name.
    missingId: {
      id = R.id.ll_camera;
      LinearLayoutCompat llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_galery;
      LinearLayoutCompat llGalery = ViewBindings.findChildViewById(rootView, id);
      if (llGalery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutBottomSheetUploadImageBinding((FrameLayout) rootView, llCamera, llGalery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
