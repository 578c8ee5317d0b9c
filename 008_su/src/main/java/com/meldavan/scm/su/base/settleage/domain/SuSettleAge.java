/*
 * Maps one row of the BMS_SU_SETTLE_AGE_REPORT table to an EOTEntity. Each row holds a
 * sequence-generated id, supplier and entry ids and names, an agetype code, five money amounts
 * with a total, an agent name and days. The view, table form and property form all create it
 * empty. getAllProperties and getllPropertiesNew supply property-name lists to the platform, and
 * the child-related methods declare no child data.
 */
package com.meldavan.scm.su.base.settleage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_SU_SETTLE_AGE_REPORT")
public class SuSettleAge extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the BMS_SU_SETTLE_AGE_REPORT_seq database sequence named by the generator, not
	 * from callers.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO ,  generator = "BMS_SU_SETTLE_AGE_REPORT_seq")
    @SequenceGenerator(name="BMS_SU_SETTLE_AGE_REPORT_seq",sequenceName="BMS_SU_SETTLE_AGE_REPORT_seq")
    private Long id;
	
	
	@Column(name = "SUPPLYID")
	private Long supplyid;
	
	@Column(name = "SUPPLYNAME")
	private String supplyname;
	
	@Column(name = "ENTRYID")
	private Long entryid;

	@Column(name = "entryname")
	private String entryname;

	@Column(name = "AGETYPE")
	private Long agetype;
	
	@Column(name = "MONEY0")
	private BigDecimal money0;
	
	@Column(name = "MONEY1")
	private BigDecimal money1;
	
	@Column(name = "MONEY2")
	private BigDecimal money2;
	
	@Column(name = "MONEY3")
	private BigDecimal money3;
	
	@Column(name = "MONEY4")
	private BigDecimal money4;
	
	@Column(name = "TOTAL")
	private BigDecimal total;
	
	@Column(name = "AGENTNAME")
	private String agentname;
	
	@Column(name = "DAYS")
	private BigDecimal days;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
    public SuSettleAge() {

    }

    /**
     * Marks the entity with EOTSTATUS_NULL, while the no-argument constructor sets no status at
     * all.
     */
    public SuSettleAge(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


	public BigDecimal getDays() {
		return days;
	}

	public void setDays(BigDecimal days) {
		this.days = days;
	}

	public String getAgentname() {
		return agentname;
	}

	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	
	public Long getSupplyid() {
		return supplyid;
	}
	
	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}
	
	public String getSupplyname() {
		return supplyname;
	}
	
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
	public Long getEntryid() {
		return entryid;
	}
	
	public String getEntryname() {
		return entryname;
	}

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

	public void setAgetype(Long agetype) {
		this.agetype = agetype;
	}
	
	public Long getAgetype() {
		return agetype;
	}
	
	public void setMoney0(BigDecimal money0) {
		this.money0 = money0;
	}
	
	public BigDecimal getMoney0() {
		return money0;
	}
	
	public void setMoney1(BigDecimal money1) {
		this.money1 = money1;
	}
	
	public BigDecimal getMoney1() {
		return money1;
	}
	
	public void setMoney2(BigDecimal money2) {
		this.money2 = money2;
	}
	
	public BigDecimal getMoney2() {
		return money2;
	}
	
	public void setMoney3(BigDecimal money3) {
		this.money3 = money3;
	}
	
	public BigDecimal getMoney3() {
		return money3;
	}
	
	public void setMoney4(BigDecimal money4) {
		this.money4 = money4;
	}
	
	public BigDecimal getMoney4() {
		return money4;
	}
	
	public void setTotal(BigDecimal total) {
		this.total = total;
	}
	
	public BigDecimal getTotal() {
		return total;
	}
	
	/**
	 * Always returns null for any form id, and getChildsID returns an empty array, so this entity
	 * declares no child forms.
	 */
	public List < EOTEntity > getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Returns 0 for every argument, so all instances compare equal and a stable sort keeps their
	 * existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
    /**
     * Property names in this order; it includes id, agentname and days, and getllPropertiesNew
     * leaves agentname and days out.
     */
    public String[] getAllProperties() {
        return new String[]{"supplyid", "supplyname", "entryid", "entryname", "agetype", "money0", "money1", "money2", "money3", "money4", "total", "id", "agentname", "days"};
    }

    /**
     * Mixes dotted paths through supplyer and entry with flat names, so supplyname appears both as
     * supplyer.supplyname and on its own.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"supplyer.supplyid", "supplyer.supplyname","supplyer.supplyopcode", "supplyname", "entry.entryname", "entry.entryid",  "agetype", "money0", "money1", "money2", "money3", "money4", "total", "id"};
    }


	/**
	 * Always null, so no description text is built for a row.
	 */
	public String getDescription() {
		return null;
	}
}
