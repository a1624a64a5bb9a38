/*
 * Turns the home layout into a typed holder of its views: either inflate overload builds the view
 * tree and passes its root to bind, or bind is called directly on an existing tree. bind finds
 * twenty-three child views by ID in a fixed order and takes the root itself as srlHome. Only after
 * every lookup has succeeded does it call the private constructor. A missing child aborts with an
 * exception naming the first absent ID, so a returned binding never holds a null reference. The
 * root must be a SwipeRefreshLayout, and getRoot and srlHome return that same object.
 */
package com.taldera.vehicleinventoryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldera.vehicleinventoryapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; it is the same instance as
   * srlHome.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDownUpKir;

  @NonNull
  public final AppCompatImageButton btnDownUpPajak;

  @NonNull
  public final AppCompatImageButton btnDownUpRekapArmada;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final CardView cvReminder;

  @NonNull
  public final AppCompatImageView lineBottomKir;

  @NonNull
  public final AppCompatImageView lineBottomPajak;

  @NonNull
  public final AppCompatImageView lineBottomRekapArmada;

  @NonNull
  public final LinearLayoutCompat llPerson;

  @NonNull
  public final ShimmerFrameLayout pbKir;

  @NonNull
  public final ShimmerFrameLayout pbRekapArmada;

  @NonNull
  public final ShimmerFrameLayout pbTax;

  @NonNull
  public final RecyclerView rvRekapArmada;

  @NonNull
  public final RecyclerView rvVehicleKir;

  @NonNull
  public final RecyclerView rvVehicleTax;

  /**
   * Not looked up like the other fields: bind fills it by casting the root, so it is the same view
   * as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final AppCompatTextView textKirKendaraan;

  @NonNull
  public final AppCompatTextView textLaporanKendaraanYangTerbaru;

  @NonNull
  public final AppCompatTextView textMasaBerlakuKir;

  @NonNull
  public final AppCompatTextView textMasaBerlakuPajak;

  @NonNull
  public final AppCompatTextView textPajakKendaraan;

  @NonNull
  public final AppCompatTextView textRekapKendaraan;

  @NonNull
  public final AppCompatTextView tvFullname;

  @NonNull
  public final AppCompatTextView tvSay;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null;
   * it only stores the references and does no lookups itself.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageButton btnDownUpKir, @NonNull AppCompatImageButton btnDownUpPajak,
      @NonNull AppCompatImageButton btnDownUpRekapArmada, @NonNull AppCompatImageButton btnMore,
      @NonNull CardView cvReminder, @NonNull AppCompatImageView lineBottomKir,
      @NonNull AppCompatImageView lineBottomPajak,
      @NonNull AppCompatImageView lineBottomRekapArmada, @NonNull LinearLayoutCompat llPerson,
      @NonNull ShimmerFrameLayout pbKir, @NonNull ShimmerFrameLayout pbRekapArmada,
      @NonNull ShimmerFrameLayout pbTax, @NonNull RecyclerView rvRekapArmada,
      @NonNull RecyclerView rvVehicleKir, @NonNull RecyclerView rvVehicleTax,
      @NonNull SwipeRefreshLayout srlHome, @NonNull AppCompatTextView textKirKendaraan,
      @NonNull AppCompatTextView textLaporanKendaraanYangTerbaru,
      @NonNull AppCompatTextView textMasaBerlakuKir,
      @NonNull AppCompatTextView textMasaBerlakuPajak,
      @NonNull AppCompatTextView textPajakKendaraan,
      @NonNull AppCompatTextView textRekapKendaraan, @NonNull AppCompatTextView tvFullname,
      @NonNull AppCompatTextView tvSay) {
    this.rootView = rootView;
    this.btnDownUpKir = btnDownUpKir;
    this.btnDownUpPajak = btnDownUpPajak;
    this.btnDownUpRekapArmada = btnDownUpRekapArmada;
    this.btnMore = btnMore;
    this.cvReminder = cvReminder;
    this.lineBottomKir = lineBottomKir;
    this.lineBottomPajak = lineBottomPajak;
    this.lineBottomRekapArmada = lineBottomRekapArmada;
    this.llPerson = llPerson;
    this.pbKir = pbKir;
    this.pbRekapArmada = pbRekapArmada;
    this.pbTax = pbTax;
    this.rvRekapArmada = rvRekapArmada;
    this.rvVehicleKir = rvVehicleKir;
    this.rvVehicleTax = rvVehicleTax;
    this.srlHome = srlHome;
    this.textKirKendaraan = textKirKendaraan;
    this.textLaporanKendaraanYangTerbaru = textLaporanKendaraanYangTerbaru;
    this.textMasaBerlakuKir = textMasaBerlakuKir;
    this.textMasaBerlakuPajak = textMasaBerlakuPajak;
    this.textPajakKendaraan = textPajakKendaraan;
    this.textRekapKendaraan = textRekapKendaraan;
    this.tvFullname = tvFullname;
    this.tvSay = tvSay;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself rather than parent; parent
    // only provides layout params, and attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent is dereferenced only when attachToParent is true, so passing a null parent requires
    // attachToParent to be false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit past the constructor; id is assigned
    // before each lookup so that after a break it identifies the view that was not found.
    missingId: {
      // Lookups run in field order and the first missing one stops the rest, so if both btn_more
      // and tv_say are absent, the message names btn_more only.
      id = R.id.btn_down_up_kir;
      AppCompatImageButton btnDownUpKir = ViewBindings.findChildViewById(rootView, id);
      if (btnDownUpKir == null) {
        break missingId;
      }

      id = R.id.btn_down_up_pajak;
      AppCompatImageButton btnDownUpPajak = ViewBindings.findChildViewById(rootView, id);
      if (btnDownUpPajak == null) {
        break missingId;
      }

      id = R.id.btn_down_up_rekap_armada;
      AppCompatImageButton btnDownUpRekapArmada = ViewBindings.findChildViewById(rootView, id);
      if (btnDownUpRekapArmada == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cv_reminder;
      CardView cvReminder = ViewBindings.findChildViewById(rootView, id);
      if (cvReminder == null) {
        break missingId;
      }

      id = R.id.line_bottom_kir;
      AppCompatImageView lineBottomKir = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomKir == null) {
        break missingId;
      }

      id = R.id.line_bottom_pajak;
      AppCompatImageView lineBottomPajak = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomPajak == null) {
        break missingId;
      }

      id = R.id.line_bottom_rekap_armada;
      AppCompatImageView lineBottomRekapArmada = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomRekapArmada == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayoutCompat llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.pb_kir;
      ShimmerFrameLayout pbKir = ViewBindings.findChildViewById(rootView, id);
      if (pbKir == null) {
        break missingId;
      }

      id = R.id.pb_rekap_armada;
      ShimmerFrameLayout pbRekapArmada = ViewBindings.findChildViewById(rootView, id);
      if (pbRekapArmada == null) {
        break missingId;
      }

      id = R.id.pb_tax;
      ShimmerFrameLayout pbTax = ViewBindings.findChildViewById(rootView, id);
      if (pbTax == null) {
        break missingId;
      }

      id = R.id.rv_rekap_armada;
      RecyclerView rvRekapArmada = ViewBindings.findChildViewById(rootView, id);
      if (rvRekapArmada == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_kir;
      RecyclerView rvVehicleKir = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleKir == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_tax;
      RecyclerView rvVehicleTax = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleTax == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and could never return the root itself, so
      // the root's own view is taken by a cast; this cast and the one in the constructor call fail
      // with ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout srlHome = (SwipeRefreshLayout) rootView;

      id = R.id.text_kir_kendaraan;
      AppCompatTextView textKirKendaraan = ViewBindings.findChildViewById(rootView, id);
      if (textKirKendaraan == null) {
        break missingId;
      }

      id = R.id.text_laporan_kendaraan_yang_terbaru;
      AppCompatTextView textLaporanKendaraanYangTerbaru = ViewBindings.findChildViewById(rootView, id);
      if (textLaporanKendaraanYangTerbaru == null) {
        break missingId;
      }

      id = R.id.text_masa_berlaku_kir;
      AppCompatTextView textMasaBerlakuKir = ViewBindings.findChildViewById(rootView, id);
      if (textMasaBerlakuKir == null) {
        break missingId;
      }

      id = R.id.text_masa_berlaku_pajak;
      AppCompatTextView textMasaBerlakuPajak = ViewBindings.findChildViewById(rootView, id);
      if (textMasaBerlakuPajak == null) {
        break missingId;
      }

      id = R.id.text_pajak_kendaraan;
      AppCompatTextView textPajakKendaraan = ViewBindings.findChildViewById(rootView, id);
      if (textPajakKendaraan == null) {
        break missingId;
      }

      id = R.id.text_rekap_kendaraan;
      AppCompatTextView textRekapKendaraan = ViewBindings.findChildViewById(rootView, id);
      if (textRekapKendaraan == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      AppCompatTextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tv_say;
      AppCompatTextView tvSay = ViewBindings.findChildViewById(rootView, id);
      if (tvSay == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, which keeps the @NonNull
      // contract on every public field.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, btnDownUpKir, btnDownUpPajak,
          btnDownUpRekapArmada, btnMore, cvReminder, lineBottomKir, lineBottomPajak,
          lineBottomRekapArmada, llPerson, pbKir, pbRekapArmada, pbTax, rvRekapArmada,
          rvVehicleKir, rvVehicleTax, srlHome, textKirKendaraan, textLaporanKendaraanYangTerbaru,
          textMasaBerlakuKir, textMasaBerlakuPajak, textPajakKendaraan, textRekapKendaraan,
          tvFullname, tvSay);
    }
    // Turns the stored ID into its resource name for the message. For example, a missing
    // rv_vehicle_tax leaves id at R.id.rv_vehicle_tax and yields a package:id/rv_vehicle_tax
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
