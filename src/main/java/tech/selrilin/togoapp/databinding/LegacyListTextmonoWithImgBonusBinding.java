/*
 * Binds an InterceptingLinearLayout row holding two Guidelines, two ImageViews, two
 * AppCompatTextViews and a plain TextView. Both inflate overloads inflate the layout and pass it
 * to bind. bind runs seven ID lookups in a fixed order. It builds the binding only when all seven
 * succeed, otherwise throwing an exception that names the first missing ID.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.inspection.InterceptingLinearLayout;

public final class LegacyListTextmonoWithImgBonusBinding implements ViewBinding {
  @NonNull
  private final InterceptingLinearLayout rootView;

  /**
   * Guidelines are kept as fields like any other child, so the layout must still contain them for
   * bind to succeed.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Declared as TextView rather than AppCompatTextView, so the cast at lookup accepts any TextView
   * subclass under textView15.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final AppCompatTextView textView2;

  private LegacyListTextmonoWithImgBonusBinding(@NonNull InterceptingLinearLayout rootView,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView imageView31,
      @NonNull ImageView imageView33, @NonNull AppCompatTextView textView,
      @NonNull TextView textView15, @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView31 = imageView31;
    this.imageView33 = imageView33;
    this.textView = textView;
    this.textView15 = textView15;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public InterceptingLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTextmonoWithImgBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTextmonoWithImgBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation: the parent, when present, serves only for layout params. addView
    // then attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.legacy_list_textmono_with_img_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTextmonoWithImgBonusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. A break then leaves id pointing at the view that was
    // not found, which the error path resolves to a name.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // For example, if guideline3 through text_view all exist but textView15 does not, the break
      // here leaves id equal to R.id.textView15, and text_view_2 is never searched.
      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // All seven lookups passed, so every field is non-null. The root cast still throws
      // ClassCastException if the top view is not an InterceptingLinearLayout.
      return new LegacyListTextmonoWithImgBonusBinding((InterceptingLinearLayout) rootView,
          guideline3, guideline4, imageView31, imageView33, textView, textView15, textView2);
    }
    // The resource name gives the package-qualified entry for the failed ID, so the exception
    // points at a named view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
