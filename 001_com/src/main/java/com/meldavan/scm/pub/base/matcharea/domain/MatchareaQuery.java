/*
 * Holds query criteria for storage-area groups. Each searchable field is a HighQuery typed to that
 * field's value class. getAllProperties names the same three fields, so the query form can bind to
 * them.
 */
package com.meldavan.scm.pub.base.matcharea.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class MatchareaQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public String getDescription() {
		return null;
	}
	
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "storerid", "matchareaname", "matchareaid" };
	}
	
	/**
	 * Each HighQuery is built with the Java type of the column it filters: Long for ids and String
	 * for the name.
	 */
	private HighQuery matchareaid = new HighQuery(Long.class);
	
	private HighQuery storerid = new HighQuery(Long.class);
	
	private HighQuery matchareaname = new HighQuery(String.class);

	public HighQuery getMatchareaid() {
		return matchareaid;
	}
	public void setMatchareaid(HighQuery matchareaid) {
		this.matchareaid = matchareaid;
	}

	public HighQuery getStorerid() {
		return storerid;
	}
	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
	}

	public HighQuery getMatchareaname() {
		return matchareaname;
	}
	public void setMatchareaname(HighQuery matchareaname) {
		this.matchareaname = matchareaname;
	}
}
