/*
 * JPA entity for an adjustment document header stored in table bms_st_adjust, holding status
 * flags, dates, a memo and a list of QtyDetailAdjDtl detail rows. The Employee, Storage and
 * detail-list relations are all @Transient, so JPA ignores their mapping annotations; the
 * persisted references are the plain adjustmanid, storageid and inputmanid columns. The platform's
 * child-form handling goes through three methods that share the form id "qtyDetailAdjDtl":
 * getChildsID names it, getChildDataByFormId returns the live detail list for it, and
 * distributeChild merges incoming rows from getChilds() into that list before handing over to the
 * superclass. The same detail list is exposed to TrMoveDocImp through getTrMoveDtls.
 */
package com.meldavan.scm.st.base.qtydetailadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.util.imp.TrMoveDocImp;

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
 * Relation objects and raw id columns are separate fields, so setting one does not update the
 * other; code that needs a persisted value must set the id field.
 */
@Entity
@Table(name = "bms_st_adjust")
public class QtyDetailAdj extends EOTEntity implements TrMoveDocImp {

	/**
	 * The document number below comes from the database sequence bms_st_adjust_seq and doubles as
	 * the platform id returned by getEOTId.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 单号
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_adjust_seq")
	@SequenceGenerator(name = "bms_st_adjust_seq", sequenceName = "bms_st_adjust_seq")
	private Long stadjustid;

	/**
	 * 是否从Excel倒入
	 */
	@Column(name = "GOTFLAG")
	private Long gotflag;

	/**
	 * 调整日期
	 */
	@Column(name = "ADJUSTDATE")
	private Date adjustdate;


    /**
     * 调整人
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "adjustmanid",referencedColumnName="employeeId")
    private Employee adjustMan;

    /**
     * 状态
     */
    @Column(name = "USESTATUS")
    private Long usestatus;
    /**
     * 调拨单生成状态
     */
    @Column(name = "MOVEFLAG")
    private Long moveflag;

    /**
     * 是否自动生成调拨单
     */
    @Column(name = "AUTOMOVE")
    private Long automove;

    /**
     * 打印标志
     */
    @Column(name = "PRINTFLAG")
    private Long printflag;

    /**
     * 调整类型
     */
    @Column(name = "STADJUSTTYPE")
    private Long stadjusttype;

    /**
     * 备注
     */
    @Column(name = "MEMO")
    private String memo;

    /**
     * 调整原因
     */
    @Column(name = "STADJREASON")
    private Long stadjreason;

    /**
     * WMS库存盘点id
     */
    @Column(name = "WMSADJID")
    private Long wmsadjid;


    /**
     * 输入人
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "inputmanid",referencedColumnName="employeeId")
    private Employee inputMan;

    /**
     * 创建日期
     */
    @Column(name = "CREDATE")
    private Date credate;

    /**
     * 仓库
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;

    /**
     * No-argument constructor for JPA; leaves every field null except the empty detail list.
     */
    public QtyDetailAdj() {
    }

