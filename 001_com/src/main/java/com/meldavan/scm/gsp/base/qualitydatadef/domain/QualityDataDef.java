/*
 * Holds one row of the gsp_quality_data table: a sequence-generated dataid plus a numeric datatype
 * and a text colname, read and written through plain getters and setters. The companion query and
 * search classes reuse the same property names. getAllProperties supplies those names as strings,
 * so renaming a field means renaming it in that list too.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "gsp_quality_data")
public class QualityDataDef extends EOTEntity {

	private static final long serialVersionUID = 1L;

	 /**
     * dataid
     * <p/>
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_quality_data_seq")
    @SequenceGenerator(name = "gsp_quality_data_seq", sequenceName = "gsp_quality_data_seq")
    private Long dataid;

	/**
     * DATATYPE
     * <p/>
     */
	@Column(name = "DATATYPE")
    private Long datatype;

	/**
     * COLNAME
     * <p/>
     */
	@Column(name = "COLNAME")
    private String colname;

	
	/**
     * dataid
     *
     */
    public Long getDataid() {
		return dataid;
	}

	/**
     * dataid
     *
     */
	public void setDataid(Long dataid) {
		this.dataid = dataid;
	}

	/**
     * 构造函数
     */
    public QualityDataDef() {
	super();
    }

    public QualityDataDef(EOTDefObj eotdefobj) {
	super();
	// Only this constructor sets the status to EOTConstant.EOTSTATUS_NULL; the no-argument
	// constructor leaves whatever EOTEntity's constructor sets.
	setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

   
    /**
     * DATATYPE
     *
     */
    public Long getDatatype() {
	return this.datatype;
    }

    /**
     * DATATYPE
     *
     */
    public void setDatatype(Long datatype) {
	this.datatype = datatype;
    }
    
    /**
     * COLNAME
     *
     */
    public String getColname() {
	return this.colname;
    }

    /**
     * COLNAME
     *
     */
    public void setColname(String colname) {
	this.colname = colname;
    }
	
	public int compareTo(Object arg0) 
	  {
	     // Every pair of instances compares equal, so a stable sort keeps the original order.
	     return 0;
	  }
	
	 public String[] getAllProperties() 
	 { 
	    // Includes the inherited eotstatus besides the three mapped columns, and builds a new
	    // array on each call.
	    return new String[] {"datatype","colname","dataid","eotstatus"};
	 }
	 
	 public String getDescription()
	  {
	 	 return null;
	  }
}
