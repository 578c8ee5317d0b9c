/*
 * Row entity for the picker of pending check tasks, carrying deskposid, deskposno and pickdocid.
 * getAllProperties lists those three names in the same order as the picker's showColumns.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.base.EOTEntity;

public class CanCheckInfo  extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private Long deskposid;
	private String deskposno;
	private Long pickdocid;


	
	
	public Long getDeskposid() {
		return deskposid;
	}



	public void setDeskposid(Long deskposid) {
		this.deskposid = deskposid;
	}



	public String getDeskposno() {
		return deskposno;
	}



	public void setDeskposno(String deskposno) {
		this.deskposno = deskposno;
	}



	public Long getPickdocid() {
		return pickdocid;
	}



	public void setPickdocid(Long pickdocid) {
		this.pickdocid = pickdocid;
	}



	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return   new String[] {"deskposid","deskposno","pickdocid"};
	}

}
