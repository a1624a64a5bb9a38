/*
 * Holds typed references to the views of the fragment_create_request_service_driver layout,
 * including three edit texts, two circular progress indicators and a RecyclerView. Unlike the
 * other create screens here, every child is stored as its plain widget type, with no nested
 * binding for included sections. inflate creates the layout and passes its root to bind. bind
 * checks the twelve required children one by one in a fixed order and builds an instance only if
 * all are present. Otherwise it throws, naming the first missing id.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentCreateRequestServiceDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its layout id rather than its role; it is required like the rest, so bind fails
   * without it.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnOption;

  @NonNull
  public final AppCompatEditText edtCost;

  @NonNull
  public final AppCompatEditText edtDamage;

  @NonNull
  public final AppCompatEditText edtRepair;

  @NonNull
  public final LinearLayoutCompat llSave;

  /**
   * This is a Material CircularProgressIndicator, not the platform ProgressBar behind pbSave on
   * the other create screens, so code shared with those screens must not assume the same type;
   * pbVehicle is the same type.
   */
  @NonNull
  public final CircularProgressIndicator pbSave;

  @NonNull
  public final CircularProgressIndicator pbVehicle;

  /**
   * Required like every other child: bind throws if rv_vehicle is absent from the layout.
   */
  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvVehicle;

  /**
   * Private so that bind, after checking each view for null, is the only way to build an instance;
   * the argument order matches the call at the end of bind.
   */
  private FragmentCreateRequestServiceDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatImageButton btnOption, @NonNull AppCompatEditText edtCost,
      @NonNull AppCompatEditText edtDamage, @NonNull AppCompatEditText edtRepair,
      @NonNull LinearLayoutCompat llSave, @NonNull CircularProgressIndicator pbSave,
      @NonNull CircularProgressIndicator pbVehicle, @NonNull RecyclerView rvVehicle,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvVehicle) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnClose = btnClose;
    this.btnOption = btnOption;
    this.edtCost = edtCost;
    this.edtDamage = edtDamage;
    this.edtRepair = edtRepair;
    this.llSave = llSave;
    this.pbSave = pbSave;
    this.pbVehicle = pbVehicle;
    this.rvVehicle = rvVehicle;
    this.tvSave = tvSave;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRequestServiceDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRequestServiceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent, while
    // parent still supplies layout params; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_create_request_service_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRequestServiceDriverBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces twelve separate throw sites: every failed check breaks to the
    // single error path after it, while a full pass returns from inside.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // variable's declared type. A view with this id but a different class therefore fails with
      // ClassCastException rather than returning null.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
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

      id = R.id.edt_cost;
      AppCompatEditText edtCost = ViewBindings.findChildViewById(rootView, id);
      if (edtCost == null) {
        break missingId;
      }

      id = R.id.edt_damage;
      AppCompatEditText edtDamage = ViewBindings.findChildViewById(rootView, id);
      if (edtDamage == null) {
        break missingId;
      }

      id = R.id.edt_repair;
      AppCompatEditText edtRepair = ViewBindings.findChildViewById(rootView, id);
      if (edtRepair == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayoutCompat llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.pb_save;
      CircularProgressIndicator pbSave = ViewBindings.findChildViewById(rootView, id);
      if (pbSave == null) {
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

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentCreateRequestServiceDriverBinding((ConstraintLayout) rootView,
          appCompatTextView, btnClose, btnOption, edtCost, edtDamage, edtRepair, llSave, pbSave,
          pbVehicle, rvVehicle, tvSave, tvVehicle);
    }
    // Example: if the first six lookups succeed and ll_save is missing, id holds R.id.ll_save at
    // the break, and the message ends with that id's full resource name; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
