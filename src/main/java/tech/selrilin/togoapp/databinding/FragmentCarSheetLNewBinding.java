/*
 * Inflates the fragment_car_sheet_l_new layout and binds its CoordinatorLayout root plus 43 child
 * views of nine classes, including a RecyclerView and several ConstraintLayout and FrameLayout
 * containers. Control runs from either inflate overload into bind. bind resolves each id in the
 * order the fields are declared and passes the results to the private constructor only when none
 * is missing. A failed lookup throws, so callers never receive a partly bound object. All
 * references are final and tied to one inflated tree, so a new binding is needed after the layout
 * is inflated again.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class FragmentCarSheetLNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to CoordinatorLayout, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow the ids in camel case, so bat_level binds to batLevel and close_close_frame
   * to closeCloseFrame; search the layout by the snake_case id.
   */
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

  @NonNull
  public final View cardTarifSeparator;

  /**
   * closeCloseFrame and frameDragPanel are FrameLayouts bound from close_close_frame and
   * frame_drag_panel. Like every field here they are required, so removing either id from the
   * layout makes bind throw.
   */
  @NonNull
  public final FrameLayout closeCloseFrame;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final FrameLayout frameDragPanel;

  @NonNull
  public final ImageView fuelView;

  /**
   * globalFon, relativeLayout2 and tarifPanel are all ConstraintLayouts, so only their positions
   * in the constructor call keep them apart.
   */
  @NonNull
  public final ConstraintLayout globalFon;

  @NonNull
  public final ImageView imageClosePanel;

  @NonNull
  public final ImageView imageClosePanelT;

  @NonNull
  public final ImageView imageUnion;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView56;

  @NonNull
  public final ImageView imageViewOpen;

  /**
   * The only RecyclerView in the binding. It is looked up like any other view, and nothing here
   * sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listR;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  /**
   * routButton is an ImageButton, whereas cardButton is a Button; the declared field types decide
   * which methods callers can reach without a cast.
   */
  @NonNull
  public final ImageButton routButton;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ConstraintLayout tarifPanel;

  @NonNull
  public final TextView textBatLevel;

  @NonNull
  public final TextView textKmGo;

  @NonNull
  public final TextView textNameTerif;

  /**
   * textP1 to textP5 come from ids text_p1 to text_p5, and textTP1 to textTP5 come from text_t_p1
   * to text_t_p5. bind checks all five of the first group before the second.
   */
  @NonNull
  public final TextView textP1;

  @NonNull
  public final TextView textP2;

  @NonNull
  public final TextView textP3;

  @NonNull
  public final TextView textP4;

  @NonNull
  public final TextView textP5;

  @NonNull
  public final TextView textTP1;

  @NonNull
  public final TextView textTP2;

  @NonNull
  public final TextView textTP3;

  @NonNull
  public final TextView textTP4;

  @NonNull
  public final TextView textTP5;

  @NonNull
  public final TextView textTimeGo;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView42;

  /**
   * Private and called only from bind. It takes 44 positional arguments in field order, and many
   * share TextView or ImageView. A swapped pair would compile and bind the wrong view, so edits
   * here and to the call in bind go together.
   */
  private FragmentCarSheetLNewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView batLevel,
      @NonNull TextView bottomFirstTextView, @NonNull TextView bottomSecondTextView,
      @NonNull ImageView carImage, @NonNull TextView carModel, @NonNull TextView carNum,
      @NonNull Button cardButton, @NonNull View cardTarifSeparator,
      @NonNull FrameLayout closeCloseFrame, @NonNull TextView firstTextView,
      @NonNull FrameLayout frameDragPanel, @NonNull ImageView fuelView,
      @NonNull ConstraintLayout globalFon, @NonNull ImageView imageClosePanel,
      @NonNull ImageView imageClosePanelT, @NonNull ImageView imageUnion,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24, @NonNull ImageView imageView56,
      @NonNull ImageView imageViewOpen, @NonNull RecyclerView listR, @NonNull LinearLayout llCard,
      @NonNull ConstraintLayout relativeLayout2, @NonNull ImageButton routButton,
      @NonNull TextView secondTextView, @NonNull ConstraintLayout tarifPanel,
      @NonNull TextView textBatLevel, @NonNull TextView textKmGo, @NonNull TextView textNameTerif,
      @NonNull TextView textP1, @NonNull TextView textP2, @NonNull TextView textP3,
      @NonNull TextView textP4, @NonNull TextView textP5, @NonNull TextView textTP1,
      @NonNull TextView textTP2, @NonNull TextView textTP3, @NonNull TextView textTP4,
      @NonNull TextView textTP5, @NonNull TextView textTimeGo, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView42) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having tested each
    // value before the call.
    this.rootView = rootView;
    this.batLevel = batLevel;
    this.bottomFirstTextView = bottomFirstTextView;
    this.bottomSecondTextView = bottomSecondTextView;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carNum = carNum;
    this.cardButton = cardButton;
    this.cardTarifSeparator = cardTarifSeparator;
    this.closeCloseFrame = closeCloseFrame;
    this.firstTextView = firstTextView;
    this.frameDragPanel = frameDragPanel;
    this.fuelView = fuelView;
    this.globalFon = globalFon;
    this.imageClosePanel = imageClosePanel;
    this.imageClosePanelT = imageClosePanelT;
    this.imageUnion = imageUnion;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView56 = imageView56;
    this.imageViewOpen = imageViewOpen;
    this.listR = listR;
    this.llCard = llCard;
    this.relativeLayout2 = relativeLayout2;
    this.routButton = routButton;
    this.secondTextView = secondTextView;
    this.tarifPanel = tarifPanel;
    this.textBatLevel = textBatLevel;
    this.textKmGo = textKmGo;
    this.textNameTerif = textNameTerif;
    this.textP1 = textP1;
    this.textP2 = textP2;
    this.textP3 = textP3;
    this.textP4 = textP4;
    this.textP5 = textP5;
    this.textTP1 = textTP1;
    this.textTP2 = textTP2;
    this.textTP3 = textTP3;
    this.textTP4 = textTP4;
    this.textTP5 = textTP5;
    this.textTimeGo = textTimeGo;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSheetLNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSheetLNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_car_sheet_l_new, parent, false);
    // Attaching is done by hand so that bind still receives the inflated root; a true flag
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSheetLNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // bat_level is checked first, so when several views are absent the message names the
      // earliest in field order. For example, if both bat_level and text_km_go were missing, only
      // bat_level is reported and the later ids are never looked up.
      id = R.id.bat_level;
      // findViewById searches the root and its descendants and returns one match. If the id
      // resolves to a view of another class, the assignment throws ClassCastException instead of
      // reaching the missing-view path.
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

      // carNum precedes cardButton here, matching the field declarations and the constructor
      // parameters, so reordering one of these lists means reordering the others.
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

      id = R.id.close_close_frame;
      FrameLayout closeCloseFrame = rootView.findViewById(id);
      if (closeCloseFrame == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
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

      id = R.id.image_close_panel_t;
      ImageView imageClosePanelT = rootView.findViewById(id);
      if (imageClosePanelT == null) {
        break missingId;
      }

      id = R.id.image_union;
      ImageView imageUnion = rootView.findViewById(id);
      if (imageUnion == null) {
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

      id = R.id.imageView56;
      ImageView imageView56 = rootView.findViewById(id);
      if (imageView56 == null) {
        break missingId;
      }

      id = R.id.imageViewOpen;
      ImageView imageViewOpen = rootView.findViewById(id);
      if (imageViewOpen == null) {
        break missingId;
      }

      id = R.id.list_r;
      // A RecyclerView subclass under list_r would also bind here, since the assignment accepts
      // any subtype.
      RecyclerView listR = rootView.findViewById(id);
      if (listR == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rout_button;
      ImageButton routButton = rootView.findViewById(id);
      if (routButton == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tarif_panel;
      ConstraintLayout tarifPanel = rootView.findViewById(id);
      if (tarifPanel == null) {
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

      id = R.id.text_name_terif;
      TextView textNameTerif = rootView.findViewById(id);
      if (textNameTerif == null) {
        break missingId;
      }

      id = R.id.text_p1;
      TextView textP1 = rootView.findViewById(id);
      if (textP1 == null) {
        break missingId;
      }

      id = R.id.text_p2;
      TextView textP2 = rootView.findViewById(id);
      if (textP2 == null) {
        break missingId;
      }

      id = R.id.text_p3;
      TextView textP3 = rootView.findViewById(id);
      if (textP3 == null) {
        break missingId;
      }

      id = R.id.text_p4;
      TextView textP4 = rootView.findViewById(id);
      if (textP4 == null) {
        break missingId;
      }

      id = R.id.text_p5;
      TextView textP5 = rootView.findViewById(id);
      if (textP5 == null) {
        break missingId;
      }

      id = R.id.text_t_p1;
      TextView textTP1 = rootView.findViewById(id);
      if (textTP1 == null) {
        break missingId;
      }

      id = R.id.text_t_p2;
      TextView textTP2 = rootView.findViewById(id);
      if (textTP2 == null) {
        break missingId;
      }

      id = R.id.text_t_p3;
      TextView textTP3 = rootView.findViewById(id);
      if (textTP3 == null) {
        break missingId;
      }

      id = R.id.text_t_p4;
      TextView textTP4 = rootView.findViewById(id);
      if (textTP4 == null) {
        break missingId;
      }

      id = R.id.text_t_p5;
      TextView textTP5 = rootView.findViewById(id);
      if (textTP5 == null) {
        break missingId;
      }

      id = R.id.text_time_go;
      TextView textTimeGo = rootView.findViewById(id);
      if (textTimeGo == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root of another class throws
      // ClassCastException here, which is distinct from the missing-view error.
      return new FragmentCarSheetLNewBinding((CoordinatorLayout) rootView, batLevel,
          bottomFirstTextView, bottomSecondTextView, carImage, carModel, carNum, cardButton,
          cardTarifSeparator, closeCloseFrame, firstTextView, frameDragPanel, fuelView, globalFon,
          imageClosePanel, imageClosePanelT, imageUnion, imageView23, imageView24, imageView56,
          imageViewOpen, listR, llCard, relativeLayout2, routButton, secondTextView, tarifPanel,
          textBatLevel, textKmGo, textNameTerif, textP1, textP2, textP3, textP4, textP5, textTP1,
          textTP2, textTP3, textTP4, textTP5, textTimeGo, textView30, textView31, textView42);
    }
    // id still holds the last lookup attempted, the one that returned null. getResourceName turns
    // it into a qualified name such as package:id/text_km_go, so the message reads "Missing
    // required view with ID: package:id/text_km_go".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: bind never returns null and never returns a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
