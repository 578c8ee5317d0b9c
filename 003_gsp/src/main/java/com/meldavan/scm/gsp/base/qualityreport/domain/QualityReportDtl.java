/*
 * Detail-row entity for a quality report, mapped to gsp_quality_report_dtl. Each row stores plain
 * ids for storage, goods, goods detail, lot, batch, position, current and target goods status,
 * plus a quantity and the owning report's reportdocid. The object fields matching those ids are
 * @Transient, so only the id columns are persisted and callers must set the objects themselves and
 * keep them in step with the ids. getAllProperties exposes dotted paths that read through those
 * objects.
 */
package com.meldavan.scm.gsp.base.qualityreport.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;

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
@Table(name = "gsp_quality_report_dtl")
public class QualityReportDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Values come from the sequence gsp_quality_report_dtl_seq through the generator of the same
	 * name, so a new row's id is null until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_quality_report_dtl_seq")
	@SequenceGenerator(name = "gsp_quality_report_dtl_seq", sequenceName = "gsp_quality_report_dtl_seq")
	private Long reportdtlid;

	public Long getReportdtlid() {
		return reportdtlid;
	}

	public void setReportdtlid(Long reportdtlid) {
		this.reportdtlid = reportdtlid;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "STORAGEID")
	private Long storageid;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "GOODSDTLID")
	private Long goodsdtlid;
	@Column(name = "LOTID")
	private Long lotid;
	@Column(name = "BATCHID")
	private Long batchid;
	@Column(name = "POSID")
	private Long posid;
	@Column(name = "GOODSSTATUSID")
	private Long goodsstatusid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;

	/**
	 * Links to adjustment detail rows are kept as raw ids with no object mapping, so nothing in
	 * this class checks that those rows exist.
	 */
	@Column(name = "REPORTADJUSTDTLID")
	private Long reportadjustdtlid;
	@Column(name = "CHECKRESULTADJUSTDTLID")
	private Long checkresultadjustdtlid;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "AIMGOODSSTATUSID")
	private Long aimgoodsstatusid;
	
	/**
	 * A second GoodsStatus reference, distinct from goodsStatus: it pairs with aimgoodsstatusid,
	 * and referencedColumnName matches that id against the goodsstatusid column of the status
	 * table.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "aimgoodsstatusid", referencedColumnName = "goodsstatusid")
	private GoodsStatus aimgoodsStatus;
	
	/**
	 * Kept apart from the qualityReport object below; neither setter updates the other, so
	 * changing one leaves the other as it was.
	 */
	@Column(name = "REPORTDOCID")
	private Long reportdocid;
	
	public Long getReportdocid() {
		return reportdocid;
	}

	public void setReportdocid(Long reportdocid) {
		this.reportdocid = reportdocid;
	}

	// 关联表头
	@Transient
    @ManyToOne(optional=false)
    @JoinColumn(name="reportdocid",referencedColumnName="reportdocid")
	private QualityReport qualityReport = new QualityReport();
    
	/**
	 * The field starts as an empty QualityReport rather than null, so a fresh row still returns an
	 * object here and "qualityReport.reportdocid" can be read without a null check; null comes
	 * back only after setQualityReport(null).
	 */
	public QualityReport getQualityReport() {
		return qualityReport;
	}

	public void setQualityReport(QualityReport qualityReport) {
		this.qualityReport = qualityReport;
	}
	
	public QualityReportDtl() {
	}
	
	/**
	 * The eotDefObj argument is not used; unlike the no-argument constructor, this one marks the
	 * new row with EOTSTATUS_NULL.
	 */
	public QualityReportDtl(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the inherited setter; the value goes into this class's usestatus field, the one
	 * mapped to USESTATUS and read by getUsestatus.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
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

	public Long getLotid() {
		return lotid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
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

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Storage getStorage() {
		return storage;
	}

	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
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

	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public Long getReportadjustdtlid() {
		return reportadjustdtlid;
	}

	public void setReportadjustdtlid(Long reportadjustdtlid) {
		this.reportadjustdtlid = reportadjustdtlid;
	}

	public Long getCheckresultadjustdtlid() {
		return checkresultadjustdtlid;
	}

	public void setCheckresultadjustdtlid(Long checkresultadjustdtlid) {
		this.checkresultadjustdtlid = checkresultadjustdtlid;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getAimgoodsstatusid() {
		return aimgoodsstatusid;
	}

	public void setAimgoodsstatusid(Long aimgoodsstatusid) {
		this.aimgoodsstatusid = aimgoodsstatusid;
	}

	public GoodsStatus getAimgoodsStatus() {
		return aimgoodsStatus;
	}

	public void setAimgoodsStatus(GoodsStatus aimgoodsStatus) {
		this.aimgoodsStatus = aimgoodsStatus;
	}

	/**
	 * Returns 0 for any argument, so every detail compares equal to every other and a stable sort
	 * by this method keeps the input order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Builds a new array on each call. A dotted entry such as "goods.goodsname" steps into the
	 * associated object and reads its property, so "storage.storageid" comes from the storage
	 * object, not from the storageid field, and stays empty unless that object was set.
	 */
	public String[] getAllProperties() {
		String[] properties = new String[] { "usestatus", "storage.storageid",
				"storage.storagename", "goods.goodsid", "goods.goodsname",
				"goods.opcode", "goodsDetail.goodsdtlid",
				"goodsDetail.packname", "goodsDetail.packsize",
				"lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate",
				"lotNumber.approvedocno", "batchNumber.batchid",
				"batchNumber.batchno", "stPos.posid", "stPos.posno",
				"goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "reportadjustdtlid",
				"checkresultadjustdtlid", "qualityReport.reportdocid",
				"goodsqty", "aimgoodsStatus.goodsstatusid",
				"aimgoodsStatus.goodsstatus",
				"aimgoodsStatus.qualitystatus","reportdtlid" };
		return properties;
	}

	/**
	 * Always null; no text description is produced for a detail row.
	 */
	public String getDescription() {
		return null;
	}
	
	
}
