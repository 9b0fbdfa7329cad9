/*
 * Binds the 17 child views of fragment_car_sheet_xs, whose root is a ConstraintLayout rather than
 * the CoordinatorLayout used by the other car sheet bindings. Both inflate overloads funnel into
 * bind, which finds each id under the root in declared order and passes all the views to the
 * private constructor. The first id not found stops the search. bind then throws a
 * NullPointerException carrying that id's resource name, so an instance that exists always has
 * every field set.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class FragmentCarSheetXsBinding implements ViewBinding {
  /**
   * The root is kept as ConstraintLayout because bind casts to that class; getRoot returns the
   * same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batLevel;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carNum;

  /**
   * Held only as a View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View cornerCard;

  @NonNull
  public final FrameLayout frameDragPanel;

  @NonNull
  public final ImageView fuelView;

  @NonNull
  public final ImageView imageClosePanel;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageViewOpen;

  @NonNull
  public final ImageView imageViewPark;

  /**
   * The declared RelativeLayout type must match the widget that carries this id in the layout, or
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textBatLevel;

  @NonNull
  public final TextView textKmGo;

  @NonNull
  public final TextView textTimeGo;

  @NonNull
  public final TextView textView33;

  /**
   * The constructor is private, so bind is the only way to build an instance. It copies the
   * arguments into the fields without checking them.
   */
  private FragmentCarSheetXsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView batLevel,
      @NonNull ImageView carImage, @NonNull TextView carModel, @NonNull TextView carNum,
      @NonNull View cornerCard, @NonNull FrameLayout frameDragPanel, @NonNull ImageView fuelView,
      @NonNull ImageView imageClosePanel, @NonNull ImageView imageView23,
      @NonNull ImageView imageView24, @NonNull ImageView imageViewOpen,
      @NonNull ImageView imageViewPark, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textBatLevel, @NonNull TextView textKmGo, @NonNull TextView textTimeGo,
      @NonNull TextView textView33) {
    this.rootView = rootView;
    this.batLevel = batLevel;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carNum = carNum;
    this.cornerCard = cornerCard;
    this.frameDragPanel = frameDragPanel;
    this.fuelView = fuelView;
    this.imageClosePanel = imageClosePanel;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageViewOpen = imageViewOpen;
    this.imageViewPark = imageViewPark;
    this.relativeLayout = relativeLayout;
    this.textBatLevel = textBatLevel;
    this.textKmGo = textKmGo;
    this.textTimeGo = textTimeGo;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSheetXsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSheetXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false applies the parent's layout params but makes
    // inflate return the layout root, which bind needs. The optional addView below then does the
    // attach.
    View root = inflater.inflate(R.layout.fragment_car_sheet_xs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSheetXsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the view that failed when the labeled break
      // fires. Lookups run top to bottom and stop at the first miss.
      id = R.id.bat_level;
      ImageView batLevel = rootView.findViewById(id);
      if (batLevel == null) {
        break missingId;
      }

      id = R.id.carImage;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carModel;
      TextView carModel = rootView.findViewById(id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.carNum;
      TextView carNum = rootView.findViewById(id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.cornerCard;
      // findViewById's generic result is assigned to View here, so any widget class carrying this
      // id is accepted.
      View cornerCard = rootView.findViewById(id);
      if (cornerCard == null) {
        break missingId;
      }

      id = R.id.frame_drag_panel;
      FrameLayout frameDragPanel = rootView.findViewById(id);
      if (frameDragPanel == null) {
        break missingId;
      }

      id = R.id.fuelView;
      ImageView fuelView = rootView.findViewById(id);
      if (fuelView == null) {
        break missingId;
      }

      id = R.id.image_close_panel;
      ImageView imageClosePanel = rootView.findViewById(id);
      if (imageClosePanel == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageViewOpen;
      ImageView imageViewOpen = rootView.findViewById(id);
      if (imageViewOpen == null) {
        break missingId;
      }

      id = R.id.imageViewPark;
      ImageView imageViewPark = rootView.findViewById(id);
      if (imageViewPark == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // A view with this id that is not a RelativeLayout throws ClassCastException on this
      // assignment, not the missing-view error.
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.text_bat_level;
      TextView textBatLevel = rootView.findViewById(id);
      if (textBatLevel == null) {
        break missingId;
      }

      id = R.id.text_km_go;
      TextView textKmGo = rootView.findViewById(id);
      if (textKmGo == null) {
        break missingId;
      }

      id = R.id.text_time_go;
      TextView textTimeGo = rootView.findViewById(id);
      if (textTimeGo == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed. The cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new FragmentCarSheetXsBinding((ConstraintLayout) rootView, batLevel, carImage,
          carModel, carNum, cornerCard, frameDragPanel, fuelView, imageClosePanel, imageView23,
          imageView24, imageViewOpen, imageViewPark, relativeLayout, textBatLevel, textKmGo,
          textTimeGo, textView33);
    }
    // For example, if text_km_go is missing, getResourceName returns a package:id/text_km_go
    // string, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
