/*
 * Concrete binding for the collectible product card: it maps twelve views of the layout, observes
 * the bound AProduct and writes the product's state into those views. A change arrives through
 * setProduct, or through onFieldChange once updateRegistration has hooked the product, and sets a
 * bit in mDirtyFlags. The rebind that follows runs executeBindings, which takes and clears the
 * bits under the lock and refreshes only the views tied to set bits. Bit 0x1 is the whole product,
 * 0x2 to 0x40 are single properties and 0x80 is invalidateAll; every group mask includes 0x1 and
 * 0x80.
 */
package com.app.automercado.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.adapters.ProductCategoryAdapterKt;
import com.app.automercado.models.AProduct;
import com.google.android.material.button.MaterialButton;

import pl.droidsonroids.gif.GifImageView;

public class ProductCardCollectibleItemBindingImpl extends ProductCardCollectibleItemBinding
{

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Views without binding expressions are mapped by id to slots 8 to 11; slots 0 to 7 come from
	 * the tags mapBindings reads in the layout, which the constructor clears afterwards.
	 */
	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.productImageImageView, 8 );
		sViewsWithIds.put( R.id.collectibleContent, 9 );
		sViewsWithIds.put( R.id.editSealTextView, 10 );
		sViewsWithIds.put( R.id.incraseButton, 11 );
	}
	/**
	 * Held only here, not as a public field; its visibility follows inCart and processing.
	 */
	@NonNull
	private final LinearLayout boundView3;
	/**
	 * GifImageView held only here; it is shown while the product is processing and gone otherwise.
	 */
	@NonNull
	private final GifImageView boundView6;

	public ProductCardCollectibleItemBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root )
	{
		// 12 is the size of the bindings array, slots 0 to 11.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 12, sIncludes, sViewsWithIds ) );
	} private ProductCardCollectibleItemBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings )
	{
		// A local field count of 1 means only the product, as field 0, is observed; the slot
		// numbers must match the layout tags and sViewsWithIds.
		super( bindingComponent, root, 1, (MaterialButton) bindings[ 7 ], (LinearLayout) bindings[ 9 ], (RecyclerView) bindings[ 2 ],
				(ImageButton) bindings[ 4 ], (TextView) bindings[ 10 ], (ImageButton) bindings[ 11 ], (ImageView) bindings[ 8 ], (LinearLayout) bindings[ 0 ],
				(TextView) bindings[ 1 ], (TextView) bindings[ 5 ]
		);
		this.addCartButton.setTag( null );
		this.collectibleRecyclerView.setTag( null );
		this.decreaseButton.setTag( null );
		this.boundView3 = (LinearLayout) bindings[ 3 ];
		this.boundView3.setTag( null );
		this.boundView6 = (GifImageView) bindings[ 6 ];
		this.boundView6.setTag( null );
		this.productLinearLayout.setTag( null );
		this.productNameTextView.setTag( null );
		this.productQuantity.setTag( null );
		// setRootTag stores this binding on the root view; invalidateAll then schedules the first
		// full binding.
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized( this )
		{
			// Assigned, not OR-ed: 0x80 alone already selects every view update, because each mask
			// tested in executeBindings contains it.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized( this )
		{
			if( mDirtyFlags != 0 )
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable( int variableId, @Nullable Object variable )
	{
		// 69 is the id of the product variable; any other id leaves this binding untouched and
		// returns false.
		boolean variableSet = true;
		// 69: product
		if( 69 == variableId )
		{
			setProduct( (AProduct) variable );
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setProduct( @Nullable AProduct Product )
	{
		// Moves the change listener to the new product in local slot 0, so later property changes
		// on it arrive through onFieldChange.
		updateRegistration( 0, Product );
		this.mProduct = Product;
		synchronized( this )
		{
			// 0x1 appears in every mask, so a new product refreshes all views.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged( 69 );
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange( int localFieldId, Object object, int fieldId )
	{
		// Only slot 0, the product, is observed; returning true asks the runtime to rebind.
		switch( localFieldId )
		{
			case 0:
				return onChangeProduct( (AProduct) object, fieldId );
		}
		return false;
	}

	/**
	 * Maps a property id of the product to its dirty bit. For example, 51 (name) sets 0x2, which
	 * refreshes only the product name. An unknown id returns false and causes no rebind.
	 */
	private boolean onChangeProduct( AProduct Product, int fieldId )
	{
		// whole product
		if( fieldId == 0 )
		{
			synchronized( this )
			{
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// product.name
		else if( fieldId == 51 )
		{
			synchronized( this )
			{
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		// product.inCart
		else if( fieldId == 35 )
		{
			synchronized( this )
			{
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		// product.processing
		else if( fieldId == 68 )
		{
			synchronized( this )
			{
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		// product.showingDecreaseButton
		else if( fieldId == 83 )
		{
			synchronized( this )
			{
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		// product.quantityValue
		else if( fieldId == 72 )
		{
			synchronized( this )
			{
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		// product.inStock
		else if( fieldId == 37 )
		{
			synchronized( this )
			{
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized( this )
		{
			// Copying and clearing under the lock means a change arriving while views are written
			// sets fresh bits for another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		AProduct product = mProduct;

		// These defaults apply when product is null: out of stock, not in cart, not processing,
		// and null texts.
		int addCartButtonInStockCondition2ColorPrimaryColorInputBorderFocused = 0;
		String addCartButtonInStock = null;
		String productName = null;
		float collectibleRecyclerViewInCartBooleanTrueRedemptionSelectedHeightDimenRedemptionDefaultHeightDimen = 0;
		boolean inCart = false;
		int boundView3InCartBooleanTrue8 = 0;
		int boundView6ProcessingInt8 = 0;
		boolean processing = false;
		boolean inStock = false;
		Drawable decreaseButtonDecreaseButtonInCompatInt = null;
		String productQuantityInJavaLangStringProductQuantityValue = null;
		boolean decreaseButtonShowingDecreaseButtonBooleanFalseIntTrue262144 = false;

		// 0xff covers the seven product bits and invalidateAll.
		if( ( dirtyFlags & 0xffL ) != 0 )
		{
			// A null product reads as out of stock, so the button gets the No_disponible text and
			// the inputBorderFocused stroke, and is disabled below.
			if( ( dirtyFlags & 0xc1L ) != 0 )
			{
				if( product != null )
				{
					// read product.inStock
					inStock = product.getInStock();
				}
				// The higher bits set here only record which branch of the condition was taken.
				if( ( dirtyFlags & 0xc1L ) != 0 )
				{
					if( inStock )
					{
						dirtyFlags |= 0x200a000L;
					}
					else
					{
						dirtyFlags |= 0x1005000L;
					}
				}

				// read InStock ? R.string.agregar : R.string.No_disponible
				addCartButtonInStock = inStock ? addCartButton.getResources().getString( R.string.agregar ) : addCartButton.getResources().getString( R.string.No_disponible );

				// read InStock ? R.color.colorPrimary : R.color.inputBorderFocused
				addCartButtonInStockCondition2ColorPrimaryColorInputBorderFocused = inStock ? getColorFromResource( addCartButton, R.color.colorPrimary ) : getColorFromResource( addCartButton, R.color.inputBorderFocused );
			}

			if( ( dirtyFlags & 0x83L ) != 0 )
			{
				if( product != null )
				{
					// read product.name
					productName = product.getName();
				}
			}

			// A null product leaves showingDecreaseButton false, so the button shows ic_delete.
			if( ( dirtyFlags & 0x91L ) != 0 )
			{
				if( product != null )
				{
					// read product.showingDecreaseButton
					decreaseButtonShowingDecreaseButtonBooleanFalseIntTrue262144 = product.isShowingDecreaseButton();
				}
				if( ( dirtyFlags & 0x91L ) != 0 )
				{
					if( decreaseButtonShowingDecreaseButtonBooleanFalseIntTrue262144 )
					{
						dirtyFlags |= 0x80000L;
					}
					else
					{
						dirtyFlags |= 0x40000L;
					}
				}

				// read ShowingDecreaseButton ? R.drawable.ic_baseline_remove_24 : R.drawable.ic_delete
				decreaseButtonDecreaseButtonInCompatInt = decreaseButtonShowingDecreaseButtonBooleanFalseIntTrue262144 ? AppCompatResources.getDrawable( decreaseButton.getContext(), R.drawable.ic_baseline_remove_24) : AppCompatResources.getDrawable( decreaseButton.getContext(), R.drawable.ic_delete);
			}

			// Group 0x8d also fires on processing changes, because the button visibilities below
			// combine inCart with processing.
			if( ( dirtyFlags & 0x8dL ) != 0 )
			{
				if( product != null )
				{
					// read product.inCart
					inCart = product.getInCart();
				}
				if( ( dirtyFlags & 0x8dL ) != 0 )
				{
					if( inCart )
					{
						dirtyFlags |= 0x800200L;
					}
					else
					{
						dirtyFlags |= 0x400100L;
					}
				}
				if( ( dirtyFlags & 0x85L ) != 0 )
				{
					if( inCart )
					{
						dirtyFlags |= 0x200000L;
					}
					else
					{
						dirtyFlags |= 0x100000L;
					}
				}

				// Only inCart and product changes (0x85) resize the list; the value is in pixels,
				// as getDimension returns it.
				if( ( dirtyFlags & 0x85L ) != 0 )
				{
					// read InCart == true ? collectibleRecyclerView.getResources().getDimension(R.dimen.redemption_selected_height) : collectibleRecyclerView.getResources().getDimension(R.dimen.redemption_default_height)
					collectibleRecyclerViewInCartBooleanTrueRedemptionSelectedHeightDimenRedemptionDefaultHeightDimen = inCart ? collectibleRecyclerView.getResources().getDimension( R.dimen.redemption_selected_height) : collectibleRecyclerView.getResources().getDimension( R.dimen.redemption_default_height);
				}
			}

			if( ( dirtyFlags & 0xa1L ) != 0 )
			{
				if( product != null )
				{
					// read product.quantityValue
					productQuantityInJavaLangStringProductQuantityValue = product.getQuantityValue();
				}
			}

			if( ( dirtyFlags & 0x89L ) != 0 )
			{
				if( product != null )
				{
					// read product.processing
					processing = product.getProcessing();
				}
				if( ( dirtyFlags & 0x89L ) != 0 )
				{
					if( processing )
					{
						dirtyFlags |= 0x20000L;
					}
					else
					{
						dirtyFlags |= 0x10000L;
					}
				}

				// read Processing ? View.VISIBLE : View.GONE
				boundView6ProcessingInt8 = processing ? View.VISIBLE : View.GONE;
			}
		}
		boolean addCartButtonProcessingProcessingBoolean1 = false;
		// 0x200 and 0x400000 are the branch bits set above for inCart true and false, so this runs
		// whenever group 0x8d did, reading processing again for the visibilities below.
		if( ( dirtyFlags & 0x400200L ) != 0 )
		{
			if( product != null )
			{
				// read product.processing
				processing = product.getProcessing();
			}
			if( ( dirtyFlags & 0x89L ) != 0 )
			{
				if( processing )
				{
					dirtyFlags |= 0x20000L;
				}
				else
				{
					dirtyFlags |= 0x10000L;
				}
			}
			// 0x200 means inCart was true, so the flag becomes inCart && !processing; with inCart
			// false it stays false.
			if( ( dirtyFlags & 0x200L ) != 0 )
			{
				// read !processing
				addCartButtonProcessingProcessingBoolean1 = !processing;
			}
		}

		int addCartButtonInCartBooleanFalse4 = 0;
		if( ( dirtyFlags & 0x8dL ) != 0 )
		{
			if( !inCart )
			{
				addCartButtonProcessingProcessingBoolean1 = false;
			}
			// From here processing holds inCart || processing. Example: inCart true and processing
			// false give quantity controls VISIBLE and the add button GONE; inCart false and
			// processing true hide both.
			if( inCart )
			{
				processing = true;
			}
			if( ( dirtyFlags & 0x8dL ) != 0 )
			{
				if( addCartButtonProcessingProcessingBoolean1 )
				{
					dirtyFlags |= 0x8000000L;
				}
				else
				{
					dirtyFlags |= 0x4000000L;
				}
			}
			if( ( dirtyFlags & 0x8dL ) != 0 )
			{
				if( processing )
				{
					dirtyFlags |= 0x800L;
				}
				else
				{
					dirtyFlags |= 0x400L;
				}
			}

			// quantity controls shown only while in the cart and not processing
			boundView3InCartBooleanTrue8 = addCartButtonProcessingProcessingBoolean1 ? View.VISIBLE : View.GONE;
			// add button shown only while neither in the cart nor processing
			addCartButtonInCartBooleanFalse4 = !processing ? View.VISIBLE : View.GONE;
		}
		if( ( dirtyFlags & 0xc1L ) != 0 )
		{
			// Out of stock, or no product, disables the button.
			this.addCartButton.setEnabled( inStock );
			TextViewBindingAdapter.setText( this.addCartButton, addCartButtonInStock );
			// setStrokeColor takes a ColorStateList, so the resolved color int is wrapped.
			this.addCartButton.setStrokeColor( Converters.convertColorToColorStateList(addCartButtonInStockCondition2ColorPrimaryColorInputBorderFocused) );
		}
		if( ( dirtyFlags & 0x8dL ) != 0 )
		{
			this.addCartButton.setVisibility( addCartButtonInCartBooleanFalse4 );
			this.boundView3.setVisibility( boundView3InCartBooleanTrue8 );
		}
		if( ( dirtyFlags & 0x85L ) != 0 )
		{
			ProductCategoryAdapterKt.setLayoutHeight( this.collectibleRecyclerView, collectibleRecyclerViewInCartBooleanTrueRedemptionSelectedHeightDimenRedemptionDefaultHeightDimen );
		}
		if( ( dirtyFlags & 0x91L ) != 0 )
		{
			ImageViewBindingAdapter.setImageDrawable( this.decreaseButton, decreaseButtonDecreaseButtonInCompatInt );
		}
		if( ( dirtyFlags & 0x89L ) != 0 )
		{
			this.boundView6.setVisibility( boundView6ProcessingInt8 );
		}
		if( ( dirtyFlags & 0x83L ) != 0 )
		{
			// With no product these set null text.
			TextViewBindingAdapter.setText( this.productNameTextView, productName );
		}
		if( ( dirtyFlags & 0xa1L ) != 0 )
		{
			TextViewBindingAdapter.setText( this.productQuantity, productQuantityInJavaLangStringProductQuantityValue );
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
