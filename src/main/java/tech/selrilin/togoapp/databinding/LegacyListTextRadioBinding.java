/*
 * Binds a layout whose root is a single TwoTextRadioButton, so the binding carries no child
 * fields. Both inflate overloads inflate the layout and pass it to bind, which just casts and
 * wraps the root.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.inspection.TwoTextRadioButton;

public final class LegacyListTextRadioBinding implements ViewBinding {
  @NonNull
  private final TwoTextRadioButton rootView;

  private LegacyListTextRadioBinding(@NonNull TwoTextRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TwoTextRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTextRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTextRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. Attaching happens
    // below via addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.legacy_list_text_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTextRadioBinding bind(@NonNull View rootView) {
    // An explicit check: bind never calls a method on rootView, so without it a null would be
    // wrapped silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new LegacyListTextRadioBinding((TwoTextRadioButton) rootView);
  }
}
