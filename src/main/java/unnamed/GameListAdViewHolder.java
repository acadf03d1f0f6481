/*
 * Shows one ad inside a RecyclerView row, either a template (express) ad or a self-rendered feed
 * ad. loadAndShowAd asks the matching ad manager for the ad at a position, and the manager's
 * callback binds that ad into mAdContainer. The row starts collapsed to zero size. showContent
 * expands it only once an ad renders or binds, and it collapses again on a null ad, on some errors
 * or on a dislike. Clicks, shows and dislikes are reported through AdActionReport under the feed
 * or express id and also passed to AdPlayUtils.triggerGameAd.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.List;

public class GameListAdViewHolder extends RecyclerView.ViewHolder {

    public View mAdView;// 自己定义的feedView
    public ImageView mImageView, mLogoView;
    public TextView mDescView, mTitleView;
    public FrameLayout mAdContainer;
    public ViewGroup mContentLayout;
    /**
     * Both ids are read once when the holder is built. loadAndShowAd rechecks the express id from
     * AdIdProvider instead of using this field.
     */
    public String mFeedId = AdIdProvider.getGameListFeedId2(), mExpressFeedId = AdIdProvider.getGameListExpressFeedId2();

    public GameListAdViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews();
    }

    private void initViews() {
        mContentLayout = itemView.findViewById(R.id.cmgame_sdk_content_layout);
        mAdContainer = itemView.findViewById(R.id.cmgame_sdk_ad_container);
        // Collapses the row so an empty ad slot takes no space until an ad is bound.
        hideContent();
    }

    /**
     * Undoes hideContent. The params are set again because changing them in place alone does not
     * request a new layout.
     */
    private void showContent() {
        ViewGroup.LayoutParams layoutParams = mContentLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mContentLayout.setVisibility(View.VISIBLE);
        mContentLayout.setLayoutParams(layoutParams);
    }

    private void hideContent() {
        ViewGroup.LayoutParams layoutParams = mContentLayout.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        mContentLayout.setVisibility(View.GONE);
        mContentLayout.setLayoutParams(layoutParams);
    }

    /**
     * 加载并显示信息流Ad
     */
    public void loadAndShowAd(final int position) {
        // With neither id set there is nothing to load, so the row stays collapsed.
        if (TextUtils.isEmpty(mFeedId) && TextUtils.isEmpty(mExpressFeedId)) {
            Logger3.error("gamesdk_listAd", "loadAndShowAd error codeId is empty");
            hideContent();
            return;
        }
        // A non-empty express id picks the template path even when a feed id is also set. The feed
        // manager serves the ad only when there is no express id.
        if (!TextUtils.isEmpty(AdIdProvider.getGameListExpressFeedId2())) {
            // position is captured only for log lines and to pass on to the bind methods.
            GameListAdManager.getInstance().showAd(position, new GameListAdManager.AdShowCallback() {
                @Override
                public void bindAd(TTNativeExpressAd expressAd) {
                    bindExpressAd(expressAd, position);
                }
            });
        } else {
            FeedListAdManager.getInstance().showAd(position, new FeedListAdManager.FeedAdCallback() {
                @Override
                public void onAdReady(TTFeedAd ttFeedAd) {
                    bindFeedAd(ttFeedAd, position);
                }
            });
        }
    }

    /**
     * Reports a feed ad event under mFeedId with an empty dislike reason. The label strings match
     * reportExpressEvent's except for the third.
     */
    private void reportFeedEvent(byte eventType){
        AdActionReport report = new AdActionReport();
        report.doReportEx("", mFeedId, "", eventType
                , "\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41"
                , "\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41"
                , "\u4fe1\u606f\u6d41", "\u7a7f\u5c71\u7532");

    }

    /**
     * Express event with no dislike reason.
     */
    private void reportEvent(byte eventType) {
        reportExpressEvent(eventType, "");
    }

    private void reportExpressEvent(byte eventType, String dislikeResult) {
        AdActionReport report = new AdActionReport();
        report.doReportEx("", mExpressFeedId, dislikeResult, eventType
                ,"\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41"
                ,"\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41"
                ,"\u6a21\u677f\u4fe1\u606f\u6d41", "\u7a7f\u5c71\u7532");
    }

    /**
     * A null ad leaves nothing to show, so the row is collapsed.
     */
    private void bindExpressAd(TTNativeExpressAd ad, int position) {
        if (ad == null) {
            Logger3.warn("gamesdk_listAd", "bindExpressFeedAd error ad is empty and mExpressFeedId: "
                            + mExpressFeedId);
            hideContent();
            return;
        }
        try{
            // The listener is set before render() so the render callbacks reach it.
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    if (SpHelper.isWriteLogOpen()) {
                        Logger3.debug("gamesdk_listAd", "bindExpressFeedAd onAdClicked and position: "
                                + position + " mExpressFeedId: " + mExpressFeedId);
                    }

                    // 上报点击
                    reportEvent((byte) 2);// 点击
                    AdPlayUtils.triggerGameAd("" , 12, 2);
                }
                @Override
                public void onAdShow(View view, int type) {
                    if (SpHelper.isWriteLogOpen()) {
                        Logger3.debug("gamesdk_listAd", "bindExpressFeedAd onAdShow and position: "
                                + position + " mExpressFeedId: " + mExpressFeedId);
                    }

                    reportEvent((byte) 1);// 展示
                    AdPlayUtils.triggerGameAd("" , 12, 1);
                }
                // A render failure changes nothing, so the row keeps whatever state it had.
                @Override
                public void onRenderFail(View view, String msg, int code) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    if (SpHelper.isWriteLogOpen()) {
                        Logger3.debug("gamesdk_listAd", "bindExpressFeedAd onRenderSuccess and "
                                + "position: " + position + " mExpressFeedId: "
                                + mExpressFeedId);
                    }

                    // Clears any earlier ad from this recycled row before adding the rendered
                    // view, and showContent then expands the row.
                    mAdContainer.removeAllViews();
                    mAdContainer.addView(view);
                    mAdContainer.setVisibility(View.VISIBLE);

                    showContent();
                }
            });
            // Passes true, so the express branch of setupDislike is used.
            setupDislike(ad, true);

            ad.render();
            if (SpHelper.isWriteLogOpen()) {
                Logger3.debug("gamesdk_listAd", "bindExpressFeedAd and position: " + position + " type: "
                        + ad.getInteractionType() + " mExpressFeedId: " + mExpressFeedId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On error only the container is hidden, and the row's size is left as it was.
            mAdContainer.setVisibility(View.GONE);
            Logger3.error("gamesdk_listAd", "bindExpressFeedAd error and mExpressFeedId: "
                    + mExpressFeedId + " message: " + e.getMessage());
        }
    }

    /**
     * 设置dislike弹窗
     */
    private void setupDislike(TTNativeExpressAd ad, boolean isExpressAd) {
        if (isExpressAd) {
            List<FilterWord> words = ad.getFilterWords();
            // With no filter words no custom dialog is set on the ad.
            if (words == null || words.isEmpty()) {
                return;
            }
            DislikeDialog dislikeDialog = new DislikeDialog(mContentLayout.getContext(), words);
            dislikeDialog.setOnDislikeListener(new DislikeDialog.OnDislikeListener() {
                @Override
                public void onDislike(FilterWord filterWord) {
                    if (mAdContainer != null) {
                        mAdContainer.removeAllViews();// 用户选择不喜欢原因后，移除广告展示
                    }
                    // An empty reason is reported when no word was given.
                    String filter = "";
                    if (filterWord != null) {
                        filter = filterWord.getName();
                    }
                    // 上报不喜欢选中的原因
                    reportExpressEvent((byte) 10, filter);
                    // Collapses the row after removing the ad so no blank space remains.
                    hideContent();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
        } else {
            // Requires the row's context to be an Activity, since any other context makes this
            // cast throw.
            ad.setDislikeCallback((Activity) mContentLayout.getContext(),
                    new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s) {
                    if (mAdContainer != null) {
                        mAdContainer.removeAllViews();
                    }

                    //上报不喜欢选中的原因
                    reportExpressEvent((byte) 10, s);
                    hideContent();
                }

                // Cancelling leaves the ad in place and reports nothing.
                @Override
                public void onCancel() {
                }
            });
        }
    }


    private void inflateAdView() {
        // Inflated with no root, so it is not attached here. bindFeedAd adds it to mAdContainer,
        // and the holder reuses it across rebinds.
        mAdView = LayoutInflater.from(mAdContainer.getContext()).inflate(R.layout.cmgame_sdk_native_feed_ad_layout, null);
        mImageView = mAdView.findViewById(R.id.cmgame_sdk_flow_ad_image);
        mLogoView = mAdView.findViewById(R.id.cmgame_sdk_ad_logo);
        mDescView = mAdView.findViewById(R.id.cmgame_sdk_ad_desc);
        mTitleView = mAdView.findViewById(R.id.cmgame_sdk_ad_title);
    }

    public void bindFeedAd(TTFeedAd ad, final int position) {
        if (ad == null) {
            Logger3.warn("gamesdk_listAd", "bindNativeFeedAd error ad is empty and mFeedId: " + mFeedId);
            hideContent();
            return;
        }

        // Inflation happens lazily, so each holder keeps a single ad view.
        if (mAdView == null) {
            inflateAdView();
        }

        try {
            // The image is loaded only when the first image has a URL; otherwise the image view
            // keeps what it showed before.
            if (ad.getImageList() != null && !ad.getImageList().isEmpty()
                    && !TextUtils.isEmpty(ad.getImageList().get(0).getImageUrl())) {
                ImageLoader.loadImage(GameSdkConfig.getContext(), ad.getImageList().get(0).getImageUrl(),
                        mImageView);
            }
            mDescView.setText(ad.getDescription());
            mTitleView.setText(ad.getTitle());
            mLogoView.setImageBitmap(ad.getAdLogo());

            // Only the image is registered, as both click and creative view, so both click
            // callbacks below report the same event.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(mImageView);

            // mAdView is reused, so removing the container's children detaches it first. Adding a
            // view that still has a parent would throw IllegalStateException.
            mAdContainer.removeAllViews();
            mAdContainer.addView(mAdView);

            // mContentLayout is passed as the ad's container view, and the listener relays show
            // and click callbacks to the reports.
            ad.registerViewForInteraction(mContentLayout, clickViews, clickViews,
                new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        Logger3.debug("gamesdk_listAd", "onAdClicked and position: " + position
                                + " mFeedId: " + mFeedId);

                        // 上报点击
                        reportFeedEvent((byte) 2);// 点击

                        AdPlayUtils.triggerGameAd("" , 9, 2);
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        Logger3.debug("gamesdk_listAd", "onAdCreativeClick and position: " + position
                                + " mFeedId: " + mFeedId);

                        reportFeedEvent((byte) 2);// 点击

                        AdPlayUtils.triggerGameAd("" , 9, 2);
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        Logger3.debug("gamesdk_listAd", "onAdShow and position: " + position
                                + " mFeedId: " + mFeedId);

                        reportFeedEvent((byte) 1);// 展示
                        AdPlayUtils.triggerGameAd("" , 9, 1);
                    }
                });

            // The row expands only after every view is filled and registered. An exception before
            // this collapses the row instead.
            showContent();
            Logger3.debug("gamesdk_listAd", "bindAd and pos: " + position + " type: "
                    + ad.getInteractionType() + " title: " + ad.getTitle() + " desc: "
                    + ad.getDescription() + " url: " + (ad.getImageList() != null
                    && !ad.getImageList().isEmpty() ? ad.getImageList().get(0).getImageUrl() : ""));
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger3.error("gamesdk_listAd", "bindAd error and mFeedId: " + mFeedId + " message: "
                    + ex.getMessage());
            hideContent();
        }
    }
}
