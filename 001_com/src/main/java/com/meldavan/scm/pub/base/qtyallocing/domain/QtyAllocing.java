/*
 * JPA entity mapped to table bms_st_qty_allocing. Each row carries goods, goods detail, storage,
 * batch, lot, position and goods status ids, a BigDecimal quantity and a usestatus value. seqid is
 * drawn from the bms_st_qty_allocing_seq sequence. getAllProperties lists the flat properties plus
 * eotstatus and seqid. getllPropertiesNew lists dotted paths such as goods.goodsname that reach
 * into related objects not declared in this class.
 */
package com.meldavan.scm.pub.base.qtyallocing.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "bms_st_qty_allocing")
public class QtyAllocing extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * GenerationType.AUTO with an explicit generator name makes the provider use the declared
	 * sequence for new ids, so the sequence must exist in the database before inserts.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_qty_allocing_seq")
	@SequenceGenerator(name = "bms_st_qty_allocing_seq", sequenceName = "bms_st_qty_allocing_seq")
	private Long seqid;
	/**
	 * 存货ID
	 */
	@Column(name = "GOODSID")
	private Long goodsid;
	/**
	 * 存货规格ID
	 */
	@Column(name = "GOODSDTLID")
	private Long goodsdtlid;
	/**
	 * 仓库ID
	 */
	@Column(name = "STORAGEID")
	private Long storageid;
	/**
	 * 批号ID
	 */
	@Column(name = "BATCHID")
	private Long batchid;
	/**
	 * 批次ID
	 */
	@Column(name = "LOTID")
	private Long lotid;
	/**
	 * 仓位ID
	 */
	@Column(name = "POSID")
	private Long posid;
	/**
	 * 存货状态ID
	 */
	@Column(name = "GOODSSTATUSID")
	private Long goodsstatusid;
	/**
	 * 数量
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	/**
	 * 占用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public QtyAllocing() {
	}

	/**
	 * Only sets eotstatus to EOTConstant.EOTSTATUS_NULL; every mapped column stays null until its
	 * setter is called.
	 */
	public QtyAllocing(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getPosid() {
		return posid;
	}

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides a setter declared in EOTEntity, so base-class code that sets usestatus writes this
	 * mapped column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public int compareTo(Object o) {
		return 0;  
	}


	
	public String getDescription() {
		return null;
	}

	/**
	 * Each name is a bean property of this class, or of EOTEntity in the case of eotstatus, so
	 * renaming a field means renaming its entry here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"goodsid", "goodsdtlid", "storageid",
				"batchid", "lotid", "posid",
				"goodsstatusid", "goodsqty",
				"usestatus", "eotstatus", "seqid"};
	}

	/**
	 * Apart from goodsqty, usestatus, eotstatus and seqid, each entry is a path through a related
	 * object (goods, goodsDetail, storage, batchNumber, lotNumber, stPos, goodsStatus) rather than
	 * a field declared here.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
				"goods.goodsid", "goods.goodsname", "goods.opcode",
				"goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize",
				"storage.storageid", "storage.storagename",
				"batchNumber.batchid", "batchNumber.batchno",
				"lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno",
				"stPos.posid", "stPos.posno",
				"goodsStatus.goodsstatusid", "goodsStatus.goodsstatus","goodsStatus.qualitystatus",
				"goodsqty",
				"usestatus", "eotstatus", "seqid"};
	}



	
	
}
