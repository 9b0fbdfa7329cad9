/*
 * Binds legacy_list_custom_pay_large_ic: a ConstraintLayout root and one required ImageView that
 * bind finds by id. bind keeps the labeled-block form even with a single lookup, so a missing view
 * is reported the same way as in the bindings with several lookups.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class LegacyListCustomPayLargeIcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMC;

  private LegacyListCustomPayLargeIcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMC) {
    this.rootView = rootView;
    this.imageViewMC = imageViewMC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListCustomPayLargeIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListCustomPayLargeIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.legacy_list_custom_pay_large_ic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListCustomPayLargeIcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is one lookup, so the only message this method can produce names the imageViewMC
    // resource.
    missingId: {
      id = R.id.imageViewMC;
      ImageView imageViewMC = rootView.findViewById(id);
      if (imageViewMC == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException.
      return new LegacyListCustomPayLargeIcBinding((ConstraintLayout) rootView, imageViewMC);
    }
    // Only reached after the break, with id still set to R.id.imageViewMC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
