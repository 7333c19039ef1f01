/*
 * Shows the intended class times for one order. start() passes the order id as an extra. initView
 * reads it, attaches a list backed by dataList, and calls the teacher or student request depending
 * on AppUtil's current account type. getIntentClassTimeSuccess appends the returned times or shows
 * the empty view.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.IntendedClassTimeAdapter;
import com.study.daShop.httpdata.model.IntendClassTimeModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.AppUtil;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.IntendedClassTimeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：意向上课时间
 */
public class IntendedClassTimeActivity extends DefActivity {
    /**
     * Extra key shared by start() and initView.
     */
    public static final String ORDER_ID = "orderId";
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private List<IntendClassTimeModel> dataList;
    private IntendedClassTimeAdapter adapter;
    private int courseType = -1;
    private long orderId;

    @Override
    public void initView() {
        // -1 is the fallback when no id was passed, and it is sent to the view model as is.
        orderId = getIntent().getLongExtra(ORDER_ID,-1);
        dataList = new ArrayList<>();
        adapter = new IntendedClassTimeAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        // The current account type alone decides which of the two view model requests is made.
        if (AppUtil.get().isTeacherType()){
            getViewModel().getTeacherIntentClassTime(orderId);
        }else {
            getViewModel().getStudentIntentClassTime(orderId);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_intended_class_time;
    }

    @Override
    public IntendedClassTimeViewModel getViewModel() {
        return createViewModel(IntendedClassTimeViewModel.class);
    }

    /**
     * A null orderId is stored as a null extra, which getLongExtra reads back as the -1 default.
     */
    public static void start(Activity context, Long orderId){
        Intent intent = new Intent(context,IntendedClassTimeActivity.class);
        intent.putExtra(ORDER_ID,orderId);
        context.startActivity(intent);
    }

    public void getIntentClassTimeSuccess(List<IntendClassTimeModel> list) {
        // Results are appended rather than replacing the list; initView makes a single request, so
        // the list starts empty.
        if(list != null && list.size() > 0){
            emptyView.setVisibility(View.GONE);
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }else{
            // A null or empty list shows the empty view with whatever content its layout defines.
            emptyView.setVisibility(View.VISIBLE);
        }
    }

}
