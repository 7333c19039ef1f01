/*
 * Binds chat-style communication records: labels each entry by who wrote it, colors the label, and
 * shows the content and creation time in TIME_DETIAL format.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.CommunicationModel;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class CommunicateRecordAdapter extends BaseAdapter<CommunicationModel> {

    public CommunicateRecordAdapter(List<CommunicationModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, CommunicationModel item) {
        TextView tvIdentity = holder.getView(R.id.tvIdentity);
        TextView tvCommunicateRecord = holder.getView(R.id.tvCommunicateRecord);
        TextView tvCommunicateTime = holder.getView(R.id.tvCommunicateTime);

        String strIdentity = "";
        // User types 1 and 2 get their own labels; any other type leaves the label empty unless
        // the record belongs to the current user.
        switch (item.getUserType()){
            case 1:
                strIdentity = "学员：";
                break;
            case 2:
                strIdentity = "教员：";
                break;
        }

        // The current user's own records are relabelled 我：, replacing the type label, and drawn
        // red; everyone else's label is green.
        if ( item.getUserId() == AppUserUtil.getInstance().getUserId()){
            strIdentity = "我：";
        }

        tvIdentity.setText(strIdentity);
        tvIdentity.setTextColor(Color.parseColor(item.getUserId() == AppUserUtil.getInstance().getUserId() ? "#cd2a2a" : "#00AE66"));

        tvCommunicateRecord.setText(item.getContent());

        String strTime = TimeUtil.formatTime(item.getGmtCreate(),TimeUtil.TIME_DETIAL);
        tvCommunicateTime.setText(strTime);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_communicate_record_item;
    }
}
