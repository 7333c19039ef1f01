package com.study.daShop.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

/**
 * Binds the list, the header and the arrow. Header taps call closeOrOpenAction with the tapped
 * view, through a debouncing listener.
 */
public class StudyTabFragment_ViewBinding implements Unbinder {
  private StudyTabFragment target;

  private View layoutListContentView;

  public StudyTabFragment_ViewBinding(final StudyTabFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_list_content, "field 'layoutListContent' and method 'closeOrOpenAction'");
    target.layoutListContent = view;
    // The header view is kept so unbind can remove its click listener.
    layoutListContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOrOpenAction(p0);
      }
    });
    target.imgShowAction = Utils.findRequiredViewAsType(source, R.id.img_show_action, "field 'imgShowAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyTabFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException. The target reference is dropped
    // first, then the fragment's view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutListContent = null;
    target.imgShowAction = null;

    layoutListContentView.setOnClickListener(null);
    layoutListContentView = null;
  }
}
