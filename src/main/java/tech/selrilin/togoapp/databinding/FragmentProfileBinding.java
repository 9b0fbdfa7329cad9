/*
 * Gives typed access to the views of the fragment_profile layout. inflate creates the view tree
 * and bind looks up sixteen required child views by id; the private constructor stores them with
 * the LinearLayout root. Callers use inflate when they need a new tree and bind when they already
 * have one. Either way every field ends up set, or bind throws a NullPointerException naming the
 * first id it could not find, so the order of the lookups decides which id is reported when
 * several are missing. All fields are final, so a binding stays tied to the views of the one tree
 * it was built from.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarFullName;

  @NonNull
  public final TextView actionBarStatus;

  @NonNull
  public final Button buttonPartner;

  @NonNull
  public final ConstraintLayout formEmail;

  @NonNull
  public final ConstraintLayout formPhone;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scrollableLayout;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewYouProf;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBarFullName,
      @NonNull TextView actionBarStatus, @NonNull Button buttonPartner,
      @NonNull ConstraintLayout formEmail, @NonNull ConstraintLayout formPhone,
      @NonNull ImageView imageView15, @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout scrollableLayout,
      @NonNull TextView textEmail, @NonNull TextView textPhone, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView7,
      @NonNull TextView textViewYouProf) {
    this.rootView = rootView;
    this.actionBarFullName = actionBarFullName;
    this.actionBarStatus = actionBarStatus;
    this.buttonPartner = buttonPartner;
    this.formEmail = formEmail;
    this.formPhone = formPhone;
    this.imageView15 = imageView15;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.progressBar = progressBar;
    this.scrollableLayout = scrollableLayout;
    this.textEmail = textEmail;
    this.textPhone = textPhone;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView7 = textView7;
    this.textViewYouProf = textViewYouProf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent's type without attaching anything, so the returned view is always the inflated root
    // and never parent; attaching, if asked for, happens next through addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and its lookups search only the new root's subtree.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed. Example: if form_email is absent, the first three lookups
    // succeed, the fourth sets id to R.id.form_email and breaks, and the message names form_email;
    // the remaining views are never searched.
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

      id = R.id.button_partner;
      Button buttonPartner = rootView.findViewById(id);
      if (buttonPartner == null) {
        break missingId;
      }

      id = R.id.form_email;
      ConstraintLayout formEmail = rootView.findViewById(id);
      if (formEmail == null) {
        break missingId;
      }

      id = R.id.form_phone;
      ConstraintLayout formPhone = rootView.findViewById(id);
      if (formPhone == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      // These two ids are read from tech.selrilin.togogeapp.R, not from the R imported above. They
      // must match the ids in the layout that was inflated, or the lookup returns null and bind
      // throws.
      id = tech.selrilin.togogeapp.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.scrollable_layout;
      LinearLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView_you_prof;
      TextView textViewYouProf = rootView.findViewById(id);
      if (textViewYouProf == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException, after all lookups have passed.
      return new FragmentProfileBinding((LinearLayout) rootView, actionBarFullName, actionBarStatus,
          buttonPartner, formEmail, formPhone, imageView15, imageView20, imageView21, progressBar,
          scrollableLayout, textEmail, textPhone, textView10, textView12, textView7, textViewYouProf
          );
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
