/*
 * Maps one row of gsp_supplyer_first_operation: supplier details, quality-control and
 * quality-manager review results, and print tracking. SupplyerFirstOpDtl rows are its only
 * children. The Entry, Supplyer and Employee object fields are @Transient, so JPA does not store
 * them; the stored links are the plain Long id columns declared at the end of the class, and
 * nothing here keeps an object and its id in step. Incoming detail rows come in through
 * distributeChild, which merges them into supplyerFirstOpDtls before handing over to the base
 * class. getChildDataByFormId and getChildsID expose that list under the form id
 * "supplyerFirstOpDtl".
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

@Entity
@Table(name = "gsp_supplyer_first_operation")
public class SupplyerFirstOp extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The key is drawn from the supplyer_first_op_seq sequence on persist, so it stays null on a
     * new instance until it is saved or set by hand.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "supplyer_first_op_seq")
    @SequenceGenerator(name = "supplyer_first_op_seq", sequenceName = "supplyer_first_op_seq")

    private Long operationid;

    public Long getOperationid() {
        return operationid;
    }

    public void setOperationid(Long operationid) {
        this.operationid = operationid;
    }

    /**
     * No-argument constructor, which JPA needs to create instances when loading rows; unlike the
     * other constructor it leaves eotstatus as the base class sets it.
     */
    public SupplyerFirstOp() {
    }

    /**
     * The eotDefObj argument is never read; the only effect is to set eotstatus to EOTSTATUS_NULL.
     */
    public SupplyerFirstOp(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Transient
    @OneToMany(mappedBy = "supplyerFirstOp", fetch = FetchType.LAZY)
    private List<SupplyerFirstOpDtl> supplyerFirstOpDtls = new ArrayList<SupplyerFirstOpDtl>();

    /**
     * The object is not stored; the persisted link is the separate entryid column, which must be
     * set on its own through setEntryid.
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    /**
     * Same pattern as entry: the object is transient and the stored value is supplyid, set
     * independently.
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "supplyid")
    private Supplyer supplyer;

    @Column(name = "SUPPLYNAME")
    private String supplyname;


    @Column(name = "SUPPLYGOODS")
    private String supplygoods;


    @Column(name = "COMPERSON")
    private String comperson;

    public String getComperson() {
        return comperson;
    }

    public void setComperson(String comperson) {
        this.comperson = comperson;
    }

    @Column(name = "QUAPERSON")
    private String quaperson;

    public String getQuaperson() {
        return quaperson;
    }

    public void setQuaperson(String quaperson) {
        this.quaperson = quaperson;
    }

    @Column(name = "TAXNUMBER")
    private String taxnumber;


    @Column(name = "LEGALPERSON")
    private String legalperson;


    @Column(name = "ZONE")
    private String zone;


    @Column(name = "BANKACCOUNT")
    private String bankaccount;


    @Column(name = "REGISTADD")
    private String registadd;


    @Column(name = "ADDRESS")
    private String address;


    @Column(name = "INSPECTCONCLUSION")
    private String inspectconclusion;


    @Column(name = "QUALITYDEPARTMENTADVICE")
    private String qualitydepartmentadvice;


    @Column(name = "OWNERSOFCOMPADVICE")
    private String ownersofcompadvice;


    @Column(name = "FIRSTAPPROVEDATE")
    private Date firstapprovedate;


    /**
     * Transient like the other Employee fields; the stored employee reference is inputmanid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan;


    @Column(name = "CREDATE")
    private Date credate;


    @Column(name = "INITFLAG")
    private Long initflag;


    @Column(name = "MEMO")
    private String memo;


    @Column(name = "RECORDNO")
    private String recordno;


    @Column(name = "QFUSESTATUS")
    private Long qfusestatus;


    @Column(name = "QFMEMO")
    private String qfmemo;


    @Column(name = "QFLEVELID")
    private Long qflevelid;


    @Column(name = "QUALITYCONTROLSTATUS")
    private Long qualitycontrolstatus;


    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "qualitycontrolmanid", referencedColumnName = "employeeid")
    private Employee qualityControlMan;


    @Column(name = "QUALITYCONTROLMEMO")
    private String qualitycontrolmemo;


    @Column(name = "QUALITYCONTROLDATE")
    private Date qualitycontroldate;


    @Column(name = "QUALITYMANAGERSTATUS")
    private Long qualitymanagerstatus;


    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "qualitymanagermanid", referencedColumnName = "employeeid")
    private Employee qualityManagerMan;


    @Column(name = "QUALITYMANAGERMEMO")
    private String qualitymanagermemo;


    @Column(name = "QUALITYMANAGERDATE")
    private Date qualitymanagerdate;


    /**
     * A boxed Long, so it is null until first set; code that adds to it must treat null as a
     * starting value.
     */
    @Column(name = "PRINTCOUNT")
    private Long printcount;


    @Transient
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "printmanid", referencedColumnName = "employeeid")
    private Employee printMan;


    @Column(name = "PRINTDATE")
    private Date printdate;


    /**
     * Returns the live list rather than a copy, so a caller that adds or removes items changes
     * this entity's children directly.
     */
    @Deprecated
    public List<SupplyerFirstOpDtl> getSupplyerFirstOpDtls() {
        return supplyerFirstOpDtls;
    }

    /**
     * Replaces the list reference itself. A null list is accepted: distributeChild swaps in an
     * empty list, but getChildDataByFormId would return null.
     */
    @Deprecated
    public void setSupplyerFirstOpDtls(
            List<SupplyerFirstOpDtl> supplyerFirstOpDtls) {
        this.supplyerFirstOpDtls = supplyerFirstOpDtls;
    }


    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    @Deprecated
    public Supplyer getSupplyer() {
        return supplyer;
    }

    @Deprecated
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }


    public String getSupplyname() {
        return supplyname;
    }

    public void setSupplyname(String supplyname) {
        this.supplyname = supplyname;
    }


    public String getSupplygoods() {
        return supplygoods;
    }

    public void setSupplygoods(String supplygoods) {
        this.supplygoods = supplygoods;
    }


    public String getTaxnumber() {
        return taxnumber;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
    }


    public String getLegalperson() {
        return legalperson;
    }

    public void setLegalperson(String legalperson) {
        this.legalperson = legalperson;
    }


    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }


    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }


    public String getRegistadd() {
        return registadd;
    }

    public void setRegistadd(String registadd) {
        this.registadd = registadd;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getInspectconclusion() {
        return inspectconclusion;
    }

    public void setInspectconclusion(String inspectconclusion) {
        this.inspectconclusion = inspectconclusion;
    }


    public String getQualitydepartmentadvice() {
        return qualitydepartmentadvice;
    }

    public void setQualitydepartmentadvice(String qualitydepartmentadvice) {
        this.qualitydepartmentadvice = qualitydepartmentadvice;
    }


    public String getOwnersofcompadvice() {
        return ownersofcompadvice;
    }

    public void setOwnersofcompadvice(String ownersofcompadvice) {
        this.ownersofcompadvice = ownersofcompadvice;
    }


    public Date getFirstapprovedate() {
        return firstapprovedate;
    }

    public void setFirstapprovedate(Date firstapprovedate) {
        this.firstapprovedate = firstapprovedate;
    }


    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputman) {
        this.inputMan = inputman;
    }


    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }


    public Long getInitflag() {
        return initflag;
    }

    public void setInitflag(Long initflag) {
        this.initflag = initflag;
    }


    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


    public String getRecordno() {
        return recordno;
    }

    public void setRecordno(String recordno) {
        this.recordno = recordno;
    }


    public Long getQfusestatus() {
        return qfusestatus;
    }

    public void setQfusestatus(Long qfusestatus) {
        this.qfusestatus = qfusestatus;
    }


    public String getQfmemo() {
        return qfmemo;
    }

    public void setQfmemo(String qfmemo) {
        this.qfmemo = qfmemo;
    }


    public Long getQflevelid() {
        return qflevelid;
    }

    public void setQflevelid(Long qflevelid) {
        this.qflevelid = qflevelid;
    }


    public Long getQualitycontrolstatus() {
        return qualitycontrolstatus;
    }

    public void setQualitycontrolstatus(Long qualitycontrolstatus) {
        this.qualitycontrolstatus = qualitycontrolstatus;
    }


    @Deprecated
    public Employee getQualityControlMan() {
        return qualityControlMan;
    }

    @Deprecated
    public void setQualityControlMan(Employee qualitycontrolman) {
        this.qualityControlMan = qualitycontrolman;
    }


    public String getQualitycontrolmemo() {
        return qualitycontrolmemo;
    }

    public void setQualitycontrolmemo(String qualitycontrolmemo) {
        this.qualitycontrolmemo = qualitycontrolmemo;
    }


    public Date getQualitycontroldate() {
        return qualitycontroldate;
    }

    public void setQualitycontroldate(Date qualitycontroldate) {
        this.qualitycontroldate = qualitycontroldate;
    }


    public Long getQualitymanagerstatus() {
        return qualitymanagerstatus;
    }

    public void setQualitymanagerstatus(Long qualitymanagerstatus) {
        this.qualitymanagerstatus = qualitymanagerstatus;
    }


    @Deprecated
    public Employee getQualityManagerMan() {
        return qualityManagerMan;
    }

    @Deprecated
    public void setQualityManagerMan(Employee qualitymanagerman) {
        this.qualityManagerMan = qualitymanagerman;
    }


    public String getQualitymanagermemo() {
        return qualitymanagermemo;
    }

    public void setQualitymanagermemo(String qualitymanagermemo) {
        this.qualitymanagermemo = qualitymanagermemo;
    }


    public Date getQualitymanagerdate() {
        return qualitymanagerdate;
    }

    public void setQualitymanagerdate(Date qualitymanagerdate) {
        this.qualitymanagerdate = qualitymanagerdate;
    }


    public Long getPrintcount() {
        return printcount;
    }

    public void setPrintcount(Long printcount) {
        this.printcount = printcount;
    }


    @Deprecated
    public Employee getPrintMan() {
        return printMan;
    }

    @Deprecated
    public void setPrintMan(Employee printman) {
        this.printMan = printman;
    }


    public Date getPrintdate() {
        return printdate;
    }

    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }


    /**
     * Only an exact match on "supplyerFirstOpDtl" returns the detail list. Any other id, including
     * null, returns null. The raw List is used to pass the typed detail list off as
     * List<EOTEntity> without a cast error.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        List childData = null;
        if ("supplyerFirstOpDtl".equals(childFormId)) {
            childData = this.getSupplyerFirstOpDtls();

            return childData;
        }
        return null;
    }


    /**
     * The only child form id. It must match the literal checked in getChildDataByFormId and
     * distributeChild, or children are neither merged nor returned.
     */
    public String[] getChildsID() {
        return new String[]{"supplyerFirstOpDtl"};
    }

    @Override
    public void distributeChild(String childFormId) {
        // The incoming rows are read from the base class's getChilds() map under the given form
        // id; the map value may be null.
        List list = (List) this.getChilds().get(childFormId);
        if ("supplyerFirstOpDtl".equals(childFormId)) {
            List<SupplyerFirstOpDtl> detailsData = this.getSupplyerFirstOpDtls();
            if (detailsData == null) {
                detailsData = new ArrayList<SupplyerFirstOpDtl>();
                this.setSupplyerFirstOpDtls(detailsData);
            }
            // With no incoming rows this returns before super.distributeChild runs, whereas a
            // non-matching form id skips the merge and still reaches the super call.
            if (list == null || list.size() <= 0) {
                return;
            }
            // Each incoming row is checked against the existing list with contains, which uses the
            // detail's equals. Example: existing [A], incoming [A2, B], where A2 equals A. A is
            // removed, a deep clone of A2 is appended, then B is appended, giving [clone of A2,
            // B]. A replaced row therefore moves to the end.
            for (int i = 0; i < list.size(); i++) {
                // an already present detail is replaced by a deep clone of the incoming one
                if (detailsData.contains((SupplyerFirstOpDtl) list.get(i))) {
                    try {
                        EOTEntity entity = ((SupplyerFirstOpDtl) list.get(i))
                                .deepClone();
                        // remove drops only the first element equal to the incoming row.
                        detailsData.remove((SupplyerFirstOpDtl) list.get(i));
                        detailsData.add((SupplyerFirstOpDtl) entity);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((SupplyerFirstOpDtl) list.get(i));
            }
        }
        // Runs for every form id once the merge above has finished.
        super.distributeChild(childFormId);
    }


    /**
     * Every instance compares equal to any object, so a stable sort leaves lists of these entities
     * in their existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Dotted entries reach into the transient associations (entry, supplyer, inputMan,
     * qualityControlMan, printMan), so those objects must be set for the paths to resolve.
     * "eotstatus" and "wf_status" have no field in this class. Adding a persisted field here
     * without adding its name leaves it out of this list.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "eotstatus",
                "entry.entryname",
                "entry.entryid",
                "supplyer.supplyid",
                "supplyname",
                "supplyer.supplyopcode",
                "supplygoods",
                "taxnumber",
                "legalperson",
                "zone",
                "bankaccount",
                "registadd",
                "address",
                "inspectconclusion",
                "qualitydepartmentadvice",
                "ownersofcompadvice",
                "firstapprovedate",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "credate",
                "initflag",
                "memo",
                "recordno",
                "qfusestatus",
                "qfmemo",
                "qflevelid",
                "qualitycontrolstatus",
                "qualityControlMan.employeeId",
                "qualityControlMan.employeeName",
                "qualitycontrolmemo",
                "qualitycontroldate",
                "qualitymanagerstatus",
                "qualitymanagermemo",
                "qualitymanagerdate",
                "printcount",
                "printMan.employeeId",
                "printMan.employeeName",
                "printdate",
                "operationid",
                "wf_status",
                "comperson",
                "quaperson"
        };
    }

    public String getDescription() {
        return null;
    }

    /**
     * The platform-level identity is the sequence key, so it is null for an unsaved instance
     * unless set by hand.
     */
    @Override
    public Long getEOTId() {
        return this.getOperationid();
    }

    @Column
    private Long entryid;

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

    @Column
    private Long supplyid;

    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }

    public Long getSupplyid() {
        return supplyid;
    }

    /**
     * Together with qualitycontrolmanid, qualitymanagermanid and printmanid below, these hold the
     * stored employee references whose objects are transient above.
     */
    @Column
    private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    @Column
    private Long qualitycontrolmanid;

    public void setQualitycontrolmanid(Long qualitycontrolmanid) {
        this.qualitycontrolmanid = qualitycontrolmanid;
    }

    public Long getQualitycontrolmanid() {
        return qualitycontrolmanid;
    }

    @Column
    private Long qualitymanagermanid;

    public void setQualitymanagermanid(Long qualitymanagermanid) {
        this.qualitymanagermanid = qualitymanagermanid;
    }

    public Long getQualitymanagermanid() {
        return qualitymanagermanid;
    }

    @Column
    private Long printmanid;

    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }

    public Long getPrintmanid() {
        return printmanid;
    }
}
