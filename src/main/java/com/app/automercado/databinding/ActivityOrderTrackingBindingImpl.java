/*
 * Binds an order-tracking screen to an OrderTrackingActivityViewModel. The constructor maps 99
 * view slots and creates the click callbacks. executeBindings copies data from the view model, its
 * Purchase and that order's ShippingInfo into texts, drawables, colors and visibilities. Changes
 * arrive as bits: setViewmodel and the three onChange handlers OR one bit per changed property
 * into mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under
 * the same lock and recomputes only the values whose mask overlaps them. The constructor calls
 * invalidateAll so the first pass matches every mask and attaches the click listeners, which route
 * four clicks through _internalCallbackOnClick to toggle methods on the current order.
 */
package com.app.automercado.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.automercado.R;
import com.app.automercado.models.CovidInfo;
import com.app.automercado.models.OrderStatus2;
import com.app.automercado.models.PaymentInfo;
import com.app.automercado.models.Purchase;
import com.app.automercado.models.ShippingInfo;
import com.app.automercado.viewmodels.OrderTrackingActivityViewModel;

import java.util.List;

/**
 * Implements the callback Listener so that each of the four OnClickListener objects built in the
 * constructor reports back here with its own source id (1 to 4), which _internalCallbackOnClick
 * then turns into a call on the current order.
 */
