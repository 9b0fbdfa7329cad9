/*
 * Holds a list-row layout whose root view is itself the text view, so the same AppCompatTextView
 * serves as both the root and headerTextView. Both inflate overloads end in bind, which also
 * accepts a view inflated elsewhere.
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

public final class LegacyListSmallSimpleTextviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView headerTextView;

  private LegacyListSmallSimpleTextviewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListSmallSimpleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListSmallSimpleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here lets the parent supply only layout params. Attaching
    // happens separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.legacy_list_small_simple_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListSmallSimpleTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast once and shared by both fields. A root of another
    // class throws ClassCastException here.
    AppCompatTextView headerTextView = (AppCompatTextView) rootView;

    return new LegacyListSmallSimpleTextviewBinding((AppCompatTextView) rootView, headerTextView);
  }
}
