/*
 * Builds the function screen: six life-index cards, nine nearby-place tiles that open web pages,
 * and a strip of ad cards. Start-up finds the views and then checks GPS. If GPS is off, a dialog
 * offers the location settings, and every route ends by posting message 1000 to mhandler. The
 * handler reads a fix from LocationHelper and either geocodes it into a city and coordinates or
 * falls back to the default city; both paths fetch the life-index data and rebind the nearby
 * tiles, whose listeners read the shared jindu and weidu fields when tapped. Ad cards are
 * requested separately when MyApplication's getIsshenhe flag is false.
 */
package com.example.overtime.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.example.overtime.R;
import com.example.overtime.bean.MyggBean;
import com.example.overtime.bean.WeizhiBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.function.ShenhuozhishuActivity;
import com.example.overtime.ui.activity.web.LoadingWeb;
import com.example.overtime.viewmodel.function.FunctionFragmentViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiHosts;
import unnamed.BaseFragment;
import unnamed.FunctionFragmentBinding;
import unnamed.LocationHelper;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.ShenseHelper;
import unnamed.ToastUtils;

/**
 * 功能界面
 */
public class FunctionFragment extends BaseFragment<FunctionFragmentBinding, FunctionFragmentViewModel> {

    public static final int LOCATION_CODE = 1;
    public RelativeLayout loading;
    /**
     * Six card images kept in img in slot order, so index i of the response's suggestions fills
     * slot i; the name and zs lists below follow the same order.
     */
    public ImageView image1, image2, image3, image4, image5, image6;
    public List<ImageView> img = new ArrayList<>();

    public TextView name1, name2, name3, name4, name5, name6;
    public List<TextView> name = new ArrayList<>();

    public TextView zs1, zs2, zs3, zs4, zs5, zs6;
    public List<TextView> zs = new ArrayList<>();

    /**
     * Nine nearby-category tiles. Only setLocation or setNodinweiLocation sets their click
     * listeners, so a tap before a location read has finished does nothing.
     */
    public RelativeLayout jiayouzhan, atm, meishi, yaodian, gongce, dianyinyuan, wawaji, tingchechang, meirongmeifa, shenhuozhishu;
    public RelativeLayout chouqianBg;

