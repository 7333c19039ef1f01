/*
 * Binds the course-info upload screen's title, four upload views and introduction field into the
 * activity, and routes taps on the submit view to its submit method. Lookups throw during
 * construction if an id is absent or the view has the wrong class.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.MineUploadView;
import com.study.daShop.view.TopTitleView;

public class UploadNewTeacherCourseInfoActivity_ViewBinding implements Unbinder {
  private UploadNewTeacherCourseInfoActivity target;

  private View tvSubmitView;

  public UploadNewTeacherCourseInfoActivity_ViewBinding(UploadNewTeacherCourseInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public UploadNewTeacherCourseInfoActivity_ViewBinding(final UploadNewTeacherCourseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTitleView.class);
    target.coverUploadView = Utils.findRequiredViewAsType(source, R.id.coverUploadView, "field 'coverUploadView'", MineUploadView.class);
    target.albumUploadView = Utils.findRequiredViewAsType(source, R.id.albumUploadView, "field 'albumUploadView'", MineUploadView.class);
    target.videoUploadView = Utils.findRequiredViewAsType(source, R.id.videoUploadView, "field 'videoUploadView'", MineUploadView.class);
    target.studyUploadView = Utils.findRequiredViewAsType(source, R.id.studyUploadView, "field 'studyUploadView'", MineUploadView.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.etIntroduce, "field 'etIntroduce'", EditText.class);
    // The submit view has no field in the activity. It is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'submit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    UploadNewTeacherCourseInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.coverUploadView = null;
    target.albumUploadView = null;
    target.videoUploadView = null;
    target.studyUploadView = null;
    target.etIntroduce = null;

    // Clearing the listener drops the submit view's reference to the activity captured by the
    // anonymous listener.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
