/*
 * Holds an adjustment standard as an EOTEntity: a BigDecimal quantity, thismodifygoodsqty, and a
 * Long modifyType. Its pkid is drawn from the bms_st_qty_cut_param_seq sequence, which the other
 * parameter entities in this package share.
 */
package com.meldavan.scm.retail.base.centerspread.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

/**
 * 
 * @description 调整标准
 */
public class ModifyQty extends EOTEntity {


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
     * 修改指定商品起订量
     */
    private BigDecimal thismodifygoodsqty;
    
    private Long modifyType;
	
	
	public ModifyQty() {
		super();

	}

	/**
	 * The obj argument is not read; the instance starts with status EOTSTATUS_NULL and every field
	 * null.
	 */
	public ModifyQty(EOTDefObj obj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * Returns 0 for any argument, so instances carry no ordering.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	

	/**
	 * Lists the names of the two value fields in declaration order; pkid is not among them, so a
	 * new value field has to be added here too.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "thismodifygoodsqty","modifyType" };
	}

	public BigDecimal getThismodifygoodsqty() {
		return this.thismodifygoodsqty;
	}

	public void setThismodifygoodsqty(BigDecimal nthismodifygoodsqty) {
		this.thismodifygoodsqty = nthismodifygoodsqty;
	}


	public String getDescription() {
		return null;
	}

	public Long getModifyType() {
		return modifyType;
	}

	public void setModifyType(Long modifyType) {
		this.modifyType = modifyType;
	}




}
