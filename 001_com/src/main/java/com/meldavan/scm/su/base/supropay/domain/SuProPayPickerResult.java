/*
 * Carries one row from a payable picker: the payable id, an optional SuProPay object and three
 * amount fields. It has no @Entity annotation, and nothing here computes the amounts; they hold
 * whatever a caller sets.
 */
package com.meldavan.scm.su.base.supropay.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

import javax.persistence.Transient;

/**
 * SuProPayPickerResult
 */
public class SuProPayPickerResult extends EOTEntity {

    private static final long serialVersionUID = 1L;
    
  //应付单主键
    private Long payid;//应付单标识

    /**
     * Not tied to payid; either can be set without the other changing.
     */
    private SuProPay suProPay;
    
    //不可见
    @Transient
    private BigDecimal leftmoney;
    @Transient
    private BigDecimal money1;
    @Transient
    private BigDecimal money2;

    /**
     * @return the payid
     */
    public Long getPayid() {
        return payid;
    }

    /**
     * @param payid the payid to set
     */
    public void setPayid(Long payid) {
        this.payid = payid;
    }

    public SuProPay getSuProPay() {
        return suProPay;
    }

    public void setSuProPay(SuProPay suProPay) {
        this.suProPay = suProPay;
    }

    @Deprecated
    public BigDecimal getLeftmoney() {
        return leftmoney;
    }

    @Deprecated
    public void setLeftmoney(BigDecimal leftmoney) {
        this.leftmoney = leftmoney;
    }

    @Deprecated
    public BigDecimal getMoney1() {
        return money1;
    }

    @Deprecated
    public void setMoney1(BigDecimal money1) {
        this.money1 = money1;
    }

    @Deprecated
    public BigDecimal getMoney2() {
        return money2;
    }

    @Deprecated
    public void setMoney2(BigDecimal money2) {
        this.money2 = money2;
    }

    /**
     * Returns 0 for every argument, so all results compare as equal.
     */
    public int compareTo(Object arg0) {

        return 0;
    }

    /**
     * Always null; no description text is built.
     */
    public String getDescription() {

        return null;
    }
    
    
}
