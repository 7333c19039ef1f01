/*
 * Binds TeacherCustomCourseFragment to its inflated layout. The constructor finds each required
 * view by id and assigns the fragment's seven annotated fields. It also routes clicks on the
 * category label, the other-filter button and the order-record entry to onViewClicked through
 * debouncing listeners. unbind undoes all of this once and throws if it is called again.
 */
package com.study.daShop.fragment.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;
import com.study.daShop.view.CustomPoolFilterView;
import com.study.daShop.view.EmptyView;

public class TeacherCustomCourseFragment_ViewBinding implements Unbinder {
  private TeacherCustomCourseFragment target;

  /**
   * These raw click sources are kept only so unbind can detach their listeners. tvOtherFilter and
   * flOrderRecord have no field on the fragment at all.
   */
  private View tvCategoryView;

  private View tvOtherFilterView;

  private View flOrderRecordView;

  @UiThread
  public TeacherCustomCourseFragment_ViewBinding(final TeacherCustomCourseFragment target, View source) {
    this.target = target;

    View view;
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    // tvCategory is both a bound field and a click source, so it is found as a plain View first
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnReadCount = Utils.findRequiredViewAsType(source, R.id.tvUnReadCount, "field 'tvUnReadCount'", TextView.class);
    // The field pull is bound to the id refreshLayout. Because the names differ, renaming either
    // one means updating this lookup as well.
    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filterView, "field 'filterView'", CustomPoolFilterView.class);
    view = Utils.findRequiredView(source, R.id.tvOtherFilter, "method 'onViewClicked'");
    tvOtherFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flOrderRecord, "method 'onViewClicked'");
    flOrderRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCustomCourseFragment target = this.target;
    // A repeated unbind finds the target already null and throws instead of clearing views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFilter = null;
    target.tvCategory = null;
    target.tvUnReadCount = null;
    target.pull = null;
    target.rvContent = null;
    target.emptyView = null;
    target.filterView = null;

    // Listeners are removed because each one holds the fragment, and the views would otherwise
    // keep it reachable.
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvOtherFilterView.setOnClickListener(null);
    tvOtherFilterView = null;
    flOrderRecordView.setOnClickListener(null);
    flOrderRecordView = null;
  }
}
