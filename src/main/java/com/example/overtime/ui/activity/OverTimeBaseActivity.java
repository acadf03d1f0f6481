/*
 * Runs one setup order for every data-bound screen: subclass parameters, then layout inflation and
 * view-model creation, then the view model's UI-event observers, then subclass data and observers,
 * and last the RxBus registration. The view model comes from initViewModel, or from
 * AppViewModelFactory when that returns null. Its UI events (dialog, start screen, finish, back)
 * are observed with this activity as lifecycle owner and turned into the matching calls here.
 * onDestroy undoes the RxBus registration and the binding.
 */
package com.example.overtime.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import unnamed.AppViewModelFactory;

/**
 * Base of the data-bound screens: inflates the layout through DataBindingUtil, sets the view
 * model as the binding variable and acts on the view model's UI events.
 */
public abstract class OverTimeBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        // Must come before the steps below, which all use binding and viewModel.
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are checked for null because onCreate may not have got far enough to set them.
        if (viewModel != null) viewModel.removeRxBus();
        if (binding != null) binding.unbind();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass = BaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // getGenericSuperclass looks only one level up: it yields the type arguments that
                // the runtime class gave its direct parent, and index 1 is the view model for
                // parents declared <V, VM>. For example, StartActivity gives StartViewModel. A
                // class whose parent has no type arguments falls back to BaseViewModel.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            }
            viewModel = (VM) AppViewModelFactory.getInstance(getApplication()).createViewModel(this, modelClass);
        }
        // initVariableId must return the binding variable id that the layout declares for the view
        // model, such as 25 from StartActivity.
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        // Lets the view model receive this activity's lifecycle callbacks.
        getLifecycle().addObserver(viewModel);
    }

    protected void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        uc.getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // The event map must carry the target class under CLASS. The bundle under BUNDLE
                // may be absent, and startActivity then adds no extras.
                startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
            }
        });
        uc.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
    }

    public void showDialog(String title) {
        // One dialog is created lazily and reused, so repeated show events only change its
        // message.
        if (dialog == null) dialog = new ProgressDialog(this);
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Hook that runs first in onCreate, before binding and viewModel exist.
     */
    public void initParam() {
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Returning null lets the reflective factory path build the view model.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
