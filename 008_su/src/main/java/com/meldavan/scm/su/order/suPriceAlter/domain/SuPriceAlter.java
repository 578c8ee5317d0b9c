/*
 * Maps one header row of the BMS_SU_PRICE_DOC table as a JPA entity built on EOTEntity, holding
 * supplier, cost and adjusted totals, currency and rate, printing, approval, workflow and
 * store-side fields. Every column-backed field is a plain getter and setter pair with no checks,
 * so nulls and any numeric code pass straight to the database. The transient fields hold related
 * supplier, employee, currency, agent and transport-position objects that callers fill in
 * separately; they are never stored, and setting them does not change the matching id columns. The
 * property-name arrays and the child key tell the surrounding framework which paths to read and
 * which detail collection belongs to this header.
 */
package com.meldavan.scm.su.order.suPriceAlter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Only fields with a column mapping are persisted. The id annotation sits on a field, so the
 * provider reads and writes fields directly, and adding logic to a getter or setter does not
 * change what is loaded or saved.
 */
@Entity
@Table(name = "BMS_SU_PRICE_DOC")
public class SuPriceAlter extends EOTEntity {

    /**
     * Fixed at 1, so serialized instances stay readable after fields change; it must be raised by
     * hand if older serialized forms should be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key comes from the named database sequence, so docid stays null on a new instance until
     * the provider persists it; neither constructor sets it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator="BMS_SU_PRICE_DOC_seq")
    @SequenceGenerator(name="BMS_SU_PRICE_DOC_seq",sequenceName="BMS_SU_PRICE_DOC_seq")
    private Long docid;// ID
    public Long getDocid() {
        return this.docid;
    }
    /**
     * Lets framework code read the key without knowing its column: a saved row with docid 1001
     * reports 1001, and an unsaved one reports null.
     */
    public Long getEOTId() {
        return getDocid();

    }
    public void setDocid(Long docid) {
        this.docid = docid;
    }

    /**
     * JPA calls this when loading a row and then fills the fields, so it leaves eotstatus at
     * whatever the base class starts with.
     */
    public SuPriceAlter() {

    }

    /**
     * Used for a freshly created document: it sets eotstatus to EOTConstant.EOTSTATUS_NULL and
     * reads nothing from the given object, so every other field, the key included, starts null.
     */
    public SuPriceAlter(EOTDefObj eotDefObj) { 
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    /**
     * The date setters keep the caller's java.util.Date instance rather than a copy, so mutating
     * that object afterwards also changes this entity.
     */
    @Column(name="CREDATE")
    private java.util.Date credate;// 制单日期
    public void setCredate(Date credate) {
        this.credate = credate;
    }
    public Date getCredate() {
        return credate;
    }

    /**
     * supplyid and the transient supplyer object are independent: setSupplyer does not write this
     * column, so code that picks a supplier must set both for the id to be saved.
     */
    @Column(name="SUPPLYID")
    private Long supplyid;// 供应商ID
    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }
    public Long getSupplyid() {
        return supplyid;
    }

    /**
     * Stored on the header itself, and nothing in this class refreshes it from the supplier
     * object, so it keeps whatever text was saved.
     */
    @Column(name="SUPPLYNAME")
    private String supplyname;// SUPPLYNAME
    public void setSupplyname(String supplyname) {
        this.supplyname = supplyname;
    }
    public String getSupplyname() {
        return supplyname;
    }

    /**
     * Both totals are stored as given and nothing here sums detail lines, so whoever saves the
     * header must set them; they are separate from the transient totalcost1 and totalb1, which
     * never reach the database.
     */
    @Column(name="TOTALCOST")
    private BigDecimal totalcost;// 总成本
    public void setTotalcost(BigDecimal totalcost) {
        this.totalcost = totalcost;
    }
    public BigDecimal getTotalcost() {
        return totalcost;
    }

    @Column(name="TOTAL")
    private BigDecimal total;// 调整后总金额
    public void setTotal(BigDecimal total) {
        this.total = total;
    }
    public BigDecimal getTotal() {
        return total;
    }

    /**
     * A stored count that this class never recomputes; it has to be updated together with the
     * detail rows or it will disagree with them.
     */
    @Column(name="DTL_LINES")
    private Long dtl_lines;// 明细行数
    public void setDtl_lines(Long dtl_lines) {
        this.dtl_lines = dtl_lines;
    }
    public Long getDtl_lines() {
        return dtl_lines;
    }

