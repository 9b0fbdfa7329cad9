/*
 * Binds the two child views of fragment_car_sheet_s, a Button and a LinearLayout, under a
 * CoordinatorLayout root. Either inflate overload inflates the layout and calls bind. bind finds
 * cardButton and then llCard, and throws a NullPointerException naming the first one that is
 * missing. Only a full match reaches the private constructor.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class FragmentCarSheetSBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final LinearLayout llCard;

  private FragmentCarSheetSBinding(@NonNull CoordinatorLayout rootView, @NonNull Button cardButton,
      @NonNull LinearLayout llCard) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.llCard = llCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSheetSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSheetSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not parent; parent
    // only lends layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_car_sheet_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSheetSBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.cardButton;
      Button cardButton = rootView.findViewById(id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a CoordinatorLayout.
      return new FragmentCarSheetSBinding((CoordinatorLayout) rootView, cardButton, llCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
