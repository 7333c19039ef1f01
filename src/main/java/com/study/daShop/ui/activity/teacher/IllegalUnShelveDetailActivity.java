/*
 * Shows one course violation record. start() puts the record id into the Intent. initView reads it
 * back and asks the view model for the detail. getCourseViolationRecordDetailSuccess then copies
 * each field of the fetched record into the right-hand text of its labelled row.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.CourseViolationRecordDetailModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.IllegalUnShelveDetailViewModel;

/**
 * Description：违规下架记录详情
 */
public class IllegalUnShelveDetailActivity extends DefActivity {
    /**
     * Extra key written by start() and read in initView, so both sides must use this constant for
     * the id to arrive.
     */
    public static final String ID = "id";

    @BindView(R.id.tvCourseName)
    TextViewItemLayout tvCourseName;//课程名称
    @BindView(R.id.tvRecordId)
    TextViewItemLayout tvRecordId;//记录ID
    @BindView(R.id.tvCourseNo)
    TextViewItemLayout tvCourseNo;//课程编号
    @BindView(R.id.tvUnShelveTime)
    TextViewItemLayout tvUnShelveTime;//违规下架时间
    @BindView(R.id.tvUnShelveReason)
    TextViewItemLayout tvUnShelveReason;//违规下架原因
    @BindView(R.id.tvSuggestion)
    TextViewItemLayout tvSuggestion;//处理建议
    @BindView(R.id.tvBack)
    TextView tvBack;


    private long id;

    @Override
    public void initView() {
        // -1 is the fallback when the activity is opened without the extra, and it is passed on to
        // the view model unchanged.
        id = getIntent().getLongExtra(ID,-1);
        tvBack.setSelected(true);
        getViewModel().getCourseViolationRecordDetail(id);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_illegal_un_shelve_detail;
    }

    @Override
    public IllegalUnShelveDetailViewModel getViewModel() {
        return createViewModel(IllegalUnShelveDetailViewModel.class);
    }

    public static void start(Activity context, long id) {
        Intent intent = new Intent(context, IllegalUnShelveDetailActivity.class);
        intent.putExtra(ID,id);
        context.startActivity(intent);
    }

    public void getCourseViolationRecordDetailSuccess(CourseViolationRecordDetailModel model){
        // A null record leaves every row at its layout default and shows no message.
        if(model != null){
            tvCourseName.setRightText(model.getName());
            // Concatenating with "" turns the numeric id into text, for example 42 becomes "42".
            tvRecordId.setRightText(model.getId()+"");
            tvCourseNo.setRightText(model.getCourseNo());
            // The creation timestamp is rendered with TimeUtil's TIME_DETIAL pattern, not shown
            // raw.
            tvUnShelveTime.setRightText(TimeUtil.formatTime(model.getGmtCreate(),TimeUtil.TIME_DETIAL));
            tvUnShelveReason.setRightText(model.getReason());
            tvSuggestion.setRightText(model.getSuggestion());
        }
    }

    @OnClick(R.id.tvBack)
    public void onBack() {
        onBackPressed();
    }

}
