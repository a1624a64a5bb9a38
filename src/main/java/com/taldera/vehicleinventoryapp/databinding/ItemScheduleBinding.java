/*
 * Gives typed access to the views of the item_schedule layout: a LinearLayoutCompat root and five
 * text views, with no image. inflate builds the tree and hands it to bind. bind looks up every
 * text view by id and only then creates the instance; otherwise it throws with the resource name
 * of the first id it failed to find. getRoot returns the row for the caller to display once the
 * fields are filled.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldera.vehicleinventoryapp.R;

public final class ItemScheduleBinding implements ViewBinding {
  /**
   * This is the inflated row; bind stores this same object again in llItemSchedule.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llItemSchedule;

  @NonNull
  public final AppCompatTextView tvDateDay;

  @NonNull
  public final AppCompatTextView tvDateNumber;

  @NonNull
  public final AppCompatTextView tvScheduleInfo;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  private ItemScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llItemSchedule, @NonNull AppCompatTextView tvDateDay,
      @NonNull AppCompatTextView tvDateNumber, @NonNull AppCompatTextView tvScheduleInfo,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVehiclePlate) {
    this.rootView = rootView;
    this.llItemSchedule = llItemSchedule;
    this.tvDateDay = tvDateDay;
    this.tvDateNumber = tvDateNumber;
    this.tvScheduleInfo = tvScheduleInfo;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePlate = tvVehiclePlate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params. Attaching happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id keeps the value of the one in progress, so a break
    // reports the first absent view.
    missingId: {
      // Here the cast comes before any lookup. A root of another type throws a ClassCastException
      // before id is ever assigned.
      LinearLayoutCompat llItemSchedule = (LinearLayoutCompat) rootView;

      id = R.id.tv_date_day;
      AppCompatTextView tvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tv_date_number;
      AppCompatTextView tvDateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNumber == null) {
        break missingId;
      }

      id = R.id.tv_schedule_info;
      AppCompatTextView tvScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_plate;
      AppCompatTextView tvVehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclePlate == null) {
        break missingId;
      }

      return new ItemScheduleBinding((LinearLayoutCompat) rootView, llItemSchedule, tvDateDay,
          tvDateNumber, tvScheduleInfo, tvVehicleName, tvVehiclePlate);
    }
    // The name reads package:type/entry, e.g. com.taldera.vehicleinventoryapp:id/tv_date_day.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_schedule_info is absent, tv_date_day and tv_date_number pass, then the break
    // leaves id at tv_schedule_info, and the exception names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
