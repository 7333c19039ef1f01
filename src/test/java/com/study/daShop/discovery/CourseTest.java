/*
 * Exercises the course detail screen, opening each course by its id (5001 to 5005) from a main
 * screen built by DiscoveryTest's helpers. The tests cover the course and comment tabs and the
 * reason shown for an off-shelf course. They also cover collecting and uncollecting, which is
 * checked by reopening the course, and a report that needs a reason. The remaining tests cover
 * buying, which needs a verified student, video playback that pauses on the photo tab, and a photo
 * opened full screen. dialog() and text(Fragment, int) read the dialog that the buy button shows.
 */
package com.study.daShop.discovery;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.solvitor.commonlib.photopick.ui.PhotoShowActivity;
import com.study.daShop.R;
import com.study.daShop.fragment.CourseDetailCommentTabFragment;
import com.study.daShop.fragment.ImageFragment;
import com.study.daShop.fragment.VideoBannerFragment;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.home.CourseOrderConfirmActivity;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.study.daShop.ui.activity.home.ReportProgramActivity;
import com.study.daShop.ui.activity.mine.StudentAuthenticationActivity;
import com.study.daShop.view.QJTVideoView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CourseTest extends DiscoveryTest {

    /**
     * Uses "137" instead of the "136" in CollectTest, so numbers from the two tests never collide.
     * For example, 42 µs gives "13700000042".
     */
    private static String freshPhone() {
        return "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    // D6: the detail, its course tab (teacher card, syllabus) and the recommended courses
    @Test
    public void courseDetailShowsItsTabs() {
        MainActivity main = main("13800000001");
        // course() returns only after the course name has filled in.
        CourseDetailActivity detail = course(main, 5001);
        assertEquals("辅导课", text(detail, R.id.tvCourseType));
        // The price is shown with one decimal place inside the button text.
        assertEquals("购买课程(600.0元)", text(detail, R.id.tvBuyClass));
        assertEquals("收藏", text(detail, R.id.tvCollect));
        // The syllabus and the recommended courses load after the name, so each one is waited for.
        waitFor(() -> shows(detail, "第3课 工程问题"));
        assertTrue(shows(detail, "小学3-6年级"));
        waitFor(() -> shows(detail, "儿童素描基础"));
        tap(detail, "李老师");
        next(MemberHomeActivity.class);
    }

    // D6: a course taken off the shelf is not shown; the server's reason is
    @Test
    public void anOffShelfCourseShowsTheReason() {
        MainActivity main = main("13800000001");
        // The course is started directly because course() waits for a course name, which an
        // off-shelf course never gets.
        CourseDetailActivity.start(main, 5005L);
        CourseDetailActivity detail = next(CourseDetailActivity.class);
        waitForToast("课程已下架");
        // The name field stays empty, and only the reason is shown as a toast.
        assertEquals("", text(detail, R.id.tvCourseName));
    }

    // D7: the comment tab: the count, a masked author and the teacher's reply
    @Test
    public void courseCommentsShowTheEvaluations() {
        MainActivity main = main("13800000001");
        CourseDetailActivity detail = course(main, 5001);
        click(detail, R.id.text_tab_title_comment);
        View page = fragment(detail, CourseDetailCommentTabFragment.class).getView();
        waitFor(() -> find(page, "老师讲得很清楚，孩子进步明显。") != null);
        // The row is the nearest ancestor of the comment text that holds an author name, and the
        // author name is checked in masked form.
        View row = parentOf(find(page, "老师讲得很清楚，孩子进步明显。"), R.id.tvStudentName);
        assertEquals("赵**", ((android.widget.TextView) row.findViewById(R.id.tvStudentName)).getText().toString());
        assertTrue(((android.widget.TextView) row.findViewById(R.id.tvReplyContent)).getText().toString().contains("谢谢认可！"));
        // The evaluation count is not zero.
        assertFalse(shows(detail, "有0人参与评价"));
    }

    // D8: collect, leave and come back (the server keeps it), then un-collect
    @Test
    public void collectAndUncollectACourse() {
        // A fresh account guarantees that the course starts uncollected.
        MainActivity main = main(freshPhone());
        CourseDetailActivity detail = course(main, 5002);
        assertEquals("收藏", text(detail, R.id.tvCollect));
        click(detail, R.id.llCollect);
        waitFor(() -> "已收藏".equals(text(detail, R.id.tvCollect)));
        // Opening the course again reads its state anew, so the collected label comes from the
        // server.
        CourseDetailActivity again = course(main, 5002);
        assertEquals("已收藏", text(again, R.id.tvCollect));
        click(again, R.id.llCollect);
        waitFor(() -> "收藏".equals(text(again, R.id.tvCollect)));
        // A third opening confirms that the uncollect also reached the server.
        assertEquals("收藏", text(course(main, 5002), R.id.tvCollect));
    }

    // D9: the "more" popup, a report with no reason, then one with a reason and words
    @Test
    public void reportACourse() {
        MainActivity main = main("13800000004");
        CourseDetailActivity detail = course(main, 5004);
        click(detail, R.id.tvShow);
        // The popup is not in the activity's views, so it is taken from Robolectric's latest popup
        // window.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tvReport).performClick();
        idle();
        ReportProgramActivity report = next(ReportProgramActivity.class);
        // Words are typed but no reason is chosen, so the first submit is refused.
        type(report, R.id.edit_content, "图片与课程不符");
        click(report, R.id.tvSubmit);
        waitForToast("请选择举报原因");
        // The reason is picked by its label text.
        find(report, "虚假宣传").performClick();
        click(report, R.id.tvSubmit);
        waitForToast("举报成功");
        assertTrue(report.isFinishing());
    }

    // D10: a new student is sent to verification first; a verified student reaches the order screen
    @Test
    public void buyingNeedsAVerifiedStudent() {
        MainActivity main = main(freshPhone());
        CourseDetailActivity detail = course(main, 5001);
        idle(500);
        click(detail, R.id.tvBuyClass);
        // dialog() returns the first DialogFragment of the screen, or fails the test when there is
        // none.
        DialogFragment dialog = dialog(detail);
        assertEquals("你还不是认证学员,请先认证", text(dialog, R.id.tvContent));
        // Confirming the dialog leads to student verification.
        dialog.getView().findViewById(R.id.tvConfirm).performClick();
        idle();
        next(StudentAuthenticationActivity.class);

        // A verified account's buy tap starts the order screen instead of showing the dialog.
        CourseDetailActivity verified = course(main(("13800000001")), 5003);
        // The buy tap is retried until some activity start is queued. peek leaves that start in
        // place for next().
        waitFor(() -> {
            click(verified, R.id.tvBuyClass);
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        next(CourseOrderConfirmActivity.class);
    }

    // D14: the course video plays on the player stand-in and pauses on the photo tab
    @Test
    public void playACourseVideo() {
        MainActivity main = main(null);
        CourseDetailActivity detail = course(main, 5003);
        // The video fragment appears only after the course has loaded.
        waitFor(() -> fragment(detail, VideoBannerFragment.class) != null);
        assertTrue(detail.findViewById(R.id.text_type_video).isSelected());
        View page = fragment(detail, VideoBannerFragment.class).getView();
        QJTVideoView video = page.findViewById(R.id.qjt_video_view);
        // Tapping the cover starts playback. After 3000 ms of idle time the position must have
        // moved past 00:00.
        page.findViewById(R.id.img).performClick();
        idle(3000);
        assertTrue(video.isPlaying());
        assertFalse("00:00".equals(((android.widget.TextView) video.findViewById(R.id.current)).getText().toString()));
        // Switching to the photo tab pauses the video.
        click(detail, R.id.text_type_banner);
        idle(500);
        assertFalse(video.isPlaying());
    }

    // D15: a course photo full screen
    @Test
    public void viewACoursePhotoFullScreen() {
        MainActivity main = main(null);
        CourseDetailActivity detail = course(main, 5001);
        waitFor(() -> fragment(detail, ImageFragment.class) != null);
        ((ImageFragment) fragment(detail, ImageFragment.class)).img.performClick();
        idle();
        PhotoShowActivity show = next(PhotoShowActivity.class);
        assertFalse(show.isFinishing());
    }

    private static DialogFragment dialog(CourseDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog");
    }

    /**
     * Reads a TextView inside a fragment's own view, which is used here for the dialog's content.
     */
    private static String text(Fragment f, int id) {
        return ((android.widget.TextView) f.getView().findViewById(id)).getText().toString();
    }
}
