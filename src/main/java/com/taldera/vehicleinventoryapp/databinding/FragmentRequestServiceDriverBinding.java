/*
 * Binds fragment_request_service_driver, whose four views are btn_close, btn_input_data, tabLayout
 * and view_pager. Both inflate overloads end in bind. bind checks those ids in that order and
 * constructs the binding only if all are present, so the final public fields are never null. The
 * binding only holds references; linking tabLayout to viewPager is left to the code that uses it.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taldera.vehicleinventoryapp.R;

/**
 * Holds typed references to the views of the fragment_request_service_driver layout: the driver's
 * request tabs with their pager, the close button and the button that files a request.
 */
public final class FragmentRequestServiceDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnInputData;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The field is viewPager while its id is view_pager, whereas tabLayout keeps the same spelling
   * as its id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, with all four views already found.
   */
  private FragmentRequestServiceDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnInputData,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInputData = btnInputData;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestServiceDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout params from the XML root are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestServiceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a parent.
    View root = inflater.inflate(R.layout.fragment_request_service_driver, parent, false);
    if (attachToParent) {
      // Root joins parent before bind; a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestServiceDriverBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the first missing view, in the order below.
    missingId: {
      // First check; e.g. with btn_close and view_pager both missing, the message names btn_close.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Checked last, so this lookup runs only when every other view is present.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentRequestServiceDriverBinding((ConstraintLayout) rootView, btnClose,
          btnInputData, tabLayout, viewPager);
    }
    // E.g. a layout without the pager gives the app package followed by ":id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
