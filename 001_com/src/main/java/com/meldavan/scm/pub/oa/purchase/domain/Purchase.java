/*
 * Persistent record of one employee's request for an office supply item, mapped to table
 * OA_ZC_PURCHASE with a key drawn from sequence OA_ZC_PURCHASE_seq. It holds who asked, who
 * entered it, the item, dates, quantity, two amounts and a numeric userstate that PurchaseService
 * moves from 1 to 2 on confirm or from 1 to 3 on invalidation. The Employee and Office references
 * are transient, so JPA never stores them. The plain id fields purmanid, inputmanid and officeid
 * carry the stored foreign keys, and callers must set each id together with its object.
 * getAllProperties exposes dotted paths through those references for display.
 */
package com.meldavan.scm.pub.oa.purchase.domain;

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
@Table(name="OA_ZC_PURCHASE")
public class Purchase extends EOTEntity{
	private static final long serialVersionUID = 1L;

	// 员工申购单主键id
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="OA_ZC_PURCHASE_seq")
	@SequenceGenerator(name="OA_ZC_PURCHASE_seq",sequenceName="OA_ZC_PURCHASE_seq")
    private Long purchaseid;
	public Long getPurchaseid() {
		return purchaseid;
	}
	public void setPurchaseid(Long purchaseid) {
		this.purchaseid = purchaseid;
	}
	@Override
	public Long getEOTId() {
		return this.getPurchaseid();
	}
	public Purchase() {
	}
	/**
	 * The EOTDefObj argument is ignored; this constructor only marks eotstatus as EOTSTATUS_NULL,
	 * while the no-arg constructor leaves it untouched.
	 */
	@SuppressWarnings("deprecation")
	public Purchase(EOTDefObj eotDefObj) {
	    this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	/**
	 * Display-only counterpart of purmanid; like inputMan it is not persisted, so changing it
	 * alone does not change who the request belongs to.
	 */
	@Transient
	@JoinColumn(name = "purmanid", referencedColumnName = "employeeid")
	private Employee employee;
	/**
	 * Display-only counterpart of officeid; PurchaseForm reads its officeprice to compute
	 * acamountpay, so it must be filled before quantity is changed in the form.
	 */
	@Transient
	@JoinColumn(name = "officeid", referencedColumnName = "officeid")
	private Office office;
	// 获取inputMan信息
	public Employee getInputMan() {
		return inputMan;
	}
	// 设置inputMan信息
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	// 获取employee信息
	public Employee getEmployee() {
		return employee;
	}
	// 设置employee信息
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	// 获取office信息
	public Office getOffice() {
		return office;
	}
	// 设置office信息
	public void setOffice(Office office) {
		this.office = office;
	}
	// 申购单员工id，外键（关联下线档案员工信息表）
	@Column(name="PURMANID")
    private Long purmanid;
	
	// 申购办公用品id，外键（关联下线办公用品信息表）
	@Column(name="OFFICEID")
    private Long officeid;
	
	// 申购单填写时间
	@Column(name="CREDATE")
    private Date credate;
	
	// 状态，默认为1,作废就添加3,审批完成就添加2
	@Column(name="USERSTATE")
    private Long userstate;
	
	// 申购单录入人员id
	@Column(name="INPUTMANID")
    private Long inputmanid;
	// 领取时间
	 @Column(name="PURDATE")
    private Date purdate;

	 // 领取数量
	 @Column(name="QUANTITY")
    private BigDecimal quantity;
	 //备注
	 @Column(name="MEMO")
	private String memo;
	 public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	//定义公司
	 @Column(name="ENTRYID")
	 private Long entryid;
	  
	 public Long getEntryid() {
			return entryid;
		}
		public void setEntryid(Long entryid) {
			this.entryid = entryid;
		}
	//实付金额 属性
	@Column(name="AMOUNTPAY")
	private  BigDecimal  amountpay;
	//应付金额的属性
	@Column(name="ACAMOUNTPAY")
	private BigDecimal acamountpay;
	public BigDecimal getAmountpay() {
		return amountpay;
	}
	public void setAmountpay(BigDecimal amountpay) {
		this.amountpay = amountpay;
	}
	public BigDecimal getAcamountpay() {
		return acamountpay;
	}
	/**
	 * PurchaseForm fills this with quantity times the office's officeprice, for example 3 × 12.50
	 * = 37.50; nothing shown here computes amountpay.
	 */
	public void setAcamountpay(BigDecimal acamountpay) {
		this.acamountpay = acamountpay;
	}
	/**
     * 设置purmanid属性值
     * @param purmanid
     */
	public void setPurmanid(Long purmanid) {
		this.purmanid = purmanid;
	}
    /**
     * 获取purmanid属性值
     * @return purmanid
     */
	public Long getPurmanid() {
		return purmanid;
	}
	
	/**
	 * 设置officeid属性值
	 * @param officeid
	 */
	public void setOfficeid(Long officeid) {
		this.officeid = officeid;
	}
	/**
	 * 获取officeid属性值
	 * @return officeid
	 */
	public Long getOfficeid() {
		return officeid;
	}
	
	/**
	 * 设置credate属性值
	 * @param credate
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	/**
	 * 获取credate属性值
	 * @return credate
	 */
	public Date getCredate() {
		return credate;
	}
	
	/**
	 * 设置userstate属性值
	 * @param userstate
	 */
	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}
	/**
	 * 获取userstate属性值
	 * @return userstate
	 */
	public Long getUserstate() {
		return userstate;
	}
	
	/**
	 * 设置inputmanid属性值
	 * @param inputmanid
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	/**
	 * 获取inputmanid属性值
	 * @return inputmanid
	 */
	public Long getInputmanid() {
		return inputmanid;
	}
	
	/**
	 * 设置purdate属性值
	 * @param purdate
	 */
	public void setPurdate(Date purdate) {
		this.purdate = purdate;
	}
	/**
	 * 获取purdate属性值
	 * @return purdate
	 */
	public Date getPurdate() {
		return purdate;
	}
	
	/**
	 * 获取quantity属性值
	 * @return quantity
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}
	/**
	 * 设置quantity属性值
	 * @param quantity
	 */
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
    
    /**
     * The request has no child detail lists: this returns null and getChildsID returns an empty
     * array.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }
    
    public String [] getChildsID() {
        return new String[0];
    }
    
    /**
     * Every pair of purchases compares as equal, so sorting by this ordering leaves the list as it
     * was.
     */
    public int compareTo(Object other) {
        return 0;
    }
	
	@Override
	public String[] getAllProperties() {
        // Property paths the platform can read, including paths through the transient references
        // such as inputMan.employeeName and office.holddept.deptName; those paths only carry
        // values when the matching reference has been populated.
        return new String[] { "purmanid", "officeid","credate","userstate","inputmanid" ,"purdate","quantity","purchaseid","inputMan.employeeName","employee.employeeName","employee.opcode","office.officeopcode","office.officename","amountpay","acamountpay","memo" ,"office.holddeptid","office.holddept.deptName"};
    } 
	/**
	 * An alternative property list that adds the workflow fields eotstatus, processinstanceid and
	 * wf_status plus inputMan.employeeId. It leaves out the amounts, memo and all office paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"purmanid","officeid","credate","userstate","eotstatus","processinstanceid","wf_status","inputMan.employeeId","inputMan.employeeName","purdate","quantity","purchaseid"}; 
		}

	public String getDescription() {
	    return null;
	}
}
