/*
 * Binds the fragment_create_report_driver layout to twenty-one typed fields covering buttons, edit
 * texts, image views, containers, progress indicators, a RecyclerView and text views. Callers use
 * inflate, which inflates the layout and passes the root to bind, or they call bind on a root they
 * already have. bind checks each id under the root in a fixed order and throws on the first one it
 * can't find, so a returned instance never has a null field. The root is private and is reached
 * only through getRoot.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Unlike the create-report binding, every child here is a plain view with no nested binding
 * objects, so each field can be used directly.
 */
public final class FragmentCreateReportDriverBinding implements ViewBinding {
  /**
   * Private and only returned through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnOption;

  @NonNull
  public final AppCompatEditText edtComplain;

  @NonNull
  public final AppCompatEditText edtCondition;

  @NonNull
  public final AppCompatEditText edtKmAkhir;

  @NonNull
  public final AppCompatEditText edtKmServis;

  /**
   * ivOptional1, ivOptional2 and ivVehicle are all required by bind despite their names, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final ShapeableImageView ivOptional1;

  @NonNull
  public final ShapeableImageView ivOptional2;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * llCamera, llCamera2 and llCamera3 share the root's ConstraintLayout type but are separate
   * children found by their own ids.
   */
  @NonNull
  public final ConstraintLayout llCamera;

  @NonNull
  public final ConstraintLayout llCamera2;

  @NonNull
  public final ConstraintLayout llCamera3;

  @NonNull
  public final LinearLayoutCompat llKirimData;

  /**
   * pbKirimData and pbVehicle are separate indicators, one under each of their own ids.
   */
  @NonNull
  public final CircularProgressIndicator pbKirimData;

  @NonNull
  public final CircularProgressIndicator pbVehicle;

  /**
   * Only the view is bound here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvVehicle;

  /**
   * R.id.textview is one resource id shared with other layouts; the lookup searches only this
   * root's tree, so it resolves to this layout's view.
   */
  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final AppCompatTextView tvKir;

  @NonNull
  public final AppCompatTextView tvKirimData;

  @NonNull
  public final AppCompatTextView tvTaxDate;

  @NonNull
  public final AppCompatTextView tvVehicle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentCreateReportDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnOption,
      @NonNull AppCompatEditText edtComplain, @NonNull AppCompatEditText edtCondition,
      @NonNull AppCompatEditText edtKmAkhir, @NonNull AppCompatEditText edtKmServis,
      @NonNull ShapeableImageView ivOptional1, @NonNull ShapeableImageView ivOptional2,
      @NonNull ShapeableImageView ivVehicle, @NonNull ConstraintLayout llCamera,
      @NonNull ConstraintLayout llCamera2, @NonNull ConstraintLayout llCamera3,
      @NonNull LinearLayoutCompat llKirimData, @NonNull CircularProgressIndicator pbKirimData,
      @NonNull CircularProgressIndicator pbVehicle, @NonNull RecyclerView rvVehicle,
      @NonNull AppCompatTextView textview, @NonNull AppCompatTextView tvKir,
      @NonNull AppCompatTextView tvKirimData, @NonNull AppCompatTextView tvTaxDate,
      @NonNull AppCompatTextView tvVehicle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOption = btnOption;
    this.edtComplain = edtComplain;
    this.edtCondition = edtCondition;
    this.edtKmAkhir = edtKmAkhir;
    this.edtKmServis = edtKmServis;
    this.ivOptional1 = ivOptional1;
    this.ivOptional2 = ivOptional2;
    this.ivVehicle = ivVehicle;
    this.llCamera = llCamera;
    this.llCamera2 = llCamera2;
    this.llCamera3 = llCamera3;
    this.llKirimData = llKirimData;
    this.pbKirimData = pbKirimData;
    this.pbVehicle = pbVehicle;
    this.rvVehicle = rvVehicle;
    this.textview = textview;
    this.tvKir = tvKir;
    this.tvKirimData = tvKirimData;
    this.tvTaxDate = tvTaxDate;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a parent and is
   * returned detached.
   */
  @NonNull
  public static FragmentCreateReportDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReportDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attaching happens only through the
    // addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_report_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReportDriverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      // The variable's type fixes the class expected; a view that has this id but another class
      // fails here with ClassCastException, not with the missing-view error.
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_option;
      AppCompatImageButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.edt_complain;
      AppCompatEditText edtComplain = ViewBindings.findChildViewById(rootView, id);
      if (edtComplain == null) {
        break missingId;
      }

      id = R.id.edt_condition;
      AppCompatEditText edtCondition = ViewBindings.findChildViewById(rootView, id);
      if (edtCondition == null) {
        break missingId;
      }

      id = R.id.edt_km_akhir;
      AppCompatEditText edtKmAkhir = ViewBindings.findChildViewById(rootView, id);
      if (edtKmAkhir == null) {
        break missingId;
      }

      id = R.id.edt_km_servis;
      AppCompatEditText edtKmServis = ViewBindings.findChildViewById(rootView, id);
      if (edtKmServis == null) {
        break missingId;
      }

      // When adding or removing a view in the layout, update this chain, the constructor and the
      // fields together; a lookup left behind for a removed id makes every bind call throw.
      id = R.id.iv_optional_1;
      ShapeableImageView ivOptional1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptional1 == null) {
        break missingId;
      }

      id = R.id.iv_optional_2;
      ShapeableImageView ivOptional2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptional2 == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      ConstraintLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      // Ids with a digit suffix such as ll_camera_2 map to fields like llCamera2; each of the
      // three camera ids is checked on its own.
      id = R.id.ll_camera_2;
      ConstraintLayout llCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (llCamera2 == null) {
        break missingId;
      }

      id = R.id.ll_camera_3;
      ConstraintLayout llCamera3 = ViewBindings.findChildViewById(rootView, id);
      if (llCamera3 == null) {
        break missingId;
      }

      id = R.id.ll_kirim_data;
      LinearLayoutCompat llKirimData = ViewBindings.findChildViewById(rootView, id);
      if (llKirimData == null) {
        break missingId;
      }

      id = R.id.pb_kirim_data;
      CircularProgressIndicator pbKirimData = ViewBindings.findChildViewById(rootView, id);
      if (pbKirimData == null) {
        break missingId;
      }

      id = R.id.pb_vehicle;
      CircularProgressIndicator pbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pbVehicle == null) {
        break missingId;
      }

      id = R.id.rv_vehicle;
      RecyclerView rvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicle == null) {
        break missingId;
      }

      // Any of these lookups failing leaves id at that view, so the error shows exactly the first
      // absent id in this order.
      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_kir;
      AppCompatTextView tvKir = ViewBindings.findChildViewById(rootView, id);
      if (tvKir == null) {
        break missingId;
      }

      id = R.id.tv_kirim_data;
      AppCompatTextView tvKirimData = ViewBindings.findChildViewById(rootView, id);
      if (tvKirimData == null) {
        break missingId;
      }

      id = R.id.tv_tax_date;
      AppCompatTextView tvTaxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxDate == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // All twenty-one views are non-null here; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCreateReportDriverBinding((ConstraintLayout) rootView, btnClose, btnOption,
          edtComplain, edtCondition, edtKmAkhir, edtKmServis, ivOptional1, ivOptional2, ivVehicle,
          llCamera, llCamera2, llCamera3, llKirimData, pbKirimData, pbVehicle, rvVehicle, textview,
          tvKir, tvKirimData, tvTaxDate, tvVehicle);
    }
    // getResourceName turns the id into its full package:type/entry name; for example, if only
    // tv_tax_date were absent, the message would end with its id/tv_tax_date name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
