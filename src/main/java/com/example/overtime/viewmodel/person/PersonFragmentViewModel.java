/*
 * Backs the person tab: it shows the current user's name, phone and avatar and exposes one command
 * per menu entry. Entries that need an account pass their target activity to LoginViewModel.Login.
 * The game and about screens are started directly, and the rate entry opens the app's market page.
 * The displayed fields are rebuilt by setUserInfo on every onResume and whenever a
 * DenluBean.DataBean is posted on RxBus, which the profile and attendance-cycle view models do
 * after a successful save.
 */
package com.example.overtime.viewmodel.person;

import android.app.Application;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.overtime.R;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.game.GameActivity;
import com.example.overtime.ui.activity.person.AboutActivity;
import com.example.overtime.ui.activity.person.BindPhoneActivity;
import com.example.overtime.ui.activity.person.DixinActivity;
import com.example.overtime.ui.activity.person.GongzuoriActivity;
import com.example.overtime.ui.activity.person.KaoqinZhouActivity;
import com.example.overtime.ui.activity.person.NewGongzitiaoActivity;
import com.example.overtime.ui.activity.person.PersonDetailActivity;
import com.example.overtime.viewmodel.login.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.MarketUtils;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import unnamed.ApiHosts;
import unnamed.VoidCallback;
import io.reactivex.disposables.Disposable;
import unnamed.ActionCommand;

public class PersonFragmentViewModel extends BaseViewModel {
    /**
     * Kept so that removeRxBus hands RxSubscriptions.remove the same subscription that
     * registerRxBus added.
     */
    public Disposable busSubscription;
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();//头像地址

    public PersonFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /*
    * 加载图片
    * */
    @BindingAdapter(requireAll = false,value = {"url", "placeholderRes"})
    public static void userAvatar(ImageView imageView, String url, int placeholderRes) {
        // A null or empty url, which setUserInfo produces for a missing avatar, loads the bundled
        // R.mipmap.tx image without the circle crop and ignores placeholderRes.
        if(url != null && !url.equals("")) {
            Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).
                    centerCrop().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(R.mipmap.tx).into(imageView);
        }
    }

    /*
    * 个人信息
    * */
    public ActionCommand profileCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            // Routed through LoginViewModel.Login with the target screen; the profile, base
            // salary, attendance cycle, workday, phone binding and payslip entries all go this
            // way.
            LoginViewModel.Login(PersonFragmentViewModel.this,PersonDetailActivity.class);
        }
    });

    /*
    * 底薪信息
    * */
    public ActionCommand dixinCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            LoginViewModel.Login(PersonFragmentViewModel.this,DixinActivity.class);
        }
    });

    /*
    * 游戏
    * */
    public ActionCommand gameCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            // Opened without going through LoginViewModel.Login, as is the about screen.
            startActivity(GameActivity.class);
        }
    });

    /*
    * 考勤周期
    * */
    public ActionCommand attendanceCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            LoginViewModel.Login(PersonFragmentViewModel.this,KaoqinZhouActivity.class);
        }
    });

    /*
    * 工作日
    * */
    public ActionCommand workdayCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            LoginViewModel.Login(PersonFragmentViewModel.this,GongzuoriActivity.class);
        }
    });

    /*
    * 绑定手机号
    * */
    public ActionCommand bindPhoneCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            LoginViewModel.Login(PersonFragmentViewModel.this,BindPhoneActivity.class);
        }
    });

    /*
    * 工资条配置
    * */
    public ActionCommand salaryItemCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            LoginViewModel.Login(PersonFragmentViewModel.this, NewGongzitiaoActivity.class);
        }
    });

    /*
    * 关于
    * */
    public ActionCommand aboutCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            startActivity(AboutActivity.class);
        }
    });

    /*
    * 好评一下
    * */
    public ActionCommand rateCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            // Opens the market listing for this app's own package name.
            MarketUtils.launchAppDetail(getApplication(),getApplication().getPackageName(),"");
        }
    });
    
    private void setUserInfo() {
        DenluBean.DataBean data = MyApplication.getApplication().getUserInfo();
        userName.set(data == null?"未登陆用户":data.getName());
        mobile.set(data == null?"":data.getMobile());
        // Same rule as the profile screen: relative avatar keys get ApiHosts.images() and a slash
        // prefixed, full http URLs pass through, and a missing user or empty img_url gives "",
        // which the binding adapter turns into the default image.
        avatarUrl.set(data == null || TextUtils.isEmpty(data.getImg_url())?"":!data.getImg_url().contains("http") ? ApiHosts.images() + "/" + data.getImg_url() : data.getImg_url());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up changes made while another screen was in front, even if no bus
        // event arrived.
        setUserInfo();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The posted value itself is not read; setUserInfo rereads the shared user from
        // MyApplication, which is the same object the senders update before posting.
        busSubscription = RxBus.getDefault().toObservable(DenluBean.DataBean.class)
                .subscribe(new Consumer<DenluBean.DataBean>() {
                    @Override
                    public void accept(DenluBean.DataBean datasBean) throws Exception {
                        setUserInfo();
                    }
                });
        // Registering with RxSubscriptions puts the subscription in the shared holder that
        // removeRxBus later removes it from.
        RxSubscriptions.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(busSubscription);
    }
}
