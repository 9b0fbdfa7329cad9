/*
 * Gives typed access to the views of the fragment_prime layout, whose root is a ConstraintLayout.
 * inflate inflates the layout and hands the root to bind. bind looks up each required view by ID
 * and throws on the first one missing, so a returned binding holds only non-null references.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import tech.selrilin.togoapp.R;

/**
 * Holds final references, set once in the private constructor from the views that bind found.
 */
public final class FragmentPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView docBtn;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scrollableLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, so every argument has already passed its null check.
   */
  private FragmentPrimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView docBtn,
      @NonNull LinearLayout llCity, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout scrollableLayout, @NonNull TextView tvCity,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.docBtn = docBtn;
    this.llCity = llCity;
    this.progressBar = progressBar;
    this.scrollableLayout = scrollableLayout;
    this.tvCity = tvCity;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_prime, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the ID of a failed lookup survives the break.
    int id;
    missingId: {
      // Lookups run in this order, and the block is left at the first null, so only that ID is
      // reported.
      id = tech.selrilin.togogeapp.R.id.docBtn;
      ImageView docBtn = rootView.findViewById(id);
      if (docBtn == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.llCity;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.scrollable_layout;
      // The view under this ID must be a LinearLayout; a view of another class throws
      // ClassCastException on assignment.
      LinearLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another class,
      // even though every child was found.
      return new FragmentPrimeBinding((ConstraintLayout) rootView, docBtn, llCity, progressBar,
          scrollableLayout, tvCity, viewPager);
    }
    // Turns the integer ID of the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
