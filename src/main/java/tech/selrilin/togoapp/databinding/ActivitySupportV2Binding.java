/*
 * Binds the activity_support_v2 layout to typed fields so callers can reach its views without
 * repeated lookups. A caller either uses inflate, which builds the view tree and passes it to
 * bind, or hands an already-inflated tree straight to bind. bind looks up seven required children
 * by id in a fixed order and stops at the first one that is absent, throwing an exception that
 * names it. On success it wraps the root and the children in one immutable instance, and getRoot
 * returns the top ConstraintLayout.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ActivitySupportV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPartner3;

  @NonNull
  public final Button buttonStartOnbording;

  @NonNull
  public final TextView cityButton;

  @NonNull
  public final TextView cityButtonn;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final LinearLayout scrollableLayout;

  @NonNull
  public final ConstraintLayout title;

  private ActivitySupportV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPartner3, @NonNull Button buttonStartOnbording,
      @NonNull TextView cityButton, @NonNull TextView cityButtonn, @NonNull ProgressBar progBar,
      @NonNull LinearLayout scrollableLayout, @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.buttonPartner3 = buttonPartner3;
    this.buttonStartOnbording = buttonStartOnbording;
    this.cityButton = cityButton;
    this.cityButtonn = cityButtonn;
    this.progBar = progBar;
    this.scrollableLayout = scrollableLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so parent only supplies layout params here. The
    // attach flag is applied afterwards through addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.button_partner3;
      Button buttonPartner3 = rootView.findViewById(id);
      if (buttonPartner3 == null) {
        break missingId;
      }

      id = R.id.button_start_onbording;
      Button buttonStartOnbording = rootView.findViewById(id);
      if (buttonStartOnbording == null) {
        break missingId;
      }

      id = R.id.city_button;
      TextView cityButton = rootView.findViewById(id);
      if (cityButton == null) {
        break missingId;
      }

      id = R.id.city_buttonn;
      TextView cityButtonn = rootView.findViewById(id);
      if (cityButtonn == null) {
        break missingId;
      }

      id = R.id.prog_bar;
      ProgressBar progBar = rootView.findViewById(id);
      if (progBar == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.scrollable_layout;
      LinearLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the tree's top view is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivitySupportV2Binding((ConstraintLayout) rootView, buttonPartner3,
          buttonStartOnbording, cityButton, cityButtonn, progBar, scrollableLayout, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If, say,
    // prog_bar is absent, the first four lookups succeed and the message names prog_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
