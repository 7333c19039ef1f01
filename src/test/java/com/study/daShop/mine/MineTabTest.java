/*
 * Drives the app's Mine tab end to end under Robolectric. Each test opens the main screen on that
 * tab for a phone number, follows taps into the screens and dialogs the tab starts, and checks
 * shown text, started intents, clipboard contents and server state. Helpers such as mainOnMine,
 * tap, next, shown and waitFor are inherited from MineJobTest, and waitFor's polling lets each
 * check wait out asynchronous loads. The login state and user type kept by AppUserUtil and AppUtil
 * are shared, so logging out or switching type changes what later taps and screens see.
 */
package com.study.daShop.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.fragment.MineTabFragment;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.param.ApplyStudentAuthParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.study.daShop.ui.activity.mine.AboutUsActivity;
import com.study.daShop.ui.activity.mine.FeedbackActivity;
import com.study.daShop.ui.activity.mine.MessageTypeActivity;
import com.study.daShop.ui.activity.mine.MessageTypeListActivity;
import com.study.daShop.util.AppUtil;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.study.daShop.widget.dialog.CustomerServiceOrBusinessDialog;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MineTabTest extends MineJobTest {

    // M1, M12
    @Test
    public void mineTabShowsMySummaryAndSendsGuestsToLogin() {
        MainActivity main = mainOnMine("13800000001");
        MineTabFragment mine = mine(main);
        // The name loads asynchronously, so the first check polls until the server's nickname
        // appears, and the later checks run once it has.
        waitFor(() -> "张同学".equals(text(mine, R.id.tvUserName)));
        assertEquals("喜欢数学和钢琴", text(mine, R.id.tv_sign));
        // The rating bar shows the student's level; two stars are expected for this account, with
        // zero tolerance.
        assertEquals(2f, ((RatingBar) view(mine, R.id.rbStudentLevel)).getRating(), 0f);
        assertEquals(View.VISIBLE, view(mine, R.id.llMyOrder).getVisibility());
        // For a student the order entry is shown and the signing-code entry hidden; the teacher
        // case in contactsEmergencyCallSigningCodeAndRecruitment checks the reverse.
        assertEquals(View.GONE, view(mine, R.id.llMyCodeSigning).getVisibility());

        // Logging out without rebuilding the screen checks that each tap reads the login state
        // when it happens: feedback needs a login and goes to captcha login, while About Us still
        // opens.
        AppUserUtil.getInstance().loginOut();
        tap(view(mine, R.id.tvFeedback));
        next(CaptchaLoginActivity.class);
        tap(view(mine, R.id.tvAboutUs));
        AboutUsActivity about = next(AboutUsActivity.class);
        assertEquals("当前版本 v1.0.0", text(about, R.id.tvVersion));
    }

    // M1: the session ran out while a teacher was away
    @Test
    public void anExpiredSessionLogsTheMineTabOutToTheStudentTabs() {
        // A fresh account is logged in and switched to teacher type before the main screen is
        // built, so the Mine tab first loads with the default 用户 nickname.
        loginAs(freshPhone());
        AppUtil.get().changeTeacherType();
        // Building through an ActivityController keeps a handle for pausing and resuming the same
        // activity later in the test.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = app.get();
        click(main, R.id.tab_5);
        waitFor(() -> text(mine(main), R.id.tvUserName).startsWith("用户"));
        // The token and cookie are overwritten while the screen is paused, so whatever it requests
        // on resume carries them; the test expects the app to treat the session as ended.
        app.pause();
        SPUtils.putString("ACCESS_TOKEN", "expired");
        SPUtils.putString("Set-Cookie", "SESSION=expired");
        app.resume();
        waitFor(() -> "请登录".equals(text(mine(main), R.id.tvUserName)));
        // idle(1000) gives the logout's follow-up work time to finish before the checks: logged
        // out, back to student type, and the first tab shown.
        idle(1000);
        assertFalse(AppUserUtil.isLogin());
        assertTrue(AppUtil.get().isStuType());
        assertTrue(main.findViewById(R.id.tab_1).isShown());
    }

    // M10
    @Test
    public void updateCheckOffersTheNewerVersionInTheMarket() {
        MainActivity main = mainOnMine("13800000004");
        waitFor(() -> "赵同学".equals(text(mine(main), R.id.tvUserName)));
        tap(view(mine(main), R.id.tvCheckUpdate));
        // The update check answers asynchronously, so the test polls the fragment list until the
        // dialog is added before reading it.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommonCenterDialog));
        CommonCenterDialog dialog = shown(main.getSupportFragmentManager(), CommonCenterDialog.class);
        assertEquals("发现新版本!", ((TextView) dialog.getView().findViewById(R.id.tvTitle)).getText().toString());
        tap(dialog.getView().findViewById(R.id.tvConfirm));
        // Confirming starts a view intent for the market page addressed by the app's package id.
        Intent market = started();
        assertEquals("market://details?id=com.study.daShop", market.getDataString());
    }

    // M11
    @Test
    public void contactsEmergencyCallSigningCodeAndRecruitment() {
        locateAt(23.1322, 113.3228);
        MainActivity main = mainOnMine("13800000001");
        MineTabFragment mine = mine(main);
        // The contact dialogs show values the fragment keeps in csWxAccount and bcWxAccount, so
        // the taps wait until both have been filled.
        waitFor(() -> field(mine, "csWxAccount") != null && field(mine, "bcWxAccount") != null);

        tap(view(mine, R.id.tvContactCustomer));
        // The customer-service dialog shows its wx account, and its dial button starts a tel:
        // intent with the service number.
        CustomerServiceOrBusinessDialog cs = shown(main.getSupportFragmentManager(), CustomerServiceOrBusinessDialog.class);
        assertEquals("dashop_kefu", ((TextView) cs.getView().findViewById(R.id.tvWxAccount)).getText().toString());
        tap(cs.getView().findViewById(R.id.tvDial));
        assertEquals("tel:4008001234", started().getDataString());

        // The business dialog is the same dialog class with the business contacts; its copy button
        // puts the account, not the shown phone, on the clipboard.
        tap(view(mine, R.id.tvBusiness));
        CustomerServiceOrBusinessDialog bc = shown(main.getSupportFragmentManager(), CustomerServiceOrBusinessDialog.class);
        assertEquals("4008005678", ((TextView) bc.getView().findViewById(R.id.tvPhone)).getText().toString());
        tap(bc.getView().findViewById(R.id.tvCopy));
        assertEquals("dashop_hezuo", clipboard());

        // The alarm entry asks in a dialog first, and confirming it dials 110.
        tap(view(mine, R.id.tvFastAlarm));
        CommonCenterDialog alarm = shown(main.getSupportFragmentManager(), CommonCenterDialog.class);
        assertEquals("是否拨打110报警电话", ((TextView) alarm.getView().findViewById(R.id.tvContent)).getText().toString());
        tap(alarm.getView().findViewById(R.id.tvConfirm));
        assertEquals("tel:110", started().getDataString());

        tap(view(mine, R.id.tvTeacherRecruit));
        // A one-element array lets the lambda store the intent, because lambdas capture only
        // effectively final locals; the loop polls until an intent has been started.
        Intent[] page = new Intent[1];
        waitFor(() -> (page[0] = started()) != null);
        assertTrue(page[0].getStringExtra("url").endsWith("/pages/3.html"));

        // Switching to teacher type before opening a second main screen makes it load the teacher
        // form of the Mine tab for a teacher account.
        AppUtil.get().changeTeacherType();
        MainActivity teacher = mainOnMine("13800000002");
        MineTabFragment tmine = mine(teacher);
        waitFor(() -> "李老师".equals(text(tmine, R.id.tvUserName)));
        assertEquals(View.GONE, view(tmine, R.id.llMyOrder).getVisibility());
        tap(view(tmine, R.id.llMyCodeSigning));
        // The signing-code dialog is added to the fragment's child manager, not the activity's, so
        // it is looked up there.
        CommonCenterDialog code = shown(tmine.getChildFragmentManager(), CommonCenterDialog.class);
        assertEquals("您的签约码为QY1002", ((TextView) code.getView().findViewById(R.id.tvContent)).getText().toString());
        tap(code.getView().findViewById(R.id.tvConfirm));
        // Confirming copies only the code, without the sentence around it, and shows a toast.
        waitForToast("复制成功");
        assertEquals("QY1002", clipboard());
    }

    // M13
    @Test
    public void messagesOverviewReadAllAndOneTypesList() {
        String phone = freshPhone();
        loginAs(phone);
        // Two student verification requests from a fresh account are what the test expects as the
        // two system messages counted below.
        assertTrue(HttpUtil.excuteHttp(api.applyStudentAuth(new ApplyStudentAuthParam("陈一", 1))).isSuccess());
        assertTrue(HttpUtil.excuteHttp(api.applyStudentAuth(new ApplyStudentAuthParam("陈一一", 1))).isSuccess());
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main, R.id.layout_to_chat);
        MessageTypeActivity overview = next(MessageTypeActivity.class);
        RecyclerView rv = overview.findViewById(R.id.recycler_view);
        // Polls until the single message-type row is laid out; its count shows both unread
        // messages.
        waitFor(() -> rows(rv).getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals("系统消息", ((TextView) row.findViewById(R.id.tvMessageType)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tvMessageCount)).getText().toString());

        ViewGroup right = overview.findViewById(R.id.top_title_right_layout);
        // The read-all control is the last child of the title bar's right area; after it, the
        // unread count is hidden rather than shown as zero.
        tap(right.getChildAt(right.getChildCount() - 1));
        waitFor(() -> rows(rv).getChildAt(0).findViewById(R.id.tvMessageCount).getVisibility() == View.GONE);

        // Tapping the type opens its list, which holds both messages.
        tap(rv.getChildAt(0));
        MessageTypeListActivity list = next(MessageTypeListActivity.class);
        RecyclerView items = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows(items).getChildCount() == 2);
        assertEquals("学员认证已通过", ((TextView) items.getChildAt(0).findViewById(R.id.tvMessage)).getText().toString());
    }

    // M9; a photo deleted after picking is left out, and a refusal after the uploads ends their loading
    @Test
    public void feedbackWithPhotosIsSentAndAnEmptyTitleIsRefused() throws Exception {
        MainActivity main = mainOnMine(freshPhone());
        tap(view(mine(main), R.id.tvFeedback));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        type(feedback, R.id.etContent, "希望增加夜间课程");
        // The counter shows typed characters over the limit of 250: the eight-character content
        // gives 8/250.
        assertEquals("8/250", text(feedback, R.id.tvCount));
        // Submitting with content but no title is refused with a toast.
        tap(feedback.findViewById(R.id.tvSubmit));
        waitForToast("反馈标题不能为空");

        addImage("shot1.png", 0xFFFF0000);
        addImage("shot2.png", 0xFF0000FF);
        addImage("shot3.png", 0xFF00FF00);
        // Five upload keys are fetched when the screen opens, and photos are picked only after
        // they are there.
        waitFor(() -> ((List<?>) field(feedback, "allFileKeyList")).size() == 5);
        RecyclerView photos = rows(feedback.findViewById(R.id.uploadProof).findViewById(R.id.rvContent));
        // The first row's photo cell opens the picker; three images are picked, then the third
        // row's delete removes one, leaving two to upload.
        tap(photos.getChildAt(0).findViewById(R.id.ivPhoto));
        pickPhotos(feedback, "shot1.png", "shot2.png", "shot3.png");
        tap(rows(photos).getChildAt(2).findViewById(R.id.ivDelete));
        // The toast count is taken before this submit because its text matches the earlier
        // refusal, so only a rising count shows that a new toast appeared.
        int toasts = ShadowToast.shownToastCount();
        tap(feedback.findViewById(R.id.tvSubmit));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("反馈标题不能为空", ShadowToast.getTextOfLatestToast());
        // This submit comes after photos were picked, so the refusal must also close their loading
        // dialog.
        assertFalse("the uploads' loading ends with the refusal", ShadowDialog.getLatestDialog().isShowing());
        type(feedback, R.id.etTitle, "课程时间");
        type(feedback, R.id.etContact, "13900000000");
        tap(feedback.findViewById(R.id.tvSubmit));
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
        // fileUrlList holds the uploaded photos' addresses: three picked minus one deleted gives
        // 2, and the second is fetched to show the file was stored.
        List<?> urls = (List<?>) field(feedback, "fileUrlList");
        assertEquals(2, urls.size());
        try (InputStream in = new URL((String) urls.get(1)).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    // M9: a photo gone from the device before sending ends the loading and shows why; nothing is sent
    @Test
    public void aFeedbackPhotoThatCannotBeUploadedEndsTheLoading() throws Exception {
        MainActivity main = mainOnMine(freshPhone());
        tap(view(mine(main), R.id.tvFeedback));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // The image is deleted from disk only after it is picked and the form is filled, so the
        // upload is the step that fails.
        File shot = new File(addImage("gone.png", 0xFF00FF00));
        waitFor(() -> ((List<?>) field(feedback, "allFileKeyList")).size() == 5);
        tap(rows(feedback.findViewById(R.id.uploadProof).findViewById(R.id.rvContent)).getChildAt(0).findViewById(R.id.ivPhoto));
        pickPhotos(feedback, "gone.png");
        type(feedback, R.id.etTitle, "课程时间");
        type(feedback, R.id.etContent, "希望增加夜间课程");
        assertTrue(shot.delete());
        // On submit a toast must appear, the loading dialog must be closed, and the screen must
        // stay open because nothing was sent.
        int toasts = ShadowToast.shownToastCount();
        tap(feedback.findViewById(R.id.tvSubmit));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());
    }

    /**
     * Reads the text of the clip's first item; with nothing copied the primary clip is null and
     * the test fails with an exception.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
