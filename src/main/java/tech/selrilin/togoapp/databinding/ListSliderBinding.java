/*
 * Binds the list_slider layout, a LinearLayout with a percentage text and a SeekBar, to typed
 * fields. inflate creates the view tree and passes it to bind. bind finds percent_text and then
 * seek_bar by id and throws naming the first missing one. Which value the text shows for a given
 * bar position is up to the callers.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ListSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final SeekBar seekBar;

  private ListSliderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView percentText, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.percentText = percentText;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent after inflation, so parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.list_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSliderBinding bind(@NonNull View rootView) {
    int id;
    // A missing seek_bar, for example, leaves id equal to R.id.seek_bar after the break, and the
    // exception names that id.
    missingId: {
      id = R.id.percent_text;
      AppCompatTextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ListSliderBinding((LinearLayout) rootView, percentText, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
