/*
 * Maps one row of OA_EXPENSE, an expense header that stores its links to a travel request, a
 * project, a department, a bank card, a borrow record and the entering employee only as id
 * columns. The matching related objects are @Transient, so persistence ignores them and their
 * @JoinColumn annotations, and callers fill them when names or amounts are needed. Payment is held
 * in the separate amounts cashpay, punchpay and expensepay, plus refundamount, and nothing in this
 * class checks how they relate. getAllProperties and getllPropertiesNew supply lists of property
 * paths, and getEOTId exposes the sequence-generated key.
 */
package com.meldavan.scm.pub.oa.expense.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;
import com.meldavan.scm.pub.oa.empbasic.domain.Bankcard;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;
import com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq;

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
 * 费用表头POJO对象
 * @hibernate.class table="OA_EXPENSE" 
 */
   @Entity
   @Table(name="OA_EXPENSE")
public class OaExpense extends EOTEntity {
   private static final long serialVersionUID = 1L;

   /**
    * The key is drawn from the sequence OA_EXPENSE_seq at insert and is null until then;
    * OaExpborrow stores this value in its own expenseid column.
    */
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_EXPENSE_seq")
   @SequenceGenerator(name="OA_EXPENSE_seq", sequenceName="OA_EXPENSE_seq")
   private Long expenseid;
    /**
     * 属性：费用表头ID
     * @hibernate.id column="expenseid" type="java.lang.Long"
     * 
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

    @Column(name="MEMO")
    private String memo;
    /**
     * 属性：备注
     * @hibernate.property column="memo"
     */

    @Column(name="REFUNDAMOUNT")
    private BigDecimal refundamount;
    /**
     * 属性：退款金额
     * @hibernate.property column="refundamount"
     */

    @Column(name="TRAVELREQID")
    private Long travelreqid;
    /**
     * 属性：差旅申请ID
     * @hibernate.property column="travelreqid"
     */

    @Column(name="PJMAGEID")
    private Long pjmageid;
    /**
     * 属性：项目ID
     * @hibernate.property column="pjmageid"
     */

    @Column(name="EXPENSETYPE")
    private Long expensetype;
    /**
     * 属性：报销类型
     * @hibernate.property column="expensetype"
     */

    @Column(name="DEPTID")
    private Long deptid;
    /**
     * 属性：部门ID
     * @hibernate.property column="deptid"
     */

    @Column(name="BANKCARDID")
    private Long bankcardid;
    /**
     * 属性：银行账号ID
     * @hibernate.property column="bankcardid"
     */

    @Column(name="EXPENSEMETHODS")
    private Long expensemethods;
    /**
     * 属性：报销方式
     * @hibernate.property column="expensemethods"
     */

    @Column(name="BORROWID")
    private Long borrowid;
    /**
     * 属性：借款单ID
     * @hibernate.property column="borrowid"
     */

    @Column(name="CASHPAY")
    private BigDecimal cashpay;
    /**
     * 属性：现金支付
     * @hibernate.property column="cashpay"
     */

    @Column(name="PUNCHPAY")
    private BigDecimal punchpay;
    /**
     * 属性：刷卡支付
     * @hibernate.property column="punchpay"
     */

    @Column(name="EXPENSEPAY")
    private BigDecimal expensepay;
    /**
     * 属性：个人入账
     * @hibernate.property column="expensepay"
     */
    @Column(name="ENTRYID")
    private Long entryid;
    /**
     * Both entryid above and expenseabstract are mapped columns; entryid is named in neither
     * property list, and expenseabstract is named only in getAllProperties.
     */
    @Column(name="EXPENSEABSTRACT")
    private String expenseabstract;
    /**
     * 属性：费用摘要
     * @hibernate.property column="expenseabstract"
     */

    @Transient
    @JoinColumn(name="bankcardid", referencedColumnName = "bankcardid")
    private Bankcard bankcard;

    /**
     * Only callers fill this; inputmanid is the value that is stored, and setInputMan leaves it
     * unchanged.
     */
    @Transient
    @JoinColumn(name="inputmanid",referencedColumnName = "employeeid")
    private Employee inputMan;

    /**
     * Not persisted; the dept.deptName and dept.opcode paths in getAllProperties read through it,
     * so they stay empty unless a caller sets it from the stored deptid.
     */
    @Transient
    @JoinColumn(name="deptid",referencedColumnName = "companyid")
    private Dept dept;

    /**
     * Not persisted; it backs the oaTravelreq.travelcloud path and is independent of the stored
     * travelreqid.
     */
    @Transient
    @JoinColumn(name="travelreqid",referencedColumnName = "travelreqid")
    private OaTravelreq oaTravelreq;

    /**
     * Not persisted; both property lists read oaBorrow.amount through it, so it must be set for
     * that path to carry a value.
     */
    @Transient
    @JoinColumn(name="borrowid", referencedColumnName = "borrowid")
    private OaBorrow oaBorrow;

    /**
     * Not persisted; it backs the oaPjmage.pjmname path, and setting it does not change pjmageid.
     */
    @Transient
    @JoinColumn(name="pjmageid",referencedColumnName = "pjmageid")
    private OaPjmage oaPjmage;

    public Long getExpenseid() {
        return expenseid;
    }
    public void setExpenseid(Long expenseid) {
        this.expenseid = expenseid;
    }

