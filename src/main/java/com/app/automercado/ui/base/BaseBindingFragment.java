package com.app.automercado.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.app.automercado.utils.Helper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A BaseFragment whose layout is a data-binding layout: the binding is inflated from
 * getLayoutResourceId(), bound to the view's lifecycle, and handed to setupView before
 * setupListeners runs.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BaseFragment {

    protected B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void setupView(@NonNull View view) {
        setupView(binding);
    }

    protected abstract void setupView(B viewBinding);

    private Helper.IHideSoftKeyboard iHideSoftKeyboardListener;

    protected Helper.IHideSoftKeyboard getIHideSoftKeyboardListener() {
        return iHideSoftKeyboardListener;
    }

    /** Hides the keyboard when the user touches outside the text fields, then calls listener. */
    protected void setIHideSoftKeyboardListener(Helper.IHideSoftKeyboard listener) {
        iHideSoftKeyboardListener = listener;
        if (getView() != null) Helper.Companion.setupUIHideKeyBoardWhenEditTextLoseFocus(requireActivity(), getView(), listener);
    }
}
