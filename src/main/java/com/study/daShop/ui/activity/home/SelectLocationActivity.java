/*
 * Shows a letter-indexed list of cities and lets the user search it and pick one. The view model
 * keeps two lists: allDatas holds every city, and datas is the list handed to the adapter. A
 * search rebuilds datas from allDatas by substring match and then redraws the list. Tapping a city
 * posts ChangeCityEvent with its name and closes the screen, but only for names containing 广州 or
 * 佛山. Any other name gets a toast and the screen stays open.
 */
package com.study.daShop.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.SelectLocationAdapter;
import com.study.daShop.adapter.data.SelectCityModel;
import com.study.daShop.event.ChangeCityEvent;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.StatusHeightUtil;
import com.study.daShop.view.indexablerv.IndexableAdapter;
import com.study.daShop.view.indexablerv.IndexableLayout;
import com.study.daShop.viewModel.SelectLocationViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.ShapeTools;

public class SelectLocationActivity extends DefActivity {

    /**
     * Assigned only in initView, so refreshList must not run before initView has completed.
     */
    private SelectLocationAdapter adapter;

    @BindView(R.id.indexable_layout)
    IndexableLayout indexableLayout;

    @BindView(R.id.layout_search)
    View layoutSearch;

    @BindView(R.id.text_mine_location)
    TextView textMineLocation;


    @BindView(R.id.edit_search)
    EditText editSearch;

    @Override
    public int getLayout() {
        return R.layout.activity_select_location;
    }

    @Override
    public SelectLocationViewModel getViewModel() {
        return createViewModel(SelectLocationViewModel.class);
    }


    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        ShapeTools.setBackgroundOfVersion(layoutSearch, ShapeTools.createRectangle(activity,
                Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2"), 1, 30));


        // The adapter is attached to the layout before it gets its data and click listener; all
        // three happen here, once per activity creation.
        adapter = new SelectLocationAdapter();
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        indexableLayout.showAllLetter(true);
        indexableLayout.setAdapter(adapter);
        // The adapter receives the view model's datas list. The search listener below edits that
        // same field in place and then only calls notifyDataSetChanged, without calling setDatas
        // again.
        adapter.setDatas(getViewModel().datas);
        adapter.setOnItemContentClickListener(onItemContentClickListener);

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to the platform's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWord = editSearch.getText().toString();
                    // datas is cleared before refilling, so each search starts from the full
                    // allDatas. Searching "州" and then "山" therefore does not narrow the first
                    // result; it replaces it.
                    getViewModel().datas.clear();
                    // An empty keyword restores every city, which is how the user returns to the
                    // full list.
                    if (TextUtils.isEmpty(keyWord)) {
                        getViewModel().datas.addAll(getViewModel().allDatas);
                    } else {
                        for (SelectCityModel model : getViewModel().allDatas) {
                            // Entries with a null or empty name are skipped before contains is
                            // called, so they never appear in a filtered result.
                            if (TextUtils.isEmpty(model.getName())) {
                                continue;
                            }
                            // This is a plain, case-sensitive substring match anywhere in the
                            // name. For example, keyword "佛" matches "佛山".
                            if (model.getName().contains(keyWord)) {
                                getViewModel().datas.add(model);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Re-binds the current datas list to the adapter, for use after the view model has filled or
     * replaced it.
     */
    public void refreshList() {
        adapter.setDatas(getViewModel().datas);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectLocationActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.img_back})
    public void back() {
        finish();
    }

    /**
     * A null entity is ignored without feedback. An entity with an empty name gets a toast and is
     * not passed on to selectCity.
     */
    private IndexableAdapter.OnItemContentClickListener<SelectCityModel> onItemContentClickListener = new IndexableAdapter.OnItemContentClickListener<SelectCityModel>() {
        @Override
        public void onItemClick(View v, int section, int position, SelectCityModel entity) {
            if (entity == null) {
                return;
            }
            if (TextUtils.isEmpty(entity.getName())) {
                AppToastUtil.toast("无效城市");
                return;
            }
            selectCity(entity.getName(), entity.getCityId());
        }
    };

    /**
     * cityId is only written to the log. The event carries only the name, and the match uses
     * contains, so a name such as "广州市" is also accepted.
     */
    private void selectCity(String name, Integer cityId) {
        LogUtil.v("选择城市 " + name + " cityId = " + cityId);
        if (TextUtils.isEmpty(name)) {
            toast("请选择城市");
            return;
        }
        if (name.contains("广州") || name.contains("佛山")) {
            ChangeCityEvent.post(name);
            finish();
        } else {
            toast("只开放广州和佛山");
        }
    }
}
