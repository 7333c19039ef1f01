/*
 * Shows one after-sale order's course as a cover image, a name, a price line and a duration line.
 * The child views are looked up in onFinishInflate, which the framework calls when this view is
 * itself inflated from XML. setData then fills them from an AfterSaleModel.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.util.AppImageUtil;

public class CourseView extends FrameLayout {

    private TextView tvCourseName, tvCoursePrice, tvCourseDuration;
    private ImageView ivCover;

    public CourseView(@NonNull Context context) {
        // All constructors chain to the three-argument one, so the layout is inflated exactly
        // once.
        this(context, null);
    }

    public CourseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_course_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivCover = findViewById(R.id.ivCover);
        tvCourseName = findViewById(R.id.tvCourseName);
        tvCoursePrice = findViewById(R.id.tvCoursePrice);
        tvCourseDuration = findViewById(R.id.tvCourseDuration);
    }


    public void setData(AfterSaleModel info) {
        // A null model returns at once and leaves the previous contents in place.
        if (info == null) return;
        tvCourseName.setText(info.getCourseName());
        AppImageUtil.loadHead(ivCover, info.getWindowDisplayUrl());
        int courseType = info.getCourseType();
        int studyMode = info.getCourseClassType();
        // courseType 1 labels by class type, with 1 giving 辅导课 and any other 开班教学; any other
        // course type gives 定制课. For example, type 1 and class type 2 with a unit price printing
        // as 80 gives "开班教学  |  单价：¥80/课时".
        if (courseType == 1) {
            String priceInfo = (studyMode == 1 ? "辅导课" : "开班教学") + "  |  " + "单价：¥" + info.getUnitPrice() + "/课时";
            tvCoursePrice.setText(priceInfo);
        } else {
            String priceInfo = "定制课 |  " + "单价：¥" + info.getUnitPrice() + "/课时";
            tvCoursePrice.setText(priceInfo);
        }

        // TimeUtil builds the per-lesson length from hours and minutes, and the total lesson count
        // is added after it.
        String duration = TimeUtil.getClassDuration(info.getCourseHour(), info.getCourseMinute());
        duration = "时长：" + duration + "； 总课时：" + info.getTotalClassHour();
        tvCourseDuration.setText(duration);
    }
}
