/*
 * JPA entity for one row of gsp_physic_quality_check, recording the verification of a returned
 * goods line: dates, inspectors, quality and transport flags, temperatures and quantities. Links
 * to the order document and line, goods, lot, supplier, quality status and warehouse are persisted
 * only as plain Long id columns such as rgid and goodsid. The matching association objects are
 * marked @Transient, so JPA neither loads nor saves them, and nothing in this class keeps the two
 * sides in step. The arrival quantity is not stored but summed on read from goodsqty and
 * unqualifiedqty. getAllProperties names the property paths, nested ones included, that the record
 * exposes.
 */
package com.meldavan.scm.gsp.base.returncheckgoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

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

/**
 * 
 * 名称：ReturnCheckGoods （退货物品验证表）
 * 
 * 
 */
@Entity
@Table(name = "gsp_physic_quality_check")
public class ReturnCheckGoods extends EOTEntity {

	public Long getCheckid() {
		return checkid;
	}

	public void setCheckid(Long checkid) {
		this.checkid = checkid;
	}

	/**
	 * No-argument constructor that JPA uses to instantiate rows; every field declared in this
	 * class starts out null.
	 */
	public ReturnCheckGoods() {
	}

	/**
	 * Builds a blank record whose eotstatus is EOTConstant.EOTSTATUS_NULL; the obj argument is not
	 * read, so nothing is copied from it.
	 */
	public ReturnCheckGoods(EOTDefObj obj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getTranscompany() {
		return transcompany;
	}

	public void setTranscompany(String transcompany) {
		this.transcompany = transcompany;
	}

	public String getStartadds() {
		return startadds;
	}

	public void setStartadds(String startadds) {
		this.startadds = startadds;
	}

	/**
	 * Computes the arrival quantity on every call as goodsqty plus unqualifiedqty, with a null
	 * side counted as zero, so it never returns null: 95 and 5 give 100, null and 3 give 3, and
	 * both null give 0.
	 */
	public BigDecimal getArriveQty() {
		BigDecimal g = getGoodsqty() == null ? BigDecimal.ZERO : getGoodsqty();
		BigDecimal u = getUnqualifiedqty() == null ? BigDecimal.ZERO
				: getUnqualifiedqty();
		return g.add(u);
	}

	public void setArriveQty(BigDecimal arriveQty) {
		this.arriveQty = arriveQty;
	}

	public Long getCheckconclusion() {
		return checkconclusion;
	}

	public void setCheckconclusion(Long checkconclusion) {
		this.checkconclusion = checkconclusion;
	}

	/**
	 * Reports every pair of records as equal, so any ordering that relies on it leaves records in
	 * no particular order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Property names and dotted paths for this record. Dotted entries such as
		// goods.factory.factoryname reach into the @Transient association objects rather than the
		// persisted id columns. arriveQty is listed too, so under the JavaBean naming it resolves
		// to the computed getter, not a column. A field added to the entity is missing here until
		// its name is appended.
		String[] props = { "checkdate", "checkDoc.rgid", "checkDtl.rgdtlid",
				"registeflag", "passgateflag", "importrepflag", "checkmanid2",
				"checkname2", "backwhyid", "rgtype", "printline", "packquality",
				"facequality", "checkdocno", "arrivedate", "memo", "printno",
				"sourcetable", "checkmanid", "checkname",
				"goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "certifiedflag",
				"lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate",
				"lotNumber.approvedocno", "company.companyid",
				"company.companyname", "company.companyopcode", "goodsunit",
				"goodsqty", "credate", "goods.goodsid", "goods.goodsname",
				"goods.opcode", "goods.currencyname", "goods.goodsunit",
				"goods.goodstype", "goods.prodarea", "goods.factory.factoryname",
				"goods.factory.factoryopcode", "goods.factory.factoryid",
				"goods.medicinetypename", "goods.medicinetype",
				"goods.specialdrug", "goods.specialcontrol",
				"goods.storagecondition", "goods.importflag", "unqualifiedqty",
				"transtimes", "transmethod", "usestatus", "transtemp",
				"entry.entryid", "entry.entryname", "eotstatus", "checkid",
				"starttransdate", "arrivetemp", "coldmemo", "checkconclusion",
				"arriveQty", "transcompany", "startadds" };
		return props;
	}

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, drawn from the database sequence gsp_physic_quality_check_seq through the
	 * generator of the same name.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_physic_quality_check_seq")
	@SequenceGenerator(name = "gsp_physic_quality_check_seq", sequenceName = "gsp_physic_quality_check_seq")
	private Long checkid;
	/**
	 * 验证日期
	 */
	@Column(name = "CHECKDATE")
	private java.util.Date checkdate;
	/**
	 * 采购单号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RGID")
	private CheckDoc checkDoc;
	/**
	 * 货品序号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RGDTLID")
	private CheckDtl checkDtl;
	@Column(name = "REGISTEFLAG")
	/**
	 * 登记标志
	 */
	private Long registeflag;
	/**
	 * 放行标志
	 */
	@Column(name = "PASSGATEFLAG")
	private Long passgateflag;
	/**
	 * 进口报关单据
	 */
	@Column(name = "IMPORTREPFLAG")
	private Long importrepflag;
	/**
	 * 拒收原因
	 */
	@Column(name = "BACKWHYID")
	private Long backwhyid;
	/**
	 * 验证结论
	 */
	@Column(name = "CHECKCONCLUSION")
	private Long checkconclusion;
	/**
	 * 退货类型
	 */
	@Column(name = "RGTYPE")
	private Long rgtype;
	/**
	 * 印字
	 */
	@Column(name = "PRINTLINE")
	private Long printline;
	/**
	 * 包装质量
	 */
	@Column(name = "PACKQUALITY")
	private Long packquality;
	/**
	 * 外观质量
	 */
	@Column(name = "FACEQUALITY")
	private Long facequality;
	/**
	 * 验证单号
	 */
	@Column(name = "CHECKDOCNO")
	private String checkdocno;
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;
	/**
	 * 印字
	 */
	@Column(name = "PRINTNO")
	private String printno;
	/**
	 * 源单据名称
	 */
	@Column(name = "SOURCETABLE")
	private Long sourcetable;
	/**
	 * 验证人
	 */
	@Column(name = "CHECKNAME")
	private String checkname;
	/**
	 * 复核人
	 */
	@Column(name = "CHECKNAME2")
	private String checkname2;
	/**
	 * 开始运输日期
	 */
	@Column(name = "STARTTRANSDATE")
	private java.util.Date starttransdate;
	/**
	 * 到货时间
	 */
	@Column(name = "ARRIVEDATE")
	private java.util.Date arrivedate;
	/**
	 * 到货温度
	 */
	@Column(name = "ARRIVETEMP")
	private String arrivetemp;
	/**
	 * 封箱条记录
	 */
	@Column(name = "COLDMEMO")
	private String coldmemo;
	/**
	 * 质量状态
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;
	/**
	 * 是否需要检验
	 */
	@Column(name = "CERTIFIEDFLAG")
	private Long certifiedflag;
	/**
	 * 批号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	/**
	 * 供应商
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "companyid")
	private Company company;
	/**
	 * 到货物品单位
	 */
	@Column(name = "GOODSUNIT")
	private String goodsunit;
	/**
	 * 到货物品数量
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	/**
	 * 收货日期
	 */
	@Column(name = "CREDATE")
	private java.util.Date credate;
	/**
	 * 货品名称
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	/**
	 * 不合格数量
	 */
	@Column(name = "UNQUALIFIEDQTY")
	private BigDecimal unqualifiedqty;
	/**
	 * 运输次数
	 */
	@Column(name = "TRANSTIMES")
	private String transtimes;
	/**
	 * 运输方式
	 */
	@Column(name = "TRANSMETHOD")
	private Long transmethod;
	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/**
	 * 运输温度
	 */
	@Column(name = "TRANSTEMP")
	private String transtemp;
	/**
	 * 仓库
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * 到货数量（物品数量与不合格数量之和）
	 */
	@Transient
	private BigDecimal arriveQty;

	@Column(name = "TRANSCOMPANY")
	private String transcompany;

	@Column(name = "STARTADDS")
	private String startadds;

	@Column
	private Long rgid;
	@Column
	private Long rgdtlid;
	@Column
	private Long checkmanid2;
	@Column
	private Long checkmanid;
	@Column
	private Long goodsstatusid;
	@Column
	private Long lotid;
	@Column
	private Long companyid;
	@Column
	private Long goodsid;
	@Column
	private Long entryid;

	public String getCheckname() {
		return checkname;
	}

	public void setCheckname(String checkname) {
		this.checkname = checkname;
	}

	public String getCheckname2() {
		return checkname2;
	}

	public void setCheckname2(String checkname2) {
		this.checkname2 = checkname2;
	}

	public java.util.Date getStarttransdate() {
		return starttransdate;
	}

	public void setStarttransdate(java.util.Date starttransdate) {
		this.starttransdate = starttransdate;
	}

	public String getArrivetemp() {
		return arrivetemp;
	}

	public void setArrivetemp(String arrivetemp) {
		this.arrivetemp = arrivetemp;
	}

	public String getColdmemo() {
		return coldmemo;
	}

	public void setColdmemo(String coldmemo) {
		this.coldmemo = coldmemo;
	}

	@Deprecated
	public CheckDoc getCheckDoc() {
		return checkDoc;
	}

	@Deprecated
	public void setCheckDoc(CheckDoc checkDoc) {
		this.checkDoc = checkDoc;
	}

	@Deprecated
	public CheckDtl getCheckDtl() {
		return checkDtl;
	}

	@Deprecated
	public void setCheckDtl(CheckDtl checkDtl) {
		this.checkDtl = checkDtl;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public java.util.Date getCheckdate() {
		return this.checkdate;
	}

	public void setCheckdate(java.util.Date checkdate) {
		this.checkdate = checkdate;
	}

	public Long getRegisteflag() {
		return this.registeflag;
	}

	public void setRegisteflag(Long registeflag) {
		this.registeflag = registeflag;
	}

	public Long getPassgateflag() {
		return this.passgateflag;
	}

	public void setPassgateflag(Long passgateflag) {
		this.passgateflag = passgateflag;
	}

	public Long getImportrepflag() {
		return this.importrepflag;
	}

	public void setImportrepflag(Long importrepflag) {
		this.importrepflag = importrepflag;
	}

	public Long getBackwhyid() {
		return this.backwhyid;
	}

	public void setBackwhyid(Long backwhyid) {
		this.backwhyid = backwhyid;
	}

	public Long getRgtype() {
		return this.rgtype;
	}

	public void setRgtype(Long rgtype) {
		this.rgtype = rgtype;
	}

	public Long getPrintline() {
		return this.printline;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	public Long getPackquality() {
		return this.packquality;
	}

	public void setPackquality(Long packquality) {
		this.packquality = packquality;
	}

	public Long getFacequality() {
		return this.facequality;
	}

	public void setFacequality(Long facequality) {
		this.facequality = facequality;
	}

	public String getCheckdocno() {
		return this.checkdocno;
	}

	public void setCheckdocno(String checkdocno) {
		this.checkdocno = checkdocno;
	}

	public java.util.Date getArrivedate() {
		return this.arrivedate;
	}

	public void setArrivedate(java.util.Date arrivedate) {
		this.arrivedate = arrivedate;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getPrintno() {
		return this.printno;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}

	public Long getSourcetable() {
		return this.sourcetable;
	}

	public void setSourcetable(Long sourcetable) {
		this.sourcetable = sourcetable;
	}

	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return this.goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public Long getCertifiedflag() {
		return this.certifiedflag;
	}

	public void setCertifiedflag(Long certifiedflag) {
		this.certifiedflag = certifiedflag;
	}

	@Deprecated
	public LotNumber getLotNumber() {
		return this.lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	@Deprecated
	public Company getCompany() {
		return this.company;
	}

	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	public String getGoodsunit() {
		return this.goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	/**
	 * May return null; getArriveQty counts a null here as zero.
	 */
	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public java.util.Date getCredate() {
		return this.credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * May return null; getArriveQty counts a null here as zero.
	 */
	public BigDecimal getUnqualifiedqty() {
		return this.unqualifiedqty;
	}

	public void setUnqualifiedqty(BigDecimal unqualifiedqty) {
		this.unqualifiedqty = unqualifiedqty;
	}

	public String getTranstimes() {
		return this.transtimes;
	}

	public void setTranstimes(String transtimes) {
		this.transtimes = transtimes;
	}

	public Long getTransmethod() {
		return this.transmethod;
	}

	public void setTransmethod(Long transmethod) {
		this.transmethod = transmethod;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * Overrides an inherited setter, so calls made through the supertype land here and set this
	 * entity's USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getTranstemp() {
		return this.transtemp;
	}

	public void setTranstemp(String transtemp) {
		this.transtemp = transtemp;
	}

	/**
	 * Always returns null, so this record supplies no description text.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Plain accessors for the persisted id columns; none of them reads or changes the matching
	 * association object.
	 */
	public void setRgid(Long rgid) {
		this.rgid = rgid;
	}

	public Long getRgid() {
		return rgid;
	}

	public void setRgdtlid(Long rgdtlid) {
		this.rgdtlid = rgdtlid;
	}

	public Long getRgdtlid() {
		return rgdtlid;
	}

	public void setCheckmanid2(Long checkmanid2) {
		this.checkmanid2 = checkmanid2;
	}

	public Long getCheckmanid2() {
		return checkmanid2;
	}

	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}

	public Long getCheckmanid() {
		return checkmanid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

}
