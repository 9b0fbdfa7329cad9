/*
 * Binds the activity_faq layout, a ConstraintLayout root with an expandable list, a progress bar
 * and an edit text, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up the three ids in order and stops at the first missing one, throwing with its name. Only
 * when all three are found does it return a binding.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView expListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText textForMeasuring;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView expListView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatEditText textForMeasuring) {
    this.rootView = rootView;
    this.expListView = expListView;
    this.progressBar = progressBar;
    this.textForMeasuring = textForMeasuring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. The parent, if given, is
    // used only for layout parameters until the root is attached below.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.expListView;
      ExpandableListView expListView = rootView.findViewById(id);
      if (expListView == null) {
        break missingId;
      }

      // This id is taken from the tech.selrilin.togogeapp R class while the other two come from
      // the imported R.
      id = tech.selrilin.togogeapp.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // text_for_measuring must be an AppCompatEditText or a subclass; a different view class
      // under this id fails the assignment with ClassCastException.
      id = R.id.text_for_measuring;
      AppCompatEditText textForMeasuring = rootView.findViewById(id);
      if (textForMeasuring == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityFaqBinding((ConstraintLayout) rootView, expListView, progressBar,
          textForMeasuring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
