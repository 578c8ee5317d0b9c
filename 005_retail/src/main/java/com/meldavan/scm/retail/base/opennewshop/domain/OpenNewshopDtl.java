/*
 * Maps one row of the gpcs_reqsupplydtl table as a JPA entity on EOTEntity. It holds quantities,
 * flags, print position, the generic zxcolumn slots and the plain goodsid, goodsdtlid and
 * reqsupplyid keys. The goods, goodsDetail, openNewshop and avgqty fields are @Transient, so they
 * live only in memory and hold whatever callers set. The Long keys are what gets stored.
 * getAllProperties names the stored fields together with dotted paths into goods and goodsDetail.
 */
package com.meldavan.scm.retail.base.opennewshop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;

import java.math.BigDecimal;
import java.util.Date;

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
@Table (name="gpcs_reqsupplydtl")
public class OpenNewshopDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;
	// The generator attribute ties this key to the gpcs_reqsupplydtl_seq sequence declared on the
	// next annotation, so the persistence provider assigns it when a new row is saved.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_reqsupplydtl_seq")
	@SequenceGenerator(name = "gpcs_reqsupplydtl_seq", sequenceName = "gpcs_reqsupplydtl_seq")
	private Long reqsupplydtlid;
	public Long getReqsupplydtlid() {
		return reqsupplydtlid;
	}
	public void setReqsupplydtlid(Long reqsupplydtlid) {
		this.reqsupplydtlid = reqsupplydtlid;
	}
	// JPA needs this no-argument constructor to load rows; unlike the EOTDefObj constructor, it
	// leaves eotstatus at whatever EOTEntity sets.
	public OpenNewshopDtl() {		
	}
	// Ignores its argument and only marks the new instance with EOTSTATUS_NULL; no field of this
	// class is filled.
	public OpenNewshopDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	@Column (name="OOSREC_FLAG")
	private Long oosrec_flag;
	@Column (name="PLACEQTY")
	private BigDecimal  placeqty;
	@Column (name="ZXCOLUMN10")
	private Date zxcolumn10;
	@Column (name="ZXCOLUMN9")
	private Date  zxcolumn9;
	@Column (name="ZXCOLUMN8")
	private BigDecimal zxcolumn8;
	@Column (name="ZXCOLUMN7")
	private BigDecimal zxcolumn7;
	@Column (name="ZXCOLUMN6")
	private BigDecimal  zxcolumn6;
	@Column (name="ZXCOLUMN5")
	private String zxcolumn5;  
	@Column (name="ZXCOLUMN4")
	private String zxcolumn4;
	@Column (name="ZXCOLUMN3")
	private String  zxcolumn3;
	@Column (name="ZXCOLUMN2")
	private String zxcolumn2;
	@Column (name="ZXCOLUMN1")
	private String  zxcolumn1;
	@Column (name="MEMO")
	private String memo;
	@Column (name="TOTALREFUSEQTY")
	private BigDecimal totalrefuseqty;
	@Column (name="TOTALGOODSQTY")
	private BigDecimal totalgoodsqty;
	@Column (name="USESTATUS")
	private Long usestatus;
	
	@Column (name="REQSPLITFLAG")
	private Long reqsplitflag;
	@Column (name="CHANGEABLE")
	private Long  changeable;
	@Column (name="GOODSQTY")
	private BigDecimal goodsqty;
	
	// Being @Transient, this value is never read from or written to the table, yet
	// getAllProperties still lists avgqty.
	@Transient
	private BigDecimal avgqty;
	// @Transient keeps this field out of the persistent mapping, so the GOODSID join does not fill
	// it. The stored link is the goodsid column further down, and this object is whatever setGoods
	// last received.
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID", referencedColumnName = "goodsid")
	private Goods goods;//商品
	// Same as goods: @Transient, not filled from GOODSDTLID; the stored link is the goodsdtlid
	// column.
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;//包装
	
	@Column (name="PRINTLINE")
	private Long printline;
	@Column (name="PRINTNO")
	private String printno;
	
	@Deprecated
	public BigDecimal getAvgqty() {
		return avgqty;
	}
	@Deprecated
	public void setAvgqty(BigDecimal avgqty) {
		this.avgqty = avgqty;
	}
	
	public Long getOosrec_flag() {
		return oosrec_flag;
	}
	public void setOosrec_flag(Long oosrec_flag) {
		this.oosrec_flag = oosrec_flag;
	}
	public BigDecimal getPlaceqty() {
		return placeqty;
	}
	public void setPlaceqty(BigDecimal placeqty) {
		this.placeqty = placeqty;
	}
	public Date getZxcolumn10() {
		return zxcolumn10;
	}
	public void setZxcolumn10(Date zxcolumn10) {
		this.zxcolumn10 = zxcolumn10;
	}
	public Date getZxcolumn9() {
		return zxcolumn9;
	}
	public void setZxcolumn9(Date zxcolumn9) {
		this.zxcolumn9 = zxcolumn9;
	}
	public BigDecimal getZxcolumn8() {
		return zxcolumn8;
	}
	public void setZxcolumn8(BigDecimal zxcolumn8) {
		this.zxcolumn8 = zxcolumn8;
	}
	public BigDecimal getZxcolumn7() {
		return zxcolumn7;
	}
	public void setZxcolumn7(BigDecimal zxcolumn7) {
		this.zxcolumn7 = zxcolumn7;
	}
	public BigDecimal getZxcolumn6() {
		return zxcolumn6;
	}
	public void setZxcolumn6(BigDecimal zxcolumn6) {
		this.zxcolumn6 = zxcolumn6;
	}
	public String getZxcolumn5() {
		return zxcolumn5;
	}
	public void setZxcolumn5(String zxcolumn5) {
		this.zxcolumn5 = zxcolumn5;
	}
	public String getZxcolumn4() {
		return zxcolumn4;
	}
	public void setZxcolumn4(String zxcolumn4) {
		this.zxcolumn4 = zxcolumn4;
	}
	public String getZxcolumn3() {
		return zxcolumn3;
	}
	public void setZxcolumn3(String zxcolumn3) {
		this.zxcolumn3 = zxcolumn3;
	}
	public String getZxcolumn2() {
		return zxcolumn2;
	}
	public void setZxcolumn2(String zxcolumn2) {
		this.zxcolumn2 = zxcolumn2;
	}
	public String getZxcolumn1() {
		return zxcolumn1;
	}
	public void setZxcolumn1(String zxcolumn1) {
		this.zxcolumn1 = zxcolumn1;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public BigDecimal getTotalrefuseqty() {
		return totalrefuseqty;
	}
	public void setTotalrefuseqty(BigDecimal totalrefuseqty) {
		this.totalrefuseqty = totalrefuseqty;
	}
	public BigDecimal getTotalgoodsqty() {
		return totalgoodsqty;
	}
	public void setTotalgoodsqty(BigDecimal totalgoodsqty) {
		this.totalgoodsqty = totalgoodsqty;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	// Overrides the EOTEntity setter so the value lands in this class's own usestatus field,
	// mapped to the USESTATUS column.
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getReqsplitflag() {
		return reqsplitflag;
	}
	public void setReqsplitflag(Long reqsplitflag) {
		this.reqsplitflag = reqsplitflag;
	}
	public Long getChangeable() {
		return changeable;
	}
	public void setChangeable(Long changeable) {
		this.changeable = changeable;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	public Long getPrintline() {
		return printline;
	}
	public void setPrintline(Long printline) {
		this.printline = printline;
	}
	public String getPrintno() {
		return printno;
	}
	public void setPrintno(String printno) {
		this.printno = printno;
	}
	
	// Starts as a fresh OpenNewshop, so getOpenNewshop returns a non-null object unless
	// setOpenNewshop(null) is called. Being @Transient, it is not filled from reqsupplyid.
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn (name = "reqsupplyid", referencedColumnName = "reqsupplyid")
	private OpenNewshop openNewshop=new OpenNewshop();
	
	@Deprecated
	public OpenNewshop getOpenNewshop() {
		return openNewshop;
	}
	@Deprecated
	public void setOpenNewshop(OpenNewshop openNewshop) {
		this.openNewshop = openNewshop;
	}
	
	// Reports every pair as equal, so a stable sort such as Collections.sort leaves the order
	// unchanged.
	public int compareTo(Object o) {
		return 0;
	}

	// Builds a new array on each call. It holds the mapped scalars, nested paths such as
	// goods.factory.factoryname that reach two objects deep, then the print fields, keys and
	// avgqty. goodsid and goodsdtlid appear only as goods.goodsid and goodsDetail.goodsdtlid. The
	// trailing comma adds no element.
	@Override
	public String[] getAllProperties() {
		String[] properties = {
				"oosrec_flag",
				"placeqty",
				"zxcolumn10",
				"zxcolumn9",
				"zxcolumn8",
				"zxcolumn7",
				"zxcolumn6",
				"zxcolumn5",
				"zxcolumn4",
				"zxcolumn3",
				"zxcolumn2",
				"zxcolumn1",
				"memo",
				"totalrefuseqty",
				"totalgoodsqty",
				"usestatus",
				"reqsplitflag",
				"changeable",
				"goodsqty",
				
				"goodsDetail.goodsdtlid",
				"goodsDetail.packname",
				"goodsDetail.packsize",
				"goods.goodsid",
				"goods.minreqgoodsqty",
				"goods.goodsname",
				"goods.opcode",
				"goods.goodstype",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.prodarea",
				"goods.factory.factoryname",
				
				"printline",
				"printno",
				"reqsupplyid",
				"reqsupplydtlid",
				"avgqty",
				
		};
		return properties;
	}

	// Always returns null.
	public String getDescription() {
		return null;
	}
// @Column without a name maps to a column named after the field. This plain Long is what persists
// the goods link, apart from the transient goods object.
@Column
	private Long goodsid;
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}
// Stored key for the packaging row, set independently of goodsDetail.
@Column
	private Long goodsdtlid;
	
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
// Stored key of the parent row; setOpenNewshop does not update it, so the two must be kept in step
// by callers.
@Column
	private Long reqsupplyid;
	
	
	public void setReqsupplyid(Long reqsupplyid) {
		this.reqsupplyid = reqsupplyid;
	}

	public Long getReqsupplyid() {
		return reqsupplyid;
	}


}
