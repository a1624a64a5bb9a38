/*
 * Binds the views of the fragment_detail_vehicle layout, a root ConstraintLayout with a nested
 * ConstraintLayout, image views, text views and a shimmer container, to typed public fields. Both
 * inflate overloads inflate that layout and end in bind, which can also be called directly on an
 * existing root. bind resolves each child id in a fixed order and builds the binding only when all
 * of them are found. The first id that cannot be found ends the lookup with a NullPointerException
 * naming that id, so at most one missing view is reported per call.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Construction is possible only through bind, so each public field refers to a view that existed
 * under the given root at bind time.
 */
public final class FragmentDetailVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnEditDataKendaraan;

  @NonNull
  public final AppCompatImageButton btnUpload;

  @NonNull
  public final ShapeableImageView ivKir;

  @NonNull
  public final ShapeableImageView ivStnk;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * A ConstraintLayout nested inside the root and separate from it; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LinearLayoutCompat llKir;

  @NonNull
  public final LinearLayoutCompat llStnk;

  /**
   * Typed as ShimmerFrameLayout, not ProgressBar, so callers drive it through the shimmer API.
   */
  @NonNull
  public final ShimmerFrameLayout pbDetailVehicle;

  @NonNull
  public final AppCompatTextView tvVehicleChassisNumber;

  @NonNull
  public final AppCompatTextView tvVehicleEngineNumber;

  @NonNull
  public final AppCompatTextView tvVehicleKirDate;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  @NonNull
  public final AppCompatTextView tvVehicleStnk;

  @NonNull
  public final AppCompatTextView tvVehicleTaxDate;

  private FragmentDetailVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnEditDataKendaraan,
      @NonNull AppCompatImageButton btnUpload, @NonNull ShapeableImageView ivKir,
      @NonNull ShapeableImageView ivStnk, @NonNull ShapeableImageView ivVehicle,
      @NonNull ConstraintLayout layoutDetail, @NonNull LinearLayoutCompat llKir,
      @NonNull LinearLayoutCompat llStnk, @NonNull ShimmerFrameLayout pbDetailVehicle,
      @NonNull AppCompatTextView tvVehicleChassisNumber,
      @NonNull AppCompatTextView tvVehicleEngineNumber,
      @NonNull AppCompatTextView tvVehicleKirDate, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVehiclePlate, @NonNull AppCompatTextView tvVehicleStnk,
      @NonNull AppCompatTextView tvVehicleTaxDate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEditDataKendaraan = btnEditDataKendaraan;
    this.btnUpload = btnUpload;
    this.ivKir = ivKir;
    this.ivStnk = ivStnk;
    this.ivVehicle = ivVehicle;
    this.layoutDetail = layoutDetail;
    this.llKir = llKir;
    this.llStnk = llStnk;
    this.pbDetailVehicle = pbDetailVehicle;
    this.tvVehicleChassisNumber = tvVehicleChassisNumber;
    this.tvVehicleEngineNumber = tvVehicleEngineNumber;
    this.tvVehicleKirDate = tvVehicleKirDate;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
    this.tvVehicleStnk = tvVehicleStnk;
    this.tvVehicleTaxDate = tvVehicleTaxDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added to parent only afterwards;
   * parent is still passed so the root's layout params are built for it. A true attachToParent
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentDetailVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailVehicleBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error path knows which view was
    // missing.
    int id;
    // Each findChildViewById call searches the root's descendants; if an id occurs twice, the
    // match in the earliest child subtree wins. Any null result jumps past the return to the throw
    // below.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_edit_data_kendaraan;
      AppCompatImageButton btnEditDataKendaraan = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDataKendaraan == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      AppCompatImageButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_kir;
      ShapeableImageView ivKir = ViewBindings.findChildViewById(rootView, id);
      if (ivKir == null) {
        break missingId;
      }

      id = R.id.iv_stnk;
      ShapeableImageView ivStnk = ViewBindings.findChildViewById(rootView, id);
      if (ivStnk == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // Although layout_detail is itself a ConstraintLayout, it is a descendant of the root, so it
      // is found like any other child.
      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.ll_kir;
      LinearLayoutCompat llKir = ViewBindings.findChildViewById(rootView, id);
      if (llKir == null) {
        break missingId;
      }

      id = R.id.ll_stnk;
      LinearLayoutCompat llStnk = ViewBindings.findChildViewById(rootView, id);
      if (llStnk == null) {
        break missingId;
      }

      id = R.id.pb_detail_vehicle;
      ShimmerFrameLayout pbDetailVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pbDetailVehicle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_chassis_number;
      AppCompatTextView tvVehicleChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleChassisNumber == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_engine_number;
      AppCompatTextView tvVehicleEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleEngineNumber == null) {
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

      id = R.id.tv_vehicle_stnk;
      AppCompatTextView tvVehicleStnk = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStnk == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_tax_date;
      AppCompatTextView tvVehicleTaxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTaxDate == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new FragmentDetailVehicleBinding((ConstraintLayout) rootView, btnClose,
          btnEditDataKendaraan, btnUpload, ivKir, ivStnk, ivVehicle, layoutDetail, llKir, llStnk,
          pbDetailVehicle, tvVehicleChassisNumber, tvVehicleEngineNumber, tvVehicleKirDate,
          tvVehicleName, tvVehiclePlate, tvVehicleStnk, tvVehicleTaxDate);
    }
    // Example: if btn_close through iv_kir are found but iv_stnk is not, id equals R.id.iv_stnk,
    // and the message ends with its full resource name in package:id/iv_stnk form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
