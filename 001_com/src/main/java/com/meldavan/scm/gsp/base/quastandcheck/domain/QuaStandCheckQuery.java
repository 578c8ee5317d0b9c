/*
 * Holds the search criteria for QuaStandCheck lists, with one HighQuery per searchable property,
 * each built with the Java type of the value it filters. getAllProperties names those criteria for
 * the platform.
 */
package com.meldavan.scm.gsp.base.quastandcheck.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 检验标准Query实体定义
 *
 */
public class QuaStandCheckQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private HighQuery stdid = new HighQuery(Long.class);
	private HighQuery stdcode = new HighQuery(String.class);
	private HighQuery stdname = new HighQuery(String.class);
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery version = new HighQuery(String.class);
    /**
     * The second argument is a property path, so this criterion is tied to duedept.companyid
     * rather than to the field name.
     */
    private HighQuery duedeptid = new HighQuery(Long.class,"duedept.companyid");
   

	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * Same names as the HighQuery fields, with stdid last.
	 */
	public String[] getAllProperties() {
		String[] str0 = { "stdcode", "stdname", "credate", "version",
				"duedeptid","stdid" };
		return str0;
	}


	public HighQuery getStdid() {
		return stdid;
	}

	public void setStdid(HighQuery stdid) {
		this.stdid = stdid;
	}

	public HighQuery getStdcode() {
		return stdcode;
	}

	public void setStdcode(HighQuery stdcode) {
		this.stdcode = stdcode;
	}

	public HighQuery getStdname() {
		return stdname;
	}

	public void setStdname(HighQuery stdname) {
		this.stdname = stdname;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getVersion() {
		return version;
	}

	public void setVersion(HighQuery version) {
		this.version = version;
	}

	public HighQuery getDuedeptid() {
		return duedeptid;
	}

	public void setDuedeptid(HighQuery duedeptid) {
		this.duedeptid = duedeptid;
	}

	public String getDescription() {
		return null;
	}


}
