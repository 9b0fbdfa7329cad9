/*
 * Binds the header_layout tree: its LinearLayout root plus two required TextViews that bind finds
 * by id. inflate builds the tree, attaches it to a parent only on request and then hands it to
 * bind, which either returns a complete binding or throws a NullPointerException naming the
 * missing id.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerDescr;

  @NonNull
  public final TextView headerTitle;

  private HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView headerDescr,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerDescr = headerDescr;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // header_descr is looked up first, so if both views are absent the message names header_descr.
    missingId: {
      id = R.id.header_descr;
      TextView headerDescr = rootView.findViewById(id);
      if (headerDescr == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new HeaderLayoutBinding((LinearLayout) rootView, headerDescr, headerTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
