/*
 * Binds a ConstraintLayout row of nine child views: three images, five text views and a plain
 * view4. Both inflate overloads inflate the layout resource and pass it to bind. bind looks up the
 * children one by one in a fixed order. It builds the binding only when all nine are found, and
 * otherwise throws an exception naming the first ID that is absent.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class LegacyListTextFieldSmallHistoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final AppCompatTextView leftBottomText;

  @NonNull
  public final AppCompatTextView leftBottomText2;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView rightText2;

  @NonNull
  public final AppCompatTextView rightText5;

  /**
   * Typed as plain View, so any widget class carrying this ID is accepted without a cast failure.
   */
  @NonNull
  public final View view4;

  private LegacyListTextFieldSmallHistoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView26, @NonNull ImageView imageView30, @NonNull ImageView imageView32,
      @NonNull AppCompatTextView leftBottomText, @NonNull AppCompatTextView leftBottomText2,
      @NonNull AppCompatTextView rightText, @NonNull AppCompatTextView rightText2,
      @NonNull AppCompatTextView rightText5, @NonNull View view4) {
    this.rootView = rootView;
    this.imageView26 = imageView26;
    this.imageView30 = imageView30;
    this.imageView32 = imageView32;
    this.leftBottomText = leftBottomText;
    this.leftBottomText2 = leftBottomText2;
    this.rightText = rightText;
    this.rightText2 = rightText2;
    this.rightText5 = rightText5;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyListTextFieldSmallHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyListTextFieldSmallHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. The parent, if supplied, only shapes layout params,
    // and addView below attaches when the caller asks, requiring a non-null parent then.
    View root = inflater.inflate(R.layout.legacy_list_text_field_small_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyListTextFieldSmallHistoryNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so whichever break fires leaves the failing ID in place
    // for the message below.
    missingId: {
      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.left_bottom_text;
      AppCompatTextView leftBottomText = rootView.findViewById(id);
      if (leftBottomText == null) {
        break missingId;
      }

      // The typed assignment adds an implicit cast, so a view under this ID that is not an
      // AppCompatTextView throws ClassCastException rather than being reported as missing.
      id = R.id.left_bottom_text_2;
      AppCompatTextView leftBottomText2 = rootView.findViewById(id);
      if (leftBottomText2 == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text2;
      AppCompatTextView rightText2 = rootView.findViewById(id);
      if (rightText2 == null) {
        break missingId;
      }

      id = R.id.right_text5;
      AppCompatTextView rightText5 = rootView.findViewById(id);
      if (rightText5 == null) {
        break missingId;
      }

      // Last of the nine lookups. Reaching the constructor means every earlier check passed, so
      // each stored field is non-null as annotated.
      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      return new LegacyListTextFieldSmallHistoryNewBinding((ConstraintLayout) rootView, imageView26,
          imageView30, imageView32, leftBottomText, leftBottomText2, rightText, rightText2,
          rightText5, view4);
    }
    // For example, if imageView26 through right_text2 all exist but right_text5 does not, id
    // equals R.id.right_text5 here. view4 is then never searched, and the message names the
    // right_text5 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
