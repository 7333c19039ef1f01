/*
 * Order search screen: the back icon closes it, and the search text swaps a default tip for a
 * result list. Each search puts a new TeacherOrderChildFragment built from the typed text into
 * flContainer. Clicks reach onViewClicked through the generated binder.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.fragment.teacher.TeacherOrderChildFragment;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.StatusHeightUtil;

public class SearchOrderActivity extends DefActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvDefaultTip)
    TextView tvDefaultTip;
    @BindView(R.id.flContainer)
    FrameLayout flContainer;

    @Override
    public int getLayout() {
        return R.layout.activity_search_order;
    }

    @Override
    public void initView() {
        // Adjusts the status bar area through StatusHeightUtil, using the root layout and the
        // status bar view's id.
        StatusHeightUtil.changeStatusHeight(findViewById(R.id.rlRoot), R.id.status_bar_view);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SearchOrderActivity.class));
    }

    @OnClick({R.id.ivBack, R.id.tvSearch})
    public void onViewClicked(View view) {
        // Dispatches on the view id, because both the back icon and the search text are bound to
        // this one method.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSearch:
                // Hides the tip and shows the container on every search, including the first.
                tvDefaultTip.setVisibility(View.GONE);
                flContainer.setVisibility(View.VISIBLE);
                // The text is passed as typed; an empty field still runs a search.
                String text = etContent.getText().toString();
                // Each search replaces the earlier result fragment in the container.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.flContainer, TeacherOrderChildFragment.newInstance(5, text, true))
                        .commit();
                break;
        }
    }

}
