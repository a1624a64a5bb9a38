/*
 * Wraps fragment_report in a binding with four typed views: btn_input_data, lottieAnimationView,
 * rv_report and sfl_report_armada. Both inflate overloads create the tree and pass its root to
 * bind. bind checks the ids in that order and builds the binding only when all four exist. The
 * fields are final and public, so callers use them directly for as long as that tree lives.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldera.vehicleinventoryapp.R;

/**
 * Holds typed references to the views of the fragment_report layout: the report list, its
 * loading shimmer and empty animation, and the button that adds a report.
 */
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after the id btn_input_data, which FragmentRequestServiceDriverBinding also looks up.
   */
  @NonNull
  public final AppCompatButton btnInputData;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final ShimmerFrameLayout sflReportArmada;

  /**
   * Private constructor; bind is its only caller, so no instance has a missing view.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInputData, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RecyclerView rvReport, @NonNull ShimmerFrameLayout sflReportArmada) {
    this.rootView = rootView;
    this.btnInputData = btnInputData;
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
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root carries no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      // Attached before bind, so the root stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the first missing view, in the order below.
    missingId: {
      // Checked first; e.g. a layout missing both btn_input_data and rv_report reports only
      // btn_input_data.
      id = R.id.btn_input_data;
      AppCompatButton btnInputData = ViewBindings.findChildViewById(rootView, id);
      if (btnInputData == null) {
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

      // Last lookup; its id differs from the sfl_vehicle and sfl_request_service ids used by the
      // other list bindings.
      id = R.id.sfl_report_armada;
      ShimmerFrameLayout sflReportArmada = ViewBindings.findChildViewById(rootView, id);
      if (sflReportArmada == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentReportBinding((ConstraintLayout) rootView, btnInputData,
          lottieAnimationView, rvReport, sflReportArmada);
    }
    // E.g. the app package followed by ":id/sfl_report_armada" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
