/*
 * Defines one HighQuery search condition per stock-list criterion, each built with a value type
 * (Long, BigDecimal or String) and, for most, a dotted path into an associated object such as
 * goods, lotNumber, batchNumber, company, factory or licenseClass. getAllProperties names the
 * criterion fields by their field names, not their paths. The getters and setters hand out or swap
 * whole HighQuery objects, so a setter replaces the path and type along with any value. The seqid,
 * goodsqty and goodsdetailid conditions carry no path and are left out of getAllProperties.
 */
package com.meldavan.scm.tr.base.stqty.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class StQtyLstQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Built with a value type only and no path; it is not listed in getAllProperties.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	/**
	 * The only BigDecimal-typed condition here; it is also absent from getAllProperties.
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	private HighQuery goodsstatusid = new HighQuery(Long.class,
			"goodsStatus.goodsstatusid");

	/**
	 * The position condition goes through the stPos association.
	 */
	private HighQuery posid = new HighQuery(Long.class, "stPos.posid");

	/**
	 * Both lot conditions go through lotNumber: this one by Long id, the next one by the String
	 * lot number.
	 */
	private HighQuery lotid = new HighQuery(Long.class, "lotNumber.lotid");

	private HighQuery lotno = new HighQuery(String.class, "lotNumber.lotno");

	/**
	 * The category is read from the goods association, just as goodsid, busiscope, goodsname,
	 * specialcontrol and opcode are.
	 */
	private HighQuery category = new HighQuery(Long.class, "goods.category");

	public HighQuery getCategory() {
		return this.category;
	}

	public void setCategory(HighQuery category) {
		this.category = category;
	}

	public HighQuery getLotno() {
		return this.lotno;
	}

	public void setLotno(HighQuery lotno) {
		this.lotno = lotno;
	}

	private HighQuery batchid = new HighQuery(Long.class,
			"batchNumber.batchid");

	private HighQuery storageid = new HighQuery(Long.class,
			"storage.storageid");

	/**
	 * Like seqid, it is typed but has no path, and it is missing from getAllProperties.
	 */
	private HighQuery goodsdetailid = new HighQuery(Long.class);

	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

	private HighQuery busiscope = new HighQuery(Long.class, "goods.busiscope");

	/**
	 * The field name agentid differs from the property it targets, batchNumber.deputyid;
	 * getAllProperties lists it under the field name agentid.
	 */
	private HighQuery agentid = new HighQuery(Long.class,
			"batchNumber.deputyid");

	private HighQuery goodsname = new HighQuery(String.class, "goods.goodsname");

	private HighQuery specialcontrol = new HighQuery(String.class,
			"goods.specialcontrol");

	private HighQuery opcode = new HighQuery(String.class, "goods.opcode");

	/**
	 * The three supply* conditions all point into the company association: id as Long, name and
	 * opcode as String.
	 */
	private HighQuery supplyid = new HighQuery(Long.class,
			"company.companyid");

	private HighQuery supplyname = new HighQuery(String.class,
			"company.companyname");

	private HighQuery supplyopcode = new HighQuery(String.class,
			"company.companyopcode");

	private HighQuery factoryid = new HighQuery(Long.class,
			"factory.factoryid");

	private HighQuery factoryname = new HighQuery(String.class,
			"factory.factoryname");

	private HighQuery factoryopcode = new HighQuery(String.class,
			"factory.factoryopcode");

	private HighQuery licenseClassid = new HighQuery(Long.class,
			"licenseClass.docid");

	private HighQuery classname = new HighQuery(String.class,
			"licenseClass.classname");

	/**
	 * Typed String even though it targets a batchNumber property; values are matched as text.
	 */
	private HighQuery stqtydays = new HighQuery(String.class,
			"batchNumber.stqtydays");

	public HighQuery getStqtydays() {
		return this.stqtydays;
	}

	public void setStqtydays(HighQuery stqtydays) {
		this.stqtydays = stqtydays;
	}

	public HighQuery getClassname() {
		return this.classname;
	}

	public void setClassname(HighQuery classname) {
		this.classname = classname;
	}

	public HighQuery getGoodsname() {
		return this.goodsname;
	}

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getSpecialcontrol() {
		return this.specialcontrol;
	}

	public void setSpecialcontrol(HighQuery specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	public HighQuery getOpcode() {
		return this.opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	public HighQuery getSupplyid() {
		return this.supplyid;
	}

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getBusiscope() {
		return this.busiscope;
	}

	public void setBusiscope(HighQuery busiscope) {
		this.busiscope = busiscope;
	}

	public HighQuery getSupplyname() {
		return this.supplyname;
	}

	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}

	public HighQuery getSupplyopcode() {
		return this.supplyopcode;
	}

	public void setSupplyopcode(HighQuery supplyopcode) {
		this.supplyopcode = supplyopcode;
	}

	public HighQuery getFactoryid() {
		return this.factoryid;
	}

	public void setFactoryid(HighQuery factoryid) {
		this.factoryid = factoryid;
	}

	public HighQuery getFactoryname() {
		return this.factoryname;
	}

	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getFactoryopcode() {
		return this.factoryopcode;
	}

	public void setFactoryopcode(HighQuery factoryopcode) {
		this.factoryopcode = factoryopcode;
	}

	public HighQuery getSeqid() {
		return this.seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getGoodsqty() {
		return this.goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsstatusid() {
		return this.goodsstatusid;
	}

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public HighQuery getPosid() {
		return this.posid;
	}

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	public HighQuery getLotid() {
		return this.lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getBatchid() {
		return this.batchid;
	}

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getStorageid() {
		return this.storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getGoodsdetailid() {
		return this.goodsdetailid;
	}

	public void setGoodsdetailid(HighQuery goodsdetailid) {
		this.goodsdetailid = goodsdetailid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getLicenseClassid() {
		return this.licenseClassid;
	}

	public void setLicenseClassid(HighQuery licenseClassid) {
		this.licenseClassid = licenseClassid;
	}

	/**
	 * Always returns 0, so any two instances compare as equal under an ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a fresh array of 22 field names on every call; a new criterion field appears here
	 * only if its name is added to this list by hand.
	 */
	public String[] getAllProperties() {
		return new String[] { "storageid", "opcode", "goodsname", "goodsid",
				"category", "supplyopcode", "supplyname", "supplyid",
				"goodsstatusid", "factoryopcode", "factoryname", "factoryid",
				"lotno", "lotid", "batchid", "licenseClassid", "classname",
				"stqtydays", "posid", "agentid", "busiscope", "specialcontrol" };
	}

	/**
	 * Always returns null, so callers get no description for this query entity.
	 */
	public String getDescription() {
		return null;
	}

	public HighQuery getAgentid() {
		return this.agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}
}
