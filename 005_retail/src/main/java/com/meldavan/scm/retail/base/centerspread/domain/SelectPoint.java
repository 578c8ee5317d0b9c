/*
 * Holds a point selection standard, a single Long selectTypeOfPonit, as an EOTEntity. It is keyed
 * from the bms_st_qty_cut_param_seq sequence that the other three parameter entities here also
 * use.
 */
package com.meldavan.scm.retail.base.centerspread.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

public class SelectPoint extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_qty_cut_param_seq")
	@SequenceGenerator(name = "bms_st_qty_cut_param_seq", sequenceName = "bms_st_qty_cut_param_seq")
	private Long pkid;

	public Long getPkid() {
		return this.pkid;
	}

	public void setPkid(Long id) {
		this.pkid = id;
	}
	
	/**
	 * 选取标准
	 */
	private Long selectTypeOfPonit;
	
	
	public SelectPoint() {
		super();

	}

	/**
	 * Sets status EOTSTATUS_NULL without reading obj, so selectTypeOfPonit stays null.
	 */
	public SelectPoint(EOTDefObj obj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * Always returns 0, whatever the argument.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	@Override
	public String[] getAllProperties() {
		// The listed name keeps the field's own spelling, selectTypeOfPonit, matching the getter
		// and setter; pkid is not listed.
		return new String[] { "selectTypeOfPonit" };
	}

	public Long getSelectTypeOfPonit() {
		return this.selectTypeOfPonit;
	}

	public void setSelectTypeOfPonit(Long selectTypeOfPonit) {
		this.selectTypeOfPonit = selectTypeOfPonit;
	}

	


}
