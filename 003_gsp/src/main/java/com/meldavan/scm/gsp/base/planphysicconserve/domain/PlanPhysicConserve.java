/*
 * JPA entity for one row of gsp_physic_conserve_doc, a plan document that owns a list of
 * PlanPhysicConserveDtl detail rows. Only the scalar columns and the raw ids goodsid,
 * conservemanid, sthouseid and storerid are stored. The Goods, Employee, StSection and Storer
 * objects and the detail list are @Transient, so they live only in memory and callers must fill
 * them. The EOTEntity form framework reaches the details through the child form id
 * "planPhysicConserveDtl": getChildsID names it, getChildDataByFormId returns the list for it, and
 * distributeChild merges rows staged in getChilds() into that list before passing control to the
 * base class.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.ArrayList;
import java.util.Date;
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
 * 计划养护单数据对象
 */

@Entity
@Table(name = "gsp_physic_conserve_doc")
public class PlanPhysicConserve extends EOTEntity{
    private static final long serialVersionUID = 1L;

    /**
     * No-argument constructor for JPA and reflection; conserveid stays null until the sequence or
     * a setter fills it.
     */
    public PlanPhysicConserve() {}

    /**
     * Framework constructor: starts the document with conserveid -1 rather than null, and sets
     * nothing else from the EOTDefObj.
     */
    public PlanPhysicConserve(EOTDefObj eotDefObj) {
        setConserveid(-1L);
    }

    /**
     * Primary key drawn from the gsp_physic_conserve_doc_seq sequence; detail rows refer back to
     * it through their own conserveid column.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator = "gsp_physic_conserve_doc_seq")
    @SequenceGenerator(name="gsp_physic_conserve_doc_seq",sequenceName="gsp_physic_conserve_doc_seq")
    private Long conserveid;

    @Column(name = "MEMO")
    private String memo;

    @Column(name = "PRINTDATE")
    private Date printdate;

    /**
     * Raw employee id held as a plain number; unlike conservemanid, it has no Employee object
     * beside it.
     */
    @Column(name = "PRINTMANID")
    private Long printmanid;

    @Column(name ="PRINTCOUNT")
    private Long printcount;

    @Column(name ="GENCONSERVEMETHOD")
    private Long genconservemethod;

    @Column(name ="CONSERVEUSESTATUS")
    private Long conserveusestatus;

    @Column(name ="FORWARDDAYS")
    private Long forwarddays;

    @Column(name ="PLANCONSERVEDATE")
    private Date planconservedate;

    public Long getConserveid() {
        return conserveid;
    }

    public void setConserveid(Long conserveid) {
        this.conserveid = conserveid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Date getPrintdate() {
        return printdate;
    }

    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }

