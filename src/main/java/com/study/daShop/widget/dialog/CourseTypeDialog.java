/*
 * A bottom dialog that has no layout resource and an empty bindView. Its private
 * initCourseTypePicker builds and shows an OptionsPicker wheel titled with the course-type label,
 * with cancel and confirm texts, set colours and five visible rows. The picker is filled with two
 * course-type options.
 */
package com.study.daShop.widget.dialog;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseTypeDialog extends BaseBottomDialog {


    private OptionsPickerView courseType;

    @Override
    public void bindView(View v) {

    }

    /**
     * The selection callback is empty, so confirming a choice closes the picker without passing
     * the chosen option anywhere.
     */
    private void initCourseTypePicker() {
        // 课程类型选择器
        courseType = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
        })
                .setItemVisibleCount(5)
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#9a9a9a"))
                .setTitleText("课程类型")
                .setTitleSize(DensityUtil.dp2px(getContext(), 15f))
                .setTitleColor(Color.parseColor("#1a1a1a"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#cd2a2a"))
                .setLineSpacingMultiplier(3)
                .setTextColorOut(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#1a1a1a"))
                .setDividerColor(Color.parseColor("#e6e6e6"))
                .setOutSideCancelable(false)
                .setContentTextSize(15)
                .build();
        // The raw List is passed to setPicker, which takes the list as the picker's single wheel
        // of options.
        List options = new ArrayList<>();
        options.add("辅导课");
        options.add("开班教学");
        courseType.setPicker(options);
        courseType.show();
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }
}
