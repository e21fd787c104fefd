/*
 * Copies a Product2's state into the views of a cart row and keeps them current. setProduct stores
 * the product and registers it in observer slot 0, so its later property changes come back through
 * onFieldChange, which sets one bit per property in mDirtyFlags. Requested rebinds run
 * executeBindings, which takes and clears those bits under a lock, reads only the properties whose
 * masks overlap them and rewrites only the matching views. The constructor maps the inflated tree
 * into a 22-slot array and calls invalidateAll, so the first pass refreshes every bound view.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

public class CartItemViewBindingImpl extends CartItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns array slots 8 to 21 to views found by id; slots 0 to 7 are absent from this table,
     * and they are exactly the views whose tags the constructor clears and that executeBindings
     * writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With sIncludes null, mapBindings handles no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRevealLayout, 8);
        sViewsWithIds.put(R.id.layoutDelete, 9);
        sViewsWithIds.put(R.id.deleteButton, 10);
        sViewsWithIds.put(R.id.instaLinearLayout, 11);
        sViewsWithIds.put(R.id.instaWarningTextView, 12);
        sViewsWithIds.put(R.id.productMaterialCardView, 13);
        sViewsWithIds.put(R.id.mainContantLayout, 14);
        sViewsWithIds.put(R.id.productImageView, 15);
        sViewsWithIds.put(R.id.productNameTextView, 16);
        sViewsWithIds.put(R.id.commentButton, 17);
        sViewsWithIds.put(R.id.productPresentationTextView, 18);
        sViewsWithIds.put(R.id.productPresentation2TextView, 19);
        sViewsWithIds.put(R.id.productBasePriceTextView, 20);
        sViewsWithIds.put(R.id.incraseButton, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree and fills an array of 22 entries, slots 0 to 21, taking the
     * id-based slots from sViewsWithIds.
     */
    public CartItemViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CartItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the product, in slot 0. Slots are
        // cast in the parent constructor's argument order, not numeric order; for example
        // commentButton comes from slot 17 and decreaseButton from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on slots 0 to 7 are cleared once those views are mapped, and setRootTag then tags
        // the root with this binding.
        this.decreaseButton.setTag(null);
        this.layoutAlterQuantity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCommentTextView.setTag(null);
        this.productPriceTextView.setTag(null);
        this.productQuantity.setTag(null);
        this.progressBar.setTag(null);
        this.weightTextView.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flag value with 0x200. Every update mask
        // contains 0x200, so the first executeBindings refreshes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough: for example 0x221 & 0x200 is nonzero, so the weight view
                // is rewritten even when no product has been set.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the read is locked because writers change
            // mDirtyFlags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69: binding id of the "product" variable
        if (69 == variableId) {
            setProduct((com.app.automercado.models.Product2) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.app.automercado.models.Product2 Product) {
        // updateRegistration moves observer slot 0 to the new product, so only the current
        // product's property changes reach onFieldChange; with null, that slot observes nothing.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is part of every update mask, so replacing the product rewrites all bound
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own product property before the rebind is
        // scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.app.automercado.models.Product2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.app.automercado.models.Product2 Product, int fieldId) {
        // Each recognized field id sets the one bit the flag mapping lists for that property;
        // field id 0 sets 0x1, the same bit a new product sets, so every view refreshes.
        // Unrecognized ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // Example: field id 35 sets 0x2 (product.inCart). Of the update masks only 0x207
            // contains it, so the only view touched is layoutAlterQuantity, whose visibility is
            // recomputed.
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
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. When it is null every getter is skipped and the defaults below
        // apply: the weight, comment, progress and quantity-control views go GONE, the texts are
        // cleared and the decrease button shows ic_delete.
        com.app.automercado.models.Product2 product = mProduct;
        java.lang.String productWeightValue = null;
        boolean productHasComment = false;
        java.lang.String productComment = null;
        java.lang.String productTotalAmount = null;
        boolean productProcessing = false;
        java.lang.String productQuantityValue2 = null;
        boolean productShowingDecreaseButton = false;
        boolean productInCart = false;
        boolean productNotProcessing = false;
        boolean productInCartAndNotProcessing = false;
        int weightTextViewVisibility = 0;
        int productCommentTextViewVisibility = 0;
        android.graphics.drawable.Drawable decreaseButtonDrawable = null;
        int layoutAlterQuantityVisibility = 0;
        int progressBarVisibility = 0;

        // 0x3ff covers bits 0x1 through 0x200, the property and invalidate bits, so none of the
        // reads below run unless at least one of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each inner mask pairs one property bit with 0x1 and 0x200; for example 0x221 is
            // 0x200 | 0x20 | 0x1, so it reacts to invalidation, a new product or a weightValue
            // change.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (product != null) {
                        // read product.weightValue
                        productWeightValue = product.getWeightValue();
                    }


                    // read product.weightValue != null
                    boolean productWeightValueJavaLangObjectNull = false;
                    productWeightValueJavaLangObjectNull = (productWeightValue) != (null);
                if((dirtyFlags & 0x221L) != 0) {
                    if(productWeightValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read product.weightValue != null ? View.VISIBLE : View.GONE
                weightTextViewVisibility = ((productWeightValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x281L) != 0) {

                    if (product != null) {
                        // read product.comment
                        productComment = product.getComment();
                    }
            }

            if ((dirtyFlags & 0x209L) != 0) {

                    if (product != null) {
                        // read product.showingDecreaseButton
                        productShowingDecreaseButton = product.isShowingDecreaseButton();
                    }
                // The drawable is looked up from the button's own context each time this block
                // runs; when showingDecreaseButton is false the button shows ic_delete instead of
                // the minus icon.
                if((dirtyFlags & 0x209L) != 0) {
                    if(productShowingDecreaseButton) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read product.showingDecreaseButton ? @drawable/ic_baseline_remove_24 : @drawable/ic_delete
                    decreaseButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(decreaseButton.getContext(), productShowingDecreaseButton ? R.drawable.ic_baseline_remove_24 : R.drawable.ic_delete);
            }

            // Both inCart (0x2) and processing (0x4) are in the 0x207 mask, because
            // layoutAlterQuantity depends on both of them.
            if ((dirtyFlags & 0x207L) != 0) {

                    if (product != null) {
                        // read product.inCart
                        productInCart = product.getInCart();
                    }
                if((dirtyFlags & 0x207L) != 0) {
                    if(productInCart) {
                            // 0x800 records that inCart is true; of the marker bits set here and
                            // below, it is the only one tested later, and it gates the second
                            // processing read.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            if ((dirtyFlags & 0x301L) != 0) {

                    if (product != null) {
                        // read product.hasComment
                        productHasComment = product.getHasComment();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(productHasComment) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read product.hasComment ? View.VISIBLE : View.GONE
                    productCommentTextViewVisibility = ((productHasComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x211L) != 0) {

                    if (product != null) {
                        // read product.quantity_value2
                        productQuantityValue2 = product.getQuantityValue2();
                    }
            }

            if ((dirtyFlags & 0x241L) != 0) {

                    if (product != null) {
                        // read product.totalAmount
                        productTotalAmount = product.getTotalAmount();
                    }
            }

            // processing is read here only when 0x205 matches, which drives the progress bar;
            // layoutAlterQuantity may still need it when this block is skipped.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (product != null) {
                        // read product.processing
                        productProcessing = product.getProcessing();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(productProcessing) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read product.processing ? View.VISIBLE : View.GONE
                progressBarVisibility = ((productProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // only needed when the product is in the cart
        if ((dirtyFlags & 0x800L) != 0) {

                // The reread matters when only inCart changed: 0x205 then did not match, and
                // productProcessing would otherwise still hold its false default.
                if (product != null) {
                    // read product.processing
                    productProcessing = product.getProcessing();
                }

            if((dirtyFlags & 0x205L) != 0) {
                if(productProcessing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read !product.processing
            productNotProcessing = !productProcessing;
        }
        // When inCart is false the result is false without computing productNotProcessing.
        // Example: inCart true and processing true give GONE; inCart true and processing false
        // give VISIBLE.
        if ((dirtyFlags & 0x207L) != 0) {

            // read product.inCart ? !product.processing : false
            productInCartAndNotProcessing = ((productInCart) ? (productNotProcessing) : (false));
            if((dirtyFlags & 0x207L) != 0) {
                if(productInCartAndNotProcessing) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read (product.inCart && !product.processing) ? View.VISIBLE : View.GONE
            layoutAlterQuantityVisibility = ((productInCartAndNotProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes happen only after all reads, and each view is touched only when its mask overlaps
        // the flags; for example a lone 0x40 change (totalAmount) reaches only
        // productPriceTextView.
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.decreaseButton, decreaseButtonDrawable);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            this.layoutAlterQuantity.setVisibility(layoutAlterQuantityVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Comment text and comment visibility use separate masks, 0x281 and 0x301, so a
            // hasComment change toggles visibility without rewriting the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCommentTextView, productComment);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.productCommentTextView.setVisibility(productCommentTextViewVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTextView, productTotalAmount);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, productQuantityValue2);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Text and visibility share the 0x221 mask, so a null weight both clears the text and
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTextView, productWeightValue);
            this.weightTextView.setVisibility(weightTextViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: product
        0x2L: product.inCart
        0x4L: product.processing
        0x8L: product.showingDecreaseButton
        0x10L: product.quantity_value2
        0x20L: product.weightValue
        0x40L: product.totalAmount
        0x80L: product.comment
        0x100L: product.hasComment
        0x200L: invalidate all
        0x400L / 0x800L: product.inCart false / true
        0x1000L / 0x2000L: product.processing false / true
        0x4000L / 0x8000L: product.showingDecreaseButton false / true
        0x10000L / 0x20000L: product.weightValue null / not null
        0x40000L / 0x80000L: layoutAlterQuantity hidden / shown
        0x100000L / 0x200000L: product.hasComment false / true
    flag mapping end*/
}
