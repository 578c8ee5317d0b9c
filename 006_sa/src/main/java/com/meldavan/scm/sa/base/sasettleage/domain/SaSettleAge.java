/*
 * JPA entity for one row of BMS_SA_SETTLE_REC_AGE, keyed by customid. It holds a type, a customer
 * name, an entry id and name, five TOTAL_LINE0 to TOTAL_LINE4 amounts and a TOTAL_LINE amount. It
 * only maps these values and computes none of them. getAllProperties names all eleven fields.
 */
package com.meldavan.scm.sa.base.sasettleage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_SA_SETTLE_REC_AGE")
public class SaSettleAge extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from the BMS_SA_SETTLE_REC_AGE_seq sequence when the entity is persisted, and
	 * it stays null until then after the no-argument constructor.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator = "BMS_SA_SETTLE_REC_AGE_seq")
    @SequenceGenerator(name = "BMS_SA_SETTLE_REC_AGE_seq",sequenceName="BMS_SA_SETTLE_REC_AGE_seq")
	private Long customid;

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	@Column(name = "TYPE")
	private Long type;
	
	@Column(name="CUSTOMNAME")
	private String customname;
	
	@Column(name="entryid")
	private Long entryid;
	
	@Column(name="entryname")
	private String entryname;


	

	/**
	 * Amounts are BigDecimal, so they keep exact decimal scale, and they are null until set or
	 * loaded.
	 */
	@Column(name="TOTAL_LINE0")
	private BigDecimal total_line0;

	@Column(name="TOTAL_LINE1")
	private BigDecimal total_line1;

	@Column(name="TOTAL_LINE2")
	private BigDecimal total_line2;

	@Column(name="TOTAL_LINE3")
	private BigDecimal total_line3;
	
	@Column(name="TOTAL_LINE4")
	private BigDecimal total_line4;
	
	@Column(name="TOTAL_LINE")
	private BigDecimal total_line;




	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public SaSettleAge(){}
	
	public SaSettleAge(EOTDefObj eotDefObj){
		// The argument is not read; customid is preset to -1 instead of being left null.
		this.setCustomid(new Long(-1));
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}

	public String getCustomname() {
		return customname;
	}

	public void setCustomname(String customname) {
		this.customname = customname;
	}
	
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
	public String getEntryname() {
		return entryname;
	}

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

	public BigDecimal getTotal_line0() {
		return total_line0;
	}

	public void setTotal_line0(BigDecimal total_line0) {
		this.total_line0 = total_line0;
	}

	public BigDecimal getTotal_line1() {
		return total_line1;
	}

	public void setTotal_line1(BigDecimal total_line1) {
		this.total_line1 = total_line1;
	}

	public BigDecimal getTotal_line2() {
		return total_line2;
	}

	public void setTotal_line2(BigDecimal total_line2) {
		this.total_line2 = total_line2;
	}

	public BigDecimal getTotal_line3() {
		return total_line3;
	}

	public void setTotal_line3(BigDecimal total_line3) {
		this.total_line3 = total_line3;
	}

	public BigDecimal getTotal_line4() {
		return total_line4;
	}

	public void setTotal_line4(BigDecimal total_line4) {
		this.total_line4 = total_line4;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public int compareTo(Object o) {
		// Every pair of instances compares equal, so a stable sort keeps the input order.
		return 0;
	}

	/**
	 * 包含所有属性
	 */
	public String[] getAllProperties() {
		// Entries follow field names rather than column names, and customid is included.
		return new String[]{"type","customname","total_line0","total_line1","total_line2","total_line3","total_line4","total_line","customid","entryid","entryname"};
	}

	public String getDescription() {
		return null;
	}

}
