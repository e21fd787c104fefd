/*
 * View binding for promotional_regulation_section_container_item: a LinearLayout root holding a
 * date text view, a divider and a RecyclerView for the regulation cards. inflate creates the tree
 * and passes it to bind. bind resolves the three children in order and throws NullPointerException
 * naming the first id not found. The divider is typed as plain View, so any view class with that
 * id satisfies it.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class PromotionalRegulationSectionContainerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView promotionalRegulationRecyclerView;

  private PromotionalRegulationSectionContainerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextView, @NonNull View divider,
      @NonNull RecyclerView promotionalRegulationRecyclerView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.promotionalRegulationRecyclerView = promotionalRegulationRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionalRegulationSectionContainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionalRegulationSectionContainerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent supplies layout parameters without the inflater attaching the
    // view.
    View root = inflater.inflate(R.layout.promotional_regulation_section_container_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionalRegulationSectionContainerItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the constructor to the error path, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast beyond View is needed, so only the presence of the id is checked here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.promotionalRegulationRecyclerView;
      // The RecyclerView comes back with no adapter from this code; callers set one on the field.
      RecyclerView promotionalRegulationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionalRegulationRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PromotionalRegulationSectionContainerItemBinding((LinearLayout) rootView,
          dateTextView, divider, promotionalRegulationRecyclerView);
    }
    // Uses the root's resources to turn the failing id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
