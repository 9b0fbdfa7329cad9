/*
 * Binds the activity_country_code layout, a ConstraintLayout root with one RecyclerView, to typed
 * fields. inflate builds the tree and passes its root to bind, which either returns the binding or
 * throws naming c_rec_view if that view is absent.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cRecView;

  private ActivityCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cRecView) {
    this.rootView = rootView;
    this.cRecView = cRecView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent. The parent
    // argument still supplies layout parameters, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.c_rec_view;
      RecyclerView cRecView = rootView.findViewById(id);
      if (cRecView == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new ActivityCountryCodeBinding((ConstraintLayout) rootView, cRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
