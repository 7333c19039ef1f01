/*
 * A three-column cascading category picker filled from the category tree cached by
 * HttpCacheDataUtil. Every tap in a column calls refreshData with the adapters' current indexes,
 * which rebuilds all three lists so that each column shows the children of the node chosen in the
 * column before it. Picking in the third column, or tapping outside the content, hides the view
 * and reports the deepest validly selected node to the listener. The three data lists are shared
 * with their adapters, so they are refilled in place and the adapters are then notified.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.SearchSelectTypeAdapter;
import com.study.daShop.adapter.data.CourseTypeModel;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.study.daShop.util.HttpCacheDataUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分类（三级）
 */
public class SelectTypeView extends BaseSelectAnimView {

    private RecyclerView list1, list2, list3;
    private SearchSelectTypeAdapter adapter1, adapter2, adapter3;
    /**
     * The adapters keep these exact list objects, so refreshData only clears and refills them;
     * assigning new lists would leave the adapters showing stale data.
     */
    private List<CourseTypeModel> data1 = new ArrayList<>(),
            data2 = new ArrayList<>(),
            data3 = new ArrayList<>();
    private Context context;

    public SelectTypeView(Context context) {
        super(context);
        init(context);
    }

    public SelectTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private SelectTypeListener selectTypeListener;

    public interface SelectTypeListener {
        void selectTypeListener(CategoryTreeModel model);
    }

    private void init(Context context) {
        this.context = context;
        //实例化layoutView
        View layoutView = LayoutInflater.from(context).inflate(R.layout.view_select_type, this);
        layoutContent = layoutView.findViewById(R.id.layout_content);
        viewOther = layoutView.findViewById(R.id.view_other);

        list1 = layoutView.findViewById(R.id.list_1);
        list2 = layoutView.findViewById(R.id.list_2);
        list3 = layoutView.findViewById(R.id.list_3);
        // This runs before the adapters exist, which is why refreshData checks each adapter for
        // null; if the cache is empty at this point, the lists stay empty until beforeShow tries
        // again.
        refreshData(-1, -1, -1);
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        list3.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter1 = new SearchSelectTypeAdapter(data1);
        adapter2 = new SearchSelectTypeAdapter(data2);
        adapter3 = new SearchSelectTypeAdapter(data3);
        adapter1.setOnItemClickListener(new SearchSelectTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A new first-level choice resets both lower indexes to -1, so refreshData builds
                // the third column from the first child of the new second level.
                adapter2.setSelectIndex(-1);
                adapter3.setSelectIndex(-1);
                refreshData(adapter1.getSelectIndex(), adapter2.getSelectIndex(), adapter3.getSelectIndex());
            }
        });
        adapter2.setOnItemClickListener(new SearchSelectTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                adapter3.setSelectIndex(-1);
                refreshData(adapter1.getSelectIndex(), adapter2.getSelectIndex(), adapter3.getSelectIndex());
            }
        });
        adapter3.setOnItemClickListener(new SearchSelectTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                refreshData(adapter1.getSelectIndex(), adapter2.getSelectIndex(), adapter3.getSelectIndex());
                // A third-level pick finishes the selection by running the outside-area handler,
                // which hides the view and reports the result.
                viewOther.performClick();
            }
        });
        list1.setAdapter(adapter1);
        list2.setAdapter(adapter2);
        list3.setAdapter(adapter3);
        viewOther.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The columns are checked from shallow to deep, and each valid index overwrites
                // selectM, so the deepest valid selection wins; for example, indexes 2, 0 and -1
                // report item 0 of data2, while all -1 reports nothing.
                hide();
                CourseTypeModel selectM = null;
                if (NumberUtil.checkIndexToList(adapter1.getSelectIndex(), data1))
                    selectM = data1.get(adapter1.getSelectIndex());
                if (NumberUtil.checkIndexToList(adapter2.getSelectIndex(), data2))
                    selectM = data2.get(adapter2.getSelectIndex());
                if (NumberUtil.checkIndexToList(adapter3.getSelectIndex(), data3))
                    selectM = data3.get(adapter3.getSelectIndex());
                if (selectM == null)
                    return;
                if (selectTypeListener != null)
                    selectTypeListener.selectTypeListener(selectM.getBean());
            }
        });
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        // An empty first column means the last refresh found no cached tree, so loading is retried
        // each time the view is about to show.
        if (data1 == null || data1.isEmpty()) {
            refreshData(-1, -1, -1);
        }
    }

    public void setSelectTypeListener(SelectTypeListener selectTypeListener) {
        this.selectTypeListener = selectTypeListener;
    }

    /**
     * An out-of-range index such as -1 falls back to entry 0 only when choosing which node's
     * children fill the next column; the adapter's own index stays unchanged. For example, (1, -1,
     * -1) fills column 2 with the children of top-level item 1 and column 3 with the children of
     * that item's first child.
     */
    private void refreshData(int index1, int index2, int index3) {
        List<CategoryTreeModel> categoryOptionsItems = HttpCacheDataUtil.getSelf().getCategoryOptionsItems();
        // With no cached tree, the method returns before clearing, so the lists keep whatever they
        // held before.
        if (categoryOptionsItems == null || categoryOptionsItems.isEmpty())
            return;
        data1.clear();
        data2.clear();
        data3.clear();
        for (CategoryTreeModel oneM : categoryOptionsItems) {
            data1.add(new CourseTypeModel(oneM, oneM.getCategoryName(), oneM.getId()));
        }
        CategoryTreeModel levelOneM;
        // data1 cannot be empty here because the cached list was non-empty, so the get(0) fallback
        // always has an entry.
        if (NumberUtil.checkIndexToList(index1, data1))
            levelOneM = data1.get(index1).getBean();
        else
            levelOneM = data1.get(0).getBean();
        // A null node or a null child list leaves data2 empty, and the block below then also
        // leaves data3 empty.
        if (levelOneM != null && levelOneM.getSubCategoryRsps() != null)
        for (CategoryTreeModel twoM : levelOneM.getSubCategoryRsps()) {
            data2.add(new CourseTypeModel(twoM, twoM.getCategoryName(), twoM.getId()));
        }
        // 二级分类可能为空或没有下级分类
        if (!data2.isEmpty()) {
            CategoryTreeModel levelTwoM;
            if (NumberUtil.checkIndexToList(index2, data2))
                levelTwoM = data2.get(index2).getBean();
            else
                levelTwoM = data2.get(0).getBean();
            if (levelTwoM != null && levelTwoM.getSubCategoryRsps() != null) {
                for (CategoryTreeModel threeM : levelTwoM.getSubCategoryRsps()) {
                    data3.add(new CourseTypeModel(threeM, threeM.getCategoryName(), threeM.getId()));
                }
            }
        }
        // The adapters are still null during the first call, made from init.
        if (adapter1 != null)
            adapter1.notifyDataSetChanged();
        if (adapter2 != null)
            adapter2.notifyDataSetChanged();
        if (adapter3 != null)
            adapter3.notifyDataSetChanged();
    }
}
