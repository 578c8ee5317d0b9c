/*
 * Holds the search conditions for forbid records, one HighQuery per searchable field, each built
 * with the Java class its values take. getAllProperties names the five fields for the framework.
 */
package com.meldavan.scm.sa.base.saforbid.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaForbidQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
 	
	/**
	 * entryid and inputmanid also pass a dotted path, entry.entryid and inputMan.employeeId; the
	 * other three pass only the value type.
	 */
	private HighQuery forbidid = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery forbidflag = new HighQuery(Long.class);
		
	public HighQuery getForbidid() {
		return forbidid;
	}
	public void setForbidid(HighQuery forbidid) {
		this.forbidid = forbidid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getForbidflag() {
		return forbidflag;
	}
	public void setForbidflag(HighQuery forbidflag) {
		this.forbidflag = forbidflag;
	}

	/**
	 * Always returns 0, so no ordering is defined between query objects.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override 
	public String[] getAllProperties(){
		 return new String[]{
			"forbidid","entryid","credate","inputmanid","forbidflag"
		};
	}
	
	public String getDescription() {
		return null;
	}
}
