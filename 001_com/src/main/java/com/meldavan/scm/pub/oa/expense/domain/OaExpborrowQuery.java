/*
 * Holds one HighQuery criterion for each OA_EXPBORROW column, each built with the Java type of the
 * matching OaExpborrow field, so conditions on repayment records can be collected by type. Every
 * criterion starts non-null, and the setters and getters only replace or return these objects.
 * getAllProperties follows the order of OaExpborrow.getllPropertiesNew, with inputmanid in place
 * of its two inputMan paths.
 */
package com.meldavan.scm.pub.oa.expense.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 借款回收表POJO对象
 */
public class OaExpborrowQuery extends EOTEntity {
   private static final long serialVersionUID = 1;
    /**
     * The class given to HighQuery matches the entity field type: Long for ids and codes, String
     * for memo, BigDecimal for repayamount and Date for credate. Keep these in step when an entity
     * column changes type.
     */
    private HighQuery expborrowid = new HighQuery(Long.class);/** 属性：借款回收表ID*/
    /**
     * Passing null here replaces the criterion built at construction, and getExpborrowid then
     * returns null; the same holds for every setter below.
     */
    public void setExpborrowid(HighQuery expborrowid) {
       this.expborrowid = expborrowid;
    }
    public HighQuery getExpborrowid() {
        return expborrowid;
    }

    private HighQuery memo = new HighQuery(String.class);/** 属性：备注*/
    public void setMemo(HighQuery memo) {
       this.memo = memo;
    }
    public HighQuery getMemo() {
        return memo;
    }

    private HighQuery repayamount = new HighQuery(BigDecimal.class);/** 属性：还款金额*/
    public void setRepayamount(HighQuery repayamount) {
       this.repayamount = repayamount;
    }
    public HighQuery getRepayamount() {
        return repayamount;
    }

    private HighQuery borrowid = new HighQuery(Long.class);/** 属性：借款表头ID*/
    public void setBorrowid(HighQuery borrowid) {
       this.borrowid = borrowid;
    }
    public HighQuery getBorrowid() {
        return borrowid;
    }

    private HighQuery expenseid = new HighQuery(Long.class);/** 属性：费用表头ID*/
    public void setExpenseid(HighQuery expenseid) {
       this.expenseid = expenseid;
    }
    public HighQuery getExpenseid() {
        return expenseid;
    }

    private HighQuery repaytype = new HighQuery(Long.class);/** 属性：还款方式*/
    public void setRepaytype(HighQuery repaytype) {
       this.repaytype = repaytype;
    }
    public HighQuery getRepaytype() {
        return repaytype;
    }

    private HighQuery credate = new HighQuery(Date.class);/** 属性：输入日期*/
    public void setCredate(HighQuery credate) {
       this.credate = credate;
    }
    public HighQuery getCredate() {
        return credate;
    }

    private HighQuery inputmanid = new HighQuery(Long.class);/** 属性：输入人*/
    public void setInputmanid(HighQuery inputmanid) {
       this.inputmanid = inputmanid;
    }
    public HighQuery getInputmanid() {
        return inputmanid;
    }

    private HighQuery usestatus = new HighQuery(Long.class);/** 属性：业务状态*/
    public void setUsestatus(HighQuery usestatus) {
       this.usestatus = usestatus;
    }
    public HighQuery getUsestatus() {
        return usestatus;
    }


    /**
     * Returns 0 for any argument, so all query objects compare equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * processinstanceid, eotstatus and wf_status have no HighQuery field in this class, unlike
     * every other name in the list.
     */
    @Override
    public String[] getAllProperties() {
      return new String[] {
                "processinstanceid",//流程实例ID
                "eotstatus",				//流程状态
                "memo",
                "repayamount",
                "borrowid",
                "expenseid",
                "repaytype",
                "credate",
                "inputmanid",
                "usestatus" ,
                "wf_status",
                "expborrowid"
        };
    }

    public String getDescription() {
        return null;
    }

}
