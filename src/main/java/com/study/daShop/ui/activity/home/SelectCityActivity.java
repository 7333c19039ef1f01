/*
 * Picks a city from an indexed list, a keyword search or the device location, and returns it to
 * the caller as the CITY_NAME extra with RESULT_OK. The view model holds two lists: allDatas has
 * every city, and datas is the filtered list the adapter shows. The search handler rebuilds datas
 * in place and then notifies the adapter. Location results arrive through showLocationName, which
 * stores the name that a later tap on the location label selects. Every selection goes through
 * selectCity, which also posts a city change event when the screen was opened with the home
 * request code.
 */
package com.study.daShop.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.study.daShop.R;
import com.study.daShop.adapter.SelectLocationAdapter;
import com.study.daShop.adapter.data.SelectCityModel;
import com.study.daShop.event.ChangeCityEvent;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.StatusHeightUtil;
import com.study.daShop.view.indexablerv.IndexableLayout;
import com.study.daShop.viewModel.SelectCityViewModel;
import com.solvitor.commonlib.util.ShapeTools;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 选择城市：城市列表、搜索、定位城市。选中后以 "CITY_NAME" 返回结果；从首页打开时同时切换首页城市。
 */
public class SelectCityActivity extends DefActivity {

    public static final String CITY_NAME = "CITY_NAME";
    /**
     * Extra key under which start stores the request code, because the started activity cannot
     * read the code given to startActivityForResult.
     */
    private static final String REQUEST_CODE = "REQUEST_CODE";
    /**
     * The home tab's request code: picking a city there changes the app's city.
     */
    private static final int REQUEST_HOME_CITY = 1020;

    @BindView(R.id.indexable_layout)
    IndexableLayout indexableLayout;
    @BindView(R.id.layout_search)
    View layoutSearch;
    @BindView(R.id.text_mine_location)
    TextView textMineLocation;
    @BindView(R.id.edit_search)
    EditText editSearch;

    private SelectLocationAdapter adapter;
    private String locationName;

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectCityActivity.class);
        intent.putExtra(REQUEST_CODE, requestCode);
        // The same code goes into the Intent and into startActivityForResult; the Intent copy is
        // what lets selectCity see which caller opened the screen.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_location;
    }

    @Override
    public SelectCityViewModel getViewModel() {
        return createViewModel(SelectCityViewModel.class);
    }

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        ShapeTools.setBackgroundOfVersion(layoutSearch, ShapeTools.createRectangle(activity,
                Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2"), 1, 30));
        adapter = new SelectLocationAdapter();
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        indexableLayout.showAllLetter(true);
        indexableLayout.setAdapter(adapter);
        adapter.setDatas(getViewModel().datas);
        // Rows whose entity is null are ignored, so a tap on one selects nothing.
        adapter.setOnItemContentClickListener((v, section, position, entity) -> {
            if (entity != null) {
                selectCity(entity.getName());
            }
        });
        editSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String keyWord = editSearch.getText().toString();
            // datas is cleared and refilled from allDatas on each search, so every search filters
            // the full list rather than the previous result. An empty keyword copies every city
            // back, so searching with an empty box after a narrowed search restores the whole
            // list.
            getViewModel().datas.clear();
            for (SelectCityModel model : getViewModel().allDatas) {
                // The match is a plain substring test with no trimming. A city with an empty name
                // matches only an empty keyword, and a keyword with a trailing space matches
                // nothing that lacks that space.
                if (TextUtils.isEmpty(keyWord)
                        || (!TextUtils.isEmpty(model.getName()) && model.getName().contains(keyWord))) {
                    getViewModel().datas.add(model);
                }
            }
            adapter.notifyDataSetChanged();
            return true;
        });
        // Locating starts automatically only when permission is already held. Otherwise the label
        // invites a tap, and clickLocation starts locating then.
        if (getViewModel().hasPermission()) {
            textMineLocation.setText("定位中…");
            getViewModel().startLocation();
        } else {
            textMineLocation.setText("点击定位");
        }
    }

    public void showLocationName(String cityName) {
        // An empty name is treated as a failed lookup. The label switches to a retry prompt and
        // locationName keeps its earlier value.
        if (TextUtils.isEmpty(cityName)) {
            toast("获取数据失败，请重新定位");
            textMineLocation.setText("重新定位");
            return;
        }
        locationName = cityName;
        textMineLocation.setText(cityName);
    }

    @OnClick(R.id.text_mine_location)
    public void clickLocation() {
        // With no located city yet, a tap on the label retries location; once a name is known, the
        // same tap selects it.
        if (TextUtils.isEmpty(locationName)) {
            textMineLocation.setText("定位中…");
            getViewModel().startLocation();
        } else {
            selectCity(locationName);
        }
    }

    private void selectCity(String name) {
        if (TextUtils.isEmpty(name)) {
            toast("无效城市");
            return;
        }
        // Only names containing one of the two allowed city names pass. Because this is a
        // substring match, a name that adds a suffix to an allowed name is accepted too.
        if (!name.contains("广州") && !name.contains("佛山")) {
            toast("只开放广州和佛山");
            return;
        }
        // Defaults to 0 when started without the extra, so only a caller that passed the home code
        // triggers the city change event.
        if (getIntent().getIntExtra(REQUEST_CODE, 0) == REQUEST_HOME_CITY) {
            ChangeCityEvent.post(name);
        }
        Intent data = new Intent();
        data.putExtra(CITY_NAME, name);
        // The result reaches onActivityResult of the activity that called start, under the request
        // code it gave there.
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }
}
