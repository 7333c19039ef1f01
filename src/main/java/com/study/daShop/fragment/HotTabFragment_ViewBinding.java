/*
 * Connects HotTabFragment to its layout. The constructor fills six view fields and wires the chat
 * area to toMessage through a debouncing listener. unbind clears them and works only once.
 */
package com.study.daShop.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;

public class HotTabFragment_ViewBinding implements Unbinder {
    private HotTabFragment target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View view2131296690;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here rather than later
     * in initView.
     */
    public HotTabFragment_ViewBinding(final HotTabFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.bgTitle = Utils.findRequiredView(source, R.id.bg_title, "field 'bgTitle'");
        target.bgTab = Utils.findRequiredView(source, R.id.bg_tab, "field 'bgTab'");
        target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
        target.imgTopChatBlack = Utils.findRequiredView(source, R.id.img_top_chat_black, "field 'imgTopChatBlack'");
        view = Utils.findRequiredView(source, R.id.layout_to_chat, "method 'toMessage'");
        view2131296690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMessage();
            }
        });
    }

    @Override
    public void unbind() {
        HotTabFragment target = this.target;
        // Calling unbind twice throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.titleBar = null;
        target.bgTitle = null;
        target.bgTab = null;
        target.textTopTitle = null;
        target.imgTopChatBlack = null;

        view2131296690.setOnClickListener(null);
        view2131296690 = null;
    }
}
