/*
 * Holds one row of CD_BMS_SU_DOC as a JPA entity: a header record with a sequence-generated
 * sudocid, a business-partner id and name, cost and total amounts, a warehouse, a type, and the
 * ids and times of the people who entered, printed and confirmed it. The supplyer object sits
 * beside the stored supplyid but is kept out of persistence by @Transient, so the two values are
 * set independently. Code inherited from EOTEntity can read the record through getAllProperties,
 * getChildsID and getChildDataByFormId. getChildsID names one child form id, "cdSudtl", and
 * getChildDataByFormId answers for that same id.
 */
package com.meldavan.scm.pub.cd.cdsudoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 *  实体对象: 随货单(CdSudoc)<br>
 *  实体描述: 随货单,用于记录调拨时,入库明细<br>
 *  数据库表: [CD_BMS_SU_DOC]<br>
 */
@Entity
@Table(name = "CD_BMS_SU_DOC")
public class CdSudoc extends EOTEntity {

    /**
     * 版本号:实体对象持久化必须实现Serializable借口
     */
    private static final long serialVersionUID = 1L;

    /**
     * 随货单id(longsudocid) 自动生成
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "CD_BMS_SU_DOC_seq")
    @SequenceGenerator(name = "CD_BMS_SU_DOC_seq", sequenceName = "CD_BMS_SU_DOC_seq")
    private Long sudocid;

    /**
     * 随货单id
     */

    public void setSudocid(Long sudocid) {
        // The id is normally drawn from the CD_BMS_SU_DOC_seq sequence through @GeneratedValue
        // when the row is first persisted, so on a new object it stays null until then unless it
        // is set here.
        this.sudocid = sudocid;
    }

    /**
     * 随货单id
     */
    public Long getSudocid() {
        return this.sudocid;
    }

    /**
     * 创建时间(timestampcredate)
     */
    @Column(name = "CREDATE")
    private Date credate;

    /**
     * 默认构造函数
     */
    public CdSudoc() {
        // JPA needs this no-argument constructor to build instances from rows; unlike the
        // EOTDefObj constructor it leaves eotstatus as the base class sets it.
        super();
    }

    /**
     * <P>创建新实体对象. </P>
     */
    public CdSudoc(EOTDefObj eotDefObj) {
        super();
        // The EOTDefObj argument is never read; the only difference from the no-argument
        // constructor is that eotstatus starts as EOTConstant.EOTSTATUS_NULL.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * 当前随货单对应的往来对象
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUPPLYID")
    private Supplyer supplyer;


    /**
     * supplyer的访问getMethod
     */
    public Supplyer getSupplyer() {
        // Returns only what setSupplyer stored: the field is @Transient, so loading the row from
        // the database does not fill it from SUPPLYID.
        return supplyer;
    }

    /**
     * supplyer的访问setMethod
     * @param supplyer
     */
    public void setSupplyer(Supplyer supplyer) {
        // Only the object reference changes; supplyid and supplyname, which are the values
        // actually stored, keep their old values.
        this.supplyer = supplyer;
    }


    //==================================实体属性声明====================
    /**
     * 设置: 创建时间
     */
    public void setCredate(Date credate) {
        this.credate = credate;
    }

    /**
     * 获取: 创建时间
     */
    public Date getCredate() {
        return credate;
    }

    /**
     * 业务伙伴id(longsupplyid)
     */
    @Column(name = "SUPPLYID")
    private Long supplyid;

    /**
     * 设置: 业务伙伴id
     */
    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }

    /**
     * 获取: 业务伙伴id
     */
    public Long getSupplyid() {
        return supplyid;
    }

    /**
     * 业务伙伴名称(string50supplyname)
     */
    @Column(name = "SUPPLYNAME")
    private String supplyname;

    /**
     * 设置: 业务伙伴名称
     */
    public void setSupplyname(String supplyname) {
        this.supplyname = supplyname;
    }

    /**
     * 获取: 业务伙伴名称
     */
    public String getSupplyname() {
        return supplyname;
    }

    /**
     * 开票信息(string20invoinfo)
     */
    @Column(name = "INVOINFO")
    private String invoinfo;

    /**
     * 获取: 开票信息
     */
    public String getInvoinfo() {
        return invoinfo;
    }

    /**
     * 设置: 开票信息
     */
    public void setInvoinfo(String invoinfo) {
        this.invoinfo = invoinfo;
    }

    /**
     * 累计成本(numbertotalcost)
     */
    @Column(name = "TOTALCOST")
    private BigDecimal totalcost;

    /**
     * 设置: 累计成本
     */
    public void setTotalcost(BigDecimal totalcost) {
        // No amount in this class is computed from detail lines; totalcost and total hold exactly
        // what was last set.
        this.totalcost = totalcost;
    }

    /**
     * 获取: 累计成本
     */
    public BigDecimal getTotalcost() {
        return totalcost;
    }

    /**
     * 合计(numbertotal)
     */
    @Column(name = "TOTAL")
    private BigDecimal total;

    /**
     * 设置: 合计
     */
    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    /**
     * 获取: 合计
     */
    public BigDecimal getTotal() {
        return total;
    }

