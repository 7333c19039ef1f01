/*
 * Drives the create and edit flows of a teacher course through their screens. The flow runs from
 * the area picker through the course form, the class-time step and the picture upload. An open
 * class instead goes through the shift editor that takes the place of the class-time step. Each
 * step's checks are tried first: a missing category, address, picture or shift time must raise its
 * toast before the filled-in form goes through. The photo helper feeds files to the upload screen
 * as the picker would. freeTime gives the teacher free time so the class-time step shows it as
 * set. Results are checked against the server's course lists by status (1 draft, 2 waiting).
 */
package com.study.daShop.teachercourse;

import android.widget.LinearLayout;

import com.solvitor.commonlib.http.HttpUtil;
import com.study.daShop.R;
import com.study.daShop.httpdata.model.UserCourseTimeCreateItemReq;
import com.study.daShop.httpdata.param.AddressParam;
import com.study.daShop.httpdata.param.CourseShiftsReqsBean;
import com.study.daShop.httpdata.param.CourseShiftsTimeReqsBean;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.httpdata.model.UserCourseTimeCreateReqModel;
import com.study.daShop.ui.activity.mine.EditTeacherCourseActivity;
import com.study.daShop.ui.activity.teacher.AddTeacherCourseActivity;
import com.study.daShop.ui.activity.teacher.ClassTimeSettingActivity;
import com.study.daShop.ui.activity.teacher.SelectTeacherClassAreaActivity;
import com.study.daShop.ui.activity.teacher.SetClassTimeActivity;
import com.study.daShop.ui.activity.teacher.TeacherCourseListActivity;
import com.study.daShop.ui.activity.teacher.UploadNewTeacherCourseInfoActivity;
import com.study.daShop.view.ClassTimePickerView;
import com.study.daShop.view.MineUploadView;
import com.study.daShop.view.TopTitleView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every test starts from newTeacher and reads results back through course(name, status).
 */
public class CreateCourseTest extends TeacherCourseJobTest {

    /**
     * Presses the title bar's right-hand text of a screen whose title view has id title, then lets
     * the main looper run the result.
     */
    private static void right(android.app.Activity a) {
        ((TopTitleView) a.findViewById(R.id.title)).getTopTitleRightText().performClick();
        idle();
    }

    /** A picture on the device, as the photo picker and its crop hand it back. */
    private static void photo(UploadNewTeacherCourseInfoActivity a, int viewId, String name) throws IOException {
        // Writes a few bytes into a file in the app's cache dir, so the path handed over points at
        // a real file.
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // Calls the screen's picker callback directly with the single path, for the given upload
        // view.
        a.selectPhotoSuccess((MineUploadView) a.findViewById(viewId), Collections.singletonList(f.getPath()));
    }

    /**
     * Registers one free time slot one day (86400000 ms) ahead, so the class-time step finds free
     * time already set.
     */
    private static void freeTime() {
        UserCourseTimeCreateItemReq day = new UserCourseTimeCreateItemReq();
        // Date and time both set to the same instant one day from now.
        day.setCourseDate(System.currentTimeMillis() + 86400000L);
        day.setCourseTimes(Collections.singletonList(System.currentTimeMillis() + 86400000L));
        UserCourseTimeCreateReqModel free = new UserCourseTimeCreateReqModel();
        free.setItems(Collections.singletonList(day));
        ok(HttpUtil.excuteHttp(api().teacherCreateCourseTime(free)));
    }

