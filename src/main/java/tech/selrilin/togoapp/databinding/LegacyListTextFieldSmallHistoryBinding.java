/*
 * Binds a two-text ConstraintLayout row, leftBottomText and rightText. The inflate overloads
 * inflate the layout and defer to bind. bind resolves each child by ID and either returns a fully
 * populated binding or throws naming the first missing ID.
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

public final class LegacyListTextFieldSmallHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView leftBottomText;

  @NonNull
  public final AppCompatTextView rightText;

  private LegacyListTextFieldSmallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView leftBottomText, @NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.leftBottomText = leftBottomText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTextFieldSmallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTextFieldSmallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent is used only to build layout params. Attaching is
    // the caller's choice through the flag, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.legacy_list_text_field_small_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTextFieldSmallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, left_bottom_text then right_text. If both are absent, the error
    // names left_bottom_text, since the second lookup is never reached.
    missingId: {
      id = R.id.left_bottom_text;
      AppCompatTextView leftBottomText = rootView.findViewById(id);
      if (leftBottomText == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new LegacyListTextFieldSmallHistoryBinding((ConstraintLayout) rootView, leftBottomText,
          rightText);
    }
    // getResourceName yields the package-qualified name for the stored ID, so the message reads
    // like "Missing required view with ID: <package>:id/right_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
