/*
 * Holds the search conditions for payable records, one HighQuery per searchable property. Each is
 * built with the Java type of the value it filters on and, for linked records, a dotted path such
 * as supplyer.supplyid. Every field starts with its own HighQuery, so a new query object has a
 * non-null holder for each property until a setter replaces it. getAllProperties names the subset
 * of these conditions the query exposes by name.
 */
package com.meldavan.scm.su.base.supropay.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * SuProPayQuery
 */
public class SuProPayQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Built with only the value type Long and no path, unlike the employee, bank and supplier
     * conditions below that pass a dotted path as a second argument.
     */
    private HighQuery payid = new HighQuery(Long.class);//应付单标识

    /**
     * Date-typed conditions, here and in reqprintdate, printdate, checkdate and credate, filter on
     * date values rather than numbers or text.
     */
    private HighQuery preprintdate =new HighQuery(Date.class);//预约打印日期

    /**
     * The second argument is a dotted path, preprintMan then employeeId, so this condition targets
     * a property of a linked record rather than a flat field of the same name.
     */
    private HighQuery preprintmanid =new HighQuery(Long.class,"preprintMan.employeeId");//预约打印人标识

    /**
     * Counts use Long, the same type as the id conditions.
     */
    private HighQuery preprintcount =new HighQuery(Long.class);//预约打印次数

    private HighQuery reqprintdate =new HighQuery(Date.class);//请求打印日期

    private HighQuery reqprintmanid =new HighQuery(Long.class,"reqprintMan.employeeId");//请求打印人标识

    private HighQuery reqprintcount =new HighQuery(Long.class);//请求打印次数

    private HighQuery impdtlid =new HighQuery(Long.class);//客户源单据明细标识

    /**
     * Money conditions use BigDecimal, so amounts are compared as exact decimals rather than
     * binary floating point.
     */
    private HighQuery applycost =new HighQuery(BigDecimal.class);//费用

    private HighQuery remittanceid =new HighQuery(Long.class);//汇单

    private HighQuery contactid =new HighQuery(Long.class);//合同

    private HighQuery notesid =new HighQuery(Long.class);//票据

    private HighQuery agentid =new HighQuery(Long.class,"agent.agentid");//中介机构

    private HighQuery payextax =new HighQuery(BigDecimal.class);//-- 预付累计增值税

    private HighQuery printdate =new HighQuery(Date.class);//-- 打印时间

    private HighQuery printmanid =new HighQuery(Long.class,"printMan.employeeId");//-- 打印人

    private HighQuery printcount =new HighQuery(Long.class);//-- 打印次数

    private HighQuery oldprepayid =new HighQuery(Long.class);//-- 对应预付单标识

    private HighQuery exchange =new HighQuery(BigDecimal.class);//-- 汇兑

    /**
     * The currency condition goes through forMoney.fmid, so its path differs from the field name
     * fmid.
     */
    private HighQuery fmid =new HighQuery(Long.class,"forMoney.fmid");//-- 币别

    private HighQuery entryid =new HighQuery(Long.class,"entry.entryid");//-- 银行开户

    /**
     * Department and salesman conditions point into dept.deptId and employee.employeeId, in the
     * same way as the employee conditions above.
     */
    private HighQuery deptid =new HighQuery(Long.class,"dept.deptId");//-- 部门

    private HighQuery employeeid =new HighQuery(Long.class,"employee.employeeId");//-- 业务员

    private HighQuery initflag =new HighQuery(Long.class);//-- 期初标志

    private HighQuery total_lines =new HighQuery(BigDecimal.class);//-- 商品合计

    private HighQuery conid =new HighQuery(Long.class);//-- 合同号

    private HighQuery payextype =new HighQuery(Long.class);//-- 预付表示

    private HighQuery payexmoney =new HighQuery(BigDecimal.class);//-- 冲销总额

    private HighQuery usestatus =new HighQuery(Long.class);//-- 引用情况

    private HighQuery certid =new HighQuery(Long.class);//-- 凭证标识

    private HighQuery dtl_lines =new HighQuery(Long.class);//-- 明细行数

    /**
     * String-typed conditions, here and in memo, supplyname and bankdocno, filter on text values.
     */
    private HighQuery accno =new HighQuery(String.class);//-- 银行账号

    /**
     * Filters on bank.bankid, while accno above filters directly on the account number text.
     */
    private HighQuery bankid =new HighQuery(Long.class,"bank.bankid");//-- 银行信息

    private HighQuery memo =new HighQuery(String.class);//-- 备注

    private HighQuery paytype =new HighQuery(Long.class);//-- 结算区分

    private HighQuery checkmanid =new HighQuery(Long.class,"checkMan.employeeId");//-- 审核人

    private HighQuery checkdate =new HighQuery(Date.class);//-- 审核日期

    /**
     * Both checkmanid and inputmanid point into an employee record, through checkMan and inputMan
     * respectively.
     */
    private HighQuery inputmanid =new HighQuery(Long.class,"inputMan.employeeId");//-- 制单人

    private HighQuery total_out =new HighQuery(BigDecimal.class);//-- 累计出账

    private HighQuery supplyname =new HighQuery(String.class);//-- 供应商名称

    /**
     * supplyid goes through supplyer.supplyid, while supplyname filters on the name text directly.
     */
    private HighQuery supplyid =new HighQuery(Long.class,"supplyer.supplyid");//-- 供应商

    /**
     * The path given is the bare name settletypeid with no dot, so unlike supplyid this condition
     * does not go through a linked record.
     */
    private HighQuery settletypeid =new HighQuery(Long.class,"settletypeid");//-- 结算方式

    private HighQuery bankdocno =new HighQuery(String.class);//-- 银行凭证号

    /**
     * No description comment, but like the other Date conditions it filters on a date. It is
     * listed second in getAllProperties.
     */
    private HighQuery credate = new HighQuery(Date.class);

    /**
     * @return the payid
     */
    public HighQuery getPayid() {
        return payid;
    }

    /**
     * @param payid the payid to set
     */
    public void setPayid(HighQuery payid) {
        // Every setter assigns the holder as given. Passing null drops the HighQuery the field was
        // initialised with, and the matching getter then returns null.
        this.payid = payid;
    }

   
    public HighQuery getPreprintdate() {
        return preprintdate;
    }

    public void setPreprintdate(HighQuery preprintdate) {
        this.preprintdate = preprintdate;
    }

    public HighQuery getPreprintmanid() {
        return preprintmanid;
    }

    public void setPreprintmanid(HighQuery preprintmanid) {
        this.preprintmanid = preprintmanid;
    }

    public HighQuery getPreprintcount() {
        return preprintcount;
    }

    public void setPreprintcount(HighQuery preprintcount) {
        this.preprintcount = preprintcount;
    }

    public HighQuery getReqprintdate() {
        return reqprintdate;
    }

    public void setReqprintdate(HighQuery reqprintdate) {
        this.reqprintdate = reqprintdate;
    }

    public HighQuery getReqprintmanid() {
        return reqprintmanid;
    }

    public void setReqprintmanid(HighQuery reqprintmanid) {
        this.reqprintmanid = reqprintmanid;
    }

    public HighQuery getReqprintcount() {
        return reqprintcount;
    }

    public void setReqprintcount(HighQuery reqprintcount) {
        this.reqprintcount = reqprintcount;
    }

    public HighQuery getImpdtlid() {
        return impdtlid;
    }

    public void setImpdtlid(HighQuery impdtlid) {
        this.impdtlid = impdtlid;
    }

    public HighQuery getApplycost() {
        return applycost;
    }

    public void setApplycost(HighQuery applycost) {
        this.applycost = applycost;
    }

    public HighQuery getRemittanceid() {
        return remittanceid;
    }

    public void setRemittanceid(HighQuery remittanceid) {
        this.remittanceid = remittanceid;
    }

    public HighQuery getContactid() {
        return contactid;
    }

    public void setContactid(HighQuery contactid) {
        this.contactid = contactid;
    }

    public HighQuery getNotesid() {
        return notesid;
    }

    public void setNotesid(HighQuery notesid) {
        this.notesid = notesid;
    }

    public HighQuery getAgentid() {
        return agentid;
    }

    public void setAgentid(HighQuery agentid) {
        this.agentid = agentid;
    }

    public HighQuery getPayextax() {
        return payextax;
    }

    public void setPayextax(HighQuery payextax) {
        this.payextax = payextax;
    }

    public HighQuery getPrintdate() {
        return printdate;
    }

    public void setPrintdate(HighQuery printdate) {
        this.printdate = printdate;
    }

    public HighQuery getPrintmanid() {
        return printmanid;
    }

    public void setPrintmanid(HighQuery printmanid) {
        this.printmanid = printmanid;
    }

    public HighQuery getPrintcount() {
        return printcount;
    }

    public void setPrintcount(HighQuery printcount) {
        this.printcount = printcount;
    }

    public HighQuery getOldprepayid() {
        return oldprepayid;
    }

    public void setOldprepayid(HighQuery oldprepayid) {
        this.oldprepayid = oldprepayid;
    }

    public HighQuery getExchange() {
        return exchange;
    }

    public void setExchange(HighQuery exchange) {
        this.exchange = exchange;
    }

    public HighQuery getFmid() {
        return fmid;
    }

    public void setFmid(HighQuery fmid) {
        this.fmid = fmid;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getDeptid() {
        return deptid;
    }

    public void setDeptid(HighQuery deptid) {
        this.deptid = deptid;
    }

    public HighQuery getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(HighQuery employeeid) {
        this.employeeid = employeeid;
    }

    public HighQuery getInitflag() {
        return initflag;
    }

    public void setInitflag(HighQuery initflag) {
        this.initflag = initflag;
    }

    public HighQuery getTotal_lines() {
        return total_lines;
    }

    public void setTotal_lines(HighQuery total_lines) {
        this.total_lines = total_lines;
    }

    public HighQuery getConid() {
        return conid;
    }

    public void setConid(HighQuery conid) {
        this.conid = conid;
    }

    public HighQuery getPayextype() {
        return payextype;
    }

    public void setPayextype(HighQuery payextype) {
        this.payextype = payextype;
    }

    public HighQuery getPayexmoney() {
        return payexmoney;
    }

    public void setPayexmoney(HighQuery payexmoney) {
        this.payexmoney = payexmoney;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getCertid() {
        return certid;
    }

    public void setCertid(HighQuery certid) {
        this.certid = certid;
    }

    public HighQuery getDtl_lines() {
        return dtl_lines;
    }

    public void setDtl_lines(HighQuery dtl_lines) {
        this.dtl_lines = dtl_lines;
    }

    public HighQuery getAccno() {
        return accno;
    }

    public void setAccno(HighQuery accno) {
        this.accno = accno;
    }

    public HighQuery getBankid() {
        return bankid;
    }

    public void setBankid(HighQuery bankid) {
        this.bankid = bankid;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getPaytype() {
        return paytype;
    }

    public void setPaytype(HighQuery paytype) {
        this.paytype = paytype;
    }

    public HighQuery getCheckmanid() {
        return checkmanid;
    }

    public void setCheckmanid(HighQuery checkmanid) {
        this.checkmanid = checkmanid;
    }

    public HighQuery getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(HighQuery checkdate) {
        this.checkdate = checkdate;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getTotal_out() {
        return total_out;
    }

    public void setTotal_out(HighQuery total_out) {
        this.total_out = total_out;
    }

    public HighQuery getSupplyname() {
        return supplyname;
    }

    public void setSupplyname(HighQuery supplyname) {
        this.supplyname = supplyname;
    }

    public HighQuery getSupplyid() {
        return supplyid;
    }

    public void setSupplyid(HighQuery supplyid) {
        this.supplyid = supplyid;
    }

    public HighQuery getSettletypeid() {
        return settletypeid;
    }

    public void setSettletypeid(HighQuery settletypeid) {
        this.settletypeid = settletypeid;
    }

    public HighQuery getBankdocno() {
        return bankdocno;
    }

    public void setBankdocno(HighQuery bankdocno) {
        this.bankdocno = bankdocno;
    }

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    /**
     * Returns 0 for every argument, so any two query objects compare as equal.
     */
    public int compareTo(Object arg0) {

        return 0;
    }
    /**
     * Returns a new array on each call. Names such as supplyid and deptid match field names here,
     * not the dotted paths like supplyer.supplyid held inside each HighQuery. The compiler does
     * not check these strings, so renaming a field needs the same change here.
     */
    public String[] getAllProperties(){
        return new String[]{"payid","credate","supplyid","agentid","paytype","payextype","bankdocno","bankid","employeeid","deptid","usestatus"
                ,"inputmanid","checkmanid","checkdate","settletypeid","planid"};
    }

    /**
     * Always null; no description is built for a query.
     */
    public String getDescription() {

        return null;
    }
    

}
