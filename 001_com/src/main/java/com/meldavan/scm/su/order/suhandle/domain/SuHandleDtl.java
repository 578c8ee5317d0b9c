/*
 * Maps one detail row of table bms_st_rg_dtl as a JPA entity and exposes it through the RgDtl
 * contract, with SuHandle as the header object it belongs to. Each referenced record (header,
 * storage, goods, employees, customers, batch, lot, position, goods status) is held twice. One
 * copy is an object field marked @Transient, which JPA neither saves nor loads. The other is a
 * plain Long id column such as rgid or storageid, which is what reaches the database. Nothing here
 * copies between the two, so callers set both sides when both matter.
 */
package com.meldavan.scm.su.order.suhandle.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.util.imp.RgDoc;
import com.meldavan.scm.pub.util.imp.RgDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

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
@Table(name = "bms_st_rg_dtl")
public class SuHandleDtl extends EOTEntity implements RgDtl {

	/**
	 * Kept at 1 so that serialized instances stay readable after compatible field changes.
	 * Changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from the database sequence bms_st_rg_dtl_seq through the named generator.
	 * It stays null on a fresh instance until the provider assigns it on persist, so code that
	 * needs the id of a new row must read it after saving.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_rg_dtl_seq")
	@SequenceGenerator(name = "bms_st_rg_dtl_seq", sequenceName = "bms_st_rg_dtl_seq")
	private Long rgdtlid;

	/**
	 * 获取rgdtlid
	 * 
	 * @return rgdtlid
	 */
	@Override
	public Long getRgdtlid() {
		return rgdtlid;
	}

	/**
	 * @param id
	 *            设置 rgdtlid
	 */
	@Override
	public void setRgdtlid(Long id) {
		this.rgdtlid = id;
	}

	/**
	 * JPA uses this no-argument constructor to build rows read from the table. Unlike the other
	 * constructor, it leaves eotstatus untouched. In both cases the suHandle field starts as a new
	 * empty SuHandle.
	 */
	public SuHandleDtl() {
	}

	/**
	 * The EOTDefObj argument is never read. The only difference from the no-argument form is that
	 * the inherited status is set to EOTConstant.EOTSTATUS_NULL.
	 */
	public SuHandleDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// -------------SuHandle---------//
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RGID", referencedColumnName = "RGID")
	private SuHandle suHandle = new SuHandle();

	// end-----SuHandle---------//

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORAGEID")
	private Storage storage;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	/**
	 * 获取送货数量
	 * 
	 * @return 送货数量
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	/**
	 * 获取零售价
	 * 
	 * @return 零售价
	 */
	@Column(name = "REALPRICE")
	private BigDecimal realprice;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CHECKMANID", referencedColumnName = "employeeId")
	private Employee checkMan;

	/**
	 * 检查日期
	 * 
	 * @return 检查日期
	 */
	@Column(name = "CHECKDATE")
	private Date checkdate;

	/**
	 * 运输方式(门店)
	 * 
	 * @return 运输方式(门店)
	 */
	@Column(name = "TRANSTEP")
	private String transtep;

	/**
	 * 是否已导入报告单
	 * 
	 * @return 是否已导入报告单
	 */
	@Column(name = "IMPORTREPFLAG")
	private Long importrepflag;

	/**
	 * 是否通过闸门
	 * 
	 * @return 是否通过闸门
	 */
	@Column(name = "PASSGATEFLAG")
	private Long passgateflag;

	/**
	 * 是否从GAMP登记
	 * 
	 * @return 是否从GAMP登记
	 */
	@Column(name = "REGISTEFLAG")
	private Long registeflag;

	/**
	 * 是否生成质检单
	 * 
	 * @return 是否生成质检单
	 */
	@Column(name = "GENQUCHKFLAG")
	private Long genquchkflag;

	/**
	 * 最低价
	 * 
	 * @return 最低价
	 */
	@Column(name = "LOWESTPRICE")
	private BigDecimal lowestprice;

	/**
	 * 最后一次销售价
	 * 
	 * @return 最后一次销售价
	 */
	@Column(name = "LASTPRICE")
	private BigDecimal lastprice;

	/**
	 * 最后一次上市销售价
	 * 
	 * @return 最后一次上市销售价
	 */
	@Column(name = "SUPPLYLASTPRICE")
	private BigDecimal supplylastprice;

	/**
	 * This flag column carries no description of its values in this class. It is read and written
	 * only through getSuconfirmflag and setSuconfirmflag, and it is the last path returned by
	 * getAllProperties.
	 */
	@Column(name = "SUCONFIRMFLAG")
	private Long suconfirmflag;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
	private Employee supplyerMan;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LIMITID", referencedColumnName = "customid")
	private Customer limitCustomer;

