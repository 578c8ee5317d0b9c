/*
 * Carries search conditions for the CD_BMS_SU_DOC header. Each column of CdSudoc has a matching
 * HighQuery field, built when the object is created, using the Java type of that column: Long for
 * ids, counts and status, Date for times, String for text and BigDecimal for amounts. Because
 * every field is set up at construction, a fresh query object never returns null from its getters,
 * and each setter replaces the whole condition object. The class carries no JPA annotations.
 * getAllProperties lists the entity's column names plus eotstatus, processinstanceid and
 * wf_status.
 */
package com.meldavan.scm.pub.cd.cdsudoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 *  实体对象: 随货单(CdSudoc)<br>
 *  实体描述: 随货单,用于记录调拨时,入库明细<br>
 *  数据库表: [CD_BMS_SU_DOC]<br>
 */
public class CdSudocQuery extends EOTEntity {
    /**
     * 版本号
     * 实体对象持久化必须实现Serializable借口
     */
    private static final long serialVersionUID = 1L;

    /**
     * 随货单id(longsudocid)
     */
    private HighQuery sudocid = new HighQuery(Long.class);

    /**
     * 随货单id
     */
    public void setSudocid(HighQuery sudocid) {
        // Replacing the condition object drops whatever criteria the old one held; passing null
        // makes getSudocid return null from then on.
        this.sudocid = sudocid;
    }

    /**
     * 随货单id
     */
    public HighQuery getSudocid() {
        return this.sudocid;
    }

    /**
     * 创建时间(timestampcredate)
     */
    private HighQuery credate = new HighQuery(Date.class);

    /**
     * 设置: 创建时间
     */
    public void setCredate(HighQuery credate) {
        // The default condition is built with Date.class, matching the java.util.Date type of
        // credate on the entity.
        this.credate = credate;
    }

    /**
     * 获取: 创建时间
     */
    public HighQuery getCredate() {
        return credate;
    }

    /**
     * 业务伙伴id(longsupplyid)
     */
    private HighQuery supplyid = new HighQuery(Long.class);

    /**
     * 设置: 业务伙伴id
     */
    public void setSupplyid(HighQuery supplyid) {
        // Built with Long.class to match the numeric partner id; a text search on the partner goes
        // through supplyname.
        this.supplyid = supplyid;
    }

    /**
     * 获取: 业务伙伴id
     */
    public HighQuery getSupplyid() {
        return supplyid;
    }

    /**
     * 业务伙伴名称(string50supplyname)
     */
    private HighQuery supplyname = new HighQuery(String.class);

    /**
     * 设置: 业务伙伴名称
     */
    public void setSupplyname(HighQuery supplyname) {
        // The default is String-typed, matching the text SUPPLYNAME column.
        this.supplyname = supplyname;
    }

    /**
     * 获取: 业务伙伴名称
     */
    public HighQuery getSupplyname() {
        return supplyname;
    }

    /**
     * 累计成本(numbertotalcost)
     */
    private HighQuery totalcost = new HighQuery(BigDecimal.class);

    /**
     * 设置: 累计成本
     */
    public void setTotalcost(HighQuery totalcost) {
        // Amount conditions use BigDecimal.class, the same type the entity uses for totalcost, so
        // comparisons keep decimal scale.
        this.totalcost = totalcost;
    }

    /**
     * 获取: 累计成本
     */
    public HighQuery getTotalcost() {
        return totalcost;
    }

    /**
     * 合计(numbertotal)
     */
    private HighQuery total = new HighQuery(BigDecimal.class);

    /**
     * 设置: 合计
     */
    public void setTotal(HighQuery total) {
        // Like totalcost, this condition is typed BigDecimal to match the entity's total.
        this.total = total;
    }

    /**
     * 获取: 合计
     */
    public HighQuery getTotal() {
        return total;
    }

    /**
     * 录入人id(longinputmanid)
     */
    private HighQuery inputmanid = new HighQuery(Long.class);

    /**
     * 设置: 录入人id
     */
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    /**
     * 获取: 录入人id
     */
    public HighQuery getInputmanid() {
        return inputmanid;
    }

