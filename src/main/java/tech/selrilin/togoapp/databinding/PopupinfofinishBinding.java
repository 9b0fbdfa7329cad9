/*
 * Wraps the popupinfofinish layout so that its views can be used as typed fields instead of
 * repeated lookups. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an already inflated view to bind. Both routes end in bind, which resolves every required
 * view by ID and hands all of them to the private constructor. The resulting object holds final
 * references that are set once, and getRoot returns the top-level ConstraintLayout. If any
 * required view is absent from the tree, no binding is created and a NullPointerException naming
 * the missing resource is thrown instead.
 */
package tech.selrilin.togoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.selrilin.togoapp.R;

/**
 * Has one public final field per required view, each assigned exactly once in the constructor, so
 * callers read views directly while the root stays private behind getRoot.
 */
public final class PopupinfofinishBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout, and getRoot exposes it. Its ConstraintLayout type
   * relies on bind casting the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four btn fields are declared as RelativeLayout. A view with one of these IDs but of
   * another type would make its assignment in bind fail with ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btn3;

  @NonNull
  public final RelativeLayout btn4;

  @NonNull
  public final Button button3;

  @NonNull
  public final ImageView imageCloseTest;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView291;

  @NonNull
  public final ImageView imageView292;

  @NonNull
  public final ImageView imageView293;

  @NonNull
  public final ImageView imageView294;

  @NonNull
  public final ImageView imageView391;

  @NonNull
  public final ImageView imageView51;

  /**
   * Declared as ConstraintLayout, as are linearLayout101 to 104, 120, 13 and 14, while
   * linearLayout11 and 12 are LinearLayout. Each declared type must match the view in the layout,
   * or bind fails at the assignment.
   */
  @NonNull
  public final ConstraintLayout linearLayout10;

  @NonNull
  public final ConstraintLayout linearLayout101;

  @NonNull
  public final ConstraintLayout linearLayout102;

  @NonNull
  public final ConstraintLayout linearLayout103;

  @NonNull
  public final ConstraintLayout linearLayout104;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final ConstraintLayout linearLayout120;

  /**
   * Unlike the other containers, this one is not found by ID. bind assigns it the root view
   * itself, so it and getRoot refer to the same object.
   */
  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final ConstraintLayout linearLayout14;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView555;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView621;

  @NonNull
  public final TextView textView622;

  @NonNull
  public final TextView textView623;

  @NonNull
  public final TextView textView624;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView721;

  /**
   * Declared as a plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View view10;

  /**
   * Only bind calls this constructor, and it stores each argument without checking it. The
   * non-null promise on the fields therefore rests on bind having rejected every missing view
   * first.
   */
  private PopupinfofinishBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull RelativeLayout btn2, @NonNull RelativeLayout btn3, @NonNull RelativeLayout btn4,
      @NonNull Button button3, @NonNull ImageView imageCloseTest, @NonNull ImageView imageView29,
      @NonNull ImageView imageView291, @NonNull ImageView imageView292,
      @NonNull ImageView imageView293, @NonNull ImageView imageView294,
      @NonNull ImageView imageView391, @NonNull ImageView imageView51,
      @NonNull ConstraintLayout linearLayout10, @NonNull ConstraintLayout linearLayout101,
      @NonNull ConstraintLayout linearLayout102, @NonNull ConstraintLayout linearLayout103,
      @NonNull ConstraintLayout linearLayout104, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull ConstraintLayout linearLayout120,
      @NonNull ConstraintLayout linearLayout13, @NonNull ConstraintLayout linearLayout14,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView34, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView41, @NonNull TextView textView43,
      @NonNull TextView textView555, @NonNull TextView textView62, @NonNull TextView textView621,
      @NonNull TextView textView622, @NonNull TextView textView623, @NonNull TextView textView624,
      @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView textView69,
      @NonNull TextView textView721, @NonNull View view10) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.button3 = button3;
    this.imageCloseTest = imageCloseTest;
    this.imageView29 = imageView29;
    this.imageView291 = imageView291;
    this.imageView292 = imageView292;
    this.imageView293 = imageView293;
    this.imageView294 = imageView294;
    this.imageView391 = imageView391;
    this.imageView51 = imageView51;
    this.linearLayout10 = linearLayout10;
    this.linearLayout101 = linearLayout101;
    this.linearLayout102 = linearLayout102;
    this.linearLayout103 = linearLayout103;
    this.linearLayout104 = linearLayout104;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout120 = linearLayout120;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView555 = textView555;
    this.textView62 = textView62;
    this.textView621 = textView621;
    this.textView622 = textView622;
    this.textView623 = textView623;
    this.textView624 = textView624;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView69 = textView69;
    this.textView721 = textView721;
    this.view10 = view10;
  }

  /**
   * Returns the root stored at construction, which is the same object as linearLayout13.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container against which to resolve the root's
   * layout parameters.
   */
  @NonNull
  public static PopupinfofinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and adds the view by hand if requested, so bind always
   * receives the layout's own root rather than the parent. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static PopupinfofinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupinfofinish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout. Each findViewById searches the
   * whole subtree of rootView, not just its direct children.
   */
  @NonNull
  public static PopupinfofinishBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup jumps past the constructor call to the code after the block, with id still
    // holding the ID that failed. The block cannot finish normally because it ends in a return.
    missingId: {
      // Lookup order decides only which view is reported. If both btn1 and textView_2 are absent,
      // the error names btn1.
      id = R.id.btn1;
      RelativeLayout btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RelativeLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      RelativeLayout btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      RelativeLayout btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      // ID and field names differ here: image_close_test becomes imageCloseTest, and textView_1 to
      // textView_3 below become textView1 to textView3. Renaming an ID in the layout means
      // changing both this lookup and the matching field.
      id = R.id.image_close_test;
      ImageView imageCloseTest = rootView.findViewById(id);
      if (imageCloseTest == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView291;
      ImageView imageView291 = rootView.findViewById(id);
      if (imageView291 == null) {
        break missingId;
      }

      id = R.id.imageView292;
      ImageView imageView292 = rootView.findViewById(id);
      if (imageView292 == null) {
        break missingId;
      }

      id = R.id.imageView293;
      ImageView imageView293 = rootView.findViewById(id);
      if (imageView293 == null) {
        break missingId;
      }

      id = R.id.imageView294;
      ImageView imageView294 = rootView.findViewById(id);
      if (imageView294 == null) {
        break missingId;
      }

      id = R.id.imageView391;
      ImageView imageView391 = rootView.findViewById(id);
      if (imageView391 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = rootView.findViewById(id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      ConstraintLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout101;
      ConstraintLayout linearLayout101 = rootView.findViewById(id);
      if (linearLayout101 == null) {
        break missingId;
      }

      id = R.id.linearLayout102;
      ConstraintLayout linearLayout102 = rootView.findViewById(id);
      if (linearLayout102 == null) {
        break missingId;
      }

      id = R.id.linearLayout103;
      ConstraintLayout linearLayout103 = rootView.findViewById(id);
      if (linearLayout103 == null) {
        break missingId;
      }

      id = R.id.linearLayout104;
      ConstraintLayout linearLayout104 = rootView.findViewById(id);
      if (linearLayout104 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout120;
      ConstraintLayout linearLayout120 = rootView.findViewById(id);
      if (linearLayout120 == null) {
        break missingId;
      }

      // There is no lookup or null check here. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout linearLayout13 = (ConstraintLayout) rootView;

      id = R.id.linearLayout14;
      ConstraintLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.textView_1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView_2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView555;
      TextView textView555 = rootView.findViewById(id);
      if (textView555 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView621;
      TextView textView621 = rootView.findViewById(id);
      if (textView621 == null) {
        break missingId;
      }

      id = R.id.textView622;
      TextView textView622 = rootView.findViewById(id);
      if (textView622 == null) {
        break missingId;
      }

      id = R.id.textView623;
      TextView textView623 = rootView.findViewById(id);
      if (textView623 == null) {
        break missingId;
      }

      id = R.id.textView624;
      TextView textView624 = rootView.findViewById(id);
      if (textView624 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView721;
      TextView textView721 = rootView.findViewById(id);
      if (textView721 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is cast again here and passed both
      // as rootView and, through linearLayout13, a second time.
      return new PopupinfofinishBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4, button3,
          imageCloseTest, imageView29, imageView291, imageView292, imageView293, imageView294,
          imageView391, imageView51, linearLayout10, linearLayout101, linearLayout102,
          linearLayout103, linearLayout104, linearLayout11, linearLayout12, linearLayout120,
          linearLayout13, linearLayout14, textView1, textView2, textView3, textView34, textView36,
          textView37, textView38, textView41, textView43, textView555, textView62, textView621,
          textView622, textView623, textView624, textView63, textView64, textView69, textView721,
          view10);
    }
    // At this point id holds the ID that failed, and getResourceName turns it into its
    // package:type/entry name for the message. An ID unknown to these resources would instead
    // throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
