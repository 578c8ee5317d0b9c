/*
 * Maps one row of bms_finfee_dtl, a fee detail line tied to a FinfeeDoc header through the plain
 * docid column. It records a fee type, links to a sales shipping header and line by id, quantity,
 * unit price, line and fee totals, a formula string, agent and cert ids. The SalesShipping,
 * SalesShippingDtl and Agent references are not persisted and must be set by callers. The line has
 * no children of its own. Its property arrays tell the platform which fields and dotted paths to
 * read.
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
public class FinfeeDtlsj extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * dtlid is null until save, when it is drawn from the sequence bms_finfee_dtl_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_finfee_dtl_seq")
	@SequenceGenerator(name = "bms_finfee_dtl_seq", sequenceName = "bms_finfee_dtl_seq")
	private Long dtlid;
	/**
	 * Stored as a bare id with no association mapping, so the mapping does not ensure that a
	 * matching BMS_FINFEE_DOC row exists.
	 */
	@Column(name = "DOCID")
	private Long docid;
	@Column(name = "FEETYPEID")
	private Long feetypeid;
	@Column(name = "SALESDTLID")
	private Long salesdtlid;
	@Column(name = "SALESID")
	private Long salesid;
	@Column(name = "SALESDATE")
	private Date salesdate;
	/**
	 * This class computes none of these amounts; formula is stored as text, and feetotal holds
	 * whatever the caller sets.
	 */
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
	@Column(name = "CERTID")
	private Long certid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="salesid")
	private SalesShipping sadoc;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="salesdtlid")
	private SalesShippingDtl sadtl;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;

	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	public FinfeeDtlsj() {
		
	}

	/**
	 * Starts the line with eotstatus set to EOTSTATUS_NULL; the EOTDefObj argument is not read.
	 */
	public FinfeeDtlsj(EOTDefObj eotDefObj) {
		
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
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

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public Long getDocid() {
		return this.docid;
	}

	public void setFeetypeid(Long feetypeid) {
		this.feetypeid = feetypeid;
	}

	public Long getFeetypeid() {
		return this.feetypeid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public Long getSalesdtlid() {
		return this.salesdtlid;
	}

	public void setSalesdate(Date salesdate) {
		this.salesdate = salesdate;
	}

	public Date getSalesdate() {
		return this.salesdate;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line() {
		return this.total_line;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice() {
		return this.unitprice;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public String getFormula() {
		return this.formula;
	}

	public void setFeetotal(BigDecimal feetotal) {
		this.feetotal = feetotal;
	}

	public BigDecimal getFeetotal() {
		return this.feetotal;
	}

	public void setSw(Long sw) {
		this.sw = sw;
	}

	public Long getSw() {
		return this.sw;
	}

	public void setAreamanger(Long areamanger) {
		this.areamanger = areamanger;
	}

	public Long getAreamanger() {
		return this.areamanger;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return this.agentid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	/**
	 * Always returns null; getChildsID returns an empty array, so no child form id is offered for
	 * this line.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * Returns 0 for every argument, so all lines rank equal and a stable sort leaves them in
	 * incoming order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"docid", "feetypeid", "salesdtlid", "salesdate", "total_line", "unitprice", "goodsqty", "formula", "feetotal", "sw", "areamanger", "agentid","agent.agentname", "memo","dtlid","sadoc.customname","sadoc.customid","sadtl.project","salesid","certid"};
		
	}

	/**
	 * Unlike getAllProperties, this list drops the sadoc and sadtl paths, salesid and certid, and
	 * it adds agent.agentid with the workflow names eotstatus, processinstanceid and wf_status.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"docid", "feetypeid", "salesdtlid", "salesdate", "total_line", "unitprice", "goodsqty", "formula", "feetotal", "sw", "areamanger","agent.agentid", "agent.agentname","eotstatus", "processinstanceid","wf_status", "memo","dtlid"};
		
	}

	public String getDescription() {
		return null;
	}

}
