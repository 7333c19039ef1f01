/*
 * Drives teacher-side course screens under Robolectric. The tests cover four flows: a course's
 * class-time step that can only go on once free time is saved on a month calendar, a
 * teaching-category application form and its input checks, the shift-time viewer of a seeded class
 * stepped from its first shift to its second, and an institution's course tab. Each test starts as
 * a user and reaches a screen through that screen's own start call. It then takes the activity
 * that was started with next. It acts on views by id or by shown text, and waits for the toasts or
 * labels a screen sets once its data has loaded.
 */
package com.study.daShop.teachercourse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.study.daShop.R;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.home.InstitutionHomeActivity;
import com.study.daShop.ui.activity.teacher.AddTeacherCourseActivity;
import com.study.daShop.ui.activity.teacher.ApplyForTeachTypeActivity;
import com.study.daShop.ui.activity.teacher.CourseShiftTimeShowActivity;
import com.study.daShop.ui.activity.teacher.SetClassTimeActivity;
import com.study.daShop.ui.activity.teacher.SetFreeTimeForCourseActivity;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TimeAndCategoryTest extends TeacherCourseJobTest {

    // TC9: the class-time step asks for free time; the calendar saves tomorrow 10:00; the step then goes on
    @Test
    public void freeTimeCalendarAndClassTimeStep() {
        newTeacher();
        hub();
        // The add-course activity serves only as the context SetClassTimeActivity.start launches
        // from; the param carries nothing but the course name.
        AddTeacherCourseActivity add = launch(AddTeacherCourseActivity.class, new Intent());
        CreateCourseParam p = new CreateCourseParam();
        p.setName("TC9辅导");
        SetClassTimeActivity.start(add, p);
        SetClassTimeActivity step = next(SetClassTimeActivity.class);
        waitFor(() -> "尚未设置空闲时间".equals(text(step, R.id.tvFreeTimeStatus)));
        // Before any free time exists the status reads 尚未设置空闲时间, and pressing next must be refused
        // with the toast asking to set free time first.
        click(step, R.id.tvNextStep);
        waitForToast("请先设置空闲时间");

        click(step, R.id.tvSetFreeTime);
        SetFreeTimeForCourseActivity free = next(SetFreeTimeForCourseActivity.class);
        // Saving with no hour chosen must be refused before the calendar is touched.
        click(free, R.id.tvSave);
        waitForToast("请选择空闲时间");
        ViewGroup calendar = free.findViewById(R.id.monthCalendar);
        LocalDate tomorrow = new LocalDate().plusDays(1);
        LocalDate first = new LocalDate().withDayOfMonth(1);
        // The grid is taken to start on the Sunday on or before the 1st, since Joda numbers Monday
        // 1 to Sunday 7 and % 7 turns Sunday into 0. The cell index is the day count from that
        // Sunday, giving row cell / 7 and column cell % 7. For example, a month starting on a
        // Wednesday starts its grid 3 days early, so tomorrow being the 10th gives 3 + 9 = 12: row
        // 1, column 5.
        int cell = Days.daysBetween(first.minusDays(first.getDayOfWeek() % 7), tomorrow).getDays();
        ((ViewGroup) calendar.getChildAt(cell / 7)).getChildAt(cell % 7).performClick();
        idle();
        // idle lets the day click take effect before the 10:00 hour row is looked up under the
        // date view.
        View ten = row(free.findViewById(R.id.select_date_view), "10:00");
        ten.performClick();
        idle();
        click(free, R.id.tvSave);
        waitForToast("保存成功");
        // A successful save closes the free-time screen.
        assertTrue(free.isFinishing());

        // Nothing here resumes the class-time step after the calendar screen closes, so onResume
        // is called on it directly; the next line waits for its status to change to the set form.
        new android.app.Instrumentation().callActivityOnResume(step);
        waitFor(() -> "已设置空闲时间".equals(text(step, R.id.tvFreeTimeStatus)));
        click(step, R.id.tvNextStep);
        // With free time set, next now leads to the screen for uploading the new course's details.
        next(com.study.daShop.ui.activity.teacher.UploadNewTeacherCourseInfoActivity.class);
    }

    // TC10: apply for a teaching category; a name over 8 characters is refused
    @Test
    public void applyForTeachingCategory() {
        newTeacher();
        ApplyForTeachTypeActivity apply = open(hub(), R.id.tvApplyTeachType, ApplyForTeachTypeActivity.class);
        // The name has 10 characters, over the limit of 8, so it is refused even though a reason
        // is filled in.
        type(apply, R.id.etCategoryName, "少儿编程与机器人竞赛");
        type(apply, R.id.etApplyReason, "有五年教学经验");
        click(apply, R.id.tvSubmit);
        waitForToast("类目名称在8个字以内");
        type(apply, R.id.etCategoryName, "少儿编程");
        // The name now fits in 4 characters; clearing the reason checks that an empty reason is
        // refused on its own.
        type(apply, R.id.etApplyReason, "");
        click(apply, R.id.tvSubmit);
        waitForToast("申请原因不能为空");
        type(apply, R.id.etApplyReason, "有五年教学经验");
        click(apply, R.id.tvSubmit);
        waitForToast("申请成功");
        assertTrue(apply.isFinishing());
    }

    // TC11: the shift times of the seed open class, shift 1 then shift 2
    @Test
    public void courseShiftTimes() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class, new Intent());
        CourseShiftTimeShowActivity.start(main, 2, 1, 5003);
        CourseShiftTimeShowActivity shifts = next(CourseShiftTimeShowActivity.class);
        View root = shifts.getWindow().getDecorView();
        // Waiting for the fourth lesson row makes sure the shift's lessons have loaded before the
        // index label and buttons are read.
        waitRow(root, "第 4 课");
        assertEquals("班次1", text(shifts, R.id.text_index));
        assertFalse(shifts.findViewById(R.id.text_pre_action).isClickable());
        // Shift 1's first lesson must run 10:00-11:00; shift 2 is recognised by a 15:00-16:00 row.
        assertTrue(holds(row(root, "第 1 课"), "10:00-11:00"));
        click(shifts, R.id.text_next_action);
        assertEquals("班次2", text(shifts, R.id.text_index));
        // Previous is not clickable on shift 1 and next is not clickable after one step, so the
        // class is expected to have exactly two shifts.
        assertFalse(shifts.findViewById(R.id.text_next_action).isClickable());
        waitFor(() -> row(root, "15:00-16:00") != null);
    }

    // TC12: an institution's course tab lists its course and opens it
    @Test
    public void institutionCourseTab() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class, new Intent());
        InstitutionHomeActivity.start(main, 3001);
        InstitutionHomeActivity home = next(InstitutionHomeActivity.class);
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Page 1 is the course tab; idle lets the pager attach it before its view is taken from
        // the adapter's item.
        pager.setCurrentItem(1);
        idle();
        View tab = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        View course = waitRow(tab, "少儿钢琴启蒙班");
        // The course row must carry the 开班教学 tag, and tapping it must open the course detail
        // screen.
        assertTrue(holds(course, "开班教学"));
        course.performClick();
        idle();
        next(CourseDetailActivity.class);
    }
}
