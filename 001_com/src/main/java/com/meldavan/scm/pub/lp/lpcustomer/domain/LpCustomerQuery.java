/*
 * Holds search criteria for customers: one HighQuery for each LpCustomer column, each built with
 * that column's Java type. Ids and the status use Long, the two timestamps use Date, and text uses
 * String. Field names match LpCustomer's, but the class has no JPA mapping. All criteria start out
 * non-null and their setters replace them whole. getAllProperties names every criterion plus three
 * names the class does not declare.
 */
package com.meldavan.scm.pub.lp.lpcustomer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class LpCustomerQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 客户ID,主键
     */
    //此属性用于查询条件
    private HighQuery customid = new HighQuery(Long.class);
    /**
     * Every criterion is created along with the object, so a getter never returns null unless its
     * setter stored null.
     */
    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }
    public HighQuery getCustomid() {
        return customid;
    }

    /**
     * 确认时间
     */
    //此属性用于查询条件
    private HighQuery confirmdate = new HighQuery(Date.class);
    /**
     * Built with Date.class, the type of LpCustomer.confirmdate; credate is built the same way.
     */
    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }
    public HighQuery getConfirmdate() {
        return confirmdate;
    }

    /**
     * 确认录入人ID
     */
    //此属性用于查询条件
    private HighQuery confirmmanid = new HighQuery(Long.class);
    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }
    public HighQuery getConfirmmanid() {
        return confirmmanid;
    }

    /**
     * 地址
     */
    //此属性用于查询条件
    private HighQuery address = new HighQuery(String.class);
    public void setAddress(HighQuery address) {
        this.address = address;
    }
    public HighQuery getAddress() {
        return address;
    }

    /**
     * 有效状态:缺省0:有效
                   1:无效
     */
    //此属性用于查询条件
    private HighQuery usestatus = new HighQuery(Long.class);
    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }
    public HighQuery getUsestatus() {
        return usestatus;
    }

    /**
     * 录入人ID
     */
    //此属性用于查询条件
    private HighQuery inputmanid = new HighQuery(Long.class);
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }
    public HighQuery getInputmanid() {
        return inputmanid;
    }

    /**
     * 录入时间
     */
    //此属性用于查询条件
    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    public HighQuery getCredate() {
        return credate;
    }

    /**
     * 备注
     */
    //此属性用于查询条件
    private HighQuery memo = new HighQuery(String.class);
    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }
    public HighQuery getMemo() {
        return memo;
    }

    /**
     * 客户名称
     */
    //此属性用于查询条件
    private HighQuery customname = new HighQuery(String.class);
    public void setCustomname(HighQuery customname) {
        this.customname = customname;
    }
    public HighQuery getCustomname() {
        return customname;
    }

    /**
     * 客户编码
     */
    //此属性用于查询条件
    private HighQuery customno = new HighQuery(String.class);
    public void setCustomno(HighQuery customno) {
        this.customno = customno;
    }
    public HighQuery getCustomno() {
        return customno;
    }

    /**
     * 客户助记码
     */
    //此属性用于查询条件
    private HighQuery customopcode = new HighQuery(String.class);
    public void setCustomopcode(HighQuery customopcode) {
        this.customopcode = customopcode;
    }
    public HighQuery getCustomopcode() {
        return customopcode;
    }


    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Covers all eleven criteria declared here and puts wf_status, processinstanceid and
        // eotstatus first, the same opening as LpCustomer.getllPropertiesNew.
        return new String[]{"wf_status","processinstanceid","eotstatus","confirmdate","confirmmanid","address","usestatus","inputmanid","credate","memo","customname","customno","customopcode","customid"};
    }

    public String getDescription() {
        return null;
    }
}
