/*
 * Connects CommunicateRecordFragment to its layout by finding each required view by id, casting it
 * to the field's type and storing it in the fragment, and by routing debounced clicks on the send
 * icon to reply(). The send view is also kept here so unbind can remove its click listener after
 * the fragment's fields have been cleared.
 */
package com.study.daShop.fragment.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.EmptyView;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

public class CommunicateRecordFragment_ViewBinding implements Unbinder {
  private CommunicateRecordFragment target;

  private View ivSendView;

  public CommunicateRecordFragment_ViewBinding(final CommunicateRecordFragment target,
                                               View source) {
    this.target = target;

    View view;
    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    // The send view is looked up first and cast afterwards, because the same view object is needed
    // both for the ivSend field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'reply'");
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap does not send the
    // same reply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reply();
      }
    });
    target.tvBeyondNum = Utils.findRequiredViewAsType(source, R.id.tvBeyondNum, "field 'tvBeyondNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunicateRecordFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rvContent = null;
    target.etContent = null;
    target.emptyView = null;
    target.ivSend = null;
    target.tvBeyondNum = null;

    // Detaching the listener stops the view from calling reply() on a fragment whose views have
    // been released.
    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
