/*
 * Holds typed references to the views of the legacy_list_textmono_with_img_card_2 layout, whose
 * root is an InterceptingLinearLayout. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated view to bind. Both paths end in bind, which looks
 * up each child by id and builds the holder through the private constructor. Every field is final
 * and set once, so a binding always points at the views found when bind ran.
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

public final class LegacyListTextmonoWithImgCard2Binding implements ViewBinding {
  @NonNull
  private final InterceptingLinearLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final AppCompatTextView textView;

  private LegacyListTextmonoWithImgCard2Binding(@NonNull InterceptingLinearLayout rootView,
      @NonNull Guideline guideline3, @NonNull ImageView imageCard, @NonNull ImageView imageView38,
      @NonNull ImageView imageView43, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.imageCard = imageCard;
    this.imageView38 = imageView38;
    this.imageView43 = imageView43;
    this.textView = textView;
  }

  @Override
  @NonNull
  public InterceptingLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTextmonoWithImgCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no container to build layout params for the root from,
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTextmonoWithImgCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from parent without adding it. Attaching is done separately below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.legacy_list_textmono_with_img_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTextmonoWithImgCard2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first view findViewById can't find, and id still holds that
    // view's id, so the exception below names it.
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

      id = R.id.imageView38;
      ImageView imageView38 = rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = rootView.findViewById(id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an InterceptingLinearLayout.
      return new LegacyListTextmonoWithImgCard2Binding((InterceptingLinearLayout) rootView,
          guideline3, imageCard, imageView38, imageView43, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
