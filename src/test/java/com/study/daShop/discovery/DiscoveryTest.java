package com.study.daShop.discovery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.JobTest;
import com.study.daShop.fragment.CreditAndFansFragment;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.home.CourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Helpers of the discovery tests: the student's main screen, a course's detail, views found by their text. */
abstract class DiscoveryTest extends JobTest {

    /** Logs in (null: stays logged out) and starts the main screen, as the login screen does. */
    protected static MainActivity main(String phone) {
        if (phone != null) {
            loginAs(phone);
        }
        AppUserUtil.getInstance().setCityData(null);
        MainActivity main = launch(MainActivity.class, new Intent());
        RecyclerView home = main.findViewById(com.study.daShop.R.id.recycler_view);
        waitFor(() -> home.getAdapter().getItemCount() > 10);
        return main;
    }

    /** The views of the two ranking tabs (credit, fans) once the hot tab is open. */
    protected static List<View> rankings(MainActivity main) {
        List<View> tabs = new ArrayList<>();
        waitFor(() -> {
            tabs.clear();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof CreditAndFansFragment && c.getView() != null) {
                        tabs.add(c.getView());
                    }
                }
            }
            return tabs.size() == 2;
        });
        return tabs;
    }

    /** Opens a course's detail as the app's rows do, from a running screen. */
    protected static CourseDetailActivity course(Activity from, long courseId) {
        CourseDetailActivity.start(from, courseId);
        CourseDetailActivity detail = next(CourseDetailActivity.class);
        waitFor(() -> detail.findViewById(com.study.daShop.R.id.tvCourseName) != null
                && !text(detail, com.study.daShop.R.id.tvCourseName).isEmpty());
        return detail;
    }

    /** The shown view whose text is the given text, searching the window and every row of its lists. */
    protected static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                View row = find(list, i);
                View found = row == null ? null : find(row, text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        return find(activity, text) != null;
    }

    /** Waits for a text to show, then taps the row (or view) holding it. */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected static void tap(View root, String text) {
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue("nothing to tap at " + text, v.hasOnClickListeners());
        v.performClick();
        idle();
    }

    /** The row at a position of a list, scrolled into view. */
    protected static View find(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth() > 0 ? v.getWidth() : 720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight() > 0 ? v.getHeight() : 1280, View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + v.getMeasuredWidth(), v.getTop() + v.getMeasuredHeight());
    }

    /** The nearest view around v that holds a view of the given id. */
    protected static View parentOf(View v, int id) {
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    protected static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(c)) {
                    return c;
                }
            }
        }
        return null;
    }
}
