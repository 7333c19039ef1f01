/*
 * Drives the identity verification flows reached from the Mine tab's certification entry: a
 * student verification that is granted and then revoked, and a teacher verification with its
 * required photos. Screens are checked against the server through status(), which reads both
 * verification records, and through getIdentityAuth, which reads one record by its id.
 */
package com.study.daShop.mine;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.IdentityAuthModel;
import com.study.daShop.httpdata.model.IdentityAuthStatusModel;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.mine.AuthenticationActivity;
import com.study.daShop.ui.activity.mine.StudentAuthenticationActivity;
import com.study.daShop.ui.activity.mine.TeacherAuthenticationActivity;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.study.daShop.widget.dialog.EducationDialog;
import com.study.daShop.widget.dialog.ProfessionDialog;
import com.solvitor.commonlib.http.HttpUtil;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VerificationTest extends MineJobTest {

    /**
     * Opens the verification overview and waits until the teacher status text is filled, which
     * marks the statuses as loaded.
     */
    private AuthenticationActivity overview(String phone) {
        MainActivity main = mainOnMine(phone);
        tap(view(mine(main), R.id.tvCertification));
        AuthenticationActivity auth = next(AuthenticationActivity.class);
        waitFor(() -> !text(auth, R.id.tvTeacherStatus).isEmpty());
        return auth;
    }

    private IdentityAuthStatusModel status() {
        return HttpUtil.excuteHttp(api.getIdentityAuthStatus()).getData();
    }

    // M7, M6
    @Test
    public void studentVerificationIsGrantedThenRevoked() {
        AuthenticationActivity auth = overview(freshPhone());
        assertEquals("未认证", text(auth, R.id.tvStudentStatus));
        assertEquals("去认证", text(auth, R.id.tvStudentAction));
        tap(auth.findViewById(R.id.tvStudentAction));
        StudentAuthenticationActivity student = next(StudentAuthenticationActivity.class);
        // Man is preselected, and submit stays unclickable until a name is typed.
        assertTrue(student.findViewById(R.id.tvMan).isSelected());
        assertTrue(!student.findViewById(R.id.tvSubmit).isClickable());
        type(student, R.id.etName, "林小雨");
        tap(student.findViewById(R.id.tvWoman));
        tap(student.findViewById(R.id.tvSubmit));
        // Submitting finishes the form; returnTo brings the overview back, and the test polls
        // until it shows the new status.
        waitFor(student::isFinishing);
        returnTo(auth, student);
        waitFor(() -> "已认证".equals(text(auth, R.id.tvStudentStatus)));
        assertEquals("未认证", text(auth, R.id.tvTeacherStatus));
        // The student record's id comes from the status reply, and sex 2 matches the woman choice.
        long id = status().getStudentRepulse().getId();
        IdentityAuthModel record = HttpUtil.excuteHttp(api.getIdentityAuth(id)).getData();
        assertEquals("林小雨", record.getName());
        assertEquals(2, record.getSex());

        // Once granted, the action reads 撤销认证; tapping it sets the server's auth status back to 0
        // and the overview back to 未认证.
        assertEquals("撤销认证", text(auth, R.id.tvStudentAction));
        tap(auth.findViewById(R.id.tvStudentAction));
        waitFor(() -> status().getStudentRepulse().getAuthStatus() == 0);
        waitFor(() -> "未认证".equals(text(auth, R.id.tvStudentStatus)));
    }

    // M8
    @Test
    public void teacherVerificationUploadsItsPhotosAndIsGranted() throws Exception {
        AuthenticationActivity auth = overview(freshPhone());
        tap(auth.findViewById(R.id.tvTeacherAction));
        TeacherAuthenticationActivity teacher = next(TeacherAuthenticationActivity.class);
        // The screen fetches ten upload keys for the honors list and three for the identity cards,
        // and photos are picked only after both lists are filled.
        waitFor(() -> ((List<?>) field(teacher, "lceKeyList")).size() == 10 && ((List<?>) field(teacher, "idCardKeyList")).size() == 3);
        type(teacher, R.id.etTeacherName, "郑一");
        type(teacher, R.id.etSchool, "华南师范大学");
        type(teacher, R.id.etMajorName, "物理");
        tap(teacher.findViewById(R.id.llProfession));
        tap(shown(teacher.getSupportFragmentManager(), ProfessionDialog.class).getView().findViewById(R.id.tvStudent));
        tap(teacher.findViewById(R.id.llHighestEducation));
        tap(shown(teacher.getSupportFragmentManager(), EducationDialog.class).getView().findViewById(R.id.tvUndergraduate));
        assertEquals("本科", text(teacher, R.id.tvEducation));
        // The five required photos are added one by one, and submit must be unclickable before
        // each of them, so it becomes clickable only once all five are in.
        int[] photos = {R.id.ivFrontIdCard, R.id.ivBackIdCard, R.id.ivHandFrontIdCard, R.id.ivDiploma, R.id.ivHandDiploma};
        for (int i = 0; i < photos.length; i++) {
            assertTrue(!teacher.findViewById(R.id.tvSubmit).isClickable());
            // Each photo gets its own file, named by its index and picked right after it is added.
            addImage("card" + i + ".png", 0xFF000000 + i * 40);
            tap(teacher.findViewById(photos[i]));
            pickPhotos(teacher, "card" + i + ".png");
        }
        // an honors photo picked, then deleted again
        addImage("honor.png", 0xFF00FF00);
        // Honors are optional: one photo picked and then deleted leaves a single row, and submit
        // is still clickable.
        RecyclerView honors = rows(teacher.findViewById(R.id.uploadView).findViewById(R.id.rvContent));
        tap(honors.getChildAt(0).findViewById(R.id.ivPhoto));
        pickPhotos(teacher, "honor.png");
        tap(rows(honors).getChildAt(0).findViewById(R.id.ivDelete));
        assertEquals(1, rows(honors).getChildCount());
        assertTrue(teacher.findViewById(R.id.tvSubmit).isClickable());
        tap(teacher.findViewById(R.id.tvSubmit));
        // Submit ends in a CommonCenterDialog titled 提交成功, which waitForDialog polls for;
        // confirming it finishes the form.
        CommonCenterDialog done = waitForDialog(teacher);
        assertEquals("提交成功", ((TextView) done.getView().findViewById(R.id.tvTitle)).getText().toString());
        tap(done.getView().findViewById(R.id.tvConfirm));
        assertTrue(teacher.isFinishing());
        returnTo(auth, teacher);
        waitFor(() -> "已认证".equals(text(auth, R.id.tvTeacherStatus)));

        // The record must keep the profession chosen in the dialog, the in-hand student card key
        // the screen held, and a back card URL that can be fetched.
        IdentityAuthModel record = HttpUtil.excuteHttp(api.getIdentityAuth(status().getTeacherRepulse().getId())).getData();
        assertEquals("在校学生", record.getProfession());
        assertEquals(field(teacher, "inHandStudentIdCardImgKey"), record.getInHandStudentIdcardImgUrlKey());
        try (InputStream in = new URL(record.getIdcardBackImgUrl()).openStream()) {
            assertTrue(in.read() >= 0);
        }
        assertTrue(HttpUtil.excuteHttp(api.getUserIdentity()).getData().isIfTeacher());
    }

    /**
     * Polls until a CommonCenterDialog is among the activity's fragments, then returns it through
     * shown; the activity must be a FragmentActivity or the cast fails.
     */
    private static CommonCenterDialog waitForDialog(Activity a) {
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        waitFor(() -> fm.getFragments().stream().anyMatch(f -> f instanceof CommonCenterDialog));
        return shown(fm, CommonCenterDialog.class);
    }
}
