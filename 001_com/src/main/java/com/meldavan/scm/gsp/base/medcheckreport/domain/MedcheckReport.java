/*
 * Maps one row of gsp_medicine_check_doc as a medicine check report header and links it to its
 * MedcheckReportDtl rows. The stored state is the plain columns plus the numeric keys entryid,
 * conservemanid, checkmanid, lotid and goodsid. The object references for entry, the two
 * employees, lot, goods and the detail list are marked @Transient, so the persistence provider
 * neither stores nor loads them, and they hold only what callers set. The child-form methods share
 * the id "medcheckReportDtl" and the one detail list. distributeChild merges incoming rows into
 * that list before handing on to the parent class.
 */
package com.meldavan.scm.gsp.base.medcheckreport.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Extends EOTEntity, whose getChilds map and distributeChild are what the child-form overrides
 * below read from and delegate to.
 */
@Entity
@Table(name = "gsp_medicine_check_doc")
public class MedcheckReport extends EOTEntity {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_medicine_check_doc_seq")
    @SequenceGenerator(name = "gsp_medicine_check_doc_seq", sequenceName = "gsp_medicine_check_doc_seq")
    private java.lang.Long checkid;
    public java.lang.Long getCheckid(){
        return this.checkid;
    }
    public void setCheckid(java.lang.Long checkid){
        this.checkid = checkid;
    }

    public MedcheckReport() {
    }

    /**
     * The definition object is ignored; this constructor only sets eotstatus to EOTSTATUS_NULL,
     * while the no-argument one leaves the status as the parent class sets it.
     */
    public MedcheckReport(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Transient
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "medcheckReport", fetch = FetchType.LAZY)
    private List<MedcheckReportDtl> medcheckReportDtls = new ArrayList<MedcheckReportDtl>();

    @Deprecated
    public List<MedcheckReportDtl> getMedcheckReportDtls() {
        return this.medcheckReportDtls;
    }

    @Deprecated
    public void setMedcheckReportDtls(List<MedcheckReportDtl> medcheckReportDtls) {
        this.medcheckReportDtls = medcheckReportDtls;
    }

