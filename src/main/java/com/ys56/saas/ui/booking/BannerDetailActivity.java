/*
 * Edits one advertisement slot: it shows the slot's name and on/off toggle, lists its banner
 * pictures, and lets pictures be added, replaced or removed before saving. init receives the
 * BannerDetailInfo and makes its picture list the adapter's backing list, so adds, replacements
 * and deletes change that object directly. The picture picker is started with the tag "add" or
 * "edit", and onActivityResult uses the tag either to append a new entry or to swap the bitmap at
 * mEditPos. Saving copies the toggle state into the object and hands it to the presenter.
 */
package com.ys56.saas.ui.booking;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.common.Constants;
import com.ys56.lib.manager.camaremanager.SelectPicUtil;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.BannerDetailAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.entity.BannerInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IBannerDetailPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.BitmapCompressor;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告详情
 */

public class BannerDetailActivity extends BaseActivity<IBannerDetailPresenter> implements IBannerDetailActivity {

    @BindView(R.id.tv_bannerdetail_name)
    protected TextView mNameTV;
    @BindView(R.id.tb_bannerdetail_state)
    protected ToggleButton mStateTB;
    @BindView(R.id.lv_bannerdetail)
    protected ListView mListLV;
    private BannerDetailInfo mBannerDetailInfo;
    private BannerDetailAdapter mAdapter;
    private List<BannerInfo> mBannerInfoList;
    /**
     * Row whose picture is being replaced. It stays -1 until a picture row is tapped.
     */
    private int mEditPos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bannerdetail;
    }

    @OnClick(R.id.tv_bannerdetail_pic_add)
    public void onPicAddClick() {
        if (!SpecialUtil.isFastClick()) {
            // Caps the list at five pictures: with five already present, the picker isn't started
            // and a toast is shown instead.
            if (mBannerInfoList.size() >= 5) {
                showToast("图片不能超过5张");
            } else {
                ActivityManager.selectPicStartForResult(this, true, 2.1, 375, 180, false, true, "add");
            }
        }
    }

    @OnClick(R.id.btn_bannerdetail_save)
    public void onSaveClick() {
        if (!SpecialUtil.isFastClick()) {
            // The toggle is read only at save time, so flipping it earlier doesn't change
            // mBannerDetailInfo.
            mBannerDetailInfo.setIsOne(mStateTB.isChecked());
            mPresenter.saveClick(mBannerDetailInfo);
        }
    }

    @Override
    public void init(BannerDetailInfo bannerDetailInfo) {
        if (bannerDetailInfo != null) {
            mBannerDetailInfo = bannerDetailInfo;
            mNameTV.setText(bannerDetailInfo.getName());
            mStateTB.setChecked(bannerDetailInfo.isOne());

            // A null list is replaced by an empty one stored on the info object, so the adapter
            // and the later save share a single list.
            if (bannerDetailInfo.getAdvertisement() == null) {
                bannerDetailInfo.setAdvertisement(new ArrayList<BannerInfo>());
            }
            initBannerView(bannerDetailInfo.getAdvertisement());
        }
    }

    private void initBannerView(List<BannerInfo> bannerInfoList) {
        mBannerInfoList = bannerInfoList;
        // The delete and picture callbacks work on mBannerInfoList, which is the same object as
        // the info's advertisement list. Removing an item therefore also removes it from what gets
        // saved.
        mAdapter = new BannerDetailAdapter(this, mBannerInfoList) {
            @Override
            public void onDeleteClick(View view, int position) {
                mBannerInfoList.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPicClick(View view, int position) {
                mEditPos = position;
                ActivityManager.selectPicStartForResult(BannerDetailActivity.this, true, 2.1, 375, 180, false, true, "edit");
            }
        };

        mListLV.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // "identifying" returns the tag that was given when the picker was started, and it selects
        // the add or edit branch below.
        if (requestCode == GlobalConstant.REQUEST_SELECTPIC && resultCode == Constants.RESULT_OK) {
            String identifying = data.getStringExtra("identifying");
            String photoPath = data.getStringExtra("photo");
            Bitmap bitmap = SelectPicUtil.getBitmapFile(photoPath);
            BitmapCompressor.compressBitmap(bitmap, 500);
            if (JudgeUtil.isStringEquals(identifying, "add")) {
                BannerInfo bannerInfo = new BannerInfo();
                // A new entry gets id -1, which sets it apart from the entries loaded with the
                // info.
                bannerInfo.setId(-1);
                bannerInfo.setBitmap(bitmap);
                mBannerInfoList.add(bannerInfo);
            }
            if (JudgeUtil.isStringEquals(identifying, "edit")) {
                mBannerInfoList.get(mEditPos).setBitmap(bitmap);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
