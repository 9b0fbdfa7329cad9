/*
 * Wraps the list_smal_text layout, whose root is a single AppCompatTextView, so callers reach that
 * text view as footerText. Both inflate overloads pass the inflated root to bind, which casts it
 * and stores it both as the root and as footerText.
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

public final class ListSmalTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView footerText;

  private ListSmalTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSmalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSmalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent supply layout params only, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_smal_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSmalTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the root is the text view; the cast throws ClassCastException
    // if the root is any other type.
    AppCompatTextView footerText = (AppCompatTextView) rootView;

    return new ListSmalTextBinding((AppCompatTextView) rootView, footerText);
  }
}
