/*
 * Lets the user pick an address on an AMap 2D map and hands the choice back through
 * SelectAddressMapEvent, tagged with the string the caller passed to start. onCreate sets up the
 * result list, forwards lifecycle calls to the map view, starts location and wires keyword search.
 * showLocationResult and searchResult are the entry points that update the map and list. The list
 * and the adapter share one datas list, and adapter.selectIndex points into it. Tapping an item
 * moves the marker, changing city through SelectCityActivity re-runs the search, and the confirm
 * button posts the selected POI and closes the screen.
 */
package com.study.daShop.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.study.daShop.R;
import com.study.daShop.adapter.PoiItemAdapter;
import com.study.daShop.adapter.data.PoiItemData;
import com.study.daShop.event.SelectAddressMapEvent;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.home.SelectCityActivity;
import com.study.daShop.util.KeyBoardUtil;
import com.study.daShop.util.LocationUtil;
import com.study.daShop.util.StatusHeightUtil;
import com.study.daShop.viewModel.SelectAddressInMapViewModel;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressInMapActivity extends DefActivity {

    /**
     * MapView needs its lifecycle calls forwarded by hand, which onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy below do.
     */
    @BindView(R.id.map)
    public MapView mapView;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.text_city_name)
    public TextView textCityName;
    @BindView(R.id.edit_search)
    public EditText editSearch;


    @Override
    public SelectAddressInMapViewModel getViewModel() {
        return createViewModel(SelectAddressInMapViewModel.class);
    }

    /**
     * Set once in initView; showLocationResult and selectAreaListener both dereference it.
     */
    private AMap aMap;

    /**
     * 标识 用于回调
     */
    private String tag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getIntent().getStringExtra(PARAM_TAG);
        // recycleView is used straight after super.onCreate, so the views must already be bound by
        // then.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list object that searchResult later clears and refills in
        // place.
        adapter = new PoiItemAdapter(datas);
        recycleView.setAdapter(adapter);
        adapter.setListener(selectAreaListener);
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.view_status);

        // Passing savedInstanceState lets the map restore the state saved in onSaveInstanceState.
        mapView.onCreate(savedInstanceState);
        getViewModel().startLocation();
        // Draws a marker at the last known point if one exists; aMap must already be set by
        // initView for this to work.
        showLocationResult("");
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The selection is reset before a new search, because the old index would
                    // point into results that are about to be replaced.
                    adapter.selectIndex = -1;
                    String keyWord = editSearch.getText().toString();
                    // An empty keyword only shows a prompt; returning true still consumes the
                    // action.
                    if(TextUtils.isEmpty(keyWord)){
                        toast("请输入搜索关键词");
                        return true;
                    }

                    getViewModel().doSearchQuery(keyWord);

                    return true;
                }
                return false;
            }
        });
        // When the keyboard shows, the list gets a fixed height equal to the keyboard height with
        // weight 0, so the layout weight no longer sizes it; nothing restores this when the
        // keyboard hides.
        KeyBoardUtil.setListener(this, new KeyBoardUtil.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycleView.getLayoutParams();
                layoutParams.height = height;
                layoutParams.weight = 0;
                recycleView.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    @OnClick(R.id.img_back) public void back(View view) {
        finish();
    }

    /**
     * Backing list for the adapter, and the list that adapter.selectIndex indexes.
     */
    private List<PoiItemData> datas = new ArrayList<>();
    private PoiItemAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_select_address_in_map;
    }

    /**
     * 修改城市
     */
    @OnClick(R.id.text_city_name) public void changeCity() {
        // Request code 17 must match the check in onActivityResult.
        SelectCityActivity.start(this, 17);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that returns no Intent is ignored, whatever the request code.
        if (data == null) return;
        if (requestCode == 17 && resultCode == RESULT_OK) {
            // The chosen city is shown, stored on the view model and also used as the search
            // keyword, with the selection cleared first.
            String cityName = data.getStringExtra("CITY_NAME");
            textCityName.setText(cityName);
            getViewModel().city = cityName;
            adapter.selectIndex = -1;
            getViewModel().doSearchQuery(cityName);
        }
    }

    @OnClick(R.id.top_title_right_text) public void selectToBack(View view) {
        // -1 means nothing is selected; the NumberUtil check is applied to the index against datas
        // before datas.get uses it.
        if (adapter.selectIndex == -1) {
            toast("请选择地址");
            return;
        }
        if (!NumberUtil.checkIndexToList(adapter.selectIndex, datas)) {
            toast("请选择地址");
            return;
        }
        PoiItemData data = datas.get(adapter.selectIndex);
        // Posts the caller's tag, the item's address text and the raw PoiItem, then closes the
        // screen.
        SelectAddressMapEvent.post(tag, data.getAddress(), data.poiItem);
        finish();
    }


    @Override
    public void initView() {
        // The map is fetched from the view only once, even if initView runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
    }

    /**
     * Intent extra key for the callback tag read in onCreate.
     */
    private static final String PARAM_TAG = "PARAM_TAG";

    public static void start(Context context, String tag) {
        Intent intent = new Intent(context, SelectAddressInMapActivity.class);
        intent.putExtra(PARAM_TAG, tag);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if(mapView != null){
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if(mapView != null){
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state goes into the same bundle that onCreate later hands to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁地图
        if(mapView != null){
            mapView.onDestroy();
        }
    }


    public void showLocationResult(String address) {
        LatLng latLng = LocationUtil.lastPoint;
        // With no last located point, the map and list stay as they are.
        if (latLng == null) {
            return;
        }
        // Clears all earlier markers, then draws a red marker and moves the camera to zoom 18,
        // tilt 30 and bearing 30 on that point.
        aMap.clear();
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(
            BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        aMap.addMarker(markerOptions);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 30)));
        // Without a location result only the marker is shown; the city and the default search need
        // aMapLocation.
        if (getViewModel().aMapLocation == null) {
            return;
        }
        // The point and city are stored on the view model before the default search, and the city
        // label follows the located city.
        getViewModel().latLng = latLng;
        getViewModel().city = getViewModel().aMapLocation.getCity();
        textCityName.setText(getViewModel().city);

        // 进行默认搜索
        getViewModel().doSearchQuery(getViewModel().aMapLocation.getPoiName());
    }

    /**
     * Rebuilds the list from scratch; null results leave it empty, and the adapter is still
     * notified so stale rows disappear.
     */
    public void searchResult(List<PoiItem> results) {
        datas.clear();
        if (results != null) {
            for (PoiItem poiItem : results) {
                datas.add(new PoiItemData(poiItem));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs when the adapter reports a tapped item: a null item is ignored, otherwise the map is
     * re-centred on that POI with the same marker and camera settings as showLocationResult.
     */
    private PoiItemAdapter.SelectAreaListener selectAreaListener = new PoiItemAdapter.SelectAreaListener() {
        @Override
        public void select(PoiItemData data) {
            if (data == null) return;
            aMap.clear();
            // Converts the POI's LatLonPoint into the map's LatLng type.
            LatLng latLng = new LatLng(data.poiItem.getLatLonPoint().getLatitude(), data.poiItem.getLatLonPoint().getLongitude());
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(
                BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            aMap.addMarker(markerOptions);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 30)));

        }
    };
}