    public LinearLayout llAd;
    public LocationManager lm;//LocationManager类提供对定位服务的访问
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment; every location read in this class comes through here as message 1000,
     * delayed or immediate.
     */
    public Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int Code = msg.what;
            // Only what == 1000 is handled. A null from showLocation means no fix is available,
            // and the screen takes the default-city path instead.
            if (Code == 1000) {
                //定位到该标志位，获取定位
                Location location = LocationHelper.getInstance(getActivity()).showLocation();
                if (location != null) {
                    setLocation(location);//获得定位进行处理
                } else {
                    //此刻没有定位到，按默认城市处理
                    setNodinweiLocation();
                }
            }
        }
    };

    /**
     * Longitude and latitude used in the nearby URLs. They stay 0 until setLocation runs. The tile
     * listeners read these fields at tap time, so a later fix changes the links without rebinding.
     */
    public double jindu = 0;
    public double weidu = 0;
    /**
     * City sent with the life-index request after a fix. It keeps the default until the geocoder
     * supplies a locality, and an empty geocoder result reuses whatever value it last held.
     */
    public String chenshi = "北京";
    public String city;
    public String code;


    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(getActivity());
        // Views are looked up before GPSDinweign because the location paths it starts set
        // listeners on the tiles and write into the cards; if those paths ran first, the fields
        // would still be null.
        Shilihua();
        GPSDinweign();
        if (!MyApplication.getApplication().getIsshenhe()) {
            requestAd();
        }
    }


    //界面初始化
    public void Shilihua() {
        // Every view is resolved through the host activity's hierarchy rather than the fragment's
        // own root, so the fragment's layout must already be attached; the chouqianRe background
        // is hidden from the start.
        chouqianBg = getActivity().findViewById(R.id.chouqianRe);
        chouqianBg.setVisibility(View.GONE);
        shenhuozhishu = getActivity().findViewById(R.id.shenhuozhishu);
        loading = getActivity().findViewById(R.id.loading);

        image1 = getActivity().findViewById(R.id.image1);
        image2 = getActivity().findViewById(R.id.image2);
        image3 = getActivity().findViewById(R.id.image3);
        image4 = getActivity().findViewById(R.id.image4);
        image5 = getActivity().findViewById(R.id.image5);
        image6 = getActivity().findViewById(R.id.image6);
        // The add order fixes the slot order that the loop in Getqiuqian relies on.
        img.add(image1);
        img.add(image2);
        img.add(image3);
        img.add(image4);
        img.add(image5);
        img.add(image6);

        name1 = getActivity().findViewById(R.id.name1);
        name2 = getActivity().findViewById(R.id.name2);
        name3 = getActivity().findViewById(R.id.name3);
        name4 = getActivity().findViewById(R.id.name4);
        name5 = getActivity().findViewById(R.id.name5);
        name6 = getActivity().findViewById(R.id.name6);
        name.add(name1);
        name.add(name2);
        name.add(name3);
        name.add(name4);
        name.add(name5);
        name.add(name6);

        zs1 = getActivity().findViewById(R.id.zs1);
        zs2 = getActivity().findViewById(R.id.zs2);
        zs3 = getActivity().findViewById(R.id.zs3);
        zs4 = getActivity().findViewById(R.id.zs4);
        zs5 = getActivity().findViewById(R.id.zs5);
        zs6 = getActivity().findViewById(R.id.zs6);
        zs.add(zs1);
        zs.add(zs2);
        zs.add(zs3);
        zs.add(zs4);
        zs.add(zs5);
        zs.add(zs6);

        jiayouzhan = getActivity().findViewById(R.id.jiayouzhan);
        atm = getActivity().findViewById(R.id.atm);
        meishi = getActivity().findViewById(R.id.meishi);
        yaodian = getActivity().findViewById(R.id.yaodian);
        gongce = getActivity().findViewById(R.id.gongce);
        dianyinyuan = getActivity().findViewById(R.id.dianyinyuan);
        wawaji = getActivity().findViewById(R.id.wawaji);
        tingchechang = getActivity().findViewById(R.id.tingchechang);
        meirongmeifa = getActivity().findViewById(R.id.meirongmeifa);
        llAd = getActivity().findViewById(R.id.ll_ad);
    }

    //GPS定位初始化
    public void GPSDinweign() {
        //获取系统服务LOCATION_SERVICE  返回一个LocationManager对象。
        lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        //判断GPS是否开启
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // With GPS on, the read is posted one second later. Otherwise the user is asked first, and
        // the dialog's buttons post the read.
        if (ok) {//打开了GPS

            SendMessage();
        } else {
            Log.d("kly", "d系统检测到未开启GPS定位服务");
            KaiqiGn();
        }
    }

    //提示是否开启GPS
    public void KaiqiGn() {
        // Both buttons lead to a location read. Confirm opens the system location settings with
        // request code 1315, and the result comes back to onActivityResult. Cancel reads at once
        // and warns that map features will not work.
        new AlertDialog.Builder(getActivity()).setTitle("提示信息").setMessage("定位功能未开启，是否现在去开启！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //转到手机设置界面，用户设置GPS
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1315); // 设置完成后返回到原来的界面

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SendNoycMessage();
                Toast.makeText(getActivity(), "GPS定位服务未开启，相关地图功能无法使用！", Toast.LENGTH_LONG).show();
            }
        }).create().show();
    }

    /**
     * 自定义的覆盖原生方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result also triggers the read, so the location is retried whether or not GPS
        // was turned on. An OK result with any request code other than 1315 does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1315:
                    SendNoycMessage();
                    break;
            }
        } else {
            SendNoycMessage();
        }
    }

    /**
     * Posts message 1000 after 1000 ms. Only GPSDinweign calls it, for the first read when GPS was
     * already on.
     */
    public void SendMessage() {
        Message message = new Message();
        message.what = 1000;
        mhandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Posts the same message with no delay. It is used after the settings round trip, after
     * Cancel, and by the default tiles' taps to retry.
     */
    public void SendNoycMessage() {
        Message message = new Message();
        message.what = 1000;
        mhandler.sendMessageDelayed(message, 0);
    }

    /**
     * 当Fragment 的 UI 从视图结构中移除时调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //释放定位相关资源，移除位置更新监听
        LocationHelper.getInstance(getActivity()).removeLocationUpdatesListener();
        // A location read still waiting (the one-second delay or a retry) would run without views.
        mhandler.removeCallbacksAndMessages(null);
    }

    //成功后，显示定位
    private void setLocation(Location location) {
        if (location != null) {
            // Reverse-geocodes the fix into at most one address. If getFromLocation throws
            // IOException, the catch below takes the default-city path.
            Geocoder gc = new Geocoder(getActivity());
            List<Address> locationList = null;
            try {
                locationList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // With no address, the raw fix supplies the coordinates and chenshi keeps its
                // current value, so the first such request goes out for the default city.
                if (locationList.size() == 0) {
                    jindu = location.getLongitude();
                    weidu = location.getLatitude();
                    Getqiuqian(chenshi);
                } else {
                    // With an address, its locality becomes the city, and the address's own
                    // coordinates replace those of the fix.
                    Address address = locationList.get(0);//得到Address实例
                    chenshi = address.getLocality();
                    jindu = address.getLongitude();
                    weidu = address.getLatitude();
                    Getqiuqian(chenshi);
                }

                // The tiles are rebound on each successful read, replacing any retry listeners
                // that setNodinweiLocation had set.
                jiayouzhan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LoadingWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "附近加油站");
                        // The path is the category followed by longitude,latitude: with jindu
                        // 116.4 and weidu 39.9 the last segment is 116.4,39.9. The other eight
                        // tiles differ only in title and category.
                        bundle.putString("url", "http://weather.example/h5/helper/nearby/加油站/" + jindu + "," + weidu);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                atm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LoadingWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "附近ATM");
                        bundle.putString("url", "http://weather.example/h5/helper/nearby/ATM/" + jindu + "," + weidu);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                meishi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LoadingWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "附近美食");
                        bundle.putString("url", "http://weather.example/h5/helper/nearby/美食/" + jindu + "," + weidu);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                yaodian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LoadingWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "附近药店");
                        bundle.putString("url", "http://weather.example/h5/helper/nearby/药店/" + jindu + "," + weidu);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                gongce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LoadingWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "附近公厕");
                        bundle.putString("url", "http://weather.example/h5/helper/nearby/公厕/" + jindu + "," + weidu);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                dianyinyuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LoadingWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "附近电影院");
                        bundle.putString("url", "http://weather.example/h5/helper/nearby/电影院/" + jindu + "," + weidu);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                wawaji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LoadingWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "附近娃娃机");
                        bundle.putString("url", "http://weather.example/h5/helper/nearby/娃娃机/" + jindu + "," + weidu);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                tingchechang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LoadingWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "附近停车场");
                        bundle.putString("url", "http://weather.example/h5/helper/nearby/停车场/" + jindu + "," + weidu);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                meirongmeifa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LoadingWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "附近美容美发");
                        bundle.putString("url", "http://weather.example/h5/helper/nearby/美容美发/" + jindu + "," + weidu);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // No address to be had: the default city, as when no fix is found.
                setNodinweiLocation();
            }
        }
    }

    //定位失败，显示默认
    public void setNodinweiLocation() {
        // Loads the life-index data for the literal default city and makes every tile tap post an
        // immediate location read. A tap that still finds no fix runs this method again and sends
        // the request again. A tap that finds a fix goes to setLocation, which swaps in the URL
        // listeners.
        Getqiuqian("北京");
        jiayouzhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendNoycMessage();
            }
        });
        atm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendNoycMessage();
            }
        });
        meishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendNoycMessage();
            }
        });
        yaodian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendNoycMessage();
            }
        });
        gongce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendNoycMessage();
            }
        });
        dianyinyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendNoycMessage();
            }
        });
        wawaji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendNoycMessage();
            }
        });
        tingchechang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendNoycMessage();
            }
        });
        meirongmeifa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendNoycMessage();
            }
        });
    }

    //生活数据获取
    public void Getqiuqian(String city) {

        // Each call builds a fresh OvertimeApi and sends the city as gd_code alongside fixed app
        // and region values; only the callback below fills the cards.
        OvertimeApi api = new OvertimeApi();
        Map<String, Object> map = new HashMap<>();
        map.put("app_id", "YOUR_APP_ID");
        map.put("app_version", "1.0");
        map.put("gd_code", city);
        map.put("city_en", "110000");
        api.setweizhi(map);
        api.setWeizhiInterface(new OvertimeApi.WeizhiCallback() {
            @Override
            public void success(String requestTag, WeizhiBean weizhiBean) {
                // The screen may have been left while the request ran.
                if (getActivity() == null) {
                    return;
                }
                // Slot i takes suggestion i: its image path is appended to the weather host from
                // ApiHosts, and its name and value go to the two text views. The loop covers all
                // six slots, so the response must carry at least six suggestions. The loading
                // overlay is hidden on the first pass.
                for (int i = 0; i < img.size(); i++) {
                    Glide.with(getActivity()).load(ApiHosts.weather() + weizhiBean.getData().getSuggest().get(i).getImage()).into(img.get(i));
                    name.get(i).setText(weizhiBean.getData().getSuggest().get(i).getIname());
                    zs.get(i).setText(weizhiBean.getData().getSuggest().get(i).getIvalue());
                    loading.setVisibility(View.GONE);
                }
                // The detail screen receives the whole response bean as an extra. This listener is
                // set only after a successful fetch, so tapping the card earlier does nothing.
                shenhuozhishu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ShenhuozhishuActivity.class);
                        intent.putExtra("weizhiBean", weizhiBean);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void fail(String requestTag, String message) {
                // Failure also hides the overlay and leaves the cards unchanged.
                loading.setVisibility(View.GONE);
                ToastUtils.showShortSafe("生活指数获取失败");
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.function_fragment;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    public void requestAd() {
        // The request carries the single id -9999, wrapped by RequestParams.message. Failures are
        // ignored and add no cards.
        List<String> ids = new ArrayList<>();
        ids.add("-9999");
        OvertimeApi api = new OvertimeApi();
        api.myGuanggao(RequestParams.message(ids));
        api.setMyGuanggao(new OvertimeApi.MyGuanggaoCallback() {
            @Override
            public void success(String requestTag, MyggBean myggBean) {
                if (getActivity() == null) {
                    return;
                }
                List<MyggBean.DataBean.PlanBean> plans = new ArrayList<>();
                // Cards are added only for code 0000 with non-null data. Data entries without
                // plans are skipped, and each plan of the rest becomes one card appended to llAd
                // in response order. Nothing clears llAd first, so a second successful call adds a
                // second set.
                if (myggBean.getCode().equals("0000") && myggBean.getData() != null) {
                    for (MyggBean.DataBean data : myggBean.getData()) {
                        if (data.getPlan() == null) {
                            continue;
                        }
                        for (MyggBean.DataBean.PlanBean plan : data.getPlan()) {
                            addAdView(plan);
                        }
                    }
                }
            }

            @Override
            public void fail(String requestTag, String message) {

            }
        });
    }

    private void addAdView(MyggBean.DataBean.PlanBean plan) {
        // Inflated with attachToRoot false and then added by hand, so the card gets llAd's layout
        // params and adView is the card itself rather than llAd.
        View adView = LayoutInflater.from(getContext()).inflate(R.layout.function_ad_item, llAd, false);
        llAd.addView(adView);
        ImageView ivAd = adView.findViewById(R.id.iv_ad);
        ConstraintLayout container = adView.findViewById(R.id.container);
        // A tap opens the web screen through the base class's startActivity. The bundle carries
        // the plan's display name and H5 address under the same title and url keys that the nearby
        // tiles use.
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", plan.getPlan_name_show());
                bundle.putString("url", plan.getPlan_h5());
                startActivity(LoadingWeb.class, bundle);
            }
        });
        // Without an image, the card gets neither a ratio nor a picture. With one, container's
        // constraints are cloned and iv_ad gets a ratio built as w:h. For example, w 690 and h 200
        // give 690:200, so the view's free side follows the other. The set is applied back before
        // Glide loads the picture.
        if (plan.getPlan_image() != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(container);
            constraintSet.setDimensionRatio(R.id.iv_ad, plan.getPlan_image().getW() + ":" + plan.getPlan_image().getH());
            constraintSet.applyTo(container);
            Glide.with(ivAd).load(plan.getPlan_image().getImage()).into(ivAd);
        }
    }
}
