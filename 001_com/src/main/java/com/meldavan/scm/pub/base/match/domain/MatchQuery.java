/*
 * Holds criteria for match searches. Each searchable Match property becomes a HighQuery typed with
 * that field's Java class: Long for matchid and String for name. getAllProperties lists the same
 * two names.
 */
package com.meldavan.scm.pub.base.match.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class MatchQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery matchid = new HighQuery(Long.class);

	public void setMatchid(HighQuery matchid) {
		this.matchid = matchid;
	}

	public HighQuery getMatchid() {
		return this.matchid;
	}

	private HighQuery name = new HighQuery(String.class);

	public void setName(HighQuery name) {
		this.name = name;
	}

	public HighQuery getName() {
		return this.name;
	}

	public int compareTo(Object o) {

		return 0;
	}

	@Override
	public String[] getAllProperties() {

		return new String[] { "name", "matchid" };
	}

	public String getDescription() {

		return null;
	}
}
