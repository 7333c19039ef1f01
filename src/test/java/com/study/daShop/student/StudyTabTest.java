/*
 * Checks the study tab's schedule of today's classes against three running orders. The tests set
 * them up: one is student-visit and can be signed by the student, one is teacher-visit and the
 * teacher has already signed it, and one starts hours later. Each row is found by its class time
 * text, and its status and actions are checked. Then sign and confirm are tapped, and the first
 * class record of each order is read back from the server.
 */
package com.study.daShop.student;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.fragment.StudyTabFragment;
import com.study.daShop.ui.MainActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StudyTabTest extends StudentJobTest {
    /** The row of today's schedule that shows this class time (course minutes long). */
    static View rowAt(RecyclerView rv, long start, int minutes) {
        // The row text is "HH:mm ~ HH:mm". For example, a start of 14:00 and 90 minutes gives
        // "14:00 ~ 15:30".
        SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        String time = f.format(start) + " ~ " + f.format(start + minutes * MIN);
        // The lambda cannot assign a local variable, so the matching row is passed out through a
        // one-element array.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                View v = row(rv, i);
                if (v != null && v.findViewById(R.id.text_class_time) != null
                        && time.equals(text(v, R.id.text_class_time))) {
                    found[0] = v;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    // P9: the study tab lists today's classes; the student signs in (student visit) and confirms a class the
    // visiting teacher signed in; a class hours ahead cannot be signed yet
    @Test
    public void scheduleSignInAndConfirm() {
        // The class starts 50 minutes ahead, soon enough to be signed today. Its other classes
        // fall on the next three days.
        long t = System.currentTimeMillis() + 50 * MIN;
        long signId = running(order(5001, t, t + DAY, t + 2 * DAY, t + 3 * DAY));
        // Starts 5 minutes after t, so the teacher-visit row has a different time text from the
        // student-visit one.
        long u = t + 5 * MIN;
        long confirmId = running(order(5002, u, u + DAY, u + 2 * DAY, u + 3 * DAY, u + 4 * DAY, u + 5 * DAY));
        // Starts three hours after t. Its later classes are one minute past the first order's, so
        // no start times coincide.
        long late = running(order(5001, t + 3 * 60 * MIN, t + DAY + MIN, t + 2 * DAY + MIN, t + 3 * DAY + MIN));
        // The teacher signs the first class of the teacher-visit order, so the student can then
        // confirm it.
        long visited = ok(api().getClassRecord(confirmId)).get(0).getId();
        asTeacher(x -> ok(x.signTeacherClass(record(visited))));

        MainActivity main = launch(MainActivity.class, new Intent());
        click(main, R.id.tab_study);
        StudyTabFragment tab = fragment(main, StudyTabFragment.class);
        RecyclerView rv = tab.getView().findViewById(R.id.recycle_view);

        View early = rowAt(rv, t + 3 * 60 * MIN, 90);
        assertEquals("时间未到", text(early, R.id.text_status));
        assertFalse(early.findViewById(R.id.text_sign_action).isClickable());

        View sign = rowAt(rv, t, 90);
        assertEquals("课程名称：小学数学思维提升", text(sign, R.id.text_class_name));
        assertEquals("未签到", text(sign, R.id.text_status));
        tap(sign, R.id.text_sign_action);
        waitForToast("已签到");
        assertEquals(2, ok(api().getClassRecord(signId)).get(0).getSignStatus());
        // Looks the row up again after the tap, because the list may have rebound its views. The
        // signed class now waits for the teacher's confirmation.
        assertEquals("待确认", text(rowAt(rv, t, 90), R.id.text_status));

        View confirm = rowAt(rv, u, 120);
        assertEquals("授课方式：教员上门", text(confirm, R.id.text_class_type));
        assertTrue(confirm.findViewById(R.id.text_submit_action).isClickable());
        tap(confirm, R.id.text_submit_action);
        waitForToast("已确认");
        // The states expected here are 1 for untouched, 2 for signed by the student and 3 for
        // confirmed. The late order's first class stays at 1.
        assertEquals(3, ok(api().getClassRecord(confirmId)).get(0).getSignStatus());
        assertEquals(1, ok(api().getClassRecord(late)).get(0).getSignStatus());
    }
}
