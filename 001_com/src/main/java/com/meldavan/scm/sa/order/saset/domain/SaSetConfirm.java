/*
 * Carries one settlement confirmation: settle type, prepaid amount, customer, entry, a
 * receive-money record id, confirm date, type, agent and memo. A second group of fields marked
 * @Transient holds working values: two amounts, the linked SaReceiveMoney and Bank objects, and a
 * selection flag. JPA excludes these from column mapping. The class itself carries no @Entity or
 * @Table annotation.
 */
package com.meldavan.scm.sa.order.saset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

public class SaSetConfirm extends EOTEntity {


	private Long settletypeid;
	private String settletype;
	private BigDecimal premoney;
	private Long customid;
	private Long entryid;
	/**
	 * Holds only the id of a receive-money record. The full object, when set, sits in the
	 * transient saReceiveMoney field, and no setter keeps the two in step.
	 */
	private Long sarecid;
	private Date confirmdate;
    private Long type;

	/**
	 * moneytmp and money are separate transient amounts. Setting either one never changes the
	 * other or premoney.
	 */
	@Transient
	private BigDecimal moneytmp;
	
	@Transient
	private BigDecimal money;
	@Transient
	private SaReceiveMoney saReceiveMoney;
	@Transient
	private Bank bank;
	/**
	 * Because the field is named isSelected, its accessors are isSelected() and setSelected(), and
	 * bean tools see the property as selected.
	 */
	@Transient
	private boolean isSelected;
	private static final long serialVersionUID = 1L;
	
	private Long agentid;
	private String agentname;
	private String memo;

	public String getAgentname() {
        return agentname;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }
    
	public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }   
    
    
    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public Bank getBank() {
		return bank;
	}

	public void setBank(Bank bank) {
		this.bank = bank;
	}

	public SaReceiveMoney getSaReceiveMoney() {
		return saReceiveMoney;
	}

	public void setSaReceiveMoney(SaReceiveMoney saReceiveMoney) {
		this.saReceiveMoney = saReceiveMoney;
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

	public void setSettletypeid(
			Long settletypeid) {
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

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getSarecid() {
		return sarecid;
	}

	public void setSarecid(Long sarecid) {
		this.sarecid = sarecid;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public BigDecimal getMoneytmp() {
		return moneytmp;
	}

	public void setMoneytmp(BigDecimal moneytmp) {
		this.moneytmp = moneytmp;
	}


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
