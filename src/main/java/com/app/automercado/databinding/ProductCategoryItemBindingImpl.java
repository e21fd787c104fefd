/*
 * Binds one product row of a category list to an AProduct and keeps the row's texts, icons,
 * colors, sizes and visibilities in step with the item's observable properties. setItem registers
 * this binding as a listener on the item. Each property change then sets one bit in mDirtyFlags
 * through onChangeItem and asks for a rebind. executeBindings takes and clears those bits under
 * the instance lock, derives only the values whose inputs changed, and writes them to the views
 * using the same masks. Clicks on the two step rows reach _internalCallbackOnClick, which calls
 * onShowStep on whatever item is bound at that moment.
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
import com.app.automercado.adapters.ProductCategoryAdapterKt;
import com.app.automercado.binding.CustomBindingAdapterKt;
import com.app.automercado.generated.callback.OnClickListener;
import com.app.automercado.models.AProduct;
import com.app.automercado.models.AProductKt;
import com.app.automercado.models.Discount;
import com.app.automercado.models.OrderDetail;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements OnClickListener.Listener so that both click listeners report back here with a numeric
 * id. All mutable state here is the bound item and the dirty masks, and every read or write of the
 * masks is wrapped in synchronized(this).
 */
public class ProductCategoryItemBindingImpl extends ProductCategoryItemBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout contributes no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 23–30 of the bindings array; none of these views is touched by
        // executeBindings, they are only handed to the base class as plain references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.specialDiscountLinearLayout, 23);
        sViewsWithIds.put(R.id.productContainer, 24);
        sViewsWithIds.put(R.id.mainContent, 25);
        sViewsWithIds.put(R.id.addProductCommentButton, 26);
        sViewsWithIds.put(R.id.productContent, 27);
        sViewsWithIds.put(R.id.collectibleContent, 28);
        sViewsWithIds.put(R.id.btnEditSeals, 29);
        sViewsWithIds.put(R.id.addQtyButton, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Clickable row that receives mCallback13 and so triggers onShowStep(0).
     */
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * Label whose text color follows whether currentStep is 0.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Clickable row that receives mCallback14 and so triggers onShowStep(1).
     */
    @NonNull
    private final LinearLayout mboundView15;
    /**
     * Label whose text color follows whether currentStep is 1.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * Quantity row, visible only under the in-cart and not-processing rule applied in
     * executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView18;
    /**
     * Animated indicator whose visibility follows item.processing directly.
     */
    @NonNull
    private final GifImageView mboundView21;
    /**
     * Card shown only when the item's order detail carries a non-null comment.
     */
    @NonNull
    private final MaterialCardView mboundView5;
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * Both listeners are built once in the constructor with ids 1 and 2 and are attached only
     * during a full bind, when bit 0x10000 is set.
     */
    private final View.OnClickListener mCallback14;

    /**
     * Low bits 0x1–0x8000 each stand for one changed item property and 0x10000 for a full
     * invalidate. Starting at -1L makes hasPendingBindings report true before the first bind.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the inflated tree and fills 31 slots, indices 0–30: tagged views take 0–22
     * and the id-only views from sViewsWithIds take 23–30.
     */
    public ProductCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ProductCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the item, registered as local field
        // 0. The casts must stay in the base constructor's parameter order, or a view lands in the
        // wrong field or fails its cast.
        super(bindingComponent, root, 1
            , (ImageView) bindings[26]
            , (ImageButton) bindings[30]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[22]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[28]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[20]
            , (ImageButton) bindings[19]
            , (LinearLayout) bindings[23]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[14]
            , (View) bindings[17]
            , (LinearLayout) bindings[11]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, so they no
        // longer mark the views once mapping is done.
        this.addShoppingListButton.setTag(null);
        this.btnAddToCart.setTag(null);
        this.collectiblesItems.setTag(null);
        this.commentContainer.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (GifImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.presentation.setTag(null);
        this.previousPriceTextView.setTag(null);
        this.price.setTag(null);
        this.productQuantity.setTag(null);
        this.removeQtyButton.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.title.setTag(null);
        this.tstep1.setTag(null);
        this.tstep2.setTag(null);
        this.variableWeigth.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Runs last so that the first scheduled bind only starts after every view field and both
        // listeners are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x10000 rather than OR-ing. Every apply mask in executeBindings contains this
        // bit, so one full pass refreshes every group and also runs the one-time listener and
        // strike-through setup.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either word being non-zero means a bind is still owed; reading both under the lock keeps
        // the check consistent with concurrent setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setItem((AProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AProduct Item) {
        // Moves observation from the previous item to the new one as local field 0, so later
        // property changes arrive through onFieldChange. Passing null simply leaves nothing
        // observed, and executeBindings then falls back to defaults.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every group mask, so swapping the item recomputes every derived
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AProduct) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit and returns true so a rebind is scheduled; unknown
     * ids return false and cause no work. Fields 35 and 36 trace as examples: 36 sets 0x2, which
     * only the 0x10003 group (shopping-list heart) tests, while 35 sets 0x4, which feeds every
     * in-cart-dependent group.
     */
    private boolean onChangeItem(AProduct Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The item is read once so that every group in this pass sees the same object even if
        // setItem runs concurrently.
        AProduct item = mItem;
        // These defaults are what gets written if a group's mask is clear. The apply phase
        // therefore uses exactly the same masks as the compute phase, and any edit to one mask
        // must be matched in the other.
        String itemPrice = null;
        int previousPriceVisibility = 0;
        boolean itemProcessing = false;
        boolean itemInCart = false;
        Drawable removeQtyButtonDrawable = null;
        int tagRecyclerViewVisibility = 0;
        String itemName = null;
        String btnAddToCartText = null;
        int tstep1Color = 0;
        Drawable addShoppingListButtonDrawable = null;
        String itemQuantityValue = null;
        int btnAddToCartStrokeColor = 0;
        int mboundView13TextColor = 0;
        boolean itemInStock = false;
        int tstep2Color = 0;
        int mboundView16TextColor = 0;
        float collectiblesItemsHeight = 0;
        String itemPresentation = null;
        String itemDiscountTextValue = null;
        int commentCardVisibility = 0;
        int processingVisibility = 0;

        // 0x1ffff covers all seventeen change bits; bits above it are only set later in this local
        // copy, as markers of which branch a condition took.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            if ((dirtyFlags & 0x18001L) != 0) {

                if (item != null) {
                    // read item.inStock
                    itemInStock = item.getInStock();
                }
                // Marker bits record the outcome of a condition so that later, dependent reads run
                // only on the branch that needs them.
                if (itemInStock) {
                    dirtyFlags |= 0x1100000000000000L;
                }
                else {
                    dirtyFlags |= 0x880000000000000L;
                }
                // In stock gives a colorPrimary stroke with the "agregar" label; out of stock
                // gives the inputBorderFocused stroke with "No_disponible", and the button is
                // disabled further down.
                btnAddToCartStrokeColor = itemInStock ? getColorFromResource(btnAddToCart, R.color.colorPrimary) : getColorFromResource(btnAddToCart, R.color.inputBorderFocused);
                btnAddToCartText = btnAddToCart.getResources().getString(itemInStock ? R.string.agregar : R.string.No_disponible);
            }

            if ((dirtyFlags & 0x10021L) != 0) {

                OrderDetail itemOrderDetail = null;
                if (item != null) {
                    // read item.orderDetail
                    itemOrderDetail = item.getOrderDetail();
                }
                // read item.orderDetail.comment != null
                boolean itemOrderDetailCommentNotNull = (itemOrderDetail != null ? itemOrderDetail.getComment() : null) != null;
                if (itemOrderDetailCommentNotNull) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
                // INVISIBLE keeps the card's space in the layout, so the row height does not jump
                // when a comment appears.
                commentCardVisibility = itemOrderDetailCommentNotNull ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x10101L) != 0 && item != null) {
                // read item.price
                itemPrice = item.getPrice();
            }

            if ((dirtyFlags & 0x10003L) != 0) {

                boolean itemInShoppingList = false;
                if (item != null) {
                    // read item.inShoppingList
                    itemInShoppingList = item.getInShoppingList();
                }
                if (itemInShoppingList) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
                // A filled heart means the item is in the shopping list, an outline heart that it
                // is not.
                addShoppingListButtonDrawable = AppCompatResources.getDrawable(addShoppingListButton.getContext(), itemInShoppingList ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
            }

            if ((dirtyFlags & 0x10081L) != 0) {

                Discount itemDiscount = null;
                if (item != null) {
                    // read item.discount
                    itemDiscount = item.getDiscount();
                }
                // The previous-price text and its visibility both key off a non-null discount.
                // Without one, the text stays null and the view is GONE.
                if (itemDiscount != null) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
                if (itemDiscount != null) {
                    // read item.discount.textValue
                    itemDiscountTextValue = itemDiscount.getTextValue();
                }
                previousPriceVisibility = itemDiscount != null ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x12001L) != 0) {

                boolean itemShowingDecreaseButton = false;
                if (item != null) {
                    // read item.showingDecreaseButton
                    itemShowingDecreaseButton = item.isShowingDecreaseButton();
                }
                if (itemShowingDecreaseButton) {
                    dirtyFlags |= 0x400000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000000L;
                }
                // With showingDecreaseButton the button shows a minus icon; otherwise it shows a
                // delete icon.
                removeQtyButtonDrawable = AppCompatResources.getDrawable(removeQtyButton.getContext(), itemShowingDecreaseButton ? R.drawable.ic_baseline_remove_24 : R.drawable.ic_delete);
            }

            if ((dirtyFlags & 0x10011L) != 0) {

                // read item.customTags != null
                boolean itemCustomTagsNotNull = (item != null ? item.getCustomTags() : null) != null;
                if (!itemCustomTagsNotNull) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                tagRecyclerViewVisibility = itemCustomTagsNotNull ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x11001L) != 0) {

                if (item != null) {
                    // read item.processing
                    itemProcessing = item.getProcessing();
                }
                if (itemProcessing) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
                // This value is fixed before itemProcessing is reassigned further down, so the
                // indicator always reflects the item's real processing flag.
                processingVisibility = itemProcessing ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x14001L) != 0 && item != null) {
                // read item.quantityValue
                itemQuantityValue = item.getQuantityValue();
            }

            if ((dirtyFlags & 0x10801L) != 0) {

                int itemCurrentStep = 0;
                if (item != null) {
                    // read item.currentStep
                    itemCurrentStep = item.getCurrentStep();
                }
                // Worked example: currentStep 0 makes tstep1 colorPrimary and mboundView13
                // colorGray4, while tstep2 is colorGray and mboundView16 inputBorderFocused. Step
                // 1 swaps the two, and any other value leaves both in the inactive colors.
                boolean itemCurrentStepEquals0 = itemCurrentStep == 0;
                boolean itemCurrentStepEquals1 = itemCurrentStep == 1;
                if (itemCurrentStepEquals0) {
                    dirtyFlags |= 0x40000100000000L;
                }
                else {
                    dirtyFlags |= 0x20000080000000L;
                }
                if (itemCurrentStepEquals1) {
                    dirtyFlags |= 0x11000000L;
                }
                else {
                    dirtyFlags |= 0x8800000L;
                }
                tstep1Color = getColorFromResource(tstep1, itemCurrentStepEquals0 ? R.color.colorPrimary : R.color.colorGray);
                mboundView13TextColor = itemCurrentStepEquals0 ? getColorFromResource(mboundView13, R.color.colorGray4) : getColorFromResource(mboundView13, R.color.inputBorderFocused);
                mboundView16TextColor = itemCurrentStepEquals1 ? getColorFromResource(mboundView16, R.color.colorGray4) : getColorFromResource(mboundView16, R.color.inputBorderFocused);
                tstep2Color = getColorFromResource(tstep2, itemCurrentStepEquals1 ? R.color.colorPrimary : R.color.colorGray);
            }

            if ((dirtyFlags & 0x10201L) != 0 && item != null) {
                // read item.presentation
                itemPresentation = item.getPresentation();
            }

            if ((dirtyFlags & 0x10041L) != 0 && item != null) {
                // read item.name
                itemName = item.getName();
            }

            // 0x1140d is the union of the three in-cart groups, 0x10005, 0x11005 and 0x1040d;
            // inCart is read once for all of them, and each sub-check sets markers only for its
            // own group.
            if ((dirtyFlags & 0x1140dL) != 0) {

                if (item != null) {
                    // read item.inCart
                    itemInCart = item.getInCart();
                }
                if ((dirtyFlags & 0x10005L) != 0) {
                    if (itemInCart) {
                        // Marker 0x100000000000 (in cart, collectibles group) is what later allows
                        // isCollectible to be read.
                        dirtyFlags |= 0x100000400000L;
                    }
                    else {
                        dirtyFlags |= 0x80000200000L;
                    }
                }
                if ((dirtyFlags & 0x11005L) != 0) {
                    if (itemInCart) {
                        // 0x1000000000 (in cart) and 0x8000000000000 (not in cart) both fall
                        // inside 0x8001000000000, so processing is re-read whichever way inCart
                        // went.
                        dirtyFlags |= 0x10001000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000800000000L;
                    }
                }
                if ((dirtyFlags & 0x1040dL) != 0) {
                    if (itemInCart) {
                        // Marker 0x4000000000000 (in cart) is what later allows variableWeight to
                        // be read.
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x10005L) != 0) {
                    // An in-cart item gets the selected height for its collectibles list, any
                    // other item the default height.
                    collectiblesItemsHeight = collectiblesItems.getResources().getDimension(itemInCart ? R.dimen.redemption_selected_height : R.dimen.redemption_default_height);
                }
            }
        }

        boolean itemVariableWeight = false;
        // variableWeight is read only for in-cart items; out of cart it stays false.
        if ((dirtyFlags & 0x4000000000000L) != 0 && item != null) {
            // read item.variableWeight
            itemVariableWeight = item.getVariableWeight();
        }

        boolean itemNotCollectible = false;
        // isCollectible is read only behind the in-cart marker, and a null item counts as not
        // collectible.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            // read !item.isCollectible
            itemNotCollectible = !(item != null ? item.isCollectible() : false);
        }

        boolean itemNotProcessing = false;
        // Reached whenever the 0x11005 group was dirty, so itemProcessing is fresh here even if
        // the 0x11001 group was not.
        if ((dirtyFlags & 0x8001000000000L) != 0) {
            if (item != null) {
                // read item.processing
                itemProcessing = item.getProcessing();
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                if (itemProcessing) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            // Only the in-cart branch needs the negation; out of cart the row is hidden regardless
            // of processing.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                itemNotProcessing = !itemProcessing;
            }
        }

        // The quantity row shows only for items in the cart that are not processing;
        // the add button hides while the item is in the cart or processing
        int mboundView18Visibility = 0;
        int btnAddToCartVisibility = 0;
        if ((dirtyFlags & 0x11005L) != 0) {
            // After these two steps itemNotProcessing means inCart && !processing and
            // itemProcessing means inCart || processing. Example: in cart and not processing gives
            // a VISIBLE quantity row and a GONE add button.
            if (!itemInCart) {
                itemNotProcessing = false;
            }
            if (itemInCart) {
                itemProcessing = true;
            }
            if (itemNotProcessing) {
                dirtyFlags |= 0x4000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000L;
            }
            if (itemProcessing) {
                dirtyFlags |= 0x4000000000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000000000L;
            }
            mboundView18Visibility = itemNotProcessing ? View.VISIBLE : View.GONE;
            btnAddToCartVisibility = itemProcessing ? View.GONE : View.VISIBLE;
        }

        int commentContainerVisibility = 0;
        // The comment container shows only for an in-cart, non-collectible item; an in-cart
        // collectible, or any item out of cart, gets INVISIBLE.
        if ((dirtyFlags & 0x10005L) != 0) {
            if (!itemInCart) {
                itemNotCollectible = false;
            }
            if (itemNotCollectible) {
                dirtyFlags |= 0x40000000L;
            }
            else {
                dirtyFlags |= 0x20000000L;
            }
            commentContainerVisibility = itemNotCollectible ? View.VISIBLE : View.INVISIBLE;
        }

        float imageSize = 0;
        if ((dirtyFlags & 0x1040dL) != 0) {
            // Example: in cart with variableWeight gives product_list_image_small; out of cart, or
            // without variable weight, gives product_list_image_big.
            if (!itemInCart) {
                itemVariableWeight = false;
            }
            if ((dirtyFlags & 0x1000dL) != 0) {
                if (itemVariableWeight) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (itemVariableWeight) {
                dirtyFlags |= 0x1000000000000L;
            }
            else {
                dirtyFlags |= 0x800000000000L;
            }
            if ((dirtyFlags & 0x1000dL) != 0) {
                imageSize = image.getResources().getDimension(itemVariableWeight ? R.dimen.product_list_image_small : R.dimen.product_list_image_big);
            }
        }
        else {
            // Outside the weight groups the flag is forced false, so the customWeight read below
            // cannot run from a stale value.
            itemVariableWeight = false;
        }

        boolean itemNotCustomWeight = false;
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            // read !item.customWeight
            itemNotCustomWeight = !(item != null ? item.getCustomWeight() : false);
        }

        int variableWeigthVisibility = 0;
        if ((dirtyFlags & 0x1040dL) != 0) {
            // The weight label shows only when in cart, variable weight and not custom weight all
            // hold; any one failing gives GONE.
            if (!itemVariableWeight) {
                itemNotCustomWeight = false;
            }
            if (itemNotCustomWeight) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
            variableWeigthVisibility = itemNotCustomWeight ? View.VISIBLE : View.GONE;
        }

        // From here on each view write is guarded by the mask that computed its value, so views
        // outside the dirty groups keep whatever they showed before.
        if ((dirtyFlags & 0x10003L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.addShoppingListButton, addShoppingListButtonDrawable);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Disabling the button when out of stock blocks clicks even though it stays visible
            // with its "No_disponible" label.
            this.btnAddToCart.setEnabled(itemInStock);
            TextViewBindingAdapter.setText(this.btnAddToCart, btnAddToCartText);
            this.btnAddToCart.setStrokeColor(Converters.convertColorToColorStateList(btnAddToCartStrokeColor));
        }
        // Both visibilities come from the combined cart and processing rule, so they are always
        // written together.
        if ((dirtyFlags & 0x11005L) != 0) {
            this.btnAddToCart.setVisibility(btnAddToCartVisibility);
            this.mboundView18.setVisibility(mboundView18Visibility);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            // The height and the comment visibility share the 0x10005 group, because both depend
            // only on inCart and the item.
            ProductCategoryAdapterKt.setLayoutHeight(this.collectiblesItems, collectiblesItemsHeight);
            this.commentContainer.setVisibility(commentContainerVisibility);
        }
        if ((dirtyFlags & 0x1000dL) != 0) {
            // The same size goes to both the height and the width setter, giving equal dimensions
            // on each bind.
            AProductKt.setLayoutHeight(this.image, imageSize);
            AProductKt.setLayoutWidth(this.image, imageSize);
        }
        // Runs only on a full invalidate: the listeners and the strike-through never change with
        // item data, so setting them once is enough.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView12.setOnClickListener(mCallback13);
            this.mboundView15.setOnClickListener(mCallback14);
            CustomBindingAdapterKt.strikeThrough(this.previousPriceTextView, true);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            this.mboundView13.setTextColor(mboundView13TextColor);
            this.mboundView16.setTextColor(mboundView16TextColor);
            // The step colors become plain color drawables used as backgrounds of the two step
            // markers.
            ViewBindingAdapter.setBackground(this.tstep1, Converters.convertColorToDrawable(tstep1Color));
            ViewBindingAdapter.setBackground(this.tstep2, Converters.convertColorToDrawable(tstep2Color));
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            this.mboundView21.setVisibility(processingVisibility);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            this.mboundView5.setVisibility(commentCardVisibility);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            // A null item or null presentation passes null as the text.
            TextViewBindingAdapter.setText(this.presentation, itemPresentation);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            // With no discount this writes null text and the view is GONE as well.
            TextViewBindingAdapter.setText(this.previousPriceTextView, itemDiscountTextValue);
            this.previousPriceTextView.setVisibility(previousPriceVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TextViewBindingAdapter.setText(this.price, itemPrice);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            // The quantity text is refreshed only by item replacement, invalidate, or the change
            // that sets 0x4000.
            TextViewBindingAdapter.setText(this.productQuantity, itemQuantityValue);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.removeQtyButton, removeQtyButtonDrawable);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            this.tagRecyclerView.setVisibility(tagRecyclerViewVisibility);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemName);
        }
        if ((dirtyFlags & 0x1040dL) != 0) {
            this.variableWeigth.setVisibility(variableWeigthVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                AProduct item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                // A click with no item bound does nothing.
                if (itemJavaLangObjectNull) {

                    item.onShowStep(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                AProduct item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // Step 1 mirrors case 1, with the same null check on the item read once above.
                    item.onShowStep(1);
                }
                break;
            }
        }
    }
}
