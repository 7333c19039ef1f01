/*
 * Checks the personal info screens of the Mine tab: the profile reached by tapping the user name,
 * and the edit screen behind its title's right text, where the avatar, sex and text fields are
 * changed. Each change goes through the app's screens and is checked both against the server
 * through me(), which reads the user info with the app's HTTP layer, and against the screens still
 * open behind.
 */
package com.study.daShop.mine;

import android.view.View;
import android.widget.EditText;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.UserInfoModel;
import com.study.daShop.httpdata.param.ApplyTeacherAuthParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.mine.EditPersonalInfoActivity;
import com.study.daShop.ui.activity.mine.EditUserInfoActivity;
import com.study.daShop.ui.activity.mine.PersonalInfoActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.widget.dialog.SexDialog;
import com.solvitor.commonlib.http.HttpUtil;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends MineJobTest {

    /**
     * Opens the main screen on the Mine tab for the phone and taps the user name; it returns the
     * personal info screen without waiting for its data.
     */
    private PersonalInfoActivity personalInfo(String phone) {
        MainActivity main = mainOnMine(phone);
        tap(view(mine(main), R.id.tvUserName));
        return next(PersonalInfoActivity.class);
    }

    /**
     * The edit screen is reached from the right text of the personal info title bar, and the
     * personal info screen stays open behind it.
     */
    private EditPersonalInfoActivity edit(PersonalInfoActivity info) {
        tap(((TopTitleView) info.findViewById(R.id.title)).getTopTitleRightText());
        return next(EditPersonalInfoActivity.class);
    }

    /**
     * Reads the current user's profile straight from the server, not from any screen.
     */
    private UserInfoModel me() {
        return HttpUtil.excuteHttp(api.getUserInfo()).getData();
    }

    // M2
    @Test
    public void personalInfoShowsTheProfileAndTheTeacherPart() {
        String phone = freshPhone();
        PersonalInfoActivity info = personalInfo(phone);
        // A new account's nickname is 用户 plus the phone from index 7 on; for an 11-digit number
        // such as 13800000001 that gives 用户0001.
        waitFor(() -> ("用户" + phone.substring(7)).equals(text(info, R.id.tvUserName)));
        assertEquals("未知", text(info, R.id.tvSex));
        // The account was created in this test, so its register date is today in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(info, R.id.tvRegisterTime));
        // A non-teacher sees no teacher part; the teacher account below shows it with its title
        // and highlight.
        assertEquals(View.GONE, info.findViewById(R.id.rlTeacherInfo).getVisibility());

        PersonalInfoActivity teacher = personalInfo("13800000002");
        waitFor(() -> "李老师".equals(text(teacher, R.id.tvUserName)));
        assertEquals(View.VISIBLE, teacher.findViewById(R.id.rlTeacherInfo).getVisibility());
        assertEquals("高级数学教师", text(teacher, R.id.tvTitleContent));
        assertEquals("思维导图教学，提分快", text(teacher, R.id.tvLightSpot));
        assertEquals("女", text(teacher, R.id.tvSex));
    }

    // M3
    @Test
    public void avatarIsPickedAndUploadedToTheFileStore() throws Exception {
        EditPersonalInfoActivity edit = edit(personalInfo(freshPhone()));
        String path = addImage("avatar.png", 0xFF3366CC);
        addImage("other.png", 0xFF00AA00);
        // The upload key arrives asynchronously after the edit screen opens; it is saved before
        // picking because the server URL must end with it.
        waitFor(() -> edit.getFileKey() != null);
        String key = edit.getFileKey();
        tap(edit.findViewById(R.id.ivUploadAvatar));
        pickPhotos(edit, "avatar.png");
        waitForToast("头像修改成功");
        String url = me().getHeadImgUrl();
        assertTrue(url, url.endsWith(key));
        try (InputStream in = new URL(url).openStream()) {
            // The stored file is fetched back and must match the picked image byte for byte.
            assertArrayEquals(Files.readAllBytes(Paths.get(path)), readAll(in));
        }
        // After the upload the screen takes a new key, so the saved one is not used again.
        waitFor(() -> !key.equals(edit.getFileKey()));
    }

    // M4
    @Test
    public void sexIsChosenInTheDialog() {
        PersonalInfoActivity info = personalInfo(freshPhone());
        EditPersonalInfoActivity edit = edit(info);
        // 点击选择 is shown while sex is unset, and waiting for it also waits out the profile load.
        waitFor(() -> "点击选择".equals(text(edit, R.id.tvSex)));
        tap(edit.findViewById(R.id.tvSex));
        SexDialog dialog = shown(edit.getSupportFragmentManager(), SexDialog.class);
        tap(dialog.getView().findViewById(R.id.tvWoman));
        // Choosing woman stores sex 2 on the server, and the personal info screen behind shows 女
        // once it updates.
        waitFor(() -> me().getSex() == 2);
        waitFor(() -> "女".equals(text(info, R.id.tvSex)));
    }

    // M5
    @Test
    public void nicknameIntroductionTitleAndHighlightAreSaved() {
        String phone = freshPhone();
        loginAs(phone);
        // A teacher application is sent through the API first, so the edit screen shows its
        // teacher part with title and highlight.
        ApplyTeacherAuthParam p = new ApplyTeacherAuthParam();
        p.setName("周老师");
        p.setSex(1);
        p.setProfession("在校学生");
        p.setEducation("本科");
        p.setUniversity("华南理工大学");
        p.setMajor("英语");
        p.setIdcardPositiveImgUrl("idcard/a");
        p.setIdcardBackImgUrl("idcard/b");
        p.setInHandIdCardImgUrl("idcard/c");
        p.setStudentIdcardImgUrl("certificate/d");
        p.setInHandStudentIdcardImgUrl("certificate/e");
        assertTrue(HttpUtil.excuteHttp(api.applyTeacherAuth(p)).isSuccess());
        EditPersonalInfoActivity edit = edit(personalInfo(phone));
        waitFor(() -> edit.findViewById(R.id.rlTeacherInfo).getVisibility() == View.VISIBLE);

        // Each field is saved in turn; save waits for its page to finish so that the next tap
        // opens a new page.
        save(edit, R.id.tvUserName, "小周老师");
        save(edit, R.id.tvDesc, "英语口语陪练");
        save(edit, R.id.tvTitleContent, "金牌陪练");
        save(edit, R.id.tvLightSpot, "发音纯正");
        UserInfoModel me = me();
        assertEquals("小周老师", me.getNickname());
        assertEquals("英语口语陪练", me.getIntroduce());
        assertEquals("金牌陪练", me.getTitle());
        assertEquals("发音纯正", me.getBrightSpot());
        waitFor(() -> "发音纯正".equals(text(edit, R.id.tvLightSpot)));

        tap(edit.findViewById(R.id.tvUserName));
        EditUserInfoActivity nick = next(EditUserInfoActivity.class);
        EditText et = nick.findViewById(R.id.etContent);
        // Twenty characters fill the field; inserting a twenty-first at the end is refused with a
        // toast, so the length and the counter stay at 20 and 20/20.
        et.setText("一二三四五六七八九十一二三四五六七八九十");
        et.setSelection(20);
        et.getText().insert(20, "多");
        waitForToast("最多只能输入20个字符");
        assertEquals(20, et.length());
        assertEquals("20/20", text(nick, R.id.tvLimitCount));
    }

    /**
     * Opens the editing page for one field, types the value, saves with the title's right text and
     * waits until the page finishes.
     */
    private void save(EditPersonalInfoActivity edit, int field, String value) {
        tap(edit.findViewById(field));
        EditUserInfoActivity page = next(EditUserInfoActivity.class);
        type(page, R.id.etContent, value);
        tap(((TopTitleView) page.findViewById(R.id.title)).getTopTitleRightText());
        waitFor(page::isFinishing);
    }

    /**
     * Copies the whole stream into a byte array in reads of up to 4096 bytes, stopping when read
     * returns -1 at the end.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
