/*
 * Shows a bank card that the caller passes in and lets the user replace it. start puts the card
 * into the intent as a serializable extra and starts this screen for a result, and initView reads
 * it back and fills the three texts. The change button opens SetBankCardActivity with the same
 * card, and a successful result from there is passed up as RESULT_OK before this screen closes.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.BankCardModel;
import com.study.daShop.ui.DefActivity;

/**
 * 已绑定的提现银行卡，可前往更换
 */
public class BankCardInfoActivity extends DefActivity {

    /**
     * Extra key shared by start and initView; both must use the same string.
     */
    private static final String BANK_CARD_INFO = "bankCardInfo";
    /**
     * Request code matched in onActivityResult to recognise the return from SetBankCardActivity.
     */
    private static final int UPDATE_BANK_CARD_CODE = 1;

    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankCardNo)
    TextView tvBankCardNo;
    @BindView(R.id.tvAccountName)
    TextView tvAccountName;
    @BindView(R.id.tvChangeBankCard)
    TextView tvChangeBankCard;

    private BankCardModel bankCardModel;

    public static void start(Activity activity, BankCardModel bankCardModel, int requestCode) {
        Intent intent = new Intent(activity, BankCardInfoActivity.class);
        intent.putExtra(BANK_CARD_INFO, bankCardModel);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bank_card_info;
    }

    @Override
    public void initView() {
        tvChangeBankCard.setSelected(true);
        bankCardModel = (BankCardModel) getIntent().getSerializableExtra(BANK_CARD_INFO);
        // Without a card the texts stay as the layout leaves them, and bankCardModel stays null
        // when it is handed to the change screen.
        if (bankCardModel != null) {
            tvBankName.setText(bankCardModel.getBankName());
            tvBankCardNo.setText(bankCardModel.getBankCardNo());
            tvAccountName.setText(bankCardModel.getAccountName());
        }
    }

    @OnClick(R.id.tvChangeBankCard)
    public void toChangeBankCard() {
        SetBankCardActivity.start(this, bankCardModel, UPDATE_BANK_CARD_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card changed: the caller reloads it.
        if (requestCode == UPDATE_BANK_CARD_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