	/**
	 * 常限用客户集ID
	 * 
	 * @return 常限用客户集ID
	 */
	@Column(name = "LIMITCUSTOMERSETID")
	private Long limitcustomersetid;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "BANNEDCUSTOMERID", referencedColumnName = "customid")
	private Customer bannedCustomer;

	/**
	 * 遏制客户集ID
	 * 
	 * @return 遏制客户集ID
	 */
	@Column(name = "BANNEDCUSTOMERSETID")
	private Long bannedcustomersetid;

	/**
	 * 是否有预设流向
	 * 
	 * @return 是否有预设流向
	 */
	@Column(name = "HASPRESENDFLAG")
	private Long haspresendflag;

	/**
	 * 预设流向信息
	 * 
	 * @return 预设流向信息
	 */
	@Column(name = "PRESENDINFO")
	private String presendinfo;

	/**
	 * 运输概况detailID
	 * 
	 * @return 运输概况detailID
	 */
	@Column(name = "REDTLID")
	private Long redtlid;

	/**
	 * 供货信息ID
	 * 
	 * @return 供货信息ID
	 */
	@Column(name = "SUCONDTLID")
	private Long sucondtlid;

	/**
	 * 取价信息ID
	 * 
	 * @return 取价信息ID
	 */
	@Column(name = "FETCHDTLID")
	private Long fetchdtlid;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID")
	private GoodsDetail goodsDetail;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "BATCHID")
	private BatchNumber batchNumber;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LOTID")
	private LotNumber lotNumber;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "POSID")
	private StPos stPos;

	/**
	 * 库位说明
	 * 
	 * @return 库位说明
	 */
	@Column(name = "POSMEMO")
	private String posmemo;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSSTATUSID")
	private GoodsStatus goodsStatus;

	/**
	 * 品质判断（外包装）
	 * 
	 * @return 品质判断（外包装）
	 */
	@Column(name = "PACKQUALITY")
	private Long packquality;

	/**
	 * 品质判断（表面）
	 * 
	 * @return 品质判断（表面）
	 */
	@Column(name = "FACEQUALITY")
	private Long facequality;

	/**
	 * 是否询问检查情况
	 */
	@Column(name = "ASKCHKFLAG")
	private Long askchkflag;

	/**
	 * 中包装数
	 */
	@Column(name = "PACKQTY")
	private BigDecimal packqty;

	/**
	 * 单价
	 */
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;

	/**
	 * 当前处理货物数量
	 */
	@Column(name = "SUCONGOODSQTY")
	private BigDecimal sucongoodsqty;

	/**
	 * 未赋予库位
	 * 
	 * @return 未赋予库位
	 */
	@Column(name = "POSFLAG")
	private Long posflag;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SALERID", referencedColumnName = "employeeId")
	private Employee saler;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "QUALITYCHECKMANID", referencedColumnName = "employeeId")
	private Employee qualitycheckMan;

	/**
	 * 移库目标区SOURCEID
	 * 
	 * @return 移库目标区SOURCEID
	 */
	@Column(name = "TARGETSOURCEID")
	private Long targetsourceid;

	/**
	 * 移库目标区数量
	 * 
	 * @return 移库目标区数量
	 */
	@Column(name = "TARGETGOODSQTY")
	private BigDecimal targetgoodsqty;

	/**
	 * 源SOURCEID
	 * 
	 * @return 源SOURCEID
	 */
	@Column(name = "SOURCEID")
	private Long sourceid;

	/**
	 * 是否移库上架
	 * 
	 * @return 是否移库上架
	 */
	@Column(name = "PUTAWAYFLAG")
	private Long putawayflag;

	/**
	 * 合格品数量
	 * 
	 * @return 合格品数量
	 */
	@Column(name = "ELIGIBGOODSQTY")
	private BigDecimal eligibgoodsqty;

	/**
	 * 不合格品数量
	 * 
	 * @return 不合格品数量
	 */
	@Column(name = "UNELIGIBGOODSQTY")
	private BigDecimal uneligibgoodsqty;

	/**
	 * 说明
	 * 
	 * @return 说明
	 */
	@Column(name = "MEMO")
	private String memo;
	
	/**
	 * 质检单ID
	 */
	@Column(name = "CHECKDOCID")
	private Long checkdocid;
	/**
	 * 检查记录ID
	 */
	@Column(name = "ASKCHECKID")
	private Long askcheckid;
	

	/**
	 * 质检日期
	 */
	@Column(name = "QUALITYDATE")
	private Date qualitydate;

	/**
	 * 原验收单DTLID
	 * 
	 * @return 原验收单DTLID
	 */
	@Column(name = "OLDRGDTLID")
	private Long oldrgdtlid;

	/**
	 * 不合格品处理类型
	 * 
	 * @return 不合格品处理类型
	 */
	@Column(name = "UNQUALIFIEDMETHOD")
	private Long unqualifiedmethod;

	/**
	 * 运输方式
	 * 
	 * @return 运输方式
	 */
	@Column(name = "TRANSMETHOD")
	private Long transmethod;

	/**
	 * 温度
	 * 
	 * @return 温度
	 */
	@Column(name = "TRANSTEMP")
	private String transtemp;

	/**
	 * 在途时间
	 * 
	 * @return 在途时间
	 */
	@Column(name = "TRANSTIMES")
	private String transtimes;

	/**
	 * 不合格品说明
	 * 
	 * @return 不合格品说明
	 */
	@Column(name = "UNQUALIFIEDMEMO")
	private String unqualifiedmemo;

	/**
	 * 是否绿卡流程接收入库的ID。
	 * 
	 * @return 是否绿卡流程接收入库的ID。
	 */
	@Column(name = "RGINFLAG")
	private Long rginflag;

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CHECKMANID2", referencedColumnName = "employeeId")
	private Employee checkMan2;


	/**
	 * Stored as a bare number in BACKWHYID. Unlike the employee and customer links, no object
	 * field accompanies it, so it is never resolved to a record on this row.
	 */
	@Column(name = "BACKWHYID")
	private Long backwhyid;


	/**
	 * 整件数量
	 * @return 整件数量
	 */
	@Column(name = "WHOLEQTY")
	private BigDecimal wholeqty;
	
	/**
	 * This field is stored in the SCATTERQTY column beside wholeqty. The class keeps the two
	 * independent and does not derive either one from goodsqty or packqty.
	 */
	@Column(name = "SCATTERQTY")
	private BigDecimal scatterqty;
	
	/**
	 * 不合格品数量
	 * @return 不合格品数量
	 */
	@Column(name = "UNQUALIFIEDQTY")
	private BigDecimal unqualifiedqty;
	
	/**
	 * 一次验收数量
	 * @return 一次验收数量
	 */
	@Column(name = "UNPACKQTY")
	private BigDecimal unpackqty;
	
	/**
	 * 一次验收零散件数
	 * @return 一次验收零散件数
	 */
	@Column(name = "UNSCATTERQTY")
	private BigDecimal unscatterqty;
	
	/**
	 * 一次验收整件数量
	 * @return 一次验收整件数量
	 */
	@Column(name = "UNWHOLEQTY")
	private BigDecimal unwholeqty;
	
	/**
	 * 非信得过验收数量
	 * @return 非信得过验收数量
	 */
	@Column(name = "UNINTRUSTQTY")
	private BigDecimal unintrustqty;
	
	/**
	 * 非信得过整件数量
	 * @return 非信得过整件数量
	 */
	@Column(name = "UNINTRUSTWHOLEQTY")
	private BigDecimal unintrustwholeqty;
	
	
	/**
	 * 非信得过零散件数
	 * @return 非信得过零散件数
	 */
	@Column(name = "UNINTRUSTSCATTERQTY")
	private BigDecimal unintrustscatterqty;
	
	
	/**
	 * 非信得过中包装数
	 * @return 非信得过中包装数
	 */
	@Column(name = "UNINTRUSTPACKQTY")
	private BigDecimal unintrustpackqty;
	
	/**
	 * 拒收数量
	 * @return 拒收数量
	 */
	@Column(name = "UNREFUSEQTY")
	private BigDecimal unrefuseqty;
	
	/**
	 * 拒收整件数
	 * @return 拒收整件数
	 */
	@Column(name = "UNREFUSEWHOLEQTY")
	private BigDecimal unrefusewholeqty;
	
	/**
	 * 拒收零散件数
	 * @return 拒收零散件数
	 */
	@Column(name = "UNREFUSESCATTERQTY")
	private BigDecimal unrefusescatterqty;
	
	
	/**
	 * 拒收中包装数
	 * @return 拒收中包装数
	 */
	@Column(name = "UNREFUSEPACKQTY")
	private BigDecimal unrefusepackqty;
	
	
	
	
	/**
	 * 可取价数量
	 * @return 可取价数量
	 */
	@Column(name = "FETCHGOODSQTY")
	private BigDecimal fetchgoodsqty;
	
	/**
	 * 是否透出供货及商品信息标识
	 * 
	 * @return 是否透出供货及商品信息标识
	 */
	@Column(name = "usestatus")
	private Long usestatus;

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public Storage getStorage() {
		// Returns only what setStorage put in memory. The field is @Transient, so a row loaded
		// from the table has null here even when its storageid column is filled.
		return storage;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setStorage(Storage storage) {
		// This changes the in-memory reference only. storageid is not touched, so the saved
		// STORAGEID value stays as it was unless setStorageid is also called.
		this.storage = storage;
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public Goods getGoods() {
		// Follows the same in-memory-only rule as getStorage. The saved key is goodsid, and
		// getAllProperties reads nine goods attributes through this object, including the nested
		// path goods.factory.factoryname.
		return goods;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setGoods(Goods goods) {
		// Call setGoodsid as well when the change must be saved, because this reference is never
		// written to GOODSID.
		this.goods = goods;
	}

	@Override
	public BigDecimal getGoodsqty() {
		// Returned exactly as stored. It is null when the column is empty, so callers doing
		// arithmetic must check for null before they call BigDecimal methods on it.
		return goodsqty;
	}

	@Override
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	@Override
	public BigDecimal getRealprice() {
		// Stored independently of unitprice and the other price columns. No price is calculated
		// from the quantity in this class.
		return realprice;
	}

	@Override
	public void setRealprice(BigDecimal realprice) {
		this.realprice = realprice;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public Employee getCheckMan() {
		// This employee link is transient like the others, and its saved key is checkmanid.
		// getAllProperties reads employeeId and employeeName through this object, so those paths
		// need the object filled in by the caller.
		return checkMan;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Deprecated
	public void setCheckMan(Employee checkMan) {
		// Leaves checkmanid unchanged. The reference and the id can disagree until both are set.
		this.checkMan = checkMan;
	}

	public Date getCheckdate() {
		// Hands out the stored Date instance itself, not a copy. Mutating the result therefore
		// changes this entity's field directly.
		return checkdate;
	}

	public void setCheckdate(Date checkdate) {
		// Keeps the caller's Date instance. Later changes the caller makes to that object show up
		// in this row too.
		this.checkdate = checkdate;
	}

	public String getTranstep() {
		return transtep;
	}

	public void setTranstep(String transtep) {
		this.transtep = transtep;
	}

	public Long getImportrepflag() {
		// The flags are Long rather than boolean, so a row can hold null as well as whatever
		// numeric codes callers store.
		return importrepflag;
	}

	public void setImportrepflag(Long importrepflag) {
		this.importrepflag = importrepflag;
	}

	public Long getPassgateflag() {
		return passgateflag;
	}

	public void setPassgateflag(Long passgateflag) {
		this.passgateflag = passgateflag;
	}

	public Long getRegisteflag() {
		return registeflag;
	}

	public void setRegisteflag(Long registeflag) {
		this.registeflag = registeflag;
	}

	public Long getGenquchkflag() {
		return genquchkflag;
	}

	public void setGenquchkflag(Long genquchkflag) {
		this.genquchkflag = genquchkflag;
	}

	@Override
	public BigDecimal getLowestprice() {
		// The lowest, last and supply-last prices are separate columns. None of them is computed
		// from another or from realprice here.
		return lowestprice;
	}

	@Override
	public void setLowestprice(BigDecimal lowestprice) {
		this.lowestprice = lowestprice;
	}

	@Override
	public BigDecimal getLastprice() {
		return lastprice;
	}

	@Override
	public void setLastprice(BigDecimal lastprice) {
		this.lastprice = lastprice;
	}

	@Override
	public BigDecimal getSupplylastprice() {
		return supplylastprice;
	}

	@Override
	public void setSupplylastprice(BigDecimal supplylastprice) {
		this.supplylastprice = supplylastprice;
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public Employee getSupplyerMan() {
		// The saved key for this link is supplyerid. getAllProperties lists opcode, employeeId and
		// employeeName through this object, so a freshly loaded row gives nothing for those paths
		// until the caller attaches the employee.
		return supplyerMan;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
		// Does not write supplyerid. Call setSupplyerid when the new employee must be saved.
		this.supplyerMan = supplyerMan;
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public Customer getLimitCustomer() {
		// This is the object form of the LIMITID link, and the saved value is limitid.
		// limitcustomersetid is a separate column that this object never fills.
		return limitCustomer;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setLimitCustomer(Customer limitCustomer) {
		this.limitCustomer = limitCustomer;
	}

	@Override
	public Long getLimitcustomersetid() {
		// A plain Long column that is stored independently of limitCustomer and limitid.
		return limitcustomersetid;
	}

	@Override
	public void setLimitcustomersetid(Long limitcustomersetid) {
		this.limitcustomersetid = limitcustomersetid;
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public Customer getBannedCustomer() {
		// This is the object form of BANNEDCUSTOMERID, and it is persisted only through
		// bannedcustomerid. getAllProperties reads only customid through it.
		return bannedCustomer;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setBannedCustomer(Customer bannedCustomer) {
		this.bannedCustomer = bannedCustomer;
	}

	@Override
	public Long getBannedcustomersetid() {
		return bannedcustomersetid;
	}

	@Override
	public void setBannedcustomersetid(Long bannedcustomersetid) {
		this.bannedcustomersetid = bannedcustomersetid;
	}

	@Override
	public Long getHaspresendflag() {
		// Paired with presendinfo in getAllProperties. Nothing here requires presendinfo to be
		// filled when this flag is set.
		return haspresendflag;
	}

	@Override
	public void setHaspresendflag(Long haspresendflag) {
		this.haspresendflag = haspresendflag;
	}

	@Override
	public String getPresendinfo() {
		return presendinfo;
	}

	@Override
	public void setPresendinfo(String presendinfo) {
		this.presendinfo = presendinfo;
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public GoodsDetail getGoodsDetail() {
		// The saved key is goodsdtlid. getAllProperties reads goodsdtlid, packname and packsize
		// through this object.
		return goodsDetail;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public BatchNumber getBatchNumber() {
		// batchid is the saved key. batchno further down is a separate text column, so the batch
		// text can be saved even when no BatchNumber object is attached.
		return batchNumber;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public LotNumber getLotNumber() {
		// The saved key is lotid. getAllProperties reads five lot attributes through this object,
		// including invaliddate and proddate, and all of them are absent on a loaded row until the
		// lot is attached.
		return lotNumber;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public StPos getStPos() {
		// The saved key is posid. posmemo is a separate free-text column that is kept whether or
		// not a position object is attached.
		return stPos;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	@Override
	public String getPosmemo() {
		return posmemo;
	}

	@Override
	public void setPosmemo(String posmemo) {
		this.posmemo = posmemo;
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public GoodsStatus getGoodsStatus() {
		// The saved key is goodsstatusid. getAllProperties reads goodsstatusid, goodsstatus and
		// qualitystatus through this object.
		return goodsStatus;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	@Override
	public Long getPackquality() {
		// Both quality judgments are stored as Long codes. This class does not define what the
		// codes mean.
		return packquality;
	}

	@Override
	public void setPackquality(Long packquality) {
		this.packquality = packquality;
	}

	@Override
	public Long getFacequality() {
		return facequality;
	}

	@Override
	public void setFacequality(Long facequality) {
		this.facequality = facequality;
	}

	public Long getAskchkflag() {
		return askchkflag;
	}

	public void setAskchkflag(Long askchkflag) {
		this.askchkflag = askchkflag;
	}

	@Override
	public BigDecimal getPackqty() {
		// Stored as its own column. Nothing here relates it to wholeqty, scatterqty or goodsqty.
		return packqty;
	}

	@Override
	public void setPackqty(BigDecimal packqty) {
		this.packqty = packqty;
	}

	@Override
	public BigDecimal getUnitprice() {
		return unitprice;
	}

	@Override
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	@Override
	public BigDecimal getSucongoodsqty() {
		// Kept separate from goodsqty. Neither setter adjusts the other.
		return sucongoodsqty;
	}

	@Override
	public void setSucongoodsqty(BigDecimal sucongoodsqty) {
		this.sucongoodsqty = sucongoodsqty;
	}

	public Long getPosflag() {
		// A Long flag stored in POSFLAG. It is not derived from whether stPos or posid is set.
		return posflag;
	}

	public void setPosflag(Long posflag) {
		this.posflag = posflag;
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public Employee getSaler() {
		// The saved key is salerid. The reference returned here is only what setSaler put in
		// memory.
		return this.saler;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Override
	@Deprecated
	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public Employee getQualitycheckMan() {
		// The saved key is qualitycheckmanid. qualitydate is a separate column and is not set when
		// this reference changes.
		return this.qualitycheckMan;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Deprecated
	public void setQualitycheckMan(Employee qualitycheckMan) {
		this.qualitycheckMan = qualitycheckMan;
	}

	public Long getTargetsourceid() {
		// targetsourceid and sourceid are stored as plain numbers with no mapped association, so
		// the rows they point to are never loaded with this one.
		return targetsourceid;
	}

	public void setTargetsourceid(Long targetsourceid) {
		this.targetsourceid = targetsourceid;
	}

	public BigDecimal getTargetgoodsqty() {
		// Stored independently of goodsqty. No check keeps the target quantity within the row's
		// quantity.
		return targetgoodsqty;
	}

	public void setTargetgoodsqty(BigDecimal targetgoodsqty) {
		this.targetgoodsqty = targetgoodsqty;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getPutawayflag() {
		return putawayflag;
	}

	public void setPutawayflag(Long putawayflag) {
		this.putawayflag = putawayflag;
	}

	public BigDecimal getEligibgoodsqty() {
		// No check ties eligibgoodsqty plus uneligibgoodsqty to goodsqty. Each of the three is set
		// on its own.
		return eligibgoodsqty;
	}

	public void setEligibgoodsqty(BigDecimal eligibgoodsqty) {
		this.eligibgoodsqty = eligibgoodsqty;
	}

	public BigDecimal getUneligibgoodsqty() {
		// This value is stored separately from unqualifiedqty, and the class keeps no relation
		// between the two.
		return uneligibgoodsqty;
	}

	public void setUneligibgoodsqty(BigDecimal uneligibgoodsqty) {
		this.uneligibgoodsqty = uneligibgoodsqty;
	}

	@Override
	public String getMemo() {
		return memo;
	}

	@Override
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getQualitydate() {
		// Returns the stored Date instance itself, as getCheckdate does, so changes made through
		// the result land in this entity.
		return qualitydate;
	}

	public void setQualitydate(Date qualitydate) {
		this.qualitydate = qualitydate;
	}

	public Long getOldrgdtlid() {
		// Held as a plain Long with no mapped association. Setting it loads nothing and checks
		// nothing.
		return oldrgdtlid;
	}

	public void setOldrgdtlid(Long oldrgdtlid) {
		this.oldrgdtlid = oldrgdtlid;
	}

	@Override
	public Long getUnqualifiedmethod() {
		// A Long code stored beside unqualifiedmemo and unqualifiedqty. None of the three is
		// validated against the others.
		return unqualifiedmethod;
	}

	@Override
	public void setUnqualifiedmethod(Long unqualifiedmethod) {
		this.unqualifiedmethod = unqualifiedmethod;
	}

	@Override
	public Long getTransmethod() {
		// This is a Long code, whereas transtep holds text. The two transport columns are stored
		// separately.
		return transmethod;
	}

	@Override
	public void setTransmethod(Long transmethod) {
		this.transmethod = transmethod;
	}

	@Override
	public String getTranstemp() {
		// Both temperature and time in transit are free text, so no unit or format is enforced
		// here.
		return transtemp;
	}

	@Override
	public void setTranstemp(String transtemp) {
		this.transtemp = transtemp;
	}

	@Override
	public String getTranstimes() {
		return transtimes;
	}

	@Override
	public void setTranstimes(String transtimes) {
		this.transtimes = transtimes;
	}

	@Override
	public String getUnqualifiedmemo() {
		return unqualifiedmemo;
	}

	@Override
	public void setUnqualifiedmemo(String unqualifiedmemo) {
		this.unqualifiedmemo = unqualifiedmemo;
	}

	public Long getRginflag() {
		// A Long value stored in RGINFLAG with no further handling in this class.
		return rginflag;
	}

	public void setRginflag(Long rginflag) {
		this.rginflag = rginflag;
	}

	@Override
	public Long getRedtlid() {
		// redtlid, sucondtlid and fetchdtlid are bare ids with no mapped association. They are
		// returned exactly as set.
		return redtlid;
	}

	@Override
	public void setRedtlid(Long redtlid) {
		this.redtlid = redtlid;
	}

	@Override
	public Long getSucondtlid() {
		return sucondtlid;
	}

	@Override
	public void setSucondtlid(Long sucondtlid) {
		this.sucondtlid = sucondtlid;
	}

	@Override
	public Long getFetchdtlid() {
		return fetchdtlid;
	}

	@Override
	public void setFetchdtlid(Long fetchdtlid) {
		this.fetchdtlid = fetchdtlid;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public Employee getCheckMan2() {
		// The saved key is checkmanid2. It is independent of checkMan and checkmanid, so the two
		// checkers are tracked separately.
		return this.checkMan2;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Deprecated
	public void setCheckMan2(Employee checkMan2) {
		this.checkMan2 = checkMan2;
	}

	@Override
	public Long getBackwhyid() {
		return backwhyid;
	}

	@Override
	public void setBackwhyid(Long backwhyid) {
		this.backwhyid = backwhyid;
	}

	@Override
	public BigDecimal getWholeqty() {
		// wholeqty, scatterqty and packqty are stored side by side. No conversion between whole
		// and scattered counts happens in this class.
		return wholeqty;
	}

	@Override
	public void setWholeqty(BigDecimal wholeqty) {
		this.wholeqty = wholeqty;
	}

	@Override
	public BigDecimal getScatterqty() {
		return scatterqty;
	}

	@Override
	public void setScatterqty(BigDecimal scatterqty) {
		this.scatterqty = scatterqty;
	}

	@Override
	public BigDecimal getUnqualifiedqty() {
		return unqualifiedqty;
	}

	@Override
	public void setUnqualifiedqty(BigDecimal unqualifiedqty) {
		this.unqualifiedqty = unqualifiedqty;
	}

	@Override
	public BigDecimal getUnpackqty() {
		// The unpack, unintrust and unrefuse groups each store total, whole, scatter and, where
		// present, pack counts as separate columns. Setting one never adjusts the others in its
		// group.
		return unpackqty;
	}

	@Override
	public void setUnpackqty(BigDecimal unpackqty) {
		this.unpackqty = unpackqty;
	}

	@Override
	public BigDecimal getUnscatterqty() {
		return unscatterqty;
	}

	@Override
	public void setUnscatterqty(BigDecimal unscatterqty) {
		this.unscatterqty = unscatterqty;
	}

	@Override
	public BigDecimal getUnwholeqty() {
		return unwholeqty;
	}

	@Override
	public void setUnwholeqty(BigDecimal unwholeqty) {
		this.unwholeqty = unwholeqty;
	}

	@Override
	public BigDecimal getUnintrustqty() {
		// The total and its whole and scattered parts are kept as given. No sum is checked or
		// recomputed.
		return unintrustqty;
	}

	@Override
	public void setUnintrustqty(BigDecimal unintrustqty) {
		this.unintrustqty = unintrustqty;
	}

	@Override
	public BigDecimal getUnintrustwholeqty() {
		return unintrustwholeqty;
	}

	@Override
	public void setUnintrustwholeqty(BigDecimal unintrustwholeqty) {
		this.unintrustwholeqty = unintrustwholeqty;
	}

	@Override
	public BigDecimal getUnintrustscatterqty() {
		return unintrustscatterqty;
	}

	@Override
	public void setUnintrustscatterqty(BigDecimal unintrustscatterqty) {
		this.unintrustscatterqty = unintrustscatterqty;
	}

	@Override
	public BigDecimal getUnintrustpackqty() {
		return unintrustpackqty;
	}

	@Override
	public void setUnintrustpackqty(BigDecimal unintrustpackqty) {
		this.unintrustpackqty = unintrustpackqty;
	}

	@Override
	public BigDecimal getUnrefuseqty() {
		// As with the other groups, nothing here keeps unrefuseqty equal to its whole plus
		// scattered parts.
		return unrefuseqty;
	}

	@Override
	public void setUnrefuseqty(BigDecimal unrefuseqty) {
		this.unrefuseqty = unrefuseqty;
	}

	@Override
	public BigDecimal getUnrefusewholeqty() {
		return unrefusewholeqty;
	}

	@Override
	public void setUnrefusewholeqty(BigDecimal unrefusewholeqty) {
		this.unrefusewholeqty = unrefusewholeqty;
	}

	@Override
	public BigDecimal getUnrefusescatterqty() {
		return unrefusescatterqty;
	}

	@Override
	public void setUnrefusescatterqty(BigDecimal unrefusescatterqty) {
		this.unrefusescatterqty = unrefusescatterqty;
	}

	@Override
	public BigDecimal getUnrefusepackqty() {
		return unrefusepackqty;
	}

	@Override
	public void setUnrefusepackqty(BigDecimal unrefusepackqty) {
		this.unrefusepackqty = unrefusepackqty;
	}

	@Override
	public BigDecimal getFetchgoodsqty() {
		// Stored independently of goodsqty and sucongoodsqty.
		return fetchgoodsqty;
	}

	@Override
	public void setFetchgoodsqty(BigDecimal fetchgoodsqty) {
		this.fetchgoodsqty = fetchgoodsqty;
	}

	@Override
	public Long getUsestatus() {
		// A Long column that is listed near the end of getAllProperties. The class does not
		// interpret its values.
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public SuHandle getSuHandle() {
		// Never null on a fresh or loaded instance, because the field starts as a new empty
		// SuHandle. It becomes null only if null is passed to setSuHandle, setRgDoc or
		// setParentEntity. Being @Transient, a loaded row holds that empty object, not its real
		// header.
		return this.suHandle;
	}

	/**
	 * <b><font color=red>禁止修改,请将修改主表一并处理</font></b>
	 */
	@Deprecated
	public void setSuHandle(SuHandle suHandle) {
		// Does not update rgid. The saved RGID value changes only through setRgid.
		this.suHandle = suHandle;
	}
	
	public Long getCheckdocid() {
		// checkdocid and askcheckid are plain Long columns. The documents they point to are not
		// loaded with the row.
		return checkdocid;
	}

	public void setCheckdocid(Long checkdocid) {
		this.checkdocid = checkdocid;
	}

	public Long getAskcheckid() {
		return askcheckid;
	}

	public void setAskcheckid(Long askcheckid) {
		this.askcheckid = askcheckid;
	}

	public int compareTo(Object paramT) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Builds a new array on every call, so callers may change their copy freely. A plain entry
		// such as goodsqty names a field of this row, while a dotted entry such as
		// goods.factory.factoryname walks goods, then factory, then factoryname. The raw id fields
		// like storageid, goodsid and rgid are not listed; those links appear only through
		// association paths such as suHandle.rgid. A new column must be added here by hand to
		// appear in the list.
		return new String[] { 
				/*------------------------主表属性begin------------------------*/
				"suHandle.rgid",
				"storage.storageid",
				"storage.opcode",
				"storage.storagename",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"goods.factory.factoryname",
				"goods.storagecondition",
				/*------------------------主表属性end------------------------*/
				"goodsqty",
				"realprice",
				"checkMan.employeeId",
				"checkMan.employeeName",
				"checkdate",
				"transtep",
				"importrepflag",
				"passgateflag",
				"registeflag",
				"genquchkflag",
				"lowestprice",
				"lastprice",
				"supplylastprice",
				"supplyerMan.opcode",
				/*------------------------客户信息begin------------------------*/
				"supplyerMan.employeeId",
				"supplyerMan.employeeName",
				"limitCustomer.customid",
				"limitcustomersetid",
				"bannedCustomer.customid",
				"bannedcustomersetid",
				"sucondtlid",
				"fetchdtlid",
				"haspresendflag",
				"presendinfo",
				/*------------------------客户信息end------------------------*/
				"goodsDetail.goodsdtlid",
				"goodsDetail.packname",
				"goodsDetail.packsize",
				"batchNumber.batchid",
				"batchNumber.batchno",
				"lotNumber.lotid",
				"lotNumber.lotno",
				"lotNumber.invaliddate",
				"lotNumber.proddate",
				"lotNumber.approvedocno",
				
				"stPos.posid",
				"stPos.posno",
				"posmemo",
				"goodsStatus.goodsstatusid",
				"goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus",
				"packquality",
				"facequality",
				"askchkflag",
				"packqty",
				"unitprice",
				"sucongoodsqty",
				"posflag",
				"saler.employeeName",
				"saler.employeeId",
				"qualitycheckMan.employeeId",
				"qualitycheckMan.employeeName",
				"targetsourceid",
				"targetgoodsqty",
				"sourceid",
				"putawayflag",
				"eligibgoodsqty",
				"uneligibgoodsqty",
				"memo",
				"checkdocid",
				"askcheckid",
				"qualitydate",
				"oldrgdtlid",
				"unqualifiedmethod",
				"transmethod",
				"transtemp",
				"transtimes",
				"unqualifiedmemo",
				"rginflag",
				"redtlid",
				"checkMan2.employeeId",
				"checkMan2.employeeName",
				"backwhyid",
				"wholeqty",
				"scatterqty",
				"unqualifiedqty",
				"unpackqty",
				"unscatterqty",
				"unwholeqty",
				"unintrustqty",
				"unintrustwholeqty",
				"unintrustscatterqty",
				"unintrustpackqty",
				"unrefuseqty",
				"unrefusewholeqty",
				"unrefusescatterqty",
				"unrefusepackqty",
				"fetchgoodsqty",
				"rgdtlid",
				"usestatus",
				"suconfirmflag"
				};
	}

	public String getDescription() {
		return null;
	}

	@Override
	public RgDoc getRgDoc() {
		// Returns the same object as getSuHandle, typed as RgDoc, so the two accessors always
		// agree.
		return this.suHandle;

	}

	@Override
	public void setRgDoc(RgDoc rgDoc) {
		// The cast requires a SuHandle, so any other RgDoc implementation throws
		// ClassCastException here. Null passes the cast and clears the header reference. rgid is
		// left as it was.
		this.suHandle = (SuHandle) rgDoc;

	}

	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// The cast runs first, so a parent that is not a SuHandle throws ClassCastException before
		// the base class records it. On success, the header reference and the inherited parent
		// point at the same object. rgid is not updated from it.
		this.setSuHandle((SuHandle) parentEntity);
		super.setParentEntity(parentEntity);
	}

	public void setStorageid(Long storageid) {
		// This value is saved to the storageid column. It is neither read from nor written to the
		// storage object.
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setGoodsid(Long goodsid) {
		// This is the persisted goods link. setGoods never updates it, and this setter never
		// updates the goods object either.
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setCheckmanid(Long checkmanid) {
		// Persisted checker link. It is set independently of setCheckMan.
		this.checkmanid = checkmanid;
	}

	public Long getCheckmanid() {
		return checkmanid;
	}

	public void setSupplyerid(Long supplyerid) {
		// Persisted supplier employee link. It is separate from the supplyerMan reference.
		this.supplyerid = supplyerid;
	}

	public Long getSupplyerid() {
		return supplyerid;
	}

	public void setLimitid(Long limitid) {
		// Persisted LIMITID value, which limitCustomer never updates.
		this.limitid = limitid;
	}

	public Long getLimitid() {
		return limitid;
	}

	public void setBannedcustomerid(Long bannedcustomerid) {
		// Persisted BANNEDCUSTOMERID value. It is independent of the bannedCustomer reference.
		this.bannedcustomerid = bannedcustomerid;
	}

	public Long getBannedcustomerid() {
		return bannedcustomerid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		// Persisted GOODSDTLID value. It is separate from the goodsDetail object.
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setBatchid(Long batchid) {
		// Persisted BATCHID value. It is separate from both batchNumber and the batchno text
		// column.
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setLotid(Long lotid) {
		// Persisted LOTID value, which setLotNumber does not change.
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setPosid(Long posid) {
		// Persisted POSID value, which setStPos does not change.
		this.posid = posid;
	}

	public Long getPosid() {
		return posid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		// Persisted GOODSSTATUSID value, which setGoodsStatus does not change.
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setSalerid(Long salerid) {
		// Persisted SALERID value, which setSaler does not change.
		this.salerid = salerid;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setQualitycheckmanid(Long qualitycheckmanid) {
		// Persisted QUALITYCHECKMANID value, which setQualitycheckMan does not change.
		this.qualitycheckmanid = qualitycheckmanid;
	}

	public Long getQualitycheckmanid() {
		return qualitycheckmanid;
	}

	public void setCheckmanid2(Long checkmanid2) {
		// Persisted CHECKMANID2 value, which setCheckMan2 does not change.
		this.checkmanid2 = checkmanid2;
	}

	public Long getCheckmanid2() {
		return checkmanid2;
	}

	public void setRgid(Long rgid) {
		// This is the only way the link to the header row is saved. setSuHandle, setRgDoc and
		// setParentEntity all leave this value alone.
		this.rgid = rgid;
	}

	public Long getRgid() {
		return rgid;
	}

	@Column
	private Long storageid;

	/**
	 * Maps the GOODSID column by field name. This is the column that is actually stored for the
	 * goods link.
	 */
	@Column
	private Long goodsid;

	@Column
	private Long checkmanid;

	@Column
	private Long supplyerid;

	@Column
	private Long limitid;

	@Column
	private Long bannedcustomerid;

	@Column
	private Long goodsdtlid;

	/**
	 * Maps BATCHID by field name. The BatchNumber object declared with the same join column is not
	 * stored.
	 */
	@Column
	private Long batchid;

	@Column
	private Long lotid;

	@Column
	private Long posid;

	@Column
	private Long goodsstatusid;

	@Column
	private Long salerid;

	@Column
	private Long qualitycheckmanid;

	@Column
	private Long checkmanid2;

	/**
	 * Maps RGID by field name. This holds the header key that the transient suHandle field does
	 * not persist.
	 */
	@Column
	private Long rgid;
	
	/**
	 * A text column stored whether or not a BatchNumber object is attached.
	 */
	@Column(name = "batchno")
	private String batchno;

	
	@Override
	public String getBatchno() {
		// Declared by a supertype, as @Override shows. It returns the stored text and does not
		// consult batchNumber.
		return batchno;
	}

	
	@Override
	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}
	


	/**
	 * Returns the stored SUCONFIRMFLAG value, which may be null on rows where the column is empty.
	 */
	public Long getSuconfirmflag() {
		return suconfirmflag;
	}


	public void setSuconfirmflag(Long suconfirmflag) {
		this.suconfirmflag = suconfirmflag;
	}


	@Override
	public String getCheckcode() {
		return null;
	}


	@Override
	public void setCheckcode(String checkcode) {
	}

}
