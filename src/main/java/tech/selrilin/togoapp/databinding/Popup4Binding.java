/*
 * Binds the popup_4 layout, a ConstraintLayout root holding two buttons, seven image views, a
 * LinearLayout, six radio buttons and a text view, all reached through final fields. Both inflate
 * overloads end in bind. bind finds each child by ID in a fixed order and breaks to a shared error
 * path at the first one that is absent, so a binding exists only when every child was found. The
 * root is stored twice, as rootView and as linearLayout13.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class Popup4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  /**
   * bind assigns this from the root rather than from a lookup, so it can never be the cause of the
   * missing-ID error.
   */
  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final TextView textView79;

  /**
   * Takes the views in field order; the arguments are positional and many share a type, so
   * swapping two ImageViews or RadioButtons would still compile yet bind the wrong views.
   */
  private Popup4Binding(@NonNull ConstraintLayout rootView, @NonNull Button button4,
      @NonNull Button button5, @NonNull ImageView imageView, @NonNull ImageView imageView19,
      @NonNull ImageView imageView36, @NonNull ImageView imageView39,
      @NonNull ImageView imageView40, @NonNull ImageView imageView41,
      @NonNull ImageView imageView42, @NonNull ConstraintLayout linearLayout13,
      @NonNull LinearLayout linearLayout17, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
      @NonNull RadioButton radioButton6, @NonNull TextView textView79) {
    this.rootView = rootView;
    this.button4 = button4;
    this.button5 = button5;
    this.imageView = imageView;
    this.imageView19 = imageView19;
    this.imageView36 = imageView36;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.linearLayout13 = linearLayout13;
    this.linearLayout17 = linearLayout17;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.textView79 = textView79;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Popup4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Popup4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and attaching by hand keeps one bind path for both cases;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Popup4Binding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after any break it names the first
    // missing child. For example, if imageView36 is absent, lookups stop there and the message
    // names imageView36 even though later children were never checked.
    int id;
    missingId: {
      id = R.id.button4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      // Like every lookup here, the result is assigned to a typed local, so a view of another type
      // under this ID throws ClassCastException rather than breaking out.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = rootView.findViewById(id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = rootView.findViewById(id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = rootView.findViewById(id);
      if (imageView42 == null) {
        break missingId;
      }

      // No null check is needed, since the lookups above already dereferenced rootView; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout13 = (ConstraintLayout) rootView;

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = rootView.findViewById(id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = rootView.findViewById(id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      RadioButton radioButton5 = rootView.findViewById(id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radioButton6;
      RadioButton radioButton6 = rootView.findViewById(id);
      if (radioButton6 == null) {
        break missingId;
      }

      // textView79 is the last of seventeen lookups, so reaching the constructor means every
      // looked-up child was found.
      id = R.id.textView79;
      TextView textView79 = rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      // Casting the root again for rootView cannot fail here, because a root of another type would
      // already have failed at the earlier cast.
      return new Popup4Binding((ConstraintLayout) rootView, button4, button5, imageView, imageView19,
          imageView36, imageView39, imageView40, imageView41, imageView42,
          linearLayout13, linearLayout17, radioButton, radioButton2, radioButton3,
          radioButton4, radioButton5, radioButton6, textView79);
    }
    // getResourceName maps the failed ID to its package-qualified name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
