/*
 * Carries one row of a settlement confirmation: the settlement type and its id, a prepayment
 * amount and its document id, supplier, counterparty and agent ids, a type and an audit date. Four
 * further fields are marked @Transient, which JPA never maps to columns: payable amount,
 * payable-now amount, bank and a selection flag. Every member is an independent get/set pair, and
 * none checks or derives one value from another.
 */
package com.meldavan.scm.su.base.suprosetment.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.bank.domain.Bank;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

public class SuProSetConfirm extends EOTEntity {

    private Long 	settletypeid;	// 结算方式id
	private String 	settletype;		// 结算方式
    /**
     * Amounts are BigDecimal and stay null until set, so callers must check before doing
     * arithmetic.
     */
    private BigDecimal 	premoney;	// 预付款金额
    private Long 	supplyid;	    // 供应商id
    private Long 	entryid;		// 对方单位id
    private Long 	prepayid;		// 预付款单id
    private Long 	agentid;		// 代理商id
    /**
     * A raw Long code; nothing here limits its values.
     */
    private Long 	type;		   // 类型
    private Date 	checkdate;		// 审核日期
    
	@Transient
	private BigDecimal 	money;		// 应付款金额
	@Transient
	private BigDecimal 	moneytmp;	// 可付款金额
	@Transient
	private Bank 		bank;		// 银行
	/**
	 * Read by isSelected and written by setSelected, so bean tools see the property as "selected".
	 * As a primitive it starts false rather than null.
	 */
	@Transient
	private boolean 	isSelected;	// 是否已选
    
    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }
    
    public BigDecimal getMoneytmp() {
		return moneytmp;
	}


	public void setMoneytmp(BigDecimal moneytmp) {
		this.moneytmp = moneytmp;
	}


	public Bank getBank() {
		return bank;
	}


	public void setBank(Bank bank) {
		this.bank = bank;
	}


	public BigDecimal getMoney() {
		return money;
	}


	public void setMoney(BigDecimal money) {
		this.money = money;
	}


	public boolean isSelected() {
		return isSelected;
	}


	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
    public Long getSettletypeid() {
		return settletypeid;
	}


	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}


	public String getSettletype() {
		return settletype;
	}


	public void setSettletype(String settletype) {
		this.settletype = settletype;
	}


	public BigDecimal getPremoney() {
		return premoney;
	}


	public void setPremoney(BigDecimal premoney) {
		this.premoney = premoney;
	}

	public Long getPrepayid() {
		return prepayid;
	}


	public void setPrepayid(Long prepayid) {
		this.prepayid = prepayid;
	}


	public Long getSupplyid() {
		return supplyid;
	}


	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}


	public Long getEntryid() {
		return entryid;
	}


	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}


    public Date getCheckdate() {
        return checkdate;
    }


    public void setCheckdate(Date checkdate) {
        this.checkdate = checkdate;
    }


    private static final long serialVersionUID = 1L;

    public int compareTo(Object arg0) {
        return 0;
    }

    public String getDescription() {
        return null;
    }


    public Long getAgentid() {
        return agentid;
    }


    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

}
