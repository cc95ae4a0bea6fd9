/*
 * Loads one banner's detail, downloads its advertisement images off the main thread, then hands
 * the filled detail to the view, and sends edits back through the booking model. onCreateView
 * reads the detail passed in the intent and asks the model for the full record by id. The reply
 * arrives as a GetBannerDetailEvent on the main thread, which stores it in mBannerDetailInfo and
 * starts loadBitmap. loadBitmap fetches and compresses each banner image on the thread pool, then
 * messages a main-thread Handler that calls init on the view. saveClick submits an edit, and its
 * BannerEditEvent reply shows the result and closes the screen.
 */
package com.ys56.saas.presenter.booking;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.entity.BannerInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.booking.IBookingModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.booking.IBannerDetailActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.BitmapCompressor;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class BannerDetailPresenter extends BasePresenter<IBannerDetailActivity> implements
        IBannerDetailPresenter {
    private IBookingModel mBookingModel;
    /**
     * Detail from the last GetBannerDetailEvent; the Handler passes it to init, and the pool task
     * writes bitmaps into its banner items in place.
     */
    private BannerDetailInfo mBannerDetailInfo;

    public BannerDetailPresenter(IBannerDetailActivity view) {
        super(view);
        mBookingModel = BeanFactory.getModel(IBookingModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        BannerDetailInfo bannerDetailInfo
                = (BannerDetailInfo) mView.getIntent().getSerializableExtra("bannerdetailinfo");
        // With no detail in the intent only a toast is shown, no request is made and the view is
        // not initialised here.
        if (bannerDetailInfo == null) {
            mView.showToast("获取广告位详情信息失败！");
        } else {
            mView.showLoadingDialog();
            mBookingModel.getBannerDetail(bannerDetailInfo.getId());
        }
    }

    @Override
    public void saveClick(BannerDetailInfo bannerDetailInfo) {
        mView.showLoadingDialog();
        mBookingModel.bannerEdit(bannerDetailInfo);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getBannerDetailEvent(EventInfo.GetBannerDetailEvent getBannerDetailEvent){
        mView.closeLoadingDialog();
        // The dialog is closed for the finished fetch and shown again so it stays up while images
        // load; the Handler closes it.
        mView.showLoadingDialog();
        mBannerDetailInfo = getBannerDetailEvent.bannerDetailInfo;
        loadBitmap();
    }

    private void loadBitmap(){

        // The Handler is built on the thread running this method, the main thread here since the
        // subscriber runs there, so handleMessage touches the view on the UI thread even when the
        // pool thread sends the message.
        final Handler loadBitmapHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                mView.closeLoadingDialog();
                mView.init(mBannerDetailInfo);
            }
        };
        // With no advertisement items there is nothing to download, so the Handler is messaged at
        // once; the message value 1 is not read.
        if(JudgeUtil.isCollectionEmpty(mBannerDetailInfo.getAdvertisement())){
            loadBitmapHandler.sendEmptyMessage(1);
        }else{
            mView.showLoadingDialog();
            ThreadPoolManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    List<BannerInfo> bannerInfoList = mBannerDetailInfo.getAdvertisement();
                    // Images load one after another; an item whose image returns a null bitmap is
                    // left without bitmap and name, the rest are still processed, and the Handler
                    // is messaged once after the loop.
                    for(BannerInfo bannerInfo : bannerInfoList){
                        Bitmap bitmap = ImageLoaderUtil.loadImageSync(bannerInfo.getImage());
                        if(bitmap != null){
                            // The loaded bitmap is compressed with the parameter 500 before being
                            // stored, and each loaded item gets the same fixed image name.
                            bannerInfo.setBitmap(BitmapCompressor.compressBitmap(bitmap,500));
                            bannerInfo.setImageName("aaa.png");
                        }
                    }
                    loadBitmapHandler.sendEmptyMessage(1);
                }
            });
        }
    }

    /**
     * Reply to saveClick: closes the dialog, shows the result text and finishes the screen
     * whatever that text says.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bannerEditEvent(EventInfo.BannerEditEvent bannerEditEvent){
        mView.closeLoadingDialog();
        mView.showToast(bannerEditEvent.result);
        mView.finish();
    }
}
