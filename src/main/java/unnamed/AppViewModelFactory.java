/*
 * Singleton ViewModel factory that holds the Application it was first created with. getInstance
 * builds the instance lazily with double-checked locking on the class, and the volatile field
 * makes the finished instance visible to other threads. Later calls return that same instance even
 * when they pass a different Application.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    public static volatile AppViewModelFactory INSTANCE;

    public final Application mApplication;

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    public AppViewModelFactory(Application application) {
        mApplication = application;

    }

    /**
     * Builds a BaseViewModel around the stored Application and casts it unchecked to T; modelClass
     * is not consulted.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        T t = (T) new BaseViewModel<>(mApplication);
        return t;
    }

    //获取当前的ViewModel
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls){
        return ViewModelProviders.of(activity).get(cls);
    }

}
