/*
 * Binds a label-and-value row: a ConstraintLayout holding labelText and valueText. Both inflate
 * overloads inflate the layout and end in bind. bind finds both children by ID and returns the
 * binding, or throws an exception naming the first missing ID.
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

public final class LegacyListTextFieldWithLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  private LegacyListTextFieldWithLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTextFieldWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTextFieldWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.legacy_list_text_field_with_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTextFieldWithLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go label first, then value. findViewById checks the root and its descendants, so
      // the first view carrying each ID is taken.
      id = R.id.label_text;
      AppCompatTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // Reassigning id before this search means a missing value_text, with label_text present,
      // produces an error naming value_text.
      id = R.id.value_text;
      AppCompatTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // Created only after both lookups succeed. The cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LegacyListTextFieldWithLabelBinding((ConstraintLayout) rootView, labelText,
          valueText);
    }
    // Converts the integer ID back to its resource name, so the exception message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
