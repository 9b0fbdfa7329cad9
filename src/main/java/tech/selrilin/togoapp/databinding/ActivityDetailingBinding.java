/*
 * Binds the activity_detailing layout, whose root is a ScrollView, to twenty-nine typed view
 * fields. inflate builds the tree from the layout resource and passes the root to bind. bind
 * resolves every id in a fixed order and passes the results positionally to the private
 * constructor. A binding is created only when all lookups succeed, so each public field is
 * non-null for the life of the object. The first missing id aborts the whole bind with a
 * NullPointerException that names it.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

public final class ActivityDetailingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the ScrollView that bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonHExit;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final ImageView imageCloseH;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearLayout scrollableLayout;

  /**
   * text1 to text5 map to the ids text_1 to text_5. The fields are public final, so callers may
   * change the views' contents but cannot replace which view a field points to.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView textBonudH;

  @NonNull
  public final TextView textCardH;

  @NonNull
  public final TextView textSummH;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView55;

  /**
   * view11 and view12 are typed as plain View, so the lookup accepts any widget type that carries
   * those ids.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  /**
   * Arguments are stored as given; bind is the only caller and has already checked that each one
   * is non-null.
   */
  private ActivityDetailingBinding(@NonNull ScrollView rootView, @NonNull Button buttonHExit,
      @NonNull ImageView carImage, @NonNull TextView carModel, @NonNull TextView carNum,
      @NonNull ImageView imageCloseH, @NonNull ProgressBar progressCircular,
      @NonNull LinearLayout scrollableLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView textBonudH, @NonNull TextView textCardH, @NonNull TextView textSummH,
      @NonNull TextView textTime, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView25, @NonNull TextView textView27,
      @NonNull TextView textView29, @NonNull TextView textView40, @NonNull TextView textView55,
      @NonNull View view11, @NonNull View view12) {
    this.rootView = rootView;
    this.buttonHExit = buttonHExit;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carNum = carNum;
    this.imageCloseH = imageCloseH;
    this.progressCircular = progressCircular;
    this.scrollableLayout = scrollableLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textBonudH = textBonudH;
    this.textCardH = textCardH;
    this.textSummH = textSummH;
    this.textTime = textTime;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView40 = textView40;
    this.textView55 = textView55;
    this.view11 = view11;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance that was inflated or passed to bind; the binding does
    // not create a new one.
    return rootView;
  }

  @NonNull
  public static ActivityDetailingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of the parent. Passing
    // the parent still lets the root's layout attributes be applied.
    View root = inflater.inflate(R.layout.activity_detailing, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters and stop at the first
      // null. For example, if both text_1 and view12 were absent, only text_1 would be reported.
      id = R.id.button_h_exit;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view of another class with this id fails with ClassCastException rather than
      // yielding null.
      Button buttonHExit = rootView.findViewById(id);
      if (buttonHExit == null) {
        break missingId;
      }

      id = R.id.carImage;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carModel;
      TextView carModel = rootView.findViewById(id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.carNum;
      TextView carNum = rootView.findViewById(id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.image_close_h;
      ImageView imageCloseH = rootView.findViewById(id);
      if (imageCloseH == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      // progress_circular is resolved as a ProgressBar; the binding only holds the reference and
      // does not change its visibility or progress.
      if (progressCircular == null) {
        break missingId;
      }

      // Unlike the other ids here, scrollable_layout is taken from the tech.selrilin.togogeapp R
      // class.
      id = tech.selrilin.togogeapp.R.id.scrollable_layout;
      LinearLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // The text_N ids use underscores while the fields drop them, so renaming an id in the layout
      // means changing the matching R.id line here.
      id = R.id.text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_bonud_h;
      TextView textBonudH = rootView.findViewById(id);
      if (textBonudH == null) {
        break missingId;
      }

      id = R.id.text_card_h;
      TextView textCardH = rootView.findViewById(id);
      if (textCardH == null) {
        break missingId;
      }

      id = R.id.text_summ_h;
      TextView textSummH = rootView.findViewById(id);
      if (textSummH == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type. Swapping two of them would
      // still compile but would bind the wrong views, so keep this list in the constructor's
      // parameter order.
      return new ActivityDetailingBinding((ScrollView) rootView, buttonHExit, carImage, carModel,
          carNum, imageCloseH, progressCircular, scrollableLayout, text1, text2, text3, text4, text5,
          textBonudH, textCardH, textSummH, textTime, textView13, textView14, textView17, textView18,
          textView20, textView21, textView25, textView27, textView29, textView40, textView55, view11,
          view12);
    }
    // Reached only through a break. getResourceName gives the full package:id/entry form, so a
    // missing text_time is reported with a name ending in id/text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
