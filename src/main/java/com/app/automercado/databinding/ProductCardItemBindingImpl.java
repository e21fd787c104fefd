/*
 * Binds one observable product to a product card row. It fills in name, price, presentation and
 * quantity, shows a struck-through previous price when there is a discount, and sets the tag list,
 * a processing GIF, a comment card and two step tabs; it also shows or hides the cart, comment and
 * weight controls. setProduct registers the model for change callbacks, and onChangeProduct turns
 * each reported property id into one bit of mDirtyFlags. requestRebind then leads to
 * executeBindings, which calls only the getters whose bits are set and pushes the results into the
 * views. All reads and writes of the flags are guarded by synchronized(this), and clicks on the
 * two step containers come back through _internalCallbackOnClick to call onShowStep on the current
 * product.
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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.binding.CustomBindingAdapterKt;
import com.app.automercado.generated.callback.OnClickListener;
import com.app.automercado.models.AProduct;
import com.app.automercado.models.Discount;
import com.app.automercado.models.OrderDetail;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the callback listener so the two click listeners created in the constructor route
 * clicks back here, tagged with their source id 1 or 2.
 */
public class ProductCardItemBindingImpl extends ProductCardItemBinding implements com.app.automercado.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 21 to 26 of the bindings array that mapBindings fills. The
        // constructor takes slots 0 to 20 for the remaining views, and COUNT of 27 sizes the array
        // to hold every slot from 0 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instaLinearLayout, 21);
        sViewsWithIds.put(R.id.instaDateMaterialCardView, 22);
        sViewsWithIds.put(R.id.instaDateTextView, 23);
        sViewsWithIds.put(R.id.productImageImageView, 24);
        sViewsWithIds.put(R.id.addProductCommentButton, 25);
        sViewsWithIds.put(R.id.incraseButton, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Each mboundViewN is the view in bindings slot N that this class keeps for itself: 10 and 13
     * take the step click listeners, 11 and 14 the step text colors, 16 the cart-actions row, 19
     * the processing GIF and 3 the comment card.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final pl.droidsonroids.gif.GifImageView mboundView19;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are created once in the constructor but attached only on a full rebind; their
     * ids 1 and 2 choose the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    // View Counts
    private static final int COUNT = 27;

    // variable values
    private long mDirtyFlags = -1L;

    public ProductCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 27-slot array, which the private
        // constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, COUNT, sIncludes, sViewsWithIds));
    }
    private ProductCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[20]
            , (ImageView) bindings[25]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageButton) bindings[17]
            , (ImageButton) bindings[26]
            , (MaterialCardView) bindings[22]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[4]
            , (View) bindings[12]
            , (View) bindings[15]
            , (LinearLayout) bindings[9]
            );
        // Each setTag(null) clears the lookup tag that mapBindings used to find that view.
        this.addCartButton.setTag(null);
        this.addShoppingListButton.setTag(null);
        this.commentButton.setTag(null);
        this.decreaseButton.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (pl.droidsonroids.gif.GifImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.presentation.setTag(null);
        this.previousPriceTextView.setTag(null);
        this.price.setTag(null);
        this.productLinearLayout.setTag(null);
        this.productNameTextView.setTag(null);
        this.productQuantity.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.tstep1.setTag(null);
        this.tstep2.setTag(null);
        this.variableWeigth.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Invalidating last means the first executeBindings fills every view and attaches the step
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 65536 is 0x10000, bit 16, which no property change sets. Every read mask below
                // includes it, so a full invalidate runs every block, and the listener and
                // strike-through setup tests only this bit, so that setup runs only on full
                // rebinds.
                mDirtyFlags = 65536;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means at least one view has not yet caught up with the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the id this class passes to notifyPropertyChanged for the product. Any other id is
        // left unhandled and reported by returning false.
        if (69 == variableId) {
            setProduct((AProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.app.automercado.models.AProduct Product) {
        // Registers the product as local field 0, so its later property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 means the whole product changed. Every read mask in executeBindings contains
            // it, so all product-derived views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the product, is observed. Any other id returns false, which
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.app.automercado.models.AProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.app.automercado.models.AProduct Product, int fieldId) {
        // Gives each product property id its own dirty bit, from 0x1 up to 0x8000, and fieldId 0
        // stands for all properties at once. Returning true asks for a rebind, while an unknown id
        // falls through to false. Example: a name change arrives as 51 and sets 0x20, so only the
        // name read and the productNameTextView setter run, because only their mask 0x10021
        // contains 0x20.
        if (fieldId == 0) {
            // whole product
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // product.inShoppingList
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // product.inCart
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // product.orderDetail
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // product.customTags
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // product.name
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // product.discount
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // product.price
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // product.presentation
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 110) {
            // product.variableWeight
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // product.customWeight
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // product.currentStep
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // product.processing
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // product.showingDecreaseButton
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // product.quantityValue
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // product.inStock
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Property ids with no bound view are ignored, so their changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The product is read once into a local. If it is null, every value below keeps its
        // default: texts null, booleans false, currentStep 0.
        com.app.automercado.models.AProduct Product = mProduct;
        java.lang.String productName = null;
        java.lang.String priceValue = null;
        java.lang.String quantityValueProductQuantity = null;
        boolean productShowingDecreaseButton = false;
        android.graphics.drawable.Drawable decreaseButtonDrawable = null;
        java.lang.String productPresentation = null;
        boolean valueOfProductProcessing = false;
        int processingGifVisibility = 0;
        OrderDetail productOrderDetail = null;
        boolean productHasComment = false;
        int commentCardVisibility = 0;
        Discount productDiscount = null;
        java.lang.String discountTextValue = null;
        boolean discountIsNotNull = false;
        int discountViewVISIBLEViewINVISIBLE = 0;
        boolean productInShoppingList = false;
        android.graphics.drawable.Drawable shoppingListButtonDrawable = null;
        boolean customTagsIsNotNull = false;
        int CustomTagsViewGONEViewVISIBLE = 0;
        boolean productInStock = false;
        int addCartButtonStrokeColor = 0;
        java.lang.String addCartButtonText = null;
        int productCurrentStep = 0;
        boolean currentStepIsStep0 = false;
        boolean currentStepIsStep1 = false;
        int stepOneTextColor = 0;
        int stepOneBackgroundColor = 0;
        int stepTwoTextColor = 0;
        int stepTwoBackgroundColor = 0;
        boolean valueOfProductInCart = false;
        boolean productVariableWeight = false;
        boolean productNotCollectible = false;
        boolean productNotProcessing = false;
        boolean showCartActions = false;
        boolean hideAddCartButton = false;
        int addCartButtonVisibility = 0;
        int cartActionsVisibility = 0;
        int commentButtonVisibility = 0;
        boolean productNotCustomWeight = false;
        int variableWeightVisibility = 0;

        // 0x1ffff covers bits 0 to 16, which are all the bits this class sets before binding.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each read mask is bit 0 (whole product) plus bit 16 (full rebind) plus the bit of
            // the one property it reads; here 0x10021 adds the name bit 0x20.
            if ((dirtyFlags & 0x10021L) != 0) {
                if (Product != null) {
                    // read product.name
                    productName = Product.getName();
                }
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                if (Product != null) {
                    // read product.price
                    priceValue = Product.getPrice();
                }
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                if (Product != null) {
                    // read product.quantityValue
                    quantityValueProductQuantity = Product.getQuantityValue();
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                if (Product != null) {
                    // read product.showingDecreaseButton
                    productShowingDecreaseButton = Product.isShowingDecreaseButton();
                }
                // Bits ORed into the local dirtyFlags here and in the similar branches below live
                // only for this pass and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x12001L) != 0) {
                    if(productShowingDecreaseButton) {
                            dirtyFlags |= 17179869184L;
                    }
                    else {
                            dirtyFlags |= 8589934592L;
                    }
                }


                // read product.showingDecreaseButton ? @drawable/ic_baseline_remove_24 : @drawable/ic_delete
                decreaseButtonDrawable = AppCompatResources.getDrawable(decreaseButton.getContext(), productShowingDecreaseButton ? R.drawable.ic_baseline_remove_24 : R.drawable.ic_delete);
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                if (Product != null) {
                    // read product.presentation
                    productPresentation = Product.getPresentation();
                }
            }
            // Processing true makes the GIF view VISIBLE; false removes it from layout with GONE.
            if ((dirtyFlags & 0x11001L) != 0) {
                if (Product != null) {
                    // read product.processing
                    valueOfProductProcessing = Product.getProcessing();
                }
                if((dirtyFlags & 0x11001L) != 0) {
                    if(valueOfProductProcessing) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                // read product.processing ? View.VISIBLE : View.GONE
                processingGifVisibility = valueOfProductProcessing ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x10009 adds the orderDetail bit 0x8. The comment card shows only when an order
            // detail exists and its comment is non-null; otherwise it stays INVISIBLE and keeps
            // its space.
            if ((dirtyFlags & 0x10009L) != 0) {
                if (Product != null) {
                    // read product.orderDetail
                    productOrderDetail = Product.getOrderDetail();
                }


                // read null != product.orderDetail.comment
                productHasComment = (productOrderDetail != null ? productOrderDetail.getComment() : null) != null;
                if((dirtyFlags & 0x10009L) != 0) {
                    if(productHasComment) {
                            dirtyFlags |= 4503599627370496L;
                    }
                    else {
                            dirtyFlags |= 2251799813685248L;
                    }
                }


                // read null != product.orderDetail.comment ? View.VISIBLE : View.INVISIBLE
                commentCardVisibility = productHasComment ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // The discount drives previousPriceTextView. When a discount is present, the view gets
            // the discount's text value and becomes VISIBLE; when it is absent, the text is null
            // and the view is INVISIBLE.
            if ((dirtyFlags & 0x10041L) != 0) {
                if(Product != null) {
                        // read product.discount
                        productDiscount = Product.getDiscount();
                }
                if (productDiscount != null) {
                        // read product.discount.textValue
                        discountTextValue = productDiscount.getTextValue();
                }


                // read null != Discount
                discountIsNotNull = (productDiscount) != (null);
                if((dirtyFlags & 0x10041L) != 0) {
                    if(discountIsNotNull) {
                            dirtyFlags |= 72057594037927936L;
                    }
                    else {
                            dirtyFlags |= 36028797018963968L;
                    }
                }


                // read null != Discount ? View.VISIBLE : View.INVISIBLE
                discountViewVISIBLEViewINVISIBLE = discountIsNotNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // inShoppingList picks the filled heart for addShoppingListButton; false or a null
            // product picks the outline heart.
            if ((dirtyFlags & 0x10003L) != 0) {
                if (Product != null) {
                    // read product.inShoppingList
                    productInShoppingList = Product.getInShoppingList();
                }
                if((dirtyFlags & 0x10003L) != 0) {
                    if(productInShoppingList) {
                            dirtyFlags |= 18014398509481984L;
                    }
                    else {
                            dirtyFlags |= 9007199254740992L;
                    }
                }


                // read product.inShoppingList ? @drawable/ic_heart_filled : @drawable/ic_heart
                shoppingListButtonDrawable = AppCompatResources.getDrawable(addShoppingListButton.getContext(), productInShoppingList ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
            }
            // Only whether customTags is non-null is checked: non-null shows tagRecyclerView, and
            // null hides it with GONE.
            if ((dirtyFlags & 0x10011L) != 0) {
                // read null != CustomTags
                customTagsIsNotNull = (Product != null ? Product.getCustomTags() : null) != (null);
                if((dirtyFlags & 0x10011L) != 0) {
                    if(customTagsIsNotNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read null != CustomTags ? View.VISIBLE : View.GONE
                CustomTagsViewGONEViewVISIBLE = customTagsIsNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Stock controls the add-to-cart button. In stock gives it colorPrimary stroke and the
            // agregar text, and the button is enabled further down; out of stock or a null product
            // gives inputBorderFocused stroke, the No_disponible text and a disabled button.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (Product != null) {
                    // read product.inStock
                    productInStock = Product.getInStock();
                }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(productInStock) {
                            dirtyFlags |= 1127000492212224L;
                    }
                    else {
                            dirtyFlags |= 563500246106112L;
                    }
                }


                // read product.inStock ? @color/colorPrimary : @color/inputBorderFocused
                addCartButtonStrokeColor = productInStock ? getColorFromResource(addCartButton, R.color.colorPrimary) : getColorFromResource(addCartButton, R.color.inputBorderFocused);
                // read product.inStock ? @string/agregar : @string/No_disponible
                addCartButtonText = addCartButton.getResources().getString(productInStock ? R.string.agregar : R.string.No_disponible);
            }
            // Only steps 0 and 1 are told apart. The active tab gets a colorPrimary background and
            // colorGray4 text, and the inactive one gets colorGray and inputBorderFocused.
            // Example: currentStep 1 highlights tstep2 and mboundView14, while a value such as 2
            // leaves both tabs unhighlighted.
            if ((dirtyFlags & 0x10801L) != 0) {
                if (Product != null) {
                    // read product.currentStep
                    productCurrentStep = Product.getCurrentStep();
                }


                currentStepIsStep0 = productCurrentStep == 0;
                currentStepIsStep1 = productCurrentStep == 1;
                if((dirtyFlags & 0x10801L) != 0) {
                    if(currentStepIsStep0) {
                            dirtyFlags |= 288230376168488960L;
                    }
                    else {
                            dirtyFlags |= 144115188084244480L;
                    }
                }
                if((dirtyFlags & 0x10801L) != 0) {
                    if(currentStepIsStep1) {
                            dirtyFlags |= 1152921504875282432L;
                    }
                    else {
                            dirtyFlags |= 576460752437641216L;
                    }
                }


                // read CurrentStep == 0 ? @color/colorGray4 : @color/inputBorderFocused
                stepOneTextColor = getColorFromResource(mboundView11, currentStepIsStep0 ? R.color.colorGray4 : R.color.inputBorderFocused);
                // read CurrentStep == 0 ? @color/colorPrimary : @color/colorGray
                stepOneBackgroundColor = getColorFromResource(tstep1, currentStepIsStep0 ? R.color.colorPrimary : R.color.colorGray);
                // read CurrentStep == 1 ? @color/colorGray4 : @color/inputBorderFocused
                stepTwoTextColor = getColorFromResource(mboundView14, currentStepIsStep1 ? R.color.colorGray4 : R.color.inputBorderFocused);
                // read CurrentStep == 1 ? @color/colorPrimary : @color/colorGray
                stepTwoBackgroundColor = getColorFromResource(tstep2, currentStepIsStep1 ? R.color.colorPrimary : R.color.colorGray);
            }
            // 0x11605 is the union of the three inCart-dependent masks below: 0x11005 for the cart
            // buttons, 0x10605 for the weight view and 0x10005 for the comment button. That way
            // inCart is read whenever any of them needs it.
            if ((dirtyFlags & 0x11605L) != 0) {
                if (Product != null) {
                    // read product.inCart
                    valueOfProductInCart = Product.getInCart();
                }
                if((dirtyFlags & 0x11005L) != 0) {
                    if(valueOfProductInCart) {
                            dirtyFlags |= 4456448L;
                    }
                    else {
                            dirtyFlags |= 2228224L;
                    }
                }
                // Only for an in-cart product does this set bit 0x100000000000, which gates the
                // variableWeight read further down.
                if((dirtyFlags & 0x10605L) != 0) {
                    if(valueOfProductInCart) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // Only for an in-cart product does this set bit 0x1000000000000, so isCollectible
                // is read only when it can change the comment button.
                if((dirtyFlags & 0x10005L) != 0) {
                    if(valueOfProductInCart) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
            }
        }
        // Checked after the main block, because the gating bit is set there in the same pass.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (Product != null) {
                // read product.variableWeight
                productVariableWeight = Product.getVariableWeight();
            }
        }
        // For a null product isCollectible counts as false, giving true here, but the inCart gate
        // below then turns it back to false.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            // read !product.isCollectible
            productNotCollectible = !(Product != null ? Product.isCollectible() : false);
        }
        // Reads processing again and, when bit 0x40000 is set in this pass, stores its negation
        // for showCartActions.
        if ((dirtyFlags & 0x240000L) != 0) {
            if (Product != null) {
                // read product.processing
                valueOfProductProcessing = Product.getProcessing();
            }
            if((dirtyFlags & 0x11001L) != 0) {
                if(valueOfProductProcessing) {
                        dirtyFlags |= 4398046511104L;
                }
                else {
                        dirtyFlags |= 2199023255552L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // read !product.processing
                productNotProcessing = !valueOfProductProcessing;
            }
        }
        // As the expressions below give it: an in-cart item shows the cart-actions row
        // (mboundView16) only while not processing, and the add button is always GONE. An item not
        // in the cart never shows the row, and its add button is GONE while processing and VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x11005L) != 0) {
            // read product.inCart ? !product.processing : false
            showCartActions = valueOfProductInCart ? productNotProcessing : false;
            // read product.inCart ? true : product.processing
            hideAddCartButton = valueOfProductInCart ? true : valueOfProductProcessing;
            if((dirtyFlags & 0x11005L) != 0) {
                if(showCartActions) {
                        dirtyFlags |= 4294967296L;
                }
                else {
                        dirtyFlags |= 2147483648L;
                }
            }
            if((dirtyFlags & 0x11005L) != 0) {
                if(hideAddCartButton) {
                        dirtyFlags |= 274877906944L;
                }
                else {
                        dirtyFlags |= 137438953472L;
                }
            }


            addCartButtonVisibility = hideAddCartButton ? android.view.View.GONE : android.view.View.VISIBLE;
            cartActionsVisibility = showCartActions ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The weight control needs the item to be in the cart, so outside the cart
        // productVariableWeight becomes false even when the product itself has variable weight.
        if ((dirtyFlags & 0x10605L) != 0) {
            // read product.inCart ? product.variableWeight : false
            productVariableWeight = valueOfProductInCart ? productVariableWeight : false;
            if((dirtyFlags & 0x10605L) != 0) {
                if(productVariableWeight) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        else {
            // When this pass does not touch the weight view, the value is set to false so nothing
            // later reads an unset weight flag.
            productVariableWeight = false;
        }
        // The comment button shows only for in-cart items that are not collectible; otherwise it
        // is INVISIBLE and keeps its space.
        if ((dirtyFlags & 0x10005L) != 0) {
            // read product.inCart ? !product.isCollectible : false
            productNotCollectible = valueOfProductInCart ? productNotCollectible : false;
            if((dirtyFlags & 0x10005L) != 0) {
                if(productNotCollectible) {
                        dirtyFlags |= 68719476736L;
                }
                else {
                        dirtyFlags |= 34359738368L;
                }
            }


            commentButtonVisibility = productNotCollectible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // customWeight is read only when the previous step set the bit for an in-cart,
        // variable-weight product.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // read !product.customWeight
            productNotCustomWeight = !(Product != null ? Product.getCustomWeight() : false);
        }
        // Example: in cart, variableWeight true and customWeight false makes variableWeigth
        // VISIBLE. customWeight true, variableWeight false or not in cart makes it GONE.
        if ((dirtyFlags & 0x10605L) != 0) {
            // read inCart && variableWeight ? !product.customWeight : false
            productNotCustomWeight = productVariableWeight ? productNotCustomWeight : false;
            if((dirtyFlags & 0x10605L) != 0) {
                if(productNotCustomWeight) {
                        dirtyFlags |= 1048576L;
                }
                else {
                        dirtyFlags |= 524288L;
                }
            }


            variableWeightVisibility = productNotCustomWeight ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 1
            this.addCartButton.setEnabled(productInStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCartButton, addCartButtonText);
            // The single stroke color is wrapped in a ColorStateList, so the stroke looks the same
            // in every button state.
            this.addCartButton.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(addCartButtonStrokeColor));
        }
        // Each setter group runs only when its mask meets this pass's flags, so views tied to
        // unchanged properties are left untouched.
        if ((dirtyFlags & 0x11005L) != 0) {
            // api target 1
            this.addCartButton.setVisibility(addCartButtonVisibility);
            this.mboundView16.setVisibility(cartActionsVisibility);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            // api target 1
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addShoppingListButton, shoppingListButtonDrawable);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            // api target 1
            this.commentButton.setVisibility(commentButtonVisibility);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            // api target 1
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.decreaseButton, decreaseButtonDrawable);
        }
        // Bit 0x10000 is set only by invalidateAll, so the click listeners and the strike-through
        // on previousPriceTextView are applied on full rebinds and not on each property change.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1
            this.mboundView10.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback2);
            com.app.automercado.binding.CustomBindingAdapterKt.strikeThrough(this.previousPriceTextView, true);
        }
        // Both tabs are recolored together because a change of currentStep moves the highlight
        // from one tab to the other.
        if ((dirtyFlags & 0x10801L) != 0) {
            // api target 1
            this.mboundView11.setTextColor(stepOneTextColor);
            this.mboundView14.setTextColor(stepTwoTextColor);
            // Each background color is turned into a drawable before it is set as the tab
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tstep1, androidx.databinding.adapters.Converters.convertColorToDrawable(stepOneBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tstep2, androidx.databinding.adapters.Converters.convertColorToDrawable(stepTwoBackgroundColor));
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            // api target 1
            this.mboundView19.setVisibility(processingGifVisibility);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            // api target 1
            this.mboundView3.setVisibility(commentCardVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentation, productPresentation);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previousPriceTextView, discountTextValue);
            // The view stays INVISIBLE rather than GONE without a discount, so the price layout
            // does not shift.
            this.previousPriceTextView.setVisibility(discountViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceValue);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productName);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, quantityValueProductQuantity);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            // api target 1
            this.tagRecyclerView.setVisibility(CustomTagsViewGONEViewVISIBLE);
        }
        // The weight visibility depends on inCart, variableWeight and customWeight, so this setter
        // shares their combined mask 0x10605.
        if ((dirtyFlags & 0x10605L) != 0) {
            // api target 1
            this.variableWeigth.setVisibility(variableWeightVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback1 on mboundView10 and selects step 0; id 2 comes from
        // mCallback2 on mboundView13 and selects step 1. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // product != null
                boolean productJavaLangObjectNull = false;
                // product
                com.app.automercado.models.AProduct Product = mProduct;


                // The field is copied into a local once, so the null check and the call use the
                // same object even if setProduct swaps it meanwhile. With no product, a click does
                // nothing.
                productJavaLangObjectNull = (Product) != (null);
                if (productJavaLangObjectNull) {


                    Product.onShowStep(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // product != null
                boolean productJavaLangObjectNull = false;
                // product
                com.app.automercado.models.AProduct Product = mProduct;


                productJavaLangObjectNull = (Product) != (null);
                if (productJavaLangObjectNull) {


                    Product.onShowStep(1);
                }
                break;
            }
        }
    }
}
