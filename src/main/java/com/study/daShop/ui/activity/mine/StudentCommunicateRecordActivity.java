/*
 * Hosts CommunicateRecordFragment in its container for the receipt id that start passes in as a
 * long extra.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.study.daShop.R;
import com.study.daShop.fragment.teacher.CommunicateRecordFragment;
import com.study.daShop.ui.DefActivity;

public class StudentCommunicateRecordActivity extends DefActivity{

    private static final String INTENT_RECEIPT_ID = "intentReceiptId";

    private long intentReceiptId;

    @Override
    public int getLayout() {
        return R.layout.activity_student_communicate_record;
    }

    @Override
    public void initView() {
        // Falls back to -1 when no id was supplied and passes the value to the fragment unchanged.
        intentReceiptId = getIntent().getLongExtra(INTENT_RECEIPT_ID,-1);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, CommunicateRecordFragment.newInstance(intentReceiptId))
                .commit();
    }

    public static void start(Activity activity,long intentReceiptId){
        Intent intent=new Intent(activity,StudentCommunicateRecordActivity.class);
        intent.putExtra(INTENT_RECEIPT_ID,intentReceiptId);
        activity.startActivity(intent);
    }
}
