/*
 * A drop-down filter panel that collects an order status, a teaching type and a price range, then
 * hands them to a listener on confirm. init inflates the layout into this view and wires the three
 * status views and the three teaching type views as two separate single-choice groups, using each
 * view's selected state. It also hooks up reset, confirm and background taps. Confirm reads the
 * selected states and the two price fields, maps them to nullable values, calls hide() and then
 * notifies the listener given to setListener. The selection lives only in the views' selected
 * state, so no separate model has to be kept in sync.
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

import java.util.ArrayList;
import java.util.List;

public class CustomPoolFilterView extends BaseSelectAnimView {

    private TextView tvRelease;
    private TextView tvWaitPay;
    private TextView tvFinish;
    TextView tvStudentVisit;
    TextView tvTeacherVisit;
    TextView tvBothVisit;
    TextView tvReset;
    TextView tvConfirm;
    EditText etMinPrice;
    EditText etMaxPrice;

    private OnOtherFilterListener listener;

    public CustomPoolFilterView(Context context) {
        super(context);
        init(context);
    }

    public CustomPoolFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public CustomPoolFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {

        // Passing this as the root attaches the inflated layout to this view, so the returned view
        // is this view itself and the later lookups search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_other_filter_view, this);
        // Fills the parent class's viewOther and layoutContent fields from this layout.
        viewOther = findViewById(R.id.viewBg);
        layoutContent = findViewById(R.id.layout_content);
        // Each panel keeps its own list of its three teaching type views.
        if (null == teachingMethodsView)
            teachingMethodsView = new ArrayList<>();

        tvRelease = view.findViewById(R.id.tvRelease);
        tvWaitPay = view.findViewById(R.id.tvWaitPay);
        tvFinish = view.findViewById(R.id.tvFinish);
        tvStudentVisit = view.findViewById(R.id.tvStudentVisit);
        tvTeacherVisit = view.findViewById(R.id.tvTeacherVisit);
        tvBothVisit = view.findViewById(R.id.tvBothVisit);
        tvReset = view.findViewById(R.id.tvReset);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        etMinPrice = (EditText) view.findViewById(R.id.etMinPrice);
        etMaxPrice = (EditText) view.findViewById(R.id.etMaxPrice);

        // Order in the list does not matter, because setTeachTypeStatus clears all of them before
        // marking one.
        teachingMethodsView.add(tvStudentVisit);
        teachingMethodsView.add(tvTeacherVisit);
        teachingMethodsView.add(tvBothVisit);

        // The two groups get separate listeners, so a tap in one group never clears the other
        // group's choice.
        tvRelease.setOnClickListener(otherFilterClickStatusListener);
        tvWaitPay.setOnClickListener(otherFilterClickStatusListener);
        tvFinish.setOnClickListener(otherFilterClickStatusListener);
        tvStudentVisit.setOnClickListener(otherFilterClickListener);
        tvTeacherVisit.setOnClickListener(otherFilterClickListener);
        tvBothVisit.setOnClickListener(otherFilterClickListener);

        // Reset passes the reset view itself to both helpers, so every status and teaching type
        // view is cleared and only the reset view is left marked selected; the price fields are
        // then emptied.
        tvReset.setOnClickListener(v -> {
            setTeachTypeStatus(v);
            setPublishStatus(v);
            etMinPrice.setText("");
            etMaxPrice.setText("");

        });

        // Tapping viewOther only calls hide() and never calls the listener.
        viewOther.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        tvConfirm.setOnClickListener(v -> {

            String tempMinPriceStr = etMinPrice.getText().toString();
            // An empty field means no bound (null). Text that is not a number, such as ".", is
            // rejected and the panel stays open.
            String tempMaxPriceStr = etMaxPrice.getText().toString();
            // Boxed so that null can mean no bound; for example, "" and "50" give minPrice null
            // and maxPrice 50.0.
            Double minPrice;
            Double maxPrice;
            try {
                minPrice = TextUtils.isEmpty(tempMinPriceStr) ? null : Double.valueOf(tempMinPriceStr);
                maxPrice = TextUtils.isEmpty(tempMaxPriceStr) ? null : Double.valueOf(tempMaxPriceStr);
            } catch (NumberFormatException e) {
                return;
            }

            // Each group is single choice, so at most one branch matches, and with none selected
            // the value stays null; release maps to 1, wait-pay to 2 and finish to 3.
            Integer status = null;
            if (tvRelease.isSelected()) {
                status = 1;
            }
            if (tvWaitPay.isSelected()) {
                status = 2;
            }
            if (tvFinish.isSelected()) {
                status = 3;
            }

            // Student visit maps to 1, teacher visit to 2 and both to 3; the value is null when
            // none is selected, such as after reset.
            Integer teachType = null;
            if (tvStudentVisit.isSelected()) {
                teachType = 1;
            }

            if (tvTeacherVisit.isSelected()) {
                teachType = 2;
            }
            if (tvBothVisit.isSelected()) {
                teachType = 3;
            }

            // The panel is hidden before the listener runs; with no listener set, the choice is
            // simply dropped.
            hide();
            if (null != listener) {
                listener.onSelectOtherFilter(status, teachType, minPrice, maxPrice);
            }
        });
    }

    /**
     * Radio-style selection: clears the three status views, then marks the given view; when the
     * reset view is passed, no status view stays selected.
     */
    private void setPublishStatus(View view) {
        tvRelease.setSelected(false);
        tvWaitPay.setSelected(false);
        tvFinish.setSelected(false);
        view.setSelected(true);
    }

    /**
     * The id check limits this to the three status views even if the listener were attached to
     * another view.
     */
    private OnClickListener otherFilterClickStatusListener = v -> {
        int id = v.getId();
        if (id == R.id.tvFinish || id == R.id.tvRelease
                || id == R.id.tvWaitPay) {

            setPublishStatus(v);
        }
    };

    /**
     * Single choice over this panel's teaching type views.
     */
    private void setTeachTypeStatus(View view) {
        for (TextView tv : teachingMethodsView) {
            tv.setSelected(false);
        }
        view.setSelected(true);
    }

    /**
     * The id check limits this to the three teaching type views, so only they change the teaching
     * type choice.
     */
    private OnClickListener otherFilterClickListener = view -> {
        int id = view.getId();
        if (id == R.id.tvBothVisit
                || id == R.id.tvStudentVisit || id == R.id.tvTeacherVisit) {

            setTeachTypeStatus(view);
        }
    };

    /**
     * Holds the three teaching type views in add order; it has no initializer, so init creates it.
     */
    private List<TextView> teachingMethodsView;

    public void setListener(OnOtherFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Each argument may be null when that part of the filter was left unset or empty.
     */
    public interface OnOtherFilterListener {
        void onSelectOtherFilter(Integer status, Integer teachType, Double minPrice, Double maxPrice);
    }
}
