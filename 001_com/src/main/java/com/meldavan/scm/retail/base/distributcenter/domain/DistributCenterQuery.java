/*
 * Holds a HighQuery filter for each DistributCenter column, each typed Long or String to match the
 * field of the same name. Every condition is created when the object is built. Only placecenterid,
 * placecenterpinyin, placecentername and usestatus are named by getAllProperties, so the other
 * five conditions exist as fields with accessors but are left out of that list.
 */
package com.meldavan.scm.retail.base.distributcenter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 配送中心设置查询条件 (gpcs_placecenter)
 */
public class DistributCenterQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	/**
	 * 属性placecenterid: 配送中心id。
	 */
	private HighQuery placecenterid = new HighQuery(Long.class);
	/**
	 * 属性returnapproveflag: 退货标志
	 */
	private HighQuery returnapproveflag = new HighQuery(java.lang.Long.class);
	/**
	 * 属性memo: 备注信息
	 */
	private HighQuery memo = new HighQuery(java.lang.String.class);
	/**
	 * 属性placelevel: 配货层级
	 */
	private HighQuery placelevel = new HighQuery(java.lang.Long.class);
	/**
	 * 属性usestatus: 使用状态
	 */
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	/**
	 * 属性placecenterpinyin: 配送中心简拼
	 */
	private HighQuery placecenterpinyin = new HighQuery(java.lang.String.class);
	/**
	 * 属性placecentername: 配送中心名称
	 */
	private HighQuery placecentername = new HighQuery(java.lang.String.class);
	/**
	 * 属性placecenterno: 配送中心编号
	 */
	private HighQuery placecenterno = new HighQuery(java.lang.String.class);
	/**
	 * 属性placecenteropcode: 配送中心OC编码
	 */
	private HighQuery placecenteropcode = new HighQuery(java.lang.String.class);


	
	/**
	 * Returns the condition built with the object; it stays non-null unless a setter replaces it
	 * with null.
	 */
	public HighQuery getPlacecenterid() {
		return placecenterid;
	}

	public void setPlacecenterid(HighQuery placecenterid) {
		this.placecenterid = placecenterid;
	}

	public HighQuery getReturnapproveflag() {
		return returnapproveflag;
	}

	public void setReturnapproveflag(HighQuery returnapproveflag) {
		this.returnapproveflag = returnapproveflag;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getPlacelevel() {
		return placelevel;
	}

	public void setPlacelevel(HighQuery placelevel) {
		this.placelevel = placelevel;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * Takes a HighQuery, so unlike DistributCenter.setUsestatus it overloads the EOTEntity setter
	 * that takes a Long rather than overriding it.
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getPlacecenterpinyin() {
		return placecenterpinyin;
	}

	public void setPlacecenterpinyin(HighQuery placecenterpinyin) {
		this.placecenterpinyin = placecenterpinyin;
	}

	public HighQuery getPlacecentername() {
		return placecentername;
	}

	public void setPlacecentername(HighQuery placecentername) {
		this.placecentername = placecentername;
	}

	public HighQuery getPlacecenterno() {
		return placecenterno;
	}

	public void setPlacecenterno(HighQuery placecenterno) {
		this.placecenterno = placecenterno;
	}

	public HighQuery getPlacecenteropcode() {
		return placecenteropcode;
	}

	public void setPlacecenteropcode(HighQuery placecenteropcode) {
		this.placecenteropcode = placecenteropcode;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// A condition left out of this array is not among the names the method reports, even
		// though its field and accessors exist.
		return new String[]{"placecenterid","placecenterpinyin","placecentername","usestatus"};
	}
	
	public String getDescription() {
		return null;
	}

}
