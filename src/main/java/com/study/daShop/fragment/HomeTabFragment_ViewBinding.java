/*
 * Connects HomeTabFragment to its layout. The constructor finds each required view, stores it in
 * the fragment's fields, and wires three clickable areas to the fragment's handlers. unbind
 * reverses this. It must be called only once, after which the binding holds nothing.
 */
package com.study.daShop.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

public class HomeTabFragment_ViewBinding implements Unbinder {
    private HomeTabFragment target;

    /**
     * References to the clicked views are kept so unbind can remove their listeners after the
     * fragment's fields are cleared.
     */
    private View view2131296690;
    private View view2131296650;
    private View view2131296673;

    public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // type; the quoted name appears in that error.
        target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", TextView.class);
        target.tvUnReadCount = Utils.findRequiredViewAsType(source, R.id.tvUnReadCount, "field 'tvUnReadCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_to_chat, "method 'toClickChat'");
        view2131296690 = view;
        // A debouncing listener, so rapid repeated taps do not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClickChat();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_area, "method 'toLocation'");
        view2131296650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_search, "method 'toSearch'");
        view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSearch();
            }
        });
    }

    @Override
    public void unbind() {
        HomeTabFragment target = this.target;
        // A second unbind throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pull = null;
        target.recyclerView = null;
        target.textLocation = null;
        target.tvUnReadCount = null;

        // Removing listeners drops the anonymous classes that capture the fragment.
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
        view2131296650.setOnClickListener(null);
        view2131296650 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
    }
}
