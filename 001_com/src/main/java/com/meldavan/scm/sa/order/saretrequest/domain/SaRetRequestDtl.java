/*
 * Maps one detail row of table bms_tr_fetch_dtl: the goods, lot, batch, price, quantity, status
 * and date values of a single line under a SaRetRequest header. Each link to another record is
 * stored as a plain Long id column (goodsid, lotid, priceid, fetchid and so on). The matching
 * object fields (Goods, LotNumber, Employee and the others) are marked @Transient, so JPA neither
 * loads nor saves them and they hold only what code sets through their deprecated accessors.
 * getAllProperties names both the plain columns and dotted paths through those objects, and
 * setParentEntity is how the header object is attached.
 */
package com.meldavan.scm.sa.order.saretrequest.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
@Table(name = "bms_tr_fetch_dtl")
public class SaRetRequestDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is taken from the database sequence bms_tr_fetch_dtl_seq through the generator of
	 * the same name, so it stays null on a new object until the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_tr_fetch_dtl_seq")
	@SequenceGenerator(name = "bms_tr_fetch_dtl_seq", sequenceName = "bms_tr_fetch_dtl_seq")
	private Long fetchdtlid;
	
	public Long getFetchdtlid() {
		return fetchdtlid;
	}

	public void setFetchdtlid(Long fetchdtlid) {
		this.fetchdtlid = fetchdtlid;
	}

	/**
	 * No-argument constructor kept for JPA, which needs one to build instances when reading rows;
	 * unlike the EOTDefObj constructor it does not set eotstatus.
	 */
	public SaRetRequestDtl(){
		
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;
	
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName="employeeId")
	private Employee invalidMan;
	
	@Column(name = "INVALIDDATE")
	private Date invaliddate;
	
	
	@Column(name = "CKDATE")
	private Date ckdate;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "treatmanid", referencedColumnName="employeeId")
	private Employee treatMan;
	
	@Column(name = "TREATDATE")
	private Date treatdate;
	
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	@Column(name = "DTLMEMO")
	private String dtlmemo;
	
	@Column(name = "IODTLID")
	private Long iodtlid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "priceid")
	private PriceType priceType;
	
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	
	@Column(name = "BATCHFLAG")
	private Long batchflag;
	
	@Column(name = "BATCHPRICE")
	private BigDecimal batchprice;
	
	@Column(name = "SUCONDTLID")
	private Long sucondtlid;
	
	@Column(name = "WMSSTATUS")
	private Long wmsstatus;
	
	@Column(name = "SENDFLAG")
	private Long sendflag;
	
	@Column(name = "cancelstatus")
	private Long cancelstatus;
	
	@Column(name = "WMSDATE")
	private Date wmsdate;
	
	@Column(name = "WMSDESCR")
	private String wmsdescr;
	
	@Column(name = "WMSPRINTDATE")
	private Date wmsprintdate;
	
	@Column(name = "DRIVERGETBACKDATE")
	private Date drivergetbackdate;
	
	@Column(name = "DRIVERGETBACKDEMO")
	private String drivergetbackdemo;
	
	@Column(name = "BACKWHYID")
	private Long backwhyid;
	
	@Column(name = "BACKWAYID")
	private Long backwayid;
	
	@Column(name = "INQTY")
	private BigDecimal inqty;
	
	@Column(name = "REFUSEQTY")
	private BigDecimal refuseqty;
	
	@Column(name = "SALEQTY")
	private BigDecimal saleqty;
	
	@Column(name = "INTRUSTQTY")
	private BigDecimal intrustqty;
	
	/**
	 * The underscore in total_line, base_total_line and taxes_total_line carries into the getter
	 * names (getTotal_line), and getAllProperties lists them with the underscore, so the three
	 * spellings must change together.
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	
	@Column(name = "SALEDTLID")//销售明细ID
	private Long saledtlid;
	
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice;
	
	@Column(name = "TAXESUNITPRICE")
	private BigDecimal taxesunitprice;
	
	@Column(name = "BASE_TOTAL_LINE")
	private BigDecimal base_total_line;
	
	@Column(name = "TAXES_TOTAL_LINE")
	private BigDecimal taxes_total_line;
	
	
	@Column(name = "HIGHPRICEFLAG")//高价品标记
	private Long highpriceflag;
	
	
	@Column(name = "CUSTOMDISCOUNT")
	private BigDecimal customdiscount;
	
	@Column(name="newunitprice")
	private BigDecimal newunitprice;
	
	
	@Column(name="BACKREASONINFO")
	private String backreasoninfo;
	

	
	/**
	 * Not stored in any column and not named in getAllProperties; it exists only while the object
	 * is in memory.
	 */
	@Transient//客户退货允许退货数量
	private BigDecimal canBackQty;
	
	
	/**
	 * Plain text column beside the batchid link; it is not in getAllProperties, and nothing here
	 * keeps it in step with batchNumber.batchno.
	 */
	@Column(name = "batchno")
	private String batchno;
	
	
	
	@Column(name = "SAHIGHID")
	private Long sahighid;
	
	public Long getCancelstatus() {
		return cancelstatus;
	}

	public void setCancelstatus(Long cancelstatus) {
		this.cancelstatus = cancelstatus;
	}

	public String getBackreasoninfo() {
		return backreasoninfo;
	}

	public void setBackreasoninfo(String backreasoninfo) {
		this.backreasoninfo = backreasoninfo;
	}

	public Date getCkdate() {
		return ckdate;
	}

	public void setCkdate(Date ckdate) {
		this.ckdate = ckdate;
	}

	public BigDecimal getCanBackQty() {
		return canBackQty;
	}

	public void setCanBackQty(BigDecimal canBackQty) {
		this.canBackQty = canBackQty;
	}

	public BigDecimal getCustomdiscount() {
		return customdiscount;
	}

	public void setCustomdiscount(BigDecimal customdiscount) {
		this.customdiscount = customdiscount;
	}


	public Long getSahighid() {
		return sahighid;
	}

	public void setSahighid(Long sahighid) {
		this.sahighid = sahighid;
	}

	@Transient
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "fetchid", referencedColumnName="fetchid")
	private SaRetRequest saRetRequest = new SaRetRequest();
	
	/**
	 * These Long fields are the persisted foreign keys that back the transient objects above;
	 * setting an object does not update its id here, and setting an id does not load the object.
	 */
	@Column
	private Long goodsid;
	
	@Column
	private Long goodsdtlid;
	
	@Column
	private Long invalidmanid;
	
	@Column
	private Long batchid;
	
	@Column
	private Long lotid;
	
	@Column
	private Long treatmanid;
	
	@Column
	private Long goodsstatusid;
	
	@Column
	private Long priceid;
	
	/**
	 * Key of the parent header row; setParentEntity assigns the header object only and leaves this
	 * column as it was.
	 */
	@Column
	private Long fetchid;
	
	
	@Deprecated
	public SaRetRequest getSaRetRequest() {
		return saRetRequest;
	}

	@Deprecated
	public void setSaRetRequest(SaRetRequest saRetRequest) {
		this.saRetRequest = saRetRequest;
	}

	/**
	 * Returns 0 for any argument, so all instances compare as equal and sorting by this method
	 * keeps no meaningful order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Property names as plain strings, mixing direct columns (goodsqty, wmsdate) with dotted paths
	 * through the transient objects (goods.factory.factoryname, lotNumber.lotno). Renaming a field
	 * or getter does not update these strings. The list includes neither the Long id columns such
	 * as goodsid and lotid nor backwayid, batchno or canBackQty.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus", "goods.goodsid", "goods.goodsname", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goods.factory.factoryname", "goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize",
				"goodsqty", 
				"invalidMan.employeeId", "invalidMan.employeeName", "invaliddate",
				"goods.opcode",
				"lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", 
				"lotNumber.approvedocno",  "batchNumber.batchid", "batchNumber.batchno",
				"treatMan.employeeId", "treatMan.employeeName", "treatdate", 
				"usestatus", "dtlmemo", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", 
				"goodsStatus.qualitystatus", "priceType.opcode", "priceType.pricename", "priceType.priceid",
				"unitprice", "batchflag", "batchprice", "sucondtlid", "wmsstatus", "sendflag", "cancelstatus", "wmsdate", "wmsdescr", "wmsprintdate",
				"drivergetbackdate", "drivergetbackdemo", "backwhyid",
				"inqty", "refuseqty", "intrustqty", "total_line", "fetchdtlid", "saledtlid",
				"lotNumber.registdocno", "lotNumber.killlotno", "lotNumber.killdate", "lotNumber.printset", "lotNumber.checkno",
				"baseprice","taxesunitprice","base_total_line","taxes_total_line","highpriceflag","customdiscount","saleqty","newunitprice","backreasoninfo",
				"sahighid","ckdate"};
	}
	
	/**
	 * The EOTDefObj argument is not read; the only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SaRetRequestDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public BigDecimal getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public BigDecimal getSaleqty() {
		return saleqty;
	}

	public void setSaleqty(BigDecimal saleqty) {
		this.saleqty = saleqty;
	}

	public BigDecimal getTaxesunitprice() {
		return taxesunitprice;
	}

	public void setTaxesunitprice(BigDecimal taxesunitprice) {
		this.taxesunitprice = taxesunitprice;
	}

	public BigDecimal getBase_total_line() {
		return base_total_line;
	}

	public void setBase_total_line(BigDecimal base_total_line) {
		this.base_total_line = base_total_line;
	}

	public BigDecimal getTaxes_total_line() {
		return taxes_total_line;
	}

	public void setTaxes_total_line(BigDecimal taxes_total_line) {
		this.taxes_total_line = taxes_total_line;
	}

	public Long getHighpriceflag() {
		return highpriceflag;
	}

	public void setHighpriceflag(Long highpriceflag) {
		this.highpriceflag = highpriceflag;
	}

	
	public Long getIodtlid() {
		return iodtlid;
	}

	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}

	/**
	 * The deprecated getters and setters for the transient objects only move the in-memory
	 * reference; none of them touch the matching id column.
	 */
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

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	@Deprecated
	public Employee getInvalidMan() {
		return invalidMan;
	}

	@Deprecated
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}

	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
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
	public Employee getTreatMan() {
		return treatMan;
	}

	@Deprecated
	public void setTreatMan(Employee treatMan) {
		this.treatMan = treatMan;
	}

	public Date getTreatdate() {
		return treatdate;
	}

	public void setTreatdate(Date treatdate) {
		this.treatdate = treatdate;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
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
	public PriceType getPriceType() {
		return priceType;
	}

	@Deprecated
	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	
	public BigDecimal getNewunitprice() {
		return newunitprice;
	}

	public void setNewunitprice(BigDecimal newunitprice) {
		this.newunitprice = newunitprice;
	}

	public Long getBatchflag() {
		return batchflag;
	}

	public void setBatchflag(Long batchflag) {
		this.batchflag = batchflag;
	}

	public BigDecimal getBatchprice() {
		return batchprice;
	}

	public void setBatchprice(BigDecimal batchprice) {
		this.batchprice = batchprice;
	}

	public Long getSucondtlid() {
		return sucondtlid;
	}

	public void setSucondtlid(Long sucondtlid) {
		this.sucondtlid = sucondtlid;
	}
	

	public Long getWmsstatus() {
		return wmsstatus;
	}

	public void setWmsstatus(Long wmsstatus) {
		this.wmsstatus = wmsstatus;
	}

	public Long getSendflag() {
		return sendflag;
	}

	public void setSendflag(Long sendflag) {
		this.sendflag = sendflag;
	}
	

	public Date getWmsdate() {
		return wmsdate;
	}

	public void setWmsdate(Date wmsdate) {
		this.wmsdate = wmsdate;
	}

	public String getWmsdescr() {
		return wmsdescr;
	}

	public void setWmsdescr(String wmsdescr) {
		this.wmsdescr = wmsdescr;
	}
	
	public Date getWmsprintdate() {
		return wmsprintdate;
	}

	public void setWmsprintdate(Date wmsprintdate) {
		this.wmsprintdate = wmsprintdate;
	}

	public Date getDrivergetbackdate() {
		return drivergetbackdate;
	}

	public void setDrivergetbackdate(Date drivergetbackdate) {
		this.drivergetbackdate = drivergetbackdate;
	}

	public String getDrivergetbackdemo() {
		return drivergetbackdemo;
	}

	public void setDrivergetbackdemo(String drivergetbackdemo) {
		this.drivergetbackdemo = drivergetbackdemo;
	}
	

	public Long getBackwhyid() {
		return backwhyid;
	}

	public void setBackwhyid(Long backwhyid) {
		this.backwhyid = backwhyid;
	}

	public Long getBackwayid() {
		return backwayid;
	}

	public void setBackwayid(Long backwayid) {
		this.backwayid = backwayid;
	}

	public BigDecimal getInqty() {
		return inqty;
	}

	public void setInqty(BigDecimal inqty) {
		this.inqty = inqty;
	}

	public BigDecimal getRefuseqty() {
		return refuseqty;
	}

	public void setRefuseqty(BigDecimal refuseqty) {
		this.refuseqty = refuseqty;
	}

	public BigDecimal getIntrustqty() {
		return intrustqty;
	}

	public void setIntrustqty(BigDecimal intrustqty) {
		this.intrustqty = intrustqty;
	}
	

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}
	

	public Long getSaledtlid() {
		return saledtlid;
	}

	public void setSaledtlid(Long saledtlid) {
		this.saledtlid = saledtlid;
	}

	/**
	 * Always returns null, so this entity supplies no description text.
	 */
	public String getDescription(){
		
		return null;
	}

	
	
	/**
	 * The cast to SaRetRequest throws ClassCastException if the parent is any other EOTEntity
	 * subtype. The local reference is set before the superclass records the parent.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		setSaRetRequest((SaRetRequest)parentEntity);
		super.setParentEntity(parentEntity);
	}
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	
	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}
	public Long getInvalidmanid() {
		return invalidmanid;
	}
	
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public Long getBatchid() {
		return batchid;
	}
	
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getLotid() {
		return lotid;
	}
	
	public void setTreatmanid(Long treatmanid) {
		this.treatmanid = treatmanid;
	}
	public Long getTreatmanid() {
		return treatmanid;
	}
	
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}
	
	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}
	public Long getPriceid() {
		return priceid;
	}
	
	public void setFetchid(Long fetchid) {
		this.fetchid = fetchid;
	}
	public Long getFetchid() {
		return fetchid;
	}

	public String getBatchno() {
		return batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}
	
}
