/*
 * A bottom dialog that turns a list of map entries into one centered text row each, then adds a
 * cancel row. A tapped row is passed to the listener and the dialog then closes. The list comes
 * from the constructor and is read in bindView. Set the listener before the user can tap, because
 * a tap with no listener does nothing and leaves the dialog open.
 */
package com.study.daShop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.util.MapCheckApkExist;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;

public class SelectMapDialog extends BaseBottomDialog {

    private OnMapItemClickListener mOnMapItemClickListener;
    private ArrayList<MapCheckApkExist.MapBean> mList;

    /**
     * Stores the caller's list reference itself, so changes the caller makes before bindView runs
     * still show up.
     */
    public SelectMapDialog(ArrayList<MapCheckApkExist.MapBean> list) {
        mList = list;
    }

    /**
     * Used when the system re-creates the dialog; it then starts with an empty list.
     */
    public SelectMapDialog() {
        this(new ArrayList<MapCheckApkExist.MapBean>());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_map;
    }

    @Override
    public void bindView(View v) {
        LinearLayout ll = v.findViewById(R.id.mapLl);
        // With two map entries the panel gets three rows: the two maps, then cancel.
        for (MapCheckApkExist.MapBean mapBean : mList) {
            ll.addView(createTextView(v.getContext(), mapBean));
        }
        // Cancel is built as one more entry with an empty second field, so the listener receives
        // it too and must tell it apart by name.
        ll.addView(createTextView(v.getContext(), new MapCheckApkExist.MapBean("取消", "")));
    }

    private TextView createTextView(Context context, MapCheckApkExist.MapBean mapBean) {
        String mapName = mapBean.getName();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        TextView textView = new TextView(context);
        // The padding is 40 raw pixels, not dp, so it looks smaller on denser screens.
        textView.setPadding(0, 40, 0, 40);
        textView.setText(mapName);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMapItemClickListener != null) {
                    mOnMapItemClickListener.onClick(mapBean);
                    dismiss();
                }
            }
        });

        return textView;
    }

    public void setOnMapItemClickListener(OnMapItemClickListener onMapItemClickListener) {
        this.mOnMapItemClickListener = onMapItemClickListener;
    }

    public interface OnMapItemClickListener {
        void onClick(MapCheckApkExist.MapBean map);
    }
}
