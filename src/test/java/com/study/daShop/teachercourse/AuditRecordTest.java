/*
 * Checks the teacher's course audit records and violation take-down records, along with their
 * detail screens. One test uses a new teacher whose course is submitted for audit twice. The first
 * time fails for want of a service package; after one is bought, the second passes. Both results
 * should then appear under the all, passed and refused tabs. The other test logs in as the seed
 * teacher and opens an existing take-down record and its reason.
 */
package com.study.daShop.teachercourse;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solvitor.commonlib.http.HttpUtil;
import com.study.daShop.R;
import com.study.daShop.httpdata.param.ModifyCourseStatusParam;
import com.study.daShop.ui.activity.teacher.CourseAuditDetailActivity;
import com.study.daShop.ui.activity.teacher.CourseAuditRecordActivity;
import com.study.daShop.ui.activity.teacher.IllegalUnShelveDetailActivity;
import com.study.daShop.ui.activity.teacher.IllegalUnShelveRecordActivity;
import com.study.daShop.ui.activity.teacher.TeacherCourseListActivity;
import com.study.daShop.view.TopTitleView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AuditRecordTest extends TeacherCourseJobTest {

    // TC7: a course refused for lack of a service package, then approved; records by result and a refusal's detail
    @Test
    public void auditRecordsAndDetail() {
        newTeacher();
        long id = addCourse("TC7审核", false);
        // Submits with status 3 before any package is bought. The refusal reason checked below is
        // the one shown for this case.
        ok(HttpUtil.excuteHttp(api().modifyTeacherCourseStatus(new ModifyCourseStatusParam(id, 3))));
        buyPackage(id);
        // The same submission after buyPackage passes, so the course has two audit records.
        ok(HttpUtil.excuteHttp(api().modifyTeacherCourseStatus(new ModifyCourseStatusParam(id, 3))));

        TeacherCourseListActivity list = open(hub(), R.id.tvCourseManage, TeacherCourseListActivity.class);
        click(list, R.id.tvCourseAudit);
        CourseAuditRecordActivity records = next(CourseAuditRecordActivity.class);
        TabLayout tabs = records.findViewById(R.id.tabLayout);
        // The all tab counts both audits, so its title reads 全部记录(2).
        waitFor(() -> "全部记录(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        // Pager page 1 lists passed audits and page 2 lists refused ones. Each should show a row
        // for the course.
        View passed = page(records, 1).getView();
        assertEquals("通过", text(waitRow(passed, "TC7审核"), R.id.tvStatus));
        View refused = page(records, 2).getView();
        View row = waitRow(refused, "TC7审核");
        assertEquals("不通过", text(row, R.id.tvStatus));
        click(row, R.id.rlItem);
        CourseAuditDetailActivity detail = next(CourseAuditDetailActivity.class);
        waitFor(() -> holds(detail.findViewById(R.id.tvReason), "该上课区域没有有效的服务费包"));
        assertTrue(holds(detail.findViewById(R.id.tvCourseName), "TC7审核"));
        assertTrue(holds(detail.findViewById(R.id.tvAuditResult), "不通过"));
    }

    // TC8: the seed teacher's violation take-down record and its detail
    @Test
    public void violationRecordAndDetail() {
        loginAs("13800000002");
        // Switches the app to the teacher role after login, before opening the teacher's course
        // hub.
        com.study.daShop.util.AppUtil.get().changeTeacherType();
        TeacherCourseListActivity list = open(hub(), R.id.tvCourseManage, TeacherCourseListActivity.class);
        ((TopTitleView) list.findViewById(R.id.title)).getTopTitleRightText().performClick();
        IllegalUnShelveRecordActivity records = next(IllegalUnShelveRecordActivity.class);
        // Searches the whole window for the row of the seed course that was taken down, and checks
        // that the row also shows its course code.
        View row = waitRow(records.getWindow().getDecorView(), "小学英语自然拼读");
        assertTrue(holds(row, "KC5005"));
        click(row, R.id.rlItem);
        IllegalUnShelveDetailActivity detail = next(IllegalUnShelveDetailActivity.class);
        waitFor(() -> holds(detail.findViewById(R.id.tvUnShelveReason), "课程相册含有联系方式"));
        assertTrue(holds(detail.findViewById(R.id.tvSuggestion), "删除联系方式后重新上架"));
        click(detail, R.id.tvBack);
        assertTrue(detail.isFinishing());
    }
}
