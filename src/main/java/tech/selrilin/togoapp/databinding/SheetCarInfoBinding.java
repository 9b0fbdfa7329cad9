/*
 * Binds the sheet_car_info layout, whose root LinearLayout is itself the car info sheet and holds
 * a FrameLayout found by ID. Both inflate methods lead into bind, which either returns a binding
 * with all three references set or throws a NullPointerException naming the missing ID.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class SheetCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same reference as rootView, so both fields point to one view.
   */
  @NonNull
  public final LinearLayout carInfoSheet;

  /**
   * Found by car_info_sheet_fragment anywhere under the root, and its FrameLayout type is enforced
   * by the assignment in bind.
   */
  @NonNull
  public final FrameLayout carInfoSheetFragment;

  private SheetCarInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carInfoSheet,
      @NonNull FrameLayout carInfoSheetFragment) {
    this.rootView = rootView;
    this.carInfoSheet = carInfoSheet;
    this.carInfoSheetFragment = carInfoSheetFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sheet_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetCarInfoBinding bind(@NonNull View rootView) {
    // The root view itself serves as the car info sheet.
    LinearLayout carInfoSheet = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.car_info_sheet_fragment;
      FrameLayout carInfoSheetFragment = rootView.findViewById(id);
      if (carInfoSheetFragment == null) {
        break missingId;
      }

      return new SheetCarInfoBinding((LinearLayout) rootView, carInfoSheet, carInfoSheetFragment);
    }
    // Only one lookup exists, so reaching this line always means car_info_sheet_fragment is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
