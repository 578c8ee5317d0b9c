/*
 * Maps one detail row of table gsp_recall_dtl, belonging to a GspRecall document and pointing to a
 * recover document. The parent and the recover document are each held twice: as a stored id column
 * (recalldocid, recoverdocid) and as a @Transient object reference that is not persisted.
 * setParentEntity is how the parent reference is filled when the row is attached to its document.
 * OughtRcQty and adjusts are @Transient fields carried only in memory.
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
public class GspRecallDtl extends EOTEntity{

    private static final long serialVersionUID = 1L;
    
	/**
	 * The same gsp_recall_dtl_seq sequence also keys GspRecallDtlAdjusts and GspRecallDtlV.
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
     @JoinColumn(name="RECOVERDOCID",referencedColumnName="recdocid")
     private GspRecover recoverDoc;
     
     public Long getRecalldtlid() {
		return recalldtlid;
	}

	public void setRecalldtlid(Long recalldtlid) {
		this.recalldtlid = recalldtlid;
	}
    public GspRecallDtl() {
        
    }
    
    
    /**
     * Ignores its argument and only sets the EOTSTATUS_NULL status.
     */
    public GspRecallDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
	/**
	 * Starts as a fresh empty GspRecall, so getGspRecall returns a placeholder rather than null
	 * until setParentEntity or the setter replaces it.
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
     * "gspRecall.recalldocid" reads through the parent reference, so on an unattached row it
     * yields the placeholder's unset id.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"gspRecall.recalldocid","retype","recoverDoc.recdocid","recoverDoc.saledqty",
                    "recoverDoc.recoverqty","recalldtlid"};
    }

    public String getDescription() {
        return null;
    }
    
    
    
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
     * The cast throws ClassCastException for any parent that is not a GspRecall; the local
     * reference is set before the superclass records the parent.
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
     * The stored link to the owning document; nothing here copies the parent's id into it.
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
