/*
 * Minimal activity that only shows the activity_test_select_date layout, opened from any context
 * through start.
 */
package com.study.daShop.ui.activity.def;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.study.daShop.R;

public class TestSelectDateActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_select_date);
    }

    /**
     * Takes no extras, since the screen reads nothing from its intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TestSelectDateActivity.class);
        context.startActivity(intent);
    }
}
