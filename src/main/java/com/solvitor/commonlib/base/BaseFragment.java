package com.solvitor.commonlib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.solvitor.commonlib.util.EventBusUtil;

import butterknife.ButterKnife;

/**
 * Base page: inflates getLayoutId(), binds the ButterKnife fields, runs initView(View) and joins
 * EventBus when it has @Subscribe methods. Holds the page's one ViewModel (owner: this fragment).
 */
public abstract class BaseFragment extends Fragment {
    protected Activity baseActivity;
    private BaseViewModel viewModel;

    protected abstract int getLayoutId();

    public abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseActivity = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        EventBusUtil.register(this);
        return view;
    }

    /**
     * The page's ViewModel (null until createViewModel ran); subclasses override it to return
     * createViewModel(TheirViewModel.class).
     */
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The page's ViewModel of class cls, made once through ViewModelProviders; owner (this page) and
     * activity are set and initObserver() runs before it is first handed out.
     */
    @SuppressWarnings("unchecked")
    public <V extends BaseViewModel> V createViewModel(Class<V> cls) {
        if (viewModel != null && viewModel.getClass() == cls) {
            return (V) viewModel;
        }
        V vm = ViewModelProviders.of(this).get(cls);
        viewModel = vm;
        if (vm.owner != this) {
            vm.owner = this;
            vm.activity = getActivity();
            vm.initObserver();
        }
        return vm;
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }
}
