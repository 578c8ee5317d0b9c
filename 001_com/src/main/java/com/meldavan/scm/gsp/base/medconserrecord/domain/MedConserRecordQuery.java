/*
 * Carries the search conditions for maintenance detail records, with one HighQuery per filterable
 * property. Each HighQuery is created with the Java type of the value it compares. Conditions on
 * related records carry a second string that equals a dotted path listed by
 * MedConserRecord.getAllProperties, such as goods.goodsid. The rest use a name that appears
 * unchanged in that list. getAllProperties here names all fifteen condition fields.
 */
package com.meldavan.scm.gsp.base.medconserrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>药品养护查询实体</p>
 */
public class MedConserRecordQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as a fresh HighQuery, so getters return non-null unless a setter was
	 * given null. The class argument, Long here, states the type of value being compared.
	 */
	private HighQuery conservedtlid = new HighQuery(Long.class);
	/**  药品养护档案表 */
	private HighQuery conserveid = new HighQuery(Long.class);
	/**
	 * The field is named goodsid, but the condition points at goods.goodsid, the path through
	 * MedConserRecord's Goods object rather than its stored goodsid field.
	 */
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	private HighQuery lotid = new HighQuery(Long.class, "lotNumber.lotid");
	private HighQuery storerid = new HighQuery(Long.class, "storer.storerid");
	/**
	 * Date and BigDecimal conditions such as credate and goodsqty carry no path. Their field name
	 * is the property name in MedConserRecord.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery goodsqty =  new HighQuery(BigDecimal.class);
	/**
	 * The path ends in employeeId, the Employee property that conserveMan's join references,
	 * instead of the record's conservemanid.
	 */
	private HighQuery conservemanid = new HighQuery(Long.class, "conserveMan.employeeId");
	private HighQuery posid = new HighQuery(Long.class,"stPos.posid");
	private HighQuery lastconservedate =new HighQuery(Date.class);
	private HighQuery conservemethod =new HighQuery(String.class);
	private HighQuery keygoods =new HighQuery(Long.class);
	/** 随货检查单号 */
	private HighQuery rgid= new HighQuery(Long.class,"checkDoc.rgid");
	/** 使用标记 */
	private HighQuery usestatus= new HighQuery(Long.class);
	/** 特殊管理名称*/
	private HighQuery specialcontrol = new HighQuery(String.class,"goods.specialcontrol");

	/**
	 * Returns 0 for any argument, giving no order between query objects.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	public HighQuery getKeygoods() {
		return keygoods;
	}
	public void setKeygoods(HighQuery keygoods) {
		this.keygoods = keygoods;
	}
	
	public HighQuery getSpecialcontrol() {
		return specialcontrol;
	}
	public void setSpecialcontrol(HighQuery specialcontrol) {
		this.specialcontrol = specialcontrol;
	}
	public HighQuery getConservemethod() {
		return conservemethod;
	}
	public void setConservemethod(HighQuery conservemethod) {
		this.conservemethod = conservemethod;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getConservedtlid() {
		return conservedtlid;
	}
	public void setConservedtlid(HighQuery conservedtlid) {
		this.conservedtlid = conservedtlid;
	}
	public HighQuery getConserveid() {
		return conserveid;
	}
	public void setConserveid(HighQuery conserveid) {
		this.conserveid = conserveid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getLotid() {
		return lotid;
	}
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	public HighQuery getStorerid() {
		return storerid;
	}
	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getConservemanid() {
		return conservemanid;
	}
	public void setConservemanid(HighQuery conservemanid) {
		this.conservemanid = conservemanid;
	}
	public HighQuery getPosid() {
		return posid;
	}
	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}
	public HighQuery getLastconservedate() {
		return lastconservedate;
	}
	public void setLastconservedate(HighQuery lastconservedate) {
		this.lastconservedate = lastconservedate;
	}
	public HighQuery getRgid() {
		return rgid;
	}
	public void setRgid(HighQuery rgid) {
		this.rgid = rgid;
	}
	/**
	 * Names each of the fifteen condition fields once, by its own field name, including those
	 * whose HighQuery targets a dotted path. The order differs from the declaration order.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "conserveid", "goodsid", "lotid", 
				"storerid", "credate", "goodsqty", 
				"conservemanid", "posid", "lastconservedate", 
				"rgid", "conservedtlid", "conservemethod", "usestatus", "specialcontrol", "keygoods"};
	}

	/**
	 * Returns null, so no description text is produced for a query.
	 */
	public String getDescription() {
		return null;
	}
	
}