    /**
     * 备注(string150memo)
     */
    private HighQuery memo = new HighQuery(String.class);

    /**
     * 设置: 备注
     */
    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    /**
     * 获取: 备注
     */
    public HighQuery getMemo() {
        return memo;
    }

    /**
     * 类别(longsutypeid)
     */
    private HighQuery sutypeid = new HighQuery(Long.class);

    /**
     * 设置: 类别
     */
    public void setSutypeid(HighQuery sutypeid) {
        // The category is a Long id, so the default condition is typed Long.
        this.sutypeid = sutypeid;
    }

    /**
     * 获取: 类别
     */
    public HighQuery getSutypeid() {
        return sutypeid;
    }

    /**
     * 库房id(longentryid)
     */
    private HighQuery entryid = new HighQuery(Long.class);

    /**
     * 设置: 库房id
     */
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    /**
     * 获取: 库房id
     */
    public HighQuery getEntryid() {
        return entryid;
    }

    /**
     * 打印次数(longprintcount)
     */
    private HighQuery printcount = new HighQuery(Long.class);

    /**
     * 设置: 打印次数
     */
    public void setPrintcount(HighQuery printcount) {
        // The print count is kept as a Long condition, the same type as the entity's printcount.
        this.printcount = printcount;
    }

    /**
     * 获取: 打印次数
     */
    public HighQuery getPrintcount() {
        return printcount;
    }

    /**
     * 打印人id(longprintmanid)
     */
    private HighQuery printmanid = new HighQuery(Long.class);

    /**
     * 设置: 打印人id
     */
    public void setPrintmanid(HighQuery printmanid) {
        this.printmanid = printmanid;
    }

    /**
     * 获取: 打印人id
     */
    public HighQuery getPrintmanid() {
        return printmanid;
    }

    /**
     * 打印时间(timestampprintdate)
     */
    private HighQuery printdate = new HighQuery(Date.class);

    /**
     * 设置: 打印时间
     */
    public void setPrintdate(HighQuery printdate) {
        // Typed Date to match PRINTDATE; confirmdate and credate follow the same pattern.
        this.printdate = printdate;
    }

    /**
     * 获取: 打印时间
     */
    public HighQuery getPrintdate() {
        return printdate;
    }

    /**
     * 确认人id(longconfirmmanid)
     */
    private HighQuery confirmmanid = new HighQuery(Long.class);

    /**
     * 设置: 确认人id
     */
    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    /**
     * 获取: 确认人id
     */
    public HighQuery getConfirmmanid() {
        return confirmmanid;
    }

    /**
     * 确认时间(timestampconfirmdate)
     */
    private HighQuery confirmdate = new HighQuery(Date.class);

    /**
     * 设置: 确认时间
     */
    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    /**
     * 获取: 确认时间
     */
    public HighQuery getConfirmdate() {
        return confirmdate;
    }

    /**
     * 状态(longusestatus)
     */
    private HighQuery usestatus = new HighQuery(Long.class);

    /**
     * 设置: 状态
     */
    public void setUsestatus(HighQuery usestatus) {
        // The status condition is a Long, matching the entity's usestatus field that setUsestatus
        // writes.
        this.usestatus = usestatus;
    }

    /**
     * 获取: 状态
     */
    public HighQuery getUsestatus() {
        return usestatus;
    }

    /**
     * 比较两个“随货单”是否相同
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * 返回所有字段
     */
    @Override
    public String[] getAllProperties() {
        // Overrides the base property list. The first fifteen names match the entity's columns in
        // the same order, followed by eotstatus, processinstanceid, wf_status and sudocid, which
        // are not declared in this class.
        return new String[]{
                "credate",
                "supplyid",
                "supplyname",
                "totalcost",
                "total",
                "inputmanid",
                "memo",
                "sutypeid",
                "entryid",
                "printcount",
                "printmanid",
                "printdate",
                "confirmmanid",
                "confirmdate",
                "usestatus",
                "eotstatus",
                "processinstanceid",
                "wf_status",
                "sudocid",
        };
    }

    /**
     * 返回当前数据的描述
     */
    public String getDescription() {
        return null;
    }
}
