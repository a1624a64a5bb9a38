/*
 * Binds a section laid out as a LinearLayoutCompat holding an option button, a progress bar, a
 * recycler list and two text views. Both inflate overloads end in bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up each child by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find. The private
 * constructor sets every field once, and none of them change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;

/**
 * A view binding class for the layout file R.layout.type_vehicle_layout.
 * This class holds references to views.
 */
public final class TypeVehicleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnOption;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvVehicleType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  private TypeVehicleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnOption, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvVehicleType, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVehicleType) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.progressbar = progressbar;
    this.rvVehicleType = rvVehicleType;
    this.tvTitle = tvTitle;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so that bind receives the
    // layout's own root rather than the parent, and addView then attaches it. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.type_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeVehicleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the
    // view that was not found.
    int id;
    // Each null lookup breaks out of this block, and only when all five views are found does the
    // return inside it run. Reaching the code below therefore means id is the missing view. For
    // example, if btn_option and progressbar are found but rv_vehicle_type is not, id stays at
    // rv_vehicle_type and the message names it.
    missingId: {
      id = R.id.btn_option;
      AppCompatImageButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayoutCompat.
      return new TypeVehicleLayoutBinding((LinearLayoutCompat) rootView, btnOption, progressbar,
          rvVehicleType, tvTitle, tvVehicleType);
    }
    // getResourceName returns the full "package:type/entry" name, so the exception message
    // identifies the view without needing its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
