/*
 * Gives typed access to every view of the fragment_create_vehicle layout whose id is listed here.
 * Either inflate overload inflates the layout and hands its root to bind. bind resolves each id
 * beneath that root and, only when every lookup succeeds, passes the views to the private
 * constructor. Callers then reach the root through getRoot and each child through its public final
 * field, with no further lookups. A layout lacking any listed id makes bind throw instead of
 * returning a partly filled object.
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
 * The constructor is private, so instances come only from bind, and every public field below is
 * non-null once a caller holds one.
 */
public final class FragmentCreateVehicleBinding implements ViewBinding {
  /**
   * Holds the root view that bind received, cast to ConstraintLayout; getRoot returns it, and
   * every child below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCalendarKir;

  @NonNull
  public final AppCompatImageButton btnCalendarTax;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnOption;

  @NonNull
  public final AppCompatEditText edtMesin;

  @NonNull
  public final AppCompatEditText edtRangka;

  @NonNull
  public final AppCompatEditText edtStnk;

  @NonNull
  public final AppCompatEditText edtVehicleName;

  @NonNull
  public final AppCompatEditText edtVehiclePlate;

  @NonNull
  public final ShapeableImageView ivKir;

  @NonNull
  public final ShapeableImageView ivStnk;

  @NonNull
  public final ShapeableImageView ivVehicle;

  @NonNull
  public final LinearLayoutCompat llDateKir;

  @NonNull
  public final LinearLayoutCompat llKir;

  @NonNull
  public final LinearLayoutCompat llKirimData;

  /**
   * Declared as ConstraintLayout while llDateKir, llKir and llKirimData are LinearLayoutCompat.
   * The view with this id in the layout must match this class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llStnk;

  @NonNull
  public final ConstraintLayout llVehicle;

  @NonNull
  public final CircularProgressIndicator pbKirimData;

  @NonNull
  public final RecyclerView rvVehicleType;

  @NonNull
  public final AppCompatTextView textKir;

  @NonNull
  public final AppCompatTextView textPajak;

  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final AppCompatTextView tvKirimData;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  private FragmentCreateVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCalendarKir, @NonNull AppCompatImageButton btnCalendarTax,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnOption,
      @NonNull AppCompatEditText edtMesin, @NonNull AppCompatEditText edtRangka,
      @NonNull AppCompatEditText edtStnk, @NonNull AppCompatEditText edtVehicleName,
      @NonNull AppCompatEditText edtVehiclePlate, @NonNull ShapeableImageView ivKir,
      @NonNull ShapeableImageView ivStnk, @NonNull ShapeableImageView ivVehicle,
      @NonNull LinearLayoutCompat llDateKir, @NonNull LinearLayoutCompat llKir,
      @NonNull LinearLayoutCompat llKirimData, @NonNull ConstraintLayout llStnk,
      @NonNull ConstraintLayout llVehicle, @NonNull CircularProgressIndicator pbKirimData,
      @NonNull RecyclerView rvVehicleType, @NonNull AppCompatTextView textKir,
      @NonNull AppCompatTextView textPajak, @NonNull AppCompatTextView textview,
      @NonNull AppCompatTextView tvKirimData, @NonNull AppCompatTextView tvVehicleType) {
    this.rootView = rootView;
    this.btnCalendarKir = btnCalendarKir;
    this.btnCalendarTax = btnCalendarTax;
    this.btnClose = btnClose;
    this.btnOption = btnOption;
    this.edtMesin = edtMesin;
    this.edtRangka = edtRangka;
    this.edtStnk = edtStnk;
    this.edtVehicleName = edtVehicleName;
    this.edtVehiclePlate = edtVehiclePlate;
    this.ivKir = ivKir;
    this.ivStnk = ivStnk;
    this.ivVehicle = ivVehicle;
    this.llDateKir = llDateKir;
    this.llKir = llKir;
    this.llKirimData = llKirimData;
    this.llStnk = llStnk;
    this.llVehicle = llVehicle;
    this.pbKirimData = pbKirimData;
    this.rvVehicleType = rvVehicleType;
    this.textKir = textKir;
    this.textPajak = textPajak;
    this.textview = textview;
    this.tvKirimData = tvKirimData;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static FragmentCreateVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container; use the
    // three-argument overload when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than
    // parent, which is what bind needs. A non-null parent still supplies layout params, and the
    // manual addView below honours attachToParent.
    View root = inflater.inflate(R.layout.fragment_create_vehicle, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    // If bind throws for a missing id, root has already been added to parent when attachToParent
    // was true.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // absent view in declaration order, and later ids are never searched. For example, if
    // btn_close is missing, btn_calendar_kir and btn_calendar_tax are found first, id becomes
    // R.id.btn_close, and the break skips straight to the throw below.
    missingId: {
      id = R.id.btn_calendar_kir;
      // The result type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException here, before the null check.
      AppCompatImageButton btnCalendarKir = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarKir == null) {
        break missingId;
      }

      id = R.id.btn_calendar_tax;
      AppCompatImageButton btnCalendarTax = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarTax == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_option;
      AppCompatImageButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.edt_mesin;
      AppCompatEditText edtMesin = ViewBindings.findChildViewById(rootView, id);
      if (edtMesin == null) {
        break missingId;
      }

      id = R.id.edt_rangka;
      AppCompatEditText edtRangka = ViewBindings.findChildViewById(rootView, id);
      if (edtRangka == null) {
        break missingId;
      }

      id = R.id.edt_stnk;
      AppCompatEditText edtStnk = ViewBindings.findChildViewById(rootView, id);
      if (edtStnk == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_name;
      AppCompatEditText edtVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleName == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_plate;
      AppCompatEditText edtVehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (edtVehiclePlate == null) {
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

      id = R.id.ll_date_kir;
      LinearLayoutCompat llDateKir = ViewBindings.findChildViewById(rootView, id);
      if (llDateKir == null) {
        break missingId;
      }

      id = R.id.ll_kir;
      LinearLayoutCompat llKir = ViewBindings.findChildViewById(rootView, id);
      if (llKir == null) {
        break missingId;
      }

      id = R.id.ll_kirim_data;
      LinearLayoutCompat llKirimData = ViewBindings.findChildViewById(rootView, id);
      if (llKirimData == null) {
        break missingId;
      }

      id = R.id.ll_stnk;
      ConstraintLayout llStnk = ViewBindings.findChildViewById(rootView, id);
      if (llStnk == null) {
        break missingId;
      }

      id = R.id.ll_vehicle;
      ConstraintLayout llVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llVehicle == null) {
        break missingId;
      }

      id = R.id.pb_kirim_data;
      CircularProgressIndicator pbKirimData = ViewBindings.findChildViewById(rootView, id);
      if (pbKirimData == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_type;
      RecyclerView rvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleType == null) {
        break missingId;
      }

      id = R.id.text_kir;
      AppCompatTextView textKir = ViewBindings.findChildViewById(rootView, id);
      if (textKir == null) {
        break missingId;
      }

      id = R.id.text_pajak;
      AppCompatTextView textPajak = ViewBindings.findChildViewById(rootView, id);
      if (textPajak == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_kirim_data;
      AppCompatTextView tvKirimData = ViewBindings.findChildViewById(rootView, id);
      if (tvKirimData == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCreateVehicleBinding((ConstraintLayout) rootView, btnCalendarKir,
          btnCalendarTax, btnClose, btnOption, edtMesin, edtRangka, edtStnk, edtVehicleName,
          edtVehiclePlate, ivKir, ivStnk, ivVehicle, llDateKir, llKir, llKirimData, llStnk,
          llVehicle, pbKirimData, rvVehicleType, textKir, textPajak, textview, tvKirimData,
          tvVehicleType);
    }
    // Converts the numeric id left by the break into its full resource name in package:type/entry
    // form, for example the app package followed by ":id/btn_close", so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so it propagates out of bind and out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
