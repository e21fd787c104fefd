/*
 * Abstract data-binding holder for the product_section_view layout, exposing eleven of its views
 * as public final fields that the concrete subclass fills through the protected constructor. The
 * static factories either inflate the layout or bind to an existing view. Each overload without a
 * component argument calls its sibling with DataBindingUtil.getDefaultComponent(), so every path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.product_section_view.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;

public abstract class ProductSectionViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImageView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final LinearLayout footerLinearLayout;

    @NonNull
    public final TextView footerTextView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView leftBackgroundImageView;

    @NonNull
    public final RecyclerView productRecyclerView;

    @NonNull
    public final ImageView rightBackgroundImageView;

    @NonNull
    public final TextView seeAllTextView;

    @NonNull
    public final LinearLayout titleLinearLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Receives views the subclass has already found and cast; _localFieldCount goes to the
     * superclass, which sizes its observable-field tracking from it.
     */
    protected ProductSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImageView, TextView descriptionTextView, LinearLayout footerLinearLayout,
            TextView footerTextView, FrameLayout frameLayout, ImageView leftBackgroundImageView,
            RecyclerView productRecyclerView, ImageView rightBackgroundImageView, TextView seeAllTextView,
            LinearLayout titleLinearLayout, TextView titleTextView) {
        // Java requires the superclass call first, so the root and component are registered before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.descriptionTextView = descriptionTextView;
        this.footerLinearLayout = footerLinearLayout;
        this.footerTextView = footerTextView;
        this.frameLayout = frameLayout;
        this.leftBackgroundImageView = leftBackgroundImageView;
        this.productRecyclerView = productRecyclerView;
        this.rightBackgroundImageView = rightBackgroundImageView;
        this.seeAllTextView = seeAllTextView;
        this.titleLinearLayout = titleLinearLayout;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ProductSectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards attachToRoot unchanged; with true the inflated view is added to root, with
        // false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductSectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets the generic inflateInternal return this binding type
        // without a cast at the call site.
        return ViewDataBinding.<ProductSectionViewBinding>inflateInternal(inflater, R.layout.product_section_view, root, attachToRoot, component);
    }

    @NonNull
    public static ProductSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the detached overload below, so the result has no parent until the caller adds
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductSectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false for attaching gives a view with no parent and no parent-derived
        // layout parameters.
        return ViewDataBinding.<ProductSectionViewBinding>inflateInternal(inflater, R.layout.product_section_view, null, false, component);
    }

    public static ProductSectionViewBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the process-wide default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind is generic, so the cast narrows its result to this layout's binding
        // type.
        return (ProductSectionViewBinding)bind(component, view, R.layout.product_section_view);
    }
}
