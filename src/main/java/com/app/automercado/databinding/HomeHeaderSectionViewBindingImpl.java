/*
 * Concrete header binding: at construction it walks the inflated tree once, collects the root and
 * 16 id-tagged views into an array, and hands them to the abstract parent in field order. The
 * layout has no variables or expressions, so its dirty-flag cycle only tracks whether a rebind is
 * pending. invalidateAll marks one flag and requests a rebind, executeBindings clears the flags,
 * and hasPendingBindings reports whether they are still set.
 */
package com.app.automercado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.automercado.R;

public class HomeHeaderSectionViewBindingImpl extends HomeHeaderSectionViewBinding {

    /**
     * Null because this layout embeds no other layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array built by mapBindings. For example,
        // R.id.btnAccount maps to slot 6, and bindings[6] is later passed as btnAccount. Slot 0 is
        // left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.profileLinearLayout, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.userNameTextView, 4);
        sViewsWithIds.put(R.id.shippingMethodComposeView, 5);
        sViewsWithIds.put(R.id.btnAccount, 6);
        sViewsWithIds.put(R.id.noUserShippingMethodLinearLayout, 7);
        sViewsWithIds.put(R.id.noUserShippingMethodTextView, 8);
        sViewsWithIds.put(R.id.withUserShippingMethodLinearLayout, 9);
        sViewsWithIds.put(R.id.shippingMethodIcon, 10);
        sViewsWithIds.put(R.id.shippingMethodAddressText, 11);
        sViewsWithIds.put(R.id.imageView6, 12);
        sViewsWithIds.put(R.id.searchLinearLayout, 13);
        sViewsWithIds.put(R.id.searchProductTextInputLayout, 14);
        sViewsWithIds.put(R.id.searchProductTextInputEditText, 15);
        sViewsWithIds.put(R.id.searchLinearClickView, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeHeaderSectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at index 0 plus the 16 mapped ids at indices 1 through 16.
        // Adding a view to the map requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view found for that slot's id. A mismatch throws
     * ClassCastException during construction.
     */
    private HomeHeaderSectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 0 is the layout's root RelativeLayout, held privately because no public field names
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs after the super call, so the flags start with every bit set.
        // invalidateAll then resets them to the single flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags, since invalidation and execution may run from different call
        // paths.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. The result stays true from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
