/*
 * Holds typed references to the child views of the activity_finish_inspect layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and hand its root to bind; bind can
 * also be called directly on a root that is already inflated. bind looks up each child by id in a
 * fixed order and throws at the first one it cannot find. The root stays private behind getRoot,
 * while each child is a public final field set once by the private constructor.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.custom.LoadingPanel;

public final class ActivityFinishInspectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butNext;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatTextView headerImages;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final LoadingPanel loadingPanel;

  @NonNull
  public final LinearLayout scrollableLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * set to null.
   */
  private ActivityFinishInspectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butNext, @NonNull ConstraintLayout constraintLayout4,
      @NonNull AppCompatTextView headerImages, @NonNull ImageButton imageButtonClose,
      @NonNull LoadingPanel loadingPanel, @NonNull LinearLayout scrollableLayout) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.constraintLayout4 = constraintLayout4;
    this.headerImages = headerImages;
    this.imageButtonClose = imageButtonClose;
    this.loadingPanel = loadingPanel;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the tree is fully built before it joins
    // the parent; passing the parent still lets the inflater create layout params that fit it.
    View root = inflater.inflate(R.layout.activity_finish_inspect, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishInspectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, and the lookups run in declaration order. If both
      // headerImages and loadingPanel are missing, the break happens at headerImages, so only that
      // id is reported.
      id = R.id.but_next;
      AppCompatButton butNext = rootView.findViewById(id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.headerImages;
      AppCompatTextView headerImages = rootView.findViewById(id);
      if (headerImages == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = rootView.findViewById(id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.loadingPanel;
      LoadingPanel loadingPanel = rootView.findViewById(id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.scrollable_layout;
      LinearLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityFinishInspectBinding((ConstraintLayout) rootView, butNext,
          constraintLayout4, headerImages, imageButtonClose, loadingPanel, scrollableLayout);
    }
    // Turns the numeric id into its full resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
