/*
 * Holds search criteria for SaInvoInfo. Each entity column gets a HighQuery built with the Java
 * type of that column: Long for ids, String for text and Date for dates. Fields start non-null, so
 * getters return a usable criterion unless a setter replaced it with null. getAllProperties names
 * the fields a caller may query by.
 */
package com.meldavan.scm.sa.order.saInvoInfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaInvoInfoQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * The class passed to HighQuery matches the type of the entity column of the same name; the
	 * same pairing holds for every criterion below.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	public void setSeqid(HighQuery obj) {
		this.seqid = obj;
	}

	public HighQuery getSeqid() {
		return this.seqid;
	}

	private HighQuery startinvono = new HighQuery(String.class);

	public void setStartinvono(HighQuery obj) {
		this.startinvono = obj;
	}

	public HighQuery getStartinvono() {
		return this.startinvono;
	}

	private HighQuery endinvono = new HighQuery(String.class);

	public void setEndinvono(HighQuery obj) {
		this.endinvono = obj;
	}

	public HighQuery getEndinvono() {
		return this.endinvono;
	}

	private HighQuery invodate = new HighQuery(Date.class);

	public void setInvodate(HighQuery obj) {
		this.invodate = obj;
	}

	public HighQuery getInvodate() {
		return this.invodate;
	}

	private HighQuery sasettleid = new HighQuery(Long.class);

	public HighQuery getSasettleid() {
		return this.sasettleid;
	}

	public void setSasettleid(HighQuery obj) {
		this.sasettleid = obj;
	}

	private HighQuery invocode = new HighQuery(String.class);

	public void setInvocode(HighQuery obj) {
		this.invocode = obj;
	}
	public HighQuery getInvocode(){
		return this.invocode;
	}

	private HighQuery credate = new HighQuery(Date.class);

	   public void setCredate(HighQuery obj) {
		      this.credate = obj;
	   }

	   public HighQuery getCredate() {
		      return this.credate;
	   }

	/**
	 * Criterion on the raw inputmanid column, not on the inputMan reference that the entity's
	 * property list uses.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);

	   public void setInputmanid(HighQuery obj) {
		      this.inputmanid = obj;
	   }

	   public HighQuery getInputmanid() {
		      return this.inputmanid;
	   }

	private HighQuery invoinfo = new HighQuery(String.class);

	   public void setInvoinfo(HighQuery obj) {
		      this.invoinfo = obj;
	   }

	   public HighQuery getInvoinfo() {
		      return this.invoinfo;
	   }


	   /**
	    * Returns 0 for any argument, so all query objects compare equal.
	    */
	   public int compareTo(Object o) {
			return 0;
		}
	     /**
	      * Lists inputmanid where SaInvoInfo lists inputMan paths. It has no invtype entry because
	      * this class holds no invtype criterion.
	      */
	     public String[] getAllProperties() {
	              return new String[]{
	                      "startinvono",
	                      "endinvono",
	                      "invodate",
	                      "sasettleid",
	                      "eotstatus",
	                      "processinstanceid",
	                      "wf_status",
	                      "invocode",
	                      "credate",
	                      "inputmanid",
	                      "invoinfo",
	                      "seqid",
	              };
	          }
	    public String getDescription() {
	        return null;
	    }

}
