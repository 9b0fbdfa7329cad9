/*
 * Wraps the legacy_list_view_header_radio layout, whose only view is an AppCompatRadioButton root.
 * No child fields exist, so getRoot() is the sole way to reach the button. bind does nothing
 * beyond the null check and the cast.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class LegacyListViewHeaderRadioBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  private LegacyListViewHeaderRadioBinding(@NonNull AppCompatRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListViewHeaderRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListViewHeaderRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller receives the button unattached and must add it to a
    // container itself.
    View root = inflater.inflate(R.layout.legacy_list_view_header_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListViewHeaderRadioBinding bind(@NonNull View rootView) {
    // The check rejects a null root before the cast, where a null would otherwise pass through
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatRadioButton.
    return new LegacyListViewHeaderRadioBinding((AppCompatRadioButton) rootView);
  }
}
