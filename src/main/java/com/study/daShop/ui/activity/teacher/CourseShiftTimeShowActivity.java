/*
 * Shows the class times of one numbered shift and steps between shifts with previous and next
 * buttons. start passes a shift count, a starting shift index and an id. initView sets up the list
 * and asks the view model to load that shift. Each button click moves the index by one, restyles
 * the buttons and loads again. Results arrive through showListResult, which refills dataList in
 * place and notifies the adapter.
 */
package com.study.daShop.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.IntendedClassTimeAdapter;
import com.study.daShop.httpdata.model.IntendClassTimeModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.EmptyView;
import com.study.daShop.viewModel.CourseShiftTimeViewModel;
import com.solvitor.commonlib.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看班次详情
 */
public class CourseShiftTimeShowActivity extends DefActivity<CourseShiftTimeViewModel> {


    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.text_pre_action)
    TextView textPreAction;
    @BindView(R.id.text_next_action)
    TextView textNextAction;
    @BindView(R.id.text_index)
    TextView textIndex;
    /**
     * Index of the last shift: the next button becomes unclickable once selectIndex equals it.
     */
    private int maxSelectCount = 0;
    /**
     * changeActionStyle treats 1 as the first shift and maxSelectCount as the last, and this index
     * is sent with the id on every load.
     */
    private int selectIndex = 0;
    private IntendedClassTimeAdapter adapter;
    /**
     * Passed to the adapter when it is built, so showListResult clears and refills this same list
     * and then notifies the adapter.
     */
    private List<IntendClassTimeModel> dataList = new ArrayList<>();
    private long id;

    public static final String MAX_SELECT_COUNT = "maxSelectCount";
    public static final String SELECT_INDEX = "selectIndex";


    @Override
    public CourseShiftTimeViewModel getViewModel() {
        return createViewModel(CourseShiftTimeViewModel.class);
    }

    @Override
    public void initView() {
        maxSelectCount = getIntent().getIntExtra(MAX_SELECT_COUNT, 0);
        selectIndex = getIntent().getIntExtra(SELECT_INDEX, 0);
        // Uses the literal key "ID", which must match the one start writes, with 0 as the
        // fallback.
        id = getIntent().getLongExtra("ID", 0);
        LogUtil.v(String.format("班次详情 %s - %s",maxSelectCount,selectIndex));
        adapter = new IntendedClassTimeAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);


        getViewModel().loadList(selectIndex, id);

        textIndex.setText("班次" + selectIndex);
        changeActionStyle();

    }

    public static void start(Context context, int maxSelectCount, int selectIndex, long id) {
        Intent intent = new Intent(context, CourseShiftTimeShowActivity.class);
        intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
        intent.putExtra(SELECT_INDEX, selectIndex);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }


    /**
     * Any view other than the next button counts as previous, and the index changes by one per
     * click. changeActionStyle makes a button at an end unclickable. For example, with
     * maxSelectCount 3 and index 3, only previous responds.
     */
    @OnClick({R.id.text_pre_action, R.id.text_next_action})
    public void clickAction(View v) {
        if (v == textNextAction) {
            selectIndex++;
        } else {
            selectIndex--;
        }
        // Restyles before loading, so the buttons and the shift label show the new index at once.
        // The list keeps the previous shift's rows until the new result arrives.
        changeActionStyle();
        getViewModel().loadList(selectIndex, id);
    }

    /**
     * For each button, the selected state and clickability change together: true while it can move
     * further, false at the end it points to.
     */
    public void changeActionStyle() {
        if (selectIndex == maxSelectCount) {
            textNextAction.setSelected(false);
            textNextAction.setClickable(false);
        } else {
            textNextAction.setSelected(true);
            textNextAction.setClickable(true);
        }

        if (selectIndex == 1) {
            textPreAction.setSelected(false);
            textPreAction.setClickable(false);
        } else {
            textPreAction.setSelected(true);
            textPreAction.setClickable(true);
        }

        textIndex.setText("班次" + selectIndex);

    }


    /**
     * A null or empty result clears the list and shows the empty view; anything else replaces the
     * list and hides it. Both branches clear first, so rows from an earlier shift never remain.
     */
    public void showListResult(List<IntendClassTimeModel> result) {
        if (result != null && result.size() > 0) {
            dataList.clear();
            dataList.addAll(result);
            emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            dataList.clear();
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_course_shift_time_show;
    }
}
