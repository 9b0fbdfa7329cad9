/*
 * Binds a ConstraintLayout row containing three text views: leftBottomText, leftTopText and
 * rightText. Both inflate overloads inflate the row's layout resource and hand it to bind. bind
 * looks up the children by ID in a fixed order and throws on the first one it cannot find. A
 * successful bind stores the root and all three children in final fields.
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

public final class LegacyListTextFieldHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView leftBottomText;

  @NonNull
  public final AppCompatTextView leftTopText;

  @NonNull
  public final AppCompatTextView rightText;

  private LegacyListTextFieldHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView leftBottomText, @NonNull AppCompatTextView leftTopText,
      @NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.leftBottomText = leftBottomText;
    this.leftTopText = leftTopText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTextFieldHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTextFieldHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent contributes only layout params, and attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.legacy_list_text_field_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTextFieldHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming exactly
    // the view that was missing.
    missingId: {
      id = R.id.left_bottom_text;
      AppCompatTextView leftBottomText = rootView.findViewById(id);
      if (leftBottomText == null) {
        break missingId;
      }

      // For example, if left_bottom_text is found but left_top_text is not, the break here makes
      // the message report left_top_text, and right_text is never searched.
      id = R.id.left_top_text;
      AppCompatTextView leftTopText = rootView.findViewById(id);
      if (leftTopText == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails with ClassCastException even after every child was found.
      return new LegacyListTextFieldHistoryBinding((ConstraintLayout) rootView, leftBottomText,
          leftTopText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
