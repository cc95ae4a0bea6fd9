/*
 * Shows a grid of common menu modules above four section grids (booking, basis,
 * purchase-sell-stock, custom manager) whose modules can be added to it. Each grid has its own
 * list and adapter, and callers of the notify…DataChanged methods fill those lists. One isEdit
 * flag drives all five adapters through changeEdit. In edit mode the common grid can be dragged,
 * modules can be removed from it or added from the sections, and taps no longer open pages.
 * Leaving edit mode with the title button saves all five lists to ModulesCacheManager, while back
 * reloads them from it; isModify decides the result set in finish.
 */
package com.ys56.saas.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.callback.ItemDragAndSwipeCallback;
import com.ys56.lib.adapter.listener.OnItemDragListener;
import com.ys56.lib.utils.DensityUtil;
import com.ys56.lib.view.SpaceItemDecoration;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.CommonMenuAdapter;
import com.ys56.saas.adapter.impl.OtherMenuAdapter;
import com.ys56.saas.cache.ModulesCacheManager;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ModulesInfo;
import com.ys56.saas.presenter.other.ICommonMenuPresenter;
import com.ys56.saas.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonMenuActivity extends BaseActivity<ICommonMenuPresenter> implements
                ICommonMenuActivity {

    @BindView(R.id.tv_title_righttext)
    protected TextView mTitleRightTextTV;
    @BindView(R.id.tv_common_top_prompt)
    protected TextView mTopPromptTV;
    @BindView(R.id.rv_common)
    protected RecyclerView mCommonRV;
    @BindView(R.id.rv_booking)
    protected RecyclerView mBookingRV;
    @BindView(R.id.rv_basis)
    protected RecyclerView mBasisRV;
    @BindView(R.id.rv_purchasesellstock)
    protected RecyclerView mPurchaseSellStockRV;
    @BindView(R.id.rv_custommanager)
    protected RecyclerView mCustomManagerRV;
    private CommonMenuAdapter mCommonAdapter;
    private OtherMenuAdapter mBookingAdapter,mBasisAdapter,mPurchaseSellStockAdapter,mCustomManagerAdapter;
    /**
     * The adapters render these lists. A module added from a section is the same ModulesInfo
     * object in its section list and in mCommonList, and its check flag marks that it is already
     * in the common list.
     */
    private List<ModulesInfo> mCommonList,mBookingList,mBasisList,mPurchaseSellStockList,mCustomManagerList;
    /**
     * Created on the first entry to edit mode and then kept, so it is attached to mCommonRV only
     * once.
     */
    private ItemTouchHelper mItemTouchHelper;
    private boolean isEdit;// 编辑标记
    private boolean isModify;// 是否修改过

    /**
     * The title button toggles edit mode. A tap that leaves edit mode saves all lists, so changes
     * are stored only through this button: the first tap enters edit mode and the second saves.
     */
    @Override
    public void onTitleRightTextClick(View titleRightTextView) {
        super.onTitleRightTextClick(titleRightTextView);
        isEdit = !isEdit;
        changeEdit(isEdit);
        if (!isEdit) {
            saveChange();
        }
    }

    /**
     * In edit mode back cancels instead of closing. It leaves edit mode and reloads all five lists
     * from ModulesCacheManager, which drops adds, removals and reorders made since the last save.
     * Outside edit mode it closes as usual.
     */
    @Override
    public void onTitleBackClick(View titleRightTextView) {
        if(isEdit){
            isEdit = false;
            changeEdit(false);
            notifyCommonDataChanged(ModulesCacheManager.getInstance().getCommonModules());
            notifyBookingDataChanged(ModulesCacheManager.getInstance().getBookingManagerModules());
            notifyBasisDataChanged(ModulesCacheManager.getInstance().getBasisModules());
            notifyPurchaseSellStockDataChanged(ModulesCacheManager.getInstance().getPurchaseSellStockModules());
            notifyCustomManagerDataChanged(ModulesCacheManager.getInstance().getCustomManagerModules());
        }else{
            super.onTitleBackClick(titleRightTextView);
        }
    }
    /**
     * Every adapter must exist before changeEdit runs, because it updates all five, so the init
     * calls come first.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initCommonView();
        initBookingView();
        initBasisView();
        initPurchaseSellStockView();
        initCustomManagerView();
        // Starts outside edit mode and applies that to every grid, which hides the prompt and
        // disables dragging.
        isEdit = false;
        changeEdit(isEdit);
    }

    private void initCommonView() {
        mCommonList = new ArrayList<>();
        // Removing a module from the common grid also clears its check flag in any section list
        // that holds it, so that section can add it again. The lookup uses indexOf, so
        // ModulesInfo.equals decides the match.
        mCommonAdapter = new CommonMenuAdapter(mCommonList) {
            @Override
            protected void onSubClick(View view, int position) {
                int preBookingIndex = mBookingList.indexOf(mCommonList.get(position));
                if (preBookingIndex >= 0) {
                    mBookingList.get(preBookingIndex).setCheck(false);
                    mBookingAdapter.notifyDataSetChanged();
                }
                int preBasisIndex = mBasisList.indexOf(mCommonList.get(position));
                if (preBasisIndex >= 0) {
                    mBasisList.get(preBasisIndex).setCheck(false);
                    mBasisAdapter.notifyDataSetChanged();
                }
                int prePacSActIndex = mPurchaseSellStockList.indexOf(mCommonList.get(position));
                if (prePacSActIndex >= 0) {
                    mPurchaseSellStockList.get(prePacSActIndex).setCheck(false);
                    mPurchaseSellStockAdapter.notifyDataSetChanged();
                }
                int preCManaIndex = mCustomManagerList.indexOf(mCommonList.get(position));
                if (preCManaIndex >= 0) {
                    mCustomManagerList.get(preCManaIndex).setCheck(false);
                    mCustomManagerAdapter.notifyDataSetChanged();
                }
                // Removal comes after the lookups, because they read mCommonList.get(position).
                mCommonList.remove(position);
                isModify = true;
                mCommonAdapter.notifyDataSetChanged();
            }
        };
        // Outside edit mode a tap opens the module's page; in edit mode taps are ignored, so they
        // don't compete with removing and dragging.
        mCommonAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(!isEdit){
                    startActivity(new Intent(CommonMenuActivity.this, mCommonList.get(position).getStartPageClass()));
                }
            }
        });
        // A long press is a shortcut into edit mode and returns true to consume the event. Once in
        // edit mode it returns false and leaves the press unhandled here.
        mCommonAdapter.setOnRecyclerViewItemLongClickListener(new BaseQuickAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                if(!isEdit){
                    isEdit = true;
                    changeEdit(isEdit);
                    return true;
                }
                return false;
            }
        });
        // isEdit is still false at this point, so this call disables dragging; the touch helper is
        // not built until edit mode is first entered.
        commomCanDrag(isEdit);
        mCommonRV.setLayoutManager(new GridLayoutManager(this, 4));
        // Spacing for the four-column grid, converted from dp to pixels so it scales with screen
        // density; every grid uses the same settings.
        mCommonRV.addItemDecoration(new SpaceItemDecoration(4,
                DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 0),
                DensityUtil.dp2px(this, 0), DensityUtil.dp2px(this, 15)));
        mCommonRV.setAdapter(mCommonAdapter);
    }

    /**
     * Turns dragging of the common grid on or off. Enabling builds the ItemTouchHelper and drag
     * listener only when none exists yet, then passes that same helper to the adapter on each
     * later entry.
     */
    private void commomCanDrag(boolean isCanDrag) {
        if (!isCanDrag) {

            mCommonAdapter.disableDragItem();
        } else {
            if (null == mItemTouchHelper) {
                ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mCommonAdapter);
                mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                mItemTouchHelper.attachToRecyclerView(mCommonRV);
                // Drag start marks the dragged cell with a gray background. Drag end restores the
                // normal selector and marks the menu as modified, because the order has changed.
                mCommonAdapter.setOnItemDragListener(new OnItemDragListener() {
                    @Override
                    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int postion) {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(CommonMenuActivity.this, R.color.bgcolor_gray_layout_bg));
                    }

                    @Override
                    public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                                                 RecyclerView.ViewHolder target, int to) {

                    }

                    @Override
                    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int postion) {
                        viewHolder.itemView.setBackgroundResource(R.drawable.commonmenu_bg_selector);
                        isModify = true;
                    }
                });
            }
            mCommonAdapter.enableDragItem(mItemTouchHelper);
        }
    }

    private void initBookingView() {
        mBookingList = new ArrayList<>();
        mBookingAdapter = new OtherMenuAdapter(mBookingList) {
            // Appends the module to the common grid only while its check flag is clear, so a
            // module already there is not added twice. Setting the flag blocks repeat taps until a
            // removal in the common grid clears it.
            @Override
            protected void onAddClick(View view, int position) {
                ModulesInfo modulesInfo = mBookingList.get(position);
                if (!modulesInfo.isCheck()) {
                    modulesInfo.setCheck(true);
                    view.setSelected(!modulesInfo.isCheck());
                    // The object itself is added, so a later removal from the common grid can find
                    // it in this list again by indexOf.
                    mCommonList.add(mBookingList.get(position));
                    isModify = true;
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        };
        mBookingAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(!isEdit){
                    startActivity(new Intent(CommonMenuActivity.this, mBookingList.get(position).getStartPageClass()));
                }
            }
        });
        mBookingRV.setLayoutManager(new GridLayoutManager(this, 4));
        mBookingRV.addItemDecoration(new SpaceItemDecoration(4,
                DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 0),
                DensityUtil.dp2px(this, 0), DensityUtil.dp2px(this, 15)));
        mBookingRV.setAdapter(mBookingAdapter);
    }

    private void initBasisView() {
        mBasisList = new ArrayList<>();
        mBasisAdapter = new OtherMenuAdapter(mBasisList) {
            // Same add rule as the booking section: an unchecked module is flagged and appended to
            // mCommonList.
            @Override
            protected void onAddClick(View view, int position) {
                ModulesInfo modulesInfo = mBasisList.get(position);
                if (!modulesInfo.isCheck()) {
                    modulesInfo.setCheck(true);
                    view.setSelected(!modulesInfo.isCheck());
                    mCommonList.add(mBasisList.get(position));
                    isModify = true;
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        };
        mBasisAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(!isEdit){
                    startActivity(new Intent(CommonMenuActivity.this, mBasisList.get(position).getStartPageClass()));
                }
            }
        });
        mBasisRV.setLayoutManager(new GridLayoutManager(this, 4));
        mBasisRV.addItemDecoration(new SpaceItemDecoration(4,
                DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 0),
                DensityUtil.dp2px(this, 0), DensityUtil.dp2px(this, 15)));
        mBasisRV.setAdapter(mBasisAdapter);
    }

    private void  initPurchaseSellStockView() {
        mPurchaseSellStockList = new ArrayList<>();
        mPurchaseSellStockAdapter = new OtherMenuAdapter(mPurchaseSellStockList) {
            // Same add rule as the booking section: an unchecked module is flagged and appended to
            // mCommonList.
            @Override
            protected void onAddClick(View view, int position) {
                ModulesInfo modulesInfo = mPurchaseSellStockList.get(position);
                if (!modulesInfo.isCheck()) {
                    modulesInfo.setCheck(true);
                    view.setSelected(!modulesInfo.isCheck());
                    mCommonList.add(mPurchaseSellStockList.get(position));
                    isModify = true;
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        };
        mPurchaseSellStockAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(!isEdit){
                    startActivity(new Intent(CommonMenuActivity.this, mPurchaseSellStockList.get(position).getStartPageClass()));
                }
            }
        });
        mPurchaseSellStockRV.setLayoutManager(new GridLayoutManager(this, 4));
        mPurchaseSellStockRV.addItemDecoration(new SpaceItemDecoration(4,
                DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 0),
                DensityUtil.dp2px(this, 0), DensityUtil.dp2px(this, 15)));
        mPurchaseSellStockRV.setAdapter(mPurchaseSellStockAdapter);
    }

    private void  initCustomManagerView() {
        mCustomManagerList = new ArrayList<>();
        mCustomManagerAdapter = new OtherMenuAdapter(mCustomManagerList) {
            // Same add rule as the booking section: an unchecked module is flagged and appended to
            // mCommonList.
            @Override
            protected void onAddClick(View view, int position) {
                ModulesInfo modulesInfo = mCustomManagerList.get(position);
                if (!modulesInfo.isCheck()) {
                    modulesInfo.setCheck(true);
                    view.setSelected(!modulesInfo.isCheck());
                    mCommonList.add(mCustomManagerList.get(position));
                    isModify = true;
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        };
        mCustomManagerAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(!isEdit){
                    startActivity(new Intent(CommonMenuActivity.this, mCustomManagerList.get(position).getStartPageClass()));
                }
            }
        });
        mCustomManagerRV.setLayoutManager(new GridLayoutManager(this, 4));
        mCustomManagerRV.addItemDecoration(new SpaceItemDecoration(4,
                DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 0),
                DensityUtil.dp2px(this, 0), DensityUtil.dp2px(this, 15)));
        mCustomManagerRV.setAdapter(mCustomManagerAdapter);
    }

    /**
     * Each notify method replaces one grid's contents through notifyDataChanged.
     */
    @Override
    public void notifyCommonDataChanged(List<ModulesInfo> newModulesInfo) {
        notifyDataChanged(mCommonList,newModulesInfo,mCommonAdapter);
    }

    @Override
    public void notifyBookingDataChanged(List<ModulesInfo> newModulesInfo) {
        notifyDataChanged(mBookingList,newModulesInfo,mBookingAdapter);
    }

    @Override
    public void notifyBasisDataChanged(List<ModulesInfo> newModulesInfo) {
        notifyDataChanged(mBasisList,newModulesInfo,mBasisAdapter);
    }

    @Override
    public void notifyPurchaseSellStockDataChanged(List<ModulesInfo> newModulesInfo) {
        notifyDataChanged(mPurchaseSellStockList,newModulesInfo,mPurchaseSellStockAdapter);
    }

    @Override
    public void notifyCustomManagerDataChanged(List<ModulesInfo> newModulesInfo) {
        notifyDataChanged(mCustomManagerList,newModulesInfo,mCustomManagerAdapter);
    }

    /**
     * Refills the list in place instead of assigning a new one. The adapter was constructed with
     * this list object, and the click handlers index into the same field. An empty newModulesInfo
     * leaves the grid empty.
     */
    private void notifyDataChanged(List<ModulesInfo> modulesInfoList,List<ModulesInfo> newModulesInfo,RecyclerView.Adapter adapter) {
        modulesInfoList.clear();
        modulesInfoList.addAll(newModulesInfo);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the flag, switches dragging, and passes the mode to every adapter, redrawing each so
     * all five grids show the new mode together.
     */
    private void changeEdit(boolean isEdit) {
        this.isEdit = isEdit;
        commomCanDrag(isEdit);

        mCommonAdapter.setEdit(isEdit);
        mCommonAdapter.notifyDataSetChanged();

        mBookingAdapter.setEdit(isEdit);
        mBookingAdapter.notifyDataSetChanged();

        mBasisAdapter.setEdit(isEdit);
        mBasisAdapter.notifyDataSetChanged();

        mPurchaseSellStockAdapter.setEdit(isEdit);
        mPurchaseSellStockAdapter.notifyDataSetChanged();

        mCustomManagerAdapter.setEdit(isEdit);
        mCustomManagerAdapter.notifyDataSetChanged();
        // Edit mode shows the top prompt and switches the title button to its finish label. Normal
        // mode hides the prompt and restores the manage label.
        if(isEdit){
            mTitleRightTextTV.setText("完成");
            mTopPromptTV.setVisibility(View.VISIBLE);
        }else {
            mTitleRightTextTV.setText("管理");
            mTopPromptTV.setVisibility(View.GONE);
        }
    }

    /**
     * Writes all five lists to ModulesCacheManager, the same store onTitleBackClick reloads from,
     * then redraws each grid. isModify is not reset here, so a saved change still sets the result
     * in finish.
     */
    private void saveChange() {
        ModulesCacheManager.getInstance().saveCommonModules(mCommonList);
        ModulesCacheManager.getInstance().saveBookingManagerModules(mBookingList);
        ModulesCacheManager.getInstance().saveBasisModules(mBasisList);
        ModulesCacheManager.getInstance().savePurchaseSellStockModules(mPurchaseSellStockList);
        ModulesCacheManager.getInstance().saveCustomManagerModules(mCustomManagerList);

        mCommonAdapter.notifyDataSetChanged();
        mBookingAdapter.notifyDataSetChanged();
        mBasisAdapter.notifyDataSetChanged();
        mPurchaseSellStockAdapter.notifyDataSetChanged();
        mCustomManagerAdapter.notifyDataSetChanged();
    }

    /**
     * Reports GlobalConstant.RESULT_OK to the caller only if a module was added, removed or
     * reordered during this visit; otherwise the default result stands.
     */
    @Override
    public void finish() {
        if (isModify) {
            setResult(GlobalConstant.RESULT_OK);
        }
        super.finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commonmenu;
    }
}
