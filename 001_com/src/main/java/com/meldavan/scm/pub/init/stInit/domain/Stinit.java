/*
 * Maps one row of table BMS_ST_IO_INIT. Each row is keyed by a sequence id and holds the ids of
 * its storage, goods, batch, lot, goods status, position, goods detail, supplier and agent, along
 * with quantity, prices, tax rate and status flags. The id columns are the stored values. The
 * matching object fields are marked @Transient, so they stay out of the persisted columns and
 * carry only what is set on them in memory. getAllProperties and getllPropertiesNew list the
 * property paths read from a record. StinitAction sets usestatus and result messages on confirmed
 * records, and StinitDao saves and queries them.
 */
package com.meldavan.scm.pub.init.stInit.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "BMS_ST_IO_INIT")
public class Stinit extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the database sequence BMS_ST_IO_INIT_seq through the named generator. It
	 * is therefore left null on a new record and assigned when the record is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_ST_IO_INIT_seq")
	@SequenceGenerator(name = "BMS_ST_IO_INIT_seq", sequenceName = "BMS_ST_IO_INIT_seq")
	private java.lang.Long initid;
	@Column(name = "CREDATE")
	private java.util.Date credate;
	@Column(name = "STORAGEID")
	private java.lang.Long storageid;
	@Column(name = "GOODSID")
	private java.lang.Long goodsid;
	@Column(name = "BATCHID")
	private java.lang.Long batchid;
	@Column(name = "LOTID")
	private java.lang.Long lotid;
	@Column(name = "GOODSSTATUSID")
	private java.lang.Long goodsstatusid;
	@Column(name = "POSID")
	private java.lang.Long posid;
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;
	@Column(name = "GOODSDTLID")
	private java.lang.Long goodsdtlid;
	/**
	 * The quantity, and the price and tax-rate fields below, are BigDecimal, so amounts keep an
	 * exact decimal scale with no floating-point rounding.
	 */
	@Column(name = "GOODSQTY")
	private java.math.BigDecimal goodsqty;
	@Column(name = "SKINITFLAG")
	private java.lang.Long skinitflag;
	@Column(name = "COSTINGPRICE")
	private java.math.BigDecimal costingprice;
	@Column(name = "SUPPLYID")
	private java.lang.Long supplyid;
	@Column(name = "AGENTID")
	private java.lang.Long agentid;
	@Column(name = "SUPPLYERID")
	private java.lang.Long supplyerid;
	@Column(name = "UNITPRICE")
	private java.math.BigDecimal unitprice;
	/**
	 * StinitAction sets this to 1 after a record is confirmed without an exception.
	 */
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;
	@Column(name = "SUPPLYTAXRATE")
	private java.math.BigDecimal supplytaxrate;
	@Column(name = "IMPORTID")
	private java.lang.Long importid;

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus goodsStatus;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;
	/**
	 * The batchNumber paths in getAllProperties reach further into the batch's company and its
	 * customer limits, for example batchNumber.limitCustomer.customname.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	/**
	 * This object is read through the storage.storagename, storage.storer.storerid and
	 * storage.storeDept.deptName paths.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private com.meldavan.scm.pub.base.storageaccount.domain.Storage storage;
	/**
	 * Most of the dotted paths in getAllProperties pass through this object, from goods.goodsname
	 * to goods.headMan.employeeName.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	/**
	 * This object is joined through GOODSDETAILID against goodsdtlid on the detail side. The
	 * stored value on this row is goodsdtlid above.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSDETAILID", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;
	
	/**
	 * This uses the same SUPPLYID column as the supplyid field. supplyerid is a separate column.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYID")
	private com.meldavan.scm.pub.base.supplyer.domain.Supplyer supplyer;
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;
	
	public java.lang.Long getInitid() {
		return initid;
	}

	public void setInitid(java.lang.Long initid) {
		this.initid = initid;
	}

	/**
	 * JPA builds entities through a no-argument constructor. This constructor leaves every field
	 * null.
	 */
	public Stinit() {

	}

	/**
	 * The definition object is not used. The record only starts with eotstatus set to
	 * EOTSTATUS_NULL.
	 */
	public Stinit(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public com.meldavan.scm.pub.base.supplyer.domain.Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(
			com.meldavan.scm.pub.base.supplyer.domain.Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public StPos getStPos() {
		return stPos;
	}

	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	public com.meldavan.scm.pub.base.storageaccount.domain.Storage getStorage() {
		return storage;
	}

	public void setStorage(
			com.meldavan.scm.pub.base.storageaccount.domain.Storage storage) {
		this.storage = storage;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public java.util.Date getCredate() {
		return credate;
	}

	public void setStorageid(java.lang.Long storageid) {
		this.storageid = storageid;
	}

	public java.lang.Long getStorageid() {
		return storageid;
	}

	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}

	public java.lang.Long getGoodsid() {
		return goodsid;
	}

	public void setBatchid(java.lang.Long batchid) {
		this.batchid = batchid;
	}

	public java.lang.Long getBatchid() {
		return batchid;
	}

	public void setLotid(java.lang.Long lotid) {
		this.lotid = lotid;
	}

	public java.lang.Long getLotid() {
		return lotid;
	}

	public void setGoodsstatusid(java.lang.Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public java.lang.Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setPosid(java.lang.Long posid) {
		this.posid = posid;
	}

	public java.lang.Long getPosid() {
		return posid;
	}

	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public java.lang.Long getInputmanid() {
		return inputmanid;
	}

	public void setGoodsdtlid(java.lang.Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public java.lang.Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public java.math.BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setSkinitflag(java.lang.Long skinitflag) {
		this.skinitflag = skinitflag;
	}

	public java.lang.Long getSkinitflag() {
		return skinitflag;
	}

	public void setCostingprice(java.math.BigDecimal costingprice) {
		this.costingprice = costingprice;
	}

	public java.math.BigDecimal getCostingprice() {
		return costingprice;
	}

	public void setSupplyid(java.lang.Long supplyid) {
		this.supplyid = supplyid;
	}

	public java.lang.Long getSupplyid() {
		return supplyid;
	}

	public void setAgentid(java.lang.Long agentid) {
		this.agentid = agentid;
	}

	public java.lang.Long getAgentid() {
		return agentid;
	}

	public void setSupplyerid(java.lang.Long supplyerid) {
		this.supplyerid = supplyerid;
	}

	public java.lang.Long getSupplyerid() {
		return supplyerid;
	}

	public void setUnitprice(java.math.BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public java.math.BigDecimal getUnitprice() {
		return unitprice;
	}

	/**
	 * This overrides the EOTEntity setter, so the value lands in this entity's USESTATUS field.
	 */
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}

	public java.lang.Long getUsestatus() {
		return usestatus;
	}

	public void setSupplytaxrate(java.math.BigDecimal supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
	}

	public java.math.BigDecimal getSupplytaxrate() {
		return supplytaxrate;
	}

	public void setImportid(java.lang.Long importid) {
		this.importid = importid;
	}

	public java.lang.Long getImportid() {
		return importid;
	}

	/**
	 * A record has no child forms: this always returns null, and getChildsID returns an empty
	 * array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every pair of records compares as equal, so a stable sort by this ordering leaves the input
	 * order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns the scalar column properties first, then dotted paths through the associated
	 * objects. For example, goods.factory.factoryname walks from goods to its factory and then to
	 * factoryname.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "credate", "storageid", "goodsid", "batchid",
				"lotid", "goodsstatusid", "posid", "inputmanid", "goodsdtlid",
				"goodsqty", "skinitflag", "costingprice", "supplyid",
				"agentid", "supplyerid", "unitprice", "usestatus",
				"supplytaxrate", "importid",
				"initid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "stPos.posno",
				"lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno",
				"batchNumber.batchno",
				"batchNumber.company.companyid",
				"batchNumber.company.companyopcode",
				"batchNumber.company.companyname", "storage.storagename",
				"storage.storer.storerid", "storage.storeDept.deptName",
				"goods.goodsname", "goods.opcode", "goods.factory.factoryname",
				"goods.factory.factoryid", "goods.licenseClass.docid",
				"goods.licenseClass.classname", "goods.busiscopename",
				"goods.medicinetypename", "goods.storagecondition",
				"goods.transcondition","goods.securityflag","goods.farmflag","goods.againchkflag","goods.importflag","goods.otcflag",
				"goods.medicinesort","goods.specialcontrol","goods.specialdrug","goods.headMan.employeeName","batchNumber.unitprice","batchNumber.notaxsuprice","batchNumber.bannedCustomer.customname",
				"batchNumber.limitCustomer.customname","batchNumber.limitCustomSet.setname","batchNumber.bannedcustomerSet.setname",
				"batchNumber.stqtydays","goods.goodstype","batchNumber.credate","goods.goodsunit","batchNumber.credate","storage.opcode",
				"supplyer.supplyname","supplyer.supplyopcode",
				"agent.agentopcode","goodsDetail.packsize","goodsDetail.packname","goods.prodarea","agent.agentname"};
	}

	/**
	 * Unlike getAllProperties, this names each association's id through the object, for example
	 * storage.storageid rather than storageid. It also adds eotstatus, processinstanceid and
	 * wf_status, and ends with initid.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "credate", 
				"storage.storageid", "storage.storagename",
				"goods.goodsid", "goods.goodsname", "goods.opcode",
				"batchNumber.batchid", "batchNumber.batchno",
				"lotNumber.lotid", "lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno",
				"goodsStatus.goodsstatusid",  "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus",
				"stPos.posid", "stPos.posno",
				"inputMan.employeeId", "inputMan.employeeName",
				"goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize", 
				"goodsqty", "skinitflag", 
				"costingprice", 
				"supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode",
				"agent.agentid", "agent.agentname",
				"supplyerMan.employeeId", "supplyerMan.employeeName",
				"unitprice", "usestatus",
				"supplytaxrate", "importid",
				"eotstatus", "processinstanceid", "wf_status",
				"initid"};
	}
	
	/**
	 * Always returns null, so a record carries no description text.
	 */
	public String getDescription() {
		return null;
	}

	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
}
