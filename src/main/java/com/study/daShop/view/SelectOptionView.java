/*
 * Filter panel for course searches: three pairs of mutually exclusive choices (course type,
 * classification, teaching type), three independent service toggles, and a minimum and a maximum
 * price. Each choice's state lives only in its view's selected flag. onClick routes every tap by
 * identity to the matching helper, reset clears all flags and price text, and confirm reads the
 * flags back into codes 1, 2 or 3 and passes them to the listener. An unset choice is passed as
 * null rather than a default, so the receiver can tell no filter from a value. The panel hides
 * after a confirm that passes the price check, or on a tap outside the content.
 */
package com.study.daShop.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.study.daShop.R;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;

/**
 * 筛选
 */
public class SelectOptionView extends BaseSelectAnimView implements View.OnClickListener {
    private Context context;

    private TextView textSelectCourseType1;
    private TextView textSelectCourseType2;

    private TextView textCourseClassify1;
    private TextView textCourseClassify2;

    private TextView textTeachType1;
    private TextView textTeachType2;

    private TextView textCourseService1;
    private TextView textCourseService2;
    private TextView textCourseService3;

    private TextView tvReset;
    private TextView tvConfirm;
    private EditText editMinPrice;
    private EditText editMaxPrice;

    /**
     * Optional; with none set, confirm still validates the prices and hides without reporting.
     */
    private SelectOptionListener selectOptionListener;

    public SelectOptionView(Context context) {
        super(context);
        init(context);
    }

