/*
 * JPA entity mapped to table OA_ZC_STORAGE, holding one stock-in record. It stores dates,
 * quantity, unit price, pay amounts, remaining quantity, an out-reference flag and supplier
 * contact text. The input employee, storing employee and office are persisted only as id columns;
 * the Employee and Office objects beside them are @Transient, so the mapping never loads or saves
 * them and other code must fill them. getAllProperties reports the property paths, including
 * dotted paths into those objects, and getEOTId exposes storageid as the generic identifier.
 */
package com.meldavan.scm.pub.oa.oaStorage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.office.domain.Office;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "OA_ZC_STORAGE")
public class OaStorage extends EOTEntity {

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the database sequence OA_ZC_STORAGE_seq; new records normally leave
	 * it null so that saving assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_ZC_STORAGE_seq")
	@SequenceGenerator(name = "OA_ZC_STORAGE_seq", sequenceName = "OA_ZC_STORAGE_seq")
	private Long storageid;

	/**
	 * 入库日期
	 */
	@Column(name = "STORAGEDATE")
	private Date storagedate;

	/**
	 * 录入人
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	/**
	 * 用户状态
	 */
	@Column(name = "USERSTATE")
	private Long userstate;

	/**
	 * 单据日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * 入库数量
	 */
	@Column(name = "QUANTITY")
	private BigDecimal quantity;
	
	/**
	 * No-argument constructor needed so the persistence provider can instantiate the entity.
	 */
	public OaStorage() {
		
	}
	/**
	 * The EOTDefObj argument is not read; this constructor only sets the status to EOTSTATUS_NULL.
	 */
	public OaStorage(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Storing employee's id; it is the persisted value behind the transient employee field.
	 */
	@Column(name = "STORMANID")
	private Long stormanid;

	@Column(name = "OFFICEID")
	private Long officeid;

	/**
	 * 单价
	 */
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 保修期限
	 */
	@Column(name = "OFFICEVLD")
	private Date officevld;

	/**
	 * 联系人
	 */
	@Column(name = "MANUFMAN")
	private String manufman;

	/**
	 * 联系方式
	 */
	@Column(name = "MANUFPHONE")
	private String manufphone;

	/**
	 * 剩余数量
	 */
	@Column(name = "SURPLUSQUANTITY")
	private BigDecimal surplusquantity;
	
	/**
	 * 是否有出库单引用
	 */
	@Column(name = "HASOUT")
	private Long hasout;

	/**
	 * 厂商
	 */
	@Column(name = "MANUFACTURER")
	private String manufacturer;

	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	@Transient
	@JoinColumn(name = "stormanid", referencedColumnName = "employeeid")
	private Employee employee;

	@Transient
	@JoinColumn(name = "officeid", referencedColumnName = "employeeid")
	private Office office;

	@Column(name = "AMOUNTPAY")
	private BigDecimal amountpay;

	public BigDecimal getAmountpay() {
		return amountpay;
	}

	public void setAmountpay(BigDecimal amountpay) {
		this.amountpay = amountpay;
	}

	public BigDecimal getAcamountpay() {
		return acamountpay;
	}

	public void setAcamountpay(BigDecimal acamountpay) {
		this.acamountpay = acamountpay;
	}

	@Column(name = "ACAMOUNTPAY")
	private BigDecimal acamountpay;

	public String getManufman() {
		return manufman;
	}

	public void setManufman(String manufman) {
		this.manufman = manufman;
	}

	public String getManufphone() {
		return manufphone;
	}

	public void setManufphone(String manufphone) {
		this.manufphone = manufphone;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Office getOffice() {
		return office;
	}

	public void setOffice(Office office) {
		this.office = office;
	}

	public Date getOfficevld() {
		return officevld;
	}

	public void setOfficevld(Date officevld) {
		this.officevld = officevld;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setStoragedate(Date storagedate) {
		this.storagedate = storagedate;
	}

	public Date getStoragedate() {
		return storagedate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}

	public Long getUserstate() {
		return userstate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public void setStormanid(Long stormanid) {
		this.stormanid = stormanid;
	}

	public Long getStormanid() {
		return stormanid;
	}

	public void setOfficeid(Long officeid) {
		this.officeid = officeid;
	}

	public Long getOfficeid() {
		return officeid;
	}

	/**
	 * Reports no child forms: null for any form id here, and an empty id array from getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Treats every pair of records as equal, so a stable sort by this comparison keeps the
	 * existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted entries such as employee.opcode or office.officename read through the transient
	 * objects, so they resolve only after those objects have been set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "storagedate", "inputmanid", "userstate",
				"credate", "quantity", "stormanid", "officeid", "storageid",
				"inputMan.employeeName", "employee.employeeName","employee.opcode", "office.officename", "amountpay",
				"acamountpay", "memo", "office.officeopcode", "unitprice",
				"manufacturer", "manufman", "manufphone", "officevld", "hasout", "surplusquantity" };
	}

	/**
	 * Not an override; this shorter list adds wf_status, processinstanceid and eotstatus, which
	 * this class does not declare, and leaves out the pay, price and supplier fields.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "storagedate", "inputmanid", "wf_status",
				"processinstanceid", "eotstatus", "userstate", "credate",
				"quantity", "stormanid", "officeid", "storageid",
				"inputMan.employeeName", "employee.employeeName",
				"office.officename" };
	}

	public String getDescription() {
		return null;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	/**
	 * Returns storageid, so the identifier stays null until the record has been saved.
	 */
	@Override
	public Long getEOTId() {
		return this.getStorageid();
	}

	public BigDecimal getSurplusquantity() {
		return surplusquantity;
	}

	public void setSurplusquantity(BigDecimal surplusquantity) {
		this.surplusquantity = surplusquantity;
	}

	public Long getHasout() {
		return hasout;
	}

	public void setHasout(Long hasout) {
		this.hasout = hasout;
	}
}
