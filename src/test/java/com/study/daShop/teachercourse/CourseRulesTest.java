/*
 * Checks paging on two list screens. The audit-record screen's tab must count every record, not
 * just the first page. The sort screen, after loading a second page and saving, must reload a
 * single first page instead of appending page 1 again. Both tests seed just past one page of data
 * through the API before opening the screens.
 */
package com.study.daShop.teachercourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.study.daShop.R;
import com.study.daShop.httpdata.param.ModifyCourseStatusParam;
import com.study.daShop.ui.activity.teacher.CourseAuditRecordActivity;
import com.study.daShop.ui.activity.teacher.SortCourseActivity;
import com.study.daShop.ui.activity.teacher.TeacherCourseListActivity;
import com.study.daShop.view.TopTitleView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Paging of the record and sort lists the course jobs rest on. */
public class CourseRulesTest extends TeacherCourseJobTest {

    /**
     * Sends a status change for course id straight to the server; in these tests each change to 3
     * adds one audit record.
     */
    private static HttpResult<?> status(long id, int to) {
        return HttpUtil.excuteHttp(api().modifyTeacherCourseStatus(new ModifyCourseStatusParam(id, to)));
    }

    // TC7: the tab count is the number of records, not the size of the first page
    @Test
    public void auditTabCountsAllRecords() {
        newTeacher();
        long id = addCourse("多次审核", false);
        // Eleven audit rounds, one more than the first page of 10, so a count taken from the page
        // size would read 10.
        for (int i = 0; i < 11; i++) {
            ok(status(id, 3));
        }
        TeacherCourseListActivity list = open(hub(), R.id.tvCourseManage, TeacherCourseListActivity.class);
        click(list, R.id.tvCourseAudit);
        CourseAuditRecordActivity records = next(CourseAuditRecordActivity.class);
        TabLayout tabs = records.findViewById(R.id.tabLayout);
        // The first tab's title carries the total count, e.g. 11 records give "全部记录(11)".
        waitFor(() -> "全部记录(11)".equals(String.valueOf(tabs.getTabAt(0).getText())));
    }

    // TC6: saving the order after a second page was loaded reloads the list instead of adding page 1 again
    @Test
    public void sortAfterLoadMoreShowsEachCourseOnce() {
        newTeacher();
        // Eleven on-shelf courses: the first page loads 10, the load-more adds the eleventh.
        for (int i = 0; i < 11; i++) {
            addOnShelfCourse("排序" + i);
        }
        TeacherCourseListActivity list = open(hub(), R.id.tvCourseManage, TeacherCourseListActivity.class);
        click(list, R.id.tvSortCourse);
        SortCourseActivity sort = next(SortCourseActivity.class);
        RecyclerView rv = sort.findViewById(R.id.rvContent);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        TopTitleView title = sort.findViewById(R.id.tvTitle);
        // Saving stays disabled until the order has been changed.
        assertFalse(title.getTopTitleRightText().isClickable());
        // Scrolling far past the end triggers loading of the second page.
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        // "排序0" is the row the second page brings in.
        View last = waitRow(sort.getWindow().getDecorView(), "排序0");
        click(last, R.id.ivStick);
        title.getTopTitleRightText().performClick();
        waitForToast("排序成功");
        // The pinned course is stored with sort 0.
        waitFor(() -> course("排序0", 4).getSort() == 0);
        // After saving, the list is expected to go back to one page of 10; appending page 1 again
        // would give 21.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // The pinned course now heads the reloaded list.
        assertEquals("排序0", text(rv.getChildAt(0), R.id.tvCourseName));
    }
}
