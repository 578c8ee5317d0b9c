/*
 * JPA entity for one detail row of gsp_physic_conserve_dtl, belonging to a PlanPhysicConserve
 * document. As in the parent, only the scalar columns and the raw ids are stored: posid, lotid,
 * goodsid, the employee ids, sthouseid, storerid and conserveid. The StPos, LotNumber, Employee,
 * Goods, StSection, Storer and parent objects are @Transient and live only in memory. The parent
 * keeps these rows in its detail list and deep-clones them during its distributeChild merge. This
 * class has no child forms of its own, so its child hooks return nothing and distributeChild only
 * delegates to EOTEntity.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 计划养护单子表 数据对象
 */

@Entity
@Table(name = "gsp_physic_conserve_dtl")
public class PlanPhysicConserveDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * No-argument constructor for JPA and reflection; conservedtlid stays null.
     */
    public PlanPhysicConserveDtl() {}

    /**
     * Framework constructor: starts the row with conservedtlid -1 rather than null, and sets
     * nothing else from the EOTDefObj.
     */
    public PlanPhysicConserveDtl(EOTDefObj eotDefObj) {
        setConservedtlid(-1L);
    }

    /**
     * Primary key drawn from its own sequence, gsp_physic_conserve_dtl_seq, which is separate from
     * the parent document's sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator = "gsp_physic_conserve_dtl_seq")
    @SequenceGenerator(name="gsp_physic_conserve_dtl_seq",sequenceName="gsp_physic_conserve_dtl_seq")
    private Long conservedtlid;

    @Column(name = "INVALIDDATE")
    private Date invaliddate;

    /**
     * Numeric code and flag columns like this one hold values that this class never checks or
     * interprets.
     */
    @Column(name = "PHYSICTYPE")
    private Long physictype;

    @Column(name = "CONFIRMDATE")
    private Date confirmdate;

    @Column(name = "USESTATUS")
    private Long usestatus;

    @Column(name = "PACKCHECK")
    private Long packcheck;

    @Column(name = "STOCONDITION")
    private Long stocondition;

    @Column(name = "RGID")
    private Long rgid;

    @Column(name = "GENCOLORCKFLAG")
    private Long gencolorckflag;

    @Column(name = "KEYGOODS")
    private Long keygoods;

    @Column(name = "STINDATE")
    private Date stindate;

    @Column(name = "GENLQCHKFLAG")
    private Long genlqchkflag;

    /**
     * Free-text column, unlike the parent's numeric genconservemethod.
     */
    @Column(name = "CONSERVEMETHOD")
    private String conservemethod;

    @Column(name = "PRINTLINE")
    private Long printline;

    @Column(name = "PRINTNO")
    private String printno;

    @Column(name = "LASTCONSERVEDATE")
    private Date lastconservedate;

    @Column(name = "MEMO")
    private String memo;

    /**
     * Text result; the numeric conclusion below is a separate column, and neither is derived from
     * the other here.
     */
    @Column(name = "RESULT")
    private String result;

    @Column(name = "CONCLUSION")
    private Long conclusion;

    @Column(name = "QUALITYFLAG")
    private Long qualityflag;

    /**
     * Quantities are BigDecimal, so decimal amounts are kept exactly, with no floating-point
     * rounding.
     */
    @Column(name = "CHECKQTY")
    private BigDecimal checkqty;

    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    @Column(name = "CREDATE")
    private Date credate;

    /**
     * Id held as a plain number, with no associated object mapped beside it.
     */
    @Column(name = "QUCHECKID")
    private Long qucheckid;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "POSID")
    private StPos stPos;

    /**
     * Deprecated, so callers get a compiler warning; it returns only what was last set.
     */
    @Deprecated
    public StPos getStPos() {
        return stPos;
    }

    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }

    /**
     * In-memory lot object; lotid holds the stored key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LOTID")
    private LotNumber lotNumber;

    @Deprecated
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    /**
     * Joined by employeeId only when populated in memory; the stored key is invalidmanid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INVALIDMANID",referencedColumnName = "employeeId")
    private Employee invalidMan;

    @Deprecated
    public Employee getInvalidMan() {
        return invalidMan;
    }

    @Deprecated
    public void setInvalidMan(Employee invalidMan) {
        this.invalidMan = invalidMan;
    }

    /**
     * In-memory input employee; inputmanid holds the stored key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID",referencedColumnName = "employeeId")
    private Employee inputMan;

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    /**
     * Join column CONFIRMNAMEID corresponds to the stored confirmnameid field, not to a field
     * named after confirmMan.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "CONFIRMNAMEID",referencedColumnName = "employeeId")
    private Employee confirmMan;

    @Deprecated
    public Employee getConfirmMan() {
        return confirmMan;
    }

    @Deprecated
    public void setConfirmMan(Employee confirmMan) {
        this.confirmMan = confirmMan;
    }

    /**
     * In-memory goods object; goodsid holds the stored key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;

    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * In-memory conserver employee on the CONSERVEMANID column; conservemanid holds the stored
     * key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "CONSERVEMANID", referencedColumnName = "employeeId")
    private Employee conserverMan;

    @Deprecated
    public Employee getConserverMan() {
        return conserverMan;
    }

    @Deprecated
    public void setConserverMan(Employee conserverMan) {
        this.conserverMan = conserverMan;
    }

    /**
     * In-memory section object; sthouseid holds the stored key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "STHOUSEID")
    private StSection sthouse;

    @Deprecated
    public StSection getSthouse() {
        return sthouse;
    }

    @Deprecated
    public void setSthouse(StSection sthouse) {
        this.sthouse = sthouse;
    }

    /**
     * In-memory storer object; storerid holds the stored key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "STORERID")
    private Storer storer;

    @Deprecated
    public Storer getStorer() {
        return storer;
    }

    @Deprecated
    public void setStorer(Storer storer) {
        this.storer = storer;
    }

    public Long getConservedtlid() {
        return conservedtlid;
    }

    public void setConservedtlid(Long conservedtlid) {
        this.conservedtlid = conservedtlid;
    }

    public Date getInvaliddate() {
        return invaliddate;
    }

    public void setInvaliddate(Date invaliddate) {
        this.invaliddate = invaliddate;
    }

    public Long getPhysictype() {
        return physictype;
    }

    public void setPhysictype(Long physictype) {
        this.physictype = physictype;
    }

    public Date getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    public Long getUsestatus() {
        return usestatus;
    }
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Long getPackcheck() {
        return packcheck;
    }

    public void setPackcheck(Long packcheck) {
        this.packcheck = packcheck;
    }

    public Long getStocondition() {
        return stocondition;
    }

    public void setStocondition(Long stocondition) {
        this.stocondition = stocondition;
    }

    public Long getRgid() {
        return rgid;
    }

    public void setRgid(Long rgid) {
        this.rgid = rgid;
    }

    public Long getGencolorckflag() {
        return gencolorckflag;
    }

    public void setGencolorckflag(Long gencolorckflag) {
        this.gencolorckflag = gencolorckflag;
    }

    public Long getKeygoods() {
        return keygoods;
    }

    public void setKeygoods(Long keygoods) {
        this.keygoods = keygoods;
    }

    public Date getStindate() {
        return stindate;
    }

    public void setStindate(Date stindate) {
        this.stindate = stindate;
    }

    public Long getGenlqchkflag() {
        return genlqchkflag;
    }

    public void setGenlqchkflag(Long genlqchkflag) {
        this.genlqchkflag = genlqchkflag;
    }

    public String getConservemethod() {
        return conservemethod;
    }

    public void setConservemethod(String conservemethod) {
        this.conservemethod = conservemethod;
    }

    public Long getPrintline() {
        return printline;
    }

    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    public String getPrintno() {
        return printno;
    }

    public void setPrintno(String printno) {
        this.printno = printno;
    }

    public Date getLastconservedate() {
        return lastconservedate;
    }

    public void setLastconservedate(Date lastconservedate) {
        this.lastconservedate = lastconservedate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getConclusion() {
        return conclusion;
    }

    public void setConclusion(Long conclusion) {
        this.conclusion = conclusion;
    }

    public Long getQualityflag() {
        return qualityflag;
    }

    public void setQualityflag(Long qualityflag) {
        this.qualityflag = qualityflag;
    }

    public BigDecimal getCheckqty() {
        return checkqty;
    }

    public void setCheckqty(BigDecimal checkqty) {
        this.checkqty = checkqty;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public Long getQucheckid() {
        return qucheckid;
    }

    public void setQucheckid(Long qucheckid) {
        this.qucheckid = qucheckid;
    }

    /**
     * No child forms, so it returns null for every id.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    /**
     * Empty, so the framework finds no child form ids on a detail row.
     */
    public String[] getChildsID() {
        return new String[] {};
    }

    /**
     * Only delegates to EOTEntity; nothing is merged at this level.
     */
    @Override
    public void distributeChild(String childFormId) {
        List list = (List) getChilds().get(childFormId);
        super.distributeChild(childFormId);
    }

    @Transient
    @ManyToOne(cascade = CascadeType.REFRESH,optional = false)
    @JoinColumn(name = "conserveid",referencedColumnName = "conserveid")
    private PlanPhysicConserve planPhysicConserve = new PlanPhysicConserve();

    /**
     * Never null unless set to null. By default it is a fresh PlanPhysicConserve with a null
     * conserveid, not the real parent.
     */
    @Deprecated
    public PlanPhysicConserve getPlanPhysicConserve() {
        return planPhysicConserve;
    }
    /**
     * Replaces only the in-memory parent; the conserveid column keeps whatever value it had.
     */
    @Deprecated
    public void setPlanPhysicConserve(PlanPhysicConserve planPhysicConserve) {
        this.planPhysicConserve = planPhysicConserve;
    }

    /**
     * Always 0, so all detail rows compare equal and a stable sort keeps them in input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Paths through lotNumber, goods, stPos, sthouse and the employee objects depend on those
     * transient objects being set. The list includes conserveid and conservedtlid, so both the
     * parent link and this row's key are exposed.
     */
    public String[] getAllProperties() {
        return new String[]{
                "inputMan.employeeName", "invalidMan.employeeId", "invalidMan.employeeName", "invaliddate",
                "physictype", "inputMan.employeeId", "confirmdate", "confirmMan.employeeId", "confirmMan.employeeName",
                "usestatus","packcheck","stocondition","rgid","gencolorckflag","keygoods","stindate",
                "genlqchkflag","conservemethod", "printline", "printno", "lastconservedate", "memo", "result", "sthouse.sthouseid",
                "conclusion", "stPos.posid", "stPos.posno", "conserveMan.employeeId", "conserveMan.employeeName", "qualityflag",
                "sthouse.sthousename", "checkqty", "goodsqty", "credate","storer.storerid", "storer.storerno","qucheckid",
                "lotNumber.lotid", "lotNumber.lotno", "lotNumber.proddate", "lotNumber.invaliddate",
                "lotNumber.registdocno", "lotNumber.approvedocno", "lotNumber.killlotno",
                "goods.currencyname", "goods.goodsid", "goods.goodsname","goods.prodarea","goods.goodstype",
                "goods.goodsunit","goods.medicinetypename","goods.factory.factoryname","conserveid","conservedtlid",
                "conserverMan.employeeId","conserverMan.employeeName"
        };
    }

    /**
     * Alternative list that names the raw confirmnameid, conservemanid and sthouseid columns
     * instead of their objects, and reaches storer.company.companyname through the Storer object.
     * wf_status, processinstanceid and eotstatus are not declared in this class.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
                "wf_status","processinstanceid","eotstatus","invalidMan.employeeId", "invalidMan.employeeName", "invaliddate",
                "physictype", "inputMan.employeeId", "inputMan.employeeName", "confirmdate", "confirmnameid",
                "usestatus","packcheck","stocondition","rgid","gencolorckflag","keygoods","stindate",
                "genlqchkflag","conservemethod", "printline", "printno", "lastconservedate", "memo",
                "result", "sthouseid", "conclusion", "stPos.posid", "stPos.posno", "conservemanid",
                "qualityflag", "checkqty", "goodsqty", "credate","storer.storerid", "storer.company.companyname","qucheckid",
                "lotNumber.lotid", "lotNumber.lotno","lotNumber.invaliddate",  "lotNumber.proddate",
                "lotNumber.approvedocno",
                "goods.goodsid", "goods.goodsname","goods.opcode","conserveid","conservedtlid"
        };
    }

    /**
     * Returns null; no text description is built for a detail row.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Stored position key; with no name given, JPA maps it to a column named after the field,
     * independent of the stPos object.
     */
    @Column
    private Long posid;

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getPosid() {
        return this.posid;
    }

    /**
     * Stored lot key behind the transient lotNumber object.
     */
    @Column
    private Long lotid;

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return this.lotid;
    }

    /**
     * Stored key behind invalidMan; setInvalidMan does not change it.
     */
    @Column
    private Long invalidmanid;

    public void setInvalidmanid(Long invalidmanid) {
        this.invalidmanid = invalidmanid;
    }

    public Long getInvalidmanid() {
        return this.invalidmanid;
    }

    /**
     * Stored key behind inputMan.
     */
    @Column
    private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return this.inputmanid;
    }

    /**
     * Stored key for the CONFIRMNAMEID column that confirmMan joins on.
     */
    @Column
    private Long confirmnameid;

    public void setConfirmnameid(Long confirmnameid) {
        this.confirmnameid = confirmnameid;
    }

    public Long getConfirmnameid() {
        return this.confirmnameid;
    }

    /**
     * Stored goods key, set separately from the goods object.
     */
    @Column
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    /**
     * Stored conserver key on the CONSERVEMANID column.
     */
    @Column
    private Long conservemanid;

    public void setConservemanid(Long conservemanid) {
        this.conservemanid = conservemanid;
    }

    public Long getConservemanid() {
        return this.conservemanid;
    }

    /**
     * Stored section key behind sthouse.
     */
    @Column
    private Long sthouseid;

    public void setSthouseid(Long sthouseid) {
        this.sthouseid = sthouseid;
    }

    public Long getSthouseid() {
        return this.sthouseid;
    }


    /**
     * Stored storer key behind storer.
     */
    @Column
    private Long storerid;

    public void setStorerid(Long storerid) {
        this.storerid = storerid;
    }

    public Long getStorerid() {
        return this.storerid;
    }

    /**
     * Stored link to the parent document's conserveid, and the value that persists as the parent
     * key; setPlanPhysicConserve does not change it.
     */
    @Column
    private Long conserveid;

    public void setConserveid(Long conserveid) {
        this.conserveid = conserveid;
    }

    public Long getConserveid() {
        return this.conserveid;
    }

}
