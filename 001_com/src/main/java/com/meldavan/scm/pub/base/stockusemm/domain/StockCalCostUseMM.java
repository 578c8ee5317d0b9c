/*
 * Maps table BMS_CALC_USEMM as a JPA entity. Each row holds a usage status, a usage period and a
 * stock id, keyed by seqid. The key comes from sequence BMS_CALC_USEMM_seq and stays null until
 * the entity is saved. The class extends EOTEntity and so also carries eotstatus, which
 * getAllProperties lists together with its own columns. It declares no child data.
 */
package com.meldavan.scm.pub.base.stockusemm.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * StockCalCostUseMM entity.
 */
@Entity
@Table(name = "BMS_CALC_USEMM")
public class StockCalCostUseMM extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * With GenerationType.AUTO and the named generator, ids come from the sequence declared on the
	 * next line.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_CALC_USEMM_seq")
	@SequenceGenerator(name = "BMS_CALC_USEMM_seq", sequenceName = "BMS_CALC_USEMM_seq")
    private Long seqid;
    /**
     * 使用状态
     */
    @Column(name = "USESTATUS")
    private Long usestatus;
    /**
     * 使用期间
     */
    @Column(name = "USEMM")
    private Long usemm;
    /**
     * 期存id
     */
    @Column(name = "STOCKID")
    private Long stockid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
    /** default constructor */
    public StockCalCostUseMM() {
    }

    /**
     * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL; every column field stays
     * null.
     */
    public StockCalCostUseMM(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * EOTEntity declares setUsestatus, so code holding only the base type can set the status.
	 * StockCalCostUseMMTableForm.beforeNew does this with USESTATUS_INITIAL.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsemm() {
		return usemm;
	}

	public void setUsemm(Long usemm) {
		this.usemm = usemm;
	}

	public Long getStockid() {
		return stockid;
	}

	public void setStockid(Long stockid) {
		this.stockid = stockid;
	}

	/* (non-Javadoc)
     * @see com.meldavan.platform.base.EOTEntity#getChildDataByFormId(java.lang.String)
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Returns null for every form id, because this entity has no child data.
        return null;
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.base.EOTEntity#getChildsID()
     */
    public String[] getChildsID() {
        // Empty array: there are no child forms to walk.
        return new String[] {};
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.base.EOTEntity#distributeChild(java.lang.String)
     */
    @Override
    public void distributeChild(String childFormId) {       
        List list = (List)getChilds().get(childFormId);
        super.distributeChild(childFormId);       
    }

    /**
     * Every instance compares equal to any object, so a stable sort by natural order leaves rows
     * in their existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
     */
    @Override
    public String[] getAllProperties() {
        // Names must match the getters. The list includes the inherited eotstatus along with the
        // entity's own columns and seqid.
        return new String[] {"usestatus","usemm","stockid","eotstatus","seqid"};
    }
    /**
     * Returns the same names in the same order as getAllProperties.
     */
    public String[] getllPropertiesNew() {
        return new String[] {"usestatus","usemm","stockid","eotstatus","seqid"};
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.richclient.EOTDefObj#getDescription()
     */
    public String getDescription() {
        return null;
    }
}