    /**
     * JPA needs this no-argument constructor to build instances when it loads rows.
     */
    public OaExpense() {
    }

    /**
     * The argument is never read; the only effect is setting the inherited status to
     * EOTConstant.EOTSTATUS_NULL.
     */
    public OaExpense(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


    /**
     * The cash, card and personal amounts are stored independently: each setter accepts null or
     * any value and never recomputes the others or refundamount.
     */
    public BigDecimal getCashpay() {
        return cashpay;
    }

    public void setCashpay(BigDecimal cashpay) {
        this.cashpay = cashpay;
    }

    public BigDecimal getPunchpay() {
        return punchpay;
    }

    public void setPunchpay(BigDecimal punchpay) {
        this.punchpay = punchpay;
    }

    public BigDecimal getExpensepay() {
        return expensepay;
    }

    public void setExpensepay(BigDecimal expensepay) {
        this.expensepay = expensepay;
    }

    public Long getBorrowid() {
        return borrowid;
    }

    public void setBorrowid(Long borrowid) {
        this.borrowid = borrowid;
    }

    public Long getBankcardid() {
        return bankcardid;
    }

    public void setBankcardid(Long bankcardid) {
        this.bankcardid = bankcardid;
    }

    public Long getExpensemethods() {
        return expensemethods;
    }

    public void setExpensemethods(Long expensemethods) {
        this.expensemethods = expensemethods;
    }

    public Bankcard getBankcard() {
        return bankcard;
    }

    public void setBankcard(Bankcard bankcard) {
        this.bankcard = bankcard;
    }

    public String getExpenseabstract() {
        return expenseabstract;
    }

    public void setExpenseabstract(String expenseabstract) {
        this.expenseabstract = expenseabstract;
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

    public OaTravelreq getOaTravelreq() {
        return oaTravelreq;
    }

    public void setOaTravelreq(OaTravelreq oaTravelreq) {
        this.oaTravelreq = oaTravelreq;
    }

    public OaPjmage getOaPjmage() {
        return oaPjmage;
    }

    public void setOaPjmage(OaPjmage oaPjmage) {
        this.oaPjmage = oaPjmage;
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

    public void setMemo(String memo) {
    this.memo=memo;
    }
    public String getMemo() {
    return memo;
    }

    public void setRefundamount(BigDecimal refundamount) {
    this.refundamount=refundamount;
    }
    public BigDecimal getRefundamount() {
    return refundamount;
    }

    public void setTravelreqid(Long travelreqid) {
    this.travelreqid=travelreqid;
    }
    public Long getTravelreqid() {
    return travelreqid;
    }

    public void setPjmageid(Long pjmageid) {
    this.pjmageid=pjmageid;
    }
    public Long getPjmageid() {
    return pjmageid;
    }

    public void setExpensetype(Long expensetype) {
    this.expensetype=expensetype;
    }
    public Long getExpensetype() {
    return expensetype;
    }

    public void setDeptid(Long deptid) {
    this.deptid=deptid;
    }
    public Long getDeptid() {
    return deptid;
    }

    /**
     * No child forms are declared: every form id gets null rather than an empty list, and
     * getChildsID returns an empty array.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[] {
        };
    }

    /**
     * Every instance compares equal, so a stable sort keeps the existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Holds the mapped columns except entryid, plus dotted paths through the transient objects,
     * for example bankcard.bankcardno and oaTravelreq.travelcloud. Those paths stay empty unless
     * the matching object has been set. Unlike getllPropertiesNew, it has no process instance or
     * status names.
     */
    @Override
    public String[] getAllProperties() {
      return new String[] {

                "credate",
                "inputmanid",
                "usestatus",
                "memo",
                "refundamount",
                "travelreqid",
                "pjmageid",
                "expensetype",
                "deptid","expenseid" ,
                "inputMan.employeeName",
                "dept.deptName",
                "dept.opcode",
                "oaPjmage.pjmname",
                "expenseabstract",
                "expensemethods",
                "bankcardid",
                "bankcard.bankcardno",
                "borrowid",
                "oaBorrow.amount",
                "oaTravelreq.travelcloud",
                "cashpay","punchpay","expensepay"
        };
    }

    /**
     * A narrower list. It adds processinstanceid, eotstatus, wf_status and inputMan.employeeId,
     * and drops inputmanid, the dept, project, bank card and travel paths, expenseabstract,
     * expensemethods and all three payment amounts.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
                "credate",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "usestatus" ,
                "wf_status",
                "processinstanceid",//流程实例ID
                "eotstatus",                //流程状态
                "memo",
                "refundamount",
                "travelreqid",
                "pjmageid",
                "expensetype",
                "deptid",
                "expenseid" ,"borrowid",
                "oaBorrow.amount"};
    }
    public OaBorrow getOaBorrow() {
        return oaBorrow;
    }

    public void setOaBorrow(OaBorrow oaBorrow) {
        this.oaBorrow = oaBorrow;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Returns the sequence-generated key, so the generic id is null before the first save.
     */
    @Override
    public Long getEOTId() {

        return getExpenseid();
    }

    /**
     * entryid is a mapped column that neither property list names.
     */
    public Long getEntryid() {
        return entryid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
}
