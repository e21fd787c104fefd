/*
 * Turns a Product2 into the collectible card's view state: name, button text, icon, stroke colour
 * and enabled state from stock, the decrease icon, quantity text, list height, and the visibility
 * of a GIF, a container and the add button. Changes are kept as bits in mDirtyFlags, set by
 * setProduct, by property notifications from the observed product, or by invalidateAll.
 * executeBindings snapshots and clears those bits, then rewrites only the views whose inputs
 * changed. Bit 0x1 is the product reference, 0x2 to 0x10 are single product properties, and 0x20
 * forces everything.
 */
package com.app.automercado.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.automercado.R;
import com.app.automercado.adapters.ProductCategoryAdapterKt;
import com.app.automercado.models.Product2;

public class ProductCollectibleCardViewBindingImpl extends ProductCollectibleCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productMaterialCardView, 8);
        sViewsWithIds.put(R.id.productImageImageView, 9);
        sViewsWithIds.put(R.id.collectibleContent, 10);
        sViewsWithIds.put(R.id.editSealTextView, 11);
        sViewsWithIds.put(R.id.incraseButton, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final pl.droidsonroids.gif.GifImageView mboundView6;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs. It is read and written under synchronized(this) by the setter, the change
     * callbacks and executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductCollectibleCardViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-entry array, one slot per tracked view; the
        // private constructor casts these into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductCollectibleCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.addCartButton.setTag(null);
        this.collectibleRecyclerView.setTag(null);
        this.decreaseButton.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (pl.droidsonroids.gif.GifImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.productLinearLayout.setTag(null);
        this.productNameTextView.setTag(null);
        this.productQuantity.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil finds the existing
        // binding for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings (0x21, 0x23, 0x25, 0x27,
                // 0x29, 0x31), so the next pass recomputes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings, the only place that sets
            // the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 69 is recognised; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        // product
        if (69 == variableId) {
            setProduct((com.app.automercado.models.Product2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.app.automercado.models.Product2 Product) {
        // Slot 0 drops the listener on the previous product and observes the new one, so that
        // product's later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is part of every executeBindings mask, so a new product reference rebinds
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.app.automercado.models.Product2) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids from the product's notifications to dirty bits. fieldId 0 stands for all
     * properties and is treated like a new product. Returning true requests a rebind; an unknown
     * id returns false and is ignored.
     */
    private boolean onChangeProduct(com.app.automercado.models.Product2 Product, int fieldId) {
        // Going by the masks in executeBindings: 0x2 feeds the inCart work (0x23, 0x27), 0x4 the
        // processing work (0x25, 0x27), 0x8 the decrease icon (0x29) and 0x10 the quantity text
        // (0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes arriving during this pass set fresh
            // bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product2 product = mProduct;
        boolean inStock = false;
        String productName = null;
        String addCartButtonText = null;
        int addCartButtonStrokeColor = 0;
        Drawable addCartButtonIcon = null;
        Drawable decreaseButtonDrawable = null;
        boolean inCart = false;
        boolean processing = false;
        int mboundView6Visibility = 0;
        float collectibleRecyclerViewHeight = 0.0f;
        String productQuantityValue = null;
        boolean mboundView3Visible = false;
        int addCartButtonVisibility = 0;
        int mboundView3Visibility = 0;

        // 0x3f covers all six input bits. The higher bits ORed in below only record which branch
        // was taken; of these, only 0x100080 and 0x80 are tested again.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null product every value keeps its default: inStock is false, so the
                    // button is disabled and shows the not-available text with no icon, and the
                    // name text is cleared.
                    if (product != null) {
                        // read product.inStock
                        inStock = product.getInStock();
                        // read product.name
                        productName = product.getName();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(inStock) {
                            dirtyFlags |= 0x2802800L;
                    }
                    else {
                            dirtyFlags |= 0x1401400L;
                    }
                }

                    // read product.inStock ? @string/agregar : @string/No_disponible
                    addCartButtonText = addCartButton.getResources().getString(inStock ? R.string.agregar : R.string.No_disponible);
                    // read product.inStock ? @color/colorPrimary : @color/inputBorderFocused
                    addCartButtonStrokeColor = inStock ? (getColorFromResource(addCartButton, R.color.colorPrimary)) : (getColorFromResource(addCartButton, R.color.inputBorderFocused));
                    // read product.inStock ? @drawable/button_plus_svg : null
                    addCartButtonIcon = inStock ? (AppCompatResources.getDrawable(addCartButton.getContext(), R.drawable.button_plus_svg)) : (null);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                boolean productShowingDecreaseButton = false;

                    if (product != null) {
                        // read product.showingDecreaseButton
                        productShowingDecreaseButton = product.isShowingDecreaseButton();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(productShowingDecreaseButton) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read product.showingDecreaseButton ? @drawable/ic_baseline_remove_24 : @drawable/ic_delete
                    decreaseButtonDrawable = AppCompatResources.getDrawable(decreaseButton.getContext(), productShowingDecreaseButton ? R.drawable.ic_baseline_remove_24 : R.drawable.ic_delete);
            }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (product != null) {
                        // read product.inCart
                        inCart = product.getInCart();
                    }
                if((dirtyFlags & 0x27L) != 0) {
                    if(inCart) {
                            dirtyFlags |= 0x200080L;
                    }
                    else {
                            dirtyFlags |= 0x100040L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(inCart) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // getDimension returns the height in pixels. It is recomputed only when the
                // product or inCart changed (0x23), not on a processing-only change.
                if((dirtyFlags & 0x23L) != 0) {
                    // read product.inCart ? @dimen/redemption_selected_height : @dimen/redemption_default_height
                    collectibleRecyclerViewHeight = inCart ? collectibleRecyclerView.getResources().getDimension(R.dimen.redemption_selected_height) : collectibleRecyclerView.getResources().getDimension(R.dimen.redemption_default_height);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (product != null) {
                        // read product.quantityValue
                        productQuantityValue = product.getQuantityValue();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (product != null) {
                        // read product.processing
                        processing = product.getProcessing();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(processing) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read product.processing ? View.VISIBLE : View.GONE
                    mboundView6Visibility = ((processing) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // This test passes whenever the 0x27 block ran, since that block ORs in either 0x80 or
        // 0x100000. processing is read again here so it has a value even when only inCart changed
        // and the 0x25 block was skipped.
        if ((dirtyFlags & 0x100080L) != 0) {

                if (product != null) {
                    // read product.processing
                    processing = product.getProcessing();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(processing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                    // read !product.processing
                    mboundView3Visible = !processing;
            }
        }
        // The container shows only when inCart is true and processing is false. processing is
        // reused to hold inCart or processing, and the add button is gone when that is true.
        // Example: inCart true and processing false shows the container and hides the button. Both
        // false hides the container and shows the button. Both true hides both.
        if ((dirtyFlags & 0x27L) != 0) {

                    // read product.inCart ? !product.processing : false
                    mboundView3Visible = inCart ? mboundView3Visible : false;
                    // read product.inCart ? true : product.processing
                    processing = inCart ? true : processing;
                if((dirtyFlags & 0x27L) != 0) {
                    if(mboundView3Visible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x27L) != 0) {
                    if(processing) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    mboundView3Visibility = ((mboundView3Visible) ? (View.VISIBLE) : (View.GONE));
                    addCartButtonVisibility = ((processing) ? (View.GONE) : (View.VISIBLE));
        }
        // inStock and name have no dirty bit of their own, so only a product change or a full
        // invalidation rewrites the button state and the name.
        if ((dirtyFlags & 0x21L) != 0) {

            this.addCartButton.setEnabled(inStock);
            TextViewBindingAdapter.setText(this.addCartButton, addCartButtonText);
            this.addCartButton.setIcon(addCartButtonIcon);
            this.addCartButton.setStrokeColor(Converters.convertColorToColorStateList(addCartButtonStrokeColor));
            TextViewBindingAdapter.setText(this.productNameTextView, productName);
        }
        // Both visibilities depend on inCart and processing, so this runs on 0x2 or 0x4 changes as
        // well as on product or full rebinds.
        if ((dirtyFlags & 0x27L) != 0) {

            this.addCartButton.setVisibility(addCartButtonVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            ProductCategoryAdapterKt.setLayoutHeight(this.collectibleRecyclerView, collectibleRecyclerViewHeight);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.decreaseButton, decreaseButtonDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The GIF view is visible exactly while processing is true, and GONE, taking no layout
            // space, otherwise.
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Quantity text follows the 0x10 bit or a product change; a null product clears it.
            TextViewBindingAdapter.setText(this.productQuantity, productQuantityValue);
        }
    }
}
