/*
 * Carries one set of cut parameters as a flat bean: a sequence-generated pkid, a cut number, a
 * String default position, a day count and a group of Long rule codes, with getters and setters
 * that only read or write their field. The two constructors differ only in pkid: the EOTDefObj one
 * starts it at -1, while the no-argument one leaves it null. getAllProperties names the fields for
 * the EOTEntity base, GenQtyCutParamQuery mirrors that list with one criterion per field, and
 * GenQtyCutParamSearch reuses the whole class.
 */
package com.meldavan.scm.tr.order.trqtycutorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

public class GenQtyCutParam extends EOTEntity{

	private static final long serialVersionUID = 1L;

	
	
	/**
	 * The key comes from the database sequence bms_st_qty_cut_param_seq; GenerationType.AUTO
	 * leaves the persistence provider to decide how that generator is used.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_qty_cut_param_seq")
	@SequenceGenerator(name = "bms_st_qty_cut_param_seq", sequenceName = "bms_st_qty_cut_param_seq")
	private java.lang.Long pkid;
	/**
	 * 切方编号
	 */
	@Column(name = "CUTNO")
	private java.lang.String cutno;
	/**
	 * 切货方式
	 */
	@Column(name = "INPUTMETHOD")
	private java.lang.Long inputmethod;
	/**
	 * 储位规则
	 */
	@Column(name = "STORAGEID")
	private java.lang.Long storageid;
	/**
	 * 库区规则
	 */
	@Column(name = "STHOUSEID")
	private java.lang.Long sthouseid;
	/**
	 * 默认库位
	 */
	@Column(name = "POSID")
	private java.lang.String posid;
	/**
	 * 动碰规则
	 */
	@Column(name = "DYNAMICFLAG")
	private java.lang.Long dynamicflag;
	/**
	 * 批次规则
	 */
	@Column(name = "BATCHFLAG")
	private java.lang.Long batchflag;
	/**
	 * 效期规则
	 */
	@Column(name = "LOTFLAG")
	private java.lang.Long lotflag;
	/**
	 * 库位规则
	 */
	@Column(name = "POSFLAG")
	private java.lang.Long posflag;
	/**
	 * 库存状态规则
	 */
	@Column(name = "GOODSSTATUSFLAG")
	private java.lang.Long goodsstatusflag;
	/**
	 * 商品属性规则
	 */
	@Column(name = "GOODSDTLFLAG")
	private java.lang.Long goodsdtlflag;
	/**
	 * 预留天数
	 */
	@Column(name = "DAYS")
	private java.lang.Long days;
	
	public java.lang.Long getPkid() {
		return pkid;
	}

	public void setPkid(java.lang.Long pkid) {
		this.pkid = pkid;
	}


	/**
	 * 构造无参函数
	 */
	public GenQtyCutParam(){}
	
	/**
	 * 带参数构造函数
	 * 
	 * @param eotDefObj
	 *            默认实体
	 */
	public GenQtyCutParam(EOTDefObj eotDefObj) {
		super();
		// pkid starts at -1 here but null with the no-argument constructor, so any test for a
		// record not yet saved has to allow for both values.
		this.setPkid(Long.valueOf(-1));
	}
	
	@Transient
	private List<String> posids = new ArrayList<String>();
	@Deprecated
	public List<String> getPosids() {
		return posids;
	}
	@Deprecated
	public void setPosids(List<String> posids) {
		this.posids = posids;
	}
	public java.lang.String getCutno() {
		return cutno;
	}
	public void setCutno(java.lang.String cutno) {
		this.cutno = cutno;
	}
	public java.lang.Long getInputmethod() {
		return inputmethod;
	}
	public void setInputmethod(java.lang.Long inputmethod) {
		this.inputmethod = inputmethod;
	}
	public java.lang.Long getStorageid() {
		return storageid;
	}
	public void setStorageid(java.lang.Long storageid) {
		this.storageid = storageid;
	}
	public java.lang.Long getSthouseid() {
		return sthouseid;
	}
	public void setSthouseid(java.lang.Long sthouseid) {
		this.sthouseid = sthouseid;
	}
	public java.lang.String getPosid() {
		return posid;
	}
	public void setPosid(java.lang.String posid) {
		this.posid = posid;
	}
	public java.lang.Long getDynamicflag() {
		return dynamicflag;
	}
	public void setDynamicflag(java.lang.Long dynamicflag) {
		this.dynamicflag = dynamicflag;
	}
	public java.lang.Long getBatchflag() {
		return batchflag;
	}
	public void setBatchflag(java.lang.Long batchflag) {
		this.batchflag = batchflag;
	}
	public java.lang.Long getLotflag() {
		return lotflag;
	}
	public void setLotflag(java.lang.Long lotflag) {
		this.lotflag = lotflag;
	}
	public java.lang.Long getPosflag() {
		return posflag;
	}
	public void setPosflag(java.lang.Long posflag) {
		this.posflag = posflag;
	}
	public java.lang.Long getGoodsstatusflag() {
		return goodsstatusflag;
	}
	public void setGoodsstatusflag(java.lang.Long goodsstatusflag) {
		this.goodsstatusflag = goodsstatusflag;
	}
	public java.lang.Long getGoodsdtlflag() {
		return goodsdtlflag;
	}
	public void setGoodsdtlflag(java.lang.Long goodsdtlflag) {
		this.goodsdtlflag = goodsdtlflag;
	}
	public java.lang.Long getDays() {
		return days;
	}
	public void setDays(java.lang.Long days) {
		this.days = days;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getAllProperties() {
		// Names the thirteen persisted fields by property name, with pkid last; posids is not
		// among them. GenQtyCutParamQuery returns the same names in the same order, so a new
		// column should be added to both lists.
		return new String[]{"cutno","inputmethod","storageid","sthouseid","posid","dynamicflag","batchflag","lotflag","posflag","goodsstatusflag","goodsdtlflag","days","pkid"};
	}


	public String getDescription() {
		return null;
	}
}
