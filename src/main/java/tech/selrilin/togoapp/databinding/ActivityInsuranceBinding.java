/*
 * Binds the activity_insurance layout, whose ConstraintLayout root holds a button, a content text
 * view, a LoadingPanel, a ProgressBar and a RadioGroup. bind finds the five children in a fixed
 * order and stops at the first missing one. Otherwise it builds the binding around the root.
 * inflate reaches bind after inflating without attaching.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.custom.LoadingPanel;

public final class ActivityInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView content;

  @NonNull
  public final LoadingPanel loadingPanel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed RadioGroup here, so in this layout the view with id scrollable_layout must be a
   * RadioGroup, whereas other bindings here read that id as a LinearLayout.
   */
  @NonNull
  public final RadioGroup scrollableLayout;

  private ActivityInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull TextView content,
      @NonNull LoadingPanel loadingPanel, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup scrollableLayout) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.loadingPanel = loadingPanel;
    this.progressBar = progressBar;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the tree detached until addView runs, if it runs at all.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Several ids below are read from R classes other than the local one; the lookup and the
      // failure handling are the same for each.
      id = tech.selrilin.togogeapp.R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = com.hbb20.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.loadingPanel;
      LoadingPanel loadingPanel = rootView.findViewById(id);
      if (loadingPanel == null) {
        break missingId;
      }

      // Uses the id progressBar, a different id from the progress_bar looked up by the SMS
      // binding.
      id = tech.selrilin.togogeapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.scrollable_layout;
      // The generic findViewById result is assigned to a RadioGroup. A LinearLayout under this id
      // throws ClassCastException here instead of breaking out with the id.
      RadioGroup scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a ConstraintLayout root.
      return new ActivityInsuranceBinding((ConstraintLayout) rootView, button, content,
          loadingPanel, progressBar, scrollableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
