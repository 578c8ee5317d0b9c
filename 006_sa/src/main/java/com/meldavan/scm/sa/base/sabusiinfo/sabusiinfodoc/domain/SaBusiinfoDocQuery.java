/*
 * Holds query criteria for SaBusiinfoDoc records, with one HighQuery for each stored column of
 * that entity. Each one is built with the Java type of its column: Long for ids and codes,
 * BigDecimal for margintotal, String for text and Date for the two dates. Every criterion is
 * created along with the object, so a fresh instance never returns null from a getter, and each
 * setter swaps in a whole new HighQuery. getAllProperties names the columns a query can cover.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SaBusiinfoDocQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Criterion on the primary key, typed Long to match SaBusiinfoDoc.busiinfoid.
     */
    private HighQuery busiinfoid = new HighQuery(Long.class);

    /**
     * Passing null here makes getBusiinfoid return null afterwards, since nothing creates the
     * criterion again.
     */
    public void setBusiinfoid(HighQuery busiinfoid) {
        this.busiinfoid = busiinfoid;
    }

    public HighQuery getBusiinfoid() {
        return this.busiinfoid;
    }

    //客户需求
    private HighQuery customerreq = new HighQuery(Long.class);

    public void setCustomerreq(HighQuery customerreq) {
        this.customerreq = customerreq;
    }

    public HighQuery getCustomerreq() {
        return this.customerreq;
    }

    //保证金总额
    private HighQuery margintotal = new HighQuery(BigDecimal.class);

    public void setMargintotal(HighQuery margintotal) {
        this.margintotal = margintotal;
    }

    /**
     * Typed BigDecimal to match the entity's margintotal field; all the other numeric criteria
     * here are Long.
     */
    public HighQuery getMargintotal() {
        return this.margintotal;
    }

    //保证金类型
    private HighQuery margintype = new HighQuery(Long.class);

    public void setMargintype(HighQuery margintype) {
        this.margintype = margintype;
    }

    public HighQuery getMargintype() {
        return this.margintype;
    }

    //联系人电话
    private HighQuery phone = new HighQuery(String.class);

    public void setPhone(HighQuery phone) {
        this.phone = phone;
    }

    public HighQuery getPhone() {
        return this.phone;
    }

    //联系人
    private HighQuery custname = new HighQuery(String.class);

    public void setCustname(HighQuery custname) {
        this.custname = custname;
    }

    public HighQuery getCustname() {
        return this.custname;
    }

    //担保人
    private HighQuery guardian = new HighQuery(String.class);

    public void setGuardian(HighQuery guardian) {
        this.guardian = guardian;
    }

    public HighQuery getGuardian() {
        return this.guardian;
    }

    //卡证状态
    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }

    //备注
    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }

    //确认日期
    private HighQuery confrimdate = new HighQuery(Date.class);

    public void setConfrimdate(HighQuery confrimdate) {
        this.confrimdate = confrimdate;
    }

    public HighQuery getConfrimdate() {
        // The name confrimdate matches both the entity property and the entry in getAllProperties,
        // so a rename must change all three together.
        return this.confrimdate;
    }

    //制单日期
    private HighQuery credate = new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return this.credate;
    }

    //确认人
    private HighQuery confirmmanid = new HighQuery(Long.class);

    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public HighQuery getConfirmmanid() {
        return this.confirmmanid;
    }

    //制单人
    private HighQuery inputmanid = new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return this.inputmanid;
    }

    //录单入口
    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return this.entryid;
    }

    //客户
    private HighQuery customid = new HighQuery(Long.class);

    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }

    /**
     * Filters on the stored customid column, which is the only customer link a query here can use.
     */
    public HighQuery getCustomid() {
        return this.customid;
    }


    public int compareTo(Object arg0) {
        return 0;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Lists every column criterion plus wf_status, processinstanceid and eotstatus, which have no
     * HighQuery field here; the customer and entryCustomer paths of SaBusiinfoDoc are not
     * included.
     */
    public String[] getAllProperties() {
        return new String[]{
                "customerreq", "margintotal", "margintype", "phone", "custname", "guardian", "usestatus", "wf_status", "processinstanceid", "eotstatus", "memo", "confrimdate", "credate", "confirmmanid", "inputmanid", "entryid", "customid", "busiinfoid"};
    }


}
