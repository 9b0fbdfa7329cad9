/*
 * Binds the country_item layout so callers can fill three TextViews, code, country_name and emoji,
 * without looking them up again. inflate creates the tree with an optional parent for layout
 * params and passes it to bind. bind checks the three ids in that order and throws, naming the
 * first one that is missing. On success all three share one immutable holder whose getRoot is the
 * top ConstraintLayout.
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

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView emoji;

  private CountryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull TextView countryName, @NonNull TextView emoji) {
    this.rootView = rootView;
    this.code = code;
    this.countryName = countryName;
    this.emoji = emoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root the parent's layout params without
    // adding it to the parent.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = rootView.findViewById(id);
      if (emoji == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other top view type throws ClassCastException.
      return new CountryItemBinding((ConstraintLayout) rootView, code, countryName, emoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if emoji is absent, code and country_name succeed, id is left at emoji, and the
    // message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
