/*
 * Binds the activity_act layout, a ConstraintLayout root holding a button and a text view, to
 * typed fields. inflate builds the tree and hands its root to bind. bind resolves each id in turn
 * and either returns a binding holding all the views or throws, naming the first id it could not
 * find.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ActivityActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butOk;

  @NonNull
  public final TextView content;

  private ActivityActBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton butOk,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.butOk = butOk;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.but_ok;
      AppCompatButton butOk = rootView.findViewById(id);
      if (butOk == null) {
        break missingId;
      }

      // This id comes from com.hbb20.R rather than the app's R, so the layout's text view must
      // carry the id defined in that library's resources.
      id = com.hbb20.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a
      // ConstraintLayout.
      return new ActivityActBinding((ConstraintLayout) rootView, butOk, content);
    }
    // getResourceName gives the full package:type/entry form, so a missing but_ok is reported with
    // a name ending in id/but_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
