/*
 * Maps one row of bms_finfee_dtl to a JPA entity: an id drawn from bms_finfee_dtl_seq, the stored
 * fee-line columns, and five related objects (sales shipping header and line, two InvnoEmp records
 * and an Agent). The related objects are marked Transient, so the stored keys salesid, salesdtlid,
 * sw, areamanger and agentid are what the entity itself persists, and the objects are reached only
 * through their setters and getters. getAllProperties names the stored columns together with
 * dotted paths into those objects, such as swEmp.invnoempname. FinfeeDtltg maps the same table and
 * sequence, so both classes share one id space.
 */
package com.meldavan.scm.pub.base.finfee.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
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
public class FinfeeDtlsw extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The generator named bms_finfee_dtl_seq is backed by the database sequence of the same name.
	 * dtlid stays null on a new object until the provider assigns it on persist.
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
	@Column(name = "SW")
	private Long sw;
	@Column(name = "AREAMANGER")
	private Long areamanger;
	@Column(name = "AGENTID")
	private Long agentid;
	@Column(name = "MEMO")
	private String memo;
	/**
	 * Stored key of the shipping header; sadoc below names the same column.
	 */
	@Column(name = "SALESID")
	private Long salesid;
	@Column(name = "CERTID")
	private Long certid;
	@Column(name = "PSF")
	private BigDecimal psf;

	@Column(name = "PSFBL")
	private BigDecimal psfbl;

	/**
	 * Joins on salesid, but as a Transient field it is not part of the persisted state of the row.
	 */
	@Transient
	@ManyToOne
	@Fetch( FetchMode.JOIN)
	@JoinColumn(name="salesid")
	private SalesShipping sadoc;
	
	/**
	 * Joins on salesdtlid and is likewise Transient.
	 */
	@Transient
	@ManyToOne
	@Fetch( FetchMode.JOIN)
	@JoinColumn(name="salesdtlid")
	private SalesShippingDtl sadtl;

	/**
	 * swEmp and invnoEmp both point at InvnoEmp, joined through sw and areamanger respectively
	 * onto its invnoempid column. Both are Transient like the other related objects.
	 */
	@Transient
	@ManyToOne
	@Fetch( FetchMode.JOIN)
	@JoinColumn(name="sw",referencedColumnName = "invnoempid")
	private InvnoEmp swEmp;

	@Transient
	@ManyToOne
	@Fetch( FetchMode.JOIN)
	@JoinColumn(name="areamanger",referencedColumnName = "invnoempid")
	private InvnoEmp invnoEmp;
	
	@Transient
	@ManyToOne
	@Fetch( FetchMode.JOIN)
	@JoinColumn(name="agentid")
	private Agent agent;
	
	/**
	 * No-argument constructor for the persistence provider; unlike the other constructor it leaves
	 * eotstatus untouched.
	 */
	public FinfeeDtlsw() {
	}
	/**
	 * The EOTDefObj argument is never read; the only effect is setting eotstatus to
	 * EOTSTATUS_NULL.
	 */
	public FinfeeDtlsw(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Long getCertid() {
		return certid;
	}
	
	public void setCertid(Long certid) {
		this.certid = certid;
	}

	
	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	
	public InvnoEmp getSwEmp() {
		return swEmp;
	}

	
	public void setSwEmp(InvnoEmp swEmp) {
		this.swEmp = swEmp;
	}

	
	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	
	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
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
	
	public void setAreamanger (Long areamanger) {
		this.areamanger = areamanger;
	}
	public Long getAreamanger() {
		return areamanger;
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
	 * Returns null, not an empty list, for every form id, so callers must check for null before
	 * iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		 
		return null;
	}
	/**
	 * Returns an empty array because this entity declares no child forms.
	 */
	public String[] getChildsID() {
		 
		return new String[]{};
	}
	/**
	 * Always 0, so every pair compares equal and a stable sort keeps the input order.
	 */
	public int compareTo(Object o) {
		 
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Property names in a fixed order: the stored columns, then dotted paths that reach
		// through swEmp, invnoEmp, agent, sadoc and sadtl, then salesid, certid, psf and psfbl.
		// Unlike getllPropertiesNew, it has no eotstatus, processinstanceid or wf_status entries.
		return new String[]{"docid","feetypeid","salesdtlid","salesdate","total_line",
				"unitprice","goodsqty","formula","feetotal","sw","areamanger","agentid",
				"swEmp.invnoempname","invnoEmp.invnoempname","agent.agentname","memo","dtlid",
				"sadoc.customname","sadoc.customid","sadtl.project","salesid","certid","psf","psfbl"};
	}
	public String getDescription() {
		return null;
	}
	/**
	 * An alternative list that replaces agentid with agent.agentid and agent.agentname, and drops
	 * the employee, shipping, salesid, certid and psf entries. It adds eotstatus,
	 * processinstanceid and wf_status, which makes it match FinfeeDtlswQuery's property list
	 * except for the two agent paths.
	 */
	public String[] getllPropertiesNew(){
		
		return new String[]{"docid","feetypeid","salesdtlid","salesdate","total_line","unitprice","goodsqty",
				"formula","feetotal","sw","areamanger","agent.agentid","agent.agentname",
				"eotstatus","processinstanceid","wf_status","memo","dtlid"};
	}
	
}
