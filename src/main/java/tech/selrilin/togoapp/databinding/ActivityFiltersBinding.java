/*
 * Binds the activity_filters layout, a LinearLayout root, to nine typed view fields. inflate
 * builds the tree and passes the root to bind. bind resolves the ids one after another in field
 * order and, once all are found, builds the binding through the private constructor. If any id is
 * absent, bind throws a NullPointerException naming the first missing one, so an instance always
 * has every field set.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ActivityFiltersBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The public fields are the root's descendants found by id, not
   * copies.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusUser;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final ImageView imageBackScann;

  @NonNull
  public final ImageView imageView10;

  /**
   * Typed as ConstraintLayout despite its name, so code using it must treat it as a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout scrollableLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  /**
   * Only bind calls this constructor, after checking that every argument is non-null.
   */
  private ActivityFiltersBinding(@NonNull LinearLayout rootView, @NonNull TextView bonusUser,
      @NonNull FrameLayout closeBtn, @NonNull ImageView imageBackScann,
      @NonNull ImageView imageView10, @NonNull ConstraintLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout scrollableLayout,
      @NonNull TextView textView2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.bonusUser = bonusUser;
    this.closeBtn = closeBtn;
    this.imageBackScann = imageBackScann;
    this.imageView10 = imageView10;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.scrollableLayout = scrollableLayout;
    this.textView2 = textView2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind. Passing the parent still
    // lets the root's layout attributes become layout parameters.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first null. For example, with both bonus_user
      // and textView5 missing, only bonus_user is reported.
      id = R.id.bonus_user;
      TextView bonusUser = rootView.findViewById(id);
      if (bonusUser == null) {
        break missingId;
      }

      id = R.id.close_btn;
      FrameLayout closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image_back_scann;
      ImageView imageBackScann = rootView.findViewById(id);
      if (imageBackScann == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      // The assignment checks the found view's class. A view with id linearLayout5 that is not a
      // ConstraintLayout throws ClassCastException instead of breaking to the missing-id path.
      ConstraintLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // This id is taken from the tech.selrilin.togogeapp R class rather than the imported R.
      id = tech.selrilin.togogeapp.R.id.scrollable_layout;
      LinearLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Arguments are positional, and several share the LinearLayout, ImageView or TextView types.
      // Keep them in the constructor's parameter order or views will be bound to the wrong fields.
      return new ActivityFiltersBinding((LinearLayout) rootView, bonusUser, closeBtn,
          imageBackScann, imageView10, linearLayout5, linearLayout6, scrollableLayout, textView2,
          textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
