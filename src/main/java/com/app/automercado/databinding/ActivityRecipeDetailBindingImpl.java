/*
 * Keeps a recipe detail screen in step with a RecipeDetailActivityViewModel and the Recipe it
 * returns, and redraws only the views whose source changed. The constructor pulls 17 views from
 * the layout through mapBindings, nine of them located by the IDs in sViewsWithIds, and then
 * forces a full first pass with invalidateAll. setViewmodel, invalidateAll and the recipe property
 * callbacks set bits in mDirtyFlags while holding the lock on this, and they request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the recipe properties they
 * cover, and writes them to text views, HTML loaders and the photo container's visibility.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.automercado.R;

public class ActivityRecipeDetailBindingImpl extends ActivityRecipeDetailBinding {

    /**
     * Null because this layout includes no other layouts by binding; mapBindings receives it as
     * the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    static {
        sIncludes = null;

        // Maps view IDs to slots in the bindings array; slots 8 to 16 match the indices the
        // private constructor reads for those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLoading, 8);
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.topAppBar, 10);
        sViewsWithIds.put(R.id.btnCartContainer, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.categoriesContainer, 13);
        sViewsWithIds.put(R.id.view8, 14);
        sViewsWithIds.put(R.id.relatedProducts, 15);
        sViewsWithIds.put(R.id.btnAddProduct, 16);
    }

    public ActivityRecipeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot per view read in the private constructor,
        // indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityRecipeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single recipe slot later used in
        // updateRegistration(0, ...); slot 8 is wrapped with LoaderBinding when present and passed
        // as null otherwise.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[16]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , bindings[8] != null ? LoaderBinding.bind((android.view.View) bindings[8]) : null
                , (android.widget.TextView) bindings[3]
                , (androidx.fragment.app.FragmentContainerView) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (android.view.View) bindings[14]
        );
        // Clears the layout tags on each view that receives data, after mapBindings has used them
        // to fill the array.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.message.setTag(null);
        this.textView13.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view is filled before any property change
        // arrives.
        invalidateAll();
    }

    /**
     * Bits: 0x1 whole recipe, 0x2 viewmodel, 0x4 to 0x40 single recipe properties, 0x80 full
     * refresh. It starts with every bit set, but the constructor's invalidateAll narrows it to
     * 0x80 before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x80 instead of ORing; every mask in executeBindings
            // includes 0x80, so the next pass rewrites every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a property change that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable ID yields false, telling the caller this layout does not declare it.
        boolean variableSet = true;
        // 112 is the id of the "viewmodel" variable
        if (112 == variableId) {
            setViewmodel((com.app.automercado.viewmodels.RecipeDetailActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.automercado.viewmodels.RecipeDetailActivityViewModel Viewmodel) {
        // Sets only 0x2, but every mask in executeBindings contains it, so swapping the viewmodel
        // refreshes every view.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewmodel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the recipe registered in executeBindings; unknown IDs return false, so
        // no rebind is requested.
        switch(localFieldId) {
            case 0 :
                return onChangeViewmodelRecipe((com.app.automercado.models.Recipe) object, fieldId);
        }
        return false;
    }

    // Maps the changed Recipe property id to its dirty flag.
    private boolean onChangeViewmodelRecipe(com.app.automercado.models.Recipe ViewmodelRecipe, int fieldId) {
        // Field ID 0 stands for a change to the whole object and sets 0x1, which every mask
        // contains; returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change that arrives during the writes
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.automercado.models.Recipe viewmodelRecipe = null;
        java.lang.String viewmodelRecipePreparationTime = null;
        java.lang.String viewmodelRecipeDescription = null;
        com.app.automercado.viewmodels.RecipeDetailActivityViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRecipeName = null;
        boolean viewmodelRecipePhotoJavaLangObjectNull = false;
        java.lang.String viewmodelRecipePortion = null;
        java.lang.String viewmodelRecipePreparation = null;
        java.lang.String viewmodelRecipeIngredients = null;
        int viewmodelRecipePhotoJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0xff is the union of all eight source bits; when none is set, no property is read and
        // every write below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.recipe
                    viewmodelRecipe = viewmodel.getRecipe();
                }
                // Points observer slot 0 at the recipe just read, so a new Recipe from the
                // viewmodel has its property changes routed to onFieldChange case 0.
                updateRegistration(0, viewmodelRecipe);
                // Each mask combines 0x80, 0x2, 0x1 and at most one property bit. A name change
                // sets 0x4: 0x4 & 0x87 is nonzero but 0x4 & 0x93 is zero, so preparation time is
                // not re-read.
                if ((dirtyFlags & 0x87L) != 0) {
                    if (viewmodelRecipe != null) {
                        // read viewmodel.recipe.name
                        viewmodelRecipeName = viewmodelRecipe.getName();
                    }
                }
                if ((dirtyFlags & 0x93L) != 0) {
                    if (viewmodelRecipe != null) {
                        // read viewmodel.recipe.preparationTime
                        viewmodelRecipePreparationTime = viewmodelRecipe.getPreparationTime();
                    }
                }
                if ((dirtyFlags & 0xa3L) != 0) {
                    if (viewmodelRecipe != null) {
                        // read viewmodel.recipe.portion
                        viewmodelRecipePortion = viewmodelRecipe.getPortion();
                    }
                }
                // Description and photo have no bit of their own, so they are re-read only on a
                // full refresh, a new viewmodel or a whole recipe change (mask 0x83).
                if ((dirtyFlags & 0x83L) != 0) {
                    java.lang.String viewmodelRecipePhoto = null;
                    if (viewmodelRecipe != null) {
                        // read viewmodel.recipe.description
                        viewmodelRecipeDescription = viewmodelRecipe.getDescription();
                        // read viewmodel.recipe.photo
                        viewmodelRecipePhoto = viewmodelRecipe.getPhoto();
                    }


                    // read viewmodel.recipe.photo == null
                    viewmodelRecipePhotoJavaLangObjectNull = (viewmodelRecipePhoto) == (null);
                    if((dirtyFlags & 0x83L) != 0) {
                        if(viewmodelRecipePhotoJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewmodel.recipe.photo == null ? android.view.View.GONE : android.view.View.VISIBLE
                    viewmodelRecipePhotoJavaLangObjectNullViewGONEViewVISIBLE = ((viewmodelRecipePhotoJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (viewmodelRecipe != null) {
                        // read viewmodel.recipe.preparation
                        viewmodelRecipePreparation = viewmodelRecipe.getPreparation();
                    }
                }
                if ((dirtyFlags & 0x8bL) != 0) {
                    if (viewmodelRecipe != null) {
                        // read viewmodel.recipe.ingredients
                        viewmodelRecipeIngredients = viewmodelRecipe.getIngredients();
                    }
                }
        }
        // With a null viewmodel or recipe the photo stays null, so the container becomes GONE and
        // loadHtml receives a null description.
        if ((dirtyFlags & 0x83L) != 0) {

            this.container.setVisibility(viewmodelRecipePhotoJavaLangObjectNullViewGONEViewVISIBLE);
            com.app.automercado.utils.BindingUtils.loadHtml(this.mboundView6, viewmodelRecipeDescription);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            // A missing recipe leaves these strings null, and null is what gets passed to the text
            // views.
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelRecipePreparationTime);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewmodelRecipePortion);
        }
        // Ingredients and preparation go through BindingUtils.loadHtml rather than setText, as the
        // description does.
        if ((dirtyFlags & 0x8bL) != 0) {

            com.app.automercado.utils.BindingUtils.loadHtml(this.message, viewmodelRecipeIngredients);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            com.app.automercado.utils.BindingUtils.loadHtml(this.textView13, viewmodelRecipePreparation);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewmodelRecipeName);
        }
    }
}
