/*
 * Maps one borrowing record to the OA_BORROW table through field-level JPA annotations. It holds
 * the amount, dates, handler, department, bank card, type, item, status and repaid amount. The
 * numeric ids inputmanid, deptid and bankcardid are the persisted links. The inputMan, dept and
 * bankcard objects are transient and are present only when other code sets them. The EOTEntity
 * overrides supply the record's identity through borrowid and the property names the platform
 * reads, including dotted paths into those transient objects.
 */
package com.meldavan.scm.pub.oa.borrow.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.empbasic.domain.Bankcard;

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
@Table(name = "OA_BORROW")
public class OaBorrow  extends EOTEntity {
    private static final long serialVersionUID = 1L;
    
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_BORROW_seq")
	@SequenceGenerator(name = "OA_BORROW_seq", sequenceName = "OA_BORROW_seq")
	/**@category 主键 */
	private  Long borrowid;
	
	public void setBorrowid(Long borrowid) {
		this.borrowid = borrowid;
	}
	
	public Long getBorrowid() {
		return borrowid;
	}
	/**@category 金额 */
	@Column(name="AMOUNT")
    private  BigDecimal amount ;
	/**@category 创建日期 */
	@Column(name="CREDATE")
    private  Date credate ;
	/**@category 经办人id  */
	@Column(name="INPUTMANID")
    private  Long inputmanid ;
	/**@category 使用状态 */
	@Column(name="USESTATUS")
    private  Long usestatus ;
	/**@category 备注 */
	@Column(name="MEMO")
    private  String memo ;
	/**@category 银行卡id */
	@Column(name="BANKCARDID")
    private  Long bankcardid ;
	/**@category 归还日期 */
	@Column(name="REPAYDATE")
    private  Date repaydate ;
	/**@category 借款类型 */
	@Column(name="BORROWTYPE")
    private  Long borrowtype ;
	/**@category 借款事项 */
	@Column(name="BORROWITEM")
    private  String borrowitem ;
	/**@category 借款部门id*/
	@Column(name="DEPTID")
    private  Long deptid ;
	/**@category 已还款金额 */
	@Column(name="REPAYAMOUNT")
    private  BigDecimal repayamount ;
	/**
	 * Persisted to ENTRYID and reachable only through getEntryid and setEntryid; it does not
	 * appear in getAllProperties.
	 */
	@Column(name="ENTRYID")
	private  Long entryid ;
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	/**@category 所属部门 */
	@Transient
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;

	@Transient
	@JoinColumn(name = "bankcardid", referencedColumnName = "bankcardid")
	private Bankcard bankcard;
	
	
	public OaBorrow(){
		super();
	}
	/**
	 * Ignores its argument and sets the platform status to EOTSTATUS_NULL, unlike the no-argument
	 * constructor, which leaves the status to the superclass.
	 */
	public OaBorrow(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    
    public BigDecimal getRepayamount() {
		return repayamount;
	}
	public void setRepayamount(BigDecimal repayamount) {
		this.repayamount = repayamount;
	}
	public Long getBankcardid() {
		return bankcardid;
	}
	public void setBankcardid(Long bankcardid) {
		this.bankcardid = bankcardid;
	}
	public Bankcard getBankcard() {
		return bankcard;
	}
	public void setBankcard(Bankcard bankcard) {
		this.bankcard = bankcard;
	}
	public Long getDeptid() {
		return deptid;
	}
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Dept getDept() {
		return dept;
	}
	public void setDept(Dept dept) {
		this.dept = dept;
	}
	/**@category 设置属性 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
    }
	/**@category 获取属性 */
	public BigDecimal getAmount(){
		return this.amount;
    }
	/**@category 设置属性 */
	public void setCredate(Date credate) {
		this.credate = credate;
    }
	/**@category 获取属性 */
	public Date getCredate(){
		return this.credate;
    }
	/**@category 设置属性 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
    }
	/**@category 获取属性 */
	public Long getInputmanid(){
		return this.inputmanid;
    }
	/**@category 设置属性 */
	@Override
	public void setUsestatus(Long useStatus) {
		// Overrides the EOTEntity setter, so status writes made through the base type land in this
		// column-mapped field.
		this.usestatus = useStatus;
    }
	/**@category 获取属性 */
	public Long getUsestatus(){
		return this.usestatus;
    }
	/**@category 设置属性 */
	public void setMemo(String memo) {
		this.memo = memo;
    }
	/**@category 获取属性 */
	public String getMemo(){
		return this.memo;
    }
	
	public void setRepaydate(Date repaydate) {
		this.repaydate = repaydate;
    }
	/**@category 获取属性 */
	public Date getRepaydate(){
		return this.repaydate;
    }
	/**@category 设置属性 */
	public void setBorrowtype(Long borrowtype) {
		this.borrowtype = borrowtype;
    }
	/**@category 获取属性 */
	public Long getBorrowtype(){
		return this.borrowtype;
    }
	
	public void setBorrowitem(String borrowitem) {
		this.borrowitem = borrowitem;
    }
	/**@category 获取属性 */
	public String getBorrowitem(){
		return this.borrowitem;
    }
    

	/**@see java.lang.Comparable#compareTo(Object) */
	public  int compareTo(Object o) {
	  // Every pair of instances compares equal, so this gives no ordering.
	  return 0;
	}
    /*@see EOTEntity#getChildsID()*/
    public String[] getChildsID()
    {
        // An empty array, so a borrowing record declares no child forms; this matches
        // getChildDataByFormId returning null for every id.
        return new String[] {};
    }

    /*@see EOTEntity#getDescription()*/
	public String getDescription() {
	  return null;
	}

    /*@see EOTEntity#getAllProperties()*/
    /**@category 取得所有的属性 */
    @Override
	public String[] getAllProperties() {
	  // Names the properties the platform reads by name. Dotted entries such as
	  // inputMan.employeeName, dept.deptName, dept.opcode and bankcard.bankcardno go through the
	  // transient objects, so they depend on those objects having been set.
	  return new String[] {"amount", "credate", "inputmanid", "usestatus", "memo", "repaydate", "borrowtype", "borrowitem", "borrowid", "inputMan.employeeName", "dept.deptName", "dept.opcode", "deptid","bankcardid","bankcard.bankcardno","repayamount"};
	}
    
    public String[] getllPropertiesNew() {
		// A separate list under the name getllPropertiesNew. Besides fields of this class, it
		// names wf_status, processinstanceid, eotstatus and bandcard, none of which is declared
		// here.
		return new String[] {"amount", "credate", "inputMan.employeeId", "inputMan.employeeName", "usestatus", "wf_status", "processinstanceid", "eotstatus", "memo", "bandcard", "repaydate", "borrowtype", "borrowitem", "borrowid"};
	}
    
    /*@see EOTEntity#getEOTId()*/
    /**@category 唯一的标识 */
    @Override
    public Long getEOTId()
    {
        // The platform's identity for the record is borrowid, so it stays null until an id is
        // assigned, either by the sequence on save or explicitly.
        return this.getBorrowid();
    }
	/**
	 * @category 获取子表数据信息
	 * @param childFormId 子表ID
	 * */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		return null;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
}
