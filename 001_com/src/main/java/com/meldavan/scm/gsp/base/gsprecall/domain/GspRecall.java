/*
 * Maps one recall document row of table gsp_recall_doc, holding its dates, status, ought and
 * recall quantities, and the plain id columns that link it to an entry, goods, employee, goods
 * status and lot. Alongside each id sits a @Transient object reference of the same role, which is
 * not persisted, so the id column is what is stored. The document owns a list of GspRecallDtl rows
 * under the child form id "gspRecallDtl". getChildsID names that form id, getChildDataByFormId
 * hands the list out, and distributeChild merges incoming rows from the inherited getChilds map
 * into it before passing control to the superclass.
 */
package com.meldavan.scm.gsp.base.gsprecall.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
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

@Entity
@Table(name="gsp_recall_doc")
public class GspRecall extends EOTEntity{

    private static final long serialVersionUID = 1L;
    
	/**
	 * Keys are drawn from the gsp_recall_doc_seq sequence, and detail rows store this value in
	 * their own recalldocid column to point back here.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_recall_doc_seq")
	@SequenceGenerator(name = "gsp_recall_doc_seq", sequenceName = "gsp_recall_doc_seq")
	private Long recalldocid;
     @Column(name="BEGINDATE")
     private Date begindate;
     @Column(name="USESTATUS")
     private Long usestatus;
     @Column(name="ENDDATE")
     private Date enddate;
     @Transient
     @ManyToOne
     @Fetch(FetchMode.JOIN)
     @JoinColumn(name="ENTRYID")
     private Entry entry;
     @Transient
     @ManyToOne
     @Fetch(FetchMode.JOIN)
     @JoinColumn(name="GOODSID")
     private Goods goods;
     @Column(name="OUGHTRCQTY")
     private BigDecimal oughtrcqty;
     @Column(name="CREDATE")
     private Date credate;
     /**
      * The join names employeeId on the employee side, and the stored counterpart is the
      * inputmanid column further down.
      */
     @Transient
     @ManyToOne
     @Fetch(FetchMode.JOIN)
     @JoinColumn(name="INPUTMANID",referencedColumnName="employeeId")
     private Employee inputMan;
     @Transient
     @ManyToOne
     @Fetch(FetchMode.JOIN)
     @JoinColumn(name="AIMGOODSSTATUSID")
     private GoodsStatus aimgoodsstatus;
     @Column(name="RECALLQTY")
     private BigDecimal recallqty;
     @Transient
     @ManyToOne
     @Fetch(FetchMode.JOIN)
     @JoinColumn(name="LOTID")
     private LotNumber lotNumber;
     
     public Long getRecalldocid() {
		return recalldocid;
	}

	public void setRecalldocid(Long recalldocid) {
		this.recalldocid = recalldocid;
	}
    public GspRecall() {
        
    }
    
    
    /**
     * The argument is never read; this only marks the new entity with the EOTSTATUS_NULL status.
     */
    public GspRecall(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
	/**
	 * Starts as an empty list, so the getter never returns null unless a caller passes null to the
	 * setter, a case distributeChild repairs; mappedBy names the gspRecall field of GspRecallDtl.
	 */
	@Transient
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "gspRecall", fetch = FetchType.LAZY)
    private List<GspRecallDtl> gspRecallDtls = new ArrayList<GspRecallDtl>();
	
	@Deprecated
    public List<GspRecallDtl> getGspRecallDtls() {
        return gspRecallDtls;
    }
    
	@Deprecated
    public void setGspRecallDtls(List<GspRecallDtl> gspRecallDtls) {
        this.gspRecallDtls = gspRecallDtls;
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

    
    public BigDecimal getOughtrcqty() {
    	return oughtrcqty;
    }

    
    public void setOughtrcqty(BigDecimal oughtrcqty) {
    	this.oughtrcqty = oughtrcqty;
    }

    
    public Date getCredate() {
    	return credate;
    }

    
    public void setCredate(Date credate) {
    	this.credate = credate;
    }

    
    @Deprecated
    public Employee getInputMan() {
    	return inputMan;
    }

    
    @Deprecated
    public void setInputMan(Employee inputMan) {
    	this.inputMan = inputMan;
    }

    
    @Deprecated
    public GoodsStatus getAimgoodsstatus() {
    	return aimgoodsstatus;
    }

    
    @Deprecated
    public void setAimgoodsstatus(GoodsStatus aimgoodsstatus) {
    	this.aimgoodsstatus = aimgoodsstatus;
    }

    
    public BigDecimal getRecallqty() {
    	return recallqty;
    }

    
    public void setRecallqty(BigDecimal recallqty) {
    	this.recallqty = recallqty;
    }

    
    @Deprecated
    public LotNumber getLotNumber() {
    	return lotNumber;
    }

    
    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
    	this.lotNumber = lotNumber;
    }

    
    public Date getBegindate() {
    	return begindate;
    }

    
    public void setBegindate(Date begindate) {
    	this.begindate = begindate;
    }

    
    public Date getEnddate() {
    	return enddate;
    }

    
    public void setEnddate(Date enddate) {
    	this.enddate = enddate;
    }

    
    
    
    public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides a superclass setter but stores the value only in this class's own usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

