/*
 * Binds the legacy_list_two_tv_seek layout, whose ConstraintLayout root holds a bottom and a top
 * text view, to two typed fields. inflate builds the tree and hands it to bind. bind checks
 * bottom_text first and then top_text, and throws naming the first one missing, so a returned
 * binding always holds both views.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class LegacyListTwoTvSeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatTextView topText;

  private LegacyListTwoTvSeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomText, @NonNull AppCompatTextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTwoTvSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTwoTvSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. When attachToParent is true the root is added by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.legacy_list_two_tv_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTwoTvSeekBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves the block with id pointing at the lookup that failed. For example, a
    // missing top_text leaves id equal to R.id.top_text.
    missingId: {
      id = R.id.bottom_text;
      AppCompatTextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.top_text;
      AppCompatTextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new LegacyListTwoTvSeekBinding((ConstraintLayout) rootView, bottomText, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
