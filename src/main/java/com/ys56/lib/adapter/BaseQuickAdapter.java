/*
 * Binds a list to a RecyclerView with one item layout, followed by at most a footer row and a
 * progress row that asks for the next page. getItemCount and getItemViewType put the data rows
 * first, then the footer, then the loading row. onCreateViewHolder builds each kind of row.
 * onBindViewHolder either calls the subclass's convert or, when the loading row is bound, fires
 * the load-more request once. The caller answers with notifyDataChangedAfterLoadMore, which
 * appends the data and re-arms the request.
 */
package com.ys56.lib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.List;

/**
 * RecyclerView通用适配器：一个条目布局，可加一个底部View，可开启加载更多。
 * mData 就是构造时传入的list（不复制），调用者改动后 notifyDataSetChanged 即可。
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Both values differ from 0, the type every data row gets, so the three kinds of row never
     * collide.
     */
    private static final int LOADING_VIEW = 0x222;
    private static final int FOOTER_VIEW = 0x333;

    /**
     * Taken from the parent in each onCreateViewHolder, so it stays null until the first holder is
     * created; convert always runs after creation and can rely on it.
     */
    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private View mFooterView;
    /**
     * -1 means load more was never opened, so isLoadMore stays false.
     */
    private int mPageSize = -1;
    private boolean mNextLoadEnable;
    /**
     * True while a request is in flight; it blocks repeated requests when the loading row is bound
     * again.
     */
    private boolean mLoadingMoreEnable;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    /**
     * Package-private so the draggable subclass can use it in its own long-click handler.
     */
    OnRecyclerViewItemLongClickListener mOnRecyclerViewItemLongClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnRecyclerViewItemClickListener = listener;
    }

    public void setOnRecyclerViewItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        mOnRecyclerViewItemLongClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener;
    }

    /**
     * 开启加载更多：数据不少于 pageSize 条时末尾显示加载View，显示出来即请求下一页
     */
    public void openLoadMore(int pageSize, boolean isLoadMore) {
        mPageSize = pageSize;
        mNextLoadEnable = isLoadMore;
    }

    /**
     * 追加一页数据；isNextLoad 为false时不再加载更多
     */
    public void notifyDataChangedAfterLoadMore(List<T> data, boolean isNextLoad) {
        mData.addAll(data);
        mNextLoadEnable = isNextLoad;
        // Re-arms the request, so the next time the loading row is bound another page is
        // requested.
        mLoadingMoreEnable = false;
        notifyDataSetChanged();
    }

    /**
     * 设置底部View，同时关闭加载更多
     */
    public void addFooterView(View footer) {
        // Turning load more off leaves the footer as the last row.
        mNextLoadEnable = false;
        mFooterView = footer;
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        mFooterView = null;
        notifyDataSetChanged();
    }

    private boolean isLoadMore() {
        // For example, with pageSize 10 and a listener set, 20 items show the loading row; 7
        // items, a short first page, do not.
        return mNextLoadEnable && mPageSize != -1 && mRequestLoadMoreListener != null && mData.size() >= mPageSize;
    }

    @Override
    public int getItemCount() {
        // For example, 20 items with no footer and load more active give a count of 21, and
        // position 20 is the loading row.
        return mData.size() + (mFooterView != null ? 1 : 0) + (isLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mData.size()) return 0;
        // A position past the data is the footer if it is the first slot after the data and a
        // footer exists; otherwise it is the loading row.
        return position == mData.size() && mFooterView != null ? FOOTER_VIEW : LOADING_VIEW;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == FOOTER_VIEW) return new BaseViewHolder(mFooterView);
        if (viewType == LOADING_VIEW) {
            View loading = new ProgressBar(mContext);
            loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(loading);
        }
        final BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecyclerViewItemClickListener != null)
                    mOnRecyclerViewItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mOnRecyclerViewItemLongClickListener != null
                        && mOnRecyclerViewItemLongClickListener.onItemLongClick(v, holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            // position indexes mData directly; data rows always come first, so no offset is
            // needed.
            convert(holder, mData.get(position));
        } else if (viewType == LOADING_VIEW && !mLoadingMoreEnable) {
            mLoadingMoreEnable = true;
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
