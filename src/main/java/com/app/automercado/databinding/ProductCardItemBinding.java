/*
 * Abstract data binding for the standard product card layout: it exposes twenty views of
 * R.layout.product_card_item as public fields and keeps the bound AProduct. A concrete subclass
 * supplies setProduct and decides how the product reaches the views. Callers get an instance
 * through the static helpers; each overload ends in ViewDataBinding, and those without a component
 * argument pass DataBindingUtil's default one.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.models.AProduct;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ProductCardItemBinding extends ViewDataBinding
{
	@NonNull
	public final MaterialButton addCartButton;
	@NonNull
	public final ImageView addProductCommentButton;
	@NonNull
	public final ImageView addShoppingListButton;
	@NonNull
	public final RelativeLayout commentButton;
	@NonNull
	public final ImageButton decreaseButton;
	@NonNull
	public final ImageButton incraseButton;
	@NonNull
	public final MaterialCardView instaDateMaterialCardView;
	@NonNull
	public final TextView instaDateTextView;
	@NonNull
	public final LinearLayout instaLinearLayout;
	@NonNull
	public final TextView presentation;
	@NonNull
	public final TextView previousPriceTextView;
	@NonNull
	public final TextView price;
	@NonNull
	public final ImageView productImageImageView;
	@NonNull
	public final LinearLayout productLinearLayout;
	@NonNull
	public final TextView productNameTextView;
	@NonNull
	public final TextView productQuantity;
	@NonNull
	public final RecyclerView tagRecyclerView;
	/**
	 * Typed as plain View, so only View methods are available without a cast.
	 */
	@NonNull
	public final View tstep1;
	@NonNull
	public final View tstep2;
	@NonNull
	public final LinearLayout variableWeigth;

	@Bindable
	protected AProduct mProduct;

	/**
	 * Called by the concrete subclass with views already found in the inflated layout;
	 * _localFieldCount is the number of observables it tracks.
	 */
	protected ProductCardItemBinding( Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addCartButton, ImageView addProductCommentButton, ImageView addShoppingListButton, RelativeLayout commentButton, ImageButton decreaseButton, ImageButton incraseButton, MaterialCardView instaDateMaterialCardView, TextView instaDateTextView, LinearLayout instaLinearLayout, TextView presentation, TextView previousPriceTextView, TextView price, ImageView productImageImageView, LinearLayout productLinearLayout, TextView productNameTextView, TextView productQuantity, RecyclerView tagRecyclerView, View tstep1, View tstep2, LinearLayout variableWeigth )
	{
		super( _bindingComponent, _root, _localFieldCount );
		this.addCartButton = addCartButton;
		this.addProductCommentButton = addProductCommentButton;
		this.addShoppingListButton = addShoppingListButton;
		this.commentButton = commentButton;
		this.decreaseButton = decreaseButton;
		this.incraseButton = incraseButton;
		this.instaDateMaterialCardView = instaDateMaterialCardView;
		this.instaDateTextView = instaDateTextView;
		this.instaLinearLayout = instaLinearLayout;
		this.presentation = presentation;
		this.previousPriceTextView = previousPriceTextView;
		this.price = price;
		this.productImageImageView = productImageImageView;
		this.productLinearLayout = productLinearLayout;
		this.productNameTextView = productNameTextView;
		this.productQuantity = productQuantity;
		this.tagRecyclerView = tagRecyclerView;
		this.tstep1 = tstep1;
		this.tstep2 = tstep2;
		this.variableWeigth = variableWeigth;
	}

	public abstract void setProduct( AProduct product );

	/**
	 * Returns null until a product has been set.
	 */
	public AProduct getProduct()
	{
		return mProduct;
	}

	@NonNull
	public static ProductCardItemBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot )
	{
		// Delegates with the component installed through DataBindingUtil, which may be null.
		return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static ProductCardItemBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent )
	{
		// inflateInternal inflates R.layout.product_card_item into root when attachToRoot is true
		// and builds the binding for the new views.
		return ViewDataBinding.inflateInternal( inflater, R.layout.product_card_item, root, attachToRoot, bindingComponent );
	}

	@NonNull
	public static ProductCardItemBinding inflate( @NonNull LayoutInflater inflater )
	{
		return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static ProductCardItemBinding inflate( @NonNull LayoutInflater inflater, Object bindingComponent )
	{
		// No parent: the view is inflated detached, and the caller must place getRoot() in a
		// hierarchy itself.
		return ViewDataBinding.inflateInternal( inflater, R.layout.product_card_item, null, false, bindingComponent );
	}

	public static ProductCardItemBinding bind( View view )
	{
		// Binds to an existing view instead of inflating one.
		return bind( view, DataBindingUtil.getDefaultComponent() );
	}

	@Deprecated
	public static ProductCardItemBinding bind( View view, Object bindingComponent )
	{
		// The cast holds only if view was inflated from product_card_item; another layout id would
		// map to a different binding class.
		return (ProductCardItemBinding) bind( bindingComponent, view, R.layout.product_card_item );
	}
}
