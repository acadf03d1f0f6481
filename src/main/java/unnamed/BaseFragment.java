/*
 * onCreate calls initParam, and onCreateView inflates the layout id from initContentView into
 * binding. onViewCreated then binds the view model and maps its UI events to a progress dialog,
 * activity starts, finish and back. Next it calls the subclass hooks initData and
 * initViewObservable, and last it registers the view model's RxBus. onDestroyView undoes this: it
 * removes the RxBus, unbinds the binding, and dismisses and drops the dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the data-bound tabs: inflates the layout through DataBindingUtil, sets the view model
 * as the binding variable and acts on the view model's UI events.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    /**
     * BR id of the layout variable that receives the view model, taken from initVariableId.
     */
    private int viewModelId;
    /**
     * Created on the first show-dialog event, reused after that, and cleared in onDestroyView.
     */
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, because every later step dereferences viewModel.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards let teardown proceed even when setup stopped partway.
        if (viewModel != null) viewModel.removeRxBus();
        if (binding != null) binding.unbind();
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            // Dropped so a later view builds a new dialog with the activity current at that time.
            dialog = null;
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // A view model from an initViewModel override wins. Otherwise the class is found by
        // reflection.
        if (viewModel == null) {
            Class modelClass = BaseViewModel.class;
            // Only the direct superclass is inspected. For FooFragment extends
            // BaseFragment<FooBinding, FooViewModel>, index 1 gives FooViewModel. A
            // non-parameterized superclass leaves the plain BaseViewModel class.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            }
            // Scoped to this fragment, so the same instance is returned while the fragment lives,
            // including across configuration changes.
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // LiveData used in the layout updates only while the fragment's view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Observes the fragment's own lifecycle, not the view's, so the view model gets
        // fragment-level events.
        getLifecycle().addObserver(viewModel);
    }

    protected void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Every observer uses the view lifecycle owner, so it is removed with the view and not
        // duplicated when the view is recreated.
        uc.getShowDialogEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String title) {
                if (dialog == null) dialog = new ProgressDialog(getActivity());
                dialog.setMessage(title);
                dialog.show();
            }
        });
        uc.getDismissDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        });
        uc.getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // The event map must hold the target class under CLASS. A missing BUNDLE gives
                // null, which starts the activity without extras.
                startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
            }
        });
        uc.getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // LiveData delivers only while the view is at least started, when the fragment is
                // attached and getActivity() is set.
                getActivity().finish();
            }
        });
        uc.getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                getActivity().onBackPressed();
            }
        });
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        // A null bundle leaves the intent without extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void initParam() {
    }

    /**
     * Returns the layout resource id to inflate.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Override to supply a view model. Returning null selects the reflective lookup in
     * initViewDataBinding.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
