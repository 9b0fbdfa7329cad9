/*
 * Binds a row layout with an InterceptingLinearLayout root and one AppCompatTextView child found
 * under text_view. Both inflate overloads inflate the layout and call bind, which performs the
 * single lookup. bind then returns the binding or throws naming the missing ID.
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

public final class LegacyListTextmonoWithImgBinding implements ViewBinding {
  @NonNull
  private final InterceptingLinearLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  private LegacyListTextmonoWithImgBinding(@NonNull InterceptingLinearLayout rootView,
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
  public static LegacyListTextmonoWithImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTextmonoWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a supplied parent only provides layout params. Attaching
    // is done afterwards by addView when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.legacy_list_textmono_with_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTextmonoWithImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root itself and then its descendants. The typed assignment casts
      // the result, so a match of another class throws ClassCastException.
      id = R.id.text_view;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Returned only when text_view was found. The root must be an InterceptingLinearLayout or
      // the cast throws.
      return new LegacyListTextmonoWithImgBinding((InterceptingLinearLayout) rootView, textView);
    }
    // Only one lookup can fail, so this message always names the text_view resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
