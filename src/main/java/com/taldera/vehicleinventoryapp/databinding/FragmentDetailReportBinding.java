/*
 * Gives typed access to the id-bearing views of the fragment_detail_report layout, using the same
 * inflate-then-bind path. Either inflate overload inflates the layout and passes its root to bind,
 * which looks up 16 child ids and builds the object only if all of them are present. Callers then
 * read each view from its public final field and the root from getRoot. A layout missing any
 * listed id makes bind throw, so no instance ever holds a null view.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class FragmentDetailReportBinding implements ViewBinding {
  /**
   * Holds the root that bind received; getRoot returns it, and the children below were found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnEdit;

  @NonNull
  public final ShapeableImageView ivReportVehicle;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  /**
   * A plain framework ProgressBar, unlike most fields here, which use AppCompat or Material
   * classes. The layout's view with this id must be a ProgressBar or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final ProgressBar pbDetail;

  @NonNull
  public final AppCompatTextView tvComplain;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvKirDate;

  @NonNull
  public final AppCompatTextView tvKmAkhir;

  @NonNull
  public final AppCompatTextView tvKmService;

  @NonNull
  public final AppCompatTextView tvReportDate;

  @NonNull
  public final AppCompatTextView tvTaxDate;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  /**
   * Copies references without checks, because bind has already rejected every null.
   */
  private FragmentDetailReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnEdit,
      @NonNull ShapeableImageView ivReportVehicle, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull NestedScrollView nestedScrollView3, @NonNull ProgressBar pbDetail,
      @NonNull AppCompatTextView tvComplain, @NonNull AppCompatTextView tvCondition,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvKirDate,
      @NonNull AppCompatTextView tvKmAkhir, @NonNull AppCompatTextView tvKmService,
      @NonNull AppCompatTextView tvReportDate, @NonNull AppCompatTextView tvTaxDate,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVehiclePlate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.ivReportVehicle = ivReportVehicle;
    this.linearLayoutCompat = linearLayoutCompat;
    this.nestedScrollView3 = nestedScrollView3;
    this.pbDetail = pbDetail;
    this.tvComplain = tvComplain;
    this.tvCondition = tvCondition;
    this.tvDriver = tvDriver;
    this.tvKirDate = tvKirDate;
    this.tvKmAkhir = tvKmAkhir;
    this.tvKmService = tvKmService;
    this.tvReportDate = tvReportDate;
    this.tvTaxDate = tvTaxDate;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root, which bind expects, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_detail_report, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException,
      // and if bind fails afterwards, root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the first missing id in declaration order, and the remaining ids
    // are not searched. If tv_driver is absent, the first eight lookups succeed, id stays
    // R.id.tv_driver, and control jumps to the throw.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_report_vehicle;
      ShapeableImageView ivReportVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivReportVehicle == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      // The generic result is inferred from the variable, so a view with this id that is not a
      // NestedScrollView throws ClassCastException here, before the null check.
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.pb_detail;
      ProgressBar pbDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbDetail == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      AppCompatTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      AppCompatTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_kir_date;
      AppCompatTextView tvKirDate = ViewBindings.findChildViewById(rootView, id);
      if (tvKirDate == null) {
        break missingId;
      }

      id = R.id.tv_km_akhir;
      AppCompatTextView tvKmAkhir = ViewBindings.findChildViewById(rootView, id);
      if (tvKmAkhir == null) {
        break missingId;
      }

      id = R.id.tv_km_service;
      AppCompatTextView tvKmService = ViewBindings.findChildViewById(rootView, id);
      if (tvKmService == null) {
        break missingId;
      }

      id = R.id.tv_report_date;
      AppCompatTextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_tax_date;
      AppCompatTextView tvTaxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxDate == null) {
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

      // Runs only after all 16 lookups succeed. Casting rootView throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentDetailReportBinding((ConstraintLayout) rootView, btnBack, btnEdit,
          ivReportVehicle, linearLayoutCompat, nestedScrollView3, pbDetail, tvComplain, tvCondition,
          tvDriver, tvKirDate, tvKmAkhir, tvKmService, tvReportDate, tvTaxDate, tvVehicleName,
          tvVehiclePlate);
    }
    // Turns the id left by the break into its package:type/entry resource name, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
