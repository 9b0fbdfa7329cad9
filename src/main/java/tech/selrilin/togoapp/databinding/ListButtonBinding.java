/*
 * Wraps the list_button layout, whose root is itself an AppCompatButton. bind checks the root for
 * null, casts it, and stores the same object as both the root and listItemNormalButton. Both
 * inflate overloads lead to bind.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ListButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton listItemNormalButton;

  private ListButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton listItemNormalButton) {
    this.rootView = rootView;
    this.listItemNormalButton = listItemNormalButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the button. Adding it to
    // parent is decided by attachToParent below.
    View root = inflater.inflate(R.layout.list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListButtonBinding bind(@NonNull View rootView) {
    // The cast alone would let a null through, so the null check is done explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button field and the root are the same view. There is no child lookup and no failure
    // from a missing id.
    AppCompatButton listItemNormalButton = (AppCompatButton) rootView;

    return new ListButtonBinding((AppCompatButton) rootView, listItemNormalButton);
  }
}
