/*
 * Binds the activity_fond layout, a ConstraintLayout root holding a button, a content text view
 * and a LoadingPanel, to typed fields. bind resolves the three children by id and stops at the
 * first one that is absent. Otherwise it wraps them together with the root. The inflate overloads
 * inflate the layout first and then call bind, so both entry points apply the same checks.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.custom.LoadingPanel;

public final class ActivityFondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView content;

  @NonNull
  public final LoadingPanel loadingPanel;

  private ActivityFondBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull TextView content, @NonNull LoadingPanel loadingPanel) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.loadingPanel = loadingPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; if attaching is requested, addView does it
    // after inflation.
    View root = inflater.inflate(R.layout.activity_fond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids here come from more than one R class. A view still counts as found whichever class
      // its id comes from, and the order of the lookups decides which id is named when several
      // views are missing.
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

      // Reached only when all three lookups returned non-null; the cast requires the root itself
      // to be a ConstraintLayout.
      return new ActivityFondBinding((ConstraintLayout) rootView, button, content, loadingPanel);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry in the root's
    // resources, and that exception then escapes in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
