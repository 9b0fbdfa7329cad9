/*
 * Binds the dialog_prom_code_good layout to typed fields for a cancel TextView, a content
 * LinearLayout, an image and two titles. inflate builds the tree and passes it to bind. bind looks
 * the children up by id in order and throws, naming the first one missing. The root
 * ConstraintLayout also serves as dialogContainer, so that field and getRoot hold the same object.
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

public final class DialogPromCodeGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout content;

  /**
   * Same object as rootView; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private DialogPromCodeGoodBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogPromCodeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromCodeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation and handled below with addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prom_code_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromCodeGoodBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the code after the block can report which one returned
    // null.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // This id comes from the com.hbb20 library's R class rather than the imported app R. The
      // tree must still contain a LinearLayout carrying it, or bind fails here.
      id = com.hbb20.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Taking the root directly needs no null check and leaves id at the content id.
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

      // rootView is passed as both the root and dialogContainer, after a cast that fails for any
      // non-ConstraintLayout root.
      return new DialogPromCodeGoodBinding((ConstraintLayout) rootView, cancelButton, content,
          dialogContainer, imageTitle, title, title2);
    }
    // The message uses the full resource name; for a missing title2 it names title2 after the four
    // earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