    // TC3: a tutoring course from the guide dialog through area, form (saved once as draft), class time and upload
    @Test
    public void createCourseStepByStep() throws IOException {
        newTeacher();
        freeTime();
        TeacherCourseListActivity list = open(hub(), R.id.tvCourseManage, TeacherCourseListActivity.class);
        click(list, R.id.llAddCourse);
        // Adding a course first shows a guide dialog; confirming it leads to the area picker.
        confirmDialog(list);
        SelectTeacherClassAreaActivity area = next(SelectTeacherClassAreaActivity.class);
        click(area, R.id.tvClassArea);
        // Province, city and district rows 0, 0, 0, read back as 广东省/广州市/天河区.
        pick(0, 0, 0);
        click(area, R.id.tvConfirm);
        AddTeacherCourseActivity add = next(AddTeacherCourseActivity.class);
                assertEquals("广东省/广州市/天河区", text(add, R.id.tvClassArea));
        type(add, R.id.etCourseName, "TC3几何");
        // With only a name, the next step stops at the missing category.
        click(add, R.id.tvNextStep);
        waitForToast("请选择课程类目");
        // The title bar's right action saves the half-filled form as a draft, listed under status
        // 1.
        right(add);
        waitForToast("保存草稿成功");
        assertEquals(1, course("TC3几何", 1).getStatus());

        click(add, R.id.tvCourseCategory);
        // Rows 0, 1, 1 of the category picker give 学科辅导/初中/初中物理.
        pick(0, 1, 1);
        assertEquals("学科辅导/初中/初中物理", text(add, R.id.tvCourseCategory));
        click(add, R.id.tvCourseType);
        pick(0);
        click(add, R.id.tvTeacherVisit);
        click(add, R.id.tvCourseTime);
        // Rows 1 and 1 of the length picker read back as 2小时30分.
        pick(1, 1);
        assertEquals("2小时30分", text(add, R.id.tvCourseTime));
        // Total class hours 6, checked on the server at the end.
        type(add, R.id.etTotalClassHour, "6");
        type(add, R.id.etCoursePersonNum, "1");
        type(add, R.id.etUnitPrice, "180");
        click(add, R.id.tvNextStep);
        SetClassTimeActivity time = next(SetClassTimeActivity.class);
        // The free time from freeTime must show as set before the step can go on.
        waitFor(() -> "已设置空闲时间".equals(text(time, R.id.tvFreeTimeStatus)));
        click(time, R.id.tvNextStep);
        UploadNewTeacherCourseInfoActivity upload = next(UploadNewTeacherCourseInfoActivity.class);
        // Submitting without pictures stops at the window picture first.
        click(upload, R.id.tvSubmit);
        waitForToast("请上传橱窗图");
        photo(upload, R.id.coverUploadView, "cover.png");
        photo(upload, R.id.albumUploadView, "album.png");
        photo(upload, R.id.studyUploadView, "study.png");
        type(upload, R.id.etIntroduce, "几何入门");
        click(upload, R.id.tvSubmit);
        waitForToast("提交成功");
        // A successful submit returns to the course list.
        next(TeacherCourseListActivity.class);
        // The submitted course is waiting (status 2) with the area picked at the start.
        assertEquals("广东省广州市天河区", course("TC3几何", 2).getRegionName());
        assertEquals(6, course("TC3几何", 2).getTotalClassHour());
    }

    // TC4: edit a waiting course: new name and length; an open class would need an address; pictures added
    @Test
    public void editCourse() throws IOException {
        newTeacher();
        freeTime();
        long id = addCourse("TC4钢琴", false);
        TeacherCourseListActivity list = open(hub(), R.id.tvCourseManage, TeacherCourseListActivity.class);
        // On a waiting row the first button opens the edit screen.
        click(waitRow(page(list, 3).getView(), "TC4钢琴"), R.id.tvBtn1);
        EditTeacherCourseActivity edit = next(EditTeacherCourseActivity.class);
        // The form fills in from the server asynchronously, so the test waits for the name.
        waitFor(() -> "TC4钢琴".equals(text(edit, R.id.etCourseName)));
        assertTrue(holds(edit.findViewById(R.id.title), "编辑课程"));
        type(edit, R.id.etCourseName, "TC4钢琴进阶");
        click(edit, R.id.tvCourseType);
        // Type row 1 needs an address, so the next step stops with "请选择上课地址"; row 0 is then picked
        // back.
        pick(1);
        click(edit, R.id.tvNextStep);
        waitForToast("请选择上课地址");
        click(edit, R.id.tvCourseType);
        pick(0);
        // Student visit then teacher visit leaves teacher visit as the chosen way.
        click(edit, R.id.tvStudentVisit);
        click(edit, R.id.tvTeacherVisit);
        click(edit, R.id.tvCourseTime);
        pick(2, 0);
        click(edit, R.id.tvNextStep);
        SetClassTimeActivity time = next(SetClassTimeActivity.class);
        waitFor(() -> "已设置空闲时间".equals(text(time, R.id.tvFreeTimeStatus)));
        click(time, R.id.tvNextStep);
        UploadNewTeacherCourseInfoActivity upload = next(UploadNewTeacherCourseInfoActivity.class);
        click(upload, R.id.tvSubmit);
        // The course from addCourse already has a window picture, and the first prompt here is for
        // the album.
        waitForToast("请上传课程相册");
        photo(upload, R.id.albumUploadView, "album4.png");
        photo(upload, R.id.studyUploadView, "study4.png");
        click(upload, R.id.tvSubmit);
        waitForToast("提交成功");
        // Same id under the new name: the edit changes the course in place and it is waiting
        // again.
        assertEquals(id, course("TC4钢琴进阶", 2).getId());
    }

