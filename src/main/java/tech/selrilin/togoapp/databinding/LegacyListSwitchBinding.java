/*
 * Binds the switch row layout, whose root is an InterceptingLinearLayout holding a SwitchCompat.
 * Both inflate overloads inflate the layout resource and pass the result to bind. bind finds the
 * switch by ID and keeps it, with the root, in final fields.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.inspection.InterceptingLinearLayout;

public final class LegacyListSwitchBinding implements ViewBinding {
  @NonNull
  private final InterceptingLinearLayout rootView;

  @NonNull
  public final SwitchCompat switchView;

  private LegacyListSwitchBinding(@NonNull InterceptingLinearLayout rootView,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public InterceptingLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params, because attachToRoot is always false. The
    // later addView does the attaching and throws on a null parent.
    View root = inflater.inflate(R.layout.legacy_list_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the error
    // path below. At that point id still holds the ID that was not found.
    missingId: {
      id = R.id.switch_view;
      SwitchCompat switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      return new LegacyListSwitchBinding((InterceptingLinearLayout) rootView, switchView);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/switch_view, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
