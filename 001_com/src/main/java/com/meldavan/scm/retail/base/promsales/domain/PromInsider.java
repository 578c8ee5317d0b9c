/*
 * Maps one row of RESA_PROM_INSIDER, which ties a sales promotion, by promsalesid, to an
 * integralrate value and a use status. Its key is drawn from RESA_PROM_INSIDER_seq on persist. The
 * fields are declared after the constructors, which does not change the mapping. getAllProperties
 * lists all four field names, with the key last.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTConstant;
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

/**
 * @ClassName: PromInsider
 */
@Entity
@Table(name = "RESA_PROM_INSIDER")
public class PromInsider extends EOTEntity {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "RESA_PROM_INSIDER_seq")
	@SequenceGenerator(name = "RESA_PROM_INSIDER_seq", sequenceName = "RESA_PROM_INSIDER_seq")
	private Long prominsiderid;

	public Long getProminsiderid() {
		return prominsiderid;
	}

	public void setProminsiderid(Long prominsiderid) {
		this.prominsiderid = prominsiderid;
	}

	public PromInsider() {
	}

	/**
	 * The EOTDefObj argument is not read. The constructor only sets eotstatus, to EOTSTATUS_NULL.
	 */
	public PromInsider(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	private static final long serialVersionUID = 1L;
	@Column(name = "PROMSALESID")
	private Long promsalesid;
	/**
	 * integralrate is a BigDecimal, so fractional rates are kept without binary floating-point
	 * rounding.
	 */
	@Column(name = "INTEGRALRATE")
	private BigDecimal integralrate;
	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getPromsalesid() {
		return promsalesid;
	}

	public void setPromsalesid(Long promsalesid) {
		this.promsalesid = promsalesid;
	}

	public BigDecimal getIntegralrate() {
		return integralrate;
	}

	public void setIntegralrate(BigDecimal integralrate) {
		this.integralrate = integralrate;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Returns 0 for any argument, so any two instances compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "promsalesid", "integralrate", "usestatus","prominsiderid" };
	}

	public String getDescription() {
		return null;
	}

}
