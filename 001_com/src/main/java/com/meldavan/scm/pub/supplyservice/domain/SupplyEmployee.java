/*
 * Maps one row of BMS_SUPPLYER_EMPLOYEE, which links a supplier, a goods item and an employee by
 * their ids and records a usestatus, a memo, the last modifier and the modification date. The
 * goods, supplyer and inputMan objects sit beside the goodsid, supplyid and employeeid columns but
 * are not persisted, so they hold values only when a caller sets them. The two property-name
 * arrays mix plain columns with dotted paths into those objects, and SupplyEmployeeService moves
 * usestatus between 0, 1 and -1.
 */
package com.meldavan.scm.pub.supplyservice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="BMS_SUPPLYER_EMPLOYEE")
public class SupplyEmployee extends EOTEntity{

	private static final long serialVersionUID = 1L;    
	/**
	 * The key comes from the BMS_SUPPLYER_EMPLOYEE_seq generator under the AUTO strategy, so it
	 * stays null until the entity is persisted; confirm and stop reload rows by it.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="BMS_SUPPLYER_EMPLOYEE_seq")
	@SequenceGenerator(name="BMS_SUPPLYER_EMPLOYEE_seq", sequenceName="BMS_SUPPLYER_EMPLOYEE_seq")
	private Long docid;
	
	public Long getDocid() {
		return docid;
	}
	public void setDocid(Long docid) {
		this.docid = docid;
	}
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "MODIFYMANID")
	private Long modifymanid;
	@Column(name = "MODIFYDATE")
	private Date modifydate;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	@Column(name = "SUPPLYID")
	private Long supplyid;	
	
	public SupplyEmployee(){
		
	}
	
	/**
	 * The EOTDefObj argument is ignored; this constructor only marks the object with
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor leaves unset.
	 */
	public SupplyEmployee(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	 
	

	/**
	 * Transient, so the join and fetch hints load nothing into it and nothing is written from it;
	 * goodsid remains the stored link.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;
	
	
	/**
	 * Transient like goods; the inputMan.* paths in getAllProperties read from it, not from the
	 * employeeid column.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "employeeid",referencedColumnName="employeeId")
	private Employee inputMan;
	
	

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	
	public Long getModifymanid() {
		return modifymanid;
	}
	
	public void setModifymanid(Long modifymanid) {
		this.modifymanid = modifymanid;
	}

	public void setModifydate(Date modifydate) {
		this.modifydate = modifydate;
	}

	public Date getModifydate() {
		return modifydate;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return supplyid;
	}


	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}
	

	public String[] getChildsID() {
		return new String[] {};
	}

	public String getDescription() {
		return null;
	}
	/**
	 * Reports every pair as equal, so this ordering never distinguishes two records.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Columns come first, then dotted paths into the transient objects; goods.factory.factoryname
	 * goes one level deeper through goods, so it yields a value only when goods and its factory
	 * are both set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "entryid", "usestatus",
				"modifymanid", "modifydate", "memo", "goodsid", "employeeid",
				"supplyid",  "docid","inputMan.employeeName", "inputMan.opcode",
				 "supplyer.supplyopcode", "supplyer.supplyname", 
				 "goods.goodsname", "goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname"
				};
	}

	/**
	 * Unlike getAllProperties, this list adds the base-class names wf_status, processinstanceid
	 * and eotstatus and reads ids through goods and supplyer, while employeeid stays a plain
	 * column.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "wf_status","processinstanceid", "eotstatus",  "entry.entryname", 
				"entry.entryid","usestatus","modifymanid", "modifydate","memo", 
				"goods.goodsid","goods.goodsname","goods.opcode", "employeeid", 
				"supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode",
				"docid" };

	}
}
