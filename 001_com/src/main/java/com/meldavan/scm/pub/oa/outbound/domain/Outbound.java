/*
 * Maps one row of OA_ZC_OUTBOUND, the outbound document header, to a persistent entity. Its id
 * also serves as the EOT id the platform uses to identify it. Scalar columns store the keys of the
 * recipient (outmanid), the submitter (inputmanid), the office item, the department, the document
 * and the entry, together with quantity, dates, status and memo. The Employee, Office and Dept
 * fields are @Transient, so JPA ignores them, and only callers keep the ids and objects in step.
 * OaOutstorage lines point back here through their outboundid column.
 */
package com.meldavan.scm.pub.oa.outbound.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.office.domain.Office;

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

/**
 * @Description : 出库单
 */
@Entity
@Table(name = "OA_ZC_OUTBOUND")
public class Outbound extends EOTEntity {
	private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_ZC_OUTBOUND_seq")
    @SequenceGenerator(name = "OA_ZC_OUTBOUND_seq", sequenceName = "OA_ZC_OUTBOUND_seq")
    private Long outboundid ;	/*出库单号*/

    public Long getOutboundid(){
        return this.outboundid ;
    }
    /**
     * The platform's generic id for this entity is the outbound number. It is null until the
     * sequence assigns outboundid on insert.
     */
    @Override
    public Long getEOTId() {
        return this.getOutboundid();
    }
    public void setOutboundid(Long outboundid){
        this.outboundid = outboundid ;
    }
    public Outbound() {
        super();
    }
    /**
     * Starts eotstatus at EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not
     * do; the EOTDefObj argument is not read.
     */
    public Outbound(EOTDefObj eotdefobj){
        super();
        setEotstatus(EOTConstant.EOTSTATUS_NULL); //eotstatus 赋初始值
    }

    @Column(name = "DOCID")
    private Long docid ;	/*单据*/

    public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}
    /**
     * Both inputMan and employee are Employee references. inputMan pairs with the inputmanid
     * column (submitter) and employee with outmanid (recipient); neither is persisted.
     */
    @Transient
    @JoinColumn(name="inputmanid", referencedColumnName="employeeid") /*提出人*/
    private Employee inputMan;

    public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
    @Transient
    @JoinColumn(name="outmanid", referencedColumnName="employeeid") /*领用人*/
    private Employee employee;

    public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
    @Transient
    @JoinColumn(name="officeid", referencedColumnName="officeid") /*办公用品*/
    private Office office;

    public Office getOffice() {
		return office;
	}

	public void setOffice(Office office) {
		this.office = office;
	}
    public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
    @Transient
    @JoinColumn(name="deptid", referencedColumnName="companyid") /*所属部门*/
    public Dept dept;

    public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

    @Column(name = "DEPTID")
	private Long deptid;	

    @Column(name = "MEMO")
    private String memo ;	/*摘要*/

    public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

    @Column(name = "OUTMANID")
    private Long outmanid ;	/*领用人*/

    @Column(name = "OFFICEID")
    private Long officeid ;	/*办公用品*/

    @Column(name = "QUANTITY")
    private java.math.BigDecimal quantity ;	/*数量*/

    @Column(name = "CREDATE")
    private Date credate ;	/*日期*/

    /**
     * The column and property are named userstate here, while OaOutstorage names its status field
     * usestatus.
     */
    @Column(name = "USERSTATE")
    private Long userstate ;	/*使用状态*/

    @Column(name = "INPUTMANID")
    private Long inputmanid ;	/*提出人*/


    @Column(name = "OUTDATE")
    private Date outdate ;	/*转出时间*/


    @Column(name = "ENTRYID")
    private Long entryid ;	/*入库分录*/

    public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

    public void setOutmanid(Long outmanid){
        this.outmanid = outmanid ;
    }

    public Long getOutmanid(){
        return this.outmanid ;
    }

    public void setOfficeid(Long officeid){
        this.officeid = officeid ;
    }

    public Long getOfficeid(){
        return this.officeid ;
    }

    public void setQuantity(java.math.BigDecimal quantity){
        this.quantity = quantity ;
    }

    public java.math.BigDecimal getQuantity(){
        return this.quantity ;
    }

    public void setCredate(Date credate){
        this.credate = credate ;
    }

    public Date getCredate(){
        return this.credate ;
    }

    public void setUserstate(Long userstate){
        this.userstate = userstate ;
    }

    public Long getUserstate(){
        return this.userstate ;
    }

    public void setInputmanid(Long inputmanid){
        this.inputmanid = inputmanid ;
    }

    public Long getInputmanid(){
        return this.inputmanid ;
    }

    public void setOutdate(Date outdate){
        this.outdate = outdate ;
    }

    public Date getOutdate(){
        return this.outdate ;
    }

    /**
     * Returns null, not an empty list, for any form id.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[0];
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Besides the plain columns, this lists dotted paths through the transient references,
     * including the nested office.holddept.deptName. Their values come from the inputMan,
     * employee, office and dept objects, which JPA does not fill.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"outmanid","officeid","quantity","credate","userstate",
            "inputmanid","outdate","outboundid","inputMan.employeeName","employee.employeeName",
            "office.officename","memo","office.officeopcode","employee.opcode",
            "deptid","dept.deptName","office.holddeptid","office.holddept.deptName","docid"
        };
    }

    /**
     * A shorter list: it drops the office, dept, docid and memo entries and adds the workflow
     * fields eotstatus, processinstanceid and wf_status plus inputMan.employeeId.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
            "outmanid","officeid","quantity","credate","userstate",
            "eotstatus","processinstanceid","wf_status","inputMan.employeeId",
            "inputMan.employeeName","outdate","outboundid"
        };
    }

    public String getDescription() {
    	return null;
    }

}
