/*
 * JPA entity for one row of gsp_quality_feedback, keyed by feedbackid taken from the sequence
 * gsp_quality_feedback_seq. Each foreign key is stored as a plain Long column. Each is paired with
 * a reference object (entry, employees, dept, company, lot, goods) marked @Transient, so JPA
 * persists only the ids and those objects hold values only when their setters are called.
 * getAllProperties lists the entity's property paths, both plain ones and dotted ones that run
 * through those references. compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.gsp.base.quafeedback.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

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

@Entity
@Table(name = "gsp_quality_feedback")
public class QuaFeedback extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * AUTO with a named generator means ids come from the database sequence
	 * gsp_quality_feedback_seq, not from callers; feedbackid stays null until the row is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_quality_feedback_seq")
	@SequenceGenerator(name = "gsp_quality_feedback_seq", sequenceName = "gsp_quality_feedback_seq")
	private Long feedbackid;

	public Long getFeedbackid() {
		return feedbackid;
	}

	public void setFeedbackid(Long feedbackid) {
		this.feedbackid = feedbackid;
	}

	/**
	 * No-argument constructor that JPA needs to create instances when loading rows; it leaves
	 * every field declared here null.
	 */
	public QuaFeedback() {

	}

	/**
	 * Sets the EOT status to EOTSTATUS_NULL and nothing else, so every field declared here stays
	 * null.
	 */
	public QuaFeedback(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "FEEDBACKNO")
	private String feedbackno;

	@Column(name = "ENTRYID")
	private Long entryid;

	@Column(name = "PRINTLINE")
	private Long printline;

	@Column(name = "PRINTNO")
	private String printno;

	@Column(name = "CREDATE")
	private java.util.Date credate;

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * Transient like entry: only inputmanid is stored, and this Employee stays null unless
	 * setInputMan is called.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Column(name = "DEALRESULT")
	private String dealresult;

	@Column(name = "RELATEDEPTDATE")
	private java.util.Date relatedeptdate;

	@Column(name = "RELATEDEPTMANID")
	private Long relatedeptmanid;

	/**
	 * relatedeptMan, deptfeedbackMan and groupfeedbackMan follow the inputMan pattern. Each id
	 * column is stored, while the Employee reference is transient and joined on employeeId only in
	 * the annotation.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "relatedeptmanid", referencedColumnName = "employeeId")
	private Employee relatedeptMan;

	@Column(name = "RELATEDEPTIDEA")
	private String relatedeptidea;

	@Column(name = "QUALITYDEPTIDEA")
	private String qualitydeptidea;

	@Column(name = "DEPTFEEDBACKDATE")
	private java.util.Date deptfeedbackdate;

	@Column(name = "DEPTFEEDBACKMANID")
	private Long deptfeedbackmanid;

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "deptfeedbackmanid", referencedColumnName = "employeeId")
	private Employee deptfeedbackMan;

	@Column(name = "DEPTIDEA")
	private String deptidea;

	@Column(name = "GROUPFEEDBACKDATE")
	private java.util.Date groupfeedbackdate;

	@Column(name = "GROUPFEEDBACKMANID")
	private Long groupfeedbackmanid;

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "groupfeedbackmanid", referencedColumnName = "employeeId")
	private Employee groupfeedbackMan;

	@Column(name = "GROUPIDEA")
	private String groupidea;

	@Column(name = "INFOLEVEL")
	private Long infolevel;

	@Column(name = "DEPTID")
	private Long deptid;

	/**
	 * Joined on companyid in the annotation, but as a transient field it is never fetched by JPA;
	 * only deptid is stored.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;

	@Column(name = "FROMCOMPANYID")
	private Long fromcompanyid;

	/**
	 * Transient like the others: fromcompanyid is the stored value, and paths such as
	 * company.companyname read null until setCompany is called.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "fromcompanyid", referencedColumnName = "companyid")
	private Company company;

	@Column(name = "LOTID")
	private Long lotid;

	/**
	 * Only lotid is stored; lotNumber stays null until setLotNumber, so paths such as
	 * lotNumber.invaliddate have no value before that.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	/**
	 * BigDecimal keeps the quantity exact and avoids the rounding a double would add to decimal
	 * amounts.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	@Column(name = "GOODSID")
	private Long goodsid;

	/**
	 * Transient; only goodsid is stored, and nested paths such as goods.factory.factoryname need
	 * goods to be set first.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	public String getFeedbackno() {
		return feedbackno;
	}

	public void setFeedbackno(String feedbackno) {
		this.feedbackno = feedbackno;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getPrintline() {
		return printline;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	public String getPrintno() {
		return printno;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}

	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public String getDealresult() {
		return dealresult;
	}

	public void setDealresult(String dealresult) {
		this.dealresult = dealresult;
	}

	public java.util.Date getRelatedeptdate() {
		return relatedeptdate;
	}

	public void setRelatedeptdate(java.util.Date relatedeptdate) {
		this.relatedeptdate = relatedeptdate;
	}

	public Long getRelatedeptmanid() {
		return relatedeptmanid;
	}

	public void setRelatedeptmanid(Long relatedeptmanid) {
		this.relatedeptmanid = relatedeptmanid;
	}

	public Employee getRelatedeptMan() {
		return relatedeptMan;
	}

	public void setRelatedeptMan(Employee relatedeptMan) {
		this.relatedeptMan = relatedeptMan;
	}

	public String getRelatedeptidea() {
		return relatedeptidea;
	}

	public void setRelatedeptidea(String relatedeptidea) {
		this.relatedeptidea = relatedeptidea;
	}

	public String getQualitydeptidea() {
		return qualitydeptidea;
	}

	public void setQualitydeptidea(String qualitydeptidea) {
		this.qualitydeptidea = qualitydeptidea;
	}

	public java.util.Date getDeptfeedbackdate() {
		return deptfeedbackdate;
	}

	public void setDeptfeedbackdate(java.util.Date deptfeedbackdate) {
		this.deptfeedbackdate = deptfeedbackdate;
	}

	public Long getDeptfeedbackmanid() {
		return deptfeedbackmanid;
	}

	public void setDeptfeedbackmanid(Long deptfeedbackmanid) {
		this.deptfeedbackmanid = deptfeedbackmanid;
	}

	public Employee getDeptfeedbackMan() {
		return deptfeedbackMan;
	}

	public void setDeptfeedbackMan(Employee deptfeedbackMan) {
		this.deptfeedbackMan = deptfeedbackMan;
	}

	public String getDeptidea() {
		return deptidea;
	}

	public void setDeptidea(String deptidea) {
		this.deptidea = deptidea;
	}

	public java.util.Date getGroupfeedbackdate() {
		return groupfeedbackdate;
	}

	public void setGroupfeedbackdate(java.util.Date groupfeedbackdate) {
		this.groupfeedbackdate = groupfeedbackdate;
	}

	public Long getGroupfeedbackmanid() {
		return groupfeedbackmanid;
	}

	public void setGroupfeedbackmanid(Long groupfeedbackmanid) {
		this.groupfeedbackmanid = groupfeedbackmanid;
	}

	public Employee getGroupfeedbackMan() {
		return groupfeedbackMan;
	}

	public void setGroupfeedbackMan(Employee groupfeedbackMan) {
		this.groupfeedbackMan = groupfeedbackMan;
	}

	public String getGroupidea() {
		return groupidea;
	}

	public void setGroupidea(String groupidea) {
		this.groupidea = groupidea;
	}

	public Long getInfolevel() {
		return infolevel;
	}

	public void setInfolevel(Long infolevel) {
		this.infolevel = infolevel;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public Long getFromcompanyid() {
		return fromcompanyid;
	}

	public void setFromcompanyid(Long fromcompanyid) {
		this.fromcompanyid = fromcompanyid;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "feedbackno", "entry.entryname", "entry.entryid",
				"printline", "printno", "credate", "inputMan.employeeId",
				"inputMan.employeeName", "dealresult", "relatedeptdate",
				"relatedeptMan.employeeId", "relatedeptMan.employeeName",
				"relatedeptidea", "qualitydeptidea", "deptfeedbackdate",
				"deptidea", "groupfeedbackdate",
				"deptfeedbackMan.employeeId", "deptfeedbackMan.employeeName",
				"groupfeedbackMan.employeeId", "groupfeedbackMan.employeeName",
				"groupidea", "infolevel", "dept.deptId", "dept.deptName",
				"dept.opcode", "company.companyid", "company.companyopcode",
				"company.companyname", "lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate",
				"lotNumber.approvedocno", "goodsqty",  "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goods.factory.factoryname","feedbackid"};
	}

	@Override
	public String[] getllPropertiesNew() {
		return new String[] {};
	}

}
