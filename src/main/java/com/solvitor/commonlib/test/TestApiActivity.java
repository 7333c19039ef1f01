/*
 * A test screen whose three buttons start media selection: two hand off to the view model's
 * permission requests for photos and videos, and the third opens the crop library's image picker
 * directly. After a crop finishes, the view model calls showCoup to display the resulting file.
 */
package com.solvitor.commonlib.test;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soundcloud.android.crop.Crop;
import com.solvitor.commonlib.R;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.util.AppImageUtil;

import java.io.File;

public class TestApiActivity extends BaseActivity {
    /**
     * Static launcher, so callers only need a Context; the intent carries no extras.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,TestApiActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.text_info)
    public TextView textInfo;

    @Override
    public int getLayout() {
        return R.layout.activity_test_api;
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.btn_select_photo)
    public void testPremission() {
        getViewModel().toSelectPhotoPermission();
    }

    @OnClick(R.id.btn_select_video)
    public void selectVideo(){
        getViewModel().toSelectVideoPermission();
    }

    @OnClick(R.id.btn_select_test)
    public void test() {
        Crop.pickImage(activity);
    }

    @Override
    public TestApiViewModel getViewModel() {
        return createViewModel(TestApiViewModel.class);
    }

    /**
     * 测试修裁图片
     */
    public void showCoup(String path){
        // The image view is not bound like textInfo, so it is looked up on each call, and the path
        // string is wrapped in a File before loading.
        ImageView imageView=(ImageView) findViewById(R.id.img);
        AppImageUtil.load(activity,imageView,new File(path));

    }
}
