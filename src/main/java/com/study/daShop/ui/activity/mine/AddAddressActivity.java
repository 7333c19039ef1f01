package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.SelectAddressMapEvent;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.httpdata.param.AddressParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.AddAddressViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增 / 编辑常用地址。详细地址可手填，也可在地图上选取
 */
public class AddAddressActivity extends DefActivity {

    public static final String ADDRESS_INFO = "addressInfo";
    private static final String MAP_TAG = "AddAddressActivity";

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.cbDefault)
    CheckBox cbDefault;

    private AddressModel addressModel;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddAddressActivity.class));
    }

    public static void start(Activity activity, AddressModel addressModel) {
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra(ADDRESS_INFO, addressModel);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    public AddAddressViewModel getViewModel() {
        return createViewModel(AddAddressViewModel.class);
    }

    @Override
    public void initView() {
        addressModel = (AddressModel) getIntent().getSerializableExtra(ADDRESS_INFO);
        if (addressModel != null) {
            title.setTextTitle("编辑地址");
            etName.setText(addressModel.getName());
            etAddress.setText(addressModel.getAddress());
            cbDefault.setChecked(addressModel.isIfDefault());
        }
        title.getTopTitleRightText().setOnClickListener(v -> save());
    }

    @OnClick(R.id.tvSelectInMap)
    public void selectInMap(View view) {
        SelectAddressInMapActivity.start(this, MAP_TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddressMapEvent(SelectAddressMapEvent event) {
        if (MAP_TAG.equals(event.getTag())) {
            etAddress.setText(event.getAddress());
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入地址名称");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        AddressParam param = new AddressParam();
        param.setName(name);
        param.setAddress(address);
        param.setIfDefault(cbDefault.isChecked());
        if (addressModel == null) {
            getViewModel().addAddress(param);
        } else {
            param.setId(addressModel.getId());
            getViewModel().updateAddress(param);
        }
    }
}
