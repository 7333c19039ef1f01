/*
 * Holds one row of a wallet screen. The header row carries the wallet model, and each item row
 * carries one transaction. An isEmpty flag can mark an empty state.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.WalletModel;
import com.study.daShop.httpdata.model.WalletTransactionModel;

public class WalletData {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;

    /**
     * There is no constructor, so type stays 0, which matches neither constant, until setType is
     * called.
     */
    private int type;

    /**
     * Set only through setEmpty and defaults to false.
     */
    private boolean isEmpty;

    private WalletTransactionModel walletTransaction;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WalletTransactionModel getWalletTransaction() {
        return walletTransaction;
    }

    public void setWalletTransaction(WalletTransactionModel walletTransaction) {
        this.walletTransaction = walletTransaction;
    }

    private WalletModel wallet;

    public WalletModel getWallet() {
        return wallet;
    }

    public void setWallet(WalletModel wallet) {
        this.wallet = wallet;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }
}
