/*
 * Binds the account_tab_action_bar layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up both text views by id and wraps them with the root in an
 * immutable holder. bind can also be called on its own for a view tree that is already inflated. A
 * missing id makes bind throw rather than return a partly filled binding, so callers may read the
 * public fields without null checks.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class AccountTabActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarFullName;

  @NonNull
  public final TextView actionBarStatus;

  private AccountTabActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarFullName, @NonNull TextView actionBarStatus) {
    this.rootView = rootView;
    this.actionBarFullName = actionBarFullName;
    this.actionBarStatus = actionBarStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTabActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountTabActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, rather
    // than the parent. The parent is still passed so the root gets its layout parameters.
    View root = inflater.inflate(R.layout.account_tab_action_bar, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountTabActionBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar_full_name;
      TextView actionBarFullName = rootView.findViewById(id);
      if (actionBarFullName == null) {
        break missingId;
      }

      id = R.id.action_bar_status;
      TextView actionBarStatus = rootView.findViewById(id);
      if (actionBarStatus == null) {
        break missingId;
      }

      return new AccountTabActionBarBinding((ConstraintLayout) rootView, actionBarFullName,
          actionBarStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
