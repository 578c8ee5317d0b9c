/*
 * Criteria form for searching storage ledgers; it holds no data rows. Each field is a HighQuery
 * created with the Java type of the value it filters: Long for the id, status and flag fields,
 * String for code and name. The field names are the same as the StorageStorer properties they
 * stand for, and getAllProperties lists those names.
 */
package com.meldavan.scm.pub.base.storageaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 仓库台账查询组件，只有台账查询
 */
public class StorageAccountQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * @DB comments
	 * @字段: ID
	 */
	private HighQuery storerid = new HighQuery(Long.class);
	/**
	 * @DB comments
	 * @字段: 编码
	 */
	private HighQuery storeropcode = new HighQuery(String.class);
	/**
	 * @DB comments
	 * @字段: 名称
	 */
	private HighQuery storerno = new HighQuery(String.class);
	/**
	 * @DB comments
	 * @字段: master help
	 */
	private HighQuery masterid = new HighQuery(Long.class);
	/**
	 * @DB comments
	 * @字段: use_status
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * @DB comments
	 * @字段: CheckSequnce
	 */
	private HighQuery checksequnce = new HighQuery(Long.class);
	/**
	 * @DB comments
	 * @字段: 拣货完成后是否发起复核
	 */
	private HighQuery pickfinishflag = new HighQuery(Long.class);
	/**
	 * @DB comments
	 * @字段: 复核完成后是否自动 发起备料
	 */
	private HighQuery reautochechflag = new HighQuery(Long.class);
	/**
	 * @DB comments
	 * @字段: 自动发起 备料单（抽象） ， 生成 出库 （备料单）单
	 */
	private HighQuery autoprepareinflag = new HighQuery(Long.class);
	/**
	 * @DB comments
	 * @字段: 收货完成后是否自动上架
	 */
	private HighQuery autoputawayflag = new HighQuery(Long.class);
	/**
	 * @DB comments
	 * @字段: 修改数量开关
	 */
	private HighQuery changeqtyflag = new HighQuery(Long.class);

	public HighQuery getStorerid() {
		return storerid;
	}

	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
	}

	public HighQuery getStoreropcode() {
		return storeropcode;
	}

	public void setStoreropcode(HighQuery storeropcode) {
		this.storeropcode = storeropcode;
	}

	public HighQuery getStorerno() {
		return storerno;
	}

	public void setStorerno(HighQuery storerno) {
		this.storerno = storerno;
	}

	public HighQuery getMasterid() {
		return masterid;
	}

	public void setMasterid(HighQuery masterid) {
		this.masterid = masterid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getChecksequnce() {
		return checksequnce;
	}

	public void setChecksequnce(HighQuery checksequnce) {
		this.checksequnce = checksequnce;
	}

	public HighQuery getPickfinishflag() {
		return pickfinishflag;
	}

	public void setPickfinishflag(HighQuery pickfinishflag) {
		this.pickfinishflag = pickfinishflag;
	}

	public HighQuery getReautochechflag() {
		return reautochechflag;
	}

	public void setReautochechflag(HighQuery reautochechflag) {
		this.reautochechflag = reautochechflag;
	}

	public HighQuery getAutoprepareinflag() {
		return autoprepareinflag;
	}

	public void setAutoprepareinflag(HighQuery autoprepareinflag) {
		this.autoprepareinflag = autoprepareinflag;
	}

	public HighQuery getAutoputawayflag() {
		return autoputawayflag;
	}

	public void setAutoputawayflag(HighQuery autoputawayflag) {
		this.autoputawayflag = autoputawayflag;
	}

	public HighQuery getChangeqtyflag() {
		return changeqtyflag;
	}

	public void setChangeqtyflag(HighQuery changeqtyflag) {
		this.changeqtyflag = changeqtyflag;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names all eleven criteria, with storerid listed last. Unlike the StorageStorer list, it
		// has no dotted entries into masterMan or storeDept.
		return new String[] { "storeropcode", "storerno", "masterid",
				"usestatus", "checksequnce", "pickfinishflag", "reautochechflag",
				"autoprepareinflag", "autoputawayflag", "changeqtyflag",
				"storerid" };
	}

	public String getDescription() {
		return null;
	}

}
