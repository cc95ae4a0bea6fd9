/*
 * Edits an existing wholesale rule passed in through the intent. onCreateView keeps the rule,
 * fills the view and requests all ranks. getRankListEvent ticks the ranks already in the rule
 * before the view shows them. complete checks the form, builds the discount rows and chosen rank
 * ids, writes them into the stored rule and sends the edit. wholeSaleEditEvent then hands the
 * updated rule back to the view, so complete relies on onCreateView having set mWholeSaleInfo.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.PrivilegeRuleInfo;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.model.booking.IBookingModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.booking.IWholeSaleEditActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class WholeSaleEditPresenter extends BasePresenter<IWholeSaleEditActivity> implements
    IWholeSaleEditPresenter {

  private IBookingModel mBookingModel;

  /**
   * Set in onCreateView and changed in place by complete, so the object handed to the view on
   * success already holds the new values.
   */
  private WholeSaleInfo mWholeSaleInfo;

  public WholeSaleEditPresenter(IWholeSaleEditActivity view) {
    super(view);

    mBookingModel = BeanFactory.getModel(IBookingModel.class);
  }

  @Override
  public void onCreateView() {
    super.onCreateView();

    WholeSaleInfo wholeSaleInfo = (WholeSaleInfo) mView.getIntent().getSerializableExtra
        ("wholesaleinfo");
    if (wholeSaleInfo == null) {
      mView.showToast("获取批发信息失败！");
      return;
    }

    mWholeSaleInfo = wholeSaleInfo;
    mView.initView(mWholeSaleInfo);

    mView.showLoadingDialog();
    mBookingModel.getRankList();
  }

  @Override
  public void complete(String nameStr, boolean isStart, int unit, int way, int privilegeRule,
                       List<PrivilegeRuleInfo> privilegeRuleList, List<RankInfo> rankList) {
    if (JudgeUtil.isStringEmpty(nameStr)) {
      mView.showToast("请输入规则名称！");
      return;
    }

    // Keeps only rows whose rate and unit values are both zero or more. For example, rows with
    // rate 5 and unit 10 and with rate -1 and unit 3 leave only the first.
    List<PrivilegeRuleInfo> newPrivilegeRuleList = new ArrayList<>();
    for (PrivilegeRuleInfo privilegeRuleInfo : privilegeRuleList) {
      if (privilegeRuleInfo.getRateValue() >= 0 && privilegeRuleInfo.getUnitValue() >= 0) {
        // Stamps the chosen privilege type onto the caller's own row objects, not copies.
        privilegeRuleInfo.setItemType(privilegeRule);
        newPrivilegeRuleList.add(privilegeRuleInfo);
      }
    }
    if (JudgeUtil.isCollectionEmpty(newPrivilegeRuleList)) {
      mView.showToast("请设置优惠规则！");
      return;
    }

    // Collects the ids of ticked ranks only; an empty result is accepted, unlike the discount
    // rows.
    List<Integer> rankIdList = new ArrayList<>();
    for (RankInfo rankInfo : rankList) {
      if (rankInfo.isCheck()) {
        rankIdList.add(rankInfo.getRankId());
      }
    }

    mWholeSaleInfo.setRuleName(nameStr);
    mWholeSaleInfo.setStatus(isStart);
    mWholeSaleInfo.setRuleUnit(unit);
    mWholeSaleInfo.setRuleMode(way);
    mWholeSaleInfo.setRankItem(rankIdList);
    mWholeSaleInfo.setRuleItem(newPrivilegeRuleList);

    mView.showLoadingDialog();
    // The same values just written into mWholeSaleInfo are sent to the model.
    mBookingModel.wholeSaleEdit(mWholeSaleInfo.getRuleId(), nameStr, way, unit, isStart, rankIdList,
        newPrivilegeRuleList);
  }

  /**
   * For each rank id stored in the rule, ticks the first rank in the list with that id. For
   * example, rule ranks [2, 5] against a list with ids 1, 2 and 3 tick only id 2. Ranks not in the
   * rule keep whatever check state they arrived with.
   */
  private void mergeRankList(List<RankInfo> rankInfoList) {
    if (!JudgeUtil.isCollectionEmpty(mWholeSaleInfo.getRankItem())) {
      for (Integer rankItem : mWholeSaleInfo.getRankItem()) {
        int rankId = rankItem;
        for (RankInfo rankInfo : rankInfoList) {
          if (rankInfo.getRankId() == rankId) {
            rankInfo.setCheck(true);
            break;
          }
        }
      }
    }
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void getRankListEvent(EventInfo.GetRankListEvent getRankListEvent) {
    mView.closeLoadingDialog();

    List<RankInfo> rankInfoList = getRankListEvent.rankInfoList;
    mergeRankList(rankInfoList);

    mView.notifyDataChangedRank(rankInfoList);
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void wholeSaleEditEvent(EventInfo.WholeSaleEditEvent wholeSaleEditEvent) {
    mView.closeLoadingDialog();

    mView.complete(mWholeSaleInfo);
  }
}
