/*
 * Binds the activity_get_sms layout: a ConstraintLayout root with a button, a guideline, two
 * images, a LinearLayout, two TextInputLayouts with their edit texts, and a progress bar. bind
 * walks these ids in a fixed order and throws at the first one that is absent. One field,
 * linearLayout2, is never looked up; it is the root itself, cast to ConstraintLayout. inflate only
 * creates the tree and then delegates to bind.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.selrilin.togoapp.R;

public final class ActivityGetSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getSmsButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageScreen;

  @NonNull
  public final ImageView imageView6;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextInputEditText phoneInp;

  @NonNull
  public final TextInputEditText phoneInp1;

  @NonNull
  public final TextInputLayout phoneInpLayout;

  @NonNull
  public final TextInputLayout phoneInpLayout1;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root arrives twice, as rootView and as linearLayout2, and both fields end up holding the
   * same view.
   */
  private ActivityGetSmsBinding(@NonNull ConstraintLayout rootView, @NonNull Button getSmsButton,
      @NonNull Guideline guideline, @NonNull ImageView imageScreen, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextInputEditText phoneInp, @NonNull TextInputEditText phoneInp1,
      @NonNull TextInputLayout phoneInpLayout, @NonNull TextInputLayout phoneInpLayout1,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.getSmsButton = getSmsButton;
    this.guideline = guideline;
    this.imageScreen = imageScreen;
    this.imageView6 = imageView6;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.phoneInp = phoneInp;
    this.phoneInp1 = phoneInp1;
    this.phoneInpLayout = phoneInpLayout;
    this.phoneInpLayout1 = phoneInpLayout1;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_get_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.getSmsButton;
      Button getSmsButton = rootView.findViewById(id);
      if (getSmsButton == null) {
        break missingId;
      }

      // A Guideline is a helper for constraints, but it must still exist as a view with this id or
      // bind fails.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_screen;
      ImageView imageScreen = rootView.findViewById(id);
      if (imageScreen == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      // No id is assigned here and nothing can be missing, so this step never breaks out. The cast
      // does run now, so a root that is not a ConstraintLayout throws ClassCastException before
      // linearLayout3 and the phone inputs are looked up.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Each edit text and its TextInputLayout are checked separately. If phoneInp1 and
      // phoneInpLayout are both missing, the message names phoneInp1, because it is checked first.
      id = R.id.phoneInp;
      TextInputEditText phoneInp = rootView.findViewById(id);
      if (phoneInp == null) {
        break missingId;
      }

      id = R.id.phoneInp1;
      TextInputEditText phoneInp1 = rootView.findViewById(id);
      if (phoneInp1 == null) {
        break missingId;
      }

      id = R.id.phoneInpLayout;
      TextInputLayout phoneInpLayout = rootView.findViewById(id);
      if (phoneInpLayout == null) {
        break missingId;
      }

      id = R.id.phoneInpLayout1;
      TextInputLayout phoneInpLayout1 = rootView.findViewById(id);
      if (phoneInpLayout1 == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root was already cast at linearLayout2, so this second cast cannot fail by the time it
      // is reached.
      return new ActivityGetSmsBinding((ConstraintLayout) rootView, getSmsButton, guideline,
          imageScreen, imageView6, linearLayout2, linearLayout3, phoneInp, phoneInp1, phoneInpLayout,
          phoneInpLayout1, progressBar);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
