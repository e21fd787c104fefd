/*
 * Binds the banners section, a horizontal image slider plus its circle indicator, to typed fields.
 * Unlike the item bindings, its layout is inflated straight into a caller-supplied parent, and
 * bind then searches that parent. The parent therefore becomes the binding's root, and a parent is
 * always required.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

import me.relex.circleindicator.CircleIndicator2;

public final class HomeBannersSectionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView imageSliderRecyclerView;

  @NonNull
  public final CircleIndicator2 indicatorCircleIndicator2;

  private HomeBannersSectionViewBinding(@NonNull View rootView,
      @NonNull RecyclerView imageSliderRecyclerView,
      @NonNull CircleIndicator2 indicatorCircleIndicator2) {
    this.rootView = rootView;
    this.imageSliderRecyclerView = imageSliderRecyclerView;
    this.indicatorCircleIndicator2 = indicatorCircleIndicator2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannersSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check backs the @NonNull contract at run time, because the layout's views must land
    // in a real container. That is also why there is no inflate overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    } else {
      // The two-argument inflate attaches the new views to parent, and bind then searches parent.
      // So getRoot returns the caller's container, not a view created from this layout.
      inflater.inflate(R.layout.home_banners_section_view, parent);
      return bind(parent);
    }
  }

  @NonNull
  public static HomeBannersSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run slider first, then indicator, and the first failure breaks out with its id still
    // in id. For example, if only the indicator is absent, the message ends with the indicator's
    // resource name. Both views may sit anywhere under rootView, not only as direct children.
    missingId: {
      id = R.id.imageSliderRecyclerView;
      RecyclerView imageSliderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderRecyclerView == null) {
        break missingId;
      }

      id = R.id.indicatorCircleIndicator2;
      CircleIndicator2 indicatorCircleIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCircleIndicator2 == null) {
        break missingId;
      }

      return new HomeBannersSectionViewBinding(rootView, imageSliderRecyclerView,
          indicatorCircleIndicator2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
