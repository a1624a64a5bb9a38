/*
 * Gives typed, direct access to the views of the fragment_update_vehicle layout so callers do not
 * repeat id lookups. Callers either use an inflate overload, which inflates the layout and passes
 * its top view to bind, or call bind on a view already built from that layout. bind looks up
 * eighteen child views in a fixed order and throws at the first one that is absent. Otherwise it
 * passes them with the root to the private constructor, which only stores the references, and
 * getRoot hands back the top ConstraintLayout.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentUpdateVehicleBinding implements ViewBinding {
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
  public final LinearLayoutCompat llKir;

  @NonNull
  public final LinearLayoutCompat llUpdate;

  @NonNull
  public final CircularProgressIndicator pbUpdate;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvVehicleType;

  @NonNull
  public final AppCompatTextView textKir;

  @NonNull
  public final AppCompatTextView textPajak;

  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private FragmentUpdateVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCalendarKir, @NonNull AppCompatImageButton btnCalendarTax,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnOption,
      @NonNull AppCompatEditText edtMesin, @NonNull AppCompatEditText edtRangka,
      @NonNull AppCompatEditText edtStnk, @NonNull AppCompatEditText edtVehicleName,
      @NonNull LinearLayoutCompat llKir, @NonNull LinearLayoutCompat llUpdate,
      @NonNull CircularProgressIndicator pbUpdate, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvVehicleType, @NonNull AppCompatTextView textKir,
      @NonNull AppCompatTextView textPajak, @NonNull AppCompatTextView textview,
      @NonNull AppCompatTextView tvUpdate, @NonNull AppCompatTextView tvVehicleType) {
    this.rootView = rootView;
    this.btnCalendarKir = btnCalendarKir;
    this.btnCalendarTax = btnCalendarTax;
    this.btnClose = btnClose;
    this.btnOption = btnOption;
    this.edtMesin = edtMesin;
    this.edtRangka = edtRangka;
    this.edtStnk = edtStnk;
    this.edtVehicleName = edtVehicleName;
    this.llKir = llKir;
    this.llUpdate = llUpdate;
    this.pbUpdate = pbUpdate;
    this.progressbar = progressbar;
    this.rvVehicleType = rvVehicleType;
    this.textKir = textKir;
    this.textPajak = textPajak;
    this.textview = textview;
    this.tvUpdate = tvUpdate;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received; the views in the other fields all sit
    // inside it.
    return rootView;
  }

  @NonNull
  public static FragmentUpdateVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_* attributes get no parent layout params and nothing
    // is attached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // new view when it attaches; passing parent still lets the layout params be built from it.
    View root = inflater.inflate(R.layout.fragment_update_vehicle, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own top view, which is what it casts to ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateVehicleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, and later views are never searched. For example,
    // if edt_stnk is absent, the four buttons, edt_mesin and edt_rangka are found, the seventh
    // lookup breaks out, and id still holds R.id.edt_stnk.
    missingId: {
      id = R.id.btn_calendar_kir;
      // findChildViewById searches only the views beneath rootView, so an id on the root itself
      // would not match here.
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

      id = R.id.ll_kir;
      LinearLayoutCompat llKir = ViewBindings.findChildViewById(rootView, id);
      if (llKir == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayoutCompat llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.pb_update;
      CircularProgressIndicator pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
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

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentUpdateVehicleBinding((ConstraintLayout) rootView, btnCalendarKir,
          btnCalendarTax, btnClose, btnOption, edtMesin, edtRangka, edtStnk, edtVehicleName, llKir,
          llUpdate, pbUpdate, progressbar, rvVehicleType, textKir, textPajak, textview, tvUpdate,
          tvVehicleType);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: a layout lacking any of the eighteen ids fails at
    // bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
