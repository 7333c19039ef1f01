/*
 * Shows a three-column area picker (province, city, district) built from the cached area list, and
 * reports the chosen area's id and name to a listener before hiding. refreshData rebuilds all
 * three backing lists from the column selections and puts a synthetic row first in each: 不限 with
 * id -1 in the first column, 全省 with the province's id in the second, and 全市 with the city's id in
 * the third. Because of that leading row, callers subtract one from an adapter's select index to
 * get an index into the cached children. The adapters wrap the same list objects that refreshData
 * clears and refills, so notifyDataSetChanged is enough to redraw them.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.SearchSelectAreaAdapter;
import com.study.daShop.httpdata.model.AreaModel;
import com.study.daShop.util.HttpCacheDataUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaView extends BaseSelectAnimView {
    private Context context;

    private RecyclerView list1;
    private RecyclerView list2;
    private RecyclerView list3;

    private OnSelectAreaListener onSelectAreaListener;
    private SearchSelectAreaAdapter adapter1;
    private SearchSelectAreaAdapter adapter2;
    private SearchSelectAreaAdapter adapter3;
    /**
     * Backing lists shared with the adapters; they are cleared and refilled in place and never
     * reassigned, or the adapters would keep showing the old list objects.
     */
    private List<AreaModel> dataList1 = new ArrayList<>();
    private List<AreaModel> dataList2 = new ArrayList<>();
    private List<AreaModel> dataList3 = new ArrayList<>();


    public SelectAreaView(Context context) {
        super(context);
        init(context);
    }

    public SelectAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_select_area, this);

        layoutContent = findViewById(R.id.layout_content);
        viewOther = findViewById(R.id.view_other);
        list1 = findViewById(R.id.list1);
        list2 = findViewById(R.id.list2);
        list3 = findViewById(R.id.list3);

        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        list3.setLayoutManager(new LinearLayoutManager(getContext()));

        // Runs before the adapters exist; refreshData skips its notify calls while the adapters
        // are null, and leaves the lists empty if the area cache has nothing yet.
        refreshData(-1, -1, -1);
        adapter1 = new SearchSelectAreaAdapter(dataList1);
        adapter2 = new SearchSelectAreaAdapter(dataList2);
        adapter3 = new SearchSelectAreaAdapter(dataList3);
        list1.setAdapter(adapter1);
        list2.setAdapter(adapter2);
        list3.setAdapter(adapter3);

        adapter1.setOnItemClickListener(position -> {
            // Read before refreshData, which clears and refills dataList1.
            AreaModel model = dataList1.get(position);

            // Picking a province resets the city and district selections so the lower columns
            // restart from their first entries.
            adapter2.setSelectIndex(-1);
            adapter3.setSelectIndex(-1);
            // With row 3 selected in the first column, the province index is 2; the cleared city
            // index of -1 becomes -2 and is raised to 0 inside refreshData, so the first city's
            // districts appear.
            refreshData(adapter1.getSelectIndex() - 1, adapter2.getSelectIndex() - 1, adapter3.getSelectIndex());
            // Row 0 is 不限 and reports id -1, then closes; any other province row only refreshes
            // columns two and three.
            if (onSelectAreaListener != null && position == 0) {
                onSelectAreaListener.onSelectArea(model.getId(), model.getName());
                hide();
            }
        });
        adapter2.setOnItemClickListener(position -> {
            adapter3.setSelectIndex(-1);
            AreaModel model = dataList2.get(position);
            // Row 0 is the 全省 entry, which reports the province's own id; other city rows keep the
            // panel open and refresh the district column.
            if (onSelectAreaListener != null && position == 0) {
                onSelectAreaListener.onSelectArea(model.getId(), model.getName());
                hide();
            }
            refreshData(adapter1.getSelectIndex() - 1, adapter2.getSelectIndex() - 1, adapter3.getSelectIndex());
        });
        adapter3.setOnItemClickListener(position -> {
            // Every district row, including the leading 全市 entry that carries the city's id, ends
            // the selection.
            AreaModel model = dataList3.get(position);
            //确定显示
            if (onSelectAreaListener != null) {
                onSelectAreaListener.onSelectArea(model.getId(), model.getName());
            }
            hide();
            refreshData(adapter1.getSelectIndex() - 1, adapter2.getSelectIndex() - 1, adapter3.getSelectIndex());
        });

        viewOther.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public void setOnSelectAreaListener(OnSelectAreaListener onSelectAreaListener) {
        this.onSelectAreaListener = onSelectAreaListener;
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        // The cache may have been empty at construction, making refreshData return early, so the
        // load is retried here to avoid showing a blank panel.
        if (dataList1 == null || dataList1.isEmpty()) {
            refreshData(-1, -1, -1);
        }
    }

    /**
     * 刷新数据列表
     *
     * @param position1
     * @param position2
     * @param position3
     */
    private void refreshData(int position1, int position2, int position3) {
        List<AreaModel> province_list = HttpCacheDataUtil.getSelf().getAreaList();
        if (province_list == null || province_list.isEmpty()) {
            return;
        }
        //不限
        AreaModel model = new AreaModel();
        model.setName("不限");
        model.setId(-1L);
        dataList1.clear();
        dataList1.add(model);
        dataList1.addAll(province_list);
        if (dataList1.size() == 0) return;
        AreaModel province = null;
        // When checkIndexToList does not accept position1, the first province is used, so the
        // lower columns still have a parent to list.
        if (NumberUtil.checkIndexToList(position1, province_list)) {
            province = province_list.get(position1);
        } else {
            province = province_list.get(0);
        }
        //全省
        AreaModel province1 = new AreaModel();
        province1.setName("全省");
        province1.setId(province.getId());
        dataList2.clear();
        dataList2.add(province1);
        dataList2.addAll(province.getChildren());

        // A city index of -1 (the 全省 row) or -2 (no city chosen) is raised to 0, so the first
        // city's districts are listed.
        if (position2 < 0) {
            position2 = 0;
        }
        AreaModel city = null;
        // When the index is not accepted, for example for a province without cities, the 全省 entry
        // stands in as the parent of the district column.
        if (NumberUtil.checkIndexToList(position2, province.getChildren())) {
            city = province.getChildren().get(position2);
        } else {
            city = province1;
        }
        //全市
        AreaModel district = new AreaModel();
        district.setName("全市");
        district.setId(city.getId());
        dataList3.clear();
        dataList3.add(district);
        dataList3.addAll(city.getChildren());
        if (adapter1 != null)
            adapter1.notifyDataSetChanged();
        if (adapter2 != null)
            adapter2.notifyDataSetChanged();
        if (adapter3 != null)
            adapter3.notifyDataSetChanged();
    }

    public interface OnSelectAreaListener {
        /**
         * areaId is -1 when 不限 was picked; otherwise it is the id of a province, city or district.
         */
        void onSelectArea(Long areaId, String areaName);
    }
}