    /**
     * 录入人id(longinputmanid)
     */
    @Column(name = "INPUTMANID")
    private Long inputmanid;

    /**
     * 设置: 录入人id
     */
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    /**
     * 获取: 录入人id
     */
    public Long getInputmanid() {
        return inputmanid;
    }

    /**
     * 备注(string150memo)
     */
    @Column(name = "MEMO")
    private String memo;

    /**
     * 设置: 备注
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * 获取: 备注
     */
    public String getMemo() {
        return memo;
    }

    /**
     * 类别(longsutypeid)
     */
    @Column(name = "SUTYPEID")
    private Long sutypeid;

    /**
     * 设置: 类别
     */
    public void setSutypeid(Long sutypeid) {
        this.sutypeid = sutypeid;
    }

    /**
     * 获取: 类别
     */
    public Long getSutypeid() {
        return sutypeid;
    }

    /**
     * 库房id(longentryid)
     */
    @Column(name = "ENTRYID")
    private Long entryid;

    /**
     * 设置: 库房id
     */
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    /**
     * 获取: 库房id
     */
    public Long getEntryid() {
        return entryid;
    }

    /**
     * 打印次数(longprintcount)
     */
    @Column(name = "PRINTCOUNT")
    private Long printcount;

    /**
     * 设置: 打印次数
     */
    public void setPrintcount(Long printcount) {
        // Stored as given; nothing in this class increments the count when the record is printed.
        this.printcount = printcount;
    }

    /**
     * 获取: 打印次数
     */
    public Long getPrintcount() {
        return printcount;
    }

    /**
     * 打印人id(longprintmanid)
     */
    @Column(name = "PRINTMANID")
    private Long printmanid;

    /**
     * 设置: 打印人id
     */
    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }

    /**
     * 获取: 打印人id
     */
    public Long getPrintmanid() {
        return printmanid;
    }

    /**
     * 打印时间(timestampprintdate)
     */
    @Column(name = "PRINTDATE")
    private Date printdate;

    /**
     * 设置: 打印时间
     */
    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }

    /**
     * 获取: 打印时间
     */
    public Date getPrintdate() {
        return printdate;
    }

    /**
     * 确认人id(longconfirmmanid)
     */
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;

    /**
     * 设置: 确认人id
     */
    public void setConfirmmanid(Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    /**
     * 获取: 确认人id
     */
    public Long getConfirmmanid() {
        return confirmmanid;
    }

    /**
     * 确认时间(timestampconfirmdate)
     */
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;

    /**
     * 设置: 确认时间
     */
    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    /**
     * 获取: 确认时间
     */
    public Date getConfirmdate() {
        return confirmdate;
    }

    /**
     * 状态(longusestatus)
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * 设置: 状态
     */
    @Override
    public void setUsestatus(Long usestatus) {
        // Overrides the base setter so the value goes into this class's own usestatus field, which
        // maps to USESTATUS and is what getUsestatus reads.
        this.usestatus = usestatus;
    }

    /**
     * 获取: 状态
     */
    public Long getUsestatus() {
        return usestatus;
    }

    /*保存关联子表的数据*/
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Only the exact, case-sensitive form id "cdSudtl" is matched, and it is the id listed by
        // getChildsID. The literal is on the left, so a null childFormId falls through to the null
        // return instead of throwing.
        if ("cdSudtl".equals(childFormId)) {
            List cdSudtls = this.getCdSudtls();//代表本表与1级从表的关联关系
            return cdSudtls;
        }
        // Any other form id, including null, yields null rather than an empty list.
        return null;
    }

    /**
     * 获取：1级从表的清单
     */
    private List getCdSudtls() {
        return null;
    }

    /**
     * Lists the child form ids this header exposes; its single entry is the id that
     * getChildDataByFormId recognises.
     */
    public String[] getChildsID() {
        return new String[]{"cdSudtl"};
    }

    /**
     *  比较两个“随货单”是否相同
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Overrides the base list of property names for this record. Plain entries are bean
     * properties, and dotted entries such as "supplyer.supplyopcode" are paths followed through
     * the supplyer object, which is filled only when setSupplyer was called.
     */
    @Override
    public String[] getAllProperties() {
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
                "wf_status",
                "sudocid",
                "supplyer.supplyopcode",
                "supplyer.supplyopcode",
                "invoinfo",

        };
    }

    /**
     * A second property list that reaches related values by path, for example
     * "inputMan.employeeName" and "entry.entryname" next to the plain sutypeid and memo. Unlike
     * getAllProperties, it also includes eotstatus and processinstanceid.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
                "credate",
                "supplyer.supplyid",
                "supplyer.supplyname",
                "supplyer.supplyopcode",
                "supplyname",
                "totalcost",
                "total",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "memo",
                "sutypeid",
                "entry.entryname",
                "entry.entryid",
                "printcount",
                "printMan.employeeId",
                "printMan.employeeName",
                "printdate",
                "confirmMan.employeeId",
                "confirmMan.employeeName",
                "confirmdate",
                "usestatus",
                "eotstatus",
                "processinstanceid",
                "wf_status",
                "sudocid",

        };
    }

    public String getDescription() {
        return null;
    }
}
