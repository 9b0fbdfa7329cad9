/*
 * Inflates the fragment_car_sheet_l layout and keeps typed references to seven of its views beside
 * the CoordinatorLayout root. Both inflate overloads end in bind, which finds every view by id
 * before the private constructor runs, so an instance never holds a null field. The fields are
 * final and set once, so one binding describes one inflated tree.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class FragmentCarSheetLBinding implements ViewBinding {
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

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView secondTextView;

  /**
   * Private, so instances come only from bind after every lookup succeeds. Arguments are
   * positional and four of them share the TextView type, so a swapped order here or in bind would
   * still compile.
   */
  private FragmentCarSheetLBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bottomFirstTextView, @NonNull TextView bottomSecondTextView,
      @NonNull Button cardButton, @NonNull View cardTarifSeparator,
      @NonNull TextView firstTextView, @NonNull LinearLayout llCard,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.bottomFirstTextView = bottomFirstTextView;
    this.bottomSecondTextView = bottomSecondTextView;
    this.cardButton = cardButton;
    this.cardTarifSeparator = cardTarifSeparator;
    this.firstTextView = firstTextView;
    this.llCard = llCard;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSheetLBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSheetLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent, while a non-null
    // parent still supplies layout params. Attaching happens by hand on the next lines, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_sheet_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSheetLBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottomFirstTextView;
      // findViewById is generic, so a view found under this id but of another class fails here
      // with ClassCastException, not with the missing-view error.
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

      id = R.id.firstTextView;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      return new FragmentCarSheetLBinding((CoordinatorLayout) rootView, bottomFirstTextView,
          bottomSecondTextView, cardButton, cardTarifSeparator, firstTextView, llCard,
          secondTextView);
    }
    // id still holds the last lookup tried; getResourceName turns it into a qualified name such as
    // package:id/llCard for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
