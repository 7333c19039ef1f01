/*
 * Tests of the search screen's three pages: courses, teachers and institutions. `search` opens
 * SearchActivity logged out from a home shortcut, and the shortcut decides which page is in front.
 * `keyword` types into the screen's shared search field and taps its search button; the page
 * fragment in front reloads its list. Filters are reached through each page's `layout_tab_*`
 * views. Results are checked by waiting for titles to appear or vanish, since every reload is
 * asynchronous.
 */
package com.study.daShop.discovery;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.fragment.SearchCourseFragment;
import com.study.daShop.fragment.SearchOrganizationFragment;
import com.study.daShop.fragment.SearchTeacherFragment;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.home.InstitutionHomeActivity;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.study.daShop.ui.activity.home.SearchActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchTest extends DiscoveryTest {

    /**
     * Logs out via `main(null)`, taps the shortcut text and returns the search screen it started.
     */
    private SearchActivity search(String shortcut) {
        MainActivity main = main(null);
        tap(main, shortcut);
        return next(SearchActivity.class);
    }

    /**
     * An empty word clears the keyword, and the full list comes back, as the later steps rely on.
     */
    private static void keyword(SearchActivity search, String word) {
        type(search, R.id.edit_search, word);
        click(search, R.id.text_search);
    }

    // D3: all courses on shelf, a keyword, the course-type option and a price range the option checks
    @Test
    public void searchCoursesByKeywordAndOptions() {
        SearchActivity search = search("找课程");
        View page = fragment(search, SearchCourseFragment.class).getView();
        waitFor(() -> find(page, "儿童素描基础") != null && find(page, "初中物理同步辅导") != null);
        // The initial list leaves 小学英语自然拼读 out, unlike the other seeded courses.
        assertTrue(find(page, "小学英语自然拼读") == null);
        keyword(search, "钢琴");
        // The wait is on a row vanishing because the old list stays on screen until the reload.
        // Only then is the match checked.
        waitFor(() -> find(page, "儿童素描基础") == null);
        assertTrue(find(page, "少儿钢琴启蒙班") != null);

        keyword(search, "");
        waitFor(() -> find(page, "儿童素描基础") != null);
        // `layout_tab_4` opens the options panel, where course type 1 is chosen before the price
        // range.
        page.findViewById(R.id.layout_tab_4).performClick();
        page.findViewById(R.id.text_select_course_type_1).performClick();
        ((EditText) page.findViewById(R.id.edit_min_price)).setText("700");
        ((EditText) page.findViewById(R.id.edit_max_price)).setText("600");
        // A minimum of 700 above a maximum of 600 is refused with a toast. Raising the maximum to
        // 1500 lets the same confirm go through.
        page.findViewById(R.id.tvConfirm).performClick();
        waitForToast("最高价需要大于最低价");
        ((EditText) page.findViewById(R.id.edit_max_price)).setText("1500");
        page.findViewById(R.id.tvConfirm).performClick();
        idle(500);
        // With type 1 and 700 to 1500, of the four courses checked only 初中物理同步辅导 remains.
        waitFor(() -> find(page, "儿童素描基础") == null);
        assertTrue(find(page, "初中物理同步辅导") != null);
        assertTrue(find(page, "少儿钢琴启蒙班") == null && find(page, "小学数学思维提升") == null);
        tap(page, "初中物理同步辅导");
        CourseDetailActivity detail = next(CourseDetailActivity.class);
        waitFor(() -> "初中物理同步辅导".equals(text(detail, R.id.tvCourseName)));
    }

    // D3: the sort 学习最多, then the area filter: 不限, a province lists its first city's districts, and a city's 全市 searches that city
    @Test
    public void searchCoursesBySortAndArea() {
        SearchActivity search = search("找课程");
        View page = fragment(search, SearchCourseFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rvContent);
        waitFor(() -> find(page, "儿童素描基础") != null);
        // `layout_tab_1` opens the sort menu. 学习最多 puts 少儿钢琴启蒙班 in row 0 of `rvContent`.
        page.findViewById(R.id.layout_tab_1).performClick();
        tap(page, "学习最多");
        waitFor(() -> find(find(list, 0), "少儿钢琴启蒙班") != null);
        page.findViewById(R.id.layout_tab_3).performClick();
        // "不限" clears the area before a province is chosen.
        tap(page, "不限");
        page.findViewById(R.id.layout_tab_3).performClick();
        // Picking 广东省 lists its first city's districts, which include 海珠区.
        tap(page, "广东省");
        assertTrue(find(page, "海珠区") != null);
        tap(page, "佛山市");
        // "全市" under 佛山市 searches the whole city. No seeded course matches, so the list empties
        // and `emptyView` shows.
        tap(page, "全市");
        waitFor(() -> find(page, "少儿钢琴启蒙班") == null);
        assertTrue(page.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    // D4: teachers, by name and by the gender filter, then a teacher's page
    @Test
    public void searchTeachersByNameAndGender() {
        SearchActivity search = search("找教员");
        // The "找教员" shortcut lands on pager page 1.
        assertEquals(1, search.<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).getCurrentItem());
        View page = fragment(search, SearchTeacherFragment.class).getView();
        waitFor(() -> find(page, "李老师") != null && find(page, "王老师") != null);
        keyword(search, "王");
        waitFor(() -> find(page, "李老师") == null);
        keyword(search, "");
        waitFor(() -> find(page, "李老师") != null);
        // `layout_tab_3` opens the gender filter. `layout_teacher_type_2` is one gender, and it
        // leaves 王老师 out.
        page.findViewById(R.id.layout_tab_3).performClick();
        page.findViewById(R.id.layout_teacher_type_2).performClick();
        idle(500);
        waitFor(() -> find(page, "王老师") == null);
        tap(page, "李老师");
        next(MemberHomeActivity.class);
    }

    // D5: institutions by keyword, then an institution's page
    @Test
    public void searchInstitutionsByKeyword() {
        SearchActivity search = search("找机构");
        View page = fragment(search, SearchOrganizationFragment.class).getView();
        waitFor(() -> find(page, "星光艺术培训中心") != null && find(page, "智学教育") != null);
        keyword(search, "智学");
        waitFor(() -> find(page, "星光艺术培训中心") == null);
        // A keyword matching no institution empties the list and shows `emptyView`.
        keyword(search, "没有这家");
        waitFor(() -> find(page, "智学教育") == null);
        assertTrue(page.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        // The tap on 星光艺术培训中心 relies on the "星光" reload having listed it. Opening the institution
        // page leaves the search screen in the back stack rather than finishing it.
        keyword(search, "星光");
        tap(page, "星光艺术培训中心");
        next(InstitutionHomeActivity.class);
        assertFalse(search.isFinishing());
    }
}
