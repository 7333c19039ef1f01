/*
 * Hosts the app's bottom tab bar and keeps one fragment per tab in the content area, showing only
 * the tabs that fit the current student or teacher mode. initView wires tab clicks, asks the view
 * model for region, category and location data, picks a starting tab through changeAppTyeEvent,
 * and registers an HTTP code listener that logs the user out and opens the captcha login screen.
 * Each tab fragment is cached in a field and tagged with its class name, so the lazy getters,
 * switchFragment and hideall all find the same instance. currentFragment records what is shown;
 * its class name is saved with instance state and used by hideall after a restore.
 */
package com.study.daShop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;

import com.study.daShop.R;
import com.study.daShop.event.ChangeAppTyeEvent;
import com.study.daShop.event.ChangeCityEvent;
import com.study.daShop.event.LoginOutEvent;
import com.study.daShop.fragment.HomeTabFragment;
import com.study.daShop.fragment.HotTabFragment;
import com.study.daShop.fragment.MineTabFragment;
import com.study.daShop.fragment.SocialTabFragment;
import com.study.daShop.fragment.StudyTabFragment;
import com.study.daShop.fragment.WorkSpaceTabFragment;
import com.study.daShop.fragment.teacher.ManageTabFragment;
import com.study.daShop.fragment.teacher.TeacherOrderTabFragment;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.study.daShop.util.AppUtil;
import com.study.daShop.util.HttpCacheDataUtil;
import com.study.daShop.view.HomeTabView;
import com.study.daShop.viewModel.MainActivityViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpCodeListener;
import com.solvitor.commonlib.http.HttpCodeResultManager;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.ClickUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also the click listener for every bound tab view; the EventBus subscribers below react to mode
 * and city changes.
 */
public class MainActivity extends DefActivity implements View.OnClickListener {
    /**
     * Set by switchFragment or restored from saved state; onClick compares it by identity to skip
     * switching to the fragment already shown.
     */
    private Fragment             currentFragment;             //当前fragment
    private StudyTabFragment     studyTabFragment;            //课程表
    private HomeTabFragment      homeTabFragment;             //首页
    private SocialTabFragment    socialTabFragment;           //社区
    private HotTabFragment       hotTabFragment;              //热门
    private MineTabFragment      mineTabFragment;             //我的
    private ManageTabFragment    manageTabFragment;           //工作管理
    private TeacherOrderTabFragment teacherOrderTabFragment;  //老师课程
    private WorkSpaceTabFragment workSpaceTabFragment;

    @Override
    public MainActivityViewModel getViewModel() {
        return createViewModel(MainActivityViewModel.class);
    }

