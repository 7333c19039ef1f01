/*
 * Teacher evaluation screen: a two-page ViewPager of EvaluateFragment instances under a header
 * holding two tab titles and four score bars. Page changes, tab clicks and the initial setup each
 * call changeTabStyle to highlight one title. Page changes and a delayed setup step also hand the
 * visible fragment's RecyclerView to headListScrollView, so the header scrolling follows that
 * list. initView requests the composite scores, and getTeacherEvaluationComprehensive converts
 * each score into a progress value. setTabNumber writes an unreplied count into the first title.
 */
package com.study.daShop.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.fragment.teacher.EvaluateFragment;
import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.CustomProgressBarView;
import com.study.daShop.view.HeadListScrollView2;
import com.study.daShop.viewModel.ManageEvaluateViewModel;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ManageEvaluateActivity extends DefActivity {


    @BindView(R.id.head_scroll_view2)
    HeadListScrollView2 headListScrollView;
    @BindView(R.id.text_tab_title_class)
    TextView textTabTitleClass;
    @BindView(R.id.text_tab_title_comment)
    TextView textTabTitleComment;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.pbExperience)
    CustomProgressBarView pbExperience;
    @BindView(R.id.pbAttitude)
    CustomProgressBarView pbAttitude;
    @BindView(R.id.pbEffect)
    CustomProgressBarView pbEffect;
    @BindView(R.id.pbComprehensive)
    CustomProgressBarView pbComprehensive;

    /**
     * Index equals pager position: 0 is the first tab and 1 the second.
     */
    private List<Fragment> fragments;
    private CommontFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        fragments = new ArrayList<>();
        // The order of these additions fixes the positions used by the tab handlers and
        // onPageSelected.
        fragments.add(EvaluateFragment.newInstance(0));
        fragments.add(EvaluateFragment.newInstance(1));
        adapter = new CommontFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Looked up in the same list the adapter pages through, so the position maps
                // directly to the fragment.
                Fragment currentFragment = fragments.get(position);
                if (currentFragment instanceof EvaluateFragment){
                    headListScrollView.setRecyclerView(((EvaluateFragment)currentFragment).getRecycleView());
                }else if (currentFragment instanceof EvaluateFragment){
                    headListScrollView.setRecyclerView(((EvaluateFragment)currentFragment).getRecycleView());
                }
                // Position 0 highlights the first title; any other position highlights the second.
                if (position==0){
                    changeTabStyle(textTabTitleClass);
                }else {
                    changeTabStyle(textTabTitleComment);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first title is highlighted here, then setCurrentItem(1) below fires onPageSelected,
        // which moves the highlight to the second title.
        changeTabStyle(textTabTitleClass);
        // The current page's fragment view is created only after the pager lays it out, so reading
        // its RecyclerView is deferred by 500 ms.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The cast holds because both pages are EvaluateFragment; the page used is
                // whichever is current when the delay ends.
                headListScrollView.setRecyclerView(((EvaluateFragment)fragments.get(viewPager.getCurrentItem())).getRecycleView());
            }
        },500);

        // The screen opens on the second page.
        viewPager.setCurrentItem(1);


        getViewModel().getEvaluationComprehensive();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_manage_evaluate;
    }

    @Override
    public ManageEvaluateViewModel getViewModel() {
        return createViewModel(ManageEvaluateViewModel.class);
    }

    public static void start(Context context){
        Intent intent = new Intent(context, ManageEvaluateActivity.class);
        context.startActivity(intent);
    }

    public void getTeacherEvaluationComprehensive(EvaluationComprehensiveModel data) {
        if(data != null){

            // The score is rounded to one decimal with HALF_DOWN and multiplied by 10. The second
            // setScale rounds the double product again, so a value like 41.99999999999999 still
            // yields 42 rather than truncating to 41. Example: 4.25 becomes 4.2, then 42.
            int comprehensive = new BigDecimal(data.getComprehensive().setScale(1, RoundingMode.HALF_DOWN).doubleValue() * 10).setScale(1,RoundingMode.HALF_DOWN).intValue();
            pbComprehensive.setProgress(comprehensive);

            // Same one-decimal, times-ten conversion as the comprehensive score.
            int experience = new BigDecimal(data.getExperience().setScale(1, RoundingMode.HALF_DOWN).doubleValue() * 10).setScale(1,RoundingMode.HALF_DOWN).intValue();
            pbExperience.setProgress(experience);

            // Same conversion, applied to the attitude score.
            int attitude = new BigDecimal(data.getAttitude().setScale(1, RoundingMode.HALF_DOWN).doubleValue() * 10).setScale(1,RoundingMode.HALF_DOWN).intValue();
            pbAttitude.setProgress(attitude);

            // Same conversion, applied to the effect score.
            int effect = new BigDecimal(data.getTheEffect().setScale(1, RoundingMode.HALF_DOWN).doubleValue() * 10).setScale(1,RoundingMode.HALF_DOWN).intValue();
            pbEffect.setProgress(effect);

        }
    }

    /**
     * Both titles share this handler, and the clicked view is matched by identity against the
     * bound fields.
     */
    @OnClick({R.id.text_tab_title_class, R.id.text_tab_title_comment})
    public void clickTabAction(View v){
        if (v==textTabTitleClass){
            viewPager.setCurrentItem(0);
        }else if (v==textTabTitleComment){
            viewPager.setCurrentItem(1);
        }
        // The highlight is also set here because clicking the tab that is already current changes
        // no page, so onPageSelected does not fire.
        changeTabStyle(v);
    }

    /**
     * Any view other than the first title, including null, highlights the second title.
     */
    private void changeTabStyle(View view){
        if (view==textTabTitleClass){
            // The first colour marks the selected title and the second marks the other one.
            textTabTitleClass.setTextColor(Color.parseColor("#1A1A1A"));
            textTabTitleComment.setTextColor(Color.parseColor("#9A9A9A"));
        }else {
            textTabTitleComment.setTextColor(Color.parseColor("#1A1A1A"));
            textTabTitleClass.setTextColor(Color.parseColor("#9A9A9A"));
        }
    }

    public void setTabNumber(int unReplyCount) {
        // The count is formatted through %s, so 3 shows as "(3)"; only the first title carries a
        // count.
        textTabTitleClass.setText(String.format("未回复的差评(%s)",unReplyCount));
    }
}