    /**
     * The transient inputMan object is for display only; keeping it consistent with this id is up
     * to the caller.
     */
    @Column(name="INPUTMANID")
    private Long inputmanid;// 录入人ID
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    public Long getInputmanid() {
        return inputmanid;
    }

    @Column(name="ARRIVEDATE")
    private java.util.Date arrivedate;// 要求到货日期
    public void setArrivedate(Date arrivedate) {
        this.arrivedate = arrivedate;
    }
    public Date getArrivedate() {
        return arrivedate;
    }

    @Column(name="DELIVERDATE")
    private java.util.Date deliverdate;// 要求发货日期
    public void setDeliverdate(Date deliverdate) {
        this.deliverdate = deliverdate;
    }
    public Date getDeliverdate() {
        return deliverdate;
    }

    @Column(name="TRANSDOCNO")
    private String transdocno;// 货运单号
    public void setTransdocno(String transdocno) {
        this.transdocno = transdocno;
    }
    public String getTransdocno() {
        return transdocno;
    }

    @Column(name="MEMO")
    private String memo;// 说明
    public void setMemo(String memo) {
        this.memo = memo;
    }
    public String getMemo() {
        return memo;
    }

    @Column(name="SUTYPEID")
    private Long sutypeid;// 采购类型ID
    public void setSutypeid(Long sutypeid) {
        this.sutypeid = sutypeid;
    }
    public Long getSutypeid() {
        return sutypeid;
    }

    @Column(name="INITFLAG")
    private Long initflag;// 期初标志
    public void setInitflag(Long initflag) {
        this.initflag = initflag;
    }
    public Long getInitflag() {
        return initflag;
    }

    /**
     * entryid and fmid are separate columns, each with its own transient object, entry and
     * forMoney; each id must be set directly, because assigning the object leaves the column
     * unchanged.
     */
    @Column(name="ENTRYID")
    private Long entryid;// 币种ID
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
    public Long getEntryid() {
        return entryid;
    }

    @Column(name="TRANMETHOD")
    private Long tranmethod;// 运输方式
    public void setTranmethod(Long tranmethod) {
        this.tranmethod = tranmethod;
    }
    public Long getTranmethod() {
        return tranmethod;
    }

    @Column(name="MIDPOSID")
    private Long midposid;// 中转地ID
    public void setMidposid(Long midposid) {
        this.midposid = midposid;
    }
    public Long getMidposid() {
        return midposid;
    }

    @Column(name="TARGETPOSID")
    private Long targetposid;// 目的地ID
    public void setTargetposid(Long targetposid) {
        this.targetposid = targetposid;
    }
    public Long getTargetposid() {
        return targetposid;
    }

    @Column(name="URGENFLAG")
    private Long urgenflag;// 紧急程度
    public void setUrgenflag(Long urgenflag) {
        this.urgenflag = urgenflag;
    }
    public Long getUrgenflag() {
        return urgenflag;
    }

    @Column(name="TRANPRIORITY")
    private Long tranpriority;// 运输优先级
    public void setTranpriority(Long tranpriority) {
        this.tranpriority = tranpriority;
    }
    public Long getTranpriority() {
        return tranpriority;
    }

    @Column(name="TARGETDATE")
    private java.util.Date targetdate;// 要求发货日期
    public void setTargetdate(Date targetdate) {
        this.targetdate = targetdate;
    }
    public Date getTargetdate() {
        return targetdate;
    }

    @Column(name="DELIVERMETHOD")
    private Long delivermethod;// 送货方式
    public void setDelivermethod(Long delivermethod) {
        this.delivermethod = delivermethod;
    }
    public Long getDelivermethod() {
        return delivermethod;
    }

    @Column(name="FMID")
    private Long fmid;// 货币ID
    public void setFmid(Long fmid) {
        this.fmid = fmid;
    }
    public Long getFmid() {
        return fmid;
    }

    /**
     * BigDecimal keeps the rate's exact decimal scale; it may be null, so arithmetic on it must
     * check for null first.
     */
    @Column(name="EXCHANGE")
    private BigDecimal exchange;// 汇率
    public void setExchange(BigDecimal exchange) {
        this.exchange = exchange;
    }
    public BigDecimal getExchange() {
        return exchange;
    }

