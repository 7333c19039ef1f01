/*
 * A bottom dialog that lists class-time rows for editing and offers a clear action. bindView
 * rounds the content panel, fills the list with placeholder rows, attaches the adapter, and makes
 * the clear text open a nested confirmation dialog.
 */
package com.study.daShop.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.SelectEditTimeDialogAdapter;
import com.solvitor.commonlib.util.ShapeTools;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectEditClassTimeDialog extends BaseBottomDialog {

    private View layoutContent;
    private RecyclerView recyclerView;
    private TextView textClear;
    private SelectEditTimeDialogAdapter adapter;
    private List<String> datas = new ArrayList<>();
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_class_time_edit;
    }

    @Override
    public void bindView(View v) {
        layoutContent = v.findViewById(R.id.layout_content);
        recyclerView = v.findViewById(R.id.recycler_view);
        textClear = v.findViewById(R.id.text_clear);
        // The radius is 10dp converted to pixels, so it scales with screen density.
        int radius = DensityUtil.dp2px(getContext(), 10);
        // Only the first four of the eight corner values get the radius; the last four stay
        // square.
        ShapeTools.setBackgroundOfVersion(layoutContent, ShapeTools.createRectangle2(getContext(), Color.WHITE, Color.WHITE, 1, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        // Forty empty strings give the adapter forty rows with no text behind them.
        for (int i = 0; i < 40; i++) {
            datas.add("");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectEditTimeDialogAdapter(datas);
        recyclerView.setAdapter(adapter);
        textClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child fragment manager nests the confirmation inside this dialog, so it
                // follows this dialog's lifecycle.
                new ClearAllSelectClassTimeDialog().show(getChildFragmentManager());
            }
        });
    }
}
