/*
 * Binds InputActivity's five view fields from the source view by id and routes clicks on ivSend to
 * send, and unbind undoes all of it. The send view is also kept in ivSendView so unbind can detach
 * its click listener after the activity's fields are nulled. A second unbind throws
 * IllegalStateException.
 */
package com.study.daShop.ui.activity.def;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class InputActivity_ViewBinding implements Unbinder {
  private InputActivity target;

  private View ivSendView;

  public InputActivity_ViewBinding(InputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputActivity_ViewBinding(final InputActivity target, View source) {
    this.target = target;

    View view;
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvBeyondNum = Utils.findRequiredViewAsType(source, R.id.tvBeyondNum, "field 'tvBeyondNum'", TextView.class);
    // The send view is looked up once and reused both as the ivSend field, via castView, and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'send'");
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not run
    // send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.rlBottomBtn = Utils.findRequiredViewAsType(source, R.id.llBottomBtn, "field 'rlBottomBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.etContent = null;
    target.tvBeyondNum = null;
    target.ivSend = null;
    target.rlBottomBtn = null;

    // Clearing the listener releases the anonymous listener that holds the activity as target.
    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
