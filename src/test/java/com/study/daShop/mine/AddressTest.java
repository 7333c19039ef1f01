/*
 * Tests of saved addresses, the class-address chooser and teaching areas, all reached from the
 * settings screen. `settings` logs in through `mainOnMine` and taps the mine tab's settings icon.
 * `freshPhone` gives a random 139 number, so each test starts with an empty account. Every list is
 * read through `rows`, which lays the RecyclerView out at 1080×4000 so `getChildAt` has rows. In
 * each list the add control is the last row, after the saved entries. Dialog buttons and picker
 * columns are found inside the latest Robolectric dialog.
 */
package com.study.daShop.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.httpdata.param.AddressParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.mine.AddAddressActivity;
import com.study.daShop.ui.activity.mine.ClassAreaActivity;
import com.study.daShop.ui.activity.mine.ManageAddressActivity;
import com.study.daShop.ui.activity.mine.SelectAddressInMapActivity;
import com.study.daShop.ui.activity.mine.SettingActivity;
import com.study.daShop.view.TopTitleView;

import com.solvitor.commonlib.http.HttpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends MineJobTest {

    /**
     * Logs in as the phone, opens the mine tab, then opens settings from its settings icon.
     */
    private SettingActivity settings(String phone) {
        MainActivity main = mainOnMine(phone);
        tap(view(mine(main), R.id.ivSetting));
        return next(SettingActivity.class);
    }

    /**
     * Lays the list out first, then reads the text of view `id` in child `i`. Child index equals
     * adapter position only because every row fits the 4000-pixel height.
     */
    private static String row(RecyclerView rv, int i, int id) {
        return ((TextView) rows(rv).getChildAt(i).findViewById(id)).getText().toString();
    }

    /**
     * The save action is the right-hand text of the form's TopTitleView.
     */
    private static void save(AddAddressActivity add) {
        tap(((TopTitleView) add.findViewById(R.id.title)).getTopTitleRightText());
    }

    // M14
    @Test
    public void addressesAreAddedPickedOnTheMapEditedAndDeleted() {
        // Gives the location manager a GPS fix, so the map picker has a place to list nearby
        // points from.
        locateAt(23.1322, 113.3228);
        SettingActivity setting = settings(freshPhone());
        tap(setting.findViewById(R.id.tvManageAddress));
        ManageAddressActivity manage = next(ManageAddressActivity.class);
        RecyclerView list = manage.findViewById(R.id.rvContent);
        // A new account has only the add row.
        waitFor(() -> rows(list).getChildCount() == 1);

        tap(list.getChildAt(0).findViewById(R.id.tvAddAddress));
        AddAddressActivity add = next(AddAddressActivity.class);
        // Saving an empty form is refused with a prompt for the address name.
        save(add);
        waitForToast("请输入地址名称");
        type(add, R.id.etName, "家");
        tap(add.findViewById(R.id.tvSelectInMap));
        SelectAddressInMapActivity map = next(SelectAddressInMapActivity.class);
        RecyclerView pois = map.findViewById(R.id.recycle_view);
        // Seven places are listed around the fix.
        waitFor(() -> rows(pois).getChildCount() == 7);
        // a place picked, then another city: the new list has no place chosen
        tap(pois.getChildAt(0));
        tap(map.findViewById(R.id.text_city_name));
        shadowOf(map).receiveResult(shadowOf(map).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("CITY_NAME", "广州市"));
        waitFor(() -> rows(pois).getChildCount() == 5);
        tap(map.findViewById(R.id.top_title_right_text));
        assertFalse(map.isFinishing());
        // `setCurrentFocus` makes the shadow activity report the field as focused before the
        // search action fires.
        EditText search = map.findViewById(R.id.edit_search);
        search.setText("中山");
        search.requestFocus();
        shadowOf(map).setCurrentFocus(search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "广州市海珠区新港西路135号".equals(row(pois, 0, R.id.text_info)));
        // Confirming with nothing picked gives the "请选择地址" toast.
        tap(map.findViewById(R.id.top_title_right_text));
        waitForToast("请选择地址");
        // Picking the first result and confirming closes the map and fills `etAddress` on the form
        // it was opened from.
        tap(pois.getChildAt(0));
        tap(map.findViewById(R.id.top_title_right_text));
        assertTrue(map.isFinishing());
        assertEquals("广州市海珠区新港西路135号", text(add, R.id.etAddress));
        save(add);
        waitForToast("保存成功");
        assertTrue(add.isFinishing());

        // One saved address plus the add row, so the add control is now child 1.
        waitFor(() -> rows(list).getChildCount() == 2);
        tap(list.getChildAt(1).findViewById(R.id.tvAddAddress));
        AddAddressActivity office = next(AddAddressActivity.class);
        type(office, R.id.etName, "公司");
        type(office, R.id.etAddress, "广州市天河区体育西路1号");
        ((CheckBox) office.findViewById(R.id.cbDefault)).setChecked(true);
        save(office);
        waitFor(() -> rows(list).getChildCount() == 3);
        assertEquals("公司", row(list, 0, R.id.tvAddressTitle));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tvDefault).getVisibility());
        assertEquals("家", row(list, 1, R.id.tvAddressTitle));

        // Edit opens the form filled in with the saved address. Renaming saves in place, so the
        // row keeps index 1.
        tap(list.getChildAt(1).findViewById(R.id.tvModify));
        AddAddressActivity home = next(AddAddressActivity.class);
        assertEquals("广州市海珠区新港西路135号", text(home, R.id.etAddress));
        type(home, R.id.etName, "老家");
        save(home);
        waitForToast("修改成功");
        waitFor(() -> "老家".equals(row(list, 1, R.id.tvAddressTitle)));

        // Deleting row 0 needs the confirm dialog. It leaves 老家 as the only saved address, in row
        // 0.
        tap(list.getChildAt(0).findViewById(R.id.tvDelete));
        tapDialog("确定");
        waitForToast("删除成功");
        waitFor(() -> rows(list).getChildCount() == 2);
        assertEquals("老家", row(list, 0, R.id.tvAddressTitle));
    }

    // M14: the chooser an order's class address is picked in
    @Test
    public void chooserModeHandsTheTappedAddressBack() {
        String phone = freshPhone();
        loginAs(phone);
        // The address is created straight through the API with a synchronous `excuteHttp`, so the
        // list already has it when the screen opens.
        AddressParam p = new AddressParam();
        p.setName("学校");
        p.setAddress("广州市越秀区北京路1号");
        assertTrue(HttpUtil.excuteHttp(api.addAddress(p)).isSuccess());
        SettingActivity caller = settings(phone);
        // Started with these arguments, the screen runs as a chooser, titled "选择上课地址".
        ManageAddressActivity.start(caller, 1, 7);
        ManageAddressActivity choose = next(ManageAddressActivity.class);
        assertEquals("选择上课地址", text(choose, R.id.top_text_title));
        RecyclerView list = choose.findViewById(R.id.rvContent);
        waitFor(() -> rows(list).getChildCount() == 2);
        // Tapping an address's `rlItem` finishes the chooser. The result intent carries the
        // AddressModel under "addressInfo".
        tap(list.getChildAt(0).findViewById(R.id.rlItem));
        assertTrue(choose.isFinishing());
        AddressModel picked = (AddressModel) shadowOf(choose).getResultIntent().getSerializableExtra("addressInfo");
        assertEquals("广州市越秀区北京路1号", picked.getAddress());
    }

    // M15
    @Test
    public void teachingAreasAreAddedRefusedTwiceChangedAndDeleted() {
        SettingActivity setting = settings(freshPhone());
        tap(setting.findViewById(R.id.tvSetClassArea));
        ClassAreaActivity areas = next(ClassAreaActivity.class);
        RecyclerView list = areas.findViewById(R.id.rvContent);
        // A new account has no teaching area, only the add row.
        waitFor(() -> rows(list).getChildCount() == 1);

        // Confirming the area dialog with its first choice adds 广东省/广州市/天河区. No toast may show at
        // all during this add.
        tap(list.getChildAt(0).findViewById(R.id.tvAddClassArea));
        tapDialog("确定");
        waitFor(() -> rows(list).getChildCount() == 2);
        assertEquals("广东省/广州市/天河区", row(list, 0, R.id.tvAddress));
        assertNull("no failure toast while the add is loading", ShadowToast.getTextOfLatestToast());

        // Adding the same area again is refused with the "该区域已添加" toast, and the list is
        // unchanged.
        tap(list.getChildAt(1).findViewById(R.id.tvAddClassArea));
        tapDialog("确定");
        waitForToast("该区域已添加");

        // Changing column 2 to 越秀区 adds a different area. It is listed after the first one, at row
        // 1.
        tap(list.getChildAt(1).findViewById(R.id.tvAddClassArea));
        pickInColumn(2, "越秀区");
        tapDialog("确定");
        waitFor(() -> rows(list).getChildCount() == 3);
        assertEquals("广东省/广州市/越秀区", row(list, 1, R.id.tvAddress));

        // Tapping an area's address text edits that area in place, here to 海珠区.
        tap(list.getChildAt(0).findViewById(R.id.tvAddress));
        pickInColumn(2, "海珠区");
        tapDialog("确定");
        waitFor(() -> "广东省/广州市/海珠区".equals(row(list, 0, R.id.tvAddress)));

        // Deleting row 1 removes 越秀区 and keeps the edited 海珠区 in row 0.
        tap(list.getChildAt(1).findViewById(R.id.tvDelete));
        tapDialog("确定");
        waitFor(() -> rows(list).getChildCount() == 2);
        assertEquals("广东省/广州市/海珠区", row(list, 0, R.id.tvAddress));
    }

    /**
     * Finds the ListView tagged "column" plus the number in the latest dialog; in these tests
     * column 2 holds districts. It clicks the first item whose value equals the name, or fails
     * with an AssertionError naming it.
     */
    private static void pickInColumn(int column, String name) {
        ListView col = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("column" + column);
        for (int i = 0; i < col.getAdapter().getCount(); i++) {
            if (name.equals(col.getAdapter().getItem(i))) {
                col.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }
}
