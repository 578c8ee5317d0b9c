/*
 * Collects one HighQuery criterion per searchable attribute of a sales-return record. Ids and
 * flags are typed Long, dates Date, rates and amounts BigDecimal, and free text String. Criteria
 * for associated records also carry a dotted property path naming the association and its key.
 * Each field is initialised at construction. Callers read the live instance through a getter or
 * swap it through a setter, and getAllProperties names thirteen fields by their exact spelling.
 */
package com.meldavan.scm.sa.order.sabackreturn.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SaBackReturnQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Declared with a type only. Each field below gets its own new instance at construction, so
	 * none is null unless a setter stores null.
	 */
	private HighQuery salesid = new HighQuery(Long.class); //单据标识

    /**
     * Paths through staff associations end in employeeId. This holds for approveMan, receiveMan,
     * printMan, saler, salesDept's neighbours confirmMan and inputMan, so the field name and the
     * path's last segment differ for all of them.
     */
    private HighQuery approvemanid = new HighQuery(Long.class, "approveMan.employeeId"); //审批人标识

    /**
     * Date-typed, like receivedate, printdate, wmsdate, credate, targetdate, confirmdate and
     * recdate.
     */
    private HighQuery approvedate = new HighQuery(Date.class); //审批日期

    private HighQuery approvememo = new HighQuery(String.class); //审批意见

    private HighQuery assessdate = new HighQuery(Date.class); //考核日期

    private HighQuery usestatus = new HighQuery(Long.class); //使用状态

    private HighQuery receiveflag = new HighQuery(Long.class); //确认标志

    private HighQuery receivemanid = new HighQuery(Long.class, "receiveMan.employeeId"); //确认人标识

    private HighQuery receivedate = new HighQuery(Date.class); //确认日期

    /**
     * A count held as a Long criterion, with no association path.
     */
    private HighQuery printcount = new HighQuery(Long.class); //打印次数

    private HighQuery printmanid = new HighQuery(Long.class, "printMan.employeeId"); //打印人标识

    private HighQuery printdate = new HighQuery(Date.class); //打印日期

    private HighQuery comefrom = new HighQuery(Long.class); //来源标志

    private HighQuery sacertid = new HighQuery(Long.class); //源单标识

    /**
     * The back-dispose query's rgid has no path. This one instead reaches rgid through the
     * checkDoc association.
     */
    private HighQuery rgid = new HighQuery(Long.class, "checkDoc.rgid"); //检验单标识

    private HighQuery agentid = new HighQuery(Long.class, "agent.agentid"); //业务员标识

    /**
     * toedistatus and invalidstatus are plain Long criteria with no association path.
     */
    private HighQuery toedistatus = new HighQuery(Long.class);

    private HighQuery invalidstatus = new HighQuery(Long.class);

    private HighQuery setdays = new HighQuery(Long.class); //设置天数

    /**
     * Declared for BigDecimal values, as are punishrate, total, exchange, credit and recmoney.
     * Their criteria therefore take decimal values rather than Long.
     */
    private HighQuery awardrate = new HighQuery(BigDecimal.class); //奖励率

    private HighQuery punishrate = new HighQuery(BigDecimal.class); //罚款率

    /**
     * Although named as an id, placesupplyid has no association path. Like salesid, sacertid and
     * stsetid, it is declared as a bare Long criterion.
     */
    private HighQuery placesupplyid = new HighQuery(Long.class); //送货标识

    private HighQuery nowmsflag = new HighQuery(Long.class); //WMS出库通知标志

    /**
     * One of only three String criteria, the others being approvememo and memo.
     */
    private HighQuery wmsdescr = new HighQuery(String.class); //WMS通知结果

    private HighQuery wmsdate = new HighQuery(Date.class); //WMS通知日期

    private HighQuery credate = new HighQuery(Date.class); //登记日期

    /**
     * The path's last segment, customid, matches the field name, which is not so for the staff
     * paths.
     */
    private HighQuery customid = new HighQuery(Long.class, "customer.customid"); //客户标识

    /**
     * sa_mode, fix_mode and dtl_lines keep their underscores, and so do their accessors, such as
     * getSa_mode and setFix_mode. Bean-style property names for these three therefore include the
     * underscore.
     */
    private HighQuery sa_mode = new HighQuery(Long.class); //出库模式

    private HighQuery fix_mode = new HighQuery(Long.class); //计价方式

    private HighQuery invtype = new HighQuery(Long.class); //票据类型

    /**
     * The association segment settleType is camel-cased while the field is all lower case.
     * salesDept, forMoney and checkDoc follow the same pattern.
     */
    private HighQuery settletypeid = new HighQuery(Long.class, "settleType.settletypeid"); //结算方式标识

    private HighQuery salerid = new HighQuery(Long.class, "saler.employeeId"); //销售员标识

    private HighQuery salesdeptid = new HighQuery(Long.class, "salesDept.deptId"); //销售部门标识

    private HighQuery delivermethod = new HighQuery(Long.class); //送货方式

    private HighQuery tranmethod = new HighQuery(Long.class); //运输方式

    /**
     * The field is targetposid, but the key on the targetpos association is tranposid. A lookup
     * that equates field name with path key would miss it.
     */
    private HighQuery targetposid = new HighQuery(Long.class, "targetpos.tranposid"); //收货地点标识

    private HighQuery urgentflag = new HighQuery(Long.class); //紧急标志

    private HighQuery tranpriority = new HighQuery(Long.class); //运输优先级别

    private HighQuery targetdate = new HighQuery(Date.class); //收货日期

    private HighQuery total = new HighQuery(BigDecimal.class); //总计

    private HighQuery confirmanid = new HighQuery(Long.class, "confirmMan.employeeId"); //确结人标识

    private HighQuery confirmdate = new HighQuery(Date.class); //确结日期

    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId"); //录单人标识

    private HighQuery memo = new HighQuery(String.class); //备注

    private HighQuery dtl_lines = new HighQuery(Long.class); //明细行数

    private HighQuery satypeid = new HighQuery(Long.class); //类型

    private HighQuery initflag = new HighQuery(Long.class); //期初标识

    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid"); //类型标识

    private HighQuery stsetid = new HighQuery(Long.class); //账套标识

    /**
     * Reaches fmid through the forMoney association; exchange next to it has no path.
     */
    private HighQuery fmid = new HighQuery(Long.class, "forMoney.fmid"); //外币币别标识

    private HighQuery exchange = new HighQuery(BigDecimal.class); //外币兑换率

    private HighQuery creditflag = new HighQuery(Long.class); //是否检查信用

    private HighQuery credit = new HighQuery(BigDecimal.class); //信用额度

    private HighQuery recmoney = new HighQuery(BigDecimal.class); //上批金额

    private HighQuery creditdaysflag = new HighQuery(Long.class); //是否检查帐期

    /**
     * A day count held as Long, separate from the Date-typed recdate.
     */
    private HighQuery creditdays = new HighQuery(Long.class); //帐期

    private HighQuery recdate = new HighQuery(Date.class); //上批日期

    private HighQuery lowpriceflag = new HighQuery(Long.class); //是否检查零售价

    /**
     * Like every other flag field here, approveflag is a Long criterion, not Boolean.
     */
    private HighQuery approveflag = new HighQuery(Long.class); //审批标志


    /**
     * Returns the stored instance itself, so conditions set on it change this query in place.
     * Every getter below works the same way.
     */
    public HighQuery getSalesid() {
        return salesid;
    }

    /**
     * Replaces the criterion outright, and a null argument is stored as is. All setters below
     * behave alike.
     */
    public void setSalesid(HighQuery salesid) {
        this.salesid = salesid;
    }

    public HighQuery getApprovemanid() {
        return approvemanid;
    }

    public void setApprovemanid(HighQuery approvemanid) {
        this.approvemanid = approvemanid;
    }

    public HighQuery getApprovedate() {
        return approvedate;
    }

    public void setApprovedate(HighQuery approvedate) {
        this.approvedate = approvedate;
    }

    public HighQuery getApprovememo() {
        return approvememo;
    }

    public void setApprovememo(HighQuery approvememo) {
        this.approvememo = approvememo;
    }

    public HighQuery getAssessdate() {
        return assessdate;
    }

    public void setAssessdate(HighQuery assessdate) {
        this.assessdate = assessdate;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getReceiveflag() {
        return receiveflag;
    }

    public void setReceiveflag(HighQuery receiveflag) {
        this.receiveflag = receiveflag;
    }

    public HighQuery getReceivemanid() {
        return receivemanid;
    }

    public void setReceivemanid(HighQuery receivemanid) {
        this.receivemanid = receivemanid;
    }

    public HighQuery getReceivedate() {
        return receivedate;
    }

    public void setReceivedate(HighQuery receivedate) {
        this.receivedate = receivedate;
    }

    public HighQuery getPrintcount() {
        return printcount;
    }

    public void setPrintcount(HighQuery printcount) {
        this.printcount = printcount;
    }

    public HighQuery getPrintmanid() {
        return printmanid;
    }

    public void setPrintmanid(HighQuery printmanid) {
        this.printmanid = printmanid;
    }

    public HighQuery getPrintdate() {
        return printdate;
    }

    public void setPrintdate(HighQuery printdate) {
        this.printdate = printdate;
    }

    public HighQuery getComefrom() {
        return comefrom;
    }

    public void setComefrom(HighQuery comefrom) {
        this.comefrom = comefrom;
    }

    public HighQuery getSacertid() {
        return sacertid;
    }

    public void setSacertid(HighQuery sacertid) {
        this.sacertid = sacertid;
    }

    public HighQuery getRgid() {
        return rgid;
    }

    public void setRgid(HighQuery rgid) {
        this.rgid = rgid;
    }

    public HighQuery getAgentid() {
        return agentid;
    }

    public void setAgentid(HighQuery agentid) {
        this.agentid = agentid;
    }

    public HighQuery getToedistatus() {
        return toedistatus;
    }

    public void setToedistatus(HighQuery toedistatus) {
        this.toedistatus = toedistatus;
    }

    public HighQuery getInvalidstatus() {
        return invalidstatus;
    }

    public void setInvalidstatus(HighQuery invalidstatus) {
        this.invalidstatus = invalidstatus;
    }

    public HighQuery getSetdays() {
        return setdays;
    }

    public void setSetdays(HighQuery setdays) {
        this.setdays = setdays;
    }

    public HighQuery getAwardrate() {
        return awardrate;
    }

    public void setAwardrate(HighQuery awardrate) {
        this.awardrate = awardrate;
    }

    public HighQuery getPunishrate() {
        return punishrate;
    }

    public void setPunishrate(HighQuery punishrate) {
        this.punishrate = punishrate;
    }

    public HighQuery getPlacesupplyid() {
        return placesupplyid;
    }

    public void setPlacesupplyid(HighQuery placesupplyid) {
        this.placesupplyid = placesupplyid;
    }

    public HighQuery getNowmsflag() {
        return nowmsflag;
    }

    public void setNowmsflag(HighQuery nowmsflag) {
        this.nowmsflag = nowmsflag;
    }

    public HighQuery getWmsdescr() {
        return wmsdescr;
    }

    public void setWmsdescr(HighQuery wmsdescr) {
        this.wmsdescr = wmsdescr;
    }

    public HighQuery getWmsdate() {
        return wmsdate;
    }

    public void setWmsdate(HighQuery wmsdate) {
        this.wmsdate = wmsdate;
    }

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCustomid() {
        return customid;
    }

    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }

    /**
     * The accessor name keeps the underscore of the field sa_mode.
     */
    public HighQuery getSa_mode() {
        return sa_mode;
    }

    public void setSa_mode(HighQuery sa_mode) {
        this.sa_mode = sa_mode;
    }

    public HighQuery getFix_mode() {
        return fix_mode;
    }

    public void setFix_mode(HighQuery fix_mode) {
        this.fix_mode = fix_mode;
    }

    public HighQuery getInvtype() {
        return invtype;
    }

    public void setInvtype(HighQuery invtype) {
        this.invtype = invtype;
    }

    public HighQuery getSettletypeid() {
        return settletypeid;
    }

    public void setSettletypeid(HighQuery settletypeid) {
        this.settletypeid = settletypeid;
    }

    public HighQuery getSalerid() {
        return salerid;
    }

    public void setSalerid(HighQuery salerid) {
        this.salerid = salerid;
    }

    public HighQuery getSalesdeptid() {
        return salesdeptid;
    }

    public void setSalesdeptid(HighQuery salesdeptid) {
        this.salesdeptid = salesdeptid;
    }

    public HighQuery getDelivermethod() {
        return delivermethod;
    }

    public void setDelivermethod(HighQuery delivermethod) {
        this.delivermethod = delivermethod;
    }

    public HighQuery getTranmethod() {
        return tranmethod;
    }

    public void setTranmethod(HighQuery tranmethod) {
        this.tranmethod = tranmethod;
    }

    public HighQuery getTargetposid() {
        return targetposid;
    }

    public void setTargetposid(HighQuery targetposid) {
        this.targetposid = targetposid;
    }

    public HighQuery getUrgentflag() {
        return urgentflag;
    }

    public void setUrgentflag(HighQuery urgentflag) {
        this.urgentflag = urgentflag;
    }

    public HighQuery getTranpriority() {
        return tranpriority;
    }

    public void setTranpriority(HighQuery tranpriority) {
        this.tranpriority = tranpriority;
    }

    public HighQuery getTargetdate() {
        return targetdate;
    }

    public void setTargetdate(HighQuery targetdate) {
        this.targetdate = targetdate;
    }

    public HighQuery getTotal() {
        return total;
    }

    public void setTotal(HighQuery total) {
        this.total = total;
    }

    public HighQuery getConfirmanid() {
        return confirmanid;
    }

    public void setConfirmanid(HighQuery confirmanid) {
        this.confirmanid = confirmanid;
    }

    public HighQuery getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    /**
     * The accessor name keeps the underscore, as with sa_mode and fix_mode.
     */
    public HighQuery getDtl_lines() {
        return dtl_lines;
    }

    public void setDtl_lines(HighQuery dtl_lines) {
        this.dtl_lines = dtl_lines;
    }

    public HighQuery getSatypeid() {
        return satypeid;
    }

    public void setSatypeid(HighQuery satypeid) {
        this.satypeid = satypeid;
    }

    public HighQuery getInitflag() {
        return initflag;
    }

    public void setInitflag(HighQuery initflag) {
        this.initflag = initflag;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getStsetid() {
        return stsetid;
    }

    public void setStsetid(HighQuery stsetid) {
        this.stsetid = stsetid;
    }

    public HighQuery getFmid() {
        return fmid;
    }

    public void setFmid(HighQuery fmid) {
        this.fmid = fmid;
    }

    public HighQuery getExchange() {
        return exchange;
    }

    public void setExchange(HighQuery exchange) {
        this.exchange = exchange;
    }

    public HighQuery getCreditflag() {
        return creditflag;
    }

    public void setCreditflag(HighQuery creditflag) {
        this.creditflag = creditflag;
    }

    public HighQuery getCredit() {
        return credit;
    }

    public void setCredit(HighQuery credit) {
        this.credit = credit;
    }

    public HighQuery getRecmoney() {
        return recmoney;
    }

    public void setRecmoney(HighQuery recmoney) {
        this.recmoney = recmoney;
    }

    public HighQuery getCreditdaysflag() {
        return creditdaysflag;
    }

    public void setCreditdaysflag(HighQuery creditdaysflag) {
        this.creditdaysflag = creditdaysflag;
    }

    public HighQuery getCreditdays() {
        return creditdays;
    }

    public void setCreditdays(HighQuery creditdays) {
        this.creditdays = creditdays;
    }

    public HighQuery getRecdate() {
        return recdate;
    }

    public void setRecdate(HighQuery recdate) {
        this.recdate = recdate;
    }

    public HighQuery getLowpriceflag() {
        return lowpriceflag;
    }

    public void setLowpriceflag(HighQuery lowpriceflag) {
        this.lowpriceflag = lowpriceflag;
    }

    public HighQuery getApproveflag() {
        return approveflag;
    }

    public void setApproveflag(HighQuery approveflag) {
        this.approveflag = approveflag;
    }

    /**
     * Returns 0 for any argument, null included, so every pair of these queries compares as equal.
     */
    public int compareTo(Object obj){
        int ret=0;
        return ret;
    }

    /**
     * Thirteen names, from agentid to credate, in an order unrelated to declaration order, with
     * salesid in the middle. Each string is spelled exactly like a field, including the underscore
     * in sa_mode, so a field rename leaves a stale entry unless edited here. Fields such as total,
     * memo and usestatus are not listed.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"agentid", "salerid", "salesdeptid", "confirmanid", "confirmdate", "inputmanid", "fmid",
          "salesid", "customid", "sa_mode", "invtype", "settletypeid", "credate"};
    }

    /**
     * Always returns null.
     */
    public String getDescription() {
        return null;
    }
}
