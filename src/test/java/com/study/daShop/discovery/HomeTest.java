/*
 * Robolectric UI tests of the home tab. `main(phone)` opens MainActivity, logged in as that phone
 * or logged out for null, and each test waits for the seeded course "小学数学思维提升" to appear before
 * touching the page. From there the tests tap sections, cards, banners, shortcuts and the city
 * picker. After each tap, `next(...)` gives the screen that tap opened, so the assertions can
 * follow the user onto it. The two private helpers pick the hot-course cards out of the home
 * RecyclerView by their `layout_course_top` view.
 */
package com.study.daShop.discovery;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.study.daShop.R;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.WebActivity;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.home.SearchActivity;
import com.study.daShop.ui.activity.home.SelectCityActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends DiscoveryTest {

    // D1: the whole way from the main screen: sections, "换一批", a course row, banners and shortcuts
    @Test
    public void homeShowsTheZonesRotatesABatchAndOpensItsLinks() {
        MainActivity main = main("13800000001");
        waitFor(() -> shows(main, "小学数学思维提升"));
        assertTrue(shows(main, "课程专区") && shows(main, "教员专区") && shows(main, "机构专区"));
        assertTrue(shows(main, "李老师") && shows(main, "星光艺术培训中心"));
        // each hot-course card tells a class course (少儿钢琴启蒙班, type 2) from a tutoring course (type 1)
        for (String title : hotCourses(main)) {
            // The expected label depends only on the title: "开班教学" for 少儿钢琴启蒙班 and "辅导课" for every
            // other card. Passing the title as the assert message makes a failure name the card.
            assertEquals(title, "少儿钢琴启蒙班".equals(title) ? "开班教学" : "辅导课",
                    ((TextView) hotCard(main, title).findViewById(R.id.tvCourseType)).getText().toString());
        }
        // The first batch is kept so that the card shown after the refresh can be checked against
        // it.
        java.util.List<String> first = hotCourses(main);
        assertEquals(3, first.size());
        // The "换一批" control is tapped on the third card. The batch counts as replaced once exactly
        // one card is left, and that card must not be one of the three shown before.
        hotCard(main, first.get(2)).findViewById(R.id.layout_refresh_data).performClick();
        waitFor(() -> hotCourses(main).size() == 1);
        String other = hotCourses(main).get(0);
        assertFalse(first.contains(other));

        // The course name on the detail screen arrives after loading, so it is waited for rather
        // than read at once.
        hotCard(main, other).performClick();
        CourseDetailActivity detail = next(CourseDetailActivity.class);
        waitFor(() -> other.equals(text(detail, R.id.tvCourseName)));

        // The header is reached from the "找课程" shortcut's view with `parentOf` and `banner_view`.
        // The banner pager and the shortcut buttons are then looked up under this one header.
        View head = parentOf(find(main, "找课程"), R.id.banner_view);
        ViewPager banner = head.findViewById(R.id.pager_banner);
        // Banner page 0 links to a course detail and page 1 to a web page. `getChildAt` assumes
        // both pages are already created as pager children.
        banner.getChildAt(0).performClick();
        waitFor(() -> "小学数学思维提升".equals(text(next(CourseDetailActivity.class), R.id.tvCourseName)));
        banner.getChildAt(1).performClick();
        next(WebActivity.class);

        tap(main, "找教员");
        // "找教员" opens the search screen on pager page 1, the teacher tab.
        assertEquals(1, next(SearchActivity.class).<ViewPager>findViewById(R.id.view_pager).getCurrentItem());
        head.findViewById(R.id.llGroupBuyCourse).performClick();
        // Group-buy courses are not open yet, so the tap only shows a toast.
        waitForToast("暂未开放");
    }

    // D1: logged out, the home page still loads; adding a custom course asks for a login first
    @Test
    public void loggedOutHomeLoadsAndAddingACourseAsksForALogin() {
        MainActivity main = main(null);
        waitFor(() -> shows(main, "小学数学思维提升"));
        // Logged out, the add-course control opens the captcha login instead of any course form.
        parentOf(find(main, "找课程"), R.id.layout_add_course).findViewById(R.id.layout_add_course).performClick();
        next(CaptchaLoginActivity.class);
    }

    // D2: the indexed city list, its search, a city not open yet, then another city for the home page
    @Test
    public void choosingACityChangesTheHomePage() {
        MainActivity main = main("13800000001");
        waitFor(() -> shows(main, "小学数学思维提升"));
        // `layout_area` opens the city picker.
        click(main, R.id.layout_area);
        SelectCityActivity city = next(SelectCityActivity.class);
        assertTrue(shows(city, "北京") && shows(city, "佛山"));
        EditText search = city.findViewById(R.id.edit_search);
        // Searching "佛" must drop 北京 from the list. An empty search afterwards restores the full
        // list, so 北京 can be tapped next.
        search.setText("佛");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertFalse(shows(city, "北京"));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // A city outside 广州 and 佛山 is refused with a toast, and the picker stays open.
        tap(city, "北京");
        waitForToast("只开放广州和佛山");
        assertFalse(city.isFinishing());
        // Picking 佛山 closes the picker and sets the home location to "佛山市". Because the seeded
        // course then drops out, the home content is shown to follow the city.
        tap(city, "佛山");
        assertTrue(city.isFinishing());
        waitFor(() -> "佛山市".equals(text(main, R.id.text_location)));
        waitFor(() -> !shows(main, "小学数学思维提升"));
    }

    /** The titles on the hot-course cards. */
    private static java.util.List<String> hotCourses(MainActivity main) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = find(list, i);
            if (row != null && row.findViewById(R.id.layout_course_top) != null) {
                titles.add(((TextView) row.findViewById(R.id.text_course_title)).getText().toString());
            }
        }
        return titles;
    }

    /**
     * Uses the same row test as `hotCourses` and returns the first card whose title matches. If
     * none matches it throws an AssertionError naming the title, so the test fails there.
     */
    private static View hotCard(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = find(list, i);
            if (row != null && row.findViewById(R.id.layout_course_top) != null
                    && title.equals(((TextView) row.findViewById(R.id.text_course_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no card " + title);
    }
}
