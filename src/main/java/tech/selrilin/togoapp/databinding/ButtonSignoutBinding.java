/*
 * Binds the button_signout layout, whose only required child is the AppCompatButton with id
 * but_next. inflate creates the tree and passes it to bind. bind finds the button and throws
 * NullPointerException naming the id if it is absent; otherwise it wraps the button with the
 * ConstraintLayout root.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ButtonSignoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butNext;

  private ButtonSignoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butNext) {
    this.rootView = rootView;
    this.butNext = butNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSignoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that the optional addView below is the only place the
    // tree is attached; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.button_signout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSignoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to but_next, the only id this method tries.
    missingId: {
      id = R.id.but_next;
      AppCompatButton butNext = rootView.findViewById(id);
      if (butNext == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails at this cast.
      return new ButtonSignoutBinding((ConstraintLayout) rootView, butNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
