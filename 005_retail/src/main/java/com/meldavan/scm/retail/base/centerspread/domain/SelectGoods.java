/*
 * Holds the goods selection standard, a single Long selectTypeOfGoods, as an EOTEntity. Its pkid
 * comes from the bms_st_qty_cut_param_seq sequence shared with ComputeMode, ModifyQty and
 * SelectPoint.
 */
package com.meldavan.scm.retail.base.centerspread.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

/**
 * 
 * @description 货品选取标准
 */
public class SelectGoods extends EOTEntity {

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
	private Long selectTypeOfGoods;
	
	
	public SelectGoods() {
		super();

	}

	/**
	 * obj is not used; the instance starts with status EOTSTATUS_NULL and a null selection type.
	 */
	public SelectGoods(EOTDefObj obj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * Returns 0 for any argument.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Yields null; no text form is built from the fields.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Only selectTypeOfGoods is listed; pkid is left out.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "selectTypeOfGoods" };
	}

	public Long getSelectTypeOfGoods() {
		return this.selectTypeOfGoods;
	}

	public void setSelectTypeOfGoods(Long selectTypeOfGoods) {
		this.selectTypeOfGoods = selectTypeOfGoods;
	}

}
