/*
 * Wraps a single BigDecimal amount, set once in the constructor, with no accessor.
 */
package com.study.daShop.httpdata.model;

import java.math.BigDecimal;

public class AddWithdrawRecord {
    private BigDecimal amount;

    public AddWithdrawRecord(BigDecimal amount) {
        this.amount = amount;
    }
}
