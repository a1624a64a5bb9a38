/*
 * Turns the form layout into a typed holder of its views: it inflates the layout, or takes an
 * already inflated one, and finds seven required child views by ID. Both inflate overloads hand
 * the new root to bind, which alone calls the private constructor, so each field is set once and
 * is never null in a returned instance. If any child is absent, binding stops with an exception
 * naming the first ID that was not found. The root must be a ConstraintLayout for the cast in bind
 * to succeed.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taldera.vehicleinventoryapp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; every public field is a descendant of it
   * found in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton btnInputData;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton btnInputData,
      @NonNull View line, @NonNull View line2, @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnInputData = btnInputData;
    this.line = line;
    this.line2 = line2;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout root rather than parent; parent
    // only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_form, parent, false);
    // parent is dereferenced only on this branch, so a null parent is usable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor; id is set before
    // each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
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

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a root of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentFormBinding((ConstraintLayout) rootView, appCompatTextView,
          btnInputData, line, line2, linearLayoutCompat2, tabLayout, viewPager);
    }
    // Example: if btn_input_data is absent, the break leaves id at R.id.btn_input_data, and
    // getResourceName turns it into a package:id/btn_input_data string that is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
