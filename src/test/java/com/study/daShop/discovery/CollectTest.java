/*
 * Checks the hot tab's two rankings and the collections list opened from the mine tab. rankings()
 * returns the credit list first and the fans list second, and each name must show only in its own
 * list. The collection test adds six courses through the API for a new account. It then opens one
 * course from the list and cancels selected rows. Finally it selects all, cancels the rest and
 * expects the empty view.
 */
package com.study.daShop.discovery;

import android.view.View;


import com.study.daShop.R;
import com.study.daShop.fragment.mine.CollectCourseFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.param.CollectParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.study.daShop.ui.activity.mine.CollectionActivity;
import com.solvitor.commonlib.http.HttpUtil;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CollectTest extends DiscoveryTest {

    // D16: the hot tab: the credit ranking lists students, the fans ranking teachers; a row opens the page
    @Test
    public void rankingsListCreditAndFans() {
        MainActivity main = main("13800000001");
        click(main, R.id.tab_4);
        List<View> tabs = rankings(main);
        View credit = tabs.get(0);
        View fans = tabs.get(1);
        // Both rankings load independently, so the test waits until each shows its expected name.
        waitFor(() -> find(credit, "张同学") != null && find(fans, "李老师") != null);
        assertTrue(find(credit, "李老师") == null && find(fans, "张同学") == null);
        assertTrue(find(credit, "学分：24") != null);
        // tap() climbs from the name to the nearest clickable ancestor, which opens that member's
        // page.
        tap(credit, "张同学");
        next(MemberHomeActivity.class);
    }

    // D17: my collections from the mine tab, a course opened from it, then a batch cancel
    @Test
    public void myCollectionsAndBatchCancel() {
        // The number is "136" plus the current microseconds modulo 10^8, padded to eight digits.
        // For example, 1234567 µs gives "13601234567", so the account has no collections from
        // other tests.
        String phone = "136" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        loginAs(phone);
        // The collections are made over the API so that the list has content when the screen
        // opens.
        for (long id : new long[]{5002, 5005, 5006, 5001, 5003, 5004}) {
            CollectParam p = new CollectParam();
            p.setCourseId(id);
            assertTrue(HttpUtil.excuteHttp(HttpService.getRetrofitService().addCollectCourse(p)).isSuccess());
        }
        // Passing null skips logging in again and keeps the session created by loginAs.
        MainActivity main = main(null);
        click(main, R.id.tab_5);
        click(main, R.id.flCollect);
        CollectionActivity collection = next(CollectionActivity.class);
        View list = fragment(collection, CollectCourseFragment.class).getView();
        waitFor(() -> find(list, "小学数学思维提升") != null && find(list, "少儿钢琴启蒙班") != null
                && find(list, "儿童素描基础") != null);
        tap(list, "少儿钢琴启蒙班");
        waitFor(() -> "少儿钢琴启蒙班".equals(text(next(CourseDetailActivity.class), R.id.tvCourseName)));

        // The title's right text switches the list into selection before the bottom delete is
        // used.
        collection.findViewById(R.id.top_title_right_text).performClick();
        idle();
        click(collection, R.id.tvDelete);
        // Deleting with nothing selected is refused.
        waitForToast("请选择要取消收藏的课程");
        // the choice stays while the list scrolls (rows are bound again)
        parentOf(find(list, "儿童素描基础"), R.id.tvSelector).findViewById(R.id.tvSelector).performClick();
        parentOf(find(list, "初中物理同步辅导"), R.id.tvSelector).findViewById(R.id.tvSelector).performClick();
        parentOf(find(list, "小学数学思维提升"), R.id.tvSelector).findViewById(R.id.tvSelector).performClick();
        assertTrue(parentOf(find(list, "儿童素描基础"), R.id.tvSelector).findViewById(R.id.tvSelector).isSelected());
        click(collection, R.id.tvDelete);
        waitForToast("已取消收藏");
        // All three selected courses disappear, while the piano course remains and the bottom bar
        // hides again.
        waitFor(() -> find(list, "小学数学思维提升") == null && find(list, "儿童素描基础") == null);
        assertTrue(find(list, "少儿钢琴启蒙班") != null && find(list, "初中物理同步辅导") == null);
        assertEquals(View.GONE, collection.findViewById(R.id.layout_bottom).getVisibility());

        // select all cancels the rest; the empty list then shows the empty view
        collection.findViewById(R.id.top_title_right_text).performClick();
        // Selecting all and deleting empties the list, so its empty view becomes visible.
        click(collection, R.id.tvSelectAll);
        click(collection, R.id.tvDelete);
        waitFor(() -> list.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }
}
