/*
 * Displays a web page in an AgentWeb view inside layoutMain, with an optional title in the top
 * bar. start passes the address and title as extras, initView reads them back and loads the page,
 * and onDestroy tears the web view down.
 */
package com.study.daShop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;

public class WebActivity extends DefActivity {
    public AgentWeb mAgentWeb;
    @BindView(R.id.top_title_view)
    public TopTitleView topTitleView;
    @BindView(R.id.layout_main)
    public FrameLayout layoutMain;

    private String url;
    private String title;

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url))
            url = url.startsWith("http") ? url : "http://" + url;
        title = getIntent().getStringExtra("TITLE");

        if (!TextUtils.isEmpty(title))
            topTitleView.setTextTitle(title);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(layoutMain, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null)
            mAgentWeb.destroy();
        if (layoutMain !=null)
            layoutMain.removeAllViews();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }
}
