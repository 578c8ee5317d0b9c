/*
 * Maps one row of OA_EXPBORROW, which ties a repayment amount to a borrow header and an expense
 * header through the plain id columns borrowid and expenseid. Only the @Column fields are
 * persisted. The related OaExpense, OaBorrow and Employee objects are @Transient, so their
 * @JoinColumn annotations have no mapping effect and callers must fill them by hand.
 * getAllProperties and getllPropertiesNew return lists of property paths, including dotted paths
 * into those transient objects. getEOTId exposes the generated key as the generic identifier.
 */
package com.meldavan.scm.pub.oa.expense.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;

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

/**
 * 借款回收表POJO对象
 * @hibernate.class table="OA_EXPBORROW" 
 */
   @Entity
   @Table(name="OA_EXPBORROW")
public class OaExpborrow extends EOTEntity {
   private static final long serialVersionUID = 1L;

    /**
     * The key comes from the database sequence OA_EXPBORROW_seq at insert, so it is null on a new
     * instance until the session saves it.
     */
    @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_EXPBORROW_seq")
   @SequenceGenerator(name="OA_EXPBORROW_seq", sequenceName="OA_EXPBORROW_seq")
   private Long expborrowid;    /**
     * 属性：借款回收表ID
     * @hibernate.id column="expborrowid" type="java.lang.Long"
     * 
     */



    @Column(name="MEMO")
    private String memo;
    /**
     * 属性：备注
     * @hibernate.property column="memo"
     */

    @Column(name="REPAYAMOUNT")
    private BigDecimal repayamount;
    /**
     * 属性：还款金额
     * @hibernate.property column="repayamount"
     */

    @Column(name="BORROWID")
    private Long borrowid;
    /**
     * 属性：借款表头ID
     * @hibernate.property column="borrowid"
     */

    @Column(name="EXPENSEID")
    private Long expenseid;
    /**
     * 属性：费用表头ID
     * @hibernate.property column="expenseid"
     */

    @Column(name="REPAYTYPE")
    private Long repaytype;
    /**
     * 属性：还款方式
     * @hibernate.property column="repaytype"
     */

    @Column(name="CREDATE")
    private Date credate;
    /**
     * 属性：输入日期
     * @hibernate.property column="credate"
     */

    @Column(name="INPUTMANID")
    private Long inputmanid;
    /**
     * 属性：输入人
     * @hibernate.property column="inputmanid"
     */

    @Column(name="USESTATUS")
    private Long usestatus;
    /**
     * 属性：业务状态
     * @hibernate.property column="usestatus"
     */


    @Transient
    @JoinColumn(name="expenseid", referencedColumnName = "expenseid")
    private OaExpense oaExpense;

    /**
     * Persistence ignores this field, as it does oaExpense above; borrowid is the stored link, and
     * nothing in this class keeps the two in step.
     */
    @Transient
    @JoinColumn(name="borrowid", referencedColumnName = "borrowid")
    private OaBorrow oaBorrow;

    /**
     * Only callers fill this; inputmanid holds the stored employee link, and setInputMan does not
     * change it.
     */
    @Transient
    @JoinColumn(name="inputmanid",referencedColumnName = "employeeid")
    private Employee inputMan;


    public Long getExpborrowid() {
        return expborrowid;
    }
    public void setExpborrowid(Long expborrowid) {
        this.expborrowid = expborrowid;
    }

    /**
     * JPA needs this no-argument constructor to build instances when it loads rows.
     */
    public OaExpborrow() {
    }

    /**
     * The argument is never read. The only effect is setting the inherited status to
     * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public OaExpborrow(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


    public OaBorrow getOaBorrow() {
        return oaBorrow;
    }

    public void setOaBorrow(OaBorrow oaBorrow) {
        this.oaBorrow = oaBorrow;
    }

    public Employee getInputMan() {
        return inputMan;
    }

    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    public void setMemo(String memo) {
    this.memo=memo;
    }
    public String getMemo() {
    return memo;
    }

    public void setRepayamount(BigDecimal repayamount) {
    this.repayamount=repayamount;
    }
    public BigDecimal getRepayamount() {
    return repayamount;
    }

    public void setBorrowid(Long borrowid) {
    this.borrowid=borrowid;
    }
    public Long getBorrowid() {
    return borrowid;
    }

    public void setExpenseid(Long expenseid) {
    this.expenseid=expenseid;
    }
    public Long getExpenseid() {
    return expenseid;
    }

    public void setRepaytype(Long repaytype) {
    this.repaytype=repaytype;
    }
    public Long getRepaytype() {
    return repaytype;
    }

    public void setCredate(Date credate) {
    this.credate=credate;
    }
    public Date getCredate() {
    return credate;
    }

    public void setInputmanid(Long inputmanid) {
    this.inputmanid=inputmanid;
    }
    public Long getInputmanid() {
    return inputmanid;
    }

    /**
     * Overrides the base class setter but writes this class's own usestatus field, which is the
     * one mapped to the USESTATUS column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
    this.usestatus=usestatus;
    }
    public Long getUsestatus() {
    return usestatus;
    }

    /**
     * No child forms are declared: every form id gets null rather than an empty list, and
     * getChildsID returns an empty array, so callers must check for null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[] {
        };
    }

    /**
     * Every instance compares equal to every other, so a stable sort leaves a list in its existing
     * order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Besides the mapped columns, this list has dotted paths such as oaBorrow.amount and
     * inputMan.employeeName that read through the transient objects, which stay null unless a
     * caller has set oaBorrow and inputMan.
     */
    @Override
    public String[] getAllProperties() {
      return new String[] {
                "memo",
                "repayamount",
                "borrowid",
                "expenseid",
                "repaytype",
                "credate",
                "inputmanid",
                "usestatus",
                "expborrowid","oaBorrow.amount",
                "oaBorrow.repayamount","oaBorrow.repaydate","inputMan.employeeName"
        };
    }


    /**
     * A second list with a different selection. It adds processinstanceid, eotstatus and
     * wf_status, which this class does not declare, uses inputMan.employeeId and
     * inputMan.employeeName in place of inputmanid, and leaves out the oaBorrow paths.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"processinstanceid",//流程实例ID
                "eotstatus",                //流程状态
                "memo",
                "repayamount",
                "borrowid",
                "expenseid",
                "repaytype",
                "credate",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "usestatus" ,
                "wf_status",
                "expborrowid"};
    }

    public String getDescription() {
        return null;
    }


    public OaExpense getOaExpense() {
        return oaExpense;
    }

    public void setOaExpense(OaExpense oaExpense) {
        this.oaExpense = oaExpense;
    }
    /**
     * Returns the sequence-generated key, so the generic id is null until the first save.
     */
    @Override
    public Long getEOTId() {

        return getExpborrowid();
    }
}
