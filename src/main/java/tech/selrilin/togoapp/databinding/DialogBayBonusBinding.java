/*
 * Binds the dialog_bay_bonus layout: two buttons, two ConstraintLayout Guidelines, an ImageView,
 * an inner ConstraintLayout and two TextViews. inflate creates the tree and passes it to bind.
 * bind looks the children up in the order button_no, button_yes, guideline5, guideline6,
 * imageButton, linearLayout9, text_bonus_dialog, textView16, stops at the first null, and throws
 * with that id's name. Once all eight are found, they are held in one immutable binding whose root
 * is the top ConstraintLayout.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class DialogBayBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageButton;

  /**
   * Found by id like the other children, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView textBonusDialog;

  @NonNull
  public final TextView textView16;

  private DialogBayBonusBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNo,
      @NonNull Button buttonYes, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ImageView imageButton, @NonNull ConstraintLayout linearLayout9,
      @NonNull TextView textBonusDialog, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageButton = imageButton;
    this.linearLayout9 = linearLayout9;
    this.textBonusDialog = textBonusDialog;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBayBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBayBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params during inflation; attaching is done separately below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bay_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBayBonusBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared throw with id set to the view that was not found.
    missingId: {
      id = R.id.button_no;
      Button buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      // Guidelines are views in the ConstraintLayout tree, so findViewById finds them like any
      // other child.
      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageButton;
      // imageButton is typed as an ImageView, so the view with this id must be an ImageView or one
      // of its subclasses.
      ImageView imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      // This lookup searches the tree for linearLayout9, and findViewById also checks the root's
      // own id. The result is whichever view in the tree carries that id.
      ConstraintLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.text_bonus_dialog;
      TextView textBonusDialog = rootView.findViewById(id);
      if (textBonusDialog == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout; any other type fails here.
      return new DialogBayBonusBinding((ConstraintLayout) rootView, buttonNo, buttonYes, guideline5,
          guideline6, imageButton, linearLayout9, textBonusDialog, textView16);
    }
    // For example, if guideline6 is absent, the first three lookups succeed and the message names
    // guideline6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
