/*
 * Binds the views of the fragment_detail_request_service_driver layout to typed fields. Each
 * inflate overload inflates that layout and passes the root to bind. bind resolves nine child ids
 * in a fixed order and builds the instance only when all of them are present, so every public
 * field is non-null on any instance. getRoot returns that same root for the caller to place in a
 * hierarchy.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentDetailRequestServiceDriverBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final ShapeableImageView ivVehicle;

  @NonNull
  public final ConstraintLayout layoutDetail;

  /**
   * Holds a ShimmerFrameLayout rather than a ProgressBar, so callers have to use shimmer calls on
   * it and not progress methods.
   */
  @NonNull
  public final ShimmerFrameLayout pbDetailVehicle;

  @NonNull
  public final AppCompatTextView tvDamage;

  @NonNull
  public final AppCompatTextView tvEstimatedCost;

  @NonNull
  public final AppCompatTextView tvRepair;

  @NonNull
  public final AppCompatTextView tvVehicleNamePlate;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentDetailRequestServiceDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageButton btnClose,
      @NonNull ShapeableImageView ivVehicle, @NonNull ConstraintLayout layoutDetail,
      @NonNull ShimmerFrameLayout pbDetailVehicle, @NonNull AppCompatTextView tvDamage,
      @NonNull AppCompatTextView tvEstimatedCost, @NonNull AppCompatTextView tvRepair,
      @NonNull AppCompatTextView tvVehicleNamePlate) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnClose = btnClose;
    this.ivVehicle = ivVehicle;
    this.layoutDetail = layoutDetail;
    this.pbDetailVehicle = pbDetailVehicle;
    this.tvDamage = tvDamage;
    this.tvEstimatedCost = tvEstimatedCost;
    this.tvRepair = tvRepair;
    this.tvVehicleNamePlate = tvVehicleNamePlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRequestServiceDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRequestServiceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root and parent is only
    // used for layout params. When attachToParent is true the next line adds it, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_request_service_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRequestServiceDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run top to bottom and the first null wins; with btn_close and tv_repair both missing,
    // only btn_close appears in the error.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.pb_detail_vehicle;
      ShimmerFrameLayout pbDetailVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pbDetailVehicle == null) {
        break missingId;
      }

      id = R.id.tv_damage;
      AppCompatTextView tvDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvDamage == null) {
        break missingId;
      }

      id = R.id.tv_estimated_cost;
      AppCompatTextView tvEstimatedCost = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedCost == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      AppCompatTextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name_plate;
      AppCompatTextView tvVehicleNamePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNamePlate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even though
      // all nine children were found.
      return new FragmentDetailRequestServiceDriverBinding((ConstraintLayout) rootView,
          appCompatTextView2, btnClose, ivVehicle, layoutDetail, pbDetailVehicle, tvDamage,
          tvEstimatedCost, tvRepair, tvVehicleNamePlate);
    }
    // Only a break lands here; id names the lookup that failed, and getResourceName turns it into
    // the full resource name placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
