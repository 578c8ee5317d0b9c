/*
 * Holds search criteria for check-area/pick-area links, one HighQuery per column, each typed by
 * its value class. getAllProperties names all six criteria, and this class declares no accessors
 * for them.
 */
package com.meldavan.scm.tr.base.checkarea.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class CheckAreasPickAreaQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	private HighQuery   seqid = new HighQuery(Long.class);
	
	private HighQuery eotstatus = new HighQuery(Long.class);
	
	private HighQuery   checkareasid = new HighQuery(Long.class);
	
	private HighQuery   pickareasid = new HighQuery(Long.class);
	
	private HighQuery wf_status = new HighQuery(Long.class);
	
	private HighQuery   processinstanceid = new HighQuery(String.class);

	/**
	 * Returns 0 for any argument.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus","checkareasid","pickareasid","wf_status","processinstanceid","seqid"};
	}

	public String getDescription() {
		return null;
	}

}
