/*
 * Wraps the fragment_car_info layout, whose root is a FrameLayout, in a binding that exposes only
 * that root and looks up no child views. inflate builds the tree and hands it to bind, which
 * checks for null and casts.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class FragmentCarInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCarInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the addView below attaches only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInfoBinding bind(@NonNull View rootView) {
    // The check gives a named NullPointerException, since the annotation alone does not stop a
    // null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails with ClassCastException here.
    return new FragmentCarInfoBinding((FrameLayout) rootView);
  }
}
