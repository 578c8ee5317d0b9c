/*
 * Maps one detail row of resa_pharmacist_dtl, linking a pharmacist to a retail store with a type
 * value, keyed by a sequence-generated seqid. It is the many side of
 * Pharmacist.storeOfPharmacists, whose mappedBy points at the pharmacist field here. Its
 * RetailStore and Pharmacist references are @Transient, so only the Long columns retailstoreid and
 * pharmacistid carry the links. It has no child forms of its own: its child hooks return null or
 * an empty id array, or just delegate.
 */
package com.meldavan.scm.retail.base.pharmacist.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;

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

/**
 * A StoreOfPharmacist class.(StoreOfPharmacist)
 * 
 */
@Entity
@Table(name = "resa_pharmacist_dtl")
public class StoreOfPharmacist extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Keys come from the sequence resa_pharmacist_dtl_seq, so seqid is null on a new row until the
	 * persistence provider assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "resa_pharmacist_dtl_seq")
	@SequenceGenerator(name = "resa_pharmacist_dtl_seq", sequenceName = "resa_pharmacist_dtl_seq")
    private java.lang.Long seqid;
	
	public java.lang.Long getSeqid() {
        return this.seqid;
    }

    public void setSeqid(java.lang.Long seqid) {
        this.seqid = seqid;

    }

    public StoreOfPharmacist() {
    }

    public StoreOfPharmacist(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

     
    /**
     * The store is joined on its placepointid. The retailStore paths in getAllProperties give
     * values only when this reference has been set.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "retailstoreid", referencedColumnName = "placepointid")
    private RetailStore retailStore;
    @Deprecated
    public RetailStore getRetailStore(){ return retailStore; }
    @Deprecated
    public void setRetailStore(RetailStore retailStore){ this.retailStore = retailStore; }


    public List<EOTEntity> getChildDataByFormId(String formId){
        return null;
    }

    public String[] getChildsID(){
        return new String[]{
        };
    }

    @Override
    public void distributeChild(String formId){
        java.util.List childData = (java.util.List)getChilds().get(formId);
        super.distributeChild(formId);
    }


    /**
     * Starts as a fresh empty Pharmacist, so getPharmacist returns non-null unless setPharmacist
     * is given null. The PHARMACISTID join names the same column as the pharmacistid field below.
     */
    @Transient
    @ManyToOne(cascade=CascadeType.REFRESH,optional=false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "PHARMACISTID", referencedColumnName = "PHARMACISTID")
    private Pharmacist pharmacist = new Pharmacist();
    @Deprecated
    public Pharmacist getPharmacist(){ return pharmacist; }
    @Deprecated
    public void setPharmacist(Pharmacist pharmacist){ this.pharmacist = pharmacist; }

	@Column
	private Long retailstoreid;
	public void setRetailstoreid(Long retailstoreid) {
		this.retailstoreid = retailstoreid;
	}
	public Long getRetailstoreid() {
		return retailstoreid;
	}
	@Column
	private Long pharmacistid;
	public void setPharmacistid(Long pharmacistid) {
		this.pharmacistid = pharmacistid;
	}

	public Long getPharmacistid() {
		return pharmacistid;
	}
	@Column
	private Long  type;
	public Long  getType() {
		return type;
	}
	public void setType(Long  type) {
		this.type = type;
	}	
	
    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Mixes the flat pharmacistid, seqid and type with retailStore paths for the store name,
        // id and opcode.
        return new String[]{
                 "pharmacistid"
                 , "retailStore.placepointname"
                 ,"retailStore.placepointid"
                 , "retailStore.placepointopcode"
                 , "seqid"
                 , "type"
             
                 }; 
       
    }
    /**
     * A shorter list that uses the raw retailstoreid column instead of retailStore paths and
     * leaves out type.
     */
    public String[] getllPropertiesNew(){
    	 return new String[]{
    			 "pharmacistid",
                 "retailstoreid",
                 "seqid"
            
                  }; 
    }

    public String getDescription() {
        return null;
    }

}
