/*
 * Cashback balance from JSON, null when the key is absent.
 */
package com.caltanor.core.model;

public class CashbackBalance {
    private Double balance;

    public Double getBalance() { return balance; }
}
