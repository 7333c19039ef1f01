/*
 * Section view that inflates a title, a "more" link and a horizontal RecyclerView of recommended
 * members. A LinearSnapHelper makes the list settle on one item after a fling. initData turns each
 * RecommendTeacherModel into a HomeTabMemberData in the list handed to the adapter at construction
 * and then notifies the adapter; the more link opens SearchActivity.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.HomeTabMemberAdapter;
import com.study.daShop.adapter.data.HomeTabMemberData;
import com.study.daShop.httpdata.model.RecommendTeacherModel;
import com.study.daShop.ui.activity.home.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeTabMemberInfoView extends FrameLayout {
    private TextView textTitle;
    private TextView textMore;
    private RecyclerView recyclerView;
    private HomeTabMemberAdapter adapter;
    /**
     * The same list object is kept for the view's whole life and refilled in place, never
     * replaced, because this is the reference given to HomeTabMemberAdapter.
     */
    private List<HomeTabMemberData> datas=new ArrayList<>();
    public HomeTabMemberInfoView(Context context) {
        super(context);
        init(context);
    }

    public HomeTabMemberInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeTabMemberInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_home_tab_member_info,this);
        recyclerView=findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置居中
        LinearSnapHelper linearSnapHelper=new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new HomeTabMemberAdapter(datas);
        recyclerView.setAdapter(adapter);
        textMore=findViewById(R.id.text_more);
        textTitle=findViewById(R.id.text_title);
        textMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument passed to the search screen is 1.
                SearchActivity.start(v.getContext(),1);
            }
        });
    }

    public TextView getTextTitle() {
        return textTitle;
    }

    /**
     * Clears the old items first, so a null list leaves the list empty; one data item is added per
     * model, in the given order, and the adapter is refreshed once at the end.
     */
    public void initData(List<RecommendTeacherModel> list) {
        datas.clear();
        if (list!=null){
            for (RecommendTeacherModel model:list){
                datas.add(new HomeTabMemberData(model));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
