/*
 * Binds the history_footer_car tree, whose LinearLayout root is exposed twice: as the private root
 * and as historyLayoutFooterRoot. Only one child lookup is needed, for shifter_view, so bind
 * checks it directly instead of using a labeled block. A missing shifter_view ends in a
 * NullPointerException naming its id.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class HistoryFooterCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root.
   */
  @NonNull
  public final LinearLayout historyLayoutFooterRoot;

  @NonNull
  public final View shifterView;

  private HistoryFooterCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyLayoutFooterRoot, @NonNull View shifterView) {
    this.rootView = rootView;
    this.historyLayoutFooterRoot = historyLayoutFooterRoot;
    this.shifterView = shifterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFooterCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFooterCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.history_footer_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFooterCarBinding bind(@NonNull View rootView) {
    // No lookup is done: the root itself fills this field, so it is cast rather than searched for,
    // and a root that is not a LinearLayout throws a ClassCastException here.
    LinearLayout historyLayoutFooterRoot = (LinearLayout) rootView;

    View shifterView = rootView.findViewById(R.id.shifter_view);
    // On a null result the id is turned into its resource name for the exception message.
    if (shifterView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shifter_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HistoryFooterCarBinding((LinearLayout) rootView, historyLayoutFooterRoot,
        shifterView);
  }
}
