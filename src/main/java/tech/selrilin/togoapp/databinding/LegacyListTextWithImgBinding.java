/*
 * Binds a row whose root is an InterceptingLinearLayout containing a single AppCompatTextView.
 * Both inflate overloads inflate the layout resource and hand the result to bind. bind locates the
 * text view by ID, and fails with an exception naming the ID when it is missing.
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
import tech.selrilin.togoapp.ui.inspection.InterceptingLinearLayout;

public final class LegacyListTextWithImgBinding implements ViewBinding {
  @NonNull
  private final InterceptingLinearLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  private LegacyListTextWithImgBinding(@NonNull InterceptingLinearLayout rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public InterceptingLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTextWithImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTextWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, sets only layout params. The caller's
    // flag then controls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.legacy_list_text_with_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTextWithImgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the single lookup a shared exit to the error path. id keeps
    // R.id.text_view so the message can name it.
    missingId: {
      id = R.id.text_view;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Both the lookup and the cast must succeed. A root that is not an InterceptingLinearLayout
      // throws ClassCastException even when the text view exists.
      return new LegacyListTextWithImgBinding((InterceptingLinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
