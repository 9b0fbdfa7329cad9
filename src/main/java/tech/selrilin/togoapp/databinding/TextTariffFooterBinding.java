/*
 * Binds text_tariff_footer, whose root is a single AppCompatTextView with no child views to look
 * up, so the binding holds only that root.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class TextTariffFooterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private TextTariffFooterBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTariffFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTariffFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the text view itself rather than the parent, which the
    // cast in bind requires.
    View root = inflater.inflate(R.layout.text_tariff_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTariffFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes: a null root is rejected here. A
    // root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextTariffFooterBinding((AppCompatTextView) rootView);
  }
}
