/*
 * Gives typed access to the views of the fragment_prime_car layout, whose root must be a
 * LinearLayout. bind checks two child IDs and also exposes the root a second time, as container.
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
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class FragmentPrimeCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  /**
   * The rootView and container arguments are the same object when called from bind.
   */
  private FragmentPrimeCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
      @NonNull LinearLayout container, @NonNull TextView name) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so bind receives the layout root; a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prime_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // carImage is looked up before the root is cast. A missing carImage is therefore reported by
      // ID, while a root that is not a LinearLayout throws ClassCastException before name is
      // checked.
      id = R.id.carImage;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      // The root view itself is the container
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Because rootView is passed as both root and container, getRoot() and container return the
      // same view.
      return new FragmentPrimeCarBinding((LinearLayout) rootView, carImage, container, name);
    }
    // Resolves the ID of the first missing view to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
