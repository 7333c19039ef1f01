/*
 * 设置界面: routes taps on its entries to other screens and tracks whether the user has a bank card on
 * file. On start it asks SettingViewModel for the bank card info, and setBankCardModel holds the
 * card that the withdraw entry checks. With no card held, withdraw opens the bind screen;
 * otherwise it opens the card info screen. Both are started for a result, and a RESULT_OK from
 * either reloads the card info. Logout clears local user data, switches the app type, posts
 * events, opens captcha login and closes this screen.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.ChangeAppTyeEvent;
import com.study.daShop.event.LoginOutEvent;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.BankCardModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.study.daShop.ui.activity.login.ForgetPasswordActivity;
import com.study.daShop.util.AppUtil;
import com.study.daShop.viewModel.SettingViewModel;

/**
 * 设置界面
 *      - 修改登录密码
 *      - 收货地址
 *      - 设置授课区域
 *      - 消息推送
 */
public class SettingActivity extends DefActivity {

  /**
   * Separate request codes for binding a new card and updating one; onActivityResult treats both
   * the same and reloads the card.
   */
  private static final int BIND_BANK_CARD_CODE = 1;

  private static final int UPDATE_BANK_CARD_CODE = 2;

  public static void start(Activity activity) {
    activity.startActivity(new Intent(activity,SettingActivity.class));
  }

  @BindView(R.id.tvModifyPassword)
  TextView tvModifyPassword;

  @BindView(R.id.tvManageAddress)
  TextView tvManageAddress;

  @BindView(R.id.tvSetClassArea)
  TextView tvSetClassArea;

  @BindView(R.id.cbPush)
  CheckBox cbPush;

  @BindView(R.id.tvLogout)
  TextView tvLogout;

  /**
   * 银行卡实体类
   */
  private BankCardModel bankCardModel;


  @Override
  public int getLayout() {
    return R.layout.activity_setting;
  }

  @Override
  public void initView() {
    // Until the card info arrives, bankCardModel stays null, so a withdraw tap before then goes to
    // the bind screen.
    getViewModel().getBankCardInfo();
  }

  @Override
  public SettingViewModel getViewModel() {
    return createViewModel(SettingViewModel.class);
  }

  /**
   * tvSetWithdraw and tvSetPayPassword have no fields; they are handled only by id here.
   */
  @OnClick({R.id.tvModifyPassword, R.id.tvManageAddress, R.id.tvSetClassArea,
      R.id.tvLogout, R.id.tvSetWithdraw, R.id.tvSetPayPassword})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvModifyPassword:
        // The same screen serves both password entries; the second argument is 1 here and 2 for
        // the pay-password entry.
        ForgetPasswordActivity.start(this,1);
        break;
      case R.id.tvManageAddress:
        ManageAddressActivity.start(this);
        break;
      case R.id.tvSetClassArea:
        ClassAreaActivity.start(this);
        break;
      case R.id.tvLogout:
        //清除本地用户数据
        AppUserUtil.getInstance().loginOut();
        AppUtil.get().changeStuType();
        ChangeAppTyeEvent.post();
        // The login screen is started before finish(), so this task still has a screen to show
        // when the settings screen closes.
        CaptchaLoginActivity.start(this);
        //发送退出登录事件
        LoginOutEvent.post();
        finish();
        break;
      case R.id.tvSetWithdraw:
        // Null means no card is known, either because none is bound or because loading has not
        // finished.
        if (bankCardModel == null) {
          SetBankCardActivity.start(this,null,BIND_BANK_CARD_CODE);
        } else {
          BankCardInfoActivity.start(this,bankCardModel,UPDATE_BANK_CARD_CODE);
        }
        break;
      case R.id.tvSetPayPassword:
        ForgetPasswordActivity.start(this,2);
        break;
      default:
        break;
    }
  }


  /**
   * 保存银行卡信息
   */
  public void setBankCardModel(BankCardModel bankCardModel) {
    // A null value sends the next withdraw tap to the bind screen instead of the card info screen.
    this.bankCardModel = bankCardModel;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Canceled or failed results are ignored, and the held card stays as it was.
    if (resultCode != Activity.RESULT_OK) return;
    if (requestCode == BIND_BANK_CARD_CODE || requestCode == UPDATE_BANK_CARD_CODE) {
      // Reloads so bankCardModel reflects the card that was just bound or changed.
      getViewModel().getBankCardInfo();
    }
  }
}
