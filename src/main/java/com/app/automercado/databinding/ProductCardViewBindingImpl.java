/*
 * Keeps the product card views in step with one Product2. setProduct registers the product for
 * change callbacks, property notifications set bits in a dirty mask, and executeBindings later
 * recomputes and writes only the views whose bits are set. Bit 0x1 stands for the whole product,
 * bits 0x2 to 0x100 for the single properties mapped in onChangeProduct, and 0x200 for a full
 * rebind requested by invalidateAll. mDirtyFlags is shared between the callers that mark changes
 * and the binding pass, so every access to it happens inside synchronized(this). A null product
 * leaves every value at its default, so the card then shows empty text and an out-of-stock add
 * button.
 */
package com.app.automercado.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.app.automercado.binding.CustomBindingAdapterKt;
import com.app.automercado.models.Product2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.droidsonroids.gif.GifImageView;

public class ProductCardViewBindingImpl extends ProductCardViewBinding  {

    /**
     * There are no included layouts, so null is what mapBindings receives.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 22 of the bindings array; executeBindings never touches these
     * views, which are only located by id so the base class can expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instaLinearLayout, 15);
        sViewsWithIds.put(R.id.instaDateMaterialCardView, 16);
        sViewsWithIds.put(R.id.instaDateTextView, 17);
        sViewsWithIds.put(R.id.productMaterialCardView, 18);
        sViewsWithIds.put(R.id.productImageImageView, 19);
        sViewsWithIds.put(R.id.commentButton, 20);
        sViewsWithIds.put(R.id.addProductCommentButton, 21);
        sViewsWithIds.put(R.id.incraseButton, 22);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView1;
    /**
     * Views without an id, reachable only through these fields: mboundView1 shows while the
     * product is in the cart, mboundView2 while it has a comment, and mboundView9 while it is in
     * the cart and not processing.
     */
    @NonNull
    private final MaterialCardView mboundView2;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings walks the root and fills 23 slots, which the private constructor casts into the
     * fields in the order the base constructor expects.
     */
    public ProductCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProductCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[14]
            , (ImageView) bindings[21]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[20]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[22]
            , (MaterialCardView) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[15]
            , (GifImageView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[0]
            , (MaterialCardView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[12]
            );
        // Slots 0 to 14 have their tags reset to null once they are mapped; the id-found views at
        // slots 15 to 22 keep theirs.
        this.addCartButton.setTag(null);
        this.addShoppingListButton.setTag(null);
        this.decreaseButton.setTag(null);
        this.loadingGifImageView.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.presentation.setTag(null);
        this.previousPriceTextView.setTag(null);
        this.price.setTag(null);
        this.productLinearLayout.setTag(null);
        this.productNameTextView.setTag(null);
        this.productQuantity.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.weightTextView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full bind, so a new card shows its default state before any product is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x200 is part of
                // every mask tested in executeBindings, so it alone makes every view rewrite,
                // including the strike-through that only 0x200 applies.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the only id this binding accepts; any other id changes nothing and returns false.
        if (69 == variableId) {
            setProduct((Product2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product2 Product) {
        // Moves the change listener in local slot 0 to the new product, so its later notifications
        // arrive in onFieldChange and those from the previous product no longer do.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new product refreshes all
            // product-dependent views but not the strike-through, which needs 0x200.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new product before the rebind is scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the product registered in setProduct, is observed, so any other slot is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((Product2) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the product into one dirty bit; a true result makes the base class
     * schedule a rebind, and an id not listed here returns false and leaves the views alone. Id 0
     * means the whole product changed and sets the same bit as setProduct.
     */
    private boolean onChangeProduct(Product2 Product, int fieldId) {
        // whole product
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // product.inCart
        else if (fieldId == 35) {
            // inCart (0x2) is part of masks 0x223 and 0x203, so it refreshes the add button,
            // mboundView9 and mboundView1 but none of the text fields.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // product.hasComment
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // product.inShoppingList
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // product.customTags
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // product.processing
        else if (fieldId == 68) {
            // processing feeds three views (the loading image, the add button and mboundView9),
            // which is why 0x20 appears in both the 0x221 and 0x223 masks.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // product.showingDecreaseButton
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // product.quantityValue2
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // product.weightValue
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mProduct is read once; every block below tests it for null, and a null product leaves
        // each value at the default declared here.
        Product2 product = mProduct;
        java.lang.String productName = null;
        java.lang.String productPresentation = null;
        java.lang.String productPrice = null;
        boolean productInStock = false;
        java.lang.Boolean productVariableWeight = null;
        boolean safeUnboxProductVariableWeight = false;
        Product2.ProductDiscount productDiscount = null;
        java.lang.String productDiscountTextValue = null;
        boolean productDiscountHasDiscount = false;
        java.lang.String productInStockAddCartButtonText = null;
        int productInStockAddCartButtonStrokeColor = 0;
        Drawable productInStockAddCartButtonIcon = null;
        int productVariableWeightPresentationVisibility = 0;
        int productDiscountHasDiscountPreviousPriceVisibility = 0;
        boolean productInShoppingList = false;
        Drawable productInShoppingListDrawable = null;
        int productCustomTagsVisibility = 0;
        java.lang.String productWeightValue = null;
        int productWeightValueVisibility = 0;
        boolean productIsShowingDecreaseButton = false;
        Drawable productIsShowingDecreaseButtonDrawable = null;
        boolean productInCart = false;
        int productInCartMboundView1Visibility = 0;
        boolean productHasComment = false;
        int productHasCommentMboundView2Visibility = 0;
        java.lang.String productQuantityValue2 = null;
        boolean productProcessing = false;
        int productProcessingLoadingVisibility = 0;

        // 0x3ff covers all ten bits that can be set on mDirtyFlags; the higher bits ORed in below
        // exist only in this local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Runs only for a new product or a full rebind. Name, price, presentation, stock and
            // discount have no property ids of their own, so a change to them on the same object
            // shows only after fieldId 0 is notified or setProduct is called again.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (product != null) {
                        // read product.variableWeight
                        productVariableWeight = product.getVariableWeight();
                        // read product.name
                        productName = product.getName();
                        // read product.discount
                        productDiscount = product.getDiscount();
                        // read product.price
                        productPrice = product.getPrice();
                        // read product.inStock
                        productInStock = product.getInStock();
                        // read product.presentation
                        productPresentation = product.getPresentation();
                    }
                    if((dirtyFlags & 0x201L) != 0) {
                        if(productInStock) {
                                dirtyFlags |= 0x228008000L;
                        }
                        else {
                                dirtyFlags |= 0x114004000L;
                        }
                    }

                    // A null variableWeight unboxes to false, so the presentation text stays
                    // visible unless the flag is explicitly true.
                    safeUnboxProductVariableWeight = ViewDataBinding.safeUnbox(productVariableWeight);
                    // read product.inStock ? @string/agregar : @string/No_disponible
                    productInStockAddCartButtonText = ((productInStock) ? (addCartButton.getResources().getString(R.string.agregar)) : (addCartButton.getResources().getString(R.string.No_disponible)));
                    // read product.inStock ? @color/colorPrimary : @color/inputBorderFocused
                    productInStockAddCartButtonStrokeColor = getColorFromResource(addCartButton, ((productInStock) ? (R.color.colorPrimary) : (R.color.inputBorderFocused)));
                    // read product.inStock ? @drawable/button_plus_svg : null
                    productInStockAddCartButtonIcon = ((productInStock) ? (AppCompatResources.getDrawable(addCartButton.getContext(), R.drawable.button_plus_svg)) : (null));

                    // With no discount object, the previous price text stays null and its view
                    // INVISIBLE, keeping its space in the layout.
                    if (productDiscount != null) {
                        // read product.discount.textValue
                        productDiscountTextValue = productDiscount.getTextValue();
                        // read product.discount.hasDiscount()
                        productDiscountHasDiscount = productDiscount.hasDiscount();
                    }
                    if((dirtyFlags & 0x201L) != 0) {
                        if(productDiscountHasDiscount) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    productDiscountHasDiscountPreviousPriceVisibility = ((productDiscountHasDiscount) ? (View.VISIBLE) : (View.INVISIBLE));

                    if((dirtyFlags & 0x201L) != 0) {
                        if(safeUnboxProductVariableWeight) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    productVariableWeightPresentationVisibility = ((safeUnboxProductVariableWeight) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // A shopping-list change (0x8) matches 0x209 and swaps the button between
            // ic_heart_filled and ic_heart.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (product != null) {
                        // read product.inShoppingList
                        productInShoppingList = product.getInShoppingList();
                    }
                    if((dirtyFlags & 0x209L) != 0) {
                        if(productInShoppingList) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }

                    // read product.inShoppingList ? @drawable/ic_heart_filled : @drawable/ic_heart
                    productInShoppingListDrawable = ((productInShoppingList) ? (AppCompatResources.getDrawable(addShoppingListButton.getContext(), R.drawable.ic_heart_filled)) : (AppCompatResources.getDrawable(addShoppingListButton.getContext(), R.drawable.ic_heart)));
            }
            // Only the presence of customTags is checked here; when it is null the tag list
            // becomes INVISIBLE rather than GONE, so it keeps its space.
            if ((dirtyFlags & 0x211L) != 0) {

                    boolean productCustomTagsNotNull = false;
                    if (product != null) {
                        // read product.customTags != null
                        productCustomTagsNotNull = product.getCustomTags() != null;
                    }
                    if((dirtyFlags & 0x211L) != 0) {
                        if(productCustomTagsNotNull) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }

                    productCustomTagsVisibility = ((productCustomTagsNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (product != null) {
                        // read product.weightValue
                        productWeightValue = product.getWeightValue();
                    }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(productWeightValue != null) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // A null weightValue hides the weight view with GONE, so unlike the tag list
                    // it gives up its space.
                    productWeightValueVisibility = ((productWeightValue != null) ? (View.VISIBLE) : (View.GONE));
            }
            // The decrease button shows ic_baseline_remove_24 while showingDecreaseButton is true
            // and ic_delete otherwise.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (product != null) {
                        // read product.showingDecreaseButton
                        productIsShowingDecreaseButton = product.isShowingDecreaseButton();
                    }
                    if((dirtyFlags & 0x241L) != 0) {
                        if(productIsShowingDecreaseButton) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }

                    // read product.showingDecreaseButton ? @drawable/ic_baseline_remove_24 : @drawable/ic_delete
                    productIsShowingDecreaseButtonDrawable = AppCompatResources.getDrawable(decreaseButton.getContext(), ((productIsShowingDecreaseButton) ? (R.drawable.ic_baseline_remove_24) : (R.drawable.ic_delete)));
            }
            if ((dirtyFlags & 0x223L) != 0) {

                    if (product != null) {
                        // read product.inCart
                        productInCart = product.getInCart();
                    }
                    if((dirtyFlags & 0x223L) != 0) {
                        if(productInCart) {
                                // inCart true sets 0x800 and false sets 0x400000; either bit lets
                                // the processing block after this section run.
                                dirtyFlags |= 0x800800L;
                        }
                        else {
                                dirtyFlags |= 0x400400L;
                        }
                    }
                    // The 0x203 checks leave out 0x20, so a processing-only change reruns this
                    // block for the add button but leaves mboundView1's visibility untouched.
                    if((dirtyFlags & 0x203L) != 0) {
                        if(productInCart) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                    if ((dirtyFlags & 0x203L) != 0) {
                        productInCartMboundView1Visibility = ((productInCart) ? (View.VISIBLE) : (View.INVISIBLE));
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (product != null) {
                        // read product.hasComment
                        productHasComment = product.getHasComment();
                    }
                    if((dirtyFlags & 0x205L) != 0) {
                        if(productHasComment) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // hasComment only toggles mboundView2 between VISIBLE and INVISIBLE.
                    productHasCommentMboundView2Visibility = ((productHasComment) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // quantityValue2 feeds the quantity text alone; no visibility depends on it.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (product != null) {
                        // read product.quantityValue2
                        productQuantityValue2 = product.getQuantityValue2();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (product != null) {
                        // read product.processing
                        productProcessing = product.getProcessing();
                    }
                    if((dirtyFlags & 0x221L) != 0) {
                        if(productProcessing) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // The loading image is GONE, not INVISIBLE, when nothing is processing.
                    productProcessingLoadingVisibility = ((productProcessing) ? (View.VISIBLE) : (View.GONE));
            }
        }

        boolean productInCartAndNotProcessing = false;
        boolean productInCartOrProcessing = false;
        int productInCartAndNotProcessingMboundView9Visibility = 0;
        int productInCartOrProcessingAddCartButtonVisibility = 0;

        // Reads processing again because the 0x221 block is skipped when only inCart changed. For
        // example, fieldId 35 sets 0x2, the 0x223 block reads inCart as true and sets 0x800, and
        // this block then reads processing; without it productProcessing would keep its false
        // default.
        if ((dirtyFlags & 0x400800L) != 0) {

                if (product != null) {
                    // read product.processing
                    productProcessing = product.getProcessing();
                }
                if((dirtyFlags & 0x221L) != 0) {
                    if(productProcessing) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // 0x800 is only set when inCart is true, so the negation is taken only then; with
                // inCart false the ternary below yields false anyway.
                if ((dirtyFlags & 0x800L) != 0) {
                    productInCartAndNotProcessing = !productProcessing;
                }
        }
        // With inCart true and processing false, mboundView9 is VISIBLE and the add button GONE.
        // With both false, the add button is VISIBLE and mboundView9 GONE. With processing true,
        // the add button and mboundView9 are both GONE whatever inCart is.
        if ((dirtyFlags & 0x223L) != 0) {

                // read product.inCart && !product.processing
                productInCartAndNotProcessing = ((productInCart) ? (productInCartAndNotProcessing) : (false));
                // read product.inCart || product.processing
                productInCartOrProcessing = ((productInCart) ? (true) : (productProcessing));
                if((dirtyFlags & 0x223L) != 0) {
                    if(productInCartAndNotProcessing) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x223L) != 0) {
                    if(productInCartOrProcessing) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                productInCartAndNotProcessingMboundView9Visibility = ((productInCartAndNotProcessing) ? (View.VISIBLE) : (View.GONE));
                productInCartOrProcessingAddCartButtonVisibility = ((productInCartOrProcessing) ? (View.GONE) : (View.VISIBLE));
        }

        // Views are written only after every value is computed, each group guarded by the same
        // mask that computed its values, so no view takes a value from a block skipped in this
        // pass.
        if ((dirtyFlags & 0x201L) != 0) {

            // Every look of the add button follows inStock. For example, inStock false, which a
            // null product also yields, leaves the button disabled with R.string.No_disponible,
            // the inputBorderFocused stroke and no icon.
            this.addCartButton.setEnabled(productInStock);
            TextViewBindingAdapter.setText(this.addCartButton, productInStockAddCartButtonText);
            this.addCartButton.setIcon(productInStockAddCartButtonIcon);
            // setStrokeColor takes a ColorStateList, so the resolved color int is wrapped first.
            this.addCartButton.setStrokeColor(Converters.convertColorToColorStateList(productInStockAddCartButtonStrokeColor));
            TextViewBindingAdapter.setText(this.presentation, productPresentation);
            this.presentation.setVisibility(productVariableWeightPresentationVisibility);
            TextViewBindingAdapter.setText(this.previousPriceTextView, productDiscountTextValue);
            this.previousPriceTextView.setVisibility(productDiscountHasDiscountPreviousPriceVisibility);
            TextViewBindingAdapter.setText(this.price, productPrice);
            TextViewBindingAdapter.setText(this.productNameTextView, productName);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            this.addCartButton.setVisibility(productInCartOrProcessingAddCartButtonVisibility);
            this.mboundView9.setVisibility(productInCartAndNotProcessingMboundView9Visibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.addShoppingListButton, productInShoppingListDrawable);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.decreaseButton, productIsShowingDecreaseButtonDrawable);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.loadingGifImageView.setVisibility(productProcessingLoadingVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView1.setVisibility(productInCartMboundView1Visibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView2.setVisibility(productHasCommentMboundView2Visibility);
        }
        // The strike-through on the previous price is applied only on a full rebind (0x200): on
        // the first bind from the constructor and on later invalidateAll calls, never on a product
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            CustomBindingAdapterKt.strikeThrough(this.previousPriceTextView, true);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.productQuantity, productQuantityValue2);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.tagRecyclerView.setVisibility(productCustomTagsVisibility);
        }
        // Text and visibility of the weight view come from the same weightValue read, so a null
        // value clears the text and hides the view together.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.weightTextView, productWeightValue);
            this.weightTextView.setVisibility(productWeightValueVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
