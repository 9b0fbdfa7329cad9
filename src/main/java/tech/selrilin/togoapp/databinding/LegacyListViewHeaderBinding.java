/*
 * Wraps the legacy_list_view_header layout, whose root is itself the AppCompatTextView that shows
 * the header. Because there are no children to search, bind only checks the root for null and
 * casts it. rootView and headerTextView then refer to the same view object.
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

public final class LegacyListViewHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView headerTextView;

  private LegacyListViewHeaderBinding(@NonNull AppCompatTextView rootView,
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
  public static LegacyListViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legacy_list_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListViewHeaderBinding bind(@NonNull View rootView) {
    // bind never calls a method on rootView here, so without this explicit check a null root would
    // go unnoticed until the first use of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerTextView is the root itself, not a child looked up by id. Changing either field's view
    // changes both.
    AppCompatTextView headerTextView = (AppCompatTextView) rootView;

    return new LegacyListViewHeaderBinding((AppCompatTextView) rootView, headerTextView);
  }
}
