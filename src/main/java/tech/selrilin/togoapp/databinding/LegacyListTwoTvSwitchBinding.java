/*
 * Binds the legacy_list_two_tv_switch layout, a ConstraintLayout with two stacked text views and a
 * SwitchCompat, to typed fields. Both inflate overloads end in bind. bind resolves the three
 * children in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class LegacyListTwoTvSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView leftBottomText;

  @NonNull
  public final AppCompatTextView leftTopText;

  @NonNull
  public final SwitchCompat switchView;

  private LegacyListTwoTvSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView leftBottomText, @NonNull AppCompatTextView leftTopText,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.leftBottomText = leftBottomText;
    this.leftTopText = leftTopText;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTwoTvSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTwoTvSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent lets the root's layout attributes be turned into params for that
    // parent. Passing false keeps attaching under the control of attachToParent.
    View root = inflater.inflate(R.layout.legacy_list_two_tv_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTwoTvSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is left_bottom_text, left_top_text, switch_view. If both text views exist
    // but the switch is absent, id ends as R.id.switch_view and that name appears in the error.
    missingId: {
      id = R.id.left_bottom_text;
      AppCompatTextView leftBottomText = rootView.findViewById(id);
      if (leftBottomText == null) {
        break missingId;
      }

      id = R.id.left_top_text;
      AppCompatTextView leftTopText = rootView.findViewById(id);
      if (leftTopText == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a ConstraintLayout.
      return new LegacyListTwoTvSwitchBinding((ConstraintLayout) rootView, leftBottomText,
          leftTopText, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
