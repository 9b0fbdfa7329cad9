/*
 * Binds the list_view_header layout, whose root is itself the AppCompatTextView exposed as
 * headerTextView. inflate hands the inflated root to bind, which needs no ID lookups and only
 * checks for null before casting.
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

public final class ListViewHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView headerTextView;

  private ListViewHeaderBinding(@NonNull AppCompatTextView rootView,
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
  public static ListViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure paths are this null check and the cast below,
    // which throws ClassCastException if the root is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView headerTextView = (AppCompatTextView) rootView;

    // rootView and headerTextView hold the same object, so getRoot and the field are
    // interchangeable.
    return new ListViewHeaderBinding((AppCompatTextView) rootView, headerTextView);
  }
}
