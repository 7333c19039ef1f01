/*
 * Tests that open a teacher's, a student's and an institution's home page from where the app links
 * to them. Each test then checks the header and the lists hosted in the page's fragments. The
 * fragments inside a ViewPager get their views after the activity shows, so `page` waits for the
 * fragment and its view before any lookup. Content in each view is then waited for by text,
 * because it loads separately.
 */
package com.study.daShop.discovery;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.study.daShop.R;
import com.study.daShop.fragment.InstitutionCommentListTabFragment;
import com.study.daShop.fragment.stu.MemberHomeFragment;
import com.study.daShop.fragment.stu.StuCommentFragment;
import com.study.daShop.fragment.teacher.TeacherCommentFragment;
import com.study.daShop.fragment.TeacherCourseListTabFragment;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.home.InstitutionHomeActivity;
import com.study.daShop.ui.activity.home.MemberHomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MemberTest extends DiscoveryTest {

    /**
     * Returns the view of the fragment of that class in the member page.
     */
    private static View page(MemberHomeActivity a, Class<? extends androidx.fragment.app.Fragment> cls) {
        // Both conditions are needed: calling `getView` on a fragment that isn't added yet would
        // throw, and an added fragment may not yet have a view.
        waitFor(() -> fragment(a, cls) != null && fragment(a, cls).getView() != null);
        return fragment(a, cls).getView();
    }

    // D11: a teacher's page from a course's teacher card: header, courses, comments with the reply
    @Test
    public void teacherHomePage() {
        MainActivity main = main("13800000001");
        // `course(main, 5001)` gives the detail screen that holds the teacher card tapped next.
        CourseDetailActivity detail = course(main, 5001);
        tap(detail, "李老师");
        MemberHomeActivity home = next(MemberHomeActivity.class);
        assertTrue(shows(home, "教员主页"));
        View header = page(home, MemberHomeFragment.class);
        waitFor(() -> find(header, "思维导图教学，提分快") != null);
        // The teacher page's pager holds three pages, fixed by the adapter count.
        assertEquals(3, home.<ViewPager>findViewById(R.id.view_pager).getAdapter().getCount());
        View courses = page(home, TeacherCourseListTabFragment.class);
        waitFor(() -> find(courses, "初中物理同步辅导") != null);
        // Only the teacher's own courses are listed, so two other seeded courses must be absent.
        assertTrue(find(courses, "少儿钢琴启蒙班") == null && find(courses, "小学英语自然拼读") == null);
        View comments = page(home, TeacherCommentFragment.class);
        waitFor(() -> find(comments, "老师讲得很清楚，孩子进步明显。") != null);
        // A course row on the teacher page links back to its course detail.
        tap(courses, "初中物理同步辅导");
        next(CourseDetailActivity.class);
    }

    // D12: a student's page from the credit ranking: credit and the teachers' comments on them
    @Test
    public void studentHomePage() {
        MainActivity main = main(null);
        // `tab_4` is the tab holding the credit ranking. The first list from `rankings` has the
        // student 赵同学.
        click(main, R.id.tab_4);
        tap(rankings(main).get(0), "赵同学");
        MemberHomeActivity home = next(MemberHomeActivity.class);
        assertTrue(shows(home, "学员主页"));
        View header = page(home, MemberHomeFragment.class);
        // The header shows the student's credit as the text "10".
        waitFor(() -> find(header, "10") != null);
        View comments = page(home, StuCommentFragment.class);
        waitFor(() -> find(comments, "上课认真，作业按时完成。") != null);
    }

    // D13: an institution's page from the home page: its courses and comments
    @Test
    public void institutionHomePage() {
        MainActivity main = main(null);
        // Logged out, the institution is opened by tapping its description text on the home page.
        tap(main, "专注少儿钢琴与美术");
        InstitutionHomeActivity home = next(InstitutionHomeActivity.class);
        assertTrue(shows(home, "机构主页"));
        // This page is not a MemberHomeActivity, so the course fragment is waited for directly
        // instead of through `page`.
        waitFor(() -> fragment(home, TeacherCourseListTabFragment.class).getView() != null);
        View courses = fragment(home, TeacherCourseListTabFragment.class).getView();
        waitFor(() -> find(courses, "少儿钢琴启蒙班") != null && find(courses, "儿童素描基础") != null);
        // A course of another owner must not appear in the institution's list.
        assertTrue(find(courses, "小学数学思维提升") == null);
        View comments = fragment(home, InstitutionCommentListTabFragment.class).getView();
        waitFor(() -> find(comments, "小班氛围很好。") != null);
    }
}
