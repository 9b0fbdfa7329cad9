/*
 * Binds item_circle_links: a FrameLayout root and three required child views that bind finds by
 * id. They are held as plain View fields, so callers get no widget-specific methods from them.
 * inflate creates the tree, optionally attaches it and then calls bind, which either returns a
 * binding with all three fields set or throws a NullPointerException naming the first id it did
 * not find.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ItemCircleLinksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewSocialFacebook;

  @NonNull
  public final View viewSocialInstagram;

  @NonNull
  public final View viewSocialVk;

  private ItemCircleLinksBinding(@NonNull FrameLayout rootView, @NonNull View viewSocialFacebook,
      @NonNull View viewSocialInstagram, @NonNull View viewSocialVk) {
    this.rootView = rootView;
    this.viewSocialFacebook = viewSocialFacebook;
    this.viewSocialInstagram = viewSocialInstagram;
    this.viewSocialVk = viewSocialVk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_circle_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleLinksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If only the second view is absent, id still holds that view's id
    // when the break jumps to the error path, and the third lookup never runs.
    missingId: {
      id = R.id.view_social_facebook;
      View viewSocialFacebook = rootView.findViewById(id);
      if (viewSocialFacebook == null) {
        break missingId;
      }

      id = R.id.view_social_instagram;
      View viewSocialInstagram = rootView.findViewById(id);
      if (viewSocialInstagram == null) {
        break missingId;
      }

      id = R.id.view_social_vk;
      View viewSocialVk = rootView.findViewById(id);
      if (viewSocialVk == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemCircleLinksBinding((FrameLayout) rootView, viewSocialFacebook,
          viewSocialInstagram, viewSocialVk);
    }
    // Only reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
