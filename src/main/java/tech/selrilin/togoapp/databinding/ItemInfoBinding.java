/*
 * Binds item_info: a ConstraintLayout root with a required ImageView and TextView that bind finds
 * by id. inflate builds the tree, optionally attaches it and then calls bind. bind returns a
 * complete binding or throws a NullPointerException naming the first missing id.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageInfoMap;

  @NonNull
  public final TextView textInfoMap;

  private ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageInfoMap,
      @NonNull TextView textInfoMap) {
    this.rootView = rootView;
    this.imageInfoMap = imageInfoMap;
    this.textInfoMap = textInfoMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // image_info_map is checked first, so if both views are missing the message names
    // image_info_map.
    missingId: {
      id = R.id.image_info_map;
      ImageView imageInfoMap = rootView.findViewById(id);
      if (imageInfoMap == null) {
        break missingId;
      }

      id = R.id.text_info_map;
      TextView textInfoMap = rootView.findViewById(id);
      if (textInfoMap == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemInfoBinding((ConstraintLayout) rootView, imageInfoMap, textInfoMap);
    }
    // Only reached after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
