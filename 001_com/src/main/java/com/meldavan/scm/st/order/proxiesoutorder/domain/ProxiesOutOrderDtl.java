/*
 * Maps one line of table bms_st_era_dtl that belongs to a ProxiesOutOrder header. Scalar data is
 * persisted directly: quantities as BigDecimal, and reason, print, completion and WMS states as
 * Long codes. Each reference is held twice: as a plain Long id column that JPA writes, and as a
 * @Transient object (Goods, GoodsDetail, GoodsStatus, BatchNumber, LotNumber, StPos, Employee, or
 * the parent header) that JPA ignores. No method keeps the two in step. The header's
 * distributeChild adds instances of this class to its detail list and replaces matching ones with
 * deep clones.
 */
package com.meldavan.scm.st.order.proxiesoutorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.Date;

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

@Entity
@Table(name = "bms_st_era_dtl")
public class ProxiesOutOrderDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Key taken from sequence bms_st_era_dtl_seq, separate from the header's sequence; it is also
	 * the last entry in getAllProperties.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_era_dtl_seq")
	@SequenceGenerator(name = "bms_st_era_dtl_seq", sequenceName = "bms_st_era_dtl_seq")
	private Long eradtlid;

	public Long getEradtlid() {
		return eradtlid;
	}

	public void setEradtlid(Long id) {
		this.eradtlid = id;
	}

	public ProxiesOutOrderDtl() {

	}

	/**
	 * As in the header, the argument is never read and only the status is set to EOTSTATUS_NULL.
	 */
	public ProxiesOutOrderDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Transient, so goodsid further down is the column JPA actually writes. This object only backs
	 * the "goods.*" property paths.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods; // 物料

	/**
	 * goodsuseunit and goodsuseqty below hold a second unit and quantity; this class does no
	 * conversion between the two quantities.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty; // 数量

	@Column(name = "GOODSUSEUNIT")
	private String goodsuseunit; // 盘点单位

	@Column(name = "GOODSUSEQTY")
	private BigDecimal goodsuseqty; // 盘点数量

	@Column(name = "PRINTNO")
	private String printno; // 列印号

	@Column(name = "PRINTLINE")
	private Long printline; // 列印行

	/**
	 * The column, field, getter and setter all use the spelling "pringflag", so property lookups
	 * must use that same spelling.
	 */
	@Column(name = "PRINGFLAG")
	private Long pringflag; // 列印状态

	/**
	 * Joined against Employee's employeeId column rather than Employee's key; the persisted value
	 * lives in printmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan; // 列印人

	@Column(name = "PRINTDATE")
	private Date printdate; // 列印日期

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail; // 物料明细

	@Column(name = "ERAREASON")
	private Long erareason; // 本次报退原因

	@Column(name = "ERAOUTWAY")
	private Long eraoutway; // 报退出库方式

	/**
	 * A running total held on the row. No method in this class adds to it, so callers must set the
	 * whole total each time.
	 */
	@Column(name = "TOTALERAOUTQTY")
	private BigDecimal totaleraoutqty; // 累计报退出库数量(该申请已做出库的)

	@Column(name = "FINISHFLAG")
	private Long finishflag; // 报退出库完成标志

	@Column(name = "DTLMEMO")
	private String dtlmemo; // 备注

	/**
	 * Held as a plain Long with no mapped object behind it, unlike the other references in this
	 * class.
	 */
	@Column(name = "ERADTLINID")
	private Long eradtlinid; // 对应报退入库明细ID

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus; // 物资状态

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber; // 批号

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber; // 效期

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos; // 货位

	/**
	 * Joined on employeeId like printMan; its persisted key is kept in supplyerid.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "supplyerid", referencedColumnName = "employeeId")
	private Employee supplyerMan; // 供应物配

	@Column(name = "SENDFLAG")
	private Long sendflag; // 日常操作是否已确认

	@Column(name = "WMSSTATUS")
	private Long wmsstatus; // WMS物流状态

	@Column(name = "RECST")
	private Long recst; // 接口凭单已否传入WMS凭单明细数(确认单据)

	@Column(name = "RECSTDATE")
	private Date recstdate; // 接口凭单已否传入WMS记录日期

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public String getGoodsuseunit() {
		return goodsuseunit;
	}

	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}

	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}

	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	public String getPrintno() {
		return printno;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}

	public Long getPrintline() {
		return printline;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	public Long getPringflag() {
		return pringflag;
	}

	public void setPringflag(Long pringflag) {
		this.pringflag = pringflag;
	}

	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public Long getErareason() {
		return erareason;
	}

	public void setErareason(Long erareason) {
		this.erareason = erareason;
	}

	public Long getEraoutway() {
		return eraoutway;
	}

	public void setEraoutway(Long eraoutway) {
		this.eraoutway = eraoutway;
	}

	public BigDecimal getTotaleraoutqty() {
		return totaleraoutqty;
	}

	public void setTotaleraoutqty(BigDecimal totaleraoutqty) {
		this.totaleraoutqty = totaleraoutqty;
	}

	public Long getFinishflag() {
		return finishflag;
	}

	public void setFinishflag(Long finishflag) {
		this.finishflag = finishflag;
	}

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	public Long getEradtlinid() {
		return eradtlinid;
	}

	public void setEradtlinid(Long eradtlinid) {
		this.eradtlinid = eradtlinid;
	}

	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	@Deprecated
	public StPos getStPos() {
		return stPos;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	@Deprecated
	public Employee getSupplyerMan() {
		return supplyerMan;
	}

	@Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
		this.supplyerMan = supplyerMan;
	}

	public Long getSendflag() {
		return sendflag;
	}

	public void setSendflag(Long sendflag) {
		this.sendflag = sendflag;
	}

	public Long getWmsstatus() {
		return wmsstatus;
	}

	public void setWmsstatus(Long wmsstatus) {
		this.wmsstatus = wmsstatus;
	}

	public Long getRecst() {
		return recst;
	}

	public void setRecst(Long recst) {
		this.recst = recst;
	}

	public Date getRecstdate() {
		return recstdate;
	}

	public void setRecstdate(Date recstdate) {
		this.recstdate = recstdate;
	}

	@Transient
	@ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "eraid", referencedColumnName = "eraid")
	private ProxiesOutOrder proxiesOutOrder = new ProxiesOutOrder(); // 主介面

	@Deprecated
	public ProxiesOutOrder getProxiesOutOrder() {
		return proxiesOutOrder;
	}

	@Deprecated
	public void setProxiesOutOrder(ProxiesOutOrder proxiesOutOrder) {
		this.proxiesOutOrder = proxiesOutOrder;
	}

	/**
	 * @see com.meldavan.platform.base.EOTEntity#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus", "proxiesOutOrder.eraid", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname", "goods.factory.factoryopcode",
				"goods.factory.factoryid", "goodsqty", "goodsuseunit", "goodsuseqty", "printno", "printline", "pringflag", "printMan.employeeId",
				"printMan.employeeName", "printdate", "goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize", "erareason",
				"eraoutway", "finishflag", "dtlmemo", "eradtlinid", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "batchNumber.batchid", "batchNumber.batchno", "lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "stPos.posid", "stPos.posno", "supplyerMan.employeeId",
				"supplyerMan.employeeName", "sendflag", "wmsstatus", "recst", "recstdate", "eradtlid", };
	}

	@Override
	public String getDescription() {
		return null;
	}

	/**
	 * Stored goods key. setGoods leaves it unchanged, and this setter leaves goods unchanged.
	 */
	@Column
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	@Column
	private Long printmanid;

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	@Column
	private Long goodsdtlid;

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	@Column
	private Long goodsstatusid;

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	@Column
	private Long batchid;

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	@Column
	private Long lotid;

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	@Column
	private Long posid;

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return posid;
	}

	@Column
	private Long supplyerid;

	public void setSupplyerid(Long supplyerid) {
		this.supplyerid = supplyerid;
	}

	public Long getSupplyerid() {
		return supplyerid;
	}

	/**
	 * Stored parent key. setProxiesOutOrder does not touch it, so it has to be set on its own for
	 * the saved row to reference its header.
	 */
	@Column
	private Long eraid;

	public void setEraid(Long eraid) {
		this.eraid = eraid;
	}

	public Long getEraid() {
		return eraid;
	}

}
