/*
 * Bundles a Withdrawtwo under tBankcard and a Loginone under tCustomer; each setter replaces the
 * stored reference, and each getter returns it, or null until it is set.
 */
package com.example.administrator.lmw.model;

public class Rechargefour {
    private Withdrawtwo tBankcard;
    private Loginone tCustomer;

    public Withdrawtwo gettBankcard() {
        return tBankcard;
    }

    public void settBankcard(Withdrawtwo tBankcard) {
        this.tBankcard = tBankcard;
    }

    public Loginone gettCustomer() {
        return tCustomer;
    }

    public void settCustomer(Loginone tCustomer) {
        this.tCustomer = tCustomer;
    }
}
