/*
 * Stores a stock move order as one row of bms_mv_doc, with its key drawn from bms_mv_doc_seq, and
 * carries its StMoveItem detail lines as a child list. Links to employees, positions, companies
 * and storages are kept twice: once as related objects marked @Transient, which JPA neither stores
 * nor loads, and once as plain Long id columns declared near the end, which are the values
 * actually written. The base class drives child handling. getChildsID names the child key, and
 * distributeChild merges incoming rows from getChilds() into the item list before calling the
 * superclass. getAllProperties lists plain fields and dotted paths through the related objects.
 */
package com.meldavan.scm.st.order.mv.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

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

@Entity
@Table(name = "bms_mv_doc")
public class StMoveOrder extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Key generated from the database sequence bms_mv_doc_seq; it stays null on a new order until
     * the persistence provider assigns it on save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_mv_doc_seq")
    @SequenceGenerator(name = "bms_mv_doc_seq", sequenceName = "bms_mv_doc_seq")
    private java.lang.Long moveid;

    public java.lang.Long getMoveid() {
        return this.moveid;
    }

    public void setMoveid(java.lang.Long moveid) {
        this.moveid = moveid;
    }

    @Column(name = "NOWMSFLAG")
    private java.lang.Long nowmsflag;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "dealmanid", referencedColumnName = "employeeid")
    private Employee dealMan;

    @Column(name = "PROJECTID")
    private java.lang.Long projectid;

    @Column(name = "TOWMSFLAG")
    private java.lang.Long towmsflag;

    @Column(name = "MOTYPE")
    private java.lang.Long motype;

    @Column(name = "MOREMFLAG")
    private java.lang.Long moremflag;

    @Column(name = "PLACESUPPLYID")
    private java.lang.Long placesupplyid;

    @Column(name = "INOUTREASON")
    private java.lang.Long inoutreason;

    @Column(name = "CONFIRMDATE")
    private java.util.Date confirmdate;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "confirmmanid", referencedColumnName = "employeeid")
    private Employee confirmMan;

    @Column(name = "USESTATUS")
    private java.lang.Long usestatus;

    @Column(name = "PRINTDATE")
    private java.util.Date printdate;

    @Column(name = "PRINTCOUNT")
    private java.lang.Long printcount;

    @Column(name = "DTL_LINES")
    private java.lang.Long dtl_lines;

    @Column(name = "MEMO")
    private java.lang.String memo;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan;

    @Column(name = "PLACEMOVEFLAG")
    private java.lang.Long placemoveflag;

    @Column(name = "TARGETDATE")
    private java.util.Date targetdate;

    @Column(name = "TRANPRIORITY")
    private java.lang.Long tranpriority;

    @Column(name = "URGENTFLAG")
    private java.lang.Long urgentflag;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "targetposid", referencedColumnName = "posid")
    private StPos targetPos;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "midposid", referencedColumnName = "posid")
    private StPos midPos;

    @Column(name = "TRANMETHOD")
    private java.lang.Long tranmethod;

    @Column(name = "DELIVERMETHOD")
    private java.lang.Long delivermethod;

    @Column(name = "MVDIR")
    private java.lang.Long mvdir;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid")
    private Company company;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "tocompanyidm", referencedColumnName = "companyid")
    private Company toCompanym;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "tostorageid", referencedColumnName = "storageid")
    private Storage toStorage;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "fromcompanyid", referencedColumnName = "companyid")
    private Company fromCompany;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "fromstorageid", referencedColumnName = "storageid")
    private Storage fromStorage;

    @Column(name = "CREDATE")
    private java.util.Date credate;

    /**
     * No-argument constructor that JPA uses to build instances from rows. Unlike the other
     * constructor, it leaves eotstatus as the base class sets it.
     */
    public StMoveOrder() {
    }

    /**
     * The argument is never read. The only effect is to mark the new entity's eotstatus as
     * EOTSTATUS_NULL.
     */
    public StMoveOrder(EOTDefObj eotDefObj) {

        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Transient
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "stMoveOrder", fetch = FetchType.LAZY)
    private List<StMoveItem> stMoveItems = new ArrayList<StMoveItem>();

    /**
     * Returns the live list rather than a copy, so changes the caller makes alter this order's
     * items directly.
     */
    @Deprecated
    public List<StMoveItem> getStMoveItems() {
        return stMoveItems;
    }

    @Deprecated
    public void setStMoveItems(List<StMoveItem> stMoveItems) {
        this.stMoveItems = stMoveItems;
    }

    public java.lang.Long getNowmsflag() {
        return nowmsflag;
    }

    public void setNowmsflag(java.lang.Long nowmsflag) {
        this.nowmsflag = nowmsflag;
    }

    @Deprecated
    public Employee getDealMan() {
        return dealMan;
    }

    @Deprecated
    public void setDealMan(Employee dealMan) {
        this.dealMan = dealMan;
    }

    public java.lang.Long getProjectid() {
        return projectid;
    }

    public void setProjectid(java.lang.Long projectid) {
        this.projectid = projectid;
    }

    public java.lang.Long getMotype() {
        return motype;
    }

    public void setMotype(java.lang.Long motype) {
        this.motype = motype;
    }

    public java.lang.Long getMoremflag() {
        return moremflag;
    }

    public void setMoremflag(java.lang.Long moremflag) {
        this.moremflag = moremflag;
    }

    public java.lang.Long getPlacesupplyid() {
        return placesupplyid;
    }

    public void setPlacesupplyid(java.lang.Long placesupplyid) {
        this.placesupplyid = placesupplyid;
    }

    public java.lang.Long getInoutreason() {
        return inoutreason;
    }

    public void setInoutreason(java.lang.Long inoutreason) {
        this.inoutreason = inoutreason;
    }

    public java.util.Date getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmdate(java.util.Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    @Deprecated
    public Employee getConfirmMan() {
        return confirmMan;
    }

    @Deprecated
    public void setConfirmMan(Employee confirmMan) {
        this.confirmMan = confirmMan;
    }

    public java.lang.Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the base-class setter so the value is held in this class's USESTATUS field, which
     * getUsestatus reads back.
     */
    @Override
    public void setUsestatus(java.lang.Long usestatus) {
        this.usestatus = usestatus;
    }

    public java.util.Date getPrintdate() {
        return printdate;
    }

    public void setPrintdate(java.util.Date printdate) {
        this.printdate = printdate;
    }

    public java.lang.Long getPrintcount() {
        return printcount;
    }

    public void setPrintcount(java.lang.Long printcount) {
        this.printcount = printcount;
    }

    public java.lang.Long getDtl_lines() {
        return dtl_lines;
    }

    public void setDtl_lines(java.lang.Long dtl_lines) {
        this.dtl_lines = dtl_lines;
    }

    public java.lang.String getMemo() {
        return memo;
    }

    public void setMemo(java.lang.String memo) {
        this.memo = memo;
    }

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    public java.lang.Long getPlacemoveflag() {
        return placemoveflag;
    }

    public void setPlacemoveflag(java.lang.Long placemoveflag) {
        this.placemoveflag = placemoveflag;
    }

    public java.util.Date getTargetdate() {
        return targetdate;
    }

    public void setTargetdate(java.util.Date targetdate) {
        this.targetdate = targetdate;
    }

    public java.lang.Long getTranpriority() {
        return tranpriority;
    }

    public void setTranpriority(java.lang.Long tranpriority) {
        this.tranpriority = tranpriority;
    }

    public java.lang.Long getUrgentflag() {
        return urgentflag;
    }

    public void setUrgentflag(java.lang.Long urgentflag) {
        this.urgentflag = urgentflag;
    }

    @Deprecated
    public StPos getTargetPos() {
        return targetPos;
    }

    @Deprecated
    public void setTargetPos(StPos targetPos) {
        this.targetPos = targetPos;
    }

    @Deprecated
    public StPos getMidPos() {
        return midPos;
    }

    @Deprecated
    public void setMidPos(StPos midPos) {
        this.midPos = midPos;
    }

    public java.lang.Long getTranmethod() {
        return tranmethod;
    }

    public void setTranmethod(java.lang.Long tranmethod) {
        this.tranmethod = tranmethod;
    }

    public java.lang.Long getDelivermethod() {
        return delivermethod;
    }

    public void setDelivermethod(java.lang.Long delivermethod) {
        this.delivermethod = delivermethod;
    }

    public java.lang.Long getMvdir() {
        return mvdir;
    }

    public void setMvdir(java.lang.Long mvdir) {
        this.mvdir = mvdir;
    }

    @Deprecated
    public Company getCompany() {
        return company;
    }

    @Deprecated
    public void setCompany(Company company) {
        this.company = company;
    }

    @Deprecated
    public Storage getToStorage() {
        return toStorage;
    }

    @Deprecated
    public void setToStorage(Storage toStorage) {
        this.toStorage = toStorage;
    }

    @Deprecated
    public Storage getFromStorage() {
        return fromStorage;
    }

    @Deprecated
    public void setFromStorage(Storage fromStorage) {
        this.fromStorage = fromStorage;
    }

    public java.util.Date getCredate() {
        return credate;
    }

    public void setCredate(java.util.Date credate) {
        this.credate = credate;
    }

    /**
     * Names the only child key that distributeChild merges. The string here and the one tested
     * there must match, or item rows never reach stMoveItems.
     */
    public String[] getChildsID() {
        return new String[] {"stMoveItem"};
    }

    /**
     * Merges incoming child rows stored under childFormId into stMoveItems, then passes the same
     * key to the superclass version. The superclass call is also made for keys this class does not
     * handle.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void distributeChild(String childFormId) {
        // Raw list from the base-class child map; it is null when nothing is stored under this
        // key.
        List list = (List) this.getChilds().get(childFormId);
        if ("stMoveItem".equals(childFormId)) {
            List<StMoveItem> detailsData = this.getStMoveItems();
            // Recreates the list if a setter left it null, so the adds below have a target.
            if (detailsData == null) {
                detailsData = new ArrayList<StMoveItem>();
                this.setStMoveItems(detailsData);
            }
            // This return exits the whole method, so super.distributeChild is skipped for this key
            // when no rows arrived.
            if (list == null || list.size() <= 0) return;
            for (int i = 0; i < list.size(); i++) {
                // contains and remove use StMoveItem equality. Example: held [A,B], incoming
                // [B,C], with incoming B equal to held B. Held B is removed and a clone of
                // incoming B is appended, then C is appended, giving [A,B',C]. A matched item
                // therefore moves to the end.
                if (detailsData.contains(list.get(i))) {
                    try {
                        // replace an already present item with a deep copy of it
                        EOTEntity composite = (EOTEntity)((StMoveItem)list.get(i)).deepClone();
                        detailsData.remove(list.get(i));
                        detailsData.add((StMoveItem)composite);
                        continue;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((StMoveItem)list.get(i));
            }
        }
        super.distributeChild(childFormId);
    }

    /**
     * Returns 0 for every argument, so all orders compare equal and sorting by this ordering
     * leaves any list in its existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[] {"nowmsflag","dealMan.employeeId","projectid","motype","moremflag","placesupplyid","inoutreason"
                ,"confirmdate","confirmMan.employeeId","confirmMan.employeeName"
                ,"usestatus"
              ,"dtl_lines","memo","inputmanid","inputMan.employeeName"
                ,"placemoveflag","targetdate","tranpriority","urgentflag"
                ,"tranmethod","delivermethod","mvdir","company.companyid","company.companyname"
                ,"company.companyopcode","tocompanyid","fromcompanyid"
                , "toStorage.storagename","toStorage.storageid", "toStorage.opcode"
                , "fromStorage.storageid", "fromStorage.storagename", "fromStorage.opcode"
                ,"credate","moveid","towmsflag",
                "toCompany.companyname",
                "fromCompany.companyname"
        };
    }

    @Column
    private java.lang.Long dealmanid;

    @Column
    private java.lang.Long confirmmanid;

    /**
     * Has no related object of its own; it is reached only through setPrintmanid and
     * getPrintmanid.
     */
    @Column
    private java.lang.Long printmanid;

    @Column
    private java.lang.Long inputmanid;

    @Column
    private java.lang.Long targetposid;

    @Column
    private java.lang.Long midposid;

    @Column
    private java.lang.Long companyid;

    @Column
    private java.lang.Long tocompanyid;

    @Column
    private java.lang.Long tostorageid;

    @Column
    private java.lang.Long fromcompanyid;

    @Column
    private java.lang.Long fromstorageid;

    /**
     * Always returns null; the order supplies no text description.
     */
    public String getDescription() {

        return null;
    }

    public void setToCompanym(Company toCompanym) {
        this.toCompanym = toCompanym;
    }

    public Company getToCompanym() {
        return toCompanym;
    }

    public void setFromCompany(Company fromCompany) {
        this.fromCompany = fromCompany;
    }

    public Company getFromCompany() {
        return fromCompany;
    }

    public void setDealmanid(java.lang.Long dealmanid) {
        this.dealmanid = dealmanid;
    }

    public java.lang.Long getDealmanid() {
        return dealmanid;
    }

    public void setConfirmmanid(java.lang.Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public java.lang.Long getConfirmmanid() {
        return confirmmanid;
    }

    public void setPrintmanid(java.lang.Long printmanid) {
        this.printmanid = printmanid;
    }

    public java.lang.Long getPrintmanid() {
        return printmanid;
    }

    public void setInputmanid(java.lang.Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public java.lang.Long getInputmanid() {
        return inputmanid;
    }

    public void setTargetposid(java.lang.Long targetposid) {
        this.targetposid = targetposid;
    }

    public java.lang.Long getTargetposid() {
        return targetposid;
    }

    public void setMidposid(java.lang.Long midposid) {
        this.midposid = midposid;
    }

    public java.lang.Long getMidposid() {
        return midposid;
    }

    public void setCompanyid(java.lang.Long companyid) {
        this.companyid = companyid;
    }

    public java.lang.Long getCompanyid() {
        return companyid;
    }

    public void setTocompanyid(java.lang.Long tocompanyid) {
        this.tocompanyid = tocompanyid;
    }

    public java.lang.Long getTocompanyid() {
        return tocompanyid;
    }

    public void setTostorageid(java.lang.Long tostorageid) {
        this.tostorageid = tostorageid;
    }

    public java.lang.Long getTostorageid() {
        return tostorageid;
    }

    public void setFromcompanyid(java.lang.Long fromcompanyid) {
        this.fromcompanyid = fromcompanyid;
    }

    public java.lang.Long getFromcompanyid() {
        return fromcompanyid;
    }

    public void setFromstorageid(java.lang.Long fromstorageid) {
        this.fromstorageid = fromstorageid;
    }

    public java.lang.Long getFromstorageid() {
        return fromstorageid;
    }

    public java.lang.Long getTowmsflag() {
        return towmsflag;
    }

    public void setTowmsflag(java.lang.Long towmsflag) {
        this.towmsflag = towmsflag;
    }
}
