/*
 * Maps one row of BMS_FINNEED_DTL, a detail line whose neeid column holds the neeid of its FinNeed
 * header. It also carries an Invkmmx reference joined through invnocont and a transient comname
 * that exists only in memory. The property list exposes Invkmmx fields as dotted paths. The line
 * declares no children of its own, so its child id list is empty and its child lookup returns
 * null.
 */
package com.meldavan.scm.pub.base.finneed.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.invnoref.Invkmmx;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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

@Entity
@Table(name = "BMS_FINNEED_DTL")
public class FinNeedDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from BMS_FINNEED_DTL_seq, a sequence separate from the one the header uses.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FINNEED_DTL_seq")
	@SequenceGenerator(name = "BMS_FINNEED_DTL_seq", sequenceName = "BMS_FINNEED_DTL_seq")
	private Long needtlid;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "NEEDDATE")
	private Date needdate;

	@Column(name = "NEEDTOTAL")
	private BigDecimal needtotal;

	@Column(name = "FINTOTAL")
	private BigDecimal fintotal;

	@Column(name = "INVNOCONTDTL")
	private String invnocontdtl;

	/**
	 * Also serves as the join column for invkmmx1, matched against Invkmmx's xmmxid, so this value
	 * and the reference should be changed together.
	 */
	@Column(name = "INVNOCONT")
	private Long invnocont;

	/**
	 * Holds the neeid of the owning FinNeed row and is the only link from a line to its header in
	 * this class.
	 */
	@Column(name = "NEEID")
	private Long neeid;

	/**
	 * Marked transient, so a value set here stays in memory only and is never written to
	 * BMS_FINNEED_DTL.
	 */
	@Transient
	private String comname;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invnocont", referencedColumnName = "xmmxid")
	private Invkmmx invkmmx1;

	public Long getNeedtlid() {
		return needtlid;
	}

	public void setNeedtlid(Long needtlid) {
		this.needtlid = needtlid;
	}

	public FinNeedDtl() {

	}

	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL.
	 */
	public FinNeedDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Invkmmx getInvkmmx1() {
		return invkmmx1;
	}

	public void setInvkmmx1(Invkmmx invkmmx1) {
		this.invkmmx1 = invkmmx1;
	}

	public String getDescription() {
		return null;
	}

	public String getComname() {
		return comname;
	}

	public void setComname(String comname) {
		this.comname = comname;
	}

	public BigDecimal getFintotal() {
		return fintotal;
	}

	public void setFintotal(BigDecimal fintotal) {
		this.fintotal = fintotal;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setNeeddate(Date needdate) {
		this.needdate = needdate;
	}

	public Date getNeeddate() {
		return needdate;
	}

	public void setNeedtotal(BigDecimal needtotal) {
		this.needtotal = needtotal;
	}

	public BigDecimal getNeedtotal() {
		return needtotal;
	}

	public void setInvnocontdtl(String invnocontdtl) {
		this.invnocontdtl = invnocontdtl;
	}

	public String getInvnocontdtl() {
		return invnocontdtl;
	}

	public void setInvnocont(Long invnocont) {
		this.invnocont = invnocont;
	}

	public Long getInvnocont() {
		return invnocont;
	}

	public void setNeeid(Long neeid) {
		this.neeid = neeid;
	}

	public Long getNeeid() {
		return neeid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns an empty array rather than null, so code that loops over the child ids does nothing
	 * for a detail line.
	 */
	public String[] getChildsID() {
		String Childs[] = {};
		return Childs;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Includes fintotal and the invkmmx1 paths xmmxcode and xmmx, which getllPropertiesNew
		// leaves out.
		String myStr[] = { "memo", "wf_status", "processinstanceid", "eotstatus", "needdate", "needtotal",
				"invnocontdtl", "invnocont", "neeid", "needtlid", "fintotal", "invkmmx1.xmmxcode", "invkmmx1.xmmx" };
		return myStr;
	}

	public String[] getllPropertiesNew() {
		// Holds the same names as getAllProperties minus fintotal and the invkmmx1 paths; the two
		// arrays are separate literals, so a new column has to be added to each.
		String strs[] = { "memo", "wf_status", "processinstanceid", "eotstatus", "needdate", "needtotal",
				"invnocontdtl", "invnocont", "neeid", "needtlid" };
		return strs;
	}

}
