/*
 * Binds each teacher course row by giving its model to a TeacherCourseItemView and re-exposing
 * that view's button callbacks as adapter callbacks that carry the row position. Each bind
 * installs fresh wrappers on the item view. Each wrapper reads the adapter's listener field and
 * the holder's layout position only when clicked, so a listener set after binding still receives
 * clicks and the position reflects where the row sits now. Clicks that arrive while no listener is
 * set are dropped.
 */
package com.study.daShop.adapter;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.study.daShop.view.TeacherCourseItemView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class TeacherCourseListAdapter extends BaseAdapter<TeacherCourseModel> {

    public int status;
    private OnClickCourseManageBtnListener onClickCourseManageBtnListener;
    private OnClickServicePackageBtnListener onClickServicePackageBtnListener;

    public TeacherCourseListAdapter(List<TeacherCourseModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, TeacherCourseModel model) {
        // The view id must exist in fragment_teacher_course_list_item, the only layout
        // getLayoutRes returns.
        TeacherCourseItemView teacherCourseItemView = helper.getView(R.id.teacherCourseItemView);
        teacherCourseItemView.setData(model);
        // The four course-management buttons map one to one onto onClickBtn1 to onClickBtn4; the
        // adapter only adds the position argument.
        teacherCourseItemView.setOnClickCourseManageBtnListener(new TeacherCourseItemView.OnClickCourseManageBtnListener() {
            @Override
            public void onClickBtn1() {
                if(onClickCourseManageBtnListener != null) {
                    // getLayoutPosition is read at click time rather than captured during convert,
                    // so the index reflects the row's current place after later inserts or
                    // removals.
                    onClickCourseManageBtnListener.onClickBtn1(helper.getLayoutPosition());
                }
            }

            @Override
            public void onClickBtn2() {
                if(onClickCourseManageBtnListener != null) {
                    onClickCourseManageBtnListener.onClickBtn2(helper.getLayoutPosition());
                }
            }

            @Override
            public void onClickBtn3() {
                if(onClickCourseManageBtnListener != null) {
                    onClickCourseManageBtnListener.onClickBtn3(helper.getLayoutPosition());
                }
            }

            @Override
            public void onClickBtn4() {
                if(onClickCourseManageBtnListener != null) {
                    onClickCourseManageBtnListener.onClickBtn4(helper.getLayoutPosition());
                }
            }
        });
        // Buy, renew and already-bought clicks are forwarded the same way, each with the position
        // read at click time.
        teacherCourseItemView.setOnClickServicePackageBtnListener(new TeacherCourseItemView.OnClickServicePackageBtnListener() {

            @Override
            public void onClickBuy() {
                if(onClickServicePackageBtnListener != null) {
                    onClickServicePackageBtnListener.onClickBuy(helper.getLayoutPosition());
                }
            }

            @Override
            public void onClickVtRenew() {
                if(onClickServicePackageBtnListener != null) {
                    onClickServicePackageBtnListener.onClickVtRenew(helper.getLayoutPosition());
                }
            }

            @Override
            public void onClickHaveBought() {
                if(onClickServicePackageBtnListener != null) {
                    onClickServicePackageBtnListener.onClickHaveBought(helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * This may be called before or after rows are bound, because the wrappers look up this field
     * on each click; passing null silences the callbacks.
     */
    public void setOnClickCourseManageBtnListener(OnClickCourseManageBtnListener onClickCourseManageBtnListener) {
        this.onClickCourseManageBtnListener = onClickCourseManageBtnListener;
    }

    public void setOnClickServicePackageBtnListener(OnClickServicePackageBtnListener onClickServicePackageBtnListener) {
        this.onClickServicePackageBtnListener = onClickServicePackageBtnListener;
    }
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_teacher_course_list_item;
    }

    /**
     * Positions passed to these callbacks are layout positions of the clicked row in this adapter.
     */
    public interface OnClickCourseManageBtnListener {

        void onClickBtn1(int position);

        void onClickBtn2(int position);

        void onClickBtn3(int position);

        void onClickBtn4(int position);
    }

    public interface OnClickServicePackageBtnListener {

        void onClickBuy(int position);

        void onClickVtRenew(int position);

        void onClickHaveBought(int position);
    }
}
