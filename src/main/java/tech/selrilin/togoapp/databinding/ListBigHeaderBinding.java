/*
 * Binds the list_big_header layout, a LinearLayout holding a big and a small header text, to typed
 * fields. inflate uses the layout id from the imported R class and passes the tree to bind. bind
 * then looks both texts up and either returns a full binding or throws, so callers never see a
 * half-filled one.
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

public final class ListBigHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigHeaderText;

  @NonNull
  public final TextView smallHeaderText;

  private ListBigHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView bigHeaderText,
      @NonNull TextView smallHeaderText) {
    this.rootView = rootView;
    this.bigHeaderText = bigHeaderText;
    this.smallHeaderText = smallHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBigHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the imported tech.selrilin.togoapp.R class. Only the view ids in
    // bind use the other class.
    View root = inflater.inflate(R.layout.list_big_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids used here come from the tech.selrilin.togogeapp R class and not the imported one.
   * big_header_text is checked first, and the first missing id is named in the error.
   */
  @NonNull
  public static ListBigHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = tech.selrilin.togogeapp.R.id.big_header_text;
      TextView bigHeaderText = rootView.findViewById(id);
      if (bigHeaderText == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.small_header_text;
      TextView smallHeaderText = rootView.findViewById(id);
      if (smallHeaderText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListBigHeaderBinding((LinearLayout) rootView, bigHeaderText, smallHeaderText);
    }
    // If the failing id is unknown to rootView's resources, getResourceName throws
    // Resources.NotFoundException rather than reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
