package com.solvitor.commonlib.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.DefConstant;
import com.solvitor.commonlib.util.EventBusUtil;
import com.soundcloud.android.crop.Crop;

import java.io.File;

import butterknife.ButterKnife;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base screen: shows getLayout(), binds the ButterKnife fields, joins the back stack (and EventBus
 * when it has @Subscribe methods), then runs initView(). Holds the screen's one ViewModel and hands
 * it permission results and picker / crop results.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    private BaseViewModel viewModel;

    public abstract int getLayout();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayout());
        ButterKnife.bind(this);
        BackStackManager.getInstance().addActivity(this);
        initView();
        EventBusUtil.register(this);
    }

    /**
     * The screen's ViewModel (null until createViewModel ran); subclasses override it to return
     * createViewModel(TheirViewModel.class).
     */
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The screen's ViewModel of class cls, made once through ViewModelProviders; its owner and
     * activity are set and initObserver() runs before it is first handed out.
     */
    @SuppressWarnings("unchecked")
    public <V extends BaseViewModel> V createViewModel(Class<V> cls) {
        if (viewModel != null && viewModel.getClass() == cls) {
            return (V) viewModel;
        }
        V vm = ViewModelProviders.of(this).get(cls);
        viewModel = vm;
        if (vm.owner != this) {
            vm.owner = this;
            vm.activity = this;
            vm.initObserver();
        }
        return vm;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == DefConstant.SELECT_PHOTO) {
            viewModel.onSelectSuccessResult(requestCode, data);
        } else if (requestCode == DefConstant.SELECT_VIDEO) {
            viewModel.onSelectVideoSuccessResult(requestCode, data);
        } else if (requestCode == Crop.REQUEST_PICK && data != null && data.getData() != null) {
            viewModel.outputUri = AppImageUtil.createCacheFile(this, System.currentTimeMillis() + ".jpg");
            Crop.of(data.getData(), Uri.fromFile(new File(viewModel.outputUri))).asSquare().start(this);
        } else if (requestCode == Crop.REQUEST_CROP && data != null) {
            Uri output = Crop.getOutput(data);
            if (output != null) {
                viewModel.doSomethingWithCroppedImage(output.getPath());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (viewModel != null) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, viewModel);
        }
    }

    @Override
    protected void onDestroy() {
        BackStackManager.getInstance().removeActivity(this);
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }
}
