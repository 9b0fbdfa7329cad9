/*
 * Holds typed references to the views that the popupinfo layout must contain, so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which looks
 * up each required ID beneath the root and builds the instance only when every one is found. The
 * first absent ID stops the lookup and is reported by name in a NullPointerException. The root
 * must be a ConstraintLayout, since it is both returned by getRoot and stored as linearLayout13.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tech.selrilin.togoapp.R;

/**
 * Every field is final and set once in the private constructor, so an instance reflects the view
 * tree as it stood when bind ran; views added or replaced afterwards are not picked up.
 */
public final class PopupinfoBinding implements ViewBinding {
  /**
   * The top of the bound tree, exposed only through getRoot; it is the same object that bind
   * assigns to linearLayout13.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn1 to btn4 are RelativeLayout containers rather than Button widgets, so any listener or
   * state set on them acts on the container view itself.
   */
  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btn3;

  @NonNull
  public final RelativeLayout btn4;

  /**
   * The only Button among the bound views, distinct from the btn1 to btn4 containers, which are a
   * different view type.
   */
  @NonNull
  public final Button button3;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageCloseTest;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView281;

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
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView491;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imageView501;

  /**
   * linearLayout10 and its numbered variants are ConstraintLayout despite their names, while
   * linearLayout11 and linearLayout12 are real LinearLayout instances; code that casts them or
   * sets layout params on them must follow these declared types.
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
   * Not a child lookup: it refers to the root itself, so changes made through it also affect the
   * view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final ConstraintLayout linearLayout14;

  /**
   * Paired with productTabLayout below; both are only referenced here, and any adapter or tab
   * wiring between them is left to the caller.
   */
  @NonNull
  public final ViewPager productImagesViewpager;

