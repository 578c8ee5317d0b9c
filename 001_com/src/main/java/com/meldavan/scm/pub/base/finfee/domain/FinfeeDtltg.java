/*
 * Maps bms_finfee_dtl rows to a JPA entity with the same stored columns, table and id sequence as
 * FinfeeDtlsw, so the two classes read and write the same rows and share dtlid values. It carries
 * three Transient related objects (shipping header, shipping line and agent) but no InvnoEmp ones.
 * getAllProperties adds a two-level path through the shipping line, sadtl.batchNumber.unitprice,
 * alongside the one-level paths. Setters store values without checks, so any field may be null.
 */
package com.meldavan.scm.pub.base.finfee.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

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
@Table(name = "bms_finfee_dtl")
public class FinfeeDtltg extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Same generator and sequence as FinfeeDtlsw, so ids for rows saved through either class come
	 * from one sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_finfee_dtl_seq")
	@SequenceGenerator(name = "bms_finfee_dtl_seq", sequenceName = "bms_finfee_dtl_seq")
	private Long dtlid;
	
	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	@Column(name = "DOCID")
	private Long docid;
	@Column(name = "FEETYPEID")
	private Long feetypeid;
	@Column(name = "SALESDTLID")
	private Long salesdtlid;
	@Column(name = "SALESDATE")
	private Date salesdate;
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "FORMULA")
	private String formula;
	@Column(name = "FEETOTAL")
	private BigDecimal feetotal;
	/**
	 * sw and areamanger are kept only as raw Long keys here; no related object is joined from
	 * them.
	 */
	@Column(name = "SW")
	private Long sw;
	@Column(name = "AREAMANGER")
	private Long areamanger;
	@Column(name = "AGENTID")
	private Long agentid;
	@Column(name = "MEMO")
	private String memo;

	@Column(name = "SALESID")
	private Long salesid;

	@Column(name = "CERTID")
	private Long certid;
	
	@Column(name = "PSF")
	private BigDecimal psf;
	
	

	@Column(name = "PSFBL")
	private BigDecimal psfbl;

	/**
	 * Transient, so the persisted link to the shipping header is salesid alone; callers set this
	 * object through setSadoc.
	 */
	@Transient
	@ManyToOne
	@Fetch( FetchMode.JOIN)
	@JoinColumn(name="salesid")
	private SalesShipping sadoc;

	@Transient
	@ManyToOne
	@Fetch( FetchMode.JOIN)
	@JoinColumn(name="salesdtlid")
	private SalesShippingDtl sadtl;
	

	/**
	 * Joined through agentid and, like sadoc and sadtl, not part of the stored row.
	 */
	@Transient
	@ManyToOne
	@Fetch( FetchMode.JOIN)
	@JoinColumn(name="agentid")
	private Agent agent;
	
	/**
	 * No-argument constructor for the persistence provider; eotstatus keeps whatever the
	 * superclass gives it.
	 */
	public FinfeeDtltg() {
	}
	/**
	 * Ignores its EOTDefObj argument and only sets eotstatus to EOTSTATUS_NULL, which the
	 * no-argument constructor does not do.
	 */
	public FinfeeDtltg(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public BigDecimal getPsf() {
		return psf;
	}
	
	public void setPsf(BigDecimal psf) {
		this.psf = psf;
	}
	
	public BigDecimal getPsfbl() {
		return psfbl;
	}
	
	public void setPsfbl(BigDecimal psfbl) {
		this.psfbl = psfbl;
	}
	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public SalesShipping getSadoc() {
		return sadoc;
	}

	public void setSadoc(SalesShipping sadoc) {
		this.sadoc = sadoc;
	}

	public SalesShippingDtl getSadtl() {
		return sadtl;
	}

	public void setSadtl(SalesShippingDtl sadtl) {
		this.sadtl = sadtl;
	}
	public void setDocid (Long docid) {
		this.docid = docid;
	}
	public Long getDocid() {
		return docid;
	}
	public void setFeetypeid (Long feetypeid) {
		this.feetypeid = feetypeid;
	}
	public Long getFeetypeid() {
		return feetypeid;
	}
	public void setSalesdtlid (Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	public Long getSalesdtlid() {
		return salesdtlid;
	}
	public void setSalesdate (Date salesdate) {
		this.salesdate = salesdate;
	}
	public Date getSalesdate() {
		return salesdate;
	}
	public void setTotal_line (BigDecimal total_line) {
		this.total_line = total_line;
	}
	public BigDecimal getTotal_line() {
		return total_line;
	}
	public void setUnitprice (BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	public BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setGoodsqty (BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setFormula (String formula) {
		this.formula = formula;
	}
	public String getFormula() {
		return formula;
	}
	public void setFeetotal (BigDecimal feetotal) {
		this.feetotal = feetotal;
	}
	public BigDecimal getFeetotal() {
		return feetotal;
	}
	public void setSw (Long sw) {
		this.sw = sw;
	}
	public Long getSw() {
		return sw;
	}

	
	public void setAreamanger (Long areamanger) {
		this.areamanger = areamanger;
	}
	public Long getAreamanger() {
		return areamanger;
	}
	
	public Long getCertid() {
		return certid;
	}
	
	public void setCertid(Long certid) {
		this.certid = certid;
	}

	public void setAgentid (Long agentid) {
		this.agentid = agentid;
	}
	public Long getAgentid() {
		return agentid;
	}
	public void setMemo (String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
	/**
	 * Returns null for any form id, so callers must test for null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		 
		return null;
	}
	/**
	 * Returns an empty array rather than null because there are no child forms.
	 */
	public String[] getChildsID() {
		 
		return new String[]{};
	}
	/**
	 * Always returns 0, so all instances compare as equal.
	 */
	public int compareTo(Object o) {
		 
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Like FinfeeDtlsw's list but without the two employee-name paths. It adds
		// sadtl.batchNumber.unitprice, which walks from the shipping line into its batchNumber
		// object and sits last, after psfbl.
		return new String[]{"docid","feetypeid","salesdtlid","salesdate","total_line",
				"unitprice","goodsqty","formula",
				"feetotal","sw","areamanger","agentid","agent.agentname",
				"memo","dtlid","sadoc.customname","sadoc.customid","sadtl.project","salesid","certid","psf","psfbl","sadtl.batchNumber.unitprice"};
	}
	public String getDescription() {
		return null;
	}
	/**
	 * Identical to FinfeeDtlsw.getllPropertiesNew, so both classes expose the same alternative
	 * field list.
	 */
	public String[] getllPropertiesNew(){
		
		return new String[]{"docid","feetypeid","salesdtlid","salesdate","total_line","unitprice","goodsqty",
				"formula","feetotal","sw","areamanger","agent.agentid","agent.agentname",
				"eotstatus","processinstanceid","wf_status","memo","dtlid"};
	}
	
}
