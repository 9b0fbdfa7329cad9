/*
 * Wraps the legacy_list_textmono_with_img_card layout, which has an InterceptingLinearLayout root,
 * a guideline, five image views and a text view, in one object with typed fields. Both inflate
 * overloads funnel into bind, so a binding made from a fresh inflation and one made from an
 * existing view are checked the same way. bind looks the children up in a fixed order and either
 * returns a complete holder or throws, so no field is ever left null.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.inspection.InterceptingLinearLayout;

public final class LegacyListTextmonoWithImgCardBinding implements ViewBinding {
  @NonNull
  private final InterceptingLinearLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final AppCompatTextView textView;

  private LegacyListTextmonoWithImgCardBinding(@NonNull InterceptingLinearLayout rootView,
      @NonNull Guideline guideline3, @NonNull ImageView imageCard, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull ImageView imageView37, @NonNull ImageView imageView54,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.imageCard = imageCard;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView37 = imageView37;
    this.imageView54 = imageView54;
    this.textView = textView;
  }

  @Override
  @NonNull
  public InterceptingLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTextmonoWithImgCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTextmonoWithImgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. Attaching is left to the check below so
    // inflation and attaching stay separate steps.
    View root = inflater.inflate(R.layout.legacy_list_textmono_with_img_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTextmonoWithImgCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if imageView35 is absent, imageCard and imageView34
    // have already been found, id is set to R.id.imageView35, the break skips the rest, and the
    // error names imageView35.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = rootView.findViewById(id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded. The cast throws ClassCastException for a
      // root of another type.
      return new LegacyListTextmonoWithImgCardBinding((InterceptingLinearLayout) rootView,
          guideline3, imageCard, imageView34, imageView35, imageView37, imageView54, textView);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
