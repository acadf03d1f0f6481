/*
 * Loads plan entries for a card-services screen and exposes them to data binding. request() asks
 * for a message with mode list ["-9999"]. On success with code "0000", entries of show type 2 at
 * index 0 or 2 fill the top and third banner images and links. Every other entry sets the title
 * and adds one CardBean per plan to cardList. getCard then wraps each card in a CardItemViewModel
 * for items, and cards is set to cardList so the "visible" adapter can hide the section when it is
 * empty. cashCommand and flowerCommand open a web screen with the saved banner links.
 */
package com.example.overtime.viewmodel.function;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.example.overtime.R;
import com.example.overtime.bean.CardBean;
import com.example.overtime.bean.MyggBean;
import com.example.overtime.ui.activity.web.LoadingWeb;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCommand;
import unnamed.CardItemViewModel;
import unnamed.ItemBinder;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.VoidCallback;

public class FunctionYwFragmentViewModel extends BaseViewModel {

    /**
     * Each element is laid out with function_item through itemBinding; it is filled only by
     * getCard.
     */
    public ObservableList<CardItemViewModel> items = new ObservableArrayList<>();
    public ItemBinder<CardItemViewModel> itemBinding = ItemBinder.of(9, R.layout.function_item);
    /**
     * Shown until a non-type-2 entry arrives; with several such entries, the name of the last one
     * remains.
     */
    public ObservableField<String> title=new ObservableField<>("24h快速办卡");
    public ObservableField<String> topImageUrl=new ObservableField<>("");
    /**
     * An empty string means no link yet, and the matching command then does nothing.
     */
    public String firstLink="";
    public String thirdLink="";

    /**
     * Set to the same list object as cardList, which is cleared and refilled in place on each
     * successful request.
     */
    public ObservableField<List<CardBean>> cards=new ObservableField<>();

    public ObservableField<String> thirdImageUrl=new ObservableField<>("");

    public FunctionYwFragmentViewModel(@NonNull Application application) {
        super(application);

    }

    @BindingAdapter("imageUrl")
    public static void GlideLoadImage(ImageView imageView, String url) {
        // Loads the URL with Glide into the view; the banner fields start as "" until request
        // fills them.
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }


    @BindingAdapter("visible")
    public static void BkywIsVisible(RelativeLayout view, List<CardBean> list) {
        // A null or empty card list hides the section; one card or more shows it.
        if (list==null){
            view.setVisibility(View.GONE);
        }
        else if (list.size()==0){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public List<CardBean> cardList = new ArrayList<>();

    /**
     * Appends one CardItemViewModel per card without clearing items, so the caller must clear
     * first; request does this, and 3 cards add 3 items.
     */
    public void getCard() {
        for (int i = 0; i < cardList.size(); i++) {
            CardItemViewModel myradioViewModel = new CardItemViewModel(this, cardList.get(i));
            items.add(myradioViewModel);
        }
    }

    public void request(){
        List<String> appModeList = new ArrayList<>();
        appModeList.add("-9999");
        OvertimeApi api = new OvertimeApi();
        // The single mode value "-9999" is the only entry sent in the message parameters.
        api.myGuanggao(RequestParams.message(appModeList));
        api.setMyGuanggao(new OvertimeApi.MyGuanggaoCallback() {
            @Override
            public void success(String msg, MyggBean bean) {
                // Entries are processed only when the code is "0000"; items and cardList are
                // cleared first.
                if (bean.getCode().equals("0000")){
                    items.clear();
                    cardList.clear();
                    for (int i=0;i<bean.getData().size();i++){
                        // Show type 2: single banner entries at positions 0 and 2
                        if (bean.getData().get(i).getLocal_show_type()==2){
                            // Only index 0 and index 2 are used for banners, and only their first
                            // plan; a type-2 entry at any other index is skipped.
                            if (i==0){
                                topImageUrl.set(bean.getData().get(i).getPlan().get(0).getPlan_image().getImage());
                                firstLink=bean.getData().get(i).getPlan().get(0).getPlan_h5();
                            }
                            if (i==2){
                                thirdImageUrl.set(bean.getData().get(i).getPlan().get(0).getPlan_image().getImage());
                                thirdLink=bean.getData().get(i).getPlan().get(0).getPlan_h5();
                            }
                        }else {
                            // Example: data [type 2, type 1 with 3 plans, type 2] sets the top
                            // banner, takes the title from entry 1, builds 3 cards, and sets the
                            // third banner.
                            title.set(bean.getData().get(i).getName());
                            for (int j=0;j<bean.getData().get(i).getPlan().size();j++){
                                CardBean cardBean=new CardBean();
                                cardBean.setCardImage(bean.getData().get(i).getPlan().get(j).getPlan_image().getImage());
                                cardBean.setLink(bean.getData().get(i).getPlan().get(j).getPlan_h5());
                                cardList.add(cardBean);
                            }
                        }
                    }
                    // Runs after the loop, so items is rebuilt once from the complete cardList.
                    getCard();
                }
                // Runs even when the code is not "0000", in which case cardList still holds the
                // previous results.
                cards.set(cardList);
            }

            @Override
            public void fail(String msg, String code) {

            }
        });
    }

    public ActionCommand cashCommand=new ActionCommand<>(new VoidCallback() {
        @Override
        public void call() {
            // A click before a link has been received is ignored.
            if (!firstLink.equals("")){
                Bundle bundle=new Bundle();
                bundle.putString("title","信用卡取现");
                bundle.putString("url",firstLink);
                startActivity(LoadingWeb.class,bundle);
            }
        }
    });

    public ActionCommand flowerCommand=new ActionCommand<>(new VoidCallback() {
        @Override
        public void call() {
            // Same guard as cashCommand, but uses the link of the banner at index 2.
            if (!thirdLink.equals("")){
                Bundle bundle=new Bundle();
                bundle.putString("title","花熊");
                bundle.putString("url",thirdLink);
                startActivity(LoadingWeb.class,bundle);
            }
        }
    });
}
