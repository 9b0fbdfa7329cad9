/*
 * Binds the activity_verify_mail layout, including a HeaderLayout from the app's ui.custom
 * package, to typed fields. inflate builds the tree and hands it to bind. bind looks up the
 * required children by id in a fixed order and throws, naming the first id it cannot find. The
 * root ConstraintLayout also serves as linearLayout7, so that field and getRoot return the same
 * object.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.custom.HeaderLayout;

public final class ActivityVerifyMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getSmsButton;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  /**
   * Refers to the same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView9;

  private ActivityVerifyMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getSmsButton, @NonNull HeaderLayout headerLayout,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ConstraintLayout linearLayout7, @NonNull ProgressBar progressBar,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.getSmsButton = getSmsButton;
    this.headerLayout = headerLayout;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.linearLayout7 = linearLayout7;
    this.progressBar = progressBar;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; when attachToParent is true, the tree
    // is added afterwards with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_verify_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyMailBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, which the code after the block uses to
    // build the message.
    missingId: {
      id = R.id.getSmsButton;
      Button getSmsButton = rootView.findViewById(id);
      if (getSmsButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // findViewById returns the view cast to the custom HeaderLayout type, so a view with this id
      // of another type fails with ClassCastException rather than with the missing-view error.
      HeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      // No lookup is done here. The root itself is taken, so this step needs no null check and
      // leaves id unchanged.
      ConstraintLayout linearLayout7 = (ConstraintLayout) rootView;

      id = tech.selrilin.togogeapp.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linearLayout7.
      return new ActivityVerifyMailBinding((ConstraintLayout) rootView, getSmsButton, headerLayout,
          imageView16, imageView17, imageView18, linearLayout7, progressBar, textView9);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
