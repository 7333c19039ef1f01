/*
 * Binds the fragment's recyclerView field to the view with id recycle_view in the inflated layout
 * and clears it on unbind; the lookup throws if that id is missing or is not a RecyclerView.
 */
package com.study.daShop.fragment.teacher;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class TeacherCommentFragment_ViewBinding implements Unbinder {
  private TeacherCommentFragment target;

  @UiThread
  public TeacherCommentFragment_ViewBinding(TeacherCommentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCommentFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
