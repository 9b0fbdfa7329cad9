/*
 * Binds legacy_list_button_add_card, whose root is the AppCompatButton itself. butNext and getRoot
 * return that same object, so bind casts the root instead of looking anything up.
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

public final class LegacyListButtonAddCardBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton butNext;

  private LegacyListButtonAddCardBinding(@NonNull AppCompatButton rootView,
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
  public static LegacyListButtonAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListButtonAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.legacy_list_button_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListButtonAddCardBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check stops a null root with a NullPointerException
    // whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatButton throws a ClassCastException here.
    AppCompatButton butNext = (AppCompatButton) rootView;

    return new LegacyListButtonAddCardBinding((AppCompatButton) rootView, butNext);
  }
}
