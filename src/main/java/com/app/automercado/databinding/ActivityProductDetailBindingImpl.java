/*
 * Binds a product-detail screen's views to a ProductDetailActivityViewModel. It observes the view
 * model's AProduct and its currentStep LiveData and records each change as a bit in a dirty-flag
 * mask. setViewmodel, invalidateAll and the change callbacks only set bits under the object's lock
 * and request a rebind. executeBindings later snapshots and clears those bits, then recomputes and
 * applies only the texts, drawables, colors and visibilities they affect. Four click listeners
 * send taps on the description, nutritional and step containers through _internalCallbackOnClick
 * to onShowStep, on either the view model or its product.
 */
package com.app.automercado.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.automercado.R;
import com.app.automercado.models.AProduct;
import com.app.automercado.models.Discount;
import com.app.automercado.models.OrderDetail;
import com.app.automercado.viewmodels.ProductDetailActivityViewModel;

/**
 * Implements the callback Listener interface so that each OnClickListener created in the
 * constructor can report its numeric source id back here. _internalCallbackOnClick turns that id
 * into a view-model call.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding implements com.app.automercado.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null here. The loader include is
     * still bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expressions to their slots in the bindings
     * array. This lets mapBindings find them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 33 to 52 go to views found only by id. Slots 0 to 32 are filled through the
        // binding tags in the layout, which is why mapBindings is asked for 53 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLoader, 33);
        sViewsWithIds.put(R.id.topBar, 34);
        sViewsWithIds.put(R.id.instaLinearLayout, 35);
        sViewsWithIds.put(R.id.instaDateMaterialCardView, 36);
        sViewsWithIds.put(R.id.instaDateTextView, 37);
        sViewsWithIds.put(R.id.addProductCommentButton, 38);
        sViewsWithIds.put(R.id.btnClose, 39);
        sViewsWithIds.put(R.id.scrollView, 40);
        sViewsWithIds.put(R.id.imgContainer, 41);
        sViewsWithIds.put(R.id.productIamgeCarouselRecyclerView, 42);
        sViewsWithIds.put(R.id.indicator, 43);
        sViewsWithIds.put(R.id.categoriesContainer, 44);
        sViewsWithIds.put(R.id.divider, 45);
        sViewsWithIds.put(R.id.tabsContainer, 46);
        sViewsWithIds.put(R.id.lifeStyleList, 47);
        sViewsWithIds.put(R.id.automercadoNameLinearLayout, 48);
        sViewsWithIds.put(R.id.descriptionTextView, 49);
        sViewsWithIds.put(R.id.nutritionalTemplateRecyclerView, 50);
        sViewsWithIds.put(R.id.relatedProductsLineraLayout, 51);
        sViewsWithIds.put(R.id.addQtyButton, 52);
    }
    // views
    @NonNull
    private final android.widget.TextView tstep1Text;
    /**
     * The fields below are views that the binding writes to but that the base class does not
     * expose. Each is cast from a fixed slot of the bindings array in the constructor.
     */
    @NonNull
    private final android.widget.TextView tstep2Text;
    @NonNull
    private final android.widget.LinearLayout step1Container;
    @NonNull
    private final android.widget.TextView step1Text;
    @NonNull
    private final android.widget.LinearLayout step2Container;
    @NonNull
    private final android.widget.TextView step2Text;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final com.google.android.material.card.MaterialCardView commentCard;
    @NonNull
    private final android.widget.RelativeLayout cartControlsContainer;
    @NonNull
    private final android.widget.RelativeLayout discountContainer;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener wraps this binding plus a source id from 1 to 4, and that id is what
     * _internalCallbackOnClick switches on. The numeric suffixes do not match the ids: mCallback5
     * carries id 1 and mCallback8 carries id 4.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mDirtyFlags holds pending-change bits for bits 0x1 to 0x100000. The start value of -1 is
     * replaced by invalidateAll at the end of the constructor, so no all-ones state survives
     * construction.
     */
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags_1 is cleared by invalidateAll and executeBindings. hasPendingBindings also
     * checks it. executeBindings keeps its own local copy, which collects extra branch bits during
     * a pass.
     */
    private long mDirtyFlags_1 = -1L;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Builds the view array once from the inflated root, with 53 slots and the id table above.
        // It then passes that array to the private constructor, which casts each slot to the field
        // it feeds.
        this(component, root, mapBindings(component, root, 53, sIncludes, sViewsWithIds));
    }

    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed local fields: slot 0 for the product and slot 1
        // for the currentStep LiveData. These match the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageButton) bindings[52]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.Button) bindings[29]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[45]
                , (android.widget.LinearLayout) bindings[41]
                , (me.relex.circleindicator.CircleIndicator2) bindings[43]
                , (com.google.android.material.card.MaterialCardView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.LinearLayout) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (bindings[33] != null) ? com.app.automercado.databinding.LoaderBinding.bind((android.view.View) bindings[33]) : null
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[50]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.ImageButton) bindings[31]
                , (androidx.core.widget.NestedScrollView) bindings[40]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[27]
                , (android.widget.LinearLayout) bindings[46]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[34]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
        );
        // Clears the tags that mapBindings used to locate each bound view. This leaves the views'
        // tags free once the binding owns them.
        this.actionContainer.setTag(null);
        this.addShoppingListImageView.setTag(null);
        this.btnAddProduct.setTag(null);
        this.comment.setTag(null);
        this.containerStep1.setTag(null);
        this.containerStep2.setTag(null);
        this.descriptionLinearLayout.setTag(null);
        this.discount.setTag(null);
        // The root layout sits at slot 0, and the rest of the private views come from their fixed
        // slots. A slot index that disagrees with the layout would fail here with a
        // ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tstep1Text = (android.widget.TextView) bindings[12];
        this.tstep1Text.setTag(null);
        this.tstep2Text = (android.widget.TextView) bindings[15];
        this.tstep2Text.setTag(null);
        this.step1Container = (android.widget.LinearLayout) bindings[22];
        this.step1Container.setTag(null);
        this.step1Text = (android.widget.TextView) bindings[23];
        this.step1Text.setTag(null);
        this.step2Container = (android.widget.LinearLayout) bindings[25];
        this.step2Container.setTag(null);
        this.step2Text = (android.widget.TextView) bindings[26];
        this.step2Text.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[28];
        this.progressBar.setTag(null);
        this.commentCard = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.commentCard.setTag(null);
        this.cartControlsContainer = (android.widget.RelativeLayout) bindings[30];
        this.cartControlsContainer.setTag(null);
        this.discountContainer = (android.widget.RelativeLayout) bindings[8];
        this.discountContainer.setTag(null);
        this.message.setTag(null);
        this.nutritionalLinearLayout.setTag(null);
        this.nutritionalTextView.setTag(null);
        this.price2.setTag(null);
        this.price3.setTag(null);
        this.productQuantity.setTag(null);
        this.removeQtyButton.setTag(null);
        this.step1.setTag(null);
        this.step2.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.title.setTag(null);
        this.tstep1.setTag(null);
        this.tstep2.setTag(null);
        this.variableWeigth.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.app.automercado.generated.callback.OnClickListener(this, 4);
        // The ids 1 to 4 given here select the branches of _internalCallbackOnClick. Listener
        // instances are created once and reused on every rebind.
        mCallback7 = new com.app.automercado.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.app.automercado.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.app.automercado.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass: setting bit 0x100000 satisfies every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100000 is the full-refresh bit. Every mask in executeBindings includes it, and
            // it alone gates attaching the click listeners, so the listeners are set only on a
            // full refresh.
            mDirtyFlags = 0x100000L;
            mDirtyFlags_1 = 0x0L;
        }
        // Only schedules the rebind. Views change only when executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is any bit left in either mask, such as a field change that arrived
            // after the last executeBindings snapshot.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 112 is accepted. Any other id, whatever its value, leaves the binding
        // unchanged and returns false so the caller knows it was not applied.
        boolean variableSet = true;
        // 112: viewmodel
        if (112 == variableId) {
            setViewmodel((com.app.automercado.viewmodels.ProductDetailActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.automercado.viewmodels.ProductDetailActivityViewModel Viewmodel) {
        // Replacing the view model sets bit 0x4, which every product-related and step-related mask
        // in executeBindings includes. Both the product and the currentStep LiveData are therefore
        // read again from the new model and re-registered.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 112 changed, then asks for a rebind of
        // the views.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change. localFieldId tells which registration
     * fired: 0 for the product from updateRegistration and 1 for the LiveData from
     * updateLiveDataRegistration. Returning true marks the binding as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelProduct((AProduct) object, fieldId);
            case 1:
                return onChangeViewmodelCurrentStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a product property id into one dirty bit, from 0x8 up to 0x80000, each one bit higher
     * than the last branch. Field id 0 means the whole object changed and sets 0x1, which every
     * product mask includes. An id not listed returns false, so that change causes no rebind.
     */
    private boolean onChangeViewmodelProduct(AProduct ViewmodelProduct, int fieldId) {
        // For example, if the product reports field id 68, bit 0x10000 is set. executeBindings
        // then re-reads processing, because 0x10000 is in the mask 0x110005, and updates the
        // progress bar and cart controls.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // An unlisted property id returns false, which tells the caller not to schedule a rebind
        // for this binding.
        return false;
    }

    /**
     * Any change reported by the LiveData sets bit 0x2. That bit appears only in the masks
     * 0x100006, for the step views driven by the view model, and 0x1fffff, the outer check.
     */
    private boolean onChangeViewmodelCurrentStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it computes every value that the dirty bits
     * call for, then it writes to the views under the same bit tests, so views whose inputs did
     * not change are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshots and clears both masks under the lock. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads the view model once into a local, so a concurrent setViewmodel cannot swap it in
        // the middle of a pass.
        ProductDetailActivityViewModel viewmodel = mViewmodel;
        AProduct viewmodelProduct = null;
        boolean productProcessing = false;
        int progressVisibility = 0;
        Drawable shoppingListDrawable = null;
        int tagsVisibility = 0;
        boolean productInStock = false;
        String addProductText = null;
        String productPresentation = null;
        Drawable removeQtyDrawable = null;
        int commentCardVisibility = 0;
        String productPrice = null;
        int actionContainerVisibility = 0;
        String productNutritionalValues = null;
        int step1Color = 0;
        int step2Color = 0;
        int step1TextColor = 0;
        int step2TextColor = 0;
        boolean productInCart = false;
        int commentVisibility = 0;
        String productUomPrice = null;
        String productName = null;
        String discountTextValue = null;
        int discountVisibility = 0;
        String quantityText = null;
        int tstep1Color = 0;
        int tstep2Color = 0;
        int tstep1TextColor = 0;
        int tstep2TextColor = 0;
        int containerStep1Visibility = 0;
        int containerStep2Visibility = 0;

        // Mask 0x1fffff covers every bit from 0x1 to 0x100000, so this block runs whenever
        // anything is dirty.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Mask 0x1ffffd is every bit except 0x2. If only the currentStep LiveData changed, the
            // product is neither re-read nor re-registered.
            if ((dirtyFlags & 0x1ffffdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.product
                    viewmodelProduct = viewmodel.getProduct();
                }
                // Re-registers the observer on whatever product the view model now returns. A new
                // product replaces the old registration, and a null product removes it.
                updateRegistration(0, viewmodelProduct);

                // Runs on a full refresh, a new view model, a whole-product change or bit 0x10000.
                if ((dirtyFlags & 0x110005L) != 0) {
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.processing
                        productProcessing = viewmodelProduct.getProcessing();
                    }
                    if ((dirtyFlags & 0x110005L) != 0) {
                        // The bits written here and in later branch checks go only into the local
                        // copies. They steer later steps of this same pass and are discarded when
                        // the method returns.
                        if (productProcessing) {
                            dirtyFlags_1 |= 0x1L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                    // read viewmodel.product.processing ? View.VISIBLE : View.GONE
                    progressVisibility = productProcessing ? View.VISIBLE : View.GONE;
                }

                // Chooses the filled or the outline heart drawable from the product's
                // inShoppingList flag. A null product counts as false and gets the outline heart.
                if ((dirtyFlags & 0x10000dL) != 0) {
                    boolean productInShoppingList = false;
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.inShoppingList
                        productInShoppingList = viewmodelProduct.getInShoppingList();
                    }
                    if ((dirtyFlags & 0x10000dL) != 0) {
                        if (productInShoppingList) {
                            dirtyFlags |= 0x1000000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000000L;
                        }
                    }
                    // read viewmodel.product.inShoppingList ? @drawable/ic_heart_filled : @drawable/ic_heart
                    shoppingListDrawable = AppCompatResources.getDrawable(addShoppingListImageView.getContext(), productInShoppingList ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
                }

                // Tags are shown only when customTags is non-null. An empty but non-null
                // collection still makes the tag list visible.
                if ((dirtyFlags & 0x100045L) != 0) {
                    // read viewmodel.product.customTags != null
                    boolean hasCustomTags = (viewmodelProduct != null ? viewmodelProduct.getCustomTags() : null) != null;
                    if ((dirtyFlags & 0x100045L) != 0) {
                        if (hasCustomTags) {
                            dirtyFlags_1 |= 0x100L;
                        } else {
                            dirtyFlags_1 |= 0x80L;
                        }
                    }
                    // For example, if customTags is null, hasCustomTags is false and the tag
                    // RecyclerView is set to GONE.
                    tagsVisibility = hasCustomTags ? View.VISIBLE : View.GONE;
                }

                // The same inStock flag drives both the button text and, further down, whether
                // btnAddProduct is enabled. An out-of-stock product gets a disabled button with
                // the unavailable text.
                if ((dirtyFlags & 0x120005L) != 0) {
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.inStock
                        productInStock = viewmodelProduct.getInStock();
                    }
                    if ((dirtyFlags & 0x120005L) != 0) {
                        if (productInStock) {
                            dirtyFlags |= 0x401000000L;
                        } else {
                            dirtyFlags |= 0x200800000L;
                        }
                    }
                    // read viewmodel.product.inStock ? @string/agregar_al_carrito : @string/No_disponible
                    addProductText = productInStock
                            ? btnAddProduct.getResources().getString(R.string.agregar_al_carrito)
                            : btnAddProduct.getResources().getString(R.string.No_disponible);
                }

                if ((dirtyFlags & 0x100105L) != 0) {
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.presentation
                        productPresentation = viewmodelProduct.getPresentation();
                    }
                }

                // Chooses the minus icon when showingDecreaseButton is true and the delete icon
                // otherwise. A null product therefore gets the delete icon.
                if ((dirtyFlags & 0x140005L) != 0) {
                    boolean showingDecreaseButton = false;
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.showingDecreaseButton
                        showingDecreaseButton = viewmodelProduct.isShowingDecreaseButton();
                    }
                    if ((dirtyFlags & 0x140005L) != 0) {
                        if (showingDecreaseButton) {
                            dirtyFlags |= 0x400000000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000000L;
                        }
                    }
                    // read viewmodel.product.showingDecreaseButton ? @drawable/ic_baseline_remove_24 : @drawable/ic_delete
                    removeQtyDrawable = AppCompatResources.getDrawable(removeQtyButton.getContext(), showingDecreaseButton ? R.drawable.ic_baseline_remove_24 : R.drawable.ic_delete);
                }

                // The comment card depends on orderDetail.comment. A null product, a null
                // orderDetail and a null comment are all treated alike as having no comment.
                if ((dirtyFlags & 0x100025L) != 0) {
                    OrderDetail productOrderDetail = null;
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.orderDetail
                        productOrderDetail = viewmodelProduct.getOrderDetail();
                    }
                    // read viewmodel.product.orderDetail.comment != null
                    boolean hasComment = (productOrderDetail != null ? productOrderDetail.getComment() : null) != null;
                    if ((dirtyFlags & 0x100025L) != 0) {
                        if (hasComment) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    // INVISIBLE is used here rather than GONE, so a card without a comment keeps
                    // its space in the layout.
                    commentCardVisibility = hasComment ? View.VISIBLE : View.INVISIBLE;
                }

                if ((dirtyFlags & 0x100805L) != 0) {
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.price
                        productPrice = viewmodelProduct.getPrice();
                    }
                }

                // actionContainer depends only on whether a product exists. With no view model or
                // no product it is GONE.
                if ((dirtyFlags & 0x100005L) != 0) {
                    boolean productIsNull = viewmodelProduct == null;
                    if ((dirtyFlags & 0x100005L) != 0) {
                        if (productIsNull) {
                            dirtyFlags_1 |= 0x10L;
                        } else {
                            dirtyFlags_1 |= 0x8L;
                        }
                    }
                    // read viewmodel.product == null ? View.GONE : View.VISIBLE
                    actionContainerVisibility = productIsNull ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x101005L) != 0) {
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.nutritionalValues
                        productNutritionalValues = viewmodelProduct.getNutritionalValues();
                    }
                }

                // Colors the step1 and step2 tabs from the product's own currentStep, separately
                // from the view model's LiveData step below. A value of 0 highlights step1, 1
                // highlights step2, and any other value leaves both gray.
                if ((dirtyFlags & 0x108005L) != 0) {
                    int viewmodelProductCurrentStep = 0;
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.currentStep
                        viewmodelProductCurrentStep = viewmodelProduct.getCurrentStep();
                    }
                    // For example, if currentStep is 1, step2 gets colorPrimary with colorGray4
                    // text, and step1 gets colorGray with inputBorderFocused text.
                    boolean productStep1 = viewmodelProductCurrentStep == 1;
                    boolean productStep0 = viewmodelProductCurrentStep == 0;
                    if ((dirtyFlags & 0x108005L) != 0) {
                        if (productStep1) {
                            dirtyFlags |= 0x4000004000000000L;
                        } else {
                            dirtyFlags |= 0x2000002000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x108005L) != 0) {
                        if (productStep0) {
                            dirtyFlags |= 0x1010000000000L;
                        } else {
                            dirtyFlags |= 0x808000000000L;
                        }
                    }
                    step2Color = getColorFromResource(step2, productStep1 ? R.color.colorPrimary : R.color.colorGray);
                    step2TextColor = getColorFromResource(step2Text, productStep1 ? R.color.colorGray4 : R.color.inputBorderFocused);
                    step1Color = getColorFromResource(step1, productStep0 ? R.color.colorPrimary : R.color.colorGray);
                    step1TextColor = getColorFromResource(step1Text, productStep0 ? R.color.colorGray4 : R.color.inputBorderFocused);
                }

                // The product's inCart flag is read whenever any of its three consumers is dirty.
                // Each inner check then uses only the narrower mask of its own consumer.
                if ((dirtyFlags & 0x116015L) != 0) {
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.inCart
                        productInCart = viewmodelProduct.getInCart();
                    }
                    if ((dirtyFlags & 0x100015L) != 0) {
                        if (productInCart) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    // When inCart is true, the bit 0x1000000000 set here is what later lets
                    // showCartControls come from !processing. When inCart is false, that bit is
                    // absent and cart controls stay hidden.
                    if ((dirtyFlags & 0x110015L) != 0) {
                        if (productInCart) {
                            dirtyFlags |= 0x401000000000L;
                        } else {
                            dirtyFlags |= 0x200800000000L;
                        }
                    }
                    // Bit 0x40 in the local dirtyFlags_1 marks the product as in the cart. It
                    // later gates the read of variableWeight.
                    if ((dirtyFlags & 0x106015L) != 0) {
                        if (productInCart) {
                            dirtyFlags_1 |= 0x40L;
                        } else {
                            dirtyFlags_1 |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x100015L) != 0 && !productInCart) {
                        commentVisibility = View.GONE;
                    } else {
                        commentVisibility = View.VISIBLE;
                    }
                }

                if ((dirtyFlags & 0x100205L) != 0) {
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.uomPrice
                        productUomPrice = viewmodelProduct.getUomPrice();
                    }
                }

                if ((dirtyFlags & 0x100085L) != 0) {
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.name
                        productName = viewmodelProduct.getName();
                    }
                }

                // Reads discount.textValue only when a discount exists. The discount container is
                // shown exactly when discount is non-null, whatever its text.
                if ((dirtyFlags & 0x100405L) != 0) {
                    Discount viewmodelProductDiscount = null;
                    if (viewmodelProduct != null) {
                        // read viewmodel.product.discount
                        viewmodelProductDiscount = viewmodelProduct.getDiscount();
                    }
                    if (viewmodelProductDiscount != null) {
                        // read viewmodel.product.discount.textValue
                        discountTextValue = viewmodelProductDiscount.getTextValue();
                    }
                    boolean hasDiscount = viewmodelProductDiscount != null;
                    if ((dirtyFlags & 0x100405L) != 0) {
                        if (hasDiscount) {
                            dirtyFlags_1 |= 0x4L;
                        } else {
                            dirtyFlags_1 |= 0x2L;
                        }
                    }
                    // read (viewmodel.product.discount != null) ? View.VISIBLE : View.GONE
                    discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                }

                // The quantity text is the String.valueOf of quantityValue, recomputed on the
                // full, viewmodel or product bits or on bit 0x80000.
                if ((dirtyFlags & 0x180005L) != 0) {
                    // read String.valueOf(viewmodel.product.quantityValue)
                    quantityText = String.valueOf(viewmodelProduct != null ? viewmodelProduct.getQuantityValue() : null);
                }
            }

            // Colors the tstep1 and tstep2 tabs and switches the two step containers from the view
            // model's currentStep LiveData. Only one container is VISIBLE when the value is 0 or
            // 1; any other value hides both.
            if ((dirtyFlags & 0x100006L) != 0) {
                MutableLiveData<Integer> viewmodelCurrentStep = null;
                if (viewmodel != null) {
                    // read viewmodel.currentStep
                    viewmodelCurrentStep = viewmodel.getCurrentStep();
                }
                // Registers this binding as the observer of the LiveData, so changes to its value
                // arrive at onChangeViewmodelCurrentStep. A null LiveData removes the
                // registration.
                updateLiveDataRegistration(1, viewmodelCurrentStep);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentStep.getValue())
                int currentStepValue = ViewDataBinding.safeUnbox(viewmodelCurrentStep != null ? viewmodelCurrentStep.getValue() : null);
                // safeUnbox turns a missing value or a null LiveData into 0. With no step set yet,
                // isStep0 is true, containerStep1 is VISIBLE and tstep1 is highlighted.
                boolean isStep1 = currentStepValue == 1;
                boolean isStep0 = currentStepValue == 0;
                if ((dirtyFlags & 0x100006L) != 0) {
                    if (isStep1) {
                        dirtyFlags |= 0x40000040000000L;
                        dirtyFlags_1 |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20000020000000L;
                        dirtyFlags_1 |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x100006L) != 0) {
                    if (isStep0) {
                        dirtyFlags |= 0x100040100000000L;
                    } else {
                        dirtyFlags |= 0x80020080000000L;
                    }
                }
                // For example, if the value is 1, tstep2 gets colorPrimary, tstep2Text gets
                // colorGray4 and containerStep2 is VISIBLE, while tstep1 turns gray and
                // containerStep1 is GONE.
                tstep2Color = getColorFromResource(tstep2, isStep1 ? R.color.colorPrimary : R.color.colorGray);
                tstep2TextColor = getColorFromResource(tstep2Text, isStep1 ? R.color.colorGray4 : R.color.inputBorderFocused);
                containerStep2Visibility = isStep1 ? View.VISIBLE : View.GONE;
                tstep1Color = getColorFromResource(tstep1, isStep0 ? R.color.colorPrimary : R.color.colorGray);
                containerStep1Visibility = isStep0 ? View.VISIBLE : View.GONE;
                tstep1TextColor = getColorFromResource(tstep1Text, isStep0 ? R.color.colorGray4 : R.color.inputBorderFocused);
            }
        }

        // Computes whether the quantity controls show. The chain below works out to inCart &&
        // !processing.
        boolean showCartControls = false;
        if ((dirtyFlags & 0x201000000000L) != 0) {
            if (viewmodelProduct != null) {
                // read viewmodel.product.processing
                productProcessing = viewmodelProduct.getProcessing();
            }
            if ((dirtyFlags & 0x110005L) != 0) {
                if (productProcessing) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            // Bit 0x1000000000 is present only when inCart was true, so processing decides the
            // result only for a product in the cart.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                // read !viewmodel.product.processing
                showCartControls = !productProcessing;
            }
        }

        // variableWeight is read only when the local bit 0x40 shows the product is in the cart.
        // Otherwise it stays false.
        boolean productVariableWeight = false;
        if ((dirtyFlags_1 & 0x40L) != 0 && viewmodelProduct != null) {
            // read viewmodel.product.variableWeight
            productVariableWeight = viewmodelProduct.getVariableWeight();
        }

        int cartControlsVisibility = 0;
        int btnAddProductVisibility = 0;
        // Works out cart-control and add-button visibility together, so the two never show at
        // once. A product in the cart or being processed hides the add button.
        if ((dirtyFlags & 0x110015L) != 0) {
            // read viewmodel.product.inCart && !viewmodel.product.processing
            if (!productInCart) {
                // For example, if inCart is false and processing is false, showCartControls
                // becomes false and hideAddButton is false. The add button is VISIBLE and the
                // quantity controls are GONE.
                showCartControls = false;
            }
            // read viewmodel.product.inCart || viewmodel.product.processing
            boolean hideAddButton = productInCart || productProcessing;
            if ((dirtyFlags & 0x110015L) != 0) {
                if (showCartControls) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x110015L) != 0) {
                if (hideAddButton) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            cartControlsVisibility = showCartControls ? View.VISIBLE : View.GONE;
            btnAddProductVisibility = hideAddButton ? View.GONE : View.VISIBLE;
        }

        // Narrows variableWeight to products that are in the cart. When the narrower mask is not
        // dirty, the flag is reset to false.
        if ((dirtyFlags & 0x106015L) != 0) {
            // read viewmodel.product.inCart && viewmodel.product.variableWeight
            if (!productInCart) {
                productVariableWeight = false;
            }
            if ((dirtyFlags & 0x106015L) != 0) {
                if (productVariableWeight) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            productVariableWeight = false;
        }

        // Reads customWeight only when the product is in the cart and has variable weight, which
        // is what bit 0x10000000 marks.
        boolean showVariableWeight = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // read !viewmodel.product.customWeight
            showVariableWeight = !(viewmodelProduct != null ? viewmodelProduct.getCustomWeight() : false);
        }

        int variableWeightVisibility = 0;
        // The variable-weight view shows only for inCart && variableWeight && !customWeight. For
        // example, a product in the cart with variable weight and customWeight true stays GONE.
        if ((dirtyFlags & 0x106015L) != 0) {
            if (!productVariableWeight) {
                showVariableWeight = false;
            }
            if ((dirtyFlags & 0x106015L) != 0) {
                if (showVariableWeight) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            variableWeightVisibility = showVariableWeight ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x100005L) != 0) {
            // The view writes below use the same masks as the computations above, so each view
            // changes only when one of its inputs was marked dirty.
            this.actionContainer.setVisibility(actionContainerVisibility);
        }
        // The shopping-list drawable is set through the ImageView binding adapter. That adapter
        // also accepts a null drawable.
        if ((dirtyFlags & 0x10000dL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.addShoppingListImageView, shoppingListDrawable);
        }
        if ((dirtyFlags & 0x120005L) != 0) {
            this.btnAddProduct.setEnabled(productInStock);
            TextViewBindingAdapter.setText(this.btnAddProduct, addProductText);
        }
        if ((dirtyFlags & 0x110015L) != 0) {
            this.btnAddProduct.setVisibility(btnAddProductVisibility);
            this.cartControlsContainer.setVisibility(cartControlsVisibility);
        }
        if ((dirtyFlags & 0x100015L) != 0) {
            this.comment.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x100006L) != 0) {
            this.containerStep1.setVisibility(containerStep1Visibility);
            this.containerStep2.setVisibility(containerStep2Visibility);
            this.tstep1Text.setTextColor(tstep1TextColor);
            this.tstep2Text.setTextColor(tstep2TextColor);
            ViewBindingAdapter.setBackground(this.tstep1, Converters.convertColorToDrawable(tstep1Color));
            ViewBindingAdapter.setBackground(this.tstep2, Converters.convertColorToDrawable(tstep2Color));
        }
        // The listeners are attached only on a full refresh. They are final and call back through
        // whatever view model is current when tapped, so they never need to be re-set when the
        // model changes.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.descriptionLinearLayout.setOnClickListener(mCallback5);
            this.step1Container.setOnClickListener(mCallback7);
            this.step2Container.setOnClickListener(mCallback8);
            this.nutritionalLinearLayout.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x100405L) != 0) {
            TextViewBindingAdapter.setText(this.discount, discountTextValue);
            this.discountContainer.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x108005L) != 0) {
            this.step1Text.setTextColor(step1TextColor);
            this.step2Text.setTextColor(step2TextColor);
            ViewBindingAdapter.setBackground(this.step1, Converters.convertColorToDrawable(step1Color));
            ViewBindingAdapter.setBackground(this.step2, Converters.convertColorToDrawable(step2Color));
        }
        // The progress bar follows processing directly: VISIBLE while it is true, GONE otherwise.
        if ((dirtyFlags & 0x110005L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x100025L) != 0) {
            this.commentCard.setVisibility(commentCardVisibility);
        }
        if ((dirtyFlags & 0x100105L) != 0) {
            TextViewBindingAdapter.setText(this.message, productPresentation);
        }
        if ((dirtyFlags & 0x101005L) != 0) {
            TextViewBindingAdapter.setText(this.nutritionalTextView, productNutritionalValues);
        }
        if ((dirtyFlags & 0x100205L) != 0) {
            TextViewBindingAdapter.setText(this.price2, productUomPrice);
        }
        if ((dirtyFlags & 0x100805L) != 0) {
            TextViewBindingAdapter.setText(this.price3, productPrice);
        }
        if ((dirtyFlags & 0x180005L) != 0) {
            TextViewBindingAdapter.setText(this.productQuantity, quantityText);
        }
        if ((dirtyFlags & 0x140005L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.removeQtyButton, removeQtyDrawable);
        }
        if ((dirtyFlags & 0x100045L) != 0) {
            this.tagRecyclerView.setVisibility(tagsVisibility);
        }
        if ((dirtyFlags & 0x100085L) != 0) {
            TextViewBindingAdapter.setText(this.title, productName);
        }
        // Applies the variable-weight visibility from the inCart, variableWeight and customWeight
        // chain.
        if ((dirtyFlags & 0x106015L) != 0) {
            this.variableWeigth.setVisibility(variableWeightVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids 1 and 2 come from the description and nutritional containers and call onShowStep on
        // the view model, which drives the tstep tabs. Ids 3 and 4 come from step1Container and
        // step2Container and call onShowStep on the product. A tap with no view model or no
        // product does nothing.
        switch (sourceId) {
            case 1: {
                ProductDetailActivityViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onShowStep(0);
                }
                break;
            }
            case 2: {
                ProductDetailActivityViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onShowStep(1);
                }
                break;
            }
            // Reads the product at tap time rather than at bind time, so the tap reaches the
            // product the view model holds now.
            case 3: {
                ProductDetailActivityViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    AProduct viewmodelProduct = viewmodel.getProduct();
                    if (viewmodelProduct != null) {
                        viewmodelProduct.onShowStep(0);
                    }
                }
                break;
            }
            case 4: {
                ProductDetailActivityViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    AProduct viewmodelProduct = viewmodel.getProduct();
                    if (viewmodelProduct != null) {
                        viewmodelProduct.onShowStep(1);
                    }
                }
                break;
            }
        }
    }
}
