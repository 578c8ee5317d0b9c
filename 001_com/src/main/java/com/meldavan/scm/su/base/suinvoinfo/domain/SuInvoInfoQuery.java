/*
 * Collects search criteria for invoice records: one HighQuery per searchable SuInvoInfo column,
 * each built in the constructor with the Java type of the matching entity field. Callers read or
 * replace criteria through the accessor pairs, and getAllProperties names them in a fixed order.
 * The free-text invoinfo column has no criterion here.
 */
package com.meldavan.scm.su.base.suinvoinfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SuInvoInfoQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private HighQuery seqid;
	
	private HighQuery invocode;
	
	private HighQuery credate;	
	
	private HighQuery inputmanid;			
	
	private HighQuery startinvono;		
	
	private HighQuery endinvono;			
	
	private HighQuery invodate;	
	
	private HighQuery susetdocid;	
	
	/**
	 * Creates every criterion up front, so no getter returns null unless a setter has replaced it
	 * with null. The types follow the entity: Long for the ids, Date for the two dates, and String
	 * for the invoice code and numbers.
	 */
	public SuInvoInfoQuery() {
		seqid = new HighQuery(Long.class);
		
		invocode = new HighQuery(String.class);
				
		credate = new HighQuery(Date.class);
		
		inputmanid = new HighQuery(Long.class);	
				
		startinvono = new HighQuery(String.class);	
		
		endinvono = new HighQuery(String.class);			
		
		invodate = new HighQuery(Date.class);				
		
		susetdocid = new HighQuery(Long.class);							
		
	}
	
	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	
	/**
	 * @return the invocode
	 */
	public HighQuery getInvocode() {
		return invocode;
	}

	/**
	 * @param invocode the invocode to set
	 */
	public void setInvocode(HighQuery invocode) {
		this.invocode = invocode;
	}

	/**
	 * @return the credate
	 */
	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * @param credate the credate to set
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * @return the inputmanid
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * @param inputmanid the inputmanid to set
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	/**
	 * @return the startinvono
	 */
	public HighQuery getStartinvono() {
		return startinvono;
	}

	/**
	 * @param startinvono the startinvono to set
	 */
	public void setStartinvono(HighQuery startinvono) {
		this.startinvono = startinvono;
	}
	
	/**
	 * @return the endinvono
	 */
	public HighQuery getEndinvono() {
		return endinvono;
	}

	/**
	 * @param endinvono the endinvono to set
	 */
	public void setEndinvono(HighQuery endinvono) {
		this.endinvono = endinvono;
	}
	
	/**
	 * @return the invodate
	 */
	public HighQuery getInvodate() {
		return invodate;
	}

	/**
	 * @param invodate the invodate to set
	 */
	public void setInvodate(HighQuery invodate) {
		this.invodate = invodate;
	}

	/**
	 * @return the susetdocid
	 */
	public HighQuery getSusetdocid() {
		return susetdocid;
	}

	/**
	 * @param susetdocid the susetdocid to set
	 */
	public void setSusetdocid(HighQuery susetdocid) {
		this.susetdocid = susetdocid;
	}

	/**
	 * No description is given, and compareTo below treats every pair as equal.
	 */
	public String getDescription() {
		return null;
	}

	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Lists all eight criterion names, matching this class's field and getter names, with seqid
	 * last as in SuInvoInfo.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "invocode",	"credate","inputmanid","startinvono","endinvono", "invodate","susetdocid","seqid"
				};
	}

}