public class ActivityOrderTrackingBindingImpl extends ActivityOrderTrackingBinding implements com.app.automercado.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are handed to mapBindings. The two nested bindings at slots 56 and 57
     * are instead created with their own bind() calls in the constructor, and only when the view
     * in that slot exists.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to slots 56 to 98 of the bindings array that mapBindings fills. Slots
        // below 56 are filled from the binding tags in the layout, which is why those views later
        // have their tags cleared. Every slot number here must stay below the array size of 99
        // passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 56 becomes a nested SpecialOrderWarningBinding in the superclass constructor call,
        // rather than a plain view.
        sViewsWithIds.put(R.id.specialOrderLayout, 56);
        // Slot 57 becomes a nested LoaderBinding in the superclass constructor call; the rest of
        // this table's slots are passed as plain views.
        sViewsWithIds.put(R.id.mainLoading, 57);
        sViewsWithIds.put(R.id.topBar, 58);
        sViewsWithIds.put(R.id.topAppBar, 59);
        sViewsWithIds.put(R.id.btnCartContainer, 60);
        sViewsWithIds.put(R.id.webViewFrameLayout, 61);
        sViewsWithIds.put(R.id.standardBottomSheetFrameLayout, 62);
        sViewsWithIds.put(R.id.scrollView, 63);
        sViewsWithIds.put(R.id.topDragIconMaterialCardView, 64);
        sViewsWithIds.put(R.id.orderStatusLinearLayout, 65);
        sViewsWithIds.put(R.id.cancelOrderTextView, 66);
        sViewsWithIds.put(R.id.wherePickUpLinearLayout, 67);
        sViewsWithIds.put(R.id.showWherePickUpLinearLayout, 68);
        sViewsWithIds.put(R.id.helperChatLinearLayout, 69);
        sViewsWithIds.put(R.id.preparerChatLinearLayout, 70);
        sViewsWithIds.put(R.id.mainSupportChatLinearLayout, 71);
        sViewsWithIds.put(R.id.supportChatLinearLayout, 72);
        sViewsWithIds.put(R.id.mainDriverChatLinearLayout, 73);
        sViewsWithIds.put(R.id.driverChatLinearLayout, 74);
        sViewsWithIds.put(R.id.paymentMethodIcon, 75);
        sViewsWithIds.put(R.id.txtStatus3, 76);
        sViewsWithIds.put(R.id.callButtonStatus3, 77);
        sViewsWithIds.put(R.id.divider, 78);
        sViewsWithIds.put(R.id.callButton, 79);
        sViewsWithIds.put(R.id.returnedSealLinearLayout, 80);
        sViewsWithIds.put(R.id.returnedSealsRecyclerView, 81);
        sViewsWithIds.put(R.id.deliveredContainer, 82);
        sViewsWithIds.put(R.id.deliveredQnt, 83);
        sViewsWithIds.put(R.id.showDeliveredTextView, 84);
        sViewsWithIds.put(R.id.deliveredSeparator, 85);
        sViewsWithIds.put(R.id.replacedContainer, 86);
        sViewsWithIds.put(R.id.replacedQnt, 87);
        sViewsWithIds.put(R.id.showReplacedTextView, 88);
        sViewsWithIds.put(R.id.replacedSeparator, 89);
        sViewsWithIds.put(R.id.excludedContainer, 90);
        sViewsWithIds.put(R.id.excludedQnt, 91);
        sViewsWithIds.put(R.id.showExcludedTextView, 92);
        sViewsWithIds.put(R.id.excludedSeparator, 93);
        sViewsWithIds.put(R.id.youCart, 94);
        sViewsWithIds.put(R.id.itemsQnt, 95);
        sViewsWithIds.put(R.id.showTextView, 96);
        sViewsWithIds.put(R.id.reOrderButton, 97);
        // 98 is the highest slot in use, so the array size of 99 given to mapBindings is the
        // smallest that holds it; adding an id here means raising that size.
        sViewsWithIds.put(R.id.warningPickUpFrameLayout, 98);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the name of the first timeline step. Unlike the second and third steps it gets no
     * drawable, only text, while the first step's active flag colors statusLinePart1.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Gets the second timeline step's drawable: the check image when that step is active,
     * otherwise the numbered "two" image.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Gets the third timeline step's drawable, chosen the same way as for the second step but with
     * the "three" image as the inactive form.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Its visibility follows canCancel with GONE when false, so it frees its space. This differs
     * from cancelMyOrderButton, which only turns INVISIBLE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Visible only when the order's status is canceled. It is driven by the same value as
     * ordercancelledImageView.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView16;
    /**
     * Together with the next two fields, shows one ShippingInfo property each: label, detail and
     * methodName. Each refreshes under its own mask, so one changed property leaves the other two
     * untouched.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Its visibility depends only on whether the order number is non-null. A null number makes it
     * INVISIBLE rather than GONE, so the layout keeps its space.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * This and mboundView24 share one visibility: both are VISIBLE when the order has a
     * PaymentInfo and GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.view.View mboundView24;
    /**
     * This and mboundView27 share the placement-time visibility, while mboundView26 shows the
     * placement time itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.view.View mboundView27;
    /**
     * Shown only when the order's getStateSpecialOrder() is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Shows the item count followed by a string resource, for example "3 " plus R.string.articulos
     * for three line items.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * This table row holds the insta award name and points (mboundView32 and mboundView33). It is
     * hidden when the raw points text is null or empty.
     */
    @NonNull
    private final android.widget.TableRow mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Row for the view model's total seals. It is shown only when getTotalSeals() returns
     * non-null, and mboundView35 carries the text.
     */
    @NonNull
    private final android.widget.TableRow mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * Row for used points, shown only when getRawUsedPoints() is non-null and greater than zero.
     * mboundView38 shows the number as text.
     */
    @NonNull
    private final android.widget.TableRow mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    /**
     * Row for the covid value, shown only when the order has CovidInfo whose text is non-null and
     * non-empty. mboundView40 shows that text.
     */
    @NonNull
    private final android.widget.TableRow mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    /**
     * These four layouts are the click targets. Slots 42, 45, 48 and 51 get callbacks 1, 2, 3 and
     * 4, which toggle the delivered, replaced, excluded and items sections.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView42;
    @NonNull
    private final android.widget.RelativeLayout mboundView45;
    @NonNull
    private final android.widget.RelativeLayout mboundView48;
    @NonNull
    private final android.widget.RelativeLayout mboundView51;
    /**
     * These callbacks are created once in the constructor and attached in executeBindings only on
     * a pass that carries the 0x4000 bit. They do nothing by themselves beyond forwarding their id
     * to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Pending-change bits. 0x1 is the whole order, 0x2 the view model, 0x4 the shipping info, and
     * 0x8 to 0x200 are the order's single properties (canCancel, placementTime, showingDelivered,
     * showingReplaced, showingExcluded, showingItems, canReorder). 0x400 is totalSeals, 0x800 to
     * 0x2000 are the shipping label, detail and methodName, and 0x4000 is the full rebind that
     * invalidateAll requests.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of pending bits. hasPendingBindings checks it together with mDirtyFlags, and
     * invalidateAll and executeBindings clear it.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the inflated tree and returns a 99-slot array. It fills slots by binding
     * tag or, for slots 56 to 98, by the id table above; the private constructor then casts each
     * slot to its view type.
     */
    public ActivityOrderTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, sViewsWithIds));
    }
    private ActivityOrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding uses through updateRegistration: 0
        // for the order, 1 for the view model, 2 for the shipping info. The casts that follow must
        // match both the superclass constructor's parameter order and the real view types in the
        // layout, or the cast fails when the binding is built.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.Button) bindings[79]
            , (android.widget.Button) bindings[77]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.LinearLayout) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[78]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.TextView) bindings[91]
            , (android.view.View) bindings[93]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[95]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[1]
            , bindings[57] != null ? com.app.automercado.databinding.LoaderBinding.bind((android.view.View) bindings[57]) : null
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.Button) bindings[97]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[87]
            , (android.view.View) bindings[89]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.core.widget.NestedScrollView) bindings[63]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[84]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[92]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[96]
            , (android.widget.LinearLayout) bindings[68]
            , bindings[56] != null ? com.app.automercado.databinding.SpecialOrderWarningBinding.bind((android.view.View) bindings[56]) : null
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[72]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[59]
            , (com.google.android.material.appbar.AppBarLayout) bindings[58]
            , (com.google.android.material.card.MaterialCardView) bindings[64]
            , (android.widget.TextView) bindings[76]
            , (android.widget.FrameLayout) bindings[98]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[94]
            );
        // Clears the tag the layout used to locate this view. The binding now holds the view
        // directly, so the tag is no longer needed for lookup.
        this.animationView.setTag(null);
        this.cancelMyOrderButton.setTag(null);
        this.cartRecyclerView.setTag(null);
        this.deliveredItemRecyclerView.setTag(null);
        this.excludedItemRecyclerView.setTag(null);
        this.mainLayoutRelativeLayout.setTag(null);
        // Slot 0 is the layout's root LinearLayout. It is kept only to clear its tag, and no value
        // is ever bound to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.card.MaterialCardView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TableRow) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TableRow) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TableRow) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TableRow) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.RelativeLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView45 = (android.widget.RelativeLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView48 = (android.widget.RelativeLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView51 = (android.widget.RelativeLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.ordercancelledImageView.setTag(null);
        this.reOrderLayout.setTag(null);
        this.replacedItemRecyclerView.setTag(null);
        this.showCartButton.setTag(null);
        this.showDeliveredButton.setTag(null);
        this.showExcludedButton.setTag(null);
        this.showReplacedButton.setTag(null);
        this.status3.setTag(null);
        this.statusLinePart1.setTag(null);
        this.statusLinePart2.setTag(null);
        this.statusLinePart3.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.app.automercado.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.app.automercado.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.app.automercado.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.app.automercado.generated.callback.OnClickListener(this, 3);
        // Runs as the constructor's last step so the first executeBindings pass sees the 0x4000
        // bit. That pass computes every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Earlier bits can be dropped because 0x4000 is part of
                // every mask in executeBindings, so each block recomputes anyway.
                mDirtyFlags = 0x4000L;
        }
        synchronized(this) {
                mDirtyFlags_1 = 0x0L;
        }
        // Queues a pass of executeBindings rather than running it at once, so several
        // invalidations in a row collapse into one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both flag words under the same lock the setters and executeBindings use, so a
        // half-applied change is never reported as settled.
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
        // Returns false for any id other than 112, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 112: viewmodel
        if (112 == variableId) {
            setViewmodel((com.app.automercado.viewmodels.OrderTrackingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.automercado.viewmodels.OrderTrackingActivityViewModel Viewmodel) {
        // Moves observable slot 1 from the old view model to the new one, so later notifications
        // reach onFieldChange with localFieldId 1. A null view model just drops the observation.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is part of every value mask except the listener-only 0x4000 check, so a new
            // view model recomputes the whole screen on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that its view model property (id 112) changed.
        // This is separate from the view rebind queued next.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the registration slot, not a property. Slot 0 is the order and 2 the
        // shipping info, both registered during executeBindings, and slot 1 is the view model from
        // setViewmodel. Returning true makes the binding queue a rebind; false leaves the views as
        // they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOrder((com.app.automercado.models.Purchase) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.app.automercado.viewmodels.OrderTrackingActivityViewModel) object, fieldId);
            case 2 :
                return onChangeViewmodelOrderShippingInfo((com.app.automercado.models.ShippingInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOrder(com.app.automercado.models.Purchase ViewmodelOrder, int fieldId) {
        // fieldId 0 means every property of the order may have changed. Bit 0x1 is in every
        // order-derived mask, so all order values are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // canCancel
        else if (fieldId == 7) {
            synchronized(this) {
                    // 0x8 appears only in mask 0x400b, so a canCancel change refreshes just
                    // cancelMyOrderButton and mboundView15.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // placementTime
        else if (fieldId == 60) {
            synchronized(this) {
                    // 0x10 matches mask 0x4013, which rereads getPlacementTime() and updates
                    // mboundView25, mboundView26 and mboundView27.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showingDelivered
        else if (fieldId == 84) {
            synchronized(this) {
                    // 0x20 matches mask 0x4023, which refreshes the delivered list's visibility
                    // and the arrow on showDeliveredButton.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // showingReplaced
        else if (fieldId == 88) {
            synchronized(this) {
                    // 0x40 matches mask 0x4043, which refreshes the replaced list and the arrow on
                    // showReplacedButton.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showingExcluded
        else if (fieldId == 85) {
            synchronized(this) {
                    // 0x80 matches mask 0x4083, which refreshes the excluded list and the arrow on
                    // showExcludedButton.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // showingItems
        else if (fieldId == 86) {
            synchronized(this) {
                    // 0x100 matches mask 0x4103, which refreshes cartRecyclerView and the arrow on
                    // showCartButton.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // canReorder
        else if (fieldId == 9) {
            synchronized(this) {
                    // 0x200 matches mask 0x4203, which refreshes only reOrderLayout's visibility.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Any other order property id returns false, so a change outside the listed properties
        // does not trigger a rebind.
        return false;
    }
    private boolean onChangeViewmodel(com.app.automercado.viewmodels.OrderTrackingActivityViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-view-model change sets 0x2, which makes the next pass call
                    // getOrder() again and re-register the order and its shipping info.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // totalSeals
        else if (fieldId == 102) {
            synchronized(this) {
                    // 0x400 is the one bit missing from mask 0x7bff. A totalSeals change alone
                    // therefore skips rereading the order and updates only mboundView34 and
                    // mboundView35.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOrderShippingInfo(com.app.automercado.models.ShippingInfo ViewmodelOrderShippingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole shipping-info change sets 0x4. That bit is in mask 0x7807 and in
                    // each of the three per-property masks, so label, detail and method name are
                    // all reread.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // label
        else if (fieldId == 47) {
            synchronized(this) {
                    // 0x800 matches mask 0x4807 only, so a label change rewrites just
                    // mboundView17.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // detail
        else if (fieldId == 27) {
            synchronized(this) {
                    // 0x1000 matches mask 0x5007 only, which rewrites mboundView18.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // methodName
        else if (fieldId == 49) {
            synchronized(this) {
                    // 0x2000 matches mask 0x6007 only, which rewrites mboundView19.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. Bits set by a change callback
        // after this point stay in mDirtyFlags and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reads the view model field once, so every block in this pass works from the same object
        // even if setViewmodel runs in the meantime.
        OrderTrackingActivityViewModel viewmodel = mViewmodel;
        // Every local keeps its default when its block is skipped or its source is null. Each view
        // setter at the end uses the same mask as the block that computes its value, so a default
        // reaches a view only when that block ran and found nothing to read.
        String viewmodelTotalSeals = null;
        int viewmodelTotalSealsVisibility = 0;
        Purchase viewmodelOrder = null;
        int reOrderVisibility = 0;
        String orderTitle = null;
        int orderNumberVisibility = 0;
        String rawInstaAwardPoints = null;
        int instaAwardVisibility = 0;
        String textTotalLineItemAmount = null;
        String textFreightAmount = null;
        String textTotalAmount = null;
        String orderComment = null;
        String instaAwardName = null;
        Integer rawUsedPoints = null;
        boolean rawUsedPointsNotNull = false;
        String rawUsedPointsText = null;
        boolean covidInfoNotNull = false;
        String textCovidValue = null;
        String paymentNumber = null;
        String paymentName = null;
        int paymentInfoVisibility = 0;
        String totalLineItemsText = null;
        int specialOrderVisibility = 0;
        String statusName = null;
        int notCanceledVisibility = 0;
        int canceledVisibility = 0;
        String firstStatusName = null;
        String secondStatusName = null;
        String thirdStatusName = null;
        int statusLinePart1Color = 0;
        int statusLinePart2Color = 0;
        int statusLinePart3Color = 0;
        Drawable secondStatusDrawable = null;
        Drawable thirdStatusDrawable = null;
        int cartVisibility = 0;
        Drawable cartArrowDrawable = null;
        String placementTime = null;
        int placementTimeVisibility = 0;
        int excludedVisibility = 0;
        Drawable excludedArrowDrawable = null;
        int deliveredVisibility = 0;
        Drawable deliveredArrowDrawable = null;
        int cancelButtonVisibility = 0;
        int cancelLayoutVisibility = 0;
        ShippingInfo shippingInfo = null;
        String shippingLabel = null;
        String shippingDetail = null;
        String shippingMethodName = null;
        int replacedVisibility = 0;
        Drawable replacedArrowDrawable = null;
        boolean covidValueNotNull = false;
        boolean usedPointsPositive = false;
        boolean covidValueShown = false;
        int usedPointsVisibility = 0;
        boolean covidValueNotEmpty = false;
        int covidVisibility = 0;

        // 0x7fff covers all fifteen bits the change handlers and invalidateAll can set, so this
        // wraps every value computation. Bits above 0x4000 are only added inside this pass.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Runs on a full rebind, a new view model, or a totalSeals change. For example, a
                // null getTotalSeals() gives mboundView34 GONE and a null text for mboundView35.
                if ((dirtyFlags & 0x4402L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.totalSeals
                            viewmodelTotalSeals = viewmodel.getTotalSeals();
                        }

                        boolean viewmodelTotalSealsNotNull = viewmodelTotalSeals != null;
                    if((dirtyFlags & 0x4402L) != 0) {
                        if(viewmodelTotalSealsNotNull) {
                                // Bits above 0x4000 record which side of a condition was taken,
                                // and they live only in the local copy. Three of them (0x10000,
                                // 0x1000000000000 and 0x10000000000000) gate the follow-up
                                // computations after this block.
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }

                        viewmodelTotalSealsVisibility = viewmodelTotalSealsNotNull ? View.VISIBLE : View.GONE;
                }

                // Mask 0x7bff is every bit except totalSeals, so any order or shipping change, or
                // a new view model, rereads getOrder().
                if ((dirtyFlags & 0x7bffL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.order
                            viewmodelOrder = viewmodel.getOrder();
                        }
                        // Moves observable slot 0 to the order just read, so its property
                        // notifications reach onChangeViewmodelOrder. A null order drops the
                        // observation, and a replaced order is observed from this pass on.
                        updateRegistration(0, viewmodelOrder);

                    if ((dirtyFlags & 0x4203L) != 0) {
                        boolean canReorder = false;
                        if (viewmodelOrder != null) {
                            canReorder = viewmodelOrder.getCanReorder();
                        }
                        if((dirtyFlags & 0x4203L) != 0) {
                            if(canReorder) {
                                    dirtyFlags |= 0x400000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000000L;
                            }
                        }
                        // A null order leaves canReorder false, so reOrderLayout is GONE.
                        reOrderVisibility = canReorder ? View.VISIBLE : View.GONE;
                    }

                    // This block runs only on a full rebind, a new view model, or a whole-order
                    // change. A single property change such as showingItems skips it, and every
                    // view it feeds keeps its current value.
                    if ((dirtyFlags & 0x4003L) != 0) {
                        boolean stateSpecialOrder = false;
                        PaymentInfo paymentInfo = null;
                        String orderNumber = null;
                        int totalLineItems = 0;
                        CovidInfo covidInfo = null;
                        OrderStatus2 statusData = null;
                        // All reads here need a non-null order. Without one, every value stays at
                        // its default; for example stateSpecialOrder stays false, so mboundView28
                        // becomes GONE.
                        if (viewmodelOrder != null) {
                            textTotalLineItemAmount = viewmodelOrder.getTextTotalLineItemAmount();
                            textFreightAmount = viewmodelOrder.getTextFreightAmount();
                            orderComment = viewmodelOrder.getOrderComment();
                            stateSpecialOrder = viewmodelOrder.getStateSpecialOrder();
                            instaAwardName = viewmodelOrder.getInstaAwardName();
                            paymentInfo = viewmodelOrder.getPaymentInfo();
                            orderNumber = viewmodelOrder.getOrderNumber();
                            rawInstaAwardPoints = viewmodelOrder.getRawInstaAwardPoints();
                            rawUsedPoints = viewmodelOrder.getRawUsedPoints();
                            totalLineItems = viewmodelOrder.getTotalLineItems();
                            covidInfo = viewmodelOrder.getCovidInfo();
                            textTotalAmount = viewmodelOrder.getTextTotalAmount();
                            statusData = viewmodelOrder.getStatusData();
                        }
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(stateSpecialOrder) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }
                        specialOrderVisibility = stateSpecialOrder ? View.VISIBLE : View.GONE;

                        boolean paymentInfoNotNull = paymentInfo != null;
                        boolean orderNumberNotNull = orderNumber != null;
                        // String concatenation turns a null order number into the word null after
                        // the prefix. The null case separately sets orderNumberVisibility below.
                        orderTitle = "Orden " + orderNumber;
                        // TextUtils.isEmpty is true for both null and "". Either one hides the
                        // insta award row while its texts are still written.
                        boolean rawInstaAwardPointsEmpty = TextUtils.isEmpty(rawInstaAwardPoints);
                        rawUsedPointsNotNull = rawUsedPoints != null;
                        // For example, 3 line items gives "3 ". The string resource is appended
                        // once resources are fetched further down.
                        String totalLineItemsPrefix = totalLineItems + " ";
                        covidInfoNotNull = covidInfo != null;
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(paymentInfoNotNull) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(orderNumberNotNull) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(rawInstaAwardPointsEmpty) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(rawUsedPointsNotNull) {
                                    dirtyFlags |= 0x1000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000000L;
                            }
                        }
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(covidInfoNotNull) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        // Number and name are read only when PaymentInfo exists. Otherwise both
                        // texts are written as null and the payment views are GONE.
                        if (paymentInfo != null) {
                            paymentNumber = paymentInfo.getNumber();
                            paymentName = paymentInfo.getName();
                        }
                        // Converts the Integer to text, for example 150 to "150". It stays null
                        // when the order reports no used points.
                        rawUsedPointsText = rawUsedPoints != null ? rawUsedPoints.toString() : null;
                        textCovidValue = covidInfo != null ? covidInfo.getTextCovidValue() : null;

                        List<OrderStatus2.OrderStatusLine> timeline = null;
                        Boolean canceled = null;
                        // Without status data, canceled stays null. safeUnbox then turns it into
                        // false, so the screen is treated as not canceled.
                        if (statusData != null) {
                            statusName = statusData.getName();
                            canceled = statusData.getCanceled();
                            timeline = statusData.getTimeline();
                        }
                        paymentInfoVisibility = paymentInfoNotNull ? View.VISIBLE : View.GONE;
                        // INVISIBLE rather than GONE, so a missing order number hides mboundView2
                        // without collapsing its space.
                        orderNumberVisibility = orderNumberNotNull ? View.VISIBLE : View.INVISIBLE;
                        instaAwardVisibility = rawInstaAwardPointsEmpty ? View.GONE : View.VISIBLE;
                        // Resources are taken from mboundView29, the view that shows this text, to
                        // fetch the articulos string.
                        totalLineItemsText = totalLineItemsPrefix + mboundView29.getResources().getString(R.string.articulos);
                        boolean canceledValue = ViewDataBinding.safeUnbox(canceled);

                        OrderStatus2.OrderStatusLine firstStatus = null;
                        OrderStatus2.OrderStatusLine secondStatus = null;
                        OrderStatus2.OrderStatusLine thirdStatus = null;
                        // getFromList returns null for an index past the list's end. For example,
                        // a two-entry timeline leaves thirdStatus null, so the third step shows no
                        // name and the inactive styling.
                        if (timeline != null) {
                            thirdStatus = getFromList(timeline, 2);
                            secondStatus = getFromList(timeline, 1);
                            firstStatus = getFromList(timeline, 0);
                        }
                        // The two opposite flags drive different views: notCanceled shows
                        // animationView, while canceled shows mboundView16 and
                        // ordercancelledImageView.
                        boolean notCanceled = !canceledValue;
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(notCanceled) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(canceledValue) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }

                        Boolean thirdStatusActive = null;
                        if (thirdStatus != null) {
                            thirdStatusName = thirdStatus.getName();
                            thirdStatusActive = thirdStatus.getActive();
                        }
                        Boolean secondStatusActive = null;
                        if (secondStatus != null) {
                            secondStatusActive = secondStatus.getActive();
                            secondStatusName = secondStatus.getName();
                        }
                        Boolean firstStatusActive = null;
                        if (firstStatus != null) {
                            firstStatusActive = firstStatus.getActive();
                            firstStatusName = firstStatus.getName();
                        }
                        notCanceledVisibility = notCanceled ? View.VISIBLE : View.GONE;
                        canceledVisibility = canceledValue ? View.VISIBLE : View.GONE;
                        // safeUnbox turns a missing step or a null active flag into false, so
                        // either one is drawn as an inactive step.
                        boolean thirdStatusActiveValue = ViewDataBinding.safeUnbox(thirdStatusActive);
                        boolean secondStatusActiveValue = ViewDataBinding.safeUnbox(secondStatusActive);
                        boolean firstStatusActiveValue = ViewDataBinding.safeUnbox(firstStatusActive);
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(thirdStatusActiveValue) {
                                    dirtyFlags |= 0x100000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000000L;
                            }
                        }
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(secondStatusActiveValue) {
                                    dirtyFlags |= 0x100000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000080000000000L;
                            }
                        }
                        if((dirtyFlags & 0x4003L) != 0) {
                            if(firstStatusActiveValue) {
                                    dirtyFlags |= 0x4000000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000000000L;
                            }
                        }

                        // An active step colors its line segment with colorPrimary and an inactive
                        // one with colorGray3. For example, a timeline whose first two entries are
                        // active and whose third is not gives primary for parts 1 and 2 and gray
                        // for part 3.
                        statusLinePart3Color = getColorFromResource(statusLinePart3, thirdStatusActiveValue ? R.color.colorPrimary : R.color.colorGray3);
                        // An active third step shows the check image, otherwise the "three" image.
                        // The drawable is loaded through mboundView13's context.
                        thirdStatusDrawable = AppCompatResources.getDrawable(mboundView13.getContext(), thirdStatusActiveValue ? R.drawable.ic_check_rounded_bg : R.drawable.ic_three_rounded_bg);
                        statusLinePart2Color = getColorFromResource(statusLinePart2, secondStatusActiveValue ? R.color.colorPrimary : R.color.colorGray3);
                        secondStatusDrawable = AppCompatResources.getDrawable(mboundView11.getContext(), secondStatusActiveValue ? R.drawable.ic_check_rounded_bg : R.drawable.ic_two_rounded_bg);
                        // The first step's active flag only chooses this line color; no drawable
                        // is computed for it.
                        statusLinePart1Color = getColorFromResource(statusLinePart1, firstStatusActiveValue ? R.color.colorPrimary : R.color.colorGray3);
                    }

                    // Runs on a full rebind, a new view model or order, or a showingItems change.
                    // An expanded cart shows the list with the up arrow; a collapsed one hides it
                    // with the down arrow.
                    if ((dirtyFlags & 0x4103L) != 0) {
                        boolean showingItems = false;
                        if (viewmodelOrder != null) {
                            showingItems = viewmodelOrder.getShowingItems();
                        }
                        if((dirtyFlags & 0x4103L) != 0) {
                            if(showingItems) {
                                    dirtyFlags |= 0x1004000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x802000000000000L;
                            }
                        }
                        cartVisibility = showingItems ? View.VISIBLE : View.GONE;
                        cartArrowDrawable = AppCompatResources.getDrawable(showCartButton.getContext(), showingItems ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                    }

                    if ((dirtyFlags & 0x4013L) != 0) {
                        if (viewmodelOrder != null) {
                            placementTime = viewmodelOrder.getPlacementTime();
                        }
                        // Only null hides the placement time. An empty string still leaves
                        // mboundView25 and mboundView27 VISIBLE with an empty mboundView26.
                        placementTimeVisibility = placementTime != null ? View.VISIBLE : View.GONE;
                    }

                    if ((dirtyFlags & 0x4083L) != 0) {
                        boolean showingExcluded = false;
                        if (viewmodelOrder != null) {
                            showingExcluded = viewmodelOrder.getShowingExcluded();
                        }
                        if((dirtyFlags & 0x4083L) != 0) {
                            if(showingExcluded) {
                                    dirtyFlags |= 0x400000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000000000L;
                            }
                        }
                        // Arrow and list move together: showingExcluded true gives the up arrow
                        // and a VISIBLE list, false gives the down arrow and GONE.
                        excludedArrowDrawable = AppCompatResources.getDrawable(showExcludedButton.getContext(), showingExcluded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                        excludedVisibility = showingExcluded ? View.VISIBLE : View.GONE;
                    }

                    if ((dirtyFlags & 0x4023L) != 0) {
                        boolean showingDelivered = false;
                        if (viewmodelOrder != null) {
                            showingDelivered = viewmodelOrder.getShowingDelivered();
                        }
                        if((dirtyFlags & 0x4023L) != 0) {
                            if(showingDelivered) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        // Same pairing for the delivered section: the list's visibility and the
                        // showDeliveredButton arrow both follow showingDelivered.
                        deliveredVisibility = showingDelivered ? View.VISIBLE : View.GONE;
                        deliveredArrowDrawable = AppCompatResources.getDrawable(showDeliveredButton.getContext(), showingDelivered ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                    }

                    if ((dirtyFlags & 0x400bL) != 0) {
                        boolean canCancel = false;
                        if (viewmodelOrder != null) {
                            canCancel = viewmodelOrder.getCanCancel();
                        }
                        if((dirtyFlags & 0x400bL) != 0) {
                            if(canCancel) {
                                    dirtyFlags |= 0x40010000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20008000000L;
                            }
                        }
                        // The button only turns INVISIBLE when the order cannot be canceled, so it
                        // keeps its place, while mboundView15 is removed from the layout with
                        // GONE.
                        cancelButtonVisibility = canCancel ? View.VISIBLE : View.INVISIBLE;
                        cancelLayoutVisibility = canCancel ? View.VISIBLE : View.GONE;
                    }

                    // Runs for any shipping bit, a new view model or order, or a full rebind. It
                    // rereads getShippingInfo() from the current order.
                    if ((dirtyFlags & 0x7807L) != 0) {
                        if (viewmodelOrder != null) {
                            shippingInfo = viewmodelOrder.getShippingInfo();
                        }
                        // Moves observable slot 2 to the current shipping info. With a null order
                        // or null shipping info it drops the observation, and all three shipping
                        // texts are written as null.
                        updateRegistration(2, shippingInfo);

                        // Each shipping property has its own mask. For example, only a label
                        // change (0x800) reaches this read without also rereading detail and
                        // method name.
                        if ((dirtyFlags & 0x4807L) != 0) {
                            if (shippingInfo != null) {
                                shippingLabel = shippingInfo.getLabel();
                            }
                        }
                        if ((dirtyFlags & 0x5007L) != 0) {
                            if (shippingInfo != null) {
                                shippingDetail = shippingInfo.getDetail();
                            }
                        }
                        if ((dirtyFlags & 0x6007L) != 0) {
                            if (shippingInfo != null) {
                                shippingMethodName = shippingInfo.getMethodName();
                            }
                        }
                    }

                    if ((dirtyFlags & 0x4043L) != 0) {
                        boolean showingReplaced = false;
                        if (viewmodelOrder != null) {
                            showingReplaced = viewmodelOrder.getShowingReplaced();
                        }
                        if((dirtyFlags & 0x4043L) != 0) {
                            if(showingReplaced) {
                                    dirtyFlags |= 0x40010000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20008000000000L;
                            }
                        }
                        // Same pairing for the replaced section: visibility and the
                        // showReplacedButton arrow follow showingReplaced.
                        replacedVisibility = showingReplaced ? View.VISIBLE : View.GONE;
                        replacedArrowDrawable = AppCompatResources.getDrawable(showReplacedButton.getContext(), showingReplaced ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                    }
                }
        }
        // covid info present
        if ((dirtyFlags & 0x10000L) != 0) {
                // Bit 0x10000 is only set in the main order block when CovidInfo is non-null, so
                // this check runs only in that case.
                covidValueNotNull = textCovidValue != null;
        }
        // used points present
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                // Bit 0x1000000000000 is set only when getRawUsedPoints() was non-null. For
                // example, 0 gives false here, so the used-points row stays hidden.
                usedPointsPositive = ViewDataBinding.safeUnbox(rawUsedPoints) > 0;
        }
        if ((dirtyFlags & 0x4003L) != 0) {
                // The covid value counts as shown only when CovidInfo exists and its text is
                // non-null. The emptiness check follows separately.
                covidValueShown = covidInfoNotNull ? covidValueNotNull : false;
                // Used points are shown only when non-null and above zero. For example, null, 0
                // and -5 all hide mboundView37.
                boolean usedPointsShown = rawUsedPointsNotNull ? usedPointsPositive : false;
            if((dirtyFlags & 0x4003L) != 0) {
                if(covidValueShown) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x4003L) != 0) {
                if(usedPointsShown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                usedPointsVisibility = usedPointsShown ? View.VISIBLE : View.GONE;
        }
        // covid value present
        if ((dirtyFlags & 0x10000000000000L) != 0) {
                // Bit 0x10000000000000 is only set when covidValueShown was true, so
                // textCovidValue is already known to be non-null here.
                covidValueNotEmpty = textCovidValue != null && textCovidValue.length() > 0;
        }
        if ((dirtyFlags & 0x4003L) != 0) {
                // The covid row needs all of the following: CovidInfo present, its text non-null,
                // and its text not empty. For example, "" gives GONE while mboundView40 still
                // receives the empty text.
                boolean covidShown = covidValueShown ? covidValueNotEmpty : false;
            if((dirtyFlags & 0x4003L) != 0) {
                if(covidShown) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                covidVisibility = covidShown ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4003L) != 0) {
            // Writes every value from the main order block together, since none of them is
            // recomputed by the single-property masks. A change to canCancel alone, for example,
            // leaves these views untouched.
            this.animationView.setVisibility(notCanceledVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, firstStatusName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, secondStatusDrawable);
            TextViewBindingAdapter.setText(this.mboundView12, secondStatusName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, thirdStatusDrawable);
            this.mboundView16.setVisibility(canceledVisibility);
            this.mboundView2.setVisibility(orderNumberVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, orderComment);
            this.mboundView21.setVisibility(paymentInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, paymentNumber);
            TextViewBindingAdapter.setText(this.mboundView23, paymentName);
            this.mboundView24.setVisibility(paymentInfoVisibility);
            this.mboundView28.setVisibility(specialOrderVisibility);
            TextViewBindingAdapter.setText(this.mboundView29, totalLineItemsText);
            TextViewBindingAdapter.setText(this.mboundView3, orderTitle);
            TextViewBindingAdapter.setText(this.mboundView30, textTotalLineItemAmount);
            this.mboundView31.setVisibility(instaAwardVisibility);
            TextViewBindingAdapter.setText(this.mboundView32, instaAwardName);
            TextViewBindingAdapter.setText(this.mboundView33, rawInstaAwardPoints);
            TextViewBindingAdapter.setText(this.mboundView36, textFreightAmount);
            this.mboundView37.setVisibility(usedPointsVisibility);
            TextViewBindingAdapter.setText(this.mboundView38, rawUsedPointsText);
            this.mboundView39.setVisibility(covidVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, statusName);
            TextViewBindingAdapter.setText(this.mboundView40, textCovidValue);
            TextViewBindingAdapter.setText(this.mboundView41, textTotalAmount);
            this.ordercancelledImageView.setVisibility(canceledVisibility);
            TextViewBindingAdapter.setText(this.status3, thirdStatusName);
            // convertColorToDrawable wraps each resolved color int in a drawable, because
            // setBackground takes a drawable, not a color.
            ViewBindingAdapter.setBackground(this.statusLinePart1, Converters.convertColorToDrawable(statusLinePart1Color));
            ViewBindingAdapter.setBackground(this.statusLinePart2, Converters.convertColorToDrawable(statusLinePart2Color));
            ViewBindingAdapter.setBackground(this.statusLinePart3, Converters.convertColorToDrawable(statusLinePart3Color));
        }
        if ((dirtyFlags & 0x400bL) != 0) {
            // The two cancel views share one condition but differ in how they hide: INVISIBLE for
            // the button, GONE for mboundView15.
            this.cancelMyOrderButton.setVisibility(cancelButtonVisibility);
            this.mboundView15.setVisibility(cancelLayoutVisibility);
        }
        if ((dirtyFlags & 0x4103L) != 0) {
            this.cartRecyclerView.setVisibility(cartVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.showCartButton, cartArrowDrawable);
        }
        if ((dirtyFlags & 0x4023L) != 0) {
            this.deliveredItemRecyclerView.setVisibility(deliveredVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.showDeliveredButton, deliveredArrowDrawable);
        }
        if ((dirtyFlags & 0x4083L) != 0) {
            this.excludedItemRecyclerView.setVisibility(excludedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.showExcludedButton, excludedArrowDrawable);
        }
        // Each shipping text is written under its own mask, matching the read above it, so
        // unrelated shipping changes leave the other texts alone.
        if ((dirtyFlags & 0x4807L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, shippingLabel);
        }
        if ((dirtyFlags & 0x5007L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, shippingDetail);
        }
        if ((dirtyFlags & 0x6007L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, shippingMethodName);
        }
        // Both mboundView25 and mboundView27 take the same visibility, so the placement-time views
        // appear and disappear together.
        if ((dirtyFlags & 0x4013L) != 0) {
            this.mboundView25.setVisibility(placementTimeVisibility);
            TextViewBindingAdapter.setText(this.mboundView26, placementTime);
            this.mboundView27.setVisibility(placementTimeVisibility);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            // Row and text are written together from the view model's total seals, independent of
            // the order.
            this.mboundView34.setVisibility(viewmodelTotalSealsVisibility);
            TextViewBindingAdapter.setText(this.mboundView35, viewmodelTotalSeals);
        }
        // Only invalidateAll sets 0x4000, so the same four callbacks are attached on the first
        // pass and reattached after each later invalidateAll, but not on ordinary property
        // changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView42.setOnClickListener(mCallback1);
            this.mboundView45.setOnClickListener(mCallback2);
            this.mboundView48.setOnClickListener(mCallback3);
            this.mboundView51.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x4203L) != 0) {
            // reOrderLayout follows canReorder alone: VISIBLE when true, GONE otherwise, including
            // when no order is loaded.
            this.reOrderLayout.setVisibility(reOrderVisibility);
        }
        if ((dirtyFlags & 0x4043L) != 0) {
            this.replacedItemRecyclerView.setVisibility(replacedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.showReplacedButton, replacedArrowDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor. An id
        // outside 1 to 4 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.app.automercado.viewmodels.OrderTrackingActivityViewModel vm = mViewmodel;
                // A click before a view model is set, or while it has no order, is ignored rather
                // than failing.
                if (vm != null) {
                    com.app.automercado.models.Purchase vmOrder = vm.getOrder();
                    if (vmOrder != null) {
                        // The delivered toggle, wired to mboundView42. If it changes
                        // showingDelivered and notifies field 84, onChangeViewmodelOrder sets 0x20
                        // and the next pass flips the delivered list and arrow.
                        vmOrder.onToogleDelivered();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.app.automercado.viewmodels.OrderTrackingActivityViewModel vm = mViewmodel;
                if (vm != null) {
                    com.app.automercado.models.Purchase vmOrder = vm.getOrder();
                    if (vmOrder != null) {
                        // The replaced toggle, wired to mboundView45. Its visible effect depends
                        // on the order notifying field 88, which maps to bit 0x40.
                        vmOrder.onToogleReplaced();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.app.automercado.viewmodels.OrderTrackingActivityViewModel vm = mViewmodel;
                if (vm != null) {
                    com.app.automercado.models.Purchase vmOrder = vm.getOrder();
                    if (vmOrder != null) {
                        // The excluded toggle, wired to mboundView48. A notification of field 85
                        // maps to bit 0x80 and the excluded section refresh.
                        vmOrder.onToogleExcluded();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.app.automercado.viewmodels.OrderTrackingActivityViewModel vm = mViewmodel;
                if (vm != null) {
                    com.app.automercado.models.Purchase vmOrder = vm.getOrder();
                    if (vmOrder != null) {
                        // The items toggle, wired to mboundView51. A notification of field 86 maps
                        // to bit 0x100, which refreshes cartRecyclerView and the showCartButton
                        // arrow.
                        vmOrder.onToogleItems();
                    }
                }
                break;
            }
        }
    }
}