    // TC4: an open class keeps its shift; an added shift left empty and then deleted; checks of the class-time step
    @Test
    public void editOpenClassShifts() throws IOException {
        newTeacher();
        // An open class needs an address, so one is added and the first from the list is used.
        AddressParam a = new AddressParam();
        a.setName("琴房");
        a.setAddress("体育东路1号");
        ok(HttpUtil.excuteHttp(api().addAddress(a)));
        long address = ok(HttpUtil.excuteHttp(api().getAddressList())).get(0).getId();
        java.util.List<CourseShiftsTimeReqsBean> times = new java.util.ArrayList<>();
        // Two class times on consecutive days, both 600 to 660; 600 minutes reads as 10:00 on the
        // shift view.
        for (int i = 0; i < 2; i++) {
            CourseShiftsTimeReqsBean t = new CourseShiftsTimeReqsBean();
            t.setShiftsDate(com.solvitor.commonlib.util.AppTimeUtil.getTimeLong(2030, 1, 1 + i));
            t.setStartTimeSlot(600);
            t.setEndTimeSlot(660);
            t.setTimeSlot(i);
            times.add(t);
        }
        CourseShiftsReqsBean shift = new CourseShiftsReqsBean();
        // One shift holding both times.
        shift.setShifts(1);
        shift.setCourseShiftsTimeReqs(times);
        CreateCourseParam p = new CreateCourseParam();
        p.setName("TC4小班");
        p.setRegionId(TIANHE);
        p.setCategoryId("211");
        // Type 2 with teaching method 1 and the address: the open class form.
        p.setType(2);
        p.setTeachingMethods(1);
        p.setAddressId(address);
        p.setCourseHour(1);
        p.setTotalClassHour(2);
        p.setCoursePersonNum(6);
        p.setUnitPrice(90);
        p.setCourseShiftsReqs(Collections.singletonList(shift));
        ok(HttpUtil.excuteHttp(api().createCourse(p)));
        // A course created this way is waiting (status 2).
        long id = course("TC4小班", 2).getId();

        TeacherCourseListActivity list = open(hub(), R.id.tvCourseManage, TeacherCourseListActivity.class);
        click(waitRow(page(list, 3).getView(), "TC4小班"), R.id.tvBtn1);
        EditTeacherCourseActivity edit = next(EditTeacherCourseActivity.class);
        waitFor(() -> "TC4小班".equals(text(edit, R.id.etCourseName)));
        assertEquals("已选择上课地址", text(edit, R.id.tvClassAddress));
        click(edit, R.id.tvNextStep);
        // For an open class the next step opens the shift editor instead of the free-time step.
        ClassTimeSettingActivity shifts = next(ClassTimeSettingActivity.class);
        LinearLayout container = shifts.findViewById(R.id.llClassTimeContainer);
        // The one stored shift is shown as one view.
        assertEquals(1, container.getChildCount());
        assertTrue(holds(container.getChildAt(0), "2030-01-01 10:00"));
        click(shifts, R.id.ivAddShift);
        // A newly added shift is labelled by its number, here 班次2.
        assertTrue(holds(container.getChildAt(1), "班次2"));
        click(shifts, R.id.tvNextStep);
        // An empty shift blocks the next step.
        waitForToast("请填写完整班次时间");
        ((ClassTimePickerView) container.getChildAt(1)).getDeleteShiftView().performClick();
        // With the empty shift deleted the step goes on to the upload screen.
        click(shifts, R.id.tvNextStep);
        UploadNewTeacherCourseInfoActivity upload = next(UploadNewTeacherCourseInfoActivity.class);
        photo(upload, R.id.coverUploadView, "cover5.png");
        photo(upload, R.id.albumUploadView, "album5.png");
        photo(upload, R.id.studyUploadView, "study5.png");
        click(upload, R.id.tvSubmit);
        waitForToast("提交成功");
        // The server still holds only the original shift.
        assertEquals(1, ok(HttpUtil.excuteHttp(api().getTeacherCourseDetail(id))).getCourseShiftsRsps().size());
    }
}
