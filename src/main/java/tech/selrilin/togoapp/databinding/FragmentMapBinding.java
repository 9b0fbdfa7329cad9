/*
 * Gives typed access to the views of the fragment_map layout and guarantees that none of them is
 * null. A caller either calls inflate, which inflates the layout and hands its root to bind, or
 * calls bind directly on a view that is already inflated. bind looks up each required child by ID
 * in a fixed order. It then either passes all of them to the private constructor or throws, naming
 * the first ID it could not find. The root must be a ConstraintLayout, and getRoot returns that
 * same object.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

/**
 * Holds direct references to the layout's views, so callers read fields instead of calling
 * findViewById again. Every field is final and is set once in the private constructor, so the
 * references stay fixed for the life of the binding.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null because bind returns a binding only after every lookup
   * succeeded. Fields are public final, so callers read them directly but cannot reassign them.
   */
  @NonNull
  public final AppCompatButton backToOrders;

  @NonNull
  public final Button buttonGpsOn;

  @NonNull
  public final FrameLayout carInfoSheetFragment;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ConstraintLayout gpsOffPanel;

  @NonNull
  public final ImageView imagePogoda;

  @NonNull
  public final AppCompatButton infoButtonV2;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RelativeLayout llCurrentOrders;

  @NonNull
  public final AppCompatButton mapButtonFilters;

  @NonNull
  public final FrameLayout mapButtonFiltersImage;

  @NonNull
  public final FrameLayout mapButtonFrameFilters;

  @NonNull
  public final FrameLayout mapButtonGoToOrders;

  @NonNull
  public final FrameLayout mapButtonInfo;

  @NonNull
  public final FrameLayout mapButtonInfoImage;

  @NonNull
  public final AppCompatButton mapButtonLocation;

  @NonNull
  public final AppCompatButton mapButtonNavigate;

  @NonNull
  public final AppCompatButton mapButtonSettingMap;

  @NonNull
  public final FrameLayout mapButtonSupportFilters;

  @NonNull
  public final FrameLayout mapButtonSupportImage;

  @NonNull
  public final AppCompatButton mapButtonZoomIn;

  @NonNull
  public final AppCompatButton mapButtonZoomOut;

  @NonNull
  public final FrameLayout navigationButtonContainer;

  @NonNull
  public final ConstraintLayout pogodaForm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton supportButtonV2;

  @NonNull
  public final TextView textPogoda;

  @NonNull
  public final TextView textView44;

  /**
   * Declared as plain View, so callers need a cast before using any subclass-specific methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewToch;

  @NonNull
  public final LinearLayout zoomButtonContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   * Arguments arrive in the same order in which the fields are declared.
   */
  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backToOrders, @NonNull Button buttonGpsOn,
      @NonNull FrameLayout carInfoSheetFragment, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
      @NonNull ConstraintLayout gpsOffPanel, @NonNull ImageView imagePogoda,
      @NonNull AppCompatButton infoButtonV2, @NonNull ImageView ivQr,
      @NonNull RelativeLayout llCurrentOrders, @NonNull AppCompatButton mapButtonFilters,
      @NonNull FrameLayout mapButtonFiltersImage, @NonNull FrameLayout mapButtonFrameFilters,
      @NonNull FrameLayout mapButtonGoToOrders, @NonNull FrameLayout mapButtonInfo,
      @NonNull FrameLayout mapButtonInfoImage, @NonNull AppCompatButton mapButtonLocation,
      @NonNull AppCompatButton mapButtonNavigate, @NonNull AppCompatButton mapButtonSettingMap,
      @NonNull FrameLayout mapButtonSupportFilters, @NonNull FrameLayout mapButtonSupportImage,
      @NonNull AppCompatButton mapButtonZoomIn, @NonNull AppCompatButton mapButtonZoomOut,
      @NonNull FrameLayout navigationButtonContainer, @NonNull ConstraintLayout pogodaForm,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton supportButtonV2,
      @NonNull TextView textPogoda, @NonNull TextView textView44, @NonNull View view,
      @NonNull View viewToch, @NonNull LinearLayout zoomButtonContainer) {
    this.rootView = rootView;
    this.backToOrders = backToOrders;
    this.buttonGpsOn = buttonGpsOn;
    this.carInfoSheetFragment = carInfoSheetFragment;
    this.coordinator = coordinator;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.gpsOffPanel = gpsOffPanel;
    this.imagePogoda = imagePogoda;
    this.infoButtonV2 = infoButtonV2;
    this.ivQr = ivQr;
    this.llCurrentOrders = llCurrentOrders;
    this.mapButtonFilters = mapButtonFilters;
    this.mapButtonFiltersImage = mapButtonFiltersImage;
    this.mapButtonFrameFilters = mapButtonFrameFilters;
    this.mapButtonGoToOrders = mapButtonGoToOrders;
    this.mapButtonInfo = mapButtonInfo;
    this.mapButtonInfoImage = mapButtonInfoImage;
    this.mapButtonLocation = mapButtonLocation;
    this.mapButtonNavigate = mapButtonNavigate;
    this.mapButtonSettingMap = mapButtonSettingMap;
    this.mapButtonSupportFilters = mapButtonSupportFilters;
    this.mapButtonSupportImage = mapButtonSupportImage;
    this.mapButtonZoomIn = mapButtonZoomIn;
    this.mapButtonZoomOut = mapButtonZoomOut;
    this.navigationButtonContainer = navigationButtonContainer;
    this.pogodaForm = pogodaForm;
    this.recyclerView = recyclerView;
    this.supportButtonV2 = supportButtonV2;
    this.textPogoda = textPogoda;
    this.textView44 = textView44;
    this.view = view;
    this.viewToch = viewToch;
    this.zoomButtonContainer = zoomButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, not the parent that may have been given to
    // inflate.
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any container, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build fitting layout parameters, but attachment
    // is always false here. With true, inflate would return the parent instead of the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // Passing attachToParent as true with a null parent fails with a NullPointerException at
    // addView, so a caller that passes true must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a view is missing, the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required IDs. The final cast to ConstraintLayout means a
   * root of another class throws ClassCastException, but only after all lookups pass.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still readable after a
    // break.
    int id;
    // Each failed lookup breaks out of this block. The only normal exit is the return at its end,
    // so reaching the code after the block means a view was missing.
    missingId: {
      // Lookup order only decides which ID gets reported. If both back_to_orders and a later ID
      // are absent, the message names back_to_orders, because the block exits at the first null.
      id = R.id.back_to_orders;
      // findViewById checks rootView itself, then its descendants, and returns the first match. A
      // second view with the same ID further along the tree is never returned.
      AppCompatButton backToOrders = rootView.findViewById(id);
      if (backToOrders == null) {
        break missingId;
      }

      id = R.id.button_gps_on;
      Button buttonGpsOn = rootView.findViewById(id);
      if (buttonGpsOn == null) {
        break missingId;
      }

      id = R.id.car_info_sheet_fragment;
      FrameLayout carInfoSheetFragment = rootView.findViewById(id);
      if (carInfoSheetFragment == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.gps_off_panel;
      ConstraintLayout gpsOffPanel = rootView.findViewById(id);
      if (gpsOffPanel == null) {
        break missingId;
      }

      id = R.id.image_pogoda;
      ImageView imagePogoda = rootView.findViewById(id);
      if (imagePogoda == null) {
        break missingId;
      }

      id = R.id.info_button_v2;
      AppCompatButton infoButtonV2 = rootView.findViewById(id);
      if (infoButtonV2 == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.llCurrentOrders;
      // findViewById's generic result is cast to the declared type on assignment. A view with this
      // ID but of another class throws ClassCastException here instead of breaking out.
      RelativeLayout llCurrentOrders = rootView.findViewById(id);
      if (llCurrentOrders == null) {
        break missingId;
      }

      id = R.id.map_button_filters;
      AppCompatButton mapButtonFilters = rootView.findViewById(id);
      if (mapButtonFilters == null) {
        break missingId;
      }

      id = R.id.map_button_filters_image;
      FrameLayout mapButtonFiltersImage = rootView.findViewById(id);
      if (mapButtonFiltersImage == null) {
        break missingId;
      }

      id = R.id.map_button_frame_filters;
      FrameLayout mapButtonFrameFilters = rootView.findViewById(id);
      if (mapButtonFrameFilters == null) {
        break missingId;
      }

      id = R.id.map_button_go_to_orders;
      FrameLayout mapButtonGoToOrders = rootView.findViewById(id);
      if (mapButtonGoToOrders == null) {
        break missingId;
      }

      id = R.id.map_button_info;
      FrameLayout mapButtonInfo = rootView.findViewById(id);
      if (mapButtonInfo == null) {
        break missingId;
      }

      id = R.id.map_button_info_image;
      FrameLayout mapButtonInfoImage = rootView.findViewById(id);
      if (mapButtonInfoImage == null) {
        break missingId;
      }

      id = R.id.map_button_location;
      AppCompatButton mapButtonLocation = rootView.findViewById(id);
      if (mapButtonLocation == null) {
        break missingId;
      }

      id = R.id.map_button_navigate;
      AppCompatButton mapButtonNavigate = rootView.findViewById(id);
      if (mapButtonNavigate == null) {
        break missingId;
      }

      id = R.id.map_button_setting_map;
      AppCompatButton mapButtonSettingMap = rootView.findViewById(id);
      if (mapButtonSettingMap == null) {
        break missingId;
      }

      id = R.id.map_button_support_filters;
      FrameLayout mapButtonSupportFilters = rootView.findViewById(id);
      if (mapButtonSupportFilters == null) {
        break missingId;
      }

      id = R.id.map_button_support_image;
      FrameLayout mapButtonSupportImage = rootView.findViewById(id);
      if (mapButtonSupportImage == null) {
        break missingId;
      }

      id = R.id.map_button_zoom_in;
      AppCompatButton mapButtonZoomIn = rootView.findViewById(id);
      if (mapButtonZoomIn == null) {
        break missingId;
      }

      id = R.id.map_button_zoom_out;
      AppCompatButton mapButtonZoomOut = rootView.findViewById(id);
      if (mapButtonZoomOut == null) {
        break missingId;
      }

      id = R.id.navigation_button_container;
      FrameLayout navigationButtonContainer = rootView.findViewById(id);
      if (navigationButtonContainer == null) {
        break missingId;
      }

      id = R.id.pogoda_form;
      ConstraintLayout pogodaForm = rootView.findViewById(id);
      if (pogodaForm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the reference is taken here; the binding sets no adapter or layout manager on the
      // list.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.support_button_v2;
      AppCompatButton supportButtonV2 = rootView.findViewById(id);
      if (supportButtonV2 == null) {
        break missingId;
      }

      id = R.id.text_pogoda;
      TextView textPogoda = rootView.findViewById(id);
      if (textPogoda == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as plain View, so a view of any class with this ID passes; only its absence
      // fails the bind.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_toch;
      View viewToch = rootView.findViewById(id);
      if (viewToch == null) {
        break missingId;
      }

      id = R.id.zoom_button_container;
      LinearLayout zoomButtonContainer = rootView.findViewById(id);
      if (zoomButtonContainer == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a ConstraintLayout, since the child lookups above
      // never check the root's own class.
      return new FragmentMapBinding((ConstraintLayout) rootView, backToOrders, buttonGpsOn,
          carInfoSheetFragment, coordinator, frameLayout, frameLayout2, gpsOffPanel, imagePogoda,
          infoButtonV2, ivQr, llCurrentOrders, mapButtonFilters, mapButtonFiltersImage,
          mapButtonFrameFilters, mapButtonGoToOrders, mapButtonInfo, mapButtonInfoImage,
          mapButtonLocation, mapButtonNavigate, mapButtonSettingMap, mapButtonSupportFilters,
          mapButtonSupportImage, mapButtonZoomIn, mapButtonZoomOut, navigationButtonContainer,
          pogodaForm, recyclerView, supportButtonV2, textPogoda, textView44, view, viewToch,
          zoomButtonContainer);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // back_to_orders view yields a name ending in id/back_to_orders, so the message shows the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
