/*
 * Drives the 我的 tab: a scrolling profile page whose title bar fades in with scroll, whose sections
 * switch between a teacher layout and a student layout, and whose entries open other screens or
 * dialogs. onResume asks MineTabViewModel for user info when logged in, for both contact sets, and
 * for students also for custom-course and order-count data; the public methods named after each
 * request take its data and fill the views, or the contact fields that the contact dialog later
 * reads. Login and logout arrive as EventBus events on the main thread, so the fragment registers
 * in initView and unregisters in onDestroy. Every click bound to onViewClicked first sends a
 * logged-out user to captcha login; About Us is bound separately and works without login.
 */
package com.study.daShop.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.LoginInEvent;
import com.study.daShop.event.LoginOutEvent;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.AppVersionModel;
import com.study.daShop.httpdata.model.ContactModel;
import com.study.daShop.httpdata.model.CustomCourseModel;
import com.study.daShop.httpdata.model.LocationModel;
import com.study.daShop.httpdata.model.LoginInfoModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.StudentOrderStatusCountModel;
import com.study.daShop.httpdata.model.UserInfoModel;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.study.daShop.ui.activity.mine.AboutUsActivity;
import com.study.daShop.ui.activity.mine.AfterSaleActivity;
import com.study.daShop.ui.activity.mine.AuthenticationActivity;
import com.study.daShop.ui.activity.mine.CollectionActivity;
import com.study.daShop.ui.activity.mine.CustomStudentCourseActivity;
import com.study.daShop.ui.activity.mine.FeedbackActivity;
import com.study.daShop.ui.activity.mine.PersonalInfoActivity;
import com.study.daShop.ui.activity.mine.SettingActivity;
import com.study.daShop.ui.activity.mine.StudentOrderActivity;
import com.study.daShop.ui.activity.mine.SwitchIdentityActivity;
import com.study.daShop.ui.activity.mine.WalletActivity;
import com.study.daShop.util.AppUtil;
import com.study.daShop.util.IntentUtil;
import com.study.daShop.util.StatusHeightUtil;
import com.study.daShop.viewModel.MineTabViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.study.daShop.widget.dialog.CustomerServiceOrBusinessDialog;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页我的tab
 */
public class MineTabFragment extends BaseFragment {