  @NonNull
  public final TabLayout productTabLayout;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView241;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView261;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView282;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView61;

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
   * Private so that instances come only from bind, which ensures every argument is a non-null view
   * found in the same tree.
   */
  private PopupinfoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull RelativeLayout btn2, @NonNull RelativeLayout btn3, @NonNull RelativeLayout btn4,
      @NonNull Button button3, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageCloseTest, @NonNull ImageView imageView28,
      @NonNull ImageView imageView281, @NonNull ImageView imageView29,
      @NonNull ImageView imageView291, @NonNull ImageView imageView292,
      @NonNull ImageView imageView293, @NonNull ImageView imageView294,
      @NonNull ImageView imageView391, @NonNull ImageView imageView49,
      @NonNull ImageView imageView491, @NonNull ImageView imageView50,
      @NonNull ImageView imageView501, @NonNull ConstraintLayout linearLayout10,
      @NonNull ConstraintLayout linearLayout101, @NonNull ConstraintLayout linearLayout102,
      @NonNull ConstraintLayout linearLayout103, @NonNull ConstraintLayout linearLayout104,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout12,
      @NonNull ConstraintLayout linearLayout120, @NonNull ConstraintLayout linearLayout13,
      @NonNull ConstraintLayout linearLayout14, @NonNull ViewPager productImagesViewpager,
      @NonNull TabLayout productTabLayout, @NonNull TextView textView24,
      @NonNull TextView textView241, @NonNull TextView textView26, @NonNull TextView textView261,
      @NonNull TextView textView28, @NonNull TextView textView282, @NonNull TextView textView34,
      @NonNull TextView textView61, @NonNull TextView textView62, @NonNull TextView textView621,
      @NonNull TextView textView622, @NonNull TextView textView623, @NonNull TextView textView624,
      @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView textView69,
      @NonNull TextView textView721) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.button3 = button3;
    this.constraintLayout3 = constraintLayout3;
    this.imageCloseTest = imageCloseTest;
    this.imageView28 = imageView28;
    this.imageView281 = imageView281;
    this.imageView29 = imageView29;
    this.imageView291 = imageView291;
    this.imageView292 = imageView292;
    this.imageView293 = imageView293;
    this.imageView294 = imageView294;
    this.imageView391 = imageView391;
    this.imageView49 = imageView49;
    this.imageView491 = imageView491;
    this.imageView50 = imageView50;
    this.imageView501 = imageView501;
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
    this.productImagesViewpager = productImagesViewpager;
    this.productTabLayout = productTabLayout;
    this.textView24 = textView24;
    this.textView241 = textView241;
    this.textView26 = textView26;
    this.textView261 = textView261;
    this.textView28 = textView28;
    this.textView282 = textView282;
    this.textView34 = textView34;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView621 = textView621;
    this.textView622 = textView622;
    this.textView623 = textView623;
    this.textView624 = textView624;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView69 = textView69;
    this.textView721 = textView721;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, or that inflate created.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself; with no parent available, layout params declared on the layout's root may
   * not be applied.
   */
  @NonNull
  public static PopupinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attachToParent is true, so the inflater returns the
    // layout's own root instead of the parent, which keeps bind operating on the popup tree;
    // passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.popupinfo, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after attachment, a missing ID is reported only after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated from the popupinfo layout, whether by the inflate methods or
   * elsewhere. Lookups run in field declaration order, except for linearLayout13, which takes the
   * root directly.
   */
  @NonNull
  public static PopupinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource ID to id before searching, so a break out of this labeled
    // block leaves id holding the first absent view; code after the block runs only in that
    // failure case, because a full match returns from inside it.
    missingId: {
      id = R.id.btn1;
      // findViewById searches rootView and all its descendants and returns the first match, so a
      // duplicated ID binds to whichever occurrence the search reaches first.
      RelativeLayout btn1 = rootView.findViewById(id);
      // For example, if btn1 exists but btn2 does not, id is R.id.btn2 at the break and the
      // exception names that ID; later views such as btn3 are never looked up.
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

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.image_close_test;
      ImageView imageCloseTest = rootView.findViewById(id);
      if (imageCloseTest == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView281;
      ImageView imageView281 = rootView.findViewById(id);
      if (imageView281 == null) {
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

      id = R.id.imageView49;
      ImageView imageView49 = rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imageView491;
      ImageView imageView491 = rootView.findViewById(id);
      if (imageView491 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = rootView.findViewById(id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.imageView501;
      ImageView imageView501 = rootView.findViewById(id);
      if (imageView501 == null) {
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

      // linearLayout13 is the root view itself
      ConstraintLayout linearLayout13 = (ConstraintLayout) rootView;

      // Lookup resumes after the direct root assignment above; id still holds R.id.linearLayout120
      // until this line, which is harmless because no break can occur in between.
      id = R.id.linearLayout14;
      ConstraintLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      // The view pager and tab layout are assigned to typed locals, so if the layout declares a
      // different class under the same ID, the assignment fails with a ClassCastException rather
      // than the missing-ID exception.
      id = R.id.product_images_viewpager;
      ViewPager productImagesViewpager = rootView.findViewById(id);
      if (productImagesViewpager == null) {
        break missingId;
      }

      id = R.id.product_tabLayout;
      TabLayout productTabLayout = rootView.findViewById(id);
      if (productTabLayout == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView241;
      TextView textView241 = rootView.findViewById(id);
      if (textView241 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView261;
      TextView textView261 = rootView.findViewById(id);
      if (textView261 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView282;
      TextView textView282 = rootView.findViewById(id);
      if (textView282 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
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

      // Last required lookup; reaching the constructor call below means every required child ID
      // was found.
      id = R.id.textView721;
      TextView textView721 = rootView.findViewById(id);
      if (textView721 == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout, but that case would already have failed at the linearLayout13 assignment
      // above.
      return new PopupinfoBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4, button3,
          constraintLayout3, imageCloseTest, imageView28, imageView281, imageView29, imageView291,
          imageView292, imageView293, imageView294, imageView391, imageView49, imageView491,
          imageView50, imageView501, linearLayout10, linearLayout101, linearLayout102,
          linearLayout103, linearLayout104, linearLayout11, linearLayout12, linearLayout120,
          linearLayout13, linearLayout14, productImagesViewpager, productTabLayout, textView24,
          textView241, textView26, textView261, textView28, textView282, textView34, textView61,
          textView62, textView621, textView622, textView623, textView624, textView63, textView64,
          textView69, textView721);
    }
    // Converts the numeric ID to its full resource name in package:type/entry form, so the message
    // says which view the layout lacks; this local and the block label share a name without
    // conflict, since Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound instance,
    // so the @NonNull return holds on every path that completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
