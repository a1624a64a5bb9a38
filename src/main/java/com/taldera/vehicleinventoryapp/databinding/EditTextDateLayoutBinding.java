/*
 * Wraps an inflated edit_text_date_layout in typed fields. inflate builds the view tree, and bind
 * looks up btn_calendar, textview and tv_title under it. The private constructor stores them only
 * once all three are found. The fields are final and set once, so a binding always points at the
 * views of the tree it was made from, and a fresh tree needs a fresh bind. Callers set listeners
 * and text through the public fields and place the layout through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;

/**
 * Binds R.layout.edit_text_date_layout: a title, the picked date in textview and the calendar
 * button that opens the picker.
 */
public final class EditTextDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnCalendar;

  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final AppCompatTextView tvTitle;

  private EditTextDateLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnCalendar, @NonNull AppCompatTextView textview,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.textview = textview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the XML root are dropped, because the inflater has
    // no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a parent.
    View root = inflater.inflate(R.layout.edit_text_date_layout, parent, false);
    if (attachToParent) {
      // If bind below throws, root has already been added to parent and stays there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the first missing view, in the order below.
    missingId: {
      id = R.id.btn_calendar;
      AppCompatImageButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException.
      return new EditTextDateLayoutBinding((LinearLayoutCompat) rootView, btnCalendar, textview,
          tvTitle);
    }
    // For example, a layout lacking textview gets the app package followed by ":id/textview" here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
