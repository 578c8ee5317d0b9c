/*
 * Maps a row of table bms_batch_def as a batch record and adds pricing, status and sales-return
 * columns to the fields it inherits from SuperBatchNumber. JPA reads and writes only the fields
 * marked @Column. Every object-valued association here is also marked @Transient, so JPA neither
 * loads nor saves it, and it holds only what a caller sets. Each id column and its matching object
 * field are separate, so setting one never changes the other. getAllProperties lists the record's
 * property paths, including dotted paths through those associations.
 */
package com.meldavan.scm.pub.base.batch.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * BatchNumber entity.
 * 
 * @see com.meldavan.scm.pub.base.batch.domain.SuperBatchNumber
 */
@Entity
@Table(name = "bms_batch_def")
public class BatchNumber extends SuperBatchNumber {

	private static final long serialVersionUID = 1L;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "BANNEDCUSTOMERID", referencedColumnName = "customid")
	private Customer bannedCustomer;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LIMITID", referencedColumnName = "customid")
	private Customer limitCustomer;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "bannedcustomersetid", referencedColumnName = "setid")
	private CustomSet bannedcustomerSet;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "limitcustomsetid", referencedColumnName = "setid")
	private CustomSet limitCustomSet;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "DEPUTYID", referencedColumnName = "agentid")
	private Agent agent;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "EMPID", referencedColumnName = "employeeId")
	private Employee empMan;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID")
	private Company company;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID")
	private GoodsDetail goodsDetail;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	/**
	 * Id column for the sales-return customer. saback_customer below is a separate transient field
	 * and is not kept in step with this value.
	 */
	@Column(name = "saback_customid")
	private Long saback_customid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer saback_customer;
	@Column(name = "saback_salerid")
	private Long saback_salerid;
	/**
	 * The field name sabsck_saler is what its getter and setter use. saback_salerid holds the
	 * persisted id on its own.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "sabacksalerid", referencedColumnName = "employeeid")
	private Employee sabsck_saler;
	@Column(name = "saback_deptid")
	private Long saback_deptid;
	/**
	 * Both this transient field and saback_deptid name the column saback_deptid, but only the Long
	 * field is persisted.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "saback_deptid", referencedColumnName = "companyid")
	private Dept saback_dept;
	
	@Column(name = "saback_memo")
	private String saback_memo;
	/**
	 * The price and scale columns below are plain BigDecimal values with no rounding or scale
	 * applied in this class. A null value means the column is null.
	 */
	@Column(name="BASEPRICE")
	private BigDecimal baseprice;
	@Column(name="TAXESUNITPRICE")
	private BigDecimal taxesunitprice;
	@Column(name="PRIVATEUNITPRICE1")//私价1
	private BigDecimal privateunitprice1;
	@Column(name="GUIDEPRICE")//发布价1
	private BigDecimal guideprice;
	@Column(name="GUIDEPRICE1")//发布价2
	private BigDecimal guideprice1;
	/**
	 * sagroup_batchid and su_highid are plain ids, and this class maps no association from them.
	 */
	@Column(name="SAGROUP_BATCHID")
	private Long sagroup_batchid;
	/**
	 * This status column is separate from the inherited eotstatus that the EOTDefObj constructor
	 * sets.
	 */
	@Column(name="STATUS")
	private Long status;
	@Column(name="SU_HIGHID")
	private Long su_highid;
	@Column(name="PAYPARAMS")
	private BigDecimal payparams;
	@Column(name="ADJTOGUIDEPRICE")
	private BigDecimal adjtoguideprice;
	@Column(name="ADDQTSCALE")
	private BigDecimal addqtscale;
	@Column(name="ADJTOQTGUIDEPRICE")
	private BigDecimal adjtoqtguideprice;
	@Column(name="ADDSCALE")
	private BigDecimal addscale;
	@Column(name="QT_GUIDEPRICE")//发布售价
	private BigDecimal qt_guideprice;
	
	
	
	/**
	 * No-argument constructor that JPA needs in order to build loaded rows. It leaves every field
	 * null.
	 */
	public BatchNumber() {
	}
	
	/**
	 * Sets only the inherited batch id. For example, new BatchNumber(5L) carries id 5 and null in
	 * every other field.
	 */
	public BatchNumber(Long batchid) {
		super();
		this.setBatchid(batchid);
	}
	/**
	 * 创建的时候初始化
	 * @param eotDefObj
	 */
	public BatchNumber(EOTDefObj eotDefObj){
		super();
		// The argument is never read. The only initialisation is EOTSTATUS_NULL on the inherited
		// eotstatus.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}	
	
	/**
	 * This getter and setter, like the others in this class, store and return the reference as
	 * given, with no copy, validation or null check.
	 */
	public BigDecimal getAddscale() {
		return addscale;
	}

	public void setAddscale(BigDecimal addscale) {
		this.addscale = addscale;
	}

	public BigDecimal getAdjtoguideprice() {
		return adjtoguideprice;
	}

	public void setAdjtoguideprice(BigDecimal adjtoguideprice) {
		this.adjtoguideprice = adjtoguideprice;
	}

	public Long getSagroup_batchid() {
		return sagroup_batchid;
	}

	public void setSagroup_batchid(Long sagroup_batchid) {
		this.sagroup_batchid = sagroup_batchid;
	}

	public BigDecimal getPayparams() {
		return payparams;
	}

	public void setPayparams(BigDecimal payparams) {
		this.payparams = payparams;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public BigDecimal getGuideprice() {
		return guideprice;
	}

	public void setGuideprice(BigDecimal guideprice) {
		this.guideprice = guideprice;
	}

	public BigDecimal getGuideprice1() {
		return guideprice1;
	}

	public void setGuideprice1(BigDecimal guideprice1) {
		this.guideprice1 = guideprice1;
	}

	public String getSaback_memo() {
		return saback_memo;
	}

	public void setSaback_memo(String saback_memo) {
		this.saback_memo = saback_memo;
	}

	public Long getSaback_customid() {
		return saback_customid;
	}

	public void setSaback_customid(Long saback_customid) {
		this.saback_customid = saback_customid;
	}

	public Customer getSaback_customer() {
		return saback_customer;
	}

	public void setSaback_customer(Customer saback_customer) {
		this.saback_customer = saback_customer;
	}

	public Long getSaback_salerid() {
		return saback_salerid;
	}

	public void setSaback_salerid(Long saback_salerid) {
		this.saback_salerid = saback_salerid;
	}

	public BigDecimal getPrivateunitprice1() {
		return privateunitprice1;
	}

	public void setPrivateunitprice1(BigDecimal privateunitprice1) {
		this.privateunitprice1 = privateunitprice1;
	}

	public Long getSu_highid() {
		return su_highid;
	}

	public void setSu_highid(Long su_highid) {
		this.su_highid = su_highid;
	}

	public Employee getSabsck_saler() {
		return sabsck_saler;
	}

	public void setSabsck_saler(Employee sabsck_saler) {
		this.sabsck_saler = sabsck_saler;
	}

	public Long getSaback_deptid() {
		return saback_deptid;
	}

	public void setSaback_deptid(Long saback_deptid) {
		this.saback_deptid = saback_deptid;
	}

	public Dept getSaback_dept() {
		return saback_dept;
	}

	public void setSaback_dept(Dept saback_dept) {
		this.saback_dept = saback_dept;
	}
	
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The deprecated accessors read and write only the transient association fields, so nothing
	 * they set reaches the database.
	 */
	@Deprecated
	public CustomSet getBannedcustomerSet() {
		return bannedcustomerSet;
	}

	@Deprecated
	public void setBannedcustomerSet(CustomSet bannedcustomerSet) {
		this.bannedcustomerSet = bannedcustomerSet;
	}

	@Deprecated
	public Employee getEmpMan() {
		return empMan;
	}

	@Deprecated
	public void setEmpMan(Employee empMan) {
		this.empMan = empMan;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	@Deprecated
	public CustomSet getLimitCustomSet() {
		return limitCustomSet;
	}

	@Deprecated
	public void setLimitCustomSet(CustomSet limitCustomSet) {
		this.limitCustomSet = limitCustomSet;
	}

	@Deprecated
	public Agent getAgent() {
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	@Deprecated
	public Customer getBannedCustomer() {
		return bannedCustomer;
	}

	@Deprecated
	public void setBannedCustomer(Customer bannedCustomer) {
		this.bannedCustomer = bannedCustomer;
	}

	@Deprecated
	public Customer getLimitCustomer() {
		return limitCustomer;
	}

	@Deprecated
	public void setLimitCustomer(Customer limitCustomer) {
		this.limitCustomer = limitCustomer;
	}

	public BigDecimal getAddqtscale() {
		return addqtscale;
	}

	public void setAddqtscale(BigDecimal addqtscale) {
		this.addqtscale = addqtscale;
	}

	public BigDecimal getAdjtoqtguideprice() {
		return adjtoqtguideprice;
	}

	public void setAdjtoqtguideprice(BigDecimal adjtoqtguideprice) {
		this.adjtoqtguideprice = adjtoqtguideprice;
	}

	public BigDecimal getQt_guideprice() {
		return qt_guideprice;
	}

	public void setQt_guideprice(BigDecimal qt_guideprice) {
		this.qt_guideprice = qt_guideprice;
	}

	@Deprecated
	public Company getCompany() {
		return company;
	}
	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public BigDecimal getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public BigDecimal getTaxesunitprice() {
		return taxesunitprice;
	}

	public void setTaxesunitprice(BigDecimal taxesunitprice) {
		this.taxesunitprice = taxesunitprice;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "qualityinfo", 
				"taxrate", "limitcustomsetid", "limitCustomer.customid",
				"limitCustomer.customname",
				"limitCustomer.customopcode", "bannedCustomer.customname",
				"bannedCustomer.customid", "bannedCustomer.customopcode",
				"limitCustomSet.setid", "limitCustomSet.setname",
				"limitCustomSet.setopcode", "baseprice", "taxesunitprice",
				"bannedcustomerSet.setid", "bannedcustomerSet.setname",
				"bannedcustomerSet.setopcode", "deputyid", "empMan.employeeId",
				"empMan.employeeName", "company.companyid",
				"company.companyname", "company.companyopcode", "oldbatchid",
				"unitprice","notaxsuprice","memo", "credate",
				"inputMan.employeeId", "inputMan.employeeName",
				"goodsDetail.goodsdtlid", "goodsDetail.packname",
				"goodsDetail.packsize", "goods.goodsid", "goods.goodsname",
				"goods.opcode", "sourceid", "createfrom", "batchsortno",
				"batchno", "batchid", "usestatus", "eotstatus", "approvedocno",
				"agent.agentname", "registcertnum", "filingcertnum",
				"businesscertificate", "priceflag", 
				"batchmemo","su_highid","privateunitprice1","guideprice",
				"payparams","sagroup_batchid","guideprice1","status",
				"adjtoguideprice","addscale","qt_guideprice","adjtoqtguideprice","addqtscale"
				};
	}

	@Override
	public String getDescription() {
		return null;
	}

}
