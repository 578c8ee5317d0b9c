/*
 * Holds search criteria for customer persons: one HighQuery for each searchable LpCustomerEmp
 * column, each built with that column's Java type. The criteria use the entity's field names but
 * carry no JPA mapping. Every criterion starts out non-null, and its setter replaces it whole.
 * getAllProperties lists the names these criteria cover plus three names that have no criterion
 * here.
 */
package com.meldavan.scm.pub.lp.lpcustomer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class LpCustomerEmpQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 客户人员ID,主键
     */
    //此属性用于查询条件
    private HighQuery employeeid = new HighQuery(Long.class);
    /**
     * Criteria are created when the object is built, so the getters return a HighQuery unless a
     * caller stores null through a setter.
     */
    public void setEmployeeid(HighQuery employeeid) {
        this.employeeid = employeeid;
    }
    /**
     * Returns the criterion object itself, so changes made through it change this query.
     */
    public HighQuery getEmployeeid() {
        return employeeid;
    }

    /**
     * 客户ID,主表关联字段
     */
    //此属性用于查询条件
    private HighQuery customid = new HighQuery(Long.class);
    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }
    public HighQuery getCustomid() {
        return customid;
    }

    /**
     * 人员助记码
     */
    //此属性用于查询条件
    private HighQuery opcode = new HighQuery(String.class);
    public void setOpcode(HighQuery opcode) {
        this.opcode = opcode;
    }
    public HighQuery getOpcode() {
        return opcode;
    }

    /**
     * 人员名称
     */
    //此属性用于查询条件
    private HighQuery employeename = new HighQuery(String.class);
    public void setEmployeename(HighQuery employeename) {
        this.employeename = employeename;
    }
    public HighQuery getEmployeename() {
        return employeename;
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
     * 邮箱
     */
    //此属性用于查询条件
    private HighQuery email = new HighQuery(String.class);
    public void setEmail(HighQuery email) {
        this.email = email;
    }
    public HighQuery getEmail() {
        return email;
    }

    /**
     * 电话
     */
    //此属性用于查询条件
    private HighQuery phone = new HighQuery(String.class);
    public void setPhone(HighQuery phone) {
        this.phone = phone;
    }
    public HighQuery getPhone() {
        return phone;
    }

    /**
     * 手机号码
     */
    //此属性用于查询条件
    private HighQuery mobileno = new HighQuery(String.class);
    public void setMobileno(HighQuery mobileno) {
        this.mobileno = mobileno;
    }
    public HighQuery getMobileno() {
        return mobileno;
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


    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Lists eotstatus, processinstanceid and wf_status, which have no criterion in this class,
        // and leaves out recman, recphone, recaddress and goodsid, which the entity has.
        return new String[]{"customid","opcode","employeename","memo","usestatus","email","phone","mobileno","address","eotstatus","processinstanceid","wf_status","employeeid"};
    }

    public String getDescription() {
        return null;
    }
}
