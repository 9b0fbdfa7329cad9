/*
 * Binds the dialog_prom_code_not_found layout with the same view set as the found-code dialog: a
 * cancel TextView, a content LinearLayout, an image and two title TextViews. inflate creates the
 * tree and passes it to bind. bind checks each required id in order and throws with the first
 * missing id's name. The top ConstraintLayout is both the root and dialogContainer.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class DialogPromCodeNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the root view itself, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private DialogPromCodeNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout content,
      @NonNull ConstraintLayout dialogContainer, @NonNull ImageView imageTitle,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.content = content;
    this.dialogContainer = dialogContainer;
    this.imageTitle = imageTitle;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromCodeNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromCodeNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params at this step; the addView below does the
    // attaching, so parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_prom_code_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromCodeNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the return, so control reaches the throw only when a lookup
    // failed.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // This id is read from the com.hbb20 library's R class, not the app's R. A LinearLayout with
      // that id must exist in this tree, or bind throws here.
      id = com.hbb20.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // No lookup or null check is needed, and id keeps the content id until the next lookup.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.image_title;
      ImageView imageTitle = rootView.findViewById(id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The same root object fills both the rootView and dialogContainer parameters; the cast
      // throws if the top view is not a ConstraintLayout.
      return new DialogPromCodeNotFoundBinding((ConstraintLayout) rootView, cancelButton, content,
          dialogContainer, imageTitle, title, title2);
    }
    // If image_title is absent, for example, cancel_button and content succeed and the message
    // names image_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
