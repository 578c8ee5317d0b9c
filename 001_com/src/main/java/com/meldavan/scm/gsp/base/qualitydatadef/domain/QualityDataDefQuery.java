/*
 * Carries filter criteria for QualityDataDef searches, with one HighQuery per entity property. The
 * constructor creates each one with the Java type of the matching column, and getAllProperties
 * names the same three properties.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class QualityDataDefQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
     * priKey
     * <p/>
     */
	private HighQuery dataid;	


	/**
     * DATATYPE
     * <p/>
     */
	private HighQuery datatype;	


	/**
     * COLNAME
     * <p/>
     */
	private HighQuery colname;	

	
	/**
     * priKey
     *
     */
    public HighQuery getDataid() {
	return this.dataid;
    }

    /**
     * priKey
     *
     */
    public void setDataid(HighQuery dataid) {
	this.dataid = dataid;
    }
	
	/**
     * DATATYPE
     *
     */
    public HighQuery getDatatype() {
	return this.datatype;
    }

    /**
     * DATATYPE
     *
     */
    public void setDatatype(HighQuery datatype) {
	this.datatype = datatype;
    }
	
	/**
     * COLNAME
     *
     */
    public HighQuery getColname() {
	return this.colname;
    }

    /**
     * COLNAME
     *
     */
    public void setColname(HighQuery colname) {
	this.colname = colname;
    }
	
	public int compareTo(Object arg0) 
	  {
	     return 0;
	  }
	
	public QualityDataDefQuery() {
	    // The types mirror the entity: dataid and datatype are Long, and colname is String. Every
	    // criterion is non-null after construction until a setter replaces it.
	    dataid = new HighQuery(Long.class);
	    datatype = new HighQuery(Long.class);
	    colname = new HighQuery(String.class);
	    }
	
	 public String[] getAllProperties() 
	 { 
	    // Unlike the entity's list, eotstatus is absent because this class has no criterion for
	    // it.
	    return new String[] {"datatype","colname","dataid"};
	 }
	 
	 public String getDescription()
	  {
	 	 return null;
	  }
}
