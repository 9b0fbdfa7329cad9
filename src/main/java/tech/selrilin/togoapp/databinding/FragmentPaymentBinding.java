/*
 * Gives typed access to the views of the fragment_payment layout, whose root must be a
 * LinearLayout. inflate inflates the layout and hands the root to bind. bind resolves each
 * required view by ID, stops at the first one missing and throws with that ID's resource name.
 * When every lookup succeeds, bind passes the views to the private constructor, and getRoot
 * returns the root.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

/**
 * Fields are public final and set once, so a binding keeps the same view references for its whole
 * life.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarMoney;

  @NonNull
  public final AppCompatTextView bonusCost;

  @NonNull
  public final AppCompatTextView bonusCount;

  @NonNull
  public final LinearLayout bonusSection;

  @NonNull
  public final SeekBar bonusSeekBar;

  @NonNull
  public final AppCompatButton butBuy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioGroup scrollableLayout;

  @NonNull
  public final TextView textView;

  /**
   * Private so that instances come only from bind, after every argument has been checked as
   * non-null.
   */
  private FragmentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarMoney, @NonNull AppCompatTextView bonusCost,
      @NonNull AppCompatTextView bonusCount, @NonNull LinearLayout bonusSection,
      @NonNull SeekBar bonusSeekBar, @NonNull AppCompatButton butBuy,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull RadioGroup scrollableLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionBarMoney = actionBarMoney;
    this.bonusCost = bonusCost;
    this.bonusCount = bonusCount;
    this.bonusSection = bonusSection;
    this.bonusSeekBar = bonusSeekBar;
    this.butBuy = butBuy;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.scrollableLayout = scrollableLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so inflate returns the layout root for bind, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so it is still set after a break leaves the labeled
    // block.
    int id;
    missingId: {
      // The first missing view in this order is the one named in the exception; later lookups do
      // not run.
      id = R.id.action_bar_money;
      TextView actionBarMoney = rootView.findViewById(id);
      if (actionBarMoney == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.bonusCost;
      AppCompatTextView bonusCost = rootView.findViewById(id);
      if (bonusCost == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.bonusCount;
      AppCompatTextView bonusCount = rootView.findViewById(id);
      if (bonusCount == null) {
        break missingId;
      }

      id = R.id.bonusSection;
      LinearLayout bonusSection = rootView.findViewById(id);
      if (bonusSection == null) {
        break missingId;
      }

      id = R.id.bonusSeekBar;
      SeekBar bonusSeekBar = rootView.findViewById(id);
      if (bonusSeekBar == null) {
        break missingId;
      }

      id = R.id.but_buy;
      AppCompatButton butBuy = rootView.findViewById(id);
      if (butBuy == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.scrollable_layout;
      // The view under this ID must be a RadioGroup; a view of another class with the same ID
      // throws ClassCastException on assignment.
      RadioGroup scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentPaymentBinding((LinearLayout) rootView, actionBarMoney, bonusCost,
          bonusCount, bonusSection, bonusSeekBar, butBuy, progressBar, scrollView, scrollableLayout,
          textView);
    }
    // Builds a readable package:type/entry name from the ID left by the failed lookup for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
