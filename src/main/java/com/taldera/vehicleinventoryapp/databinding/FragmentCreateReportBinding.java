/*
 * Binds the fragment_create_report layout, in which five views are held directly and eight
 * included sub-layouts are each wrapped in their own binding class. inflate inflates the layout
 * and passes the root to bind, and bind can also take an already inflated root. For each include,
 * bind finds the include's root by id and immediately calls that binding class's bind on it.
 * Because the lookups run in a fixed order and stop at the first missing id, an instance exists
 * only when all thirteen ids were found under the root.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;

/**
 * Four nested binding types are used: EditTextLayoutBinding for four fields,
 * EditTextDateLayoutBinding for two, and TypeVehicleLayoutBinding and UploadFileLayoutBinding for
 * one each.
 */
public final class FragmentCreateReportBinding implements ViewBinding {
  /**
   * Private and only returned through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ProgressBar pbSave;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * This field and the seven below it hold binding objects, not views; reach the included layout's
   * widgets through their fields, and use their getRoot for the include's own root view.
   */
  @NonNull
  public final EditTextLayoutBinding vehicleComplain;

  @NonNull
  public final EditTextLayoutBinding vehicleCondition;

  @NonNull
  public final EditTextDateLayoutBinding vehicleKirDate;

  @NonNull
  public final EditTextLayoutBinding vehicleKmAkhir;

  @NonNull
  public final EditTextLayoutBinding vehicleKmService;

  @NonNull
  public final TypeVehicleLayoutBinding vehiclePlate;

  @NonNull
  public final UploadFileLayoutBinding vehicleReportImage;

  @NonNull
  public final EditTextDateLayoutBinding vehicleTaxDate;

  /**
   * Only bind calls this, after every lookup and nested bind has succeeded.
   */
  private FragmentCreateReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat llSave,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ProgressBar pbSave,
      @NonNull AppCompatTextView tvSave, @NonNull EditTextLayoutBinding vehicleComplain,
      @NonNull EditTextLayoutBinding vehicleCondition,
      @NonNull EditTextDateLayoutBinding vehicleKirDate,
      @NonNull EditTextLayoutBinding vehicleKmAkhir,
      @NonNull EditTextLayoutBinding vehicleKmService,
      @NonNull TypeVehicleLayoutBinding vehiclePlate,
      @NonNull UploadFileLayoutBinding vehicleReportImage,
      @NonNull EditTextDateLayoutBinding vehicleTaxDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llSave = llSave;
    this.nestedScrollView2 = nestedScrollView2;
    this.pbSave = pbSave;
    this.tvSave = tvSave;
    this.vehicleComplain = vehicleComplain;
    this.vehicleCondition = vehicleCondition;
    this.vehicleKirDate = vehicleKirDate;
    this.vehicleKmAkhir = vehicleKmAkhir;
    this.vehicleKmService = vehicleKmService;
    this.vehiclePlate = vehiclePlate;
    this.vehicleReportImage = vehicleReportImage;
    this.vehicleTaxDate = vehicleTaxDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static FragmentCreateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      // A view that has this id but a different class fails here with ClassCastException, because
      // the inferred type is applied at the assignment.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayoutCompat llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // This id keeps its camel-case spelling, so the field name matches it exactly rather than
      // being converted from underscores.
      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.pb_save;
      ProgressBar pbSave = ViewBindings.findChildViewById(rootView, id);
      if (pbSave == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vehicle_complain;
      // An include is looked up as a plain View, because only the nested binding class knows the
      // type of the include's root.
      View vehicleComplain = ViewBindings.findChildViewById(rootView, id);
      if (vehicleComplain == null) {
        break missingId;
      }
      // The nested bind runs before the next id is looked up, so anything it throws surfaces ahead
      // of any later missing-id error from this method.
      EditTextLayoutBinding binding_vehicleComplain = EditTextLayoutBinding.bind(vehicleComplain);

      id = R.id.vehicle_condition;
      View vehicleCondition = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCondition == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleCondition = EditTextLayoutBinding.bind(vehicleCondition);

      // Same include pattern as above, with EditTextDateLayoutBinding; vehicle_tax_date further
      // down uses this class too.
      id = R.id.vehicle_kir_date;
      View vehicleKirDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleKirDate == null) {
        break missingId;
      }
      EditTextDateLayoutBinding binding_vehicleKirDate = EditTextDateLayoutBinding.bind(vehicleKirDate);

      id = R.id.vehicle_km_akhir;
      View vehicleKmAkhir = ViewBindings.findChildViewById(rootView, id);
      if (vehicleKmAkhir == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleKmAkhir = EditTextLayoutBinding.bind(vehicleKmAkhir);

      id = R.id.vehicle_km_service;
      View vehicleKmService = ViewBindings.findChildViewById(rootView, id);
      if (vehicleKmService == null) {
        break missingId;
      }
      EditTextLayoutBinding binding_vehicleKmService = EditTextLayoutBinding.bind(vehicleKmService);

      id = R.id.vehicle_plate;
      View vehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlate == null) {
        break missingId;
      }
      TypeVehicleLayoutBinding binding_vehiclePlate = TypeVehicleLayoutBinding.bind(vehiclePlate);

      id = R.id.vehicle_report_image;
      View vehicleReportImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleReportImage == null) {
        break missingId;
      }
      UploadFileLayoutBinding binding_vehicleReportImage = UploadFileLayoutBinding.bind(vehicleReportImage);

      id = R.id.vehicle_tax_date;
      View vehicleTaxDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTaxDate == null) {
        break missingId;
      }
      EditTextDateLayoutBinding binding_vehicleTaxDate = EditTextDateLayoutBinding.bind(vehicleTaxDate);

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentCreateReportBinding((ConstraintLayout) rootView, btnBack, llSave,
          nestedScrollView2, pbSave, tvSave, binding_vehicleComplain, binding_vehicleCondition,
          binding_vehicleKirDate, binding_vehicleKmAkhir, binding_vehicleKmService,
          binding_vehiclePlate, binding_vehicleReportImage, binding_vehicleTaxDate);
    }
    // id still holds the lookup that failed, for example R.id.vehicle_plate when every view up to
    // vehicle_km_service was present; getResourceName then gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
