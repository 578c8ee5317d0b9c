/*
 * JPA entity for table gsp_recover_sa_return. Each row links a recovery detail and a sales-return
 * detail by their ids and records the quantity recovered. Ids come from a database sequence. The
 * two association fields are @Transient, so only recdtlid, salesdtlid and RECOVERQTY are stored
 * alongside the key.
 */
package com.meldavan.scm.gsp.base.recoversareturn.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverDtl;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 回收单退货创建对象 用于目标关联退货单创建
 * 
 */
@Entity
@Table(name = "gsp_recover_sa_return")
public class RecoverSaReturn extends EOTEntity {
	
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The primary key is drawn from the sequence gsp_recover_sa_return_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="gsp_recover_sa_return_seq")
	@SequenceGenerator(name = "gsp_recover_sa_return_seq", sequenceName = "gsp_recover_sa_return_seq")
	private Long recsareturnid;

	public Long getRecsareturnid() {
		return recsareturnid;
	}
	public void setRecsareturnid(Long recsareturnid) {
		this.recsareturnid = recsareturnid;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RECDTLID")
	private GspRecoverDtl gspRecoverDtl;

	/**
	 * This field is spelled like its type, SalesBackDtl, and accessors write it with that exact
	 * name. It is also transient; salesdtlid holds the stored link.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SALESDTLID")
	private SalesBackDtl SalesBackDtl;

	@Column(name = "RECOVERQTY")
	private BigDecimal recoverqty; // 本次回收数量
	/**
	 * Plain id columns mapped by field name; these carry the links that reach the table.
	 */
	@Column
	private Long recdtlid;
	@Column
	private Long salesdtlid;
	
	public RecoverSaReturn() {
	}

	public RecoverSaReturn(EOTDefObj eotDefObj) {

		// Status is set to the null constant, marking an object made from a definition object
		// rather than a new record.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Deprecated
	public GspRecoverDtl getGspRecoverDtl() {
		return gspRecoverDtl;
	}

	@Deprecated
	public void setGspRecoverDtl(GspRecoverDtl gspRecoverDtl) {
		this.gspRecoverDtl = gspRecoverDtl;
	}

	@Deprecated
	public SalesBackDtl getSalesBackDtl() {
		return SalesBackDtl;
	}

	@Deprecated
	public void setSalesBackDtl(SalesBackDtl salesBackDtl) {
		SalesBackDtl = salesBackDtl;
	}

	public BigDecimal getRecoverqty() {
		return recoverqty;
	}

	public void setRecoverqty(BigDecimal recoverqty) {
		this.recoverqty = recoverqty;
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	public String[] getAllProperties() {
		// The first two entries are paths through the transient associations,
		// "gspRecoverDtl.recdtlid" and "SalesBackDtl.salesdtlid", not the stored id columns. They
		// resolve only when those objects are set.
		return new String[] {"gspRecoverDtl.recdtlid", "SalesBackDtl.salesdtlid", "recoverqty", "recsareturnid"};
	}
		
	/* (non-Javadoc)
	 * @see com.meldavan.platform.base.EOTEntity#getDescription()
	 */
	public String getDescription() {
		return null;
	}
	
	public void setRecdtlid(Long recdtlid) {
		this.recdtlid = recdtlid;
	}

	public Long getRecdtlid() {
		return recdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public Long getSalesdtlid() {
		return salesdtlid;
	}

}
