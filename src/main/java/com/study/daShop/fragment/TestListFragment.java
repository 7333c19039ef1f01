/*
 * Fills a vertical list in recycle_view with fifty identical "11" rows. initView builds the data,
 * attaches a LinearLayoutManager and the inner adapter, and getRecycleView hands the list to
 * callers once initView has set it.
 */
package com.study.daShop.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class TestListFragment extends BaseFragment {


    private RecyclerView recycleView;
    private ChatTestAdapter adapter;
    private List<String> datas = new ArrayList<>();


    @Override
    public void initView(View view) {
        recycleView = view.findViewById(R.id.recycle_view);
        // The list is filled before the adapter is created and attached, so the first layout pass
        // already sees all fifty items.
        for (int i = 0; i < 50; i++) {
            datas.add("11");
        }

        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChatTestAdapter(datas);
        recycleView.setAdapter(adapter);
    }


    public RecyclerView getRecycleView() {
        return recycleView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail_content;
    }

    /**
     * convert binds nothing, so every row shows item_test exactly as inflated.
     */
    private class ChatTestAdapter extends BaseAdapter<String> {
        public ChatTestAdapter(List<String> list) {
            super(list);
        }

        @Override
        protected void convert(BaseHolder holder, String s) {

        }

        @Override
        public int getItemViewType(int position) {
            // Position parity gives types 0, 1, 0, 1 and so on; getLayoutRes ignores the type, so
            // both inflate item_test, but RecyclerView keeps a separate recycling pool for each
            // type.
            return position % 2;
        }

        @Override
        public int getLayoutRes(int viewType) {
            return R.layout.item_test;
        }
    }


}
