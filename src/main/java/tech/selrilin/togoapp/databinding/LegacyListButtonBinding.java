/*
 * Binds legacy_list_button, a layout made of one AppCompatButton root. That root is stored both as
 * the root and as butNext, so bind performs a null check and a cast but no id lookup.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class LegacyListButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton butNext;

  private LegacyListButtonBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton butNext) {
    this.rootView = rootView;
    this.butNext = butNext;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.legacy_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListButtonBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what rejects a null root, with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not an AppCompatButton.
    AppCompatButton butNext = (AppCompatButton) rootView;

    return new LegacyListButtonBinding((AppCompatButton) rootView, butNext);
  }
}
