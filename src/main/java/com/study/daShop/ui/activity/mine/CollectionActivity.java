/*
 * Hosts one CollectCourseFragment and adds an edit mode for removing saved courses in bulk. The
 * title's right text toggles editing, and each toggle resets the select-all state both here and in
 * the fragment's adapter. Deleting sends the adapter's selected ids to the view model, and
 * cancelCollectSuccess leaves edit mode and asks the fragment to reload.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.fragment.mine.CollectCourseFragment;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.CollectionViewModel;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的收藏：收藏的课程，编辑模式下可全选、批量取消收藏
 */
public class CollectionActivity extends DefActivity {

    @BindView(R.id.top_title_view)
    TopTitleView topTitleView;
    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @BindView(R.id.tvSelectAll)
    TextView tvSelectAll;

    private CollectCourseFragment collectCourseFragment;
    /**
     * Whether the selectors and bottom bar are shown; flipped by the title's right text.
     */
    private boolean editing;
    /**
     * Mirrors tvSelectAll's selected state; the fragment's listener also sets it, so it follows
     * item-by-item selection as well.
     */
    private boolean selectAll;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CollectionActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public CollectionViewModel getViewModel() {
        return createViewModel(CollectionViewModel.class);
    }

    @Override
    public void initView() {
        collectCourseFragment = CollectCourseFragment.newInstance(0);
        // The commit runs asynchronously, and the fragment's adapter is only reached from later
        // taps.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, collectCourseFragment).commit();
        collectCourseFragment.setOnItemSelectListener(isSelect -> {
            selectAll = isSelect;
            tvSelectAll.setSelected(isSelect);
        });
        topTitleView.setRightText("编辑");
        topTitleView.getTopTitleRightText().setOnClickListener(v -> setEditing(!editing));
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        topTitleView.setRightText(editing ? "完成" : "编辑");
        layoutBottom.setVisibility(editing ? View.VISIBLE : View.GONE);
        // Entering or leaving edit mode always starts with nothing selected.
        selectAll = false;
        tvSelectAll.setSelected(false);
        collectCourseFragment.getAdapter().setSelectAll(false);
        collectCourseFragment.getAdapter().setShowSelector(editing);
    }

    @OnClick(R.id.tvSelectAll)
    public void clickSelectAll() {
        selectAll = !selectAll;
        tvSelectAll.setSelected(selectAll);
        collectCourseFragment.getAdapter().setSelectAll(selectAll);
    }

    @OnClick(R.id.tvDelete)
    public void clickDelete() {
        List<String> ids = collectCourseFragment.getAdapter().getSelectIds();
        // An empty selection shows a hint instead of calling the view model.
        if (ids == null || ids.isEmpty()) {
            toast("请选择要取消收藏的课程");
            return;
        }
        // A new list is built from the ids, so later changes to the adapter's selection don't
        // alter the request.
        getViewModel().cancelCollect(new ArrayList<>(ids));
    }

    public void cancelCollectSuccess() {
        toast("已取消收藏");
        setEditing(false);
        collectCourseFragment.getCollectCourseOrPosterData(1);
    }
}
