/*
 * Wraps the legacy_list_view_header_new_prof layout, which consists of a single AppCompatTextView
 * acting as both root and header. The inflate overloads pass the inflated view to bind, which
 * rejects null, casts the view, and stores the same object as both getRoot() and headerTextView.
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

public final class LegacyListViewHeaderNewProfBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView headerTextView;

  private LegacyListViewHeaderNewProfBinding(@NonNull AppCompatTextView rootView,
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
  public static LegacyListViewHeaderNewProfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListViewHeaderNewProfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added to parent after inflation, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.legacy_list_view_header_new_prof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListViewHeaderNewProfBinding bind(@NonNull View rootView) {
    // This check makes a null root fail right away with a message naming the parameter, since no
    // findViewById call would otherwise dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView headerTextView = (AppCompatTextView) rootView;

    // The cast throws ClassCastException if the layout's root is not an AppCompatTextView.
    return new LegacyListViewHeaderNewProfBinding((AppCompatTextView) rootView, headerTextView);
  }
}