    /**
     * Returns the live detail list itself, raw-cast to EOTEntity, so adding to the result changes
     * this document; any form id other than "gspRecallDtl" gets null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if("gspRecallDtl".equals(childFormId)){
            List<GspRecallDtl> detailsData = this.getGspRecallDtls();
            List<EOTEntity> childs = (List) detailsData;
            return childs;
        }
        return null;
    }

    /**
     * The single id returned here must match the string tested in getChildDataByFormId and
     * distributeChild.
     */
    public String[] getChildsID() {
        return new String[]{"gspRecallDtl"};
    }

    @Override
    public void distributeChild(String childFormId) {
        // Read before the form id check; the map entry may be absent, giving null, which the guard
        // below treats like an empty list.
        List chiletReturnInList = (List) this.getChilds().get(childFormId);
        if("gspRecallDtl".equals(childFormId)){
            List<GspRecallDtl> detailsData = this.getGspRecallDtls();
            // Recreates and stores a list when a caller has set the details to null, so the merge
            // below always has a target.
            if(detailsData == null){
                detailsData = new ArrayList<GspRecallDtl>();
                this.setGspRecallDtls(detailsData);
            }
            
            // Returning here also skips super.distributeChild, so the superclass is never called
            // for this form id when no rows arrive.
            if(chiletReturnInList == null || chiletReturnInList.size() <= 0)
                return;
            // Example: details [a] with incoming [a, b] becomes [clone of a] after the first pass
            // and [clone of a, b] after the second; membership uses the rows' equals.
            for(int i = 0; i < chiletReturnInList.size(); i++) {
                // an already present detail is replaced by a deep clone of itself
                if(detailsData.contains((GspRecallDtl) chiletReturnInList.get(i))) {
                    try {
                        EOTEntity child = (EOTEntity) ((GspRecallDtl) chiletReturnInList.get(i))
                                .deepClone();
                        // Removing and then adding moves the clone to the end of the list, so a
                        // replaced row loses its place.
                        detailsData.remove((GspRecallDtl) chiletReturnInList.get(i));
                        detailsData.add((GspRecallDtl) child);
                    } catch(Exception e) {
                        e.printStackTrace();
                        detailsData.add((GspRecallDtl) chiletReturnInList.get(i));
                    }
                } else {
                    detailsData.add((GspRecallDtl) chiletReturnInList.get(i));
                }
            }
        }
        // Reached for every other form id unchanged, and for "gspRecallDtl" only after at least
        // one incoming row was merged.
        super.distributeChild(childFormId);
    }

    /**
     * Every instance compares equal to any argument, so a stable sort such as Collections.sort
     * keeps documents in their given order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Dotted paths reach into the referenced objects, e.g. "goods.factory.factoryname" goes from
     * goods to its factory's name, so those references must be loaded for the paths to resolve.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"begindate","enddate","eotstatus","processinstanceid","entry.entryname","entry.entryid","goods.goodsid","goods.goodsname",
        		"goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","oughtrcqty","credate","inputMan.employeeId","inputMan.employeeName","aimgoodsstatus.goodsstatusid",
        		"aimgoodsstatus.goodsstatus","recallqty","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","recalldocid","usestatus"};
    }

    /**
     * Always null; no description text is built for a recall document.
     */
    public String getDescription() {
        return null;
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
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }
    
    public Long getGoodsid() {
        return goodsid;
    }
    
    @Column
    private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    
    public Long getInputmanid() {
        return inputmanid;
    }
    
    @Column
    private Long aimgoodsstatusid;

    public void setAimgoodsstatusid(Long aimgoodsstatusid) {
        this.aimgoodsstatusid = aimgoodsstatusid;
    }
    
    public Long getAimgoodsstatusid() {
        return aimgoodsstatusid;
    }
    
    
    @Column
    private Long lotid;

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }
    
    public Long getLotid() {
        return lotid;
    }
}
