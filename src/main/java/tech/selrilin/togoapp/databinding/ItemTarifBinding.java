/*
 * Binds item_tarif: a ConstraintLayout root holding a LinearLayout, an ImageView and a TextView,
 * each required and found by id in bind. inflate creates the tree, attaches it to parent only on
 * request and passes it to bind. A binding is returned only when all three lookups succeed.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ItemTarifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgActiv;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final TextView textTName;

  private ItemTarifBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bgActiv,
      @NonNull ImageView imageInfo, @NonNull TextView textTName) {
    this.rootView = rootView;
    this.bgActiv = bgActiv;
    this.imageInfo = imageInfo;
    this.textTName = textTName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_tarif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarifBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if bg_activ is present but image_info is not, id equals R.id.image_info when the
    // break runs, so the exception names image_info and text_t_name is never searched.
    missingId: {
      id = R.id.bg_activ;
      LinearLayout bgActiv = rootView.findViewById(id);
      if (bgActiv == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = rootView.findViewById(id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.text_t_name;
      TextView textTName = rootView.findViewById(id);
      if (textTName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemTarifBinding((ConstraintLayout) rootView, bgActiv, imageInfo, textTName);
    }
    // Only reached through a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
