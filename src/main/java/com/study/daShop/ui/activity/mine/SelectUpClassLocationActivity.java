/*
 * Shows a list for choosing a class location inside a pull-to-refresh layout. initView sets up
 * refresh and load-more handlers, fills the list with ten empty strings, and gives them to
 * SelectUpClassLocationAdapter on a vertical RecyclerView. Both handlers end their animation at
 * once and change no data, so the list always holds those ten rows.
 */
package com.study.daShop.ui.activity.mine;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.SelectUpClassLocationAdapter;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.solvitor.commonlib.widget.pull.RefreshListenerAdapter;
import com.solvitor.commonlib.widget.pull.RefreshUtil;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//选择上课地点页面
public class SelectUpClassLocationActivity extends DefActivity {
    @BindView(R.id.top_title_view)
    TopTitleView topTitleView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout pull;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter is built on this very list, so adding to it and then notifying the adapter would
     * change the rows shown.
     */
    private List<String> datas = new ArrayList<>();
    private SelectUpClassLocationAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectUpClassLocationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_up_class_location;
    }


    @Override
    public void initView() {
        RefreshUtil.init(pull);
        pull.setAutoLoadMore(true);
        pull.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Ends the refresh indicator straight away without reloading anything.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more also finishes at once, so auto load-more at the bottom adds no rows.
                refreshLayout.finishLoadmore();
            }
        });
        // Ten empty entries, so the list shows ten rows.
        for (int i = 0; i < 10; i++) {
            datas.add("");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new SelectUpClassLocationAdapter(datas);
        recyclerView.setAdapter(adapter);
    }
}
