/*
 * Binds the seven child views of fragment_history, which has a LinearLayout root: a placeholder
 * ConstraintLayout, an image, a ProgressBar, two RecyclerViews and two TextViews. Both inflate
 * overloads call bind. bind looks up each id in order and, on the first one missing, throws a
 * NullPointerException naming it. Only when all seven are found does it build the instance through
 * the private constructor. The fields are final after that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The placeholder is held as ConstraintLayout, so the widget carrying this id in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout historyPlaceholder;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerView and recyclerViewNew are two independent RecyclerViews, each found by its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewNew;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  /**
   * The constructor is private and only bind calls it, after every view has been found; it stores
   * the arguments unchanged.
   */
  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout historyPlaceholder, @NonNull ImageView imageView27,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewNew, @NonNull TextView textView11,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.historyPlaceholder = historyPlaceholder;
    this.imageView27 = imageView27;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewNew = recyclerViewNew;
    this.textView11 = textView11;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root itself, and parent only
    // supplies its layout params. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the labeled break leaves it naming the view
      // that was not found.
      id = R.id.history_placeholder;
      ConstraintLayout historyPlaceholder = rootView.findViewById(id);
      if (historyPlaceholder == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      // This id is read from the tech.selrilin.togogeapp R class instead of the imported R. Both
      // the lookup and any error message use that value.
      id = tech.selrilin.togogeapp.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewNew;
      RecyclerView recyclerViewNew = rootView.findViewById(id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all children were found.
      return new FragmentHistoryBinding((LinearLayout) rootView, historyPlaceholder, imageView27,
          progressBar, recyclerView, recyclerViewNew, textView11, textView8);
    }
    // getResourceName gives the package:id/entry form of the failing id. For example, a missing
    // recyclerViewNew produces a message ending in ":id/recyclerViewNew".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
