/*
 * Maps a transfer order header in gpcs_reqsupply to a JPA entity on EOTEntity, with dates, status
 * codes, ten spare zxcolumn fields and ids of related parties. Each related party appears twice:
 * once as a @Transient relation object that JPA ignores, and once as a persisted raw id column
 * declared near the end. Nothing here keeps the two in step. Detail lines live in reqSupplyDtls
 * under the child form id reqSupplyDtl, and getChildsID, getChildDataByFormId and distributeChild
 * all key on that string.
 */
package com.meldavan.scm.retail.base.reqsupply.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * 调拨单
 */
@Entity
@Table(name = "gpcs_reqsupply")
public class ReqSupply extends EOTEntity {
    public ReqSupply() {
    }

    /**
     * The EOTDefObj argument is never read. The only difference from the no-argument constructor
     * is that the EOT status is set to EOTSTATUS_NULL.
     */
    public ReqSupply(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    private static final long serialVersionUID = 1L;
    /**
     * Primary key, filled from sequence gpcs_reqsupply_seq through the named generator when the
     * row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_reqsupply_seq")
    @SequenceGenerator(name = "gpcs_reqsupply_seq", sequenceName = "gpcs_reqsupply_seq")
    private Long reqsupplyid; //调拨单id
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeId")
    private Employee printMan;
    @Column(name = "PRINTDATE")
    private Date printdate;
    @Column(name = "MEMO")
    private String memo;
    /**
     * Ten spare columns of fixed types: 1 to 5 are String, 6 to 8 are BigDecimal, and 9 and 10 are
     * Date.
     */
    @Column(name = "ZXCOLUMN1")
    private String zxcolumn1;
    @Column(name = "ZXCOLUMN2")
    private String zxcolumn2;
    @Column(name = "ZXCOLUMN3")
    private String zxcolumn3;
    @Column(name = "ZXCOLUMN4")
    private String zxcolumn4;
    @Column(name = "ZXCOLUMN5")
    private String zxcolumn5;
    @Column(name = "ZXCOLUMN6")
    private BigDecimal zxcolumn6;
    @Column(name = "ZXCOLUMN7")
    private BigDecimal zxcolumn7;
    @Column(name = "ZXCOLUMN8")
    private BigDecimal zxcolumn8;
    @Column(name = "ZXCOLUMN9")
    private Date zxcolumn9;
    @Column(name = "ZXCOLUMN10")
    private Date zxcolumn10;
    @Column(name = "DECISION_COUNT")
    private Long decision_count;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "DELIVERMETHOD")
    private Long delivermethod;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
    private PlacepointDtl placepointdtl;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "REQSTORAGEID", referencedColumnName = "storageid")
    private Storage reqstorage;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "counterid", referencedColumnName = "counterid")
    private RetCounter retCounter;
    @Column(name = "REQTYPE")
    private Long reqtype;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "REQMANID", referencedColumnName = "employeeId")
    private Employee reqMan;
    @Column(name = "REQDATE")
    private Date reqdate;
    @Column(name = "REQLASTDATE")
    private Date reqlastdate;
    @Column(name = "URGENTFLAG")
    private Long urgentflag; //加急标志
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "PLACECENTERID", referencedColumnName = "placecenterid")
    private DistributCenter distributCenter;

    public Long getReqsupplyid() {
        return this.reqsupplyid;
    }

    public void setReqsupplyid(Long reqsupplyid) {
        this.reqsupplyid = reqsupplyid;
    }

    @Deprecated
    public Employee getPrintMan() {
        return printMan;
    }

    @Deprecated
    public void setPrintMan(Employee printMan) {
        this.printMan = printMan;
    }

    public Date getPrintdate() {
        return printdate;
    }

    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getZxcolumn1() {
        return zxcolumn1;
    }

    public void setZxcolumn1(String zxcolumn1) {
        this.zxcolumn1 = zxcolumn1;
    }

    public String getZxcolumn2() {
        return zxcolumn2;
    }

    public void setZxcolumn2(String zxcolumn2) {
        this.zxcolumn2 = zxcolumn2;
    }

    public String getZxcolumn3() {
        return zxcolumn3;
    }

    public void setZxcolumn3(String zxcolumn3) {
        this.zxcolumn3 = zxcolumn3;
    }

    public String getZxcolumn4() {
        return zxcolumn4;
    }

    public void setZxcolumn4(String zxcolumn4) {
        this.zxcolumn4 = zxcolumn4;
    }

    public String getZxcolumn5() {
        return zxcolumn5;
    }

    public void setZxcolumn5(String zxcolumn5) {
        this.zxcolumn5 = zxcolumn5;
    }

    public BigDecimal getZxcolumn6() {
        return zxcolumn6;
    }

    public void setZxcolumn6(BigDecimal zxcolumn6) {
        this.zxcolumn6 = zxcolumn6;
    }

    public BigDecimal getZxcolumn7() {
        return zxcolumn7;
    }

    public void setZxcolumn7(BigDecimal zxcolumn7) {
        this.zxcolumn7 = zxcolumn7;
    }

    public BigDecimal getZxcolumn8() {
        return zxcolumn8;
    }

    public void setZxcolumn8(BigDecimal zxcolumn8) {
        this.zxcolumn8 = zxcolumn8;
    }

    public Date getZxcolumn9() {
        return zxcolumn9;
    }

    public void setZxcolumn9(Date zxcolumn9) {
        this.zxcolumn9 = zxcolumn9;
    }

    public Date getZxcolumn10() {
        return zxcolumn10;
    }

    public void setZxcolumn10(Date zxcolumn10) {
        this.zxcolumn10 = zxcolumn10;
    }

    public Long getDecision_count() {
        return decision_count;
    }

    public void setDecision_count(Long decision_count) {
        this.decision_count = decision_count;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter so the status is stored in this class's usestatus field,
     * which USESTATUS persists.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getDelivermethod() {
        return delivermethod;
    }

    public void setDelivermethod(Long delivermethod) {
        this.delivermethod = delivermethod;
    }

    @Deprecated
    public PlacepointDtl getPlacepointdtl() {
        return placepointdtl;
    }

    @Deprecated
    public void setPlacepointdtl(PlacepointDtl placepointdtl) {
        this.placepointdtl = placepointdtl;
    }

    @Deprecated
    public Storage getReqstorage() {
        return reqstorage;
    }

    @Deprecated
    public void setReqstorage(Storage reqstorage) {
        this.reqstorage = reqstorage;
    }

    @Deprecated
    public RetCounter getRetCounter() {
        return retCounter;
    }

    @Deprecated
    public void setRetCounter(RetCounter retCounter) {
        this.retCounter = retCounter;
    }

    public Long getReqtype() {
        return reqtype;
    }

    public void setReqtype(Long reqtype) {
        this.reqtype = reqtype;
    }

    @Deprecated
    public Employee getReqMan() {
        return reqMan;
    }

    @Deprecated
    public void setReqMan(Employee reqMan) {
        this.reqMan = reqMan;
    }

    public Date getReqdate() {
        return reqdate;
    }

    public void setReqdate(Date reqdate) {
        this.reqdate = reqdate;
    }

    public Date getReqlastdate() {
        return reqlastdate;
    }

    public void setReqlastdate(Date reqlastdate) {
        this.reqlastdate = reqlastdate;
    }

    public Long getUrgentflag() {
        return urgentflag;
    }

    public void setUrgentflag(Long urgentflag) {
        this.urgentflag = urgentflag;
    }

    @Deprecated
    public DistributCenter getDistributCenter() {
        return distributCenter;
    }

    @Deprecated
    public void setDistributCenter(DistributCenter distributCenter) {
        this.distributCenter = distributCenter;
    }

    @Transient
    @OneToMany(mappedBy = "reqSupply", fetch = FetchType.LAZY)
    private List<ReqSupplyDtl> reqSupplyDtls = new ArrayList<ReqSupplyDtl>();

    @Deprecated
    public List<ReqSupplyDtl> getReqSupplyDtls() {
        return this.reqSupplyDtls;
    }

    @Deprecated
    public void setReqSupplyDtls(List<ReqSupplyDtl> reqSupplyDtls) {
        this.reqSupplyDtls = reqSupplyDtls;
    }

    /**
     * Returns the live detail list rather than a copy, so a caller's changes to it change this
     * order's details. Any other form id gives null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        //明细
        if ("reqSupplyDtl".equals(childFormId)) {
            // The raw List type lets the ReqSupplyDtl list be returned as List<EOTEntity> without
            // a cast.
            List details = getReqSupplyDtls();
            return details;
        }
        return null;
    }

    /**
     * This is the single child form id. It must match the string tested in getChildDataByFormId
     * and distributeChild, because those methods act only on this exact value.
     */
    public String[] getChildsID() {
        //明细
        return new String[]{"reqSupplyDtl"};
    }

    /**
     * Merges the incoming rows for childFormId into this order before the base class runs. For
     * reqSupplyDtl, a row already held is replaced by its deep clone appended at the end, and any
     * other row is appended. Example: details [A, B] and incoming [B, C] become [A, B', C], where
     * B' is the clone of B. With no incoming rows the method returns early and
     * super.distributeChild is skipped. Other form ids go straight to super.
     */
    @Override
    public void distributeChild(String childFormId) {

        // Takes the incoming rows for this form id from the inherited getChilds map. A null result
        // ends the method early, the same as an empty list.
        List list = (List) getChilds().get(childFormId);
        //明细
        if ("reqSupplyDtl".equals(childFormId)) {
            List<ReqSupplyDtl> detailsData = getReqSupplyDtls();

            // Guards against a null list installed through setReqSupplyDtls. The new list is
            // stored before filling so that the additions reach the entity.
            if (detailsData == null) {
                detailsData = new ArrayList<ReqSupplyDtl>();
                setReqSupplyDtls(detailsData);
            }
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Both this check and the remove below rely on equals, so what counts as an
                    // existing row depends on ReqSupplyDtl's equals.
                    if (detailsData.contains(list.get(i))) {
                        try {
                            EOTEntity entity = ((ReqSupplyDtl) list.get(i))
                                    .deepClone();
                            // list.get(i) is typed Object, so this calls remove(Object) and drops
                            // the first equal element rather than removing by index.
                            detailsData.remove(list.get(i));

                            // The clone is appended, so replaced rows move after the untouched
                            // ones.
                            detailsData.add((ReqSupplyDtl) entity);
                            // Skips the plain add below so the row is stored only once.
                            continue;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // new entries, or existing ones whose clone failed, are added as they are
                    detailsData.add((ReqSupplyDtl) list.get(i));

                }
            } else
                return;

        }
        // Reached for other form ids, or after the details have been merged.
        super.distributeChild(childFormId);
    }

    /**
     * Always 0, so every order compares equal to every other.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[]{"printMan.employeeId", "printMan.employeeName", "printdate", "memo", "zxcolumn1", "zxcolumn2", "zxcolumn3", "zxcolumn4", "zxcolumn5", "zxcolumn6", "zxcolumn7", "zxcolumn8", "zxcolumn9", "zxcolumn10", "decision_count", "usestatus", "delivermethod", "distributCenter.placecenterid", "distributCenter.placecentername", "distributCenter.placelevel", "distributCenter.placecenteropcode", "placepointdtl.placepointid", "placepointdtl.placepointname", "placepointdtl.placepointopcode", "reqstorage.storageid", "reqstorage.storagename", "reqstorage.opcode", "retCounter.counterid", "retCounter.counteropcode", "retCounter.countername", "reqtype", "reqMan.employeeId", "reqMan.employeeName", "reqdate", "reqlastdate", "urgentflag", "reqsupplyid"};
    }


    public String getDescription() {
        return null;
    }

    @Column
    private Long printmanid;

    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }

    public Long getPrintmanid() {
        return printmanid;
    }

    @Column
    private Long placepointid;

    public void setPlacepointid(Long placepointid) {
        this.placepointid = placepointid;
    }

    public Long getPlacepointid() {
        return placepointid;
    }

    @Column
    private Long reqstorageid;

    public void setReqstorageid(Long reqstorageid) {
        this.reqstorageid = reqstorageid;
    }

    public Long getReqstorageid() {
        return reqstorageid;
    }

    @Column
    private Long counterid;

    public void setCounterid(Long counterid) {
        this.counterid = counterid;
    }

    public Long getCounterid() {
        return counterid;
    }

    @Column
    private Long reqmanid;

    public void setReqmanid(Long reqmanid) {
        this.reqmanid = reqmanid;
    }

    public Long getReqmanid() {
        return reqmanid;
    }

    @Column
    private Long placecenterid;

    public void setPlacecenterid(Long placecenterid) {
        this.placecenterid = placecenterid;
    }

    public Long getPlacecenterid() {
        return placecenterid;
    }
}
