/*
 * Fills FeedbackActivity's six view fields from its layout and sends taps on the submit view to
 * submitSuggest. unbind nulls those fields, detaches that listener and may run only once.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.UploadView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so unbind can remove the submit listener, which holds a reference to the activity.
   */
  private View view2131297474;

  /**
   * Searches the window's decor view, so it must run after the content view is set.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.uploadProof = Utils.findRequiredViewAsType(source, R.id.uploadProof, "field 'uploadProof'", UploadView.class);
    // A required lookup: a missing id or a view of another class stops binding with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'submitSuggest'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131297474 = view;
    // Debounced, so two taps in quick succession do not both reach submitSuggest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSuggest();
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadProof = null;
    target.tvSubmit = null;
    target.etTitle = null;
    target.etContent = null;
    target.tvCount = null;
    target.etContact = null;

    // Cleared after the activity's fields, then the stored view is dropped.
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
