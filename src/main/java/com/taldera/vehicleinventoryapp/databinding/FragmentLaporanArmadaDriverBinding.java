/*
 * Turns the fleet report layout into a typed holder of its views: the inflate overloads create the
 * view tree and pass its root to bind, and bind can also wrap a tree that already exists. bind
 * looks up eight required child views by ID in a fixed order. Only after all of them are found
 * does it build the binding through the private constructor. The first missing ID aborts binding
 * with an exception naming it, so a returned instance holds no null fields. The root must be a
 * ConstraintLayout.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldera.vehicleinventoryapp.R;

public final class FragmentLaporanArmadaDriverBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; the public fields are views found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnInputData;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final ShimmerFrameLayout sflReportArmada;

  private FragmentLaporanArmadaDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatButton btnInputData, @NonNull View line,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView rvReport,
      @NonNull ShimmerFrameLayout sflReportArmada) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnClose = btnClose;
    this.btnInputData = btnInputData;
    this.line = line;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.lottieAnimationView = lottieAnimationView;
    this.rvReport = rvReport;
    this.sflReportArmada = sflReportArmada;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaporanArmadaDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaporanArmadaDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent; parent only
    // shapes its layout params, and the optional attach happens next.
    View root = inflater.inflate(R.layout.fragment_laporan_armada_driver, parent, false);
    // parent is only dereferenced inside this branch, so a null parent requires attachToParent to
    // be false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaporanArmadaDriverBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor; id is updated
    // before each lookup so it holds the absent view's ID when the block is left early.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // Lookups are checked in this order, so when several views are missing only the first, such
      // as btn_close before rv_report, is reported.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_input_data;
      AppCompatButton btnInputData = ViewBindings.findChildViewById(rootView, id);
      if (btnInputData == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.sfl_report_armada;
      ShimmerFrameLayout sflReportArmada = ViewBindings.findChildViewById(rootView, id);
      if (sflReportArmada == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentLaporanArmadaDriverBinding((ConstraintLayout) rootView, appCompatTextView,
          btnClose, btnInputData, line, linearLayoutCompat2, lottieAnimationView, rvReport,
          sflReportArmada);
    }
    // Example: with sfl_report_armada absent, id still equals R.id.sfl_report_armada, and
    // getResourceName turns it into a package:id/sfl_report_armada string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
