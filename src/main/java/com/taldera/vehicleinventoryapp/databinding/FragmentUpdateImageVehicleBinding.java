/*
 * Binds the fragment_update_image_vehicle layout to typed, non-null view fields, so the rest of
 * the code can reach its widgets without repeated id lookups. Both inflate overloads create the
 * view tree and pass its root to bind. bind finds each required child by id in a fixed order and
 * builds the instance through the private constructor. Once built, a binding does not change: all
 * fields are final and are set only there, and getRoot returns the same ConstraintLayout that was
 * bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentUpdateImageVehicleBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and is reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final ShapeableImageView ivKir;

  @NonNull
  public final ShapeableImageView ivStnk;

  @NonNull
  public final ShapeableImageView ivVehicle;

  @NonNull
  public final ConstraintLayout llCamera;

  @NonNull
  public final ConstraintLayout llCamera2;

  @NonNull
  public final ConstraintLayout llCamera3;

  @NonNull
  public final LinearLayoutCompat llKir;

  @NonNull
  public final LinearLayoutCompat llStnk;

  @NonNull
  public final LinearLayoutCompat llUpdateData;

  @NonNull
  public final LinearLayoutCompat llVehicle;

  @NonNull
  public final NestedScrollView nestedScrollView4;

  @NonNull
  public final CircularProgressIndicator pbUpdateData;

  @NonNull
  public final AppCompatTextView tvUpdateData;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentUpdateImageVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageButton btnClose,
      @NonNull ShapeableImageView ivKir, @NonNull ShapeableImageView ivStnk,
      @NonNull ShapeableImageView ivVehicle, @NonNull ConstraintLayout llCamera,
      @NonNull ConstraintLayout llCamera2, @NonNull ConstraintLayout llCamera3,
      @NonNull LinearLayoutCompat llKir, @NonNull LinearLayoutCompat llStnk,
      @NonNull LinearLayoutCompat llUpdateData, @NonNull LinearLayoutCompat llVehicle,
      @NonNull NestedScrollView nestedScrollView4,
      @NonNull CircularProgressIndicator pbUpdateData, @NonNull AppCompatTextView tvUpdateData) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnClose = btnClose;
    this.ivKir = ivKir;
    this.ivStnk = ivStnk;
    this.ivVehicle = ivVehicle;
    this.llCamera = llCamera;
    this.llCamera2 = llCamera2;
    this.llCamera3 = llCamera3;
    this.llKir = llKir;
    this.llStnk = llStnk;
    this.llUpdateData = llUpdateData;
    this.llVehicle = llVehicle;
    this.nestedScrollView4 = nestedScrollView4;
    this.pbUpdateData = pbUpdateData;
    this.tvUpdateData = tvUpdateData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateImageVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateImageVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies the root's layout
    // params. Attaching is done by hand below, so bind receives the same root View in both cases.
    View root = inflater.inflate(R.layout.fragment_update_image_vehicle, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateImageVehicleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // All lookups sit in one labeled block, and id always holds the id being checked. A break
    // therefore leaves the block with exactly the missing view's id, and no later view is looked
    // up. Example: if iv_stnk is absent, the two earlier lookups pass, id is R.id.iv_stnk at the
    // break, and the thrown message names that id.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.ll_camera;
      ConstraintLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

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

      id = R.id.ll_update_data;
      LinearLayoutCompat llUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateData == null) {
        break missingId;
      }

      id = R.id.ll_vehicle;
      LinearLayoutCompat llVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llVehicle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView4;
      NestedScrollView nestedScrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView4 == null) {
        break missingId;
      }

      id = R.id.pb_update_data;
      CircularProgressIndicator pbUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateData == null) {
        break missingId;
      }

      id = R.id.tv_update_data;
      AppCompatTextView tvUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateData == null) {
        break missingId;
      }

      // Reached only after all fifteen children were found. The cast assumes the layout root is a
      // ConstraintLayout; any other root type fails here with ClassCastException.
      return new FragmentUpdateImageVehicleBinding((ConstraintLayout) rootView, appCompatTextView,
          btnClose, ivKir, ivStnk, ivVehicle, llCamera, llCamera2, llCamera3, llKir, llStnk,
          llUpdateData, llVehicle, nestedScrollView4, pbUpdateData, tvUpdateData);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view in the layout is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which matches the non-null promise of
    // the fields; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
