/*
 * Records one change to a hospital goods entry in BMS_SA_HOSGOODS_CHA, covering variety, origin,
 * winning-bid price, monthly sales quantity, change type and description, plus creator, customer,
 * department and date. Each related record is stored only as a numeric id column. The matching
 * Company, Employee, Entry and SaManage objects are @Transient fields carried in memory and never
 * written. A row hangs under a SaManage through manageid, and SaManage gathers these rows in its
 * hosGoodsChanges list, which its distributeChild method fills. This class has no child forms of
 * its own.
 */
package com.meldavan.scm.sa.base.samanage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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

/**
 * 商品变更PO 
 */
@Entity
@Table(name="BMS_SA_HOSGOODS_CHA")
public class HosGoodsChange extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key taken from the BMS_SA_HOSGOODS_CHA_seq database sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_HOSGOODS_CHA_seq")
	@SequenceGenerator(name = "BMS_SA_HOSGOODS_CHA_seq", sequenceName = "BMS_SA_HOSGOODS_CHA_seq")
	private Long changeid;//变更ID
	
	public Long getChangeid() {
		return changeid;
	}
	public void setChangeid(Long changeid) {
		this.changeid = changeid;
	}

	@Column(name="COMPANYID")
	private Long companyid;//客户ID  
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name="companyid") 
	private Company company;//客户
	
	@Column(name="SALERID")
	private Long salerid;//业务员    
	/**
	 * saler and inputMan both refer to Employee matched on employeeId; they differ only in which
	 * id column, salerid or inputmanid, they pair with.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name="salerid",referencedColumnName="employeeId") 
	private Employee saler;//业务员
	
	@Column(name="INPUTMANID")
	private Long inputmanid;//建单人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId") 
	private Employee inputMan;//建单人

	@Column(name="ENTRYID")
	private Long entryid;//部门ID  
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name="entryid") 
	private Entry entry;//部门
	
	@Column(name="CREDATE")
	private Date credate;//建单日期
	
	@Column(name="MATTER")
	private Long matter;//类型   
	
	@Column(name="DESCRIBE")
	private String describe;//变更描述 
	 
	@Column(name="GOODSTYPE")
	private String goodstype;//品种 
	
	@Column(name="PRODAREA")
	private String prodarea;
	 
	@Column(name="PRICE")
	private BigDecimal price;//中标价  
	 
	@Column(name="MONTHSALESQTY")
	private BigDecimal monthsalesqty;//月销售量   
	 
	@Column(name="MANAGEID")
	private Long manageid;
	/**
	 * Parent link. manageid holds the SaManage key, and this field is the side named by
	 * mappedBy="saManage" in SaManage.hosGoodsChanges.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name="MANAGEID",referencedColumnName="MANAGEID") 
	private SaManage saManage;

	public HosGoodsChange(){super();}
	
	/**
	 * Ignores its argument and sets the status to EOTSTATUS_NULL, which the no-argument
	 * constructor leaves untouched.
	 */
	public HosGoodsChange(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	@Deprecated
	public Company getCompany() {
		return company;
	}
	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	@Deprecated
	public Employee getSaler() {
		return saler;
	}
	@Deprecated
	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getMatter() {
		return matter;
	}

	public void setMatter(Long matter) {
		this.matter = matter;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getProdarea() {
		return prodarea;
	}

	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getMonthsalesqty() {
		return monthsalesqty;
	}

	public void setMonthsalesqty(BigDecimal monthsalesqty) {
		this.monthsalesqty = monthsalesqty;
	}



	/**
	 * Returns null for any form id while getChildsID returns an empty array, so a change row
	 * exposes no child lists to the framework.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		return null;
	}

	public String[] getChildsID() {

		return new String[] {};
	}

	@Override
	public void distributeChild(String childFormId) {
		List<EOTEntity> childsParam = (List<EOTEntity>) this.getChilds().get(childFormId);
		
		super.distributeChild(childFormId);
	}

	public Long getManageid() {
		return manageid;
	}

	public void setManageid(Long manageid) {
		this.manageid = manageid;
	}

	public int compareTo(Object o) {

		return 0;
	}
	@Deprecated
	public SaManage getSaManage() {
		return saManage;
	}
	@Deprecated
	public void setSaManage(SaManage saManage) {
		this.saManage = saManage;
	}

	/**
	 * Property paths for the framework, mixing own columns with nested fields of the transient
	 * relations such as company.companyname and saler.employeeName. Those nested values exist only
	 * when the related objects have been set in memory, since none of them is loaded from the
	 * stored ids here.
	 */
	public String[] getAllProperties() {
		return new String[]{
 "saManage.manageid","inputMan.employeeId","inputMan.employeeName","company.companyid","company.companyname","company.companyopcode","saler.employeeName","saler.employeeId","credate","entry.entryname","entry.entryid","matter","describe","goodstype","prodarea","price","monthsalesqty","changeid"
		};
	}
	public String getDescription() {
		return null;
	}
}
