/*
 * Binds the activity_inspection layout, a FrameLayout root holding a next button, four header text
 * views, a LoadingPanel, a scrollable LinearLayout, a MeizuTextInput and a timer text view. bind
 * resolves the nine children in declaration order and reports only the first id that is absent. A
 * complete set goes, with the root, to the private constructor. Both inflate overloads take one
 * path: inflate without attaching, attach by hand if asked, then bind.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.custom.LoadingPanel;
import tech.selrilin.togoapp.ui.inspection.MeizuTextInput;

public final class ActivityInspectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton butNext;

  @NonNull
  public final AppCompatTextView headerComment;

  @NonNull
  public final TextView headerDescr;

  @NonNull
  public final AppCompatTextView headerImages;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LoadingPanel loadingPanel;

  @NonNull
  public final LinearLayout scrollableLayout;

  /**
   * Because the field is typed MeizuTextInput, the view with this id must be of that class;
   * otherwise the generic findViewById result fails at the assignment with ClassCastException.
   */
  @NonNull
  public final MeizuTextInput textInputEditText;

  @NonNull
  public final TextView timerTW;

  /**
   * Takes the root plus the nine children, in the same order bind finds them.
   */
  private ActivityInspectionBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton butNext,
      @NonNull AppCompatTextView headerComment, @NonNull TextView headerDescr,
      @NonNull AppCompatTextView headerImages, @NonNull TextView headerTitle,
      @NonNull LoadingPanel loadingPanel, @NonNull LinearLayout scrollableLayout,
      @NonNull MeizuTextInput textInputEditText, @NonNull TextView timerTW) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.headerComment = headerComment;
    this.headerDescr = headerDescr;
    this.headerImages = headerImages;
    this.headerTitle = headerTitle;
    this.loadingPanel = loadingPanel;
    this.scrollableLayout = scrollableLayout;
    this.textInputEditText = textInputEditText;
    this.timerTW = timerTW;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.activity_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.but_next;
      AppCompatButton butNext = rootView.findViewById(id);
      if (butNext == null) {
        break missingId;
      }

      // The header fields mix AppCompatTextView and plain TextView. A view of the wrong class
      // under one of these ids throws ClassCastException at the assignment instead of reaching the
      // null check.
      id = R.id.headerComment;
      AppCompatTextView headerComment = rootView.findViewById(id);
      if (headerComment == null) {
        break missingId;
      }

      id = R.id.header_descr;
      TextView headerDescr = rootView.findViewById(id);
      if (headerDescr == null) {
        break missingId;
      }

      id = R.id.headerImages;
      AppCompatTextView headerImages = rootView.findViewById(id);
      if (headerImages == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.loadingPanel;
      LoadingPanel loadingPanel = rootView.findViewById(id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = tech.selrilin.togogeapp.R.id.scrollable_layout;
      LinearLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // This id, like loadingPanel and scrollable_layout above, comes from a different R class
      // than the local one; the lookup works the same way.
      id = tech.selrilin.togogeapp.R.id.text_input_edit_text;
      MeizuTextInput textInputEditText = rootView.findViewById(id);
      if (textInputEditText == null) {
        break missingId;
      }

      // Checked last, so timerTW is reported only when all eight earlier views were found.
      id = R.id.timerTW;
      TextView timerTW = rootView.findViewById(id);
      if (timerTW == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, unlike the ConstraintLayout roots that most bindings in
      // this package expect.
      return new ActivityInspectionBinding((FrameLayout) rootView, butNext, headerComment,
          headerDescr, headerImages, headerTitle, loadingPanel, scrollableLayout, textInputEditText,
          timerTW);
    }
    // The message carries the resource name of the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
