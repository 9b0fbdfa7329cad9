/*
 * Wraps the activity_support_v3 layout in a binding that exposes only its root and looks up no
 * child views. inflate builds the tree and hands it to bind, which only checks for null and casts
 * the root to ConstraintLayout.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ActivitySupportV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySupportV3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportV3Binding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException, because the non-null annotation is
    // not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivitySupportV3Binding((ConstraintLayout) rootView);
  }
}
