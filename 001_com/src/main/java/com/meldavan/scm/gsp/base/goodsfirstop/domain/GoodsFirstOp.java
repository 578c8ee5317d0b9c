/*
 * Persists one first-operation record for a goods item in table gsp_goods_first_operation, keyed
 * by operationid, which is drawn from the sequence goods_first_op_seq. Links to the entry, goods,
 * factory and four employees are stored as plain Long id columns. The object-typed association
 * fields are marked @Transient and kept only in memory behind deprecated accessors. Detail rows of
 * type GoodsFirstOpDtl live in an in-memory list; distributeChild merges incoming rows into it,
 * and getChildDataByFormId returns it under the form id "goodsFirstOpDtl". getAllProperties
 * supplies property names, many of them dotted paths through the associations, and getEOTId
 * reports operationid as the entity's id.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

/**
 * As a JPA entity the class needs a no-argument constructor, which the public GoodsFirstOp() below
 * provides.
 */
@Entity
@Table(name = "gsp_goods_first_operation")
public class GoodsFirstOp extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * GenerationType.AUTO with the named generator has the provider take values from the database
     * sequence goods_first_op_seq; operationid stays null until the provider assigns it on
     * persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "goods_first_op_seq")
    @SequenceGenerator(name = "goods_first_op_seq", sequenceName = "goods_first_op_seq")
    private Long operationid;

    @Transient
    @ManyToOne(optional = false)
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    @Transient
    @ManyToOne(optional = false)
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    /**
     * The columns from here on are named explicitly in upper case, whereas the id columns near the
     * end use the default, which names the column after the field.
     */
    @Column(name = "FIRSTAPPROVEDATE")
    private java.util.Date firstapprovedate;
    @Column(name = "RECORDNO")
    private String recordno;
    @Column(name = "GOODSNAME")
    private String goodsname;
    @Column(name = "GOODSUNIT")
    private String goodsunit;
    @Column(name = "GOODSTYPE")
    private String goodstype;

    @Transient
    @ManyToOne
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    @JoinColumn(name = "factoryid")
    private Factory factory;
    @Column(name = "PRODAREA")
    private String prodarea;
    /**
     * medicinetype is stored as a Long code; getAllProperties lists goods.medicinetypename instead
     * of this field.
     */
    @Column(name = "MEDICINETYPE")
    private Long medicinetype;
    @Column(name = "APPROVEDOCNO")
    private String approvedocno;
    @Column(name = "FILEGROUPID")
    private Long filegroupid;
    @Column(name = "INSPECTCONCLUSION")
    private String inspectconclusion;
    @Column(name = "QUALITYDEPARTMENTADVICE")
    private String qualitydepartmentadvice;
    @Column(name = "OWNERSOFCOMPADVICE")
    private String ownersofcompadvice;
    @Transient
    @ManyToOne
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan;
    @Column(name = "CREDATE")
    private java.util.Date credate;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "INITFLAG")
    private Long initflag;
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
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    @JoinColumn(name = "qualitycontrolmanid", referencedColumnName = "employeeid")
    private Employee qualityControlMan;
    @Column(name = "QUALITYCONTROLMEMO")
    private String qualitycontrolmemo;
    @Column(name = "QUALITYCONTROLDATE")
    private java.util.Date qualitycontroldate;
    @Column(name = "QUALITYMANAGERSTATUS")
    private Long qualitymanagerstatus;

    @Transient
    @ManyToOne
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    @JoinColumn(name = "qualitymanagermanid", referencedColumnName = "employeeid")
    private Employee qualityManagerMan;
    @Column(name = "QUALITYMANAGERMEMO")
    private String qualitymanagermemo;
    @Column(name = "QUALITYMANAGERDATE")
    private java.util.Date qualitymanagerdate;
    /**
     * printcount is a plain Long column that no method in this class increments; callers change it
     * only through setPrintcount.
     */
    @Column(name = "PRINTCOUNT")
    private Long printcount;

    private String zx_personname;

    public String getZx_personname() {
		return zx_personname;
	}

	public void setZx_personname(String zx_personname) {
		this.zx_personname = zx_personname;
	}

    @Column(name = "ZX_PERSONNAME")
	@Transient
    @ManyToOne
    @org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
    @JoinColumn(name = "printmanid", referencedColumnName = "employeeid")
    private Employee printMan;
    @Column(name = "PRINTDATE")
    private java.util.Date printdate;

    /**
     * Kept as BigDecimal so decimal amounts are held exactly, without the rounding that a double
     * would introduce.
     */
    @Column(name = "BIDPRICE")
    private java.math.BigDecimal bidprice;

    public java.math.BigDecimal getBidprice() {
		return bidprice;
	}

	public void setBidprice(java.math.BigDecimal bidprice) {
		this.bidprice = bidprice;
	}

	public Long getOperationid() {
        return operationid;
    }

    public void setOperationid(Long operationid) {
        this.operationid = operationid;
    }

    public GoodsFirstOp() {
    }

    /**
     * Ignores eotDefObj and only sets the status to EOTConstant.EOTSTATUS_NULL; no field of this
     * class is filled in.
     */
    public GoodsFirstOp(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Transient
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "goodsFirstOp", fetch = FetchType.LAZY)
    private List<GoodsFirstOpDtl> goodsFirstOpDtls = new ArrayList<GoodsFirstOpDtl>();

    /**
     * These Long columns are the persisted form of the associations above; each has a plain,
     * non-deprecated accessor pair near the end of the class.
     */
    @Column
    private Long entryid;
    @Column
    private Long goodsid;
    @Column
    private Long factoryid;
    @Column
    private Long inputmanid;
    @Column
    private Long qualitycontrolmanid;
    @Column
    private Long qualitymanagermanid;
    @Column
    private Long printmanid;


    /**
     * Returns the live list, not a copy, so adding or removing elements changes what
     * distributeChild and getChildDataByFormId later see.
     */
    @Deprecated
    public java.util.List<GoodsFirstOpDtl> getGoodsFirstOpDtls() {
        return goodsFirstOpDtls;
    }

    @Deprecated
    public void setGoodsFirstOpDtls(java.util.List<GoodsFirstOpDtl> goodsFirstOpDtls) {
        this.goodsFirstOpDtls = goodsFirstOpDtls;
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
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public java.util.Date getFirstapprovedate() {
        return firstapprovedate;
    }

    public void setFirstapprovedate(java.util.Date firstapprovedate) {
        this.firstapprovedate = firstapprovedate;
    }

    public String getRecordno() {
        return recordno;
    }

    public void setRecordno(String recordno) {
        this.recordno = recordno;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsunit() {
        return goodsunit;
    }

    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    @Deprecated
    public Factory getFactory() {
        return factory;
    }

    @Deprecated
    public void setFactory(Factory factory) {
        this.factory = factory;
    }

    public String getProdarea() {
        return prodarea;
    }

    public void setProdarea(String prodarea) {
        this.prodarea = prodarea;
    }

    public Long getMedicinetype() {
        return medicinetype;
    }

    public void setMedicinetype(Long medicinetype) {
        this.medicinetype = medicinetype;
    }

    public String getApprovedocno() {
        return approvedocno;
    }

    public void setApprovedocno(String approvedocno) {
        this.approvedocno = approvedocno;
    }

    public Long getFilegroupid() {
        return filegroupid;
    }

    public void setFilegroupid(Long filegroupid) {
        this.filegroupid = filegroupid;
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

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputman) {
        this.inputMan = inputman;
    }

    public java.util.Date getCredate() {
        return credate;
    }

    public void setCredate(java.util.Date credate) {
        this.credate = credate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getInitflag() {
        return initflag;
    }

    public void setInitflag(Long initflag) {
        this.initflag = initflag;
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

    public java.util.Date getQualitycontroldate() {
        return qualitycontroldate;
    }

    public void setQualitycontroldate(java.util.Date qualitycontroldate) {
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

    public java.util.Date getQualitymanagerdate() {
        return qualitymanagerdate;
    }

    public void setQualitymanagerdate(java.util.Date qualitymanagerdate) {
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

    public java.util.Date getPrintdate() {
        return printdate;
    }

    public void setPrintdate(java.util.Date printdate) {
        this.printdate = printdate;

    }

    /**
     * Returns the live detail list for "goodsFirstOpDtl" and null for any other id; a null
     * childFormId also gives null, because equals is called on the literal.
     */
    public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
        java.util.List<EOTEntity> childList = null;
        if ("goodsFirstOpDtl".equals(childFormId)) {
            java.util.List details = getGoodsFirstOpDtls();
            return details;
        }
        return childList;
    }


    /**
     * 返回所有子实体
     */
    public String[] getChildsID() {
        // This single id must match the literal checked in getChildDataByFormId and
        // distributeChild; any other value makes those methods skip their detail handling.
        return new String[]{"goodsFirstOpDtl"};
    }

    @Override
    public void distributeChild(String childFormId) {
        // Incoming rows come from the inherited child map, keyed by form id; for ids other than
        // "goodsFirstOpDtl" they are handed to super.distributeChild untouched.
        java.util.Map childs = getChilds();
        java.util.List list = (List) childs.get(childFormId);

        if ("goodsFirstOpDtl".equals(childFormId)) {
            java.util.List<GoodsFirstOpDtl> detailsData = getGoodsFirstOpDtls();
            // Puts back an empty list if a caller set the details to null, so the merge below
            // always has a list to add to.
            if (null == detailsData) {
                detailsData = new java.util.ArrayList();
                setGoodsFirstOpDtls(detailsData);
            }
            // no incoming rows: skip the base distribution as well
            if (null == list || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // contains and remove rely on GoodsFirstOpDtl.equals. For example, details [A, B]
                // and incoming [B2, C], with B2 equal to B, become [A, copy of B2, C]: the match
                // is removed, its copy goes to the end, and C is simply appended.
                if (detailsData.contains((GoodsFirstOpDtl) list.get(i))) {
                    try {
                        // The clone is taken before remove, so if deepClone throws, the existing
                        // match stays in the list and the catch appends the incoming row itself
                        // beside it.
                        EOTEntity eentity = ((GoodsFirstOpDtl) list.get(i)).deepClone();
                        detailsData.remove((GoodsFirstOpDtl) list.get(i));
                        detailsData.add((GoodsFirstOpDtl) eentity);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        detailsData.add((GoodsFirstOpDtl) list.get(i));
                    }
                } else {
                    detailsData.add((GoodsFirstOpDtl) list.get(i));
                }
            }
        }
        // Reached after the merge for the detail form id, or at once for any other id.
        super.distributeChild(childFormId);
    }


    /**
     * Returns 0 for any argument, so any ordering by this method treats all records as equal.
     */
    public int compareTo(Object arg0) {
        return 0;
    }


    /**
     * 该方法返回实体bean的所有属性，实现字段转换功能。
     *
     */
    @Override
    public String[] getAllProperties() {
        // Dotted names such as "goods.factory.factoryname" and "inputMan.employeeName" reach
        // through the in-memory object fields, not through the stored id columns. Some names, such
        // as "eotstatus", "processInstanceId" and "wf_status", have no field declared in this
        // class. A new array is built on every call.
        return new String[]{
                "eotstatus",
                "entry.entryname",
                "entry.entryid",
                "goods.goodsid",
                "firstapprovedate",
                "recordno",
                "goodsname",
                "goodsunit",
                "goodstype",
                "goods.factory.factoryname",
                "prodarea",
                "approvedocno",
                "filegroupid",
                "inspectconclusion",
                "qualitydepartmentadvice",
                "ownersofcompadvice",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "credate",
                "memo",
                "initflag",
                "qfusestatus",
                "qfmemo",
                "qflevelid",
                "qualitycontrolstatus",
                "qualityControlMan.employeeId",
                "qualityControlMan.employeeName",
                "qualitycontrolmemo",
                "qualitycontroldate",
                "qualitymanagerstatus",
                "qualityManagerMan.employeeId",
                "qualityManagerMan.employeeName",
                "qualitymanagermemo",
                "qualitymanagerdate",
                "printcount",
                "printMan.employeeId",
                "printMan.employeeName",
                "printdate",
                "operationid",
                "processInstanceId",
                "wf_status",
                "goods.busiscopename",
                "goods.registdocno",
                "goods.medicinetypename",
                "bidprice",
                "goods.currencyname",
                      "goods.periodunit",  //有效期单位、有效期
           		 "goods.validperiod",
           		 "goods.storagecondition",
           		 "goods.keygoodsflag",
           		 "goods.againchkflag",
           		 "goods.specialcontrol",
           		"goods.memo",
           		 "zx_personname",
           		 "goods.opcode"
        };
    }

    public String getDescription() {
        // Always null, so this record provides no description text.
        return null;
    }

	@Override
	public Long getEOTId() {
		// Reports operationid as the entity id, so a record that has not yet been persisted
		// returns null here.
		return this.getOperationid();
	}

	public void setEntryid(Long entryid)
	{
		this.entryid = entryid;
	}

	public Long getEntryid()
	{
		return this.entryid;
	}

	public void setGoodsid(Long goodsid)
	{
		this.goodsid = goodsid;
	}

	public Long getGoodsid()
	{
		return this.goodsid;
	}

	public void setFactoryid(Long factoryid)
	{
		this.factoryid = factoryid;
	}

	public Long getFactoryid()
	{
		return this.factoryid;
	}

	public void setInputmanid(Long inputmanid)
	{
		// Sets only the stored column; the transient inputMan object, which getAllProperties reads
		// through inputMan.employeeId, keeps whatever it already held.
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid()
	{
		return this.inputmanid;
	}

	public void setQualitycontrolmanid(Long qualitycontrolmanid)
	{
		this.qualitycontrolmanid = qualitycontrolmanid;
	}

	public Long getQualitycontrolmanid()
	{
		return this.qualitycontrolmanid;
	}

	public void setQualitymanagermanid(Long qualitymanagermanid)
	{
		this.qualitymanagermanid = qualitymanagermanid;
	}

	public Long getQualitymanagermanid()
	{
		return this.qualitymanagermanid;
	}

	public void setPrintmanid(Long printmanid)
	{
		this.printmanid = printmanid;
	}

	public Long getPrintmanid()
	{
		return this.printmanid;
	}


}
