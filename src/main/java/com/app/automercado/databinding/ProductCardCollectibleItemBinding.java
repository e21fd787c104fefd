/*
 * Abstract data binding for the collectible product card layout: it exposes the layout's views as
 * public fields and holds the bound AProduct, while a concrete subclass implements setProduct and
 * the rebinding. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.product_card_collectible_item. The shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.models.AProduct;
import com.google.android.material.button.MaterialButton;

public abstract class ProductCardCollectibleItemBinding extends ViewDataBinding
{
	@NonNull
	public final MaterialButton addCartButton;
	@NonNull
	public final LinearLayout collectibleContent;
	@NonNull
	public final RecyclerView collectibleRecyclerView;
	@NonNull
	public final ImageButton decreaseButton;
	@NonNull
	public final TextView editSealTextView;
	@NonNull
	public final ImageButton incraseButton;
	@NonNull
	public final ImageView productImageImageView;
	@NonNull
	public final LinearLayout productLinearLayout;
	@NonNull
	public final TextView productNameTextView;
	@NonNull
	public final TextView productQuantity;

	@Bindable
	protected AProduct mProduct;

	/**
	 * _localFieldCount is how many observable fields the subclass watches; the views arrive
	 * already looked up from the inflated layout.
	 */
	protected ProductCardCollectibleItemBinding( Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addCartButton, LinearLayout collectibleContent, RecyclerView collectibleRecyclerView, ImageButton decreaseButton, TextView editSealTextView, ImageButton incraseButton, ImageView productImageImageView, LinearLayout productLinearLayout, TextView productNameTextView, TextView productQuantity )
	{
		super( _bindingComponent, _root, _localFieldCount );
		this.addCartButton = addCartButton;
		this.collectibleContent = collectibleContent;
		this.collectibleRecyclerView = collectibleRecyclerView;
		this.decreaseButton = decreaseButton;
		this.editSealTextView = editSealTextView;
		this.incraseButton = incraseButton;
		this.productImageImageView = productImageImageView;
		this.productLinearLayout = productLinearLayout;
		this.productNameTextView = productNameTextView;
		this.productQuantity = productQuantity;
	}

	public abstract void setProduct( AProduct product );

	/**
	 * Null until setProduct has been called.
	 */
	public AProduct getProduct()
	{
		return mProduct;
	}

	@NonNull
	public static ProductCardCollectibleItemBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot )
	{
		return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static ProductCardCollectibleItemBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent )
	{
		// inflateInternal inflates the layout, adds it to root when attachToRoot is true, and
		// returns the binding built for it.
		return ViewDataBinding.inflateInternal( inflater, R.layout.product_card_collectible_item, root, attachToRoot, bindingComponent );
	}

	@NonNull
	public static ProductCardCollectibleItemBinding inflate( @NonNull LayoutInflater inflater )
	{
		return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static ProductCardCollectibleItemBinding inflate( @NonNull LayoutInflater inflater, Object bindingComponent )
	{
		// Inflated without a parent and never attached, so the caller must add getRoot() to a view
		// hierarchy.
		return ViewDataBinding.inflateInternal( inflater, R.layout.product_card_collectible_item, null, false, bindingComponent );
	}

	public static ProductCardCollectibleItemBinding bind( View view )
	{
		return bind( view, DataBindingUtil.getDefaultComponent() );
	}

	@Deprecated
	public static ProductCardCollectibleItemBinding bind( View view, Object bindingComponent )
	{
		// ViewDataBinding.bind asks the data binding mapper for the binding class registered for
		// this layout id and builds it on view; the cast assumes view came from this layout.
		return (ProductCardCollectibleItemBinding) bind( bindingComponent, view, R.layout.product_card_collectible_item );
	}
}
