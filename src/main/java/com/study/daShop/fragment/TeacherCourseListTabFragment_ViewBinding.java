/*
 * Binds the fragment's recycle_view to its recyclerView field through ButterKnife, and unbind
 * clears that field again.
 */
package com.study.daShop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class TeacherCourseListTabFragment_ViewBinding implements Unbinder {
  private TeacherCourseListTabFragment target;

  @UiThread
  public TeacherCourseListTabFragment_ViewBinding(final TeacherCourseListTabFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCourseListTabFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call drops the target
    // reference before nulling the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
