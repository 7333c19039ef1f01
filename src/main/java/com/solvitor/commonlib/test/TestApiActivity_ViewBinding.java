/*
 * Connects TestApiActivity to its views in ButterKnife's Unbinder form: the constructor fills the
 * textInfo field and attaches a click listener to each of the three buttons, and unbind reverses
 * both steps. The three button views are held in fields so that unbind can later detach their
 * listeners. Each required-view lookup throws if the layout lacks that id, and the quoted string
 * names the field or method in the error message.
 */
package com.solvitor.commonlib.test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvitor.commonlib.R;

public class TestApiActivity_ViewBinding implements Unbinder {
    private TestApiActivity target;

    private View selectPhotoView;
    private View selectVideoView;
    private View selectTestView;

    public TestApiActivity_ViewBinding(TestApiActivity activity) {
        // The one-argument form searches the whole window, starting from its decor view.
        this(activity,activity.getWindow().getDecorView());
    }

    public TestApiActivity_ViewBinding(final TestApiActivity target, View source) {
        this.target=target;
        target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);

        selectPhotoView = Utils.findRequiredView(source, R.id.btn_select_photo, "method 'testPremission'");
        // DebouncingOnClickListener routes clicks through doClick and ignores rapid repeat clicks.
        selectPhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.testPremission();
            }
        });
        selectVideoView = Utils.findRequiredView(source, R.id.btn_select_video, "method 'selectVideo'");
        selectVideoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectVideo();
            }
        });
        selectTestView = Utils.findRequiredView(source, R.id.btn_select_test, "method 'test'");
        selectTestView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.test();
            }
        });

    }

    @Override
    public void unbind() {
        TestApiActivity activity = this.target;
        // A second call to unbind fails here because the first call cleared target.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        activity.textInfo = null;

        selectPhotoView.setOnClickListener(null);
        selectPhotoView=null;

        selectVideoView.setOnClickListener(null);
        selectVideoView=null;

        selectTestView.setOnClickListener(null);
        selectTestView=null;
    }

}