    /**
     * Returns the live detail list, not a copy, for the one known child id, so a caller that edits
     * it edits this report's details; any other id gives null. The raw List is what lets a
     * List<MedcheckReportDtl> be returned as List<EOTEntity>.
     */
    @SuppressWarnings("rawtypes")
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("medcheckReportDtl".equals(childFormId)) {
            List dataList = getMedcheckReportDtls();
            return dataList;
        }
        return null;
    }

    /**
     * The only child form id; it has to match the string tested in getChildDataByFormId and
     * distributeChild, or that child's rows are not found.
     */
    public String[] getChildsID() {
        return new String[] { "medcheckReportDtl" };
    }

    /**
     * Merges the rows stored under childFormId in the inherited getChilds map into the detail
     * list. An incoming row that the list already contains, by its contains test, is removed and a
     * deep clone is appended in its place; new rows are appended as they are. Example: details [A,
     * B] and incoming [B, C] end as [A, B', C], where B' is the clone of B.
     */
    @Override
    public void distributeChild(String childFormId) {
        @SuppressWarnings("rawtypes")
        List list = (List) getChilds().get(childFormId);
        // Any other child id skips the merge and goes straight to the parent class.
        if ("medcheckReportDtl".equals(childFormId)) {
            List<MedcheckReportDtl> detailsData = getMedcheckReportDtls();
            // A null list, which setMedcheckReportDtls(null) can leave, is replaced so the merge
            // always has a target.
            if (detailsData == null) {
                detailsData = new ArrayList<MedcheckReportDtl>();
                this.setMedcheckReportDtls(detailsData);
            }
            // With no incoming rows the method returns here, so the parent's distributeChild is
            // not called for this id.
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); ++i) {
                if (detailsData.contains((MedcheckReportDtl) list.get(i))) {
                    // deepClone runs before remove, so if it throws nothing has been taken out
                    // yet; the exception is printed and control falls through to the plain add
                    // below, which appends the incoming row itself.
                    try {
                        EOTEntity tempobj = ((MedcheckReportDtl) list.get(i)).deepClone();
                        detailsData.remove((MedcheckReportDtl) list.get(i));
                        detailsData.add((MedcheckReportDtl) tempobj);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((MedcheckReportDtl) list.get(i));
            }
        }
        super.distributeChild(childFormId);
    }

    /**
     * Returns 0 for every argument, so all reports compare as equal and a stable sort keeps their
     * order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Property paths this entity exposes to the platform. Dotted names such as
     * goods.factory.factoryname go through the transient references, which carry values only when
     * something assigns them. usestatus and checkid come from this row itself.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "usestatus", "entry.entryname", "entry.entryid", "filegroupid", "genshpkindflag",
                              "invaliddate", "conserveMan.employeeId", "conserveMan.employeeName",
                              "checkMan.employeeId", "checkMan.employeeName", "checkMan.opcode",
                              "conserveMan.opcode", "finalresult", "checkdate", "checkrule", "recvcheckdate",
                              "checkproject", "goodsqty", "checktarget", "checksource", "pack", "lotNumber.lotid",
                              "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate",
                              "lotNumber.approvedocno", "goods.goodsid", "goods.goodsname", "goods.opcode",
                              "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea",
                              "goods.periodunit", "goods.validperiod", "goods.factory.factoryname",
                              "goods.factory.factoryopcode", "goods.factory.factoryid", "eotstatus" ,"checkid"};
    }

    public java.lang.Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the parent's setter, so code working through EOTEntity writes this entity's
     * USESTATUS field.
     */
    @Override
    public void setUsestatus(java.lang.Long usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * Returns the transient Entry reference, which is separate from the stored entryid; setting
     * one does not change the other. The same holds for the employee, lot and goods accessors
     * below.
     */
    public @Deprecated
    Entry getEntry() {
        return entry;
    }

    public @Deprecated
    void setEntry(Entry entry) {
        this.entry = entry;
    }

    public java.lang.Long getFilegroupid() {
        return filegroupid;
    }

    public void setFilegroupid(java.lang.Long filegroupid) {
        this.filegroupid = filegroupid;
    }

    public java.lang.Long getGenshpkindflag() {
        return genshpkindflag;
    }

    public void setGenshpkindflag(java.lang.Long genshpkindflag) {
        this.genshpkindflag = genshpkindflag;
    }

    public java.util.Date getInvaliddate() {
        return invaliddate;
    }

    public void setInvaliddate(java.util.Date invaliddate) {
        this.invaliddate = invaliddate;
    }

    public @Deprecated
    Employee getConserveMan() {
        return conserveMan;
    }

    public @Deprecated
    void setConserveMan(Employee conserveMan) {
        this.conserveMan = conserveMan;
    }

    public @Deprecated
    Employee getCheckMan() {
        return checkMan;
    }

    public @Deprecated
    void setCheckMan(Employee checkMan) {
        this.checkMan = checkMan;
    }

    public java.lang.String getFinalresult() {
        return finalresult;
    }

    public void setFinalresult(java.lang.String finalresult) {
        this.finalresult = finalresult;
    }

    public java.util.Date getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(java.util.Date checkdate) {
        this.checkdate = checkdate;
    }

    public java.lang.String getCheckrule() {
        return checkrule;
    }

    public void setCheckrule(java.lang.String checkrule) {
        this.checkrule = checkrule;
    }

    public java.util.Date getRecvcheckdate() {
        return recvcheckdate;
    }

    public void setRecvcheckdate(java.util.Date recvcheckdate) {
        this.recvcheckdate = recvcheckdate;
    }

    public java.lang.Long getCheckproject() {
        return checkproject;
    }

    public void setCheckproject(java.lang.Long checkproject) {
        this.checkproject = checkproject;
    }

    public java.math.BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(java.math.BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public java.lang.Long getChecktarget() {
        return checktarget;
    }

    public void setChecktarget(java.lang.Long checktarget) {
        this.checktarget = checktarget;
    }

    public java.lang.String getChecksource() {
        return checksource;
    }

    public void setChecksource(java.lang.String checksource) {
        this.checksource = checksource;
    }

    public java.lang.String getPack() {
        return pack;
    }

    public void setPack(java.lang.String pack) {
        this.pack = pack;
    }

    public @Deprecated
    LotNumber getLotNumber() {
        return lotNumber;
    }

    public @Deprecated
    void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    public @Deprecated
    Goods getGoods() {
        return goods;
    }

    public @Deprecated
    void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Column(name = "USESTATUS")
    private java.lang.Long usestatus;

    /**
     * Not persisted despite its join annotations; the value written to the row is the entryid
     * field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    @Column(name = "FILEGROUPID")
    private java.lang.Long filegroupid;

    @Column(name = "GENSHPKINDFLAG")
    private java.lang.Long genshpkindflag;

    @Column(name = "INVALIDDATE")
    private java.util.Date invaliddate;

    /**
     * Joined on employeeId in the annotation, but transient like checkMan below; conservemanid and
     * checkmanid hold the stored keys.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "conservemanid", referencedColumnName = "employeeId")
    private Employee conserveMan;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "checkmanid", referencedColumnName = "employeeId")
    private Employee checkMan;

    @Column(name = "FINALRESULT")
    private java.lang.String finalresult;

    @Column(name = "CHECKDATE")
    private java.util.Date checkdate;

    @Column(name = "CHECKRULE")
    private java.lang.String checkrule;

    @Column(name = "RECVCHECKDATE")
    private java.util.Date recvcheckdate;

    @Column(name = "CHECKPROJECT")
    private java.lang.Long checkproject;

    @Column(name = "GOODSQTY")
    private java.math.BigDecimal goodsqty;

    @Column(name = "CHECKTARGET")
    private java.lang.Long checktarget;

    @Column(name = "CHECKSOURCE")
    private java.lang.String checksource;

    @Column(name = "PACK")
    private java.lang.String pack;

    /**
     * Transient like goods below; lotid and goodsid are the stored keys, and lotNumber.* and
     * goods.* paths in getAllProperties read only these in-memory objects.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    /**
     * Always null; no description text is built for a report.
     */
    public String getDescription() {
        return null;
    }

    @Column
    private java.lang.Long entryid;

    public void setEntryid(java.lang.Long entryid){
        this.entryid = entryid;
    }
    public java.lang.Long getEntryid(){
        return this.entryid;
    }


    @Column
    private java.lang.Long conservemanid;

    public void setConservemanid(java.lang.Long conservemanid){
        this.conservemanid = conservemanid;
    }
    public java.lang.Long getConservemanid(){
        return this.conservemanid;
    }


    @Column
    private java.lang.Long checkmanid;

    public void setCheckmanid(java.lang.Long checkmanid){
        this.checkmanid = checkmanid;
    }
    public java.lang.Long getCheckmanid(){
        return this.checkmanid;
    }


    @Column
    private java.lang.Long lotid;

    public void setLotid(java.lang.Long lotid){
        this.lotid = lotid;
    }
    public java.lang.Long getLotid(){
        return this.lotid;
    }


    @Column
    private java.lang.Long goodsid;

    public void setGoodsid(java.lang.Long goodsid){
        this.goodsid = goodsid;
    }
    public java.lang.Long getGoodsid(){
        return this.goodsid;
    }

}