    @BindView(R.id.tvSwitchIdentity)
    TextView tvSwitchIdentity;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    /**
     * Title bar over the scroll content: it is gone at the very top and fades in as the content
     * scrolls.
     */
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.svContent)
    NestedScrollView svContent;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.rbTeacherLevel)
    RatingBar rbTeacherLevel;
    @BindView(R.id.rbStudentLevel)
    RatingBar rbStudentLevel;
    @BindView(R.id.tvConcernCount)
    TextView tvConcernCount;
    @BindView(R.id.tvFansCount)
    TextView tvFansCount;
    @BindView(R.id.tvPostCount)
    TextView tvPostCount;
    @BindView(R.id.tvCreditHour)
    TextView tvCreditHour;
    @BindView(R.id.layout_user_bg)
    View layoutUserBg;
    @BindView(R.id.tvWaitPay)
    TextView tvWaitPay;
    @BindView(R.id.tvWaitReceiving)
    TextView tvWaitReceiving;
    @BindView(R.id.tvConsulting)
    TextView tvConsulting;
    @BindView(R.id.tvEndClassNum)
    TextView tvEndClassNum;
    @BindView(R.id.tvWaitEvaluate)
    TextView tvWaitEvaluate;
    @BindView(R.id.tvMoreOrder)
    TextView tvMoreOrder;
    @BindView(R.id.llMyOrder)
    LinearLayout llMyOrder;
    @BindView(R.id.tvGiveMark)
    TextView tvGiveMark;
    @BindView(R.id.tvEvaluateManage)
    TextView tvEvaluateManage;
    @BindView(R.id.tvTeacherRecruit)
    TextView tvTeacherRecruit;
    @BindView(R.id.tvStudyCourse)
    TextView tvStudyCourse;
    @BindView(R.id.tvFastAlarm)
    TextView tvFastAlarm;
    @BindView(R.id.tvContactCustomer)
    TextView tvContactCustomer;
    @BindView(R.id.tvBusiness)
    TextView tvBusiness;
    @BindView(R.id.tvCertification)
    TextView tvCertification;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;
    @BindView(R.id.tvCheckUpdate)
    TextView tvCheckUpdate;
    @BindView(R.id.tvAboutUs)
    TextView tvAboutUs;
    @BindView(R.id.tvCollect)
    TextView tvCollect;
    @BindView(R.id.tvWallet)
    TextView tvWallet;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.flAfterSale)
    FrameLayout flAfterSale;
    @BindView(R.id.rlCustomCourse)
    RelativeLayout rlCustomCourse;
    @BindView(R.id.tvCustomCourseNum)
    TextView tvCustomCourseNum;
    /**
     * Its tag carries the teacher's contract code, set in getUserInfoSuccess and read back by
     * showCodeSigningDialog.
     */
    @BindView(R.id.llMyCodeSigning)
    LinearLayout llMyCodeSigning;
    @BindView(R.id.tvWaitEvaluateNum)
    TextView tvWaitEvaluateNum;
    @BindView(R.id.tvWaitPayNum)
    TextView tvWaitPayNum;
    @BindView(R.id.tvWaitReceivingNum)
    TextView tvWaitReceivingNum;
    @BindView(R.id.tvConsultingNum)
    TextView tvConsultingNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View view) {
        // This registration pairs with unRegister in onDestroy; loginInEvent and loginOutEvent
        // only fire while it is active.
        EventBusUtil.register(this);
        svContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                StatusHeightUtil.changeStatusHeight(llTitle, R.id.status_view);
                int titleHeight = DensityUtil.dp2px(getActivity(), 50);
                LogUtil.v("scrollY = " + scrollY + " titleHeight = " + titleHeight);
                // At scrollY 0 the bar is removed from layout entirely, so the top of the page
                // shows no title.
                llTitle.setVisibility(scrollY == 0 ? View.GONE : View.VISIBLE);
                // Alpha grows in a straight line with scroll distance: if titleHeight is 100 px,
                // scrollY 25 gives 0.25 and scrollY 100 gives 1, and the ratio keeps rising past 1
                // beyond that.
                float alpha = (float) scrollY / titleHeight;
                llTitle.setAlpha(alpha);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is requested only with a session, while both contact sets are requested on
        // every resume, logged in or not.
        if (AppUserUtil.isLogin()) {
            getViewModel().getUserInfo();
        }
        getViewModel().getCustomerServiceContact();
        getViewModel().getBusinessCooperationContact();
        // Custom-course and order-count badges belong to the student layout, so users of the
        // teacher type skip these two requests.
        if (AppUtil.get().isStuType()) {
            getViewModel().getStudentCustomCourse();
            getViewModel().getStudentOrderStatusCount();
        }
    }

    //没有登录的时候点击
    @OnClick({R.id.tvAboutUs})
    public void clickNoLoginView(View view) {
        // Kept apart from onViewClicked so that About Us opens without the login check.
        switch (view.getId()) {
            case R.id.tvAboutUs:
                AboutUsActivity.start(getActivity());
                break;
        }
    }

    @OnClick({2131296627, 2131296586, 2131297529, 2131297558, 2131297381, 2131297224, 2131297290, 2131297256,
            2131297471, 2131297298, 2131297342, 2131296882, 2131296868, 2131296883, 2131296871, 2131296881, 2131296870,
            2131296505, 2131296507, 2131296518, 2131297289, 2131297201, 2131297478, 2131297498, 2131297292, 2131297230,
            2131297291, 2131297202, 2131297187, 2131297369, 2131296848, 2131296847, 2131296693, 2131296742})
    public void onViewClicked(View view) {
        // A logged-out user is sent to captcha login and no case runs, whichever bound view was
        // clicked.
        if (!AppUserUtil.isLogin()) {
            CaptchaLoginActivity.start(baseActivity);
            return;
        }
        switch (view.getId()) {
            case R.id.tvSwitchIdentity:
                //切换身份
                SwitchIdentityActivity.start(getActivity());
                break;
            case R.id.rlCustomCourse:
                //定制课程
                CustomStudentCourseActivity.start(getActivity());
                break;
            // Any part of the profile header opens the personal info screen.
            case R.id.ivAvatar:
            case R.id.layout_user_bg:
            case R.id.tv_sign:
            case R.id.rbTeacherLevel:
            case R.id.rbStudentLevel:
            case R.id.tvUserName:
                //进入到个人信息
                PersonalInfoActivity.start(getActivity());
                break;

            case R.id.ivSetting:
                SettingActivity.start(getActivity());
                break;

            // Each order entry passes its own int to StudentOrderActivity.start: 0 here, then 1,
            // 2, 4, 5 and 6 below. This numbering is separate from the status codes matched in
            // getStudentOrderStatusCountSuccess.
            case R.id.rlWaitPay:
                //待支付
                StudentOrderActivity.start(getActivity(), 0);
                break;

            case R.id.rlWaitReceiving:
                //待接单
                StudentOrderActivity.start(getActivity(), 1);
                break;

            case R.id.rlConsulting:
                //咨询中
                StudentOrderActivity.start(getActivity(), 2);
                break;

            case R.id.rlEndClass:
                //已结课
                StudentOrderActivity.start(getActivity(), 4);
                break;

            case R.id.rlWaitEvaluate:
                //待评价
                StudentOrderActivity.start(getActivity(), 5);
                break;

            case R.id.tvMoreOrder:
                StudentOrderActivity.start(getActivity(), 6);
                //全部订单
                break;

            case R.id.flAfterSale:
                AfterSaleActivity.start(getActivity());
                //售后服务
                break;

            case R.id.tvTeacherRecruit:
                //老师招聘
                getViewModel().getConfigUrl(3);
                break;
            // Sends the same getConfigUrl(3) request as the teacher recruitment entry.
            case R.id.tvOrganizationRecruit:
                //机构招聘
                getViewModel().getConfigUrl(3);
                break;
            case R.id.tvFastAlarm:
                //快速报警
                CommonCenterDialog dialog = new CommonCenterDialog.Builder()
                        .title("提示")
                        .content("是否拨打110报警电话")
                        .leftButtonText("取消")
                        .rightButtonText("确认")
                        .build();
                // The callback is attached right after show. Its onConfirm posts the stored
                // location when one exists, then dials 110 in either case.
                dialog.show(getActivity().getSupportFragmentManager());
                dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                    @Override
                    public void onConfirm() {
                        //上传报警地址
                        LocationModel locationModel = AppUserUtil.getInstance().getLocationData();
                        // With no stored location the emergency record is skipped, but the dial
                        // below still happens.
                        if (locationModel != null)
                            getViewModel().addEmergency(locationModel.getLatitude(), locationModel.getLongitude());
                        //直接拨打电话
                        IntentUtil.intent2Dial(getContext(), "110");
                    }
                });
                break;
            // There is no break here: the customer-service case falls through to the business
            // case, and showCustomerServiceOrBusinessDialog tells the two apart by which view was
            // clicked.
            case R.id.tvContactCustomer:
                //联系客服
            case R.id.tvBusiness:
                //商务合作
                showCustomerServiceOrBusinessDialog(view);
                break;
            case R.id.tvCertification:
                //认证授权
                AuthenticationActivity.start(getActivity());
                break;
            case R.id.tvFeedback:
                //意见反馈
                FeedbackActivity.start(getActivity());
                break;
            case R.id.tvCheckUpdate:
                //检查新版本
                getViewModel().getAppVersion();
                break;
            case R.id.flCollect:
                CollectionActivity.start(getActivity());
                break;
            case R.id.flWallet:
                WalletActivity.start(getActivity());
                break;
            case R.id.llMyCodeSigning:
                showCodeSigningDialog();
                break;
        }
    }

    private void showCodeSigningDialog() {
        // The tag is the contract code that getUserInfoSuccess stores for teachers; with a null or
        // empty tag nothing is shown. Unlike the other dialogs, this one goes on the child
        // fragment manager.
        String contractCode = (String) llMyCodeSigning.getTag();
        if (!TextUtils.isEmpty(contractCode)) {
            CommonCenterDialog dialog = new CommonCenterDialog.Builder()
                    .title("提示")
                    .content("您的签约码为" + contractCode)
                    .leftButtonText("取消")
                    .rightButtonText("复制签约码")
                    .build();
            dialog.show(getChildFragmentManager());
            dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                @Override
                public void onConfirm() {
                    //复制签约码
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("contractCode", contractCode);
                    cm.setPrimaryClip(clipData);
                    AppToastUtil.toast("复制成功");
                }
            });
        }
    }

    /**
     * These contact fields are filled by the two contact success methods. They stay null until a
     * non-null ContactModel arrives, and a later null result keeps the values already held.
     */
    private String csPhone;
    private String csWxAccount;
    private String bcPhone;
    private String bcWxAccount;

    private void showCustomerServiceOrBusinessDialog(View v) {
        // Comparing identity with tvContactCustomer picks the customer-service details; any other
        // view, which from the only caller means tvBusiness, gets the business-cooperation ones.
        // Either pair may still be null if its request has not returned.
        new CustomerServiceOrBusinessDialog(v == tvContactCustomer ? csPhone : bcPhone,
                v == tvContactCustomer ? csWxAccount : bcWxAccount)
                .show(getActivity().getSupportFragmentManager());
    }

    @Override
    public MineTabViewModel getViewModel() {
        return createViewModel(MineTabViewModel.class);
    }

    public void getUserInfoSuccess(UserInfoModel data) {
        // A null model leaves every view as it was.
        if (data != null) {
            LogUtil.v("data = " + data.toString());
            AppImageUtil.loadLogo(ivAvatar, data.getHeadImgUrl(), R.drawable.iv_default_avatar);
            // An empty or null nickname falls back to the placeholder text 用户昵称.
            tvUserName.setText(TextUtils.isEmpty(data.getNickname()) ? "用户昵称" : data.getNickname());
            tvSign.setText(data.getIntroduce());
            // The layout follows the current identity from AppUtil, not any field of data.
            // Teachers lose the order, custom-course and after-sale sections and get the
            // code-signing row; students get the reverse.
            if (AppUtil.get().isTeacherType()) {
                //老师的情况
                llMyOrder.setVisibility(View.GONE);
                rlCustomCourse.setVisibility(View.GONE);
                flAfterSale.setVisibility(View.GONE);
                rbStudentLevel.setVisibility(View.GONE);
                // The rating is set before the visibility decision. A level of 0 or below hides
                // the bar, while level 3 shows it with a rating of 3; the student branch uses the
                // same rule on getLevel.
                rbTeacherLevel.setRating(data.getTeacherLevel());
                if (data.getTeacherLevel() <= 0) {
                    rbTeacherLevel.setVisibility(View.GONE);
                } else {
                    rbTeacherLevel.setVisibility(View.VISIBLE);
                }
                llMyCodeSigning.setVisibility(View.VISIBLE);
                llMyCodeSigning.setTag(data.getContractCode());
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                //学生的情况
                llMyOrder.setVisibility(View.VISIBLE);
                rlCustomCourse.setVisibility(View.VISIBLE);
                flAfterSale.setVisibility(View.VISIBLE);
                rbTeacherLevel.setVisibility(View.GONE);
                rbStudentLevel.setRating(data.getLevel());
                if (data.getLevel() <= 0) {
                    rbStudentLevel.setVisibility(View.GONE);
                } else {
                    rbStudentLevel.setVisibility(View.VISIBLE);
                }
                llMyCodeSigning.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
            }
        }
    }

    public void getCustomerServiceContactSuccess(ContactModel data) {
        if (data != null) {
            csPhone = data.getPhone();
            csWxAccount = data.getWxAccount();
        }
    }

    public void getBusinessCooperationContactSuccess(ContactModel data) {
        if (data != null) {
            bcPhone = data.getPhone();
            bcWxAccount = data.getWxAccount();
        }
    }

    //处理版本更新
    public void getAppVersionSuccess(AppVersionModel appVersion) {
        // A null result does nothing. The dialog appears only when a non-empty server version
        // compares higher than this install's versionName; an equal or lower version shows
        // nothing.
        if (appVersion != null) {
            String androidVersion = appVersion.getAndroidVersion();
            String androidApk = appVersion.getAndroidApk();
            String androidLink = appVersion.getAndroidLink();
            // Without an APK url, singleButton is turned on and the right-button text changes to
            // the market-only wording.
            boolean hasDownApkUrl = !TextUtils.isEmpty(androidApk);
            //只要比当前的版本号高
            try {
                PackageManager pm = getActivity().getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
                // versionName is the dotted string that compareVersion splits, not an integer
                // build code.
                String versionCode = packageInfo.versionName;
                if (!TextUtils.isEmpty(androidVersion) && compareVersion(androidVersion, versionCode) > 0) {
                    CommonCenterDialog dialog = new CommonCenterDialog.Builder()
                            .title("发现新版本!")
                            .content("发现新版本的APP（版本号" + androidVersion + "）请马上更新APP版本以确保APP正常使用，谢谢")
                            .singleButton(!hasDownApkUrl)
                            .leftButtonText("直接更新")
                            .rightButtonText(hasDownApkUrl ? "去应用市场" : "前往应用市场更新")
                            .build();
                    dialog.show(getActivity().getSupportFragmentManager());
                    // Going by the button texts and the case comments, onCancel carries the left
                    // button's direct APK download and onConfirm carries the right button's trip
                    // to the market link.
                    dialog.setCallback(new CommonCenterDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            //前往应用市场更新
                            IntentUtil.intent2Market(getContext(), androidLink);
                        }

                        @Override
                        public void onCancel() {
                            //直接更新
                            getViewModel().downApkLoad(androidApk);
                        }
                    });
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup throws, the stack trace is printed and no dialog is shown.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 1, -1 or 0 by comparing the numeric dot-separated parts from left to right, treating
     * a missing part as 0. For example, 1.10 against 1.9 gives 1 because 10 > 9, and 2.0 against 2
     * gives 0. A null b counts as all zeros, and a must be non-null, which the caller ensures.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long na = i < pa.length ? parseVersionPart(pa[i]) : 0;
            long nb = i < pb.length ? parseVersionPart(pb[i]) : 0;
            if (na != nb) {
                return na > nb ? 1 : -1;
            }
        }
        return 0;
    }

    private static long parseVersionPart(String s) {
        // Keeps only the leading run of digits, dropping everything from the first non-digit
        // onward: 3-beta gives 3, and beta gives an empty string and so 0.
        String digits = s.trim().replaceAll("\\D.*", "");
        // More than 18 digits returns 0 instead of parsing, because 18 digits always fit in a long
        // while Long.parseLong would throw on a longer overflowing value.
        if (digits.isEmpty() || digits.length() > 18) {
            return 0;
        }
        return Long.parseLong(digits);
    }


    //登出成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutEvent(LoginOutEvent e) {
        // Logout resets only the name, sign and avatar; badges, ratings and the section layout
        // keep their last state.
        tvUserName.setText("请登录");
        tvSign.setText("记录你此刻生活，分享给有趣的人看…");
        ivAvatar.setImageResource(R.drawable.iv_default_avatar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginInEvent(LoginInEvent e) {
        // The cached login nickname shows at once, before getUserInfo brings the full profile.
        LoginInfoModel model = AppUserUtil.getInstance().getLoginInfoModel();
        if (model != null) {
            tvUserName.setText(TextUtils.isEmpty(model.getNickname()) ? "用户昵称" : model.getNickname());
        }
        getViewModel().getUserInfo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    public void getStudentOrderStatusCountSuccess(List<StudentOrderStatusCountModel> data) {
        // A null list changes nothing. Status codes other than 1, 2, 3, 5 and 8 are
        // ignored.
        if (data != null) {
            // Every badge is hidden first, so a status missing from the new list loses its old
            // badge. If a status appears twice, the later entry's count overwrites the earlier
            // one.
            tvWaitPayNum.setVisibility(View.GONE);
            tvWaitReceivingNum.setVisibility(View.GONE);
            tvConsultingNum.setVisibility(View.GONE);
            tvEndClassNum.setVisibility(View.GONE);
            tvWaitEvaluateNum.setVisibility(View.GONE);
            for (StudentOrderStatusCountModel model : data) {
                int status = model.getStatus();
                int count = model.getCount();
                if (status == 1 && count > 0) {
                    //待支付
                    tvWaitPayNum.setVisibility(View.VISIBLE);
                    // Counts above 99 are capped: 150 shows "99+", while 42 shows "42". A count of
                    // 0 leaves the badge hidden.
                    tvWaitPayNum.setText(count > 99 ? "99+" : count + "");
                } else if (status == 2 && count > 0) {
                    //待接单
                    tvWaitReceivingNum.setVisibility(View.VISIBLE);
                    tvWaitReceivingNum.setText(count > 99 ? "99+" : count + "");
                } else if (status == 3 && count > 0) {
                    //待咨询
                    tvConsultingNum.setVisibility(View.VISIBLE);
                    tvConsultingNum.setText(count > 99 ? "99+" : count + "");
                } else if (status == 5 && count > 0) {
                    //待结课
                    tvEndClassNum.setVisibility(View.VISIBLE);
                    tvEndClassNum.setText(count > 99 ? "99+" : count + "");
                } else if (status == 8 && count > 0) {
                    //待评价
                    tvWaitEvaluateNum.setVisibility(View.VISIBLE);
                    tvWaitEvaluateNum.setText(count > 99 ? "99+" : count + "");
                }
            }
        }
    }

    public void getStudentCustomCourseSuccess(Pager<CustomCourseModel> pager) {
        if (pager != null) {
            // A null pager changes nothing. Missing extras or a count of 0 hides the badge, while
            // 120 unread shows 99+ and 7 shows 7.
            if (pager.getExtras() != null && pager.getExtras().getNotReadCommunicationNum() > 0) {
                int notReadNum = pager.getExtras().getNotReadCommunicationNum();
                tvCustomCourseNum.setVisibility(View.VISIBLE);
                tvCustomCourseNum.setText(notReadNum > 99 ? "99+" : notReadNum + "");
            } else {
                tvCustomCourseNum.setVisibility(View.GONE);
            }
        }
    }
}