    /**
     * A boxed Long that starts null, so incrementing it without a null check throws
     * NullPointerException on unboxing.
     */
    @Column(name="PRINTCOUNT")
    private Long printcount;// 打印次数
    public void setPrintcount(Long printcount) {
        this.printcount = printcount;
    }
    public Long getPrintcount() {
        return printcount;
    }

    @Column(name="PRINTMANID")
    private Long printmanid;// 打印人ID
    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }
    public Long getPrintmanid() {
        return printmanid;
    }

    @Column(name="PRINTDATE")
    private java.util.Date printdate;// 打印日期
    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }
    public Date getPrintdate() {
        return printdate;
    }

    /**
     * confirmmanid and confirmdate are independent columns; setting one never sets the other.
     */
    @Column(name="CONFIRMMANID")
    private Long confirmmanid;// 审核人id
    public void setConfirmmanid(Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }
    public Long getConfirmmanid() {
        return confirmmanid;
    }

    @Column(name="CONFIRMDATE")
    private java.util.Date confirmdate;// 审核日期
    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }
    public Date getConfirmdate() {
        return confirmdate;
    }

    @Column(name="USESTATUS")
    private Long usestatus;// 状态
    /**
     * Overrides the base-class setter so the value lands in this entity's USESTATUS column; the
     * getter is declared here too.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
    public Long getUsestatus() {
        return usestatus;
    }

    @Column(name="PLACEPOINTID")
    private Long placepointid;// PLACEPOINTID
    public void setPlacepointid(Long placepointid) {
        this.placepointid = placepointid;
    }
    public Long getPlacepointid() {
        return placepointid;
    }

    /**
     * The workflow columns are stored exactly as given; no code here moves them from one stage to
     * another.
     */
    @Column(name="WFUSESTATUS")
    private Long wfusestatus;// WFUSESTATUS
    public void setWfusestatus(Long wfusestatus) {
        this.wfusestatus = wfusestatus;
    }
    public Long getWfusestatus() {
        return wfusestatus;
    }

    @Column(name="WFPROCESS")
    private Long wfprocess;// WFPROCESS
    public void setWfprocess(Long wfprocess) {
        this.wfprocess = wfprocess;
    }
    public Long getWfprocess() {
        return wfprocess;
    }

    @Column(name="WFMEMO")
    private String wfmemo;// WFMEMO
    public void setWfmemo(String wfmemo) {
        this.wfmemo = wfmemo;
    }
    public String getWfmemo() {
        return wfmemo;
    }

    @Column(name="AGENTID")
    private Long agentid;// 代理商ID
    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }
    public Long getAgentid() {
        return agentid;
    }

    @Column(name="ADJDATE")
    private java.util.Date adjdate;// 调整日期
    public void setAdjdate(Date adjdate) {
        this.adjdate = adjdate;
    }
    public Date getAdjdate() {
        return adjdate;
    }

    /**
     * Raw numeric codes whose allowed values are not checked here, so any Long, or null, is
     * stored.
     */
    @Column(name="PLACESUPPLYID")
    private Long placesupplyid;// 转入零售供应商
    public void setPlacesupplyid(Long placesupplyid) {
        this.placesupplyid = placesupplyid;
    }
    public Long getPlacesupplyid() {
        return placesupplyid;
    }

    @Column(name="COMEFROM")
    private Long comefrom;// 采购类型区分标志
    public void setComefrom(Long comefrom) {
        this.comefrom = comefrom;
    }
    public Long getComefrom() {
        return comefrom;
    }

    @Column(name="NOWMSFLAG")
    private Long nowmsflag;// 门店状态
    public void setNowmsflag(Long nowmsflag) {
        this.nowmsflag = nowmsflag;
    }
    public Long getNowmsflag() {
        return nowmsflag;
    }

    @Column(name="GSPUNCONFIRMFLAG")
    private Long gspunconfirmflag;// 抽检验证确认标志
    public void setGspunconfirmflag(Long gspunconfirmflag) {
        this.gspunconfirmflag = gspunconfirmflag;
    }
    public Long getGspunconfirmflag() {
        return gspunconfirmflag;
    }

    @Column(name="WMSDESCR")
    private String wmsdescr;// 门店备注
    public void setWmsdescr(String wmsdescr) {
        this.wmsdescr = wmsdescr;
    }
    public String getWmsdescr() {
        return wmsdescr;
    }

    @Column(name="WMSDATE")
    private java.util.Date wmsdate;// 门店日期
    public void setWmsdate(Date wmsdate) {
        this.wmsdate = wmsdate;
    }
    public Date getWmsdate() {
        return wmsdate;
    }

    @Column(name="WORKMEMO")
    private String workmemo;// 流程备注
    public void setWorkmemo(String workmemo) {
        this.workmemo = workmemo;
    }
    public String getWorkmemo() {
        return workmemo;
    }

    /**
     * Returns a fresh one-element array on each call, so a caller changing it does not affect
     * later calls.
     */
    public String[] getChildsID(){   
        return new String[]{"suPriceAlterDtl"};
    }

    /**
     * Always returns 0, so any two documents compare as equal and a stable sort keeps their
     * existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /* 以下属性不对应数据库字段 */

    @Transient
    private Supplyer supplyer;// 供应商
    /**
     * The dotted supplyer paths in both property lists read through this object, so they yield
     * nothing while it is null.
     */
    public Supplyer getSupplyer() {
        return supplyer;
    }
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }

    /**
     * totalcost1 and totalb1 live only in memory; changing them never alters the stored totals.
     */
    @Transient
    private BigDecimal totalcost1;// total
    public BigDecimal getTotalcost1() {
        return totalcost1;
    }
    public void setTotalcost1(BigDecimal totalcost1) {
        this.totalcost1 = totalcost1;
    }

    /**
     * inputMan, printMan and confirmMan match the three employee id columns; the property lists
     * read their employeeId and employeeName, so each must be set for those paths to resolve.
     */
    @Transient
    private Employee  inputMan;// 员工信息表
    public Employee getInputMan() {
        return inputMan;
    }
    public void setInputMan(Employee  inputMan) {
        this.inputMan = inputMan;
    } 

    /**
     * Backs the entry.entryname and entry.entryid paths; assigning it does not update the stored
     * entryid.
     */
    @Transient
    private Entry  entry;// 币种
    public Entry getEntry() {
        return entry;
    }
    public void setEntry(Entry  entry) {
        this.entry = entry;
    }  

    /**
     * Read only through tranposname and opcode in getAllProperties; setting it does not change the
     * stored tranmethod code.
     */
    @Transient
    private SupplyerTrPos   supplyerTrPos;// 运输方式
    public SupplyerTrPos getSupplyerTrPos() {
        return supplyerTrPos;
    }
    public void setSupplyerTrPos(SupplyerTrPos   supplyerTrPos) {
        this.supplyerTrPos = supplyerTrPos;
    }  

    /**
     * Read through fmid, fmname and, in getAllProperties only, fmopcode.
     */
    @Transient
    private ForMoney    forMoney;// forMoney
    public ForMoney  getForMoney() {
        return forMoney;
    }
    public void setForMoney(ForMoney    forMoney) {
        this.forMoney = forMoney;
    }  

    @Transient
    private Employee printMan;// 打印人
    public Employee getPrintMan() {
        return printMan;
    }
    public void setPrintMan(Employee printMan) {
        this.printMan = printMan;
    }

    @Transient
    private Employee confirmMan;// 审核人
    public Employee getConfirmMan() {
        return confirmMan;
    }
    public void setConfirmMan(Employee confirmMan) {
        this.confirmMan = confirmMan;
    }

    /**
     * Backs agentid for display; getAllProperties also reads agentopcode, which getllPropertiesNew
     * leaves out.
     */
    @Transient
    private Agent agent;// 代理商
    public Agent getAgent() {
        return agent;
    }
    public void setAgent(Agent agent) {
        this.agent = agent;
    }
    @Transient
    private BigDecimal totalb1;// 总成本
    public BigDecimal getTotalb1() {
        return totalb1;
    }
    public void setTotalb1(BigDecimal totalb1) {
        this.totalb1 = totalb1;
    }

    // 客戶化開發字段集合
    public String[] getAllProperties() {   
        // Builds a new array on every call, listing property paths in a fixed order. Plain names
        // refer to fields of this entity or its base, and dotted names such as supplyer.supplyid
        // step into the transient objects, so each such value depends on that object being set.
        // This list also includes the supplyerTrPos paths, inputmanid and checkStflag.
        return new String[]{
            "eotstatus",
            "credate",
            "supplyer.supplyid",
            "supplyname",
            "supplyer.supplyopcode",
            "totalcost",
            "total",
            "dtl_lines",
            "inputMan.employeeId",
            "inputMan.employeeName",
            "arrivedate",
            "deliverdate",
            "transdocno",
            "memo",
            "sutypeid",
            "initflag",
            "entry.entryname",
            "entry.entryid",
            "tranmethod",
            "midposid",
            "targetposid",
            "urgenflag",
            "tranpriority",
            "targetdate",
            "delivermethod",
            "forMoney.fmid",
            "forMoney.fmname",
            "forMoney.fmopcode",
            "exchange",
            "printcount",
            "printMan.employeeId",
            "printMan.employeeName",
            "printdate",
            "confirmMan.employeeId",
            "confirmMan.employeeName",
            "confirmdate",
            "usestatus",
            "placepointid",
            "wfusestatus",
            "wfprocess",
            "wfmemo",
            "agent.agentid",
            "agent.agentname",
            "agent.agentopcode",
            "adjdate",
            "placesupplyid",
            "comefrom",
            "nowmsflag",
            "gspunconfirmflag",
            "wmsdescr",
            "wmsdate",
            "docid",
            "supplyerTrPos.tranposname",
            "supplyerTrPos.opcode",
            "inputmanid",
            "checkStflag"
            };
    }

    /**
     * A second, differently ordered list: it adds supplyer.supplyname, processinstanceid,
     * wf_status and workmemo, and drops fmopcode, agentopcode, the supplyerTrPos paths, inputmanid
     * and checkStflag, so code reading one list gets a different set of values than code reading
     * the other.
     */
    public String [] getllPropertiesNew(){
        return new String []{
                "credate",      //日期
                "supplyer.supplyid",  //供应商（ID）
                "supplyer.supplyname",    //供应商
                "supplyer.supplyopcode",    //供应商代码
                "supplyname",           //SUPPLYNAME
                "totalcost", //总成本
                "total",    //调整后总金额
                "dtl_lines",    //明细行数
                "inputMan.employeeId",  //录入人（ID）
                "inputMan.employeeName",  //录入人信息表.员工姓名
                "arrivedate",   //要求到货日期
                "deliverdate",  //要求发货日期
                "transdocno",   //货运单号
                "memo", //说明
                "sutypeid", //采购类型类
                "initflag", //期初标志
                "entry.entryname",  //币种
                "entry.entryid",
                "tranmethod",   //运输方式
                "midposid", //中转地
                "targetposid",  //目的地
                "urgenflag",    //紧急程度
                "tranpriority", //运输优先级
                "targetdate",   //要求发货日期
                "delivermethod",    //送货方式
                "forMoney.fmid",  //货币（ID）
                "forMoney.fmname",    //货币.货币名称
                "exchange",    //汇率
                "printcount",   //打印次数
                "printMan.employeeId",  //打印人（ID）
                "printMan.employeeName",//打印人.员工姓名
                "printdate",    //打印日期
                "confirmMan.employeeId",    //审核人（ID）
                "confirmMan.employeeName",     //审核人.员工姓名
                "confirmdate",   //审核日期
                "usestatus",//状态
                "placepointid", //PLACEPOINTID
                "wfusestatus",  //WFUSESTATUS
                "wfprocess",    //WFPROCESS
                "wfmemo",       //WFMEMO
                "agent.agentid",  //代理商（ID）
                "agent.agentname",    //代理商.代理商名称
                "adjdate",  //调整日期
                "placesupplyid",    //转入零售供应商
                "comefrom", //采购类型区分
                "nowmsflag",    //门店状态
                "gspunconfirmflag", //抽检验证确认
                "wmsdescr",   //门店备注
                "wmsdate",  //门店日期
                "eotstatus",
                "processinstanceid",
                "wf_status",    //流程状态
                "workmemo",    //流程备注
                "docid"
                };
    }

    /**
     * Always returns null, so any caller showing a description must handle null.
     */
    public String getDescription() {
        return null;
    }
    // 辅助字段
    @Column(name="CHECKSTFLAG")
    private Long checkStflag;// 状态2
    /**
     * Stored in the CHECKSTFLAG column and listed only in getAllProperties; like the other flags
     * it accepts any Long, including null.
     */
    public Long getCheckStflag() {
        return checkStflag;
    }
    public void setCheckStflag(Long checkStflag) {
        this.checkStflag = checkStflag;
    }
}
