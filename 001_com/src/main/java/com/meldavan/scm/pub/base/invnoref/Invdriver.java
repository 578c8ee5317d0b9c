/*
 * Plain data holder pairing a seqid with driverno and xmbh strings.
 */
package com.meldavan.scm.pub.base.invnoref;

import com.meldavan.platform.base.EOTEntity;

public class Invdriver extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private Long seqid;
	private String driverno;
	private String xmbh;    
	

	public Long getSeqid() {
		return seqid;
	}


	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}


	public String getDriverno() {
		return driverno;
	}


	public void setDriverno(String driverno) {
		this.driverno = driverno;
	}


	public String getXmbh() {
		return xmbh;
	}


	public void setXmbh(String xmbh) {
		this.xmbh = xmbh;
	}


	/**
	 * Every comparison returns 0, and getDescription returns null.
	 */
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}


	@Override
	public String getDescription() {
		return null;
	}

}
