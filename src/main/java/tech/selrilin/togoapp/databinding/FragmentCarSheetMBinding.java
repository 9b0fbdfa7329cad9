/*
 * Inflates the fragment_car_sheet_m layout and exposes its CoordinatorLayout root together with
 * fourteen typed child views, among them four ImageButtons and three RelativeLayouts named for the
 * second to fourth buttons. The inflate overloads hand the new tree to bind, which resolves each
 * view by id and only then calls the private constructor. A returned binding therefore has every
 * field set, and callers reach the tree through getRoot and the public final fields.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class FragmentCarSheetMBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bottomFirstTextView;

  @NonNull
  public final TextView bottomSecondTextView;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final View cardTarifSeparator;

  /**
   * The four ImageButtons are bound from snake_case ids such as first_button. The id constant used
   * in bind, not the field name, decides which view is bound.
   */
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageButton fourthButton;

  @NonNull
  public final LinearLayout llCard;

  /**
   * Each rl_ RelativeLayout is bound separately from its ImageButton; there is no such field for
   * first_button.
   */
  @NonNull
  public final RelativeLayout rlFourthButton;

  @NonNull
  public final RelativeLayout rlSecondButton;

  @NonNull
  public final RelativeLayout rlThirdButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageButton thirdButton;

  /**
   * Private; the only caller is bind. Its fifteen positional arguments, several sharing a type,
   * must stay in the order bind passes them. A swap between two ImageButtons or two
   * RelativeLayouts would compile and bind the wrong view.
   */
  private FragmentCarSheetMBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bottomFirstTextView, @NonNull TextView bottomSecondTextView,
      @NonNull Button cardButton, @NonNull View cardTarifSeparator,
      @NonNull ImageButton firstButton, @NonNull TextView firstTextView,
      @NonNull ImageButton fourthButton, @NonNull LinearLayout llCard,
      @NonNull RelativeLayout rlFourthButton, @NonNull RelativeLayout rlSecondButton,
      @NonNull RelativeLayout rlThirdButton, @NonNull ImageButton secondButton,
      @NonNull TextView secondTextView, @NonNull ImageButton thirdButton) {
    this.rootView = rootView;
    this.bottomFirstTextView = bottomFirstTextView;
    this.bottomSecondTextView = bottomSecondTextView;
    this.cardButton = cardButton;
    this.cardTarifSeparator = cardTarifSeparator;
    this.firstButton = firstButton;
    this.firstTextView = firstTextView;
    this.fourthButton = fourthButton;
    this.llCard = llCard;
    this.rlFourthButton = rlFourthButton;
    this.rlSecondButton = rlSecondButton;
    this.rlThirdButton = rlThirdButton;
    this.secondButton = secondButton;
    this.secondTextView = secondTextView;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSheetMBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSheetMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's root. The optional addView afterwards keeps
    // bind working on that root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car_sheet_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSheetMBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      // Lookups follow field order. If first_button and third_button were both absent, the message
      // would name first_button, and the later ids would never be checked.
      id = R.id.first_button;
      ImageButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      ImageButton fourthButton = rootView.findViewById(id);
      if (fourthButton == null) {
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
      ImageButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_button;
      ImageButton thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs last, after all fourteen lookups, and throws
      // ClassCastException if the root is another type.
      return new FragmentCarSheetMBinding((CoordinatorLayout) rootView, bottomFirstTextView,
          bottomSecondTextView, cardButton, cardTarifSeparator, firstButton, firstTextView,
          fourthButton, llCard, rlFourthButton, rlSecondButton, rlThirdButton, secondButton,
          secondTextView, thirdButton);
    }
    // getResourceName yields a qualified name such as package:id/third_button, giving "Missing
    // required view with ID: package:id/third_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
