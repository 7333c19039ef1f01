/*
 * Binds StudentCustomCourseFragment's view fields to its layout and wires the add-course entry to
 * toCustomCourse. The constructor looks up each required view by id and casts it, failing if any
 * view is absent. The entry's click listener drops rapid repeat clicks. unbind clears every field
 * and removes the listener, and a second call throws.
 */
package com.study.daShop.fragment.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.EmptyView;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

public class StudentCustomCourseFragment_ViewBinding implements Unbinder {
  private StudentCustomCourseFragment target;

  /**
   * Held separately so that unbind can still remove the click listener after the fragment's own
   * field has been cleared.
   */
  private View tvCustomCourseView;

  public StudentCustomCourseFragment_ViewBinding(final StudentCustomCourseFragment target,
      View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCustomCourse, "field 'tvCustomCourse' and method 'toCustomCourse'");
    target.tvCustomCourse = Utils.castView(view, R.id.tvCustomCourse, "field 'tvCustomCourse'", TextView.class);
    tvCustomCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCustomCourse();
      }
    });
  }

  @Override
  public void unbind() {
    StudentCustomCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rvContent = null;
    target.emptyView = null;
    target.tvCustomCourse = null;

    tvCustomCourseView.setOnClickListener(null);
    tvCustomCourseView = null;
  }
}
