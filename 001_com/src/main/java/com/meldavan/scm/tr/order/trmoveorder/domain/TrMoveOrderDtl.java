/*
 * Holds one detail row of table bms_st_adjust_dtl, recording a goods quantity together with the
 * goods detail, batch, lot, position and goods status it had before the move (ori* fields) and the
 * ones it has after (new* fields), as the comments on the two goods detail fields state. Each of
 * those links is stored as a plain Long id column such as origoodsdtlid or newposid. The matching
 * object fields are marked @Transient, so JPA neither loads nor saves them, and they hold data
 * only when code sets them. getAllProperties exposes both the id columns and dotted paths into
 * those objects, and every overridden accessor comes from TrMoveDtlImp.
 */
package com.meldavan.scm.tr.order.trmoveorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.util.imp.TrMoveDtlImp;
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
@Table(name = "bms_st_adjust_dtl")
public class TrMoveOrderDtl extends EOTEntity implements TrMoveDtlImp{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the database sequence bms_st_adjust_dtl_seq through the generator of the
	 * same name; with GenerationType.AUTO the provider chooses how to apply it, and a new row has
	 * no id until it is persisted unless one is set by hand.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="bms_st_adjust_dtl_seq")
	@SequenceGenerator(name="bms_st_adjust_dtl_seq",sequenceName="bms_st_adjust_dtl_seq")
	private Long stadjustdtlid;
	
	/**
	 * Two separate quantities are kept in TIMEQTY and GOODSQTY; nothing in this class derives one
	 * from the other or checks them against each other.
	 */
	@Column(name = "TIMEQTY")
	private BigDecimal timeqty;
	
	@Column(name = "DTLMEMO")
	private String dtlmemo;
	
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	
	@Column(name="PRINTLINE")
	private Long printline;
	
	@Column(name = "PRINTNO")
	private String printno;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	
	/**
	 * Pairs with the origoodsdtlid column; setting one never updates the other, so code that
	 * changes the goods detail before the move has to keep both in step itself.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="origoodsdtlid",referencedColumnName="goodsdtlid")
	private GoodsDetail origoodsDetail;//转移前货品明细
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="oribatchid",referencedColumnName="batchid")
	private BatchNumber oribatchNumber;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="orilotid",referencedColumnName="lotid")
	private LotNumber orilotNumber;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="oriposid",referencedColumnName="posid")
	private StPos oristPos;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="origoodsstatusid",referencedColumnName="goodsstatusid")
	private GoodsStatus origoodsStatus;
	
	/**
	 * Pairs with newgoodsdtlid in the same way; a new* object and its id column can disagree if
	 * only one of them is set.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="newgoodsdtlid",referencedColumnName="goodsdtlid")
	private GoodsDetail newgoodsDetail;//转移后货品明细
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="newbatchid",referencedColumnName="batchid")
	private BatchNumber newbatchNumber;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="newlotid",referencedColumnName="lotid")
	private LotNumber newlotNumber;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="newposid",referencedColumnName="posid")
	private StPos newstPos;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="newgoodsstatusid",referencedColumnName="goodsstatusid")
	private GoodsStatus newgoodsStatus;
	
	@Override
	public Long getStadjustdtlid() {
		return stadjustdtlid;
	}

	@Override
	public void setStadjustdtlid(Long stadjustdtlid) {
		this.stadjustdtlid = stadjustdtlid;
	}

	
	public TrMoveOrderDtl() {
	}

	/**
	 * Starts the row with eotstatus set to EOTConstant.EOTSTATUS_NULL; the no-argument constructor
	 * leaves the status as EOTEntity initialises it.
	 */
	public TrMoveOrderDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Override
	public BigDecimal getTimeqty() {
		return timeqty;
	}

	@Override
	public void setTimeqty(BigDecimal timeqty) {
		this.timeqty = timeqty;
	}

	@Override
	public String getDtlmemo() {
		return dtlmemo;
	}

	@Override
	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	@Override
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	@Override
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	@Override
	public Long getPrintline() {
		return printline;
	}

	@Override
	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	@Override
	public String getPrintno() {
		return printno;
	}

	@Override
	public void setPrintno(String printno) {
		this.printno = printno;
	}

	/**
	 * Like every deprecated accessor below, this reads or writes only the transient object and
	 * never touches the id column that the table stores, here goodsid.
	 */
	@Override
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Override
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Override
	@Deprecated
	public GoodsDetail getOrigoodsDetail() {
		return origoodsDetail;
	}

	@Override
	@Deprecated
	public void setOrigoodsDetail(GoodsDetail origoodsDetail) {
		this.origoodsDetail = origoodsDetail;
	}

	@Override
	@Deprecated
	public BatchNumber getOribatchNumber() {
		return oribatchNumber;
	}

	@Override
	@Deprecated
	public void setOribatchNumber(BatchNumber oribatchNumber) {
		this.oribatchNumber = oribatchNumber;
	}

	@Override
	@Deprecated
	public LotNumber getOrilotNumber() {
		return orilotNumber;
	}

	@Override
	@Deprecated
	public void setOrilotNumber(LotNumber orilotNumber) {
		this.orilotNumber = orilotNumber;
	}

	@Override
	@Deprecated
	public StPos getOristPos() {
		return oristPos;
	}

	@Override
	@Deprecated
	public void setOristPos(StPos oristPos) {
		this.oristPos = oristPos;
	}

	@Override
	@Deprecated
	public GoodsStatus getOrigoodsStatus() {
		return origoodsStatus;
	}

	@Override
	@Deprecated
	public void setOrigoodsStatus(GoodsStatus origoodsStatus) {
		this.origoodsStatus = origoodsStatus;
	}

	@Override
	@Deprecated
	public GoodsDetail getNewgoodsDetail() {
		return newgoodsDetail;
	}

	@Override
	@Deprecated
	public void setNewgoodsDetail(GoodsDetail newgoodsDetail) {
		this.newgoodsDetail = newgoodsDetail;
	}

	@Override
	@Deprecated
	public BatchNumber getNewbatchNumber() {
		return newbatchNumber;
	}

	@Override
	@Deprecated
	public void setNewbatchNumber(BatchNumber newbatchNumber) {
		this.newbatchNumber = newbatchNumber;
	}

	@Override
	@Deprecated
	public LotNumber getNewlotNumber() {
		return newlotNumber;
	}

	@Override
	@Deprecated
	public void setNewlotNumber(LotNumber newlotNumber) {
		this.newlotNumber = newlotNumber;
	}

	@Override
	@Deprecated
	public StPos getNewstPos() {
		return newstPos;
	}

	@Override
	@Deprecated
	public void setNewstPos(StPos newstPos) {
		this.newstPos = newstPos;
	}

	@Override
	@Deprecated
	public GoodsStatus getNewgoodsStatus() {
		return newgoodsStatus;
	}

	@Override
	@Deprecated
	public void setNewgoodsStatus(GoodsStatus newgoodsStatus) {
		this.newgoodsStatus = newgoodsStatus;
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Returns the property names of this row, mixing plain columns with dotted paths into the
	 * transient objects; for example oribatchNumber.limitCustomer.customname reaches two objects
	 * deep. Such paths find values only when those objects have been set. A new array is built on
	 * each call, so a caller that changes it does not affect the next call.
	 */
	@Override
	public String[] getAllProperties() {
		String[] allProperties = new String[]{
				"stadjustdtlid",
				"stadjustid",
				"timeqty",
				"dtlmemo",
				"goodsqty",
				"printline",
				"printno",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"orilotid",
				"orilotNumber.lotno",
				"origoodsDetail.packname",
				"origoodsDetail.packsize",
				"origoodsDetail.goodsdtlid",
				"oribatchid",
				"oribatchNumber.batchno",
				"oribatchNumber.limitCustomer.customid",
				"oribatchNumber.limitCustomer.customname",
				"oriposid",
				"oristPos.posno",
				"origoodsstatusid",
				"origoodsStatus.goodsstatus",
				"origoodsStatus.qualitystatus",
				"newgoodsDetail.packname",
				"newgoodsDetail.packsize",
				"newgoodsdtlid",
				"newbatchid",
				"newbatchNumber.batchno",
				"newlotid",
				"newlotNumber.lotno",
				"newposid",
				"newstPos.posno",
				"newgoodsstatusid",
				"newgoodsStatus.goodsstatus",
				"newgoodsStatus.qualitystatus",
				"eotstatus"
		};
		return allProperties;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Writes the persisted goods link but leaves the goods object field alone, so getGoods
	 * afterwards may still return a different goods than this id names.
	 */
	@Override
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	@Override
	public Long getGoodsid() {
		return this.goodsid;
	}

	@Override
	public void setOrigoodsdtlid(Long origoodsdtlid) {
		this.origoodsdtlid = origoodsdtlid;
	}

	@Override
	public Long getOrigoodsdtlid() {
		return this.origoodsdtlid;
	}

	@Override
	public void setOribatchid(Long oribatchid) {
		this.oribatchid = oribatchid;
	}

	@Override
	public Long getOribatchid() {
		return this.oribatchid;
	}

	@Override
	public void setOrilotid(Long orilotid) {
		this.orilotid = orilotid;
	}

	@Override
	public Long getOrilotid() {
		return this.orilotid;
	}

	@Override
	public void setOriposid(Long oriposid) {
		this.oriposid = oriposid;
	}

	@Override
	public Long getOriposid() {
		return this.oriposid;
	}

	@Override
	public void setOrigoodsstatusid(Long origoodsstatusid) {
		this.origoodsstatusid = origoodsstatusid;
	}

	@Override
	public Long getOrigoodsstatusid() {
		return this.origoodsstatusid;
	}

	@Override
	public void setNewgoodsdtlid(Long newgoodsdtlid) {
		this.newgoodsdtlid = newgoodsdtlid;
	}

	@Override
	public Long getNewgoodsdtlid() {
		return this.newgoodsdtlid;
	}

	@Override
	public void setNewbatchid(Long newbatchid) {
		this.newbatchid = newbatchid;
	}

	@Override
	public Long getNewbatchid() {
		return this.newbatchid;
	}

	@Override
	public void setNewlotid(Long newlotid) {
		this.newlotid = newlotid;
	}

	@Override
	public Long getNewlotid() {
		return this.newlotid;
	}

	@Override
	public void setNewposid(Long newposid) {
		this.newposid = newposid;
	}

	@Override
	public Long getNewposid() {
		return this.newposid;
	}

	@Override
	public void setNewgoodsstatusid(Long newgoodsstatusid) {
		this.newgoodsstatusid = newgoodsstatusid;
	}

	@Override
	public Long getNewgoodsstatusid() {
		return this.newgoodsstatusid;
	}
	
	/**
	 * These id columns take their names from the field names, which match the join column names
	 * declared on the transient objects above; they are the values the row actually stores and
	 * reads back.
	 */
	@Column
	private Long goodsid;
	
	@Column
	private Long origoodsdtlid;
	
	@Column
	private Long oribatchid;
	
	@Column
	private Long orilotid;
	
	@Column
	private Long oriposid;
	
	@Column
	private Long origoodsstatusid;
	
	@Column
	private Long newgoodsdtlid;
	
	@Column
	private Long newbatchid;
	
	@Column
	private Long newlotid;
	
	@Column
	private Long newposid;
	
	@Column
	private Long newgoodsstatusid;
	
	/**
	 * Kept as a bare number, with no object relation mapped for it in this class; it is listed in
	 * getAllProperties and set only through setStadjustid.
	 */
	@Column
	private Long stadjustid;
	
	/**
	 * Stored the same way as stadjustid, with no object counterpart, and it is not among the names
	 * getAllProperties returns.
	 */
	@Column
	private Long agentid;

	/**
	 * @return the agentid
	 */
	@Override
	public Long getAgentid() {
		return agentid;
	}

	/**
	 * @param agentid the agentid to set
	 */
	@Override
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	/**
	 * @param stadjustid the stadjustid to set
	 */
	@Override
	public void setStadjustid(Long stadjustid) {
		this.stadjustid = stadjustid;
	}

	/**
	 * @return the stadjustid
	 */
	@Override
	public Long getStadjustid() {
		return stadjustid;
	}
	
}
