/*
 * Maps one line of a direct-sales document to the bms_direct_sa_dtl table. Each line holds its
 * quantity, prices, tax rates and line totals, its lot and batch data, and the ids of related
 * documents and their lines. The keys to goods, lot, goods detail, goods status, batch and the
 * parent document are stored as plain Long columns. The matching object references are @Transient,
 * so they hold only what callers set. getAllProperties returns the property paths of a line, and
 * the child-form methods report that a line has no child forms of its own.
 */
package com.meldavan.scm.sa.base.directsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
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

/**
 * One row per document line. The parent document is tied in only through the docid column, because
 * the directSales reference is not persisted.
 */
@Entity
@Table(name = "bms_direct_sa_dtl")
public class DirectSalesDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key, drawn from the database sequence bms_direct_sa_dtl_seq under the AUTO strategy.
	 * It is null on a new instance unless setDtlid is called.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_direct_sa_dtl_seq")
	@SequenceGenerator(name = "bms_direct_sa_dtl_seq", sequenceName = "bms_direct_sa_dtl_seq")
	private Long dtlid ;//主键

	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	/**
	 * JPA uses this no-argument constructor to build instances when it loads rows.
	 */
	public DirectSalesDtl() {

	}

	/**
	 * The EOTDefObj argument is never read. The constructor only marks the new line with
	 * EOTConstant.EOTSTATUS_NULL through the inherited setEotstatus.
	 */
	public DirectSalesDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Every pair of lines compares as equal, so a stable sort that uses this leaves the lines in
	 * their current order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "docid", referencedColumnName = "docid")
	private DirectSales directSales = new DirectSales();//所属单据

	@Deprecated
	public DirectSales getDirectSales() {
		return directSales;
	}

	@Deprecated
	public void setDirectSales(DirectSales directSales) {
		this.directSales = directSales;
	}

	/**
	 * Builds a new array on each call. Dotted entries such as goods.goodsname or
	 * lotNumber.invaliddate go through the transient reference objects, so they resolve only when
	 * those objects have been set. Undotted entries name this class's own fields, ending with the
	 * key dtlid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goods.factory.factoryname", "suprice", "saprice", "goodsqty",
				"sutaxrate", "sataxrate", "lotNumber.lotid",
				"lotNumber.lotno", "lotNumber.invaliddate",
				"lotNumber.proddate", "lotNumber.approvedocno", "sucondocid",
				"sucondtlid", "strgdocid", "strgdtlid", "sudocid",
				"sudtlid", "stindocid", "stindtlid", "salesid", "saledtlid",
				"stoutdocid", "stoutdtlid", "finishflag",
				"goodsDetail.goodsdtlid", "goodsDetail.packname",
				"goodsDetail.packsize", "goodsuseqty", "goodsuseunit",
				"sutotalline", "satotalline", "goodsStatus.goodsstatusid",
				"goodsStatus.goodsstatus", "goodsStatus.qualitystatus",
				"batchNumber.batchid", "batchNumber.batchno", "sapriceid",
				"trid", "trdtlid", "dtlid" };
	}

	/**
	 * Returns null, so a line supplies no description text.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Transient like the other references. The goods key that is actually stored is the goodsid
	 * column further down.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;//商品

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * Prices, quantity and tax rates are BigDecimal values stored exactly as set. No method here
	 * checks their sign or scale.
	 */
	@Column(name = "SUPRICE")
	private java.math.BigDecimal suprice;
	@Column(name = "SAPRICE")
	private java.math.BigDecimal saprice;//销售单价
	@Column(name = "GOODSQTY")
	private java.math.BigDecimal goodsqty;//数量
	@Column(name = "SUTAXRATE")
	private java.math.BigDecimal sutaxrate;
	@Column(name = "SATAXRATE")
	private java.math.BigDecimal sataxrate;//销售税率

	/**
	 * Transient lot reference. The lot data that are stored are the lotid, lotno, proddate and
	 * invaliddate columns, and nothing in this class copies them from this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;//批次号

	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	@Column(name = "PRODDATE")
	private java.util.Date proddate;//生产日期
	@Column(name = "lotno")
	private String lotno;
	@Column(name = "INVALIDDATE")
	private java.util.Date invaliddate;//失效日期
	/**
	 * The Long columns from here on hold ids of related documents and their lines in pairs
	 * (document id, line id). Nothing here checks that both halves of a pair are set together.
	 */
	@Column(name = "STINDOCID")
	private Long stindocid;//入库单id
	@Column(name = "STINDTLID")
	private Long stindtlid;//入库明细id
	@Column(name = "STOUTDOCID")
	private Long stoutdocid;  //出库单id
	@Column(name = "STOUTDTLID")
	private Long stoutdtlid;  //出库明细id
	/**
	 * Stored unchanged; this class gives its values no meaning.
	 */
	@Column(name = "FINISHFLAG")
	private Long finishflag;  //完成标记

	/**
	 * Transient; the stored key is goodsdtlid.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;//货品属性

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	@Column(name = "GOODSUSEQTY")
	private java.math.BigDecimal goodsuseqty;//货品使用数量
	@Column(name = "GOODSUSEUNIT")
	private String goodsuseunit;//货品使用单位
	/**
	 * Line totals are their own columns. Nothing in this class computes sutotalline or satotalline
	 * from price and quantity, so whoever sets prices or quantity must keep the totals in step.
	 */
	@Column(name = "SUTOTALLINE")
	private java.math.BigDecimal sutotalline;
	@Column(name = "SATOTALLINE")
	private java.math.BigDecimal satotalline;//销售行金额
	/**
	 * Transient goods-status reference, followed by a transient batch reference. The stored keys
	 * are goodsstatusid and batchid.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;

	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;

	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	@Column(name = "SAPRICEID")
	private Long sapriceid;//销售价格id
	@Column(name = "TRID")
	private Long trid;  //TR单据
	@Column(name = "TRDTLID")
	private Long trdtlid;  //TR单据明细

	public java.math.BigDecimal getSuprice() {
		return suprice;
	}

	public void setSuprice(java.math.BigDecimal suprice) {
		this.suprice = suprice;
	}

	public java.math.BigDecimal getSaprice() {
		return saprice;
	}

	public void setSaprice(java.math.BigDecimal saprice) {
		this.saprice = saprice;
	}

	public java.math.BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public java.math.BigDecimal getSutaxrate() {
		return sutaxrate;
	}

	public void setSutaxrate(java.math.BigDecimal sutaxrate) {
		this.sutaxrate = sutaxrate;
	}

	public java.math.BigDecimal getSataxrate() {
		return sataxrate;
	}

	public void setSataxrate(java.math.BigDecimal sataxrate) {
		this.sataxrate = sataxrate;
	}

	public java.util.Date getProddate() {
		return proddate;
	}

	public void setProddate(java.util.Date proddate) {
		this.proddate = proddate;
	}

	public java.util.Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(java.util.Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	public Long getStindocid() {
		return stindocid;
	}

	public void setStindocid(Long stindocid) {
		this.stindocid = stindocid;
	}

	public Long getStindtlid() {
		return stindtlid;
	}

	public void setStindtlid(Long stindtlid) {
		this.stindtlid = stindtlid;
	}

	public Long getStoutdocid() {
		return stoutdocid;
	}

	public void setStoutdocid(Long stoutdocid) {
		this.stoutdocid = stoutdocid;
	}

	public Long getStoutdtlid() {
		return stoutdtlid;
	}

	public void setStoutdtlid(Long stoutdtlid) {
		this.stoutdtlid = stoutdtlid;
	}

	public Long getFinishflag() {
		return finishflag;
	}

	public void setFinishflag(Long finishflag) {
		this.finishflag = finishflag;
	}

	public java.math.BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}

	public void setGoodsuseqty(java.math.BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	public String getGoodsuseunit() {
		return goodsuseunit;
	}

	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}

	public java.math.BigDecimal getSutotalline() {
		return sutotalline;
	}

	public void setSutotalline(java.math.BigDecimal sutotalline) {
		this.sutotalline = sutotalline;
	}

	public java.math.BigDecimal getSatotalline() {
		return satotalline;
	}

	public void setSatotalline(java.math.BigDecimal satotalline) {
		this.satotalline = satotalline;
	}

	public Long getSapriceid() {
		return sapriceid;
	}

	public void setSapriceid(Long sapriceid) {
		this.sapriceid = sapriceid;
	}

	public Long getTrid() {
		return trid;
	}

	public void setTrid(Long trid) {
		this.trid = trid;
	}

	public Long getTrdtlid() {
		return trdtlid;
	}

	public void setTrdtlid(Long trdtlid) {
		this.trdtlid = trdtlid;
	}

	public String getLotno() {
		return lotno;
	}

	public void setLotno(String lotno) {
		this.lotno = lotno;
	}

	/**
	 * Returns null for any form id, so callers must handle a null list.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns an empty array because a line declares no child form ids.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	@Override
	public void distributeChild(String childFormId) {
		java.util.List<EOTEntity> lineEntity = this.getChilds().get(
				childFormId);
		// All the work is done by EOTEntity.distributeChild with the same form id.
		super.distributeChild(childFormId);
	}

	@Column
	private Long goodsid;//商品id

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	@Column
	private Long lotid;//批次id

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	@Column
	private Long sucondocid;

	public void setSucondocid(Long sucondocid) {
		this.sucondocid = sucondocid;
	}

	public Long getSucondocid() {
		return sucondocid;
	}

	@Column
	private Long sucondtlid;

	public void setSucondtlid(Long sucondtlid) {
		this.sucondtlid = sucondtlid;
	}

	public Long getSucondtlid() {
		return sucondtlid;
	}

	@Column
	private Long strgdocid;

	public void setStrgdocid(Long strgdocid) {
		this.strgdocid = strgdocid;
	}

	public Long getStrgdocid() {
		return strgdocid;
	}

	@Column
	private Long strgdtlid;

	public void setStrgdtlid(Long strgdtlid) {
		this.strgdtlid = strgdtlid;
	}

	public Long getStrgdtlid() {
		return strgdtlid;
	}

	@Column
	private Long sudocid;

	public void setSudocid(Long sudocid) {
		this.sudocid = sudocid;
	}

	public Long getSudocid() {
		return sudocid;
	}

	@Column
	private Long sudtlid;

	public void setSudtlid(Long sudtlid) {
		this.sudtlid = sudtlid;
	}

	public Long getSudtlid() {
		return sudtlid;
	}

	@Column
	private Long salesid;//销售单据id

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public Long getSalesid() {
		return salesid;
	}

	@Column
	private Long saledtlid;//销售单据明细id

	public void setSaledtlid(Long saledtlid) {
		this.saledtlid = saledtlid;
	}

	public Long getSaledtlid() {
		return saledtlid;
	}

	@Column
	private Long goodsdtlid;//货品属性id

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	@Column
	private Long goodsstatusid;//货品状态id

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	@Column
	private Long batchid;//批号id

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	/**
	 * Key of the parent direct-sales document. This column, not the transient directSales field,
	 * is what ties a stored line to its header.
	 */
	@Column
	private Long docid;//直接销售单据id

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public Long getDocid() {
		return docid;
	}

}