    /**
     * Shows a tab when its type is TYPE_DEF, or TYPE_STU in student mode, or TYPE_TEACHER in
     * teacher mode, and sets it GONE otherwise; for example in teacher mode a TYPE_STU tab
     * disappears. It changes visibility only, not the selected style or the shown fragment.
     */
    private void handlerTabType() {
        for (HomeTabView tabView : tabViews) {
            int type = tabView.getSelectTabType();
            LogUtil.v(" 首页type: " + type);
            if (type == HomeTabView.TYPE_DEF) {
                tabView.setVisibility(View.VISIBLE);
            } else if (AppUtil.get().isStuType() &&
                    type == HomeTabView.TYPE_STU) {
                tabView.setVisibility(View.VISIBLE);
            } else if (AppUtil.get().isTeacherType() &&
                    type == HomeTabView.TYPE_TEACHER) {
                tabView.setVisibility(View.VISIBLE);
            } else {
                tabView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * changeTabStyle and handlerTabType iterate over exactly these seven views, in this order.
     */
    @BindViews({R.id.tab_1,
            R.id.tab_2,
            R.id.tab_4,
            R.id.tab_5,
            R.id.tab_study,
            R.id.tab_order,
            R.id.tab_work_space
    })
    public HomeTabView[] tabViews;
    /**
     * Kept so onDestroy removes the same instance that initView added to the shared manager.
     */
    private HttpCodeListener httpCodeListener;

    @Override
    public void initView() {

        // Every bound tab routes to onClick, which dispatches on the view id.
        for (HomeTabView tabView : tabViews) {
            tabView.setOnClickListener(this);
        }
        getViewModel().getRegionList();
        // Called with null because the method ignores its argument; it sets tab visibility and
        // shows the home or teacher order tab for the current mode.
        changeAppTyeEvent(null);

        startLocation();

        // Acts only on codes AppUserUtil.isLoginOutCode accepts: clears the login, forces student
        // mode and posts ChangeAppTyeEvent and LoginOutEvent, so this activity's own subscriber
        // resets the tabs too.
        HttpCodeResultManager.getInstance()
                .addListener(
                        httpCodeListener = new HttpCodeListener() {
                            @Override
                            public void httpCodeCallBack(int code) {
                                if (AppUserUtil.isLoginOutCode(code)) {
                                    LogUtil.v("没有登录，请登录");
                                    AppUserUtil.getInstance().loginOut();
                                    AppUtil.get().changeStuType();
                                    ChangeAppTyeEvent.post();
                                    LoginOutEvent.post();

                                    // The logout steps above run for every such code, but the
                                    // "toLogin" key with a 1000 ms window lets several failures
                                    // close together open the login screen once.
                                    if (!ClickUtil.canClick("toLogin", 1000)) {
                                        return;
                                    }
                                    // No login screen is opened when no top activity is tracked or
                                    // when the top one already is CaptchaLoginActivity.
                                    Activity activity = BackStackManager.getInstance().getTopActivity();
                                    if (activity == null)
                                        return;
                                    //用户信息获取失败 就去登录呗
                                    if (activity instanceof CaptchaLoginActivity)
                                        return;
                                    // Starts from this activity's context even when another
                                    // activity is on top.
                                    CaptchaLoginActivity.start(MainActivity.this.activity);
                                }

                            }
                        }
                );
        getViewModel().getCategoryTree();
        getViewModel().getAllRegion();

        HttpCacheDataUtil.getSelf().initCache(this);

    }

    public void startLocation() {
        getViewModel()
                .startLocation();
    }

    /**
     * Selects the bound tab whose id equals id and unselects every other; an id matching none of
     * the bound views leaves all of them unselected.
     */
    private void changeTabStyle(int id) {
        for (int i = 0; i < tabViews.length; i++) {
            if (id == tabViews[i].getId()) {
                tabViews[i].changeStyle(true);
            } else {
                tabViews[i].changeStyle(false);
            }
        }
    }

    /**
     * Ignores null. The class name tag is what the getters and hideall look up later.
     * setUserVisibleHint is set by hand because hide and show alone do not change it.
     */
    private void switchFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        String tag = fragment.getClass()
                .getName();
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        /***********隐藏当前Fragment**********/
        if (currentFragment != null && currentFragment != fragment) {
            // Hiding instead of removing keeps the old fragment's views and state for when its tab
            // is chosen again.
            currentFragment.setUserVisibleHint(false);
            ft.hide(currentFragment);
        }
        fragment.setUserVisibleHint(true);
        // The current fragment may still wait for its add to run (two switches in one frame): it
        // is shown, not added twice.
        if (fragment.isAdded() || fragment == currentFragment) {
            ft.show(fragment);
        } else {
            ft.add(R.id.activity_main_content, fragment, tag);
        }
        // Unlike commit, this does not throw when state was already saved, for example when an
        // event arrives in the background; such a change may then be missing after a restore. The
        // commit runs later, which is why currentFragment can point to a fragment not yet added.
        ft.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each case switches only when the target differs from currentFragment, but always
        // restyles the tabs, so tapping the current tab is harmless.
        switch (v.getId()) {
            case R.id.tab_1:
                if (currentFragment != getHomeTabFragment()) {
                    switchFragment(getHomeTabFragment());
                }
                changeTabStyle(R.id.tab_1);
                break;
            case R.id.tab_2:
                if (currentFragment != getManageTabFragment()) {
                    switchFragment(getManageTabFragment());
                }
                changeTabStyle(R.id.tab_2);
                break;
            case R.id.tab_3:
                if (currentFragment != getSocialTabFragment()) {
                    switchFragment(getSocialTabFragment());
                }
                changeTabStyle(R.id.tab_3);
                break;
            case R.id.tab_4:
                if (currentFragment != getHotTabFragment()) {
                    switchFragment(getHotTabFragment());
                }
                changeTabStyle(R.id.tab_4);
                break;
            case R.id.tab_5:
                if (currentFragment != getMineTabFragment()) {
                    switchFragment(getMineTabFragment());
                }
                changeTabStyle(R.id.tab_5);
                break;
            case R.id.tab_order:
                if (currentFragment != getTeacherOrderTabFragment()) {
                    switchFragment(getTeacherOrderTabFragment());
                }
                changeTabStyle(R.id.tab_order);
                break;
            case R.id.tab_study:
                // Without a login the tab is neither switched nor restyled; the login screen opens
                // instead.
                if (!AppUserUtil.isLogin()) {
                    CaptchaLoginActivity.start(getActivity());
                    return;
                }
                if (currentFragment != getStudyTabFragment()) {
                    switchFragment(getStudyTabFragment());
                    // Refreshes only when switching to the tab, not on a repeated tap of the
                    // selected one.
                    getStudyTabFragment().refreshData();
                }
                changeTabStyle(R.id.tab_study);
                break;
            case R.id.tab_work_space:
                if (currentFragment != getWorkSpaceTabFragment()) {
                    switchFragment(getWorkSpaceTabFragment());
                    getWorkSpaceTabFragment().refreshData();
                }
                changeTabStyle(R.id.tab_work_space);
                break;
        }
    }

    /**
     * Key for the saved class name of currentFragment, which is also that fragment's tag.
     */
    public static final String OLDTAG = "oldtag";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is written when no fragment is shown, so a restore then leaves currentFragment
        // null.
        if (currentFragment != null) {
            outState.putString(OLDTAG, currentFragment.getClass()
                    .getName());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState.getString(OLDTAG) != null) {
            // By this point the FragmentManager has re-created the fragments, so the lookup by tag
            // finds the restored instance.
            currentFragment = getFragmentByTag(savedInstanceState.getString(OLDTAG));

        } else {
            System.out.println("fragment:恢复数据失败1");
        }
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after super so the restored fragments and views exist before they are hidden.
        hideall();
    }

    /**
     * Function:隐藏所有fragement，只显示当前的fragment
     */
    public void hideall() {
        // Rebinds each cached field to the restored instance found by its tag, so the getters
        // reuse it instead of adding a duplicate, hides it, then shows the one tagged like
        // currentFragment, all in one transaction.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Fragment fragment = null;
        if ((fragment = getFragmentByTag(HomeTabFragment.class.getName())) != null) {
            homeTabFragment = (HomeTabFragment) fragment;
            fragmentTransaction.hide(fragment);
        }
        if ((fragment = getFragmentByTag(ManageTabFragment.class.getName())) != null) {
            manageTabFragment = (ManageTabFragment) fragment;
            fragmentTransaction.hide(fragment);
        }
        if ((fragment = getFragmentByTag(StudyTabFragment.class.getName())) != null) {
            studyTabFragment = (StudyTabFragment) fragment;
            fragmentTransaction.hide(fragment);
        }

        if ((fragment = getFragmentByTag(SocialTabFragment.class.getName())) != null) {
            socialTabFragment = (SocialTabFragment) fragment;
            fragmentTransaction.hide(fragment);
        }
        if ((fragment = getFragmentByTag(HotTabFragment.class.getName())) != null) {
            hotTabFragment = (HotTabFragment) fragment;
            fragmentTransaction.hide(fragment);
        }
        if ((fragment = getFragmentByTag(MineTabFragment.class.getName())) != null) {
            mineTabFragment = (MineTabFragment) fragment;
            fragmentTransaction.hide(fragment);
        }
        if ((fragment = getFragmentByTag(TeacherOrderTabFragment.class.getName())) != null) {
            teacherOrderTabFragment = (TeacherOrderTabFragment) fragment;
            fragmentTransaction.hide(fragment);
        }
        if ((fragment = getFragmentByTag(WorkSpaceTabFragment.class.getName())) != null) {
            workSpaceTabFragment = (WorkSpaceTabFragment) fragment;
            fragmentTransaction.hide(fragment);
        }
        // Shown in the same transaction as the hides, so the restored screen ends with only this
        // fragment visible.
        if (currentFragment != null) {
            // 根据tag拿到当前的fragment
            Fragment fragmenFind = fm.findFragmentByTag(currentFragment.getClass()
                    .getName());
            // 显示当前的Fragment
            fragmentTransaction.show(fragmenFind);
        }
        // Plain commit, run from onRestoreInstanceState before any state is saved again.
        fragmentTransaction.commit();
    }

    public Fragment getFragmentByTag(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentByTag(tag);
    }

    /**
     * Lookup order: cached field, then a fragment the FragmentManager holds under the class name
     * tag, else a new instance that switchFragment adds later. Later calls return the same object,
     * which keeps the identity checks in onClick true.
     */
    public HomeTabFragment getHomeTabFragment() {
        if (homeTabFragment != null) {
            return homeTabFragment;
        }
        if (getFragmentByTag(HomeTabFragment.class.getName()) == null) {
            homeTabFragment = new HomeTabFragment();
        } else {
            homeTabFragment = (HomeTabFragment) getFragmentByTag(HomeTabFragment.class.getName());
        }
        return homeTabFragment;
    }

    /**
     * Same lookup order as getHomeTabFragment; the remaining getters follow it too.
     */
    public HotTabFragment getHotTabFragment() {
        if (hotTabFragment != null) {
            return hotTabFragment;
        }
        if (getFragmentByTag(HotTabFragment.class.getName()) == null) {
            hotTabFragment = new HotTabFragment();
        } else {
            hotTabFragment = (HotTabFragment) getFragmentByTag(HotTabFragment.class.getName());
        }
        return hotTabFragment;
    }

    public SocialTabFragment getSocialTabFragment() {
        if (socialTabFragment != null) {
            return socialTabFragment;
        }
        if (getFragmentByTag(SocialTabFragment.class.getName()) == null) {
            socialTabFragment = new SocialTabFragment();
        } else {
            socialTabFragment = (SocialTabFragment) getFragmentByTag(SocialTabFragment.class.getName());
        }
        return socialTabFragment;
    }

    /**
     * The instance returned here also receives refreshData when onClick switches to the study tab.
     */
    public StudyTabFragment getStudyTabFragment() {
        if (studyTabFragment != null) {
            return studyTabFragment;
        }
        if (getFragmentByTag(StudyTabFragment.class.getName()) == null) {
            studyTabFragment = new StudyTabFragment();
        } else {
            studyTabFragment = (StudyTabFragment) getFragmentByTag(StudyTabFragment.class.getName());
        }
        return studyTabFragment;
    }

    public TeacherOrderTabFragment getTeacherOrderTabFragment() {
        if (teacherOrderTabFragment != null) {
            return teacherOrderTabFragment;
        }
        if (getFragmentByTag(TeacherOrderTabFragment.class.getName()) == null) {
            teacherOrderTabFragment = new TeacherOrderTabFragment();
        } else {
            teacherOrderTabFragment = (TeacherOrderTabFragment) getFragmentByTag(TeacherOrderTabFragment.class.getName());
        }
        return teacherOrderTabFragment;
    }

    public ManageTabFragment getManageTabFragment() {
        if (manageTabFragment != null) {
            return manageTabFragment;
        }
        if (getFragmentByTag(ManageTabFragment.class.getName()) == null) {
            manageTabFragment = new ManageTabFragment();
        } else {
            manageTabFragment = (ManageTabFragment) getFragmentByTag(ManageTabFragment.class.getName());
        }
        return manageTabFragment;
    }

    public MineTabFragment getMineTabFragment() {
        if (mineTabFragment != null) {
            return mineTabFragment;
        }
        if (getFragmentByTag(MineTabFragment.class.getName()) == null) {
            mineTabFragment = new MineTabFragment();
        } else {
            mineTabFragment = (MineTabFragment) getFragmentByTag(MineTabFragment.class.getName());
        }
        return mineTabFragment;
    }

    /**
     * The instance returned here also receives refreshData when onClick switches to the work space
     * tab.
     */
    public WorkSpaceTabFragment getWorkSpaceTabFragment() {
        if (workSpaceTabFragment != null) {
            return workSpaceTabFragment;
        }
        if (getFragmentByTag(WorkSpaceTabFragment.class.getName()) == null) {
            workSpaceTabFragment = new WorkSpaceTabFragment();
        } else {
            workSpaceTabFragment = (WorkSpaceTabFragment) getFragmentByTag(WorkSpaceTabFragment.class.getName());
        }
        return workSpaceTabFragment;
    }

    /**
     * Posted whenever the mode changes, for example by the logout listener, and called directly
     * from initView. Student mode shows the home tab; any other mode shows the teacher order tab,
     * each with its tab style.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAppTyeEvent(ChangeAppTyeEvent event) {
        handlerTabType();
        if (AppUtil.get().isStuType()) {
            // The getter is used here, so a fragment restored but not yet re-bound by hideall is
            // reused.
            if (homeTabFragment == null) {
                homeTabFragment = getHomeTabFragment();
            }
            switchFragment(homeTabFragment);
            changeTabStyle(R.id.tab_1);
        } else {
            if (teacherOrderTabFragment == null) {
                teacherOrderTabFragment = getTeacherOrderTabFragment();
            }
            switchFragment(teacherOrderTabFragment);
            changeTabStyle(R.id.tab_order);
        }
    }

    /**
     * Hands the selected city to the view model to load that area's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCityEven(ChangeCityEvent changeCityEvent) {
        getViewModel()
                .getWebAreaData(changeCityEvent.city);
    }

    /**
     * Plain explicit intent with no flags, so the caller's back stack is left as it is.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Time of the last back press that showed the hint; it starts at 0, so the first press always
     * shows it.
     */
    private long exitTime;

    @Override
    protected void onDestroy() {
        // Removed here so the shared manager no longer calls back into this destroyed activity.
        HttpCodeResultManager.getInstance().removeListener(httpCodeListener);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit: a press at 10000 ms shows the hint, one at 11500
        // ms (1500 ≤ 2000) exits, while one at 12500 ms would show the hint again and restart the
        // window. super is not called for the back key in either case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast("再按一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

}
