package com.example.administrator.lmw.model;

/**
 * 银行: one bank a card can be bound to. name is shown in the picker, code is posted as bankCode.
 */
public class AddCardone {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
