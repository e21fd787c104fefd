/*
 * Binds a NoGoodRatedActivityViewModel's call-center object to the screen. Its can-call flag
 * enables the next button and picks the visibility of txtCannotCall, and its info and reject
 * messages fill txtAttend and txtCannotCall. Views are located once by mapBindings into a
 * nine-slot array. After that, setViewmodel and the observer callbacks routed through
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and rewrites only the views whose bit masks match.
 */
package com.app.automercado.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

public class ActivityNoGoodRatedBindingImpl extends ActivityNoGoodRatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLoading, 4);
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.topAppBar, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layoutNextButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityNoGoodRatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNoGoodRatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the call-center object and slot
        // 1 for the view model, matching the cases in onFieldChange. The loader include is only
        // bound when slot 4 was found; otherwise null is passed.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , bindings[4] != null ? LoaderBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.nextButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAttend.setTag(null);
        this.txtCannotCall.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every bound view gets its value even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because a full pass supersedes any pending bits. 0x20
                // falls inside every mask in executeBindings (0x27, 0x33, 0x2b), so all three view
                // groups are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 112 return false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 112: binding id of the viewmodel variable
        if (112 == variableId) {
            setViewmodel((com.app.automercado.viewmodels.NoGoodRatedActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.automercado.viewmodels.NoGoodRatedActivityViewModel Viewmodel) {
        // Moves observation to the new view model as local field 1, which drops the listener on
        // the previous one; a null view model just unregisters.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 is part of every mask, so a new view model re-reads the call-center object
            // and all three of its properties.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCallCenterIns((com.app.automercado.models.CallCenter) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.app.automercado.viewmodels.NoGoodRatedActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the object's property ids to dirty bits: 0 (whole object) to 0x1, 6 to 0x4, 76 to 0x8,
     * and 38 to 0x10. Any other id returns false, which means no rebind is needed.
     */
    private boolean onChangeViewmodelCallCenterIns(com.app.automercado.models.CallCenter ViewmodelCallCenterIns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.app.automercado.viewmodels.NoGoodRatedActivityViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.automercado.models.CallCenter callCenterIns = null;
        java.lang.Boolean callCenterInsCanCall = null;
        java.lang.String callCenterInsInfoMessage = null;
        com.app.automercado.viewmodels.NoGoodRatedActivityViewModel viewmodel = mViewmodel;
        boolean viewmodelCallCenterInsCanCall = false;
        int callCenterInsCanCallViewGONEViewINVISIBLE = 0;
        java.lang.String callCenterInsRejectMessage = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // With no view model, callCenterIns stays null, so the registration below detaches
                // from any earlier object and every property falls back to null or false.
                if (viewmodel != null) {
                    // read viewmodel.callCenterIns
                    callCenterIns = viewmodel.getCallCenterIns();
                }
                updateRegistration(0, callCenterIns);


                // 0x33 covers flags 0, 1, 4 and 5: a new object, a new view model, an infoMessage
                // change or a full refresh.
                if (((dirtyFlags & 0x33L) != 0)) {
                        if (callCenterIns != null) {
                            // read viewmodel.callCenterIns.infoMessage
                            callCenterInsInfoMessage = callCenterIns.getInfoMessage();
                        }
                }

                // 0x27 covers flags 0, 1, 2 and 5, which is the canCall path.
                if (((dirtyFlags & 0x27L) != 0)) {

                        if (callCenterIns != null) {
                            // read viewmodel.callCenterIns.canCall
                            callCenterInsCanCall = callCenterIns.getCanCall();
                        }
                        // safeUnbox turns a null Boolean into false. For example, canCall true
                        // gives an enabled button and GONE, while false, null or a missing object
                        // gives a disabled button and INVISIBLE.
                        viewmodelCallCenterInsCanCall = androidx.databinding.ViewDataBinding.safeUnbox(callCenterInsCanCall);
                    if((dirtyFlags & 0x27L) != 0) {
                        if(viewmodelCallCenterInsCanCall) {
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                    }


                        // read viewmodel.callCenterIns.canCall ? View.GONE : View.INVISIBLE
                        callCenterInsCanCallViewGONEViewINVISIBLE = ((viewmodelCallCenterInsCanCall) ? (View.GONE) : (View.INVISIBLE));
                }
                // 0x2b covers flags 0, 1, 3 and 5, which is the rejectMessage path.
                if (((dirtyFlags & 0x2bL) != 0)) {
                        if (callCenterIns != null) {
                            // read viewmodel.callCenterIns.rejectMessage
                            callCenterInsRejectMessage = callCenterIns.getRejectMessage();
                        }
                }
        }
        // Views are touched only when their mask matches. A lone infoMessage change (0x10)
        // rewrites txtAttend and leaves the button and txtCannotCall alone.
        if ((dirtyFlags & 0x27L) != 0) {

            this.nextButton.setEnabled(viewmodelCallCenterInsCanCall);
            this.txtCannotCall.setVisibility(callCenterInsCanCallViewGONEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAttend, callCenterInsInfoMessage);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // When the object is null, null text is passed to txtCannotCall, which may also be
            // hidden by the canCall branch above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCannotCall, callCenterInsRejectMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.callCenterIns
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.callCenterIns.canCall
        flag 3 (0x8L): viewmodel.callCenterIns.rejectMessage
        flag 4 (0x10L): viewmodel.callCenterIns.infoMessage
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of viewmodel.callCenterIns.canCall
    flag mapping end*/
}