    public SelectOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_select_option, this);
        layoutContent = findViewById(R.id.layout_content);
        textSelectCourseType1 = findViewById(R.id.text_select_course_type_1);
        textSelectCourseType2 = findViewById(R.id.text_select_course_type_2);
        textCourseClassify1 = findViewById(R.id.text_course_classify_1);
        textCourseClassify2 = findViewById(R.id.text_course_classify_2);
        textTeachType1 = findViewById(R.id.text_teach_type_1);
        textTeachType2 = findViewById(R.id.text_teach_type_2);
        textCourseService1 = findViewById(R.id.text_course_service_1);
        textCourseService2 = findViewById(R.id.text_course_service_2);
        textCourseService3 = findViewById(R.id.text_course_service_3);
        tvReset = findViewById(R.id.tvReset);
        tvConfirm = findViewById(R.id.tvConfirm);
        editMinPrice = findViewById(R.id.edit_min_price);
        editMaxPrice = findViewById(R.id.edit_max_price);

        tvConfirm.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        textSelectCourseType1.setOnClickListener(this);
        textSelectCourseType2.setOnClickListener(this);
        textCourseClassify1.setOnClickListener(this);
        textCourseClassify2.setOnClickListener(this);
        textTeachType1.setOnClickListener(this);
        textTeachType2.setOnClickListener(this);
        textCourseService1.setOnClickListener(this);
        textCourseService2.setOnClickListener(this);
        textCourseService3.setOnClickListener(this);

        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public void setSelectOptionListener(SelectOptionListener selectOptionListener) {
        this.selectOptionListener = selectOptionListener;
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference, so only the clickable views registered in init reach a
        // branch; any other view falls through untouched.
        if (textSelectCourseType1 == view) {
            selectCourseType(view);
        } else if (textSelectCourseType2 == view) {
            selectCourseType(view);
        } else if (textCourseClassify1 == view) {
            selectCourseClassify(view);
        } else if (textCourseClassify2 == view) {
            selectCourseClassify(view);
        } else if (textTeachType1 == view) {
            selectTeachType(view);
        } else if (textTeachType2 == view) {
            selectTeachType(view);
        } else if (textCourseService1 == view) {
            selectCourseService((TextView) view);
        } else if (textCourseService2 == view) {
            selectCourseService((TextView) view);
        } else if (textCourseService3 == view) {
            selectCourseService((TextView) view);
        } else if (tvReset == view) {
            handlerReSet();
        } else if (tvConfirm == view) {
            handlerSubmit();
        }
    }

    private void handlerSubmit() {
        // The two types are kept exclusive, so at most one check sets the value; with neither
        // selected it stays null.
        Integer course_type = null;
        if (textSelectCourseType1.isSelected()) {
            course_type = 1;
        }
        if (textSelectCourseType2.isSelected()) {
            course_type = 2;
        }
        Integer classIfy = null;
        if (textCourseClassify1.isSelected()) {
            classIfy = 1;
        }
        if (textCourseClassify2.isSelected()) {
            classIfy = 2;
        }
        Integer spec_pattern = null;
        if (textTeachType1.isSelected()) {
            spec_pattern = 1;
        }
        if (textTeachType2.isSelected()) {
            spec_pattern = 2;
        }
        Double min_price = null;
        // An empty price field gives null, meaning no bound on that side.
        String strMinPrice = editMinPrice.getText().toString();
        if (!TextUtils.isEmpty(strMinPrice)) {
            min_price = NumberUtil.toDouble(strMinPrice);
        }
        Double max_price = null;
        String strMaxPrice = editMaxPrice.getText().toString();
        if (!TextUtils.isEmpty(strMaxPrice)) {
            max_price = NumberUtil.toDouble(strMaxPrice);
        }
        //判断最高价 ，最低价
        if ((min_price != null && max_price != null) && (min_price >= max_price)) {
            AppToastUtil.toast("最高价需要大于最低价");
            return;
        }
        // Services are independent, so any combination of "1", "2" and "3" may be passed, each
        // null when off.
        String service1 = null;
        if (textCourseService1.isSelected()) {
            service1 = "1";
        }
        String service2 = null;
        if (textCourseService2.isSelected()) {
            service2 = "2";
        }
        String service3 = null;
        if (textCourseService3.isSelected()) {
            service3 = "3";
        }
        if (selectOptionListener != null) {
            selectOptionListener.onSelectOption(course_type, classIfy, spec_pattern, min_price, max_price, service1, service2, service3);
        }
        // Hides after reporting, so the listener sees the values while the panel is still open.
        hide();
    }

    /**
     * Clears the form only; the listener hears nothing and the panel stays open until confirm or
     * an outside tap.
     */
    private void handlerReSet() {
        editMinPrice.setText("");
        editMaxPrice.setText("");
        textSelectCourseType1.setSelected(false);
        textSelectCourseType2.setSelected(false);

        textCourseClassify1.setSelected(false);
        textCourseClassify2.setSelected(false);

        textTeachType1.setSelected(false);
        textTeachType2.setSelected(false);

        textCourseService1.setSelected(false);
        textCourseService2.setSelected(false);
        textCourseService3.setSelected(false);
    }

    /**
     * Flips the flag, so unlike the paired choices a second tap turns a service off.
     */
    private void selectCourseService(TextView view) {
        if (view.isSelected())
            view.setSelected(false);
        else
            view.setSelected(true);
    }

    /**
     * Selecting one teaching type clears the other; tapping the selected one again keeps it
     * selected, so only reset can return the pair to null.
     */
    private void selectTeachType(View view) {
        if (textTeachType1 == view) {
            textTeachType1.setSelected(true);
            textTeachType2.setSelected(false);
        } else {
            textTeachType1.setSelected(false);
            textTeachType2.setSelected(true);
        }
    }

    /**
     * Same exclusive rule as the teaching type: one classification selected, the other cleared.
     */
    private void selectCourseClassify(View view) {
        if (view == textCourseClassify1) {
            textCourseClassify1.setSelected(true);
            textCourseClassify2.setSelected(false);
        } else {
            textCourseClassify1.setSelected(false);
            textCourseClassify2.setSelected(true);
        }
    }

    /**
     * Same exclusive rule for the course type pair.
     */
    private void selectCourseType(View view) {
        if (view == textSelectCourseType1) {
            textSelectCourseType1.setSelected(true);
            textSelectCourseType2.setSelected(false);
        } else {
            textSelectCourseType1.setSelected(false);
            textSelectCourseType2.setSelected(true);
        }
    }

    public interface SelectOptionListener {
        /**
         * Codes are 1 or 2 for the paired choices and the strings "1", "2", "3" for the services;
         * each argument is null when nothing was set for it.
         */
        void onSelectOption(
                Integer courseType,
                Integer courseClassify,
                Integer teachType,
                Double minPrice,
                Double maxPrice,
                String service1,
                String service2,
                String service3
        );
    }

}
