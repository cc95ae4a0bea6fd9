/*
 * Robolectric tests for BaseQuickAdapter over rows a and b in the platform one-line list layout.
 * One test checks that a row click reports its position; the other checks that the load row asks
 * for each page once and is gone after the last page. show sets the adapter only once, runs
 * pending main-looper work and forces a 480×4000 layout. Every row is then a child, so
 * getChildAt(i) matches position i.
 */
package com.ys56.lib.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseQuickAdapterTest {

    private final List<String> mData = new ArrayList<>(Arrays.asList("a", "b"));
    private final BaseQuickAdapter<String> mAdapter = new BaseQuickAdapter<String>(android.R.layout.simple_list_item_1, mData) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
        }
    };
    private RecyclerView mList;
    private int mRequests;

    @Before
    public void attach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mList = new RecyclerView(activity);
        mList.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(mList);
    }

    private void show() {
        if (mList.getAdapter() == null) mList.setAdapter(mAdapter);
        // Draining the main looper lets posted adapter work finish before the forced measure and
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
        mList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        mList.layout(0, 0, 480, 4000);
    }

    @Test
    public void aClickedRowReportsItsPosition() {
        // An array cell lets the lambda write the result while the captured variable stays final.
        final int[] clicked = {-1};
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> clicked[0] = position);
        show();
        assertEquals("b", ((TextView) mList.getChildAt(1)).getText().toString());
        mList.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
    }

    @Test
    public void theLoadRowAsksForEachNextPageOnceUntilTheLastPage() {
        // With two items and the arguments 2 and true, the list shows a load row as a third child.
        mAdapter.openLoadMore(2, true);
        mAdapter.setOnLoadMoreListener(() -> mRequests++);
        show();
        assertEquals(3, mList.getChildCount());
        // Rebinding the same load row must not count as a second request, so mRequests stays at 1.
        mAdapter.notifyDataSetChanged();
        show();
        assertEquals(1, mRequests);

        mAdapter.notifyDataChangedAfterLoadMore(Arrays.asList("c", "d"), true);
        show();
        assertEquals(2, mRequests);
        assertEquals("d", ((TextView) mList.getChildAt(3)).getText().toString());

        // false marks the last page: e is appended, no request follows, and the load row is gone,
        // leaving five children.
        mAdapter.notifyDataChangedAfterLoadMore(Arrays.asList("e"), false);
        show();
        assertEquals(2, mRequests);
        assertEquals(5, mList.getChildCount());
        assertEquals("e", ((TextView) mList.getChildAt(4)).getText().toString());
    }
}
