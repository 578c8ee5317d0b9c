/*
 * Maps a second entity onto the same gsp_recall_dtl table and key sequence as GspRecallDtl, with
 * the same fields and accessors. Parent and recover document are each kept as a stored id column
 * plus a @Transient reference that is not persisted. setParentEntity fills the parent reference
 * when the row is attached. It differs from GspRecallDtl in its property list, which adds
 * eotstatus and processinstanceid and reads "recoverDoc.recoverdocid", and in a recover join that
 * names no referenced column.
 */
package com.meldavan.scm.gsp.base.gsprecall.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;

import java.math.BigDecimal;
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

@Entity
@Table(name="gsp_recall_dtl")
public class GspRecallDtlAdjusts extends EOTEntity{

    private static final long serialVersionUID = 1L;
    
	/**
	 * Shares both the sequence and the table with GspRecallDtl, so ids from either class are drawn
	 * from one series and address the same rows.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_recall_dtl_seq")
	@SequenceGenerator(name = "gsp_recall_dtl_seq", sequenceName = "gsp_recall_dtl_seq")
	private Long recalldtlid;
     @Column(name="RETYPE")
     private Long retype;
     @Transient
     @ManyToOne
     @Fetch(FetchMode.JOIN)
     @JoinColumn(name="RECOVERDOCID")
     private GspRecover recoverDoc;
     
     public Long getRecalldtlid() {
		return recalldtlid;
	}

	public void setRecalldtlid(Long recalldtlid) {
		this.recalldtlid = recalldtlid;
	}
    public GspRecallDtlAdjusts() {
        
    }
    
    
    /**
     * The argument is unused; only the EOTSTATUS_NULL status is set.
     */
    public GspRecallDtlAdjusts(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
	/**
	 * Begins as an empty GspRecall placeholder, so the getter is not null before a real parent is
	 * assigned.
	 */
	@Transient
    @ManyToOne(cascade = CascadeType.REFRESH, optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "recalldocid", referencedColumnName = "recalldocid")
    private GspRecall gspRecall = new GspRecall();
	
	@Deprecated
    public GspRecall getGspRecall() {
        return gspRecall;
    }
    
	@Deprecated
    public void setGspRecall(GspRecall gspRecall) {
        this.gspRecall = gspRecall;
    }
    
    public Long getRetype() {
    	return retype;
    }

    
    public void setRetype(Long retype) {
    	this.retype = retype;
    }

    
    @Deprecated
    public GspRecover getRecoverDoc() {
    	return recoverDoc;
    }

    
    @Deprecated
    public void setRecoverDoc(GspRecover recoverDoc) {
    	this.recoverDoc = recoverDoc;
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * The two leading entries expose status and process fields that GspRecallDtl's property list
     * leaves out.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"eotstatus","processinstanceid","gspRecall.recalldocid","retype","recoverDoc.recoverdocid","recoverDoc.saledqty",
                    "recoverDoc.recoverqty","recalldtlid"};
    }

    public String getDescription() {
        return null;
    }
    
    
    
    /**
     * Held only in memory; the table's quantity, if any, is not read into it.
     */
    @Transient
    private BigDecimal OughtRcQty;

    @Deprecated
	public BigDecimal getOughtRcQty() {
		return OughtRcQty;
	}

    @Deprecated
	public void setOughtRcQty(BigDecimal oughtRcQty) {
		OughtRcQty = oughtRcQty;
	}
    
	@Transient
	private List<QtyDetailAdj> adjusts;

    @Deprecated
	public List<QtyDetailAdj> getAdjusts() {
		return adjusts;
	}
    @Deprecated
	public void setAdjusts(List<QtyDetailAdj> adjusts) {
		this.adjusts = adjusts;
	}
    
    /**
     * Any parent that is not a GspRecall fails the cast; the local field is set before the
     * superclass call.
     */
    @Override
    public void setParentEntity(EOTEntity parentEntity){
        this.setGspRecall((GspRecall)parentEntity);
        super.setParentEntity(parentEntity);
    }
    
    @Column
    private Long recoverdocid;

    public void setRecoverdocid(Long recoverdocid) {
    	this.recoverdocid = recoverdocid;
    }
    
    public Long getRecoverdocid() {
    	return recoverdocid;
    }
    
    

    /**
     * The stored parent id, kept separately from the gspRecall reference and not filled from it
     * here.
     */
    @Column
    private Long recalldocid;

    public void setRecalldocid(Long recalldocid) {
        this.recalldocid = recalldocid;
    }
    
    public Long getRecalldocid() {
        return recalldocid;
    }
}
