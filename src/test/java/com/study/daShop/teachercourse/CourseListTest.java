/*
 * Runs the teacher's course list through Robolectric from the work-management tab: review,
 * take-down, draft copy and delete, region switch and on-shelf sorting. Each test first makes a
 * fresh teacher and seeds courses through the API helpers of TeacherCourseJobTest, so every screen
 * starts from known server state. It then drives the screens by clicks and picker choices. Finally
 * it checks both the shown rows and the course as the server lists it under a status code.
 */
package com.study.daShop.teachercourse;

import android.content.Intent;
import android.view.View;

import com.study.daShop.R;
import com.study.daShop.fragment.teacher.ManageTabFragment;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.teacher.SelectTeacherClassAreaActivity;
import com.study.daShop.ui.activity.teacher.SortCourseActivity;
import com.study.daShop.ui.activity.teacher.TeacherCourseListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CourseListTest extends TeacherCourseJobTest {

    // TC1, TC2: the hub tab of a teacher opens the course list; a course is submitted, approved, taken down
    @Test
    public void hubOpensCourseListWhereACourseIsAuditedAndTakenDown() {
        // A new account per test keeps courses of other tests out of the list pages.
        newTeacher();
        long id = addCourse("TC1代数入门", false);
        // Buys a service package for the course's region, so the course can later be approved and
        // go on shelf.
        buyPackage(id);
        MainActivity main = launch(MainActivity.class, new Intent());
        click(main, R.id.tab_2);
        // The tab click is expected to show the fragment registered under ManageTabFragment's
        // class name.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ManageTabFragment.class.getName()).isVisible());
        click(main, R.id.tvCourseManage);
        TeacherCourseListActivity list = next(TeacherCourseListActivity.class);

        // Page 3 of the list's ViewPager holds the courses waiting for audit (status 2).
        View pending = page(list, 3).getView();
        View row = waitRow(pending, "TC1代数入门");
        assertEquals("待审核", text(row, R.id.tvStatus));
        assertEquals("上课区域：广东省广州市天河区", text(row, R.id.tvClassArea));
        // On a waiting row the second button submits the course.
        click(row, R.id.tvBtn2);
        waitForToast("操作成功");
        // The row leaves the waiting page once the list refreshes.
        waitFor(() -> row(pending, "TC1代数入门") == null);

        // Opened again so the list loads its pages anew after the status change.
        list = open(main, R.id.tvCourseManage, TeacherCourseListActivity.class);
        View onShelf = page(list, 0).getView();
        View shelved = waitRow(onShelf, "TC1代数入门");
        assertEquals("已上架", text(shelved, R.id.tvStatus));
        // An on-shelf row shows a validity range joined by "至".
        assertTrue(text(shelved, R.id.tvCourseInDate).contains("至"));
        // Clears the toasts already shown, so the earlier "操作成功" cannot satisfy the next wait.
        org.robolectric.shadows.ShadowToast.reset();
        click(shelved, R.id.tvBtn2);
        waitForToast("操作成功");
        waitFor(() -> row(onShelf, "TC1代数入门") == null);
        // After the take-down the server lists the course under status 5.
        assertEquals(5, course("TC1代数入门", 5).getStatus());
    }

    // TC2: copy a draft, then delete the copy
    @Test
    public void draftIsCopiedAndDeleted() {
        newTeacher();
        addCourse("TC2草稿", true);
        TeacherCourseListActivity list = open(hub(), R.id.tvCourseManage, TeacherCourseListActivity.class);
        // Page 5 holds the drafts.
        View drafts = page(list, 5).getView();
        // The first button of a draft row copies it; the copy gets the "(副本)" suffix.
        click(waitRow(drafts, "TC2草稿"), R.id.tvBtn1);
        waitForToast("复制成功");
        View copy = waitRow(drafts, "TC2草稿(副本)");
        click(copy, R.id.tvBtn4);
        waitForToast("删除成功");
        // Only the copy's name holds "(副本)", so its absence shows the delete worked.
        waitFor(() -> row(drafts, "(副本)") == null);
        // The original draft must survive the copy being deleted.
        assertTrue(row(drafts, "TC2草稿") != null);
    }

    // TC5: switch a waiting course's region to 越秀区
    @Test
    public void switchTeachingRegion() {
        newTeacher();
        addCourse("TC5区域", false);
        TeacherCourseListActivity list = open(hub(), R.id.tvCourseManage, TeacherCourseListActivity.class);
        View pending = page(list, 3).getView();
        click(waitRow(pending, "TC5区域"), R.id.tvBtn3);
        SelectTeacherClassAreaActivity area = next(SelectTeacherClassAreaActivity.class);
        // Confirming before an area is chosen only shows a prompt.
        click(area, R.id.tvConfirm);
        waitForToast("请选择上课区域");
        click(area, R.id.tvClassArea);
        // Rows per column: province 0, city 0, district 1, which the next line expects to read as
        // 越秀区.
        pick(0, 0, 1);
        assertEquals("广东省/广州市/越秀区", text(area, R.id.tvClassArea));
        click(area, R.id.tvConfirm);
        waitForToast("切换成功");
        // A successful switch closes the area screen.
        assertTrue(area.isFinishing());
        assertEquals("广东省广州市越秀区", course("TC5区域", 2).getRegionName());
    }

    // TC6: pin the last on-shelf course to the top and save the order
    @Test
    public void sortOnShelfCourses() {
        newTeacher();
        addOnShelfCourse("TC6甲");
        addOnShelfCourse("TC6乙");
        TeacherCourseListActivity list = open(hub(), R.id.tvCourseManage, TeacherCourseListActivity.class);
        click(list, R.id.tvSortCourse);
        SortCourseActivity sort = next(SortCourseActivity.class);
        View root = sort.getWindow().getDecorView();
        View second = waitRow(root, "TC6乙");
        // The pin button moves the second course to the top; the title bar's right text then saves
        // the order.
        click(second, R.id.ivStick);
        ((com.study.daShop.view.TopTitleView) sort.findViewById(R.id.tvTitle)).getTopTitleRightText().performClick();
        waitForToast("排序成功");
        // A smaller sort value means an earlier place in the list.
        assertTrue(course("TC6乙", 4).getSort() < course("TC6甲", 4).getSort());
    }
}
