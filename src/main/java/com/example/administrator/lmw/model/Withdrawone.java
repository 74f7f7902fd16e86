/*
 * Groups a list of Withdrawtwo card records with one Loginone value. Both start null, and the
 * getters return the stored references, not copies.
 */
package com.example.administrator.lmw.model;

import java.util.List;

public class Withdrawone {
    private List<Withdrawtwo> tBankcard;
    private Loginone tCustomer;

    public List<Withdrawtwo> gettBankcard() {
        return tBankcard;
    }

    public void settBankcard(List<Withdrawtwo> tBankcard) {
        this.tBankcard = tBankcard;
    }

    public Loginone gettCustomer() {
        return tCustomer;
    }

    public void settCustomer(Loginone tCustomer) {
        this.tCustomer = tCustomer;
    }

}
