/*
 * Backs a list screen: a RecyclerView bound to items through itemTemplate, and a
 * TwinklingRefreshLayout. The binding adapter below routes that layout's pull-to-refresh and
 * load-more gestures to refreshCommand and loadMoreCommand. Refresh rebuilds items with request()
 * and then fires refreshAction; load-more only fires loadMoreAction, and finishCommand closes the
 * screen. The view observes the events held in commands.
 */
package com.example.overtime.viewmodel.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.example.overtime.R;
import com.example.overtime.bean.MinXiBean;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ItemBinder;
import unnamed.MinxiItemViewModel;
import unnamed.MinxiDataBuilder;
import unnamed.RefreshListenerAdapter;
import unnamed.VoidCallback;

public class MinxiViewModel extends BaseViewModel {
    public MinxiViewModel(@NonNull Application application) {
        super(application);
    }

    public class MinxiCommands {
        //刷新事件
        public SingleLiveEvent refreshAction = new SingleLiveEvent();
        //加载更多事件事件
        public SingleLiveEvent loadMoreAction = new SingleLiveEvent();
    }

    public MinXiBean minXiBean;
    //给RecyclerView添加ObservableList
    public ObservableList<MinxiItemViewModel> items = new ObservableArrayList<>();
    //RecyclerView的item布局
    public ItemBinder<MinxiItemViewModel> itemTemplate;

    public MinxiCommands commands = new MinxiCommands();


    //下拉刷新的命令
    public ActionCommand refreshCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {

            // request() runs first, so items already hold the new rows when refreshAction
            // observers are notified.
            request();
            commands.refreshAction.call();

        }
    });

    //加载更多的命令
    public ActionCommand loadMoreCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            commands.loadMoreAction.call();

        }
    });

    /**
     * 关闭当前界面
     */
    public ActionCommand finishCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * With requireAll set to false, either attribute may be bound alone; the unbound command
     * arrives as null, hence the null checks before execute().
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout twinklingRefreshLayout, final ActionCommand refreshCommand, final ActionCommand loadMoreCommand) {

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                super.onRefresh(refreshLayout);
                if (refreshCommand != null) {
                    refreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (loadMoreCommand != null) {
                    loadMoreCommand.execute();
                }
            }
        });
    }

    /**
     * 模拟请求数据
     */
    public void request() {
        //模拟一些假数据
        items.clear();
        new MinxiDataBuilder(3).getData1();
        // Clearing first keeps the list at exactly three rows after every refresh. Each row wraps
        // a new, empty MinXiBean, and the local minXiBean shadows the field of the same name.
        for (int i = 0; i < 3; i++) {
            MinXiBean minXiBean = new MinXiBean();
            MinxiItemViewModel minxiTestItemViewModel = new MinxiItemViewModel(this, minXiBean);
            items.add(minxiTestItemViewModel);
            // 21: 绑定变量的id
            itemTemplate = ItemBinder.of(21, R.layout.minxi_ny_item);
        }
    }

}