    public Long getPrintmanid() {
        return printmanid;
    }

    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }

    public Long getPrintcount() {
        return printcount;
    }

    public void setPrintcount(Long printcount) {
        this.printcount = printcount;
    }

    public Long getConserveusestatus() {
        return conserveusestatus;
    }

    public void setConserveusestatus(Long conserveusestatus) {
        this.conserveusestatus = conserveusestatus;
    }

    public Long getGenconservemethod() {
        return genconservemethod;
    }

    public void setGenconservemethod(Long genconservemethod) {
        this.genconservemethod = genconservemethod;
    }

    public Long getForwarddays() {
        return forwarddays;
    }

    public void setForwarddays(Long forwarddays) {
        this.forwarddays = forwarddays;
    }

    public Date getPlanconservedate() {
        return planconservedate;
    }

    public void setPlanconservedate(Date planconservedate) {
        this.planconservedate = planconservedate;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;

    /**
     * Deprecated, so callers get a compiler warning; it returns only whatever object was last set,
     * never a row loaded by JPA.
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * Same pattern as goods: in memory only, joined by employeeId when populated, with
     * conservemanid holding the stored key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "CONSERVEMANID",referencedColumnName = "employeeId")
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
     * In-memory section object; the stored key is sthouseid, which setSthouse leaves untouched.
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
     * In-memory storer object; the stored key is storerid.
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

    //定义子表List
    @Transient
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "planPhysicConserve", fetch = FetchType.LAZY)
    private List<PlanPhysicConserveDtl> planPhysicConserveDtls = new ArrayList<>();

    /**
     * Returns the in-memory detail list. It starts as an empty ArrayList, but
     * setPlanPhysicConserveDtls can set it to null; distributeChild replaces a null list with a
     * new one.
     */
    @Deprecated
    public List<PlanPhysicConserveDtl> getPlanPhysicConserveDtls() {
        return planPhysicConserveDtls;
    }

    @Deprecated
    public void setPlanPhysicConserveDtls(List<PlanPhysicConserveDtl> planPhysicConserveDtls) {
        this.planPhysicConserveDtls = planPhysicConserveDtls;
    }

    /**
     * Returns the detail list for "planPhysicConserveDtl" and null for any other id. The raw List
     * local lets a List<PlanPhysicConserveDtl> go out as List<EOTEntity> with an unchecked
     * conversion.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if("planPhysicConserveDtl".equals(childFormId)) {
            List details = this.getPlanPhysicConserveDtls();
            return details;
        }
        return null;
    }

    /**
     * This id must match the string tested in getChildDataByFormId and distributeChild, or the
     * details are never reached.
     */
    public String[] getChildsID() {
        return new String[] {"planPhysicConserveDtl"};
    }

    @Override
    public void distributeChild(String childFormId) {
        // Rows staged by the framework for this form id, or null when nothing was staged.
        List list = (List) getChilds().get(childFormId);
        if ("planPhysicConserveDtl".equals(childFormId)) {
            List<PlanPhysicConserveDtl> detailsData = this.getPlanPhysicConserveDtls();
            // Runs before the empty check, so after any call for this id the detail list is
            // non-null even if nothing was merged.
            if(detailsData == null){
                detailsData = new ArrayList<>();
                this.setPlanPhysicConserveDtls(detailsData);
            }
            // Empty or missing input returns here, which also skips the super.distributeChild call
            // below for this id.
            if (list == null || list.size() <= 0) {
                return;
            }
            // A row equal to an existing one replaces it with a deep clone; any other row is
            // appended. For example, existing [A, B] and incoming [B2, C], with B2 equal to B,
            // gives [A, clone of B2, C]: remove drops the first equal element and add appends at
            // the end.
            for (int ii = 0; ii < list.size(); ii++) {
                if(detailsData.contains((PlanPhysicConserveDtl)list.get(ii))){
                    // If deepClone throws, remove has not run yet, so the incoming row is appended
                    // while the equal existing row stays in the list.
                    try {
                        EOTEntity obj = ((PlanPhysicConserveDtl) list.get(ii)).deepClone();
                        detailsData.remove((PlanPhysicConserveDtl)list.get(ii));
                        detailsData.add((PlanPhysicConserveDtl) obj);
                    }catch (Exception e){
                        e.printStackTrace();
                        detailsData.add((PlanPhysicConserveDtl)list.get(ii));
                    }
                }else{
                    detailsData.add((PlanPhysicConserveDtl) list.get(ii));
                }
            }
        }
        // Reached for every other form id, and for this id only when there were rows to merge.
        super.distributeChild(childFormId);
    }

    /**
     * Always 0, so every pair of documents compares equal and a stable sort keeps them in input
     * order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Property paths for the form framework. Dotted paths such as goods.goodsname and
     * storer.storerno go through the transient objects, so they depend on those objects having
     * been set.
     */
    public String[] getAllProperties() {
        return new String[]{
                "memo", "printdate", "printmanid", "printcount", "conserverMan.employeeId",
                "conserverMan.employeeName", "goods.currencyname", "goods.goodsid", "goods.goodsname", "goods.opcode",
                "goods.approvedocno", "goods.registdocno", "goods.prodarea", "goods.goodstype", "goods.goodsunit",
                "goods.factory.factoryname", "sthouse.sthousename","sthouse.sthouseid",
                "conserveusestatus", "goods.goodsname", "goods.opcode", "genconservemethod", "forwarddays",
                "planconservedate", "storer.storerid","storer.storeropcode","storer.storerno",
                "conserveid"
        };
    }

    /**
     * Alternative path list that names the raw conservemanid and sthouseid columns instead of
     * their objects. It also lists wf_status, processinstanceid and eotstatus, which this class
     * does not declare.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
                "wf_status","processinstanceid","eotstatus",
                "memo", "printdate", "printMan.employeeId",
                "printMan.employeeName", "printcount", "conservemanid", "goods.goodsid",
                "goods.goodsname", "goods.opcode", "sthouseid",
                "conserveusestatus",  "genconservemethod", "forwarddays",
                "planconservedate", "storer.storerid", "storer.company.companyname",
                "conserveid"
        };
    }

    /**
     * Returns null; no text description is built for this document.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Stored goods key; with no name given, JPA maps it to a column named after the field. It is
     * kept apart from the goods object, and neither setter updates the other.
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
     * Stored conserver employee key, the same CONSERVEMANID column the transient conserverMan join
     * names; setConserverMan does not change it.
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
     * Stored section key behind the transient sthouse object.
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
     * Stored storer key behind the transient storer object.
     */
    @Column
    private Long storerid;

    public void setStorerid(Long storerid) {
        this.storerid = storerid;
    }

    public Long getStorerid() {
        return this.storerid;
    }


}
