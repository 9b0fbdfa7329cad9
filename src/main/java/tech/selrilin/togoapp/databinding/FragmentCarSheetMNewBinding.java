/*
 * Holds direct references to the 32 child views of the fragment_car_sheet_m_new layout, plus its
 * CoordinatorLayout root, so callers read fields instead of repeating lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind looks up
 * each id in a fixed order under the given root. If one is missing it throws a
 * NullPointerException naming that id, so a binding that is returned has every field non-null. The
 * fields are final and never change after construction.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class FragmentCarSheetMNewBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. It is typed as CoordinatorLayout because
   * bind casts the layout root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView batLevel;

  @NonNull
  public final TextView bottomFirstTextView;

  @NonNull
  public final TextView bottomSecondTextView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final Button cardButton;

  /**
   * The field is held as a plain View, so only View methods can be used on it without a further
   * cast.
   */
  @NonNull
  public final View cardTarifSeparator;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final FrameLayout frameDragPanel;

  @NonNull
  public final ImageView fuelView;

  /**
   * This ConstraintLayout is found by id somewhere under the root; it is a separate view, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout globalFon;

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

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout llCard;

  /**
   * These three RelativeLayout containers are separate fields from second_button, third_button and
   * fourth_button, and bind checks each of them on its own.
   */
  @NonNull
  public final RelativeLayout rlFourthButton;

  @NonNull
  public final RelativeLayout rlSecondButton;

  @NonNull
  public final RelativeLayout rlThirdButton;

  /**
   * Unlike firstButton and fourthButton, which are Buttons, this field and thirdButton are
   * ImageButtons. ImageButton is not a Button subclass, so the declared type here must match the
   * widget class used in the layout, or bind fails on assignment.
   */
  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView textBatLevel;

  @NonNull
  public final TextView textKmGo;

  @NonNull
  public final TextView textTimeGo;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final ImageButton thirdButton;

  /**
   * The constructor stores each argument as given, with no checks of its own. It relies on bind
   * having already rejected every missing view.
   */
  private FragmentCarSheetMNewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView batLevel,
      @NonNull TextView bottomFirstTextView, @NonNull TextView bottomSecondTextView,
      @NonNull ImageView carImage, @NonNull TextView carModel, @NonNull TextView carNum,
      @NonNull Button cardButton, @NonNull View cardTarifSeparator, @NonNull Button firstButton,
      @NonNull TextView firstTextView, @NonNull Button fourthButton,
      @NonNull FrameLayout frameDragPanel, @NonNull ImageView fuelView,
      @NonNull ConstraintLayout globalFon, @NonNull ImageView imageClosePanel,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull ImageView imageViewOpen, @NonNull ImageView imageViewPark,
      @NonNull LinearLayout linearLayout15, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout llCard, @NonNull RelativeLayout rlFourthButton,
      @NonNull RelativeLayout rlSecondButton, @NonNull RelativeLayout rlThirdButton,
      @NonNull ImageButton secondButton, @NonNull TextView secondTextView,
      @NonNull TextView textBatLevel, @NonNull TextView textKmGo, @NonNull TextView textTimeGo,
      @NonNull TextView textView35, @NonNull ImageButton thirdButton) {
    this.rootView = rootView;
    this.batLevel = batLevel;
    this.bottomFirstTextView = bottomFirstTextView;
    this.bottomSecondTextView = bottomSecondTextView;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carNum = carNum;
    this.cardButton = cardButton;
    this.cardTarifSeparator = cardTarifSeparator;
    this.firstButton = firstButton;
    this.firstTextView = firstTextView;
    this.fourthButton = fourthButton;
    this.frameDragPanel = frameDragPanel;
    this.fuelView = fuelView;
    this.globalFon = globalFon;
    this.imageClosePanel = imageClosePanel;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageViewOpen = imageViewOpen;
    this.imageViewPark = imageViewPark;
    this.linearLayout15 = linearLayout15;
    this.linearLayout8 = linearLayout8;
    this.llCard = llCard;
    this.rlFourthButton = rlFourthButton;
    this.rlSecondButton = rlSecondButton;
    this.rlThirdButton = rlThirdButton;
    this.secondButton = secondButton;
    this.secondTextView = secondTextView;
    this.textBatLevel = textBatLevel;
    this.textKmGo = textKmGo;
    this.textTimeGo = textTimeGo;
    this.textView35 = textView35;
    this.thirdButton = thirdButton;
  }

  /**
   * Returns the same root on every call; this is the top-level view of the layout that callers
   * display or attach.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCarSheetMNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSheetMNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. This makes the inflater return the
    // layout's own root rather than parent, and bind needs that root. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_car_sheet_m_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only a freshly inflated one, because
   * findViewById checks the view itself and all its descendants.
   */
  @NonNull
  public static FragmentCarSheetMNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a labeled break id still holds the one
      // that failed. Lookups stop at the first miss, and later views are never searched.
      id = R.id.bat_level;
      // findViewById is generic, so its result is cast to ImageView on assignment. A view of
      // another class carrying this id throws ClassCastException here, rather than the
      // missing-view error.
      ImageView batLevel = rootView.findViewById(id);
      if (batLevel == null) {
        break missingId;
      }

      id = R.id.bottomFirstTextView;
      TextView bottomFirstTextView = rootView.findViewById(id);
      if (bottomFirstTextView == null) {
        break missingId;
      }

      id = R.id.bottomSecondTextView;
      TextView bottomSecondTextView = rootView.findViewById(id);
      if (bottomSecondTextView == null) {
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

      id = R.id.cardButton;
      Button cardButton = rootView.findViewById(id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.cardTarifSeparator;
      View cardTarifSeparator = rootView.findViewById(id);
      if (cardTarifSeparator == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      Button fourthButton = rootView.findViewById(id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.frame_drag_panel;
      // The field type must match the layout widget: a drag panel declared in the layout as any
      // class other than a FrameLayout subclass would fail this assignment.
      FrameLayout frameDragPanel = rootView.findViewById(id);
      if (frameDragPanel == null) {
        break missingId;
      }

      id = R.id.fuelView;
      ImageView fuelView = rootView.findViewById(id);
      if (fuelView == null) {
        break missingId;
      }

      id = R.id.global_fon;
      ConstraintLayout globalFon = rootView.findViewById(id);
      if (globalFon == null) {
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

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.rl_fourth_button;
      RelativeLayout rlFourthButton = rootView.findViewById(id);
      if (rlFourthButton == null) {
        break missingId;
      }

      id = R.id.rl_second_button;
      RelativeLayout rlSecondButton = rootView.findViewById(id);
      if (rlSecondButton == null) {
        break missingId;
      }

      id = R.id.rl_third_button;
      RelativeLayout rlThirdButton = rootView.findViewById(id);
      if (rlThirdButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      // This is the first ImageButton lookup; third_button is the only other one.
      ImageButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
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

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      // This is the last of the 32 checks; only when it passes can the constructor below be
      // reached.
      id = R.id.third_button;
      ImageButton thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CoordinatorLayout; any other root class
      // throws ClassCastException even when every child was found.
      return new FragmentCarSheetMNewBinding((CoordinatorLayout) rootView, batLevel,
          bottomFirstTextView, bottomSecondTextView, carImage, carModel, carNum, cardButton,
          cardTarifSeparator, firstButton, firstTextView, fourthButton, frameDragPanel, fuelView,
          globalFon, imageClosePanel, imageView23, imageView24, imageViewOpen, imageViewPark,
          linearLayout15, linearLayout8, llCard, rlFourthButton, rlSecondButton, rlThirdButton,
          secondButton, secondTextView, textBatLevel, textKmGo, textTimeGo, textView35,
          thirdButton);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing carModel
    // yields a message ending in ":id/carModel".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
