/*
 * Holds one quantity-cut order header, mapped to table bms_st_qty_cut, together with in-memory
 * lists of its detail rows. Only the flags, dates, memo, number and the plain id columns are
 * stored. The Employee, Storage and StSection objects and both child lists are @Transient, so they
 * exist only while code sets them. getChildsID names the single child form id, and
 * getChildDataByFormId and distributeChild both match that id by exact string. distributeChild
 * merges staged rows from getChilds() into the detail list before handing the same id to the
 * superclass.
 */
package com.meldavan.scm.tr.order.trqtycutorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StSection;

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
@Table(name = "bms_st_qty_cut")
public class TrQtyCutOrder
    extends com.meldavan.platform.base.EOTEntity
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The sequence bms_st_qty_cut_seq supplies this id, so a new order's cutid stays null until
	 * the provider persists it.
	 */
	@Id
    @GeneratedValue(strategy= GenerationType.AUTO, generator="bms_st_qty_cut_seq")
    @SequenceGenerator(name = "bms_st_qty_cut_seq", sequenceName = "bms_st_qty_cut_seq")
	private Long cutid;
	/**
	 * The flags are nullable Long, so a caller reading them must handle null rather than assume 0.
	 */
	@Column(name = "OFLSFLAG")
	private Long oflsflag;
	@Column(name = "JUDGEFLAG")
	private Long judgeflag;

	@Column(name = "MEMO")
	private String memo;
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="sthouseid")
	private StSection stSection;
 /**
  * Same pattern: inputmanid is the stored column, and this Employee holds only what code assigns.
  */
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	@Column(name = "CUTDATE")
	private Date cutdate;
 /**
  * Only storageid is stored; this Storage is kept in memory only.
  */
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="storageid")
	private Storage storage;
	@Column(name = "CUTNO")
	private String cutno;
	@Column(name = "PRINTDATE")
	private Date printdate;
 /**
  * Only printmanid is stored; this Employee is kept in memory only.
  */
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="printmanid", referencedColumnName = "employeeId")
	private Employee printMan;
	@Column(name = "PRINTCOUNT")
	private Long printcount;
	@Column(name = "COUNTERID")
	private Long counterid;
	@Column(name = "GOODSSTATUSFLAG")
	private Long goodsstatusflag;
	@Column(name = "POSFLAG")
	private Long posflag;
	@Column(name = "LOTFLAG")
	private Long lotflag;
	@Column(name = "BATCHFLAG")
	private Long batchflag;
	@Column(name = "GOODSDTLFLAG")
	private Long goodsdtlflag;
	@Column(name = "GENFLAG")
	private Long genflag;
	@Column(name = "INPUTMETHOD")
	private Long inputmethod;
    @Column(name = "CUTTYPE")
    private Long cuttype;
    
    
    /**
     * Not persisted or loaded by JPA. It starts as an empty list, but the setter may replace it
     * with null, a case that distributeChild handles.
     */
    @Transient
    @OneToMany(mappedBy="trQtyCutOrder", fetch=FetchType.LAZY)
    private List<TrQtyCutOrderDtl> trQtyCutOrderDtls=new ArrayList<TrQtyCutOrderDtl>();
    @Deprecated
    public List<TrQtyCutOrderDtl> getTrQtyCutOrderDtls()
    {
        return trQtyCutOrderDtls;
    }

    @Deprecated
    public void setTrQtyCutOrderDtls(List<TrQtyCutOrderDtl> trQtyCutOrderDtls)
    {
        this.trQtyCutOrderDtls = trQtyCutOrderDtls;
    }
    /**
     * Kept in memory only, and none of the child-form methods below read it.
     */
    @Transient
    @OneToMany(mappedBy="trQtyCutOrder", fetch=FetchType.LAZY)
    private List<RealQtyCut> realQtyCuts=new ArrayList<RealQtyCut>();
    @Deprecated
    public List<RealQtyCut> getRealQtyCuts()
    {
        return realQtyCuts;
    }

    @Deprecated
    public void setRealQtyCuts(List<RealQtyCut> realQtyCuts)
    {
        this.realQtyCuts = realQtyCuts;
    }
	
	/**
	 * Returns the very same list object through an unchecked raw cast, not a copy, so edits to the
	 * result change this order's details; any other form id gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		   if ("trQtyCutOrderDtl".equals(childFormId)) {
	            List<EOTEntity> details = (List) getTrQtyCutOrderDtls();
	            return details;
	        } else {
	            return null;
	        }	
	}
	
	/**
	 * This literal must match the ids compared in getChildDataByFormId and distributeChild, or the
	 * detail rows are never reached.
	 */
	public String[] getChildsID() {
        return new String[]{"trQtyCutOrderDtl"};
	}
	
	
	
	/**
	 * Example: details [A, B] and staged [B, C], where B counts as contained. B is removed and its
	 * clone appended, then C is appended, giving [A, B', C].
	 */
	public void distributeChild(String childFormId) {
        // getChilds() comes from the superclass and is read for every id, though only the detail
        // branch uses the result.
        List tempChild = (List) getChilds().get(childFormId);
        if ("trQtyCutOrderDtl".equals(childFormId)) {
            List detailsData = getTrQtyCutOrderDtls();
            // A fresh list is stored back at once so later getters see the same object this loop
            // fills.
            if (detailsData == null) {
                detailsData = new ArrayList();
                setTrQtyCutOrderDtls(detailsData);
            }
            // With nothing staged the method returns here and super.distributeChild is not called
            // for this id; other ids skip the branch and always reach the superclass call.
            if (tempChild == null || tempChild.size() <= 0) {
                return;
            }
            for (int i = 0; i < tempChild.size(); i++) {
                // a detail already present is replaced by a deep copy; if copying fails the original is added
                if (detailsData.contains((TrQtyCutOrderDtl) tempChild.get(i))) {
                    try {
                    TrQtyCutOrderDtl tdi = (TrQtyCutOrderDtl) ((TrQtyCutOrderDtl) tempChild.get(i)).deepClone();
                    // Removing and then adding moves the replaced row to the end of the list
                    // rather than keeping its position.
                    detailsData.remove((TrQtyCutOrderDtl) tempChild.get(i));
                    detailsData.add((TrQtyCutOrderDtl) tdi);
                    continue;
                    } catch (Exception e) {
                    e.printStackTrace();
                    }
                }
                // Reached for new rows, and also after a failed clone, in which case the earlier
                // contained row stays in the list beside the staged one.
                detailsData.add((TrQtyCutOrderDtl) tempChild.get(i));
            }
        }
        
        super.distributeChild(childFormId);
    }
	/**
	 * Always 0, so every pair of orders ranks as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	

	
	/**
	 * Dotted entries read through the transient relation objects and so depend on those being set.
	 * sthouseid is listed raw, while the other ids appear only through paths such as
	 * storage.storageid; eotstatus belongs to the base entity.
	 */
	public String[] getAllProperties() {
	    return new String[] {"cutid","oflsflag","judgeflag","memo","sthouseid","stSection.sthousename","inputMan.employeeId","inputMan.employeeName","cutdate","storage.storageid","storage.storagename","storage.opcode","cutno","printdate","printMan.employeeId","printMan.employeeName","printcount","counterid","goodsstatusflag","posflag","lotflag","batchflag","goodsdtlflag","genflag","inputmethod","eotstatus","cuttype"};
	}
	
	public TrQtyCutOrder() {}

    /**
     * The EOTDefObj argument is unused; the only effect is setting eotstatus to EOTSTATUS_NULL.
     */
    public TrQtyCutOrder(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    public Long getCutid() {
        return this.cutid;
    }
    public void setCutid(Long cutid) {
    	this.cutid = cutid;
    }
    public Long getOflsflag() {
        return this.oflsflag;
    }
    public void setOflsflag(Long oflsflag) {
    	this.oflsflag = oflsflag;
    }
    public Long getJudgeflag() {
        return this.judgeflag;
    }
    public void setJudgeflag(Long judgeflag) {
    	this.judgeflag = judgeflag;
    }
    public String getMemo() {
        return this.memo;
    }
    public void setMemo(String memo) {
    	this.memo = memo;
    }
    @Deprecated
    public StSection getStSection() {
        return stSection;
    }

    @Deprecated
    public void setStSection(StSection stSection) {
        this.stSection = stSection;
    }
    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }
    public Date getCutdate() {
        return this.cutdate;
    }
    public void setCutdate(Date cutdate) {
    	this.cutdate = cutdate;
    }
    @Deprecated
    public Storage getStorage() {
        return storage;
    }

    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }
    public String getCutno() {
        return this.cutno;
    }
    public void setCutno(String cutno) {
    	this.cutno = cutno;
    }
    public Date getPrintdate() {
        return this.printdate;
    }
    public void setPrintdate(Date printdate) {
    	this.printdate = printdate;
    }
    @Deprecated
    public Employee getPrintMan() {
        return printMan;
    }

    @Deprecated
    public void setPrintMan(Employee printMan) {
        this.printMan = printMan;
    }
    public Long getPrintcount() {
        return this.printcount;
    }
    public void setPrintcount(Long printcount) {
    	this.printcount = printcount;
    }
    public Long getCounterid() {
        return this.counterid;
    }
    public void setCounterid(Long counterid) {
    	this.counterid = counterid;
    }
    public Long getGoodsstatusflag() {
        return this.goodsstatusflag;
    }
    public void setGoodsstatusflag(Long goodsstatusflag) {
    	this.goodsstatusflag = goodsstatusflag;
    }
    public Long getPosflag() {
        return this.posflag;
    }
    public void setPosflag(Long posflag) {
    	this.posflag = posflag;
    }
    public Long getLotflag() {
        return this.lotflag;
    }
    public void setLotflag(Long lotflag) {
    	this.lotflag = lotflag;
    }
    public Long getBatchflag() {
        return this.batchflag;
    }
    public void setBatchflag(Long batchflag) {
    	this.batchflag = batchflag;
    }
    public Long getGoodsdtlflag() {
        return this.goodsdtlflag;
    }
    public void setGoodsdtlflag(Long goodsdtlflag) {
    	this.goodsdtlflag = goodsdtlflag;
    }
    public Long getGenflag() {
        return this.genflag;
    }
    public void setGenflag(Long genflag) {
    	this.genflag = genflag;
    }
    public Long getInputmethod() {
        return this.inputmethod;
    }
    public void setInputmethod(Long inputmethod) {
    	this.inputmethod = inputmethod;
    }
    
    public Long getCuttype() {
		return cuttype;
	}

	public void setCuttype(Long cuttype) {
		this.cuttype = cuttype;
	}

    /**
     * Always null; no description is built for an order.
     */
    public String getDescription() {
        return null;
    }

    @Column
	private Long sthouseid;
    
    public void setSthouseid(Long sthouseid) {
        this.sthouseid = sthouseid;
    }
    
    public Long getSthouseid() {
        return this.sthouseid;
    }
    
    /**
     * Stored counterpart of inputMan.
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
     * Stored counterpart of storage.
     */
    @Column
	private Long storageid;
    
    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }
    
    public Long getStorageid() {
        return this.storageid;
    }
    
    /**
     * Stored counterpart of printMan.
     */
    @Column
	private Long printmanid;
    
    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }
    
    public Long getPrintmanid() {
        return this.printmanid;
    }
}