    /**
     * The defObj argument is not read; the only effect is marking the new entity with
     * EOTSTATUS_NULL.
     */
    public QtyDetailAdj(EOTDefObj defObj) {

        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


    @Override
    public Long getStadjustid() {
        return stadjustid;
    }

    @Override
    public void setStadjustid(Long stadjustid) {
        this.stadjustid = stadjustid;
    }

    @Override
    @Deprecated
    public Storage getStorage() {
        return storage;
    }

    @Override
    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    public Long getWmsadjid() {
        return wmsadjid;
    }

    public void setWmsadjid(Long wmsadjid) {
        this.wmsadjid = wmsadjid;
    }

    @Override
    public Long getGotflag() {
        return gotflag;
    }

    @Override
    public void setGotflag(Long gotflag) {
        this.gotflag = gotflag;
    }

    @Override
    public Date getAdjustdate() {
        return adjustdate;
    }

    @Override
    public void setAdjustdate(Date adjustdate) {
        this.adjustdate = adjustdate;
    }

    /**
     * Transient like storage; the stored adjuster reference is adjustmanid.
     */
    @Override
    @Deprecated
    public Employee getAdjustMan() {
        return adjustMan;
    }

    @Override
    @Deprecated
    public void setAdjustMan(Employee adjustMan) {
        this.adjustMan = adjustMan;
    }

    @Override
    public Long getUsestatus() {
        return usestatus;
    }

    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    @Override
    public Long getMoveflag() {
        return moveflag;
    }

    @Override
    public void setMoveflag(Long moveflag) {
        this.moveflag = moveflag;
    }

    @Override
    public Long getAutomove() {
        return automove;
    }

    @Override
    public void setAutomove(Long automove) {
        this.automove = automove;
    }

    @Override
    public Long getPrintflag() {
        return printflag;
    }

    @Override
    public void setPrintflag(Long printflag) {
        this.printflag = printflag;
    }

    @Override
    public Long getStadjusttype() {
        return stadjusttype;
    }

    @Override
    public void setStadjusttype(Long stadjusttype) {
        this.stadjusttype = stadjusttype;
    }

    @Override
    public String getMemo() {
        return memo;
    }

    @Override
    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public Long getStadjreason() {
        return stadjreason;
    }

    @Override
    public void setStadjreason(Long stadjreason) {
        this.stadjreason = stadjreason;
    }

    /**
     * Transient; the stored input person reference is inputmanid.
     */
    @Override
    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Override
    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    @Override
    public Date getCredate() {
        return credate;
    }

    @Override
    public void setCredate(Date credate) {
        this.credate = credate;
    }

    /**
     * 数量调整明细行
     */
    @Transient
    @OneToMany(cascade = {CascadeType.ALL}, mappedBy = "qtyDetailAdj",fetch=FetchType.LAZY)
    private List<QtyDetailAdjDtl> qtyDetailAdjDtls = new ArrayList<>();


    /**
     * These three columns use JPA's default column names taken from the field names and carry the
     * references the transient objects cannot.
     */
    @Column
    private Long adjustmanid;
    @Column
    private Long storageid;
    
    @Column
    private Long inputmanid;
    /**
     * Returns the same list object that getTrMoveDtls and getChildDataByFormId hand out, so edits
     * through any of them are shared.
     */
    @Deprecated
    public List<QtyDetailAdjDtl> getQtyDetailAdjDtls() {
        return qtyDetailAdjDtls;
    }

    @Deprecated
    public void setQtyDetailAdjDtls(List<QtyDetailAdjDtl> qtyDetailAdjDtls) {
        // Accepts null; distributeChild replaces a null list with a new empty one before merging.
        this.qtyDetailAdjDtls = qtyDetailAdjDtls;
    }

    /**
     * Returns the live detail list through a raw List to bridge QtyDetailAdjDtl to EOTEntity; any
     * other form id, including null, gives null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {

        if ("qtyDetailAdjDtl".equals(childFormId)) {
            List list = this.getQtyDetailAdjDtls();
            return list;
        }

        return null;
    }

    public String[] getChildsID() {

        // Must match the literal compared in getChildDataByFormId and distributeChild.
        return new String[]{"qtyDetailAdjDtl"};

    }

    @Override
    public void distributeChild(String childFormId) {
        // Unchecked cast of the incoming rows kept under this form id in getChilds(); it may be
        // null.
        List<QtyDetailAdjDtl> list = (List<QtyDetailAdjDtl>) this.getChilds().get(
                childFormId);
        if ("qtyDetailAdjDtl".equals(childFormId)) {
            List<QtyDetailAdjDtl> detailsData = this.getQtyDetailAdjDtls();
            if (detailsData == null) {
                detailsData = new ArrayList<QtyDetailAdjDtl>();
                this.setQtyDetailAdjDtls(detailsData);
            }

            // With no incoming rows for this form the method returns without calling super; other
            // form ids skip the merge and go straight to super.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {

                    // Matching uses QtyDetailAdjDtl's equals. Example: list [A, B] with incoming
                    // [A, C] becomes [B, A', C], where A' is the clone, so matched rows move to
                    // the end.
                    if (detailsData.contains(list.get(i))) {
                        // an existing row is replaced by a deep copy; if copying fails the row is added as is
                        QtyDetailAdjDtl dtl = null;
                        // The clone is made before the old row is removed, so if deepClone throws,
                        // the old row stays and the incoming row is appended beside it.
                        try {
                            dtl = (QtyDetailAdjDtl) list.get(i).deepClone();
                            detailsData.remove(list.get(i));
                            detailsData.add(dtl);
                        } catch (Exception e) {
                            e.printStackTrace();
                            detailsData.add((QtyDetailAdjDtl) list.get(i));
                        }
                    } else {
                        detailsData.add((QtyDetailAdjDtl) list.get(i));
                    }
                }
            } else {
                return;
            }
        }
        // The base class runs only after the merge has finished for this form.
        super.distributeChild(childFormId);
    }

    /**
     * Always returns 0, so every pair of headers compares as equal.
     */
    public int compareTo(Object o) {

        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Exposes nested paths into the transient employee and storage objects plus eotstatus; the
        // raw id columns, wmsadjid and the detail list are not listed.
        return new String[] {
            "stadjustid",
            "gotflag",
            "adjustdate",
            "adjustMan.employeeId",
            "adjustMan.employeeName",
            "usestatus",
            "moveflag",
            "automove",
            "printflag",
            "stadjusttype",
            "memo",
            "stadjreason",
            "storage.storageid",
            "storage.opcode",
            "storage.storagename",
            "inputMan.employeeId",
            "inputMan.employeeName",
            "credate",
            "eotstatus" };
    }

    /**
     * Always null; the header gives no description.
     */
    public String getDescription() {
        return null;
    }

    /**
     * 返回TrMoveDocImp所定义的明细
     */
    @Override
	public List getTrMoveDtls() {
		// Same list object as getQtyDetailAdjDtls, not a copy.
		return this.qtyDetailAdjDtls;
	}

    /**
     * 设置TrMoveDocImp所定义的明细
     */
	@Override
	public void setTrMoveDtls(List trMoveDtls) {
		// Raw and unchecked: elements are not checked to be QtyDetailAdjDtl until read through the
		// typed getter.
		this.qtyDetailAdjDtls = trMoveDtls;
	}

	public void setAdjustmanid(Long adjustmanid) {
		this.adjustmanid = adjustmanid;
	}

	public Long getAdjustmanid() {
		return adjustmanid;
	}

	@Override
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	@Override
	public Long getStorageid() {
		return storageid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
	@Override
	public Long getEOTId() {
        // Null until the sequence assigns a number or setStadjustid is called.
        return this.getStadjustid();
	}
}
