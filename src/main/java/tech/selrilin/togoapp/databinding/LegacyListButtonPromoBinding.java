/*
 * Binds legacy_list_button_promo, whose only view is an AppCompatButton root. The root and butNext
 * refer to the same object, so bind only null-checks and casts the view it is given.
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

public final class LegacyListButtonPromoBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton butNext;

  private LegacyListButtonPromoBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton butNext) {
    this.rootView = rootView;
    this.butNext = butNext;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListButtonPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListButtonPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.legacy_list_button_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListButtonPromoBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so this check turns a null root into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not an AppCompatButton.
    AppCompatButton butNext = (AppCompatButton) rootView;

    return new LegacyListButtonPromoBinding((AppCompatButton) rootView, butNext);
  }
}
