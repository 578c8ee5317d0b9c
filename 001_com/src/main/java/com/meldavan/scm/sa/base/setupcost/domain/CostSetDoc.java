/*
 * Maps one row of BMS_COST_SET_DOC: a unit price tied to a detail row through the plain number
 * costdtlid, with a use status and an entry date. The key is drawn from a sequence when the row is
 * persisted. The ORM builds instances through the no-argument constructor, while the EOTDefObj
 * constructor also marks the object with EOTSTATUS_NULL. getAllProperties names the five mapped
 * fields as this entity's properties.
 */
package com.meldavan.scm.sa.base.setupcost.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 设置费用单
 * An object representing a row of the table '<code>'BMS_COST_SET_DOC'</code>'
 * 
 */
@Entity
@Table(name = "BMS_COST_SET_DOC")
public class CostSetDoc extends EOTEntity {

	@Override
	public void setEot_parentTmpId(long eot_parentTmpId) {
		super.setEot_parentTmpId(eot_parentTmpId);
	}

	private static final long serialVersionUID = 1L;
	
	/**
	 * The AUTO strategy uses the named generator, which points at the database sequence
	 * BMS_COST_SET_DOC_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,
	generator = "BMS_COST_SET_DOC_seq")
	@SequenceGenerator(name = "BMS_COST_SET_DOC_seq", sequenceName = "BMS_COST_SET_DOC_seq")
	private Long costdocid;

	/**
	 * 有效状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 费用细单
	 */
	@Column(name = "COSTDTLID")
	private Long costdtlid;

	/**
	 * 修改价格
	 */
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;

	/**
	 * 录入日期
	 */
	@Column(name = "credate")
	private Date credate;
	
	public Long getCostdocid() {
		return costdocid;
	}

	public void setCostdocid(Long costdocid) {
		this.costdocid = costdocid;
	}

	/**
	 * The argument is never read; only the platform status is set.
	 */
	public CostSetDoc(EOTDefObj eotdefobj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * JPA needs this no-argument constructor to build the rows it loads.
	 */
	public CostSetDoc(){
		
	}

	
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}




	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	/**
	 * Overrides the inherited setter so the value lands in this class's own mapped USESTATUS
	 * field, the one getUsestatus returns.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getCostdtlid() {
		return costdtlid;
	}

	public void setCostdtlid(Long costdtlid) {
		this.costdtlid = costdtlid;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}



	@Override
	public String[] getAllProperties() {
		return new String[] { "usestatus","costdocid","unitprice","costdtlid","credate"};
	}
	
	
}
