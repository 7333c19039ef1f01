/*
 * Shows the user's saved addresses and lets them add, edit or delete entries. When opened in
 * choose mode, tapping an address returns it to the caller. initView reads the mode from the
 * launching intent, wires the adapter callbacks and asks the view model for the list.
 * getAddressListSuccess is the callback that refills the dataList shared with the adapter and
 * appends one extra entry of type 1 after the real addresses. The list is requested again after a
 * RESULT_OK result for request code 1, and whenever a RefreshAddressListEvent arrives on the main
 * thread.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.ManageAddressAdapter;
import com.study.daShop.event.RefreshAddressListEvent;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.ManageAddressViewModel;
import com.solvitor.commonlib.util.DialogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManageAddressActivity extends DefActivity {
    public static final String ADDRESS_INFO = "addressInfo";
    public static final String FROM = "from";
    /**
     * When the FROM extra equals this value, the title reads as address selection and item taps
     * send the tapped address back instead of doing nothing.
     */
    public static final int CHOOSE_CLASS_ADDRESS = 1;
    /**
     * Only a RESULT_OK result carrying this request code makes onActivityResult reload the list.
     */
    private static final int ADD_ADDRESS_REQUEST_CODE = 1;
    @BindView(R.id.tvTitle)
    TopTitleView tvTitle;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    private List<AddressModel> dataList;
    private ManageAddressAdapter adapter;
    private int from;

    /**
     * Starts without a FROM extra, so from falls back to 0 and tapping an item does nothing.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ManageAddressActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Started for a result so that, in choose mode, the picked address reaches the caller's
     * onActivityResult under ADDRESS_INFO.
     */
    public static void start(Activity activity, int from, int requestCode) {
        Intent intent = new Intent(activity, ManageAddressActivity.class);
        intent.putExtra(FROM, from);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_manage_address;
    }

    @Override
    public void initView() {
        // A missing extra yields 0, which is the plain browse mode.
        from = getIntent().getIntExtra(FROM, 0);
        tvTitle.setTextTitle(from == CHOOSE_CLASS_ADDRESS ? "选择上课地址" : "常用地址");
        dataList = new ArrayList<>();
        adapter = new ManageAddressAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        adapter.setOnClickItemListener(new ManageAddressAdapter.OnClickItemListener() {
            @Override
            public void onModify(int position) {
                AddAddressActivity.start(ManageAddressActivity.this, dataList.get(position));
            }

            @Override
            public void onClickAddAddress() {
                AddAddressActivity.start(ManageAddressActivity.this);
            }

            @Override
            public void onDelete(int position) {
                DialogUtil.showDefault(activity, "是否删除", new DialogUtil.DialogListener() {
                    @Override
                    public void clickSubmit() {
                        // The position captured when the delete was tapped is used once the dialog
                        // is confirmed. The row leaves the local list and the adapter is notified
                        // before the view model is asked to delete by id.
                        AddressModel addressModel = dataList.remove(position);
                        adapter.notifyDataSetChanged();
                        getViewModel().deleteAddress(addressModel.getId());
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
            }

            @Override
            public void onItemClick(int position) {
                if (from == CHOOSE_CLASS_ADDRESS) {
                    // The launching intent is reused as the result with the address added. The
                    // cast to Serializable requires AddressModel to implement it, otherwise it
                    // throws ClassCastException.
                    Intent intent = getIntent();
                    intent.putExtra(ADDRESS_INFO, (Serializable) dataList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Initial load; the rows arrive later through getAddressListSuccess.
        getViewModel().getAddressList();

    }

    @Override
    public ManageAddressViewModel getViewModel() {
        return createViewModel(ManageAddressViewModel.class);
    }

    /**
     * The list is cleared and refilled in place because the adapter holds this same instance. The
     * extra type-1 entry is always added last, so two addresses give three rows and a null or
     * empty list gives exactly one row.
     */
    public void getAddressListSuccess(List<AddressModel> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        AddressModel addressModel = new AddressModel();
        addressModel.setType(1);
        dataList.add(addressModel);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ADD_ADDRESS_REQUEST_CODE) {
                // The list is reloaded only when both the result code and the request code match.
                getViewModel().getAddressList();
            }
        }
    }

    /**
     * 刷新地址列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(RefreshAddressListEvent event) {
        // Reloads the list when the event is posted, so this path needs no request code.
        getViewModel().getAddressList();
    }
}
