/*
 * Holds one Long setting, ComputemodeType, as an EOTEntity. Its pkid comes from the
 * bms_st_qty_cut_param_seq sequence, which ModifyQty, SelectGoods and SelectPoint also use, so
 * keys are unique across all four entities.
 */
package com.meldavan.scm.retail.base.centerspread.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

public class ComputeMode extends EOTEntity {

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
	
	private Long ComputemodeType;
	
	
	public ComputeMode() {
		super();

	}

	/**
	 * The obj argument is never read; the new instance only gets status EOTSTATUS_NULL, with pkid
	 * and ComputemodeType left null.
	 */
	public ComputeMode(EOTDefObj obj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * Always returns 0, so any two instances compare as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {"ComputemodeType"};
	}

	public Long getComputemodeType() {
		return ComputemodeType;
	}

	public void setComputemodeType(Long computemodeType) {
		ComputemodeType = computemodeType;
	}

	


}
