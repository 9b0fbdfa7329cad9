/*
 * Binds the activity_docs layout, a LinearLayout root holding one inner LinearLayout, to typed
 * fields. inflate builds the tree and passes its root to bind, which returns the binding only if
 * scrollable_layout is found and otherwise throws naming that id.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ActivityDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout scrollableLayout;

  private ActivityDocsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scrollableLayout) {
    this.rootView = rootView;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent. When attachToParent is
    // true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The id comes from the tech.selrilin.togogeapp R class rather than the imported R.
      id = tech.selrilin.togogeapp.R.id.scrollable_layout;
      LinearLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // Both the root and scrollable_layout are LinearLayouts. The root passed to bind must be
      // one, or this cast throws ClassCastException.
      return new ActivityDocsBinding((LinearLayout) rootView, scrollableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
