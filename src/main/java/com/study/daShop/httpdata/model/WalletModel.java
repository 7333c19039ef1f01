/*
 * Holds a wallet's total balance and its withdrawable part as doubles, both 0.0 until set. Nothing
 * here checks that the withdrawable amount stays within the balance.
 */
package com.study.daShop.httpdata.model;

public class WalletModel {

    private double balance;
    private double withdrawableBalance;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getWithdrawableBalance() {
        return withdrawableBalance;
    }

    public void setWithdrawableBalance(double withdrawableBalance) {
        this.withdrawableBalance = withdrawableBalance;
    }
}
