/*
 * Maps one detail row of the bms_group_sa_dtl table for a group sales bill: prices, quantities,
 * tax, invoice, print, settlement and stock fields, each stored as a plain column. The parent bill
 * and the goods, price type, storage, batch, lot, status, position and employee are linked only by
 * numeric id columns such as salesid, goodsid and priceid. The matching object fields are all
 * @Transient, so the persistence provider neither loads nor saves them, and callers must fill them
 * and keep them in step with the ids. getAllProperties returns the property paths for the row,
 * many of which read through those related objects.
 */
package com.meldavan.scm.sa.order.sagroupbill.domain;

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
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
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
@Table(name="bms_group_sa_dtl")
public class SaGroupBillDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="bms_group_sa_dtl_seq")
	@SequenceGenerator(name="bms_group_sa_dtl_seq",sequenceName="bms_group_sa_dtl_seq")
	private Long salesdtlid;

	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	
	/**
	 * JPA needs this no-argument constructor to build instances for rows it reads. It sets nothing
	 * beyond the field initializers, unlike the EOTDefObj constructor below.
	 */
	public SaGroupBillDtl(){
		
	}
	
	/**
	 * The eotDefObj argument is never read. The only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, and every other field keeps its initializer or default.
	 */
	public SaGroupBillDtl(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	@Transient
	@ManyToOne(optional=false)
	@JoinColumn(name="salesid",referencedColumnName="salesid")
	private SaGroupBill saGroupBill = new SaGroupBill();
	
	/**
	 * This column is the only stored link to the parent bill. Changing saGroupBill does not change
	 * this value.
	 */
	@Column(name="SALESID")
	private Long salesid;
	
	/**
	 * Not a column, so any value set here is lost when the row is stored and reloaded.
	 */
	@Transient
	private String searchfield;
	
	

	/**
	 * The agentid and project accessors appear here, ahead of their fields, which are mapped
	 * further down to the AGENTID and PROJECT columns.
	 */
	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getProject() {
		return project;
	}

	public void setProject(Long project) {
		this.project = project;
	}

	public String getSearchfield() {
		return searchfield;
	}

	public void setSearchfield(String searchfield) {
		this.searchfield = searchfield;
	}

	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public SaGroupBill getSaGroupBill() {
		return saGroupBill;
	}

	/**
	 * Only the in-memory reference is replaced; salesid, the value that is actually stored, stays
	 * as it was and must be set separately.
	 */
	public void setSaGroupBill(SaGroupBill saGroupBill) {
		this.saGroupBill = saGroupBill;
	}

	/**
	 * Always returns 0, so every pair of rows compares equal. A stable sort such as
	 * Collections.sort therefore leaves a list of these rows in its input order.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}

	/**
	 * Builds a new array on every call, so a caller can change the result without affecting later
	 * calls.
	 */
	@Override
	public String[] getAllProperties() {
		// Paths with a dot read through a related object, for example goods.goodsname through
		// goods and printMan.employeeName through printMan. Because those fields are transient,
		// the paths resolve only after a caller has set the objects. Several ids appear only as
		// paths, such as goodsDetail.goodsdtlid, storage.storageid and timePriceType.priceid, and
		// not as the plain goodsdtlid, storageid or timepriceid fields. salesid, salesdtlid,
		// agentid and project are listed directly.
		return new String[] { "taxrate","goodsDetail.goodsdtlid","goodsDetail.packname",			"goodsDetail.packsize","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype",
				"goods.prodarea","goods.factory.factoryname","printline","printno",
				"salesid","sendflag","wmsstatus","invcode","taxbatchprice","invdate",
				"invno","wholesaleflag","addrate","lastgoodsqty","lotgrossrate",
				"packqty","examprice","examprofit","olddiscount","lastdate","batchprice",
				"batchflag","redsalesid","redcorrectflag","oldunitprice","hasprintquflag",
				"reqprintquflag","printdate","printMan.employeeId",
				"printMan.employeeName","printflag","lotgross","stiodate","stioflag",
				"goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus",
				"stPos.posid","stPos.posno","lotNumber.lotid",
				"lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate",
				"lotNumber.approvedocno","batchNumber.batchid",
				"batchNumber.batchno","lastunitprice","lastpriceid",
				"notaxmoney","backwhyid","certid","correctflag","allowbackflag",
				"dtlmemo","resaleprice","wholesaleprice","settleflag","settlemoney","settleqty",
				"storage.storageid","storage.storagename","storage.opcode",
				"timeprice","timePriceType.opcode","timePriceType.pricename","timePriceType.priceid",
				"lowerflag","priceType.opcode","priceType.pricename","priceType.priceid",
				"discount","goodsuseqty","goodsuseunit","total_line",
				"unitprice","goodsqty","salesdtlid","agentid","project" };
	}
	/**
	 * From here on, each accessor reads or writes one mapped field with no conversion or check, so
	 * null passes through unchanged.
	 */
	public BigDecimal getTaxrate() {
		return taxrate;
	}

	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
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

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public BigDecimal getTaxbatchprice() {
		return taxbatchprice;
	}

	public void setTaxbatchprice(BigDecimal taxbatchprice) {
		this.taxbatchprice = taxbatchprice;
	}

	public Date getInvdate() {
		return invdate;
	}

	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}

	public String getInvno() {
		return invno;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	public Long getWholesaleflag() {
		return wholesaleflag;
	}

	public void setWholesaleflag(Long wholesaleflag) {
		this.wholesaleflag = wholesaleflag;
	}

	public BigDecimal getAddrate() {
		return addrate;
	}

	public void setAddrate(BigDecimal addrate) {
		this.addrate = addrate;
	}

	public BigDecimal getLastgoodsqty() {
		return lastgoodsqty;
	}

	public void setLastgoodsqty(BigDecimal lastgoodsqty) {
		this.lastgoodsqty = lastgoodsqty;
	}

	public BigDecimal getLotgrossrate() {
		return lotgrossrate;
	}

	public void setLotgrossrate(BigDecimal lotgrossrate) {
		this.lotgrossrate = lotgrossrate;
	}

	public BigDecimal getPackqty() {
		return packqty;
	}

	public void setPackqty(BigDecimal packqty) {
		this.packqty = packqty;
	}

	public BigDecimal getExamprice() {
		return examprice;
	}

	public void setExamprice(BigDecimal examprice) {
		this.examprice = examprice;
	}

	public BigDecimal getExamprofit() {
		return examprofit;
	}

	public void setExamprofit(BigDecimal examprofit) {
		this.examprofit = examprofit;
	}

	public BigDecimal getOlddiscount() {
		return olddiscount;
	}

	public void setOlddiscount(BigDecimal olddiscount) {
		this.olddiscount = olddiscount;
	}

	public Date getLastdate() {
		return lastdate;
	}

	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}

	public BigDecimal getBatchprice() {
		return batchprice;
	}

	public void setBatchprice(BigDecimal batchprice) {
		this.batchprice = batchprice;
	}

	public Long getBatchflag() {
		return batchflag;
	}

	public void setBatchflag(Long batchflag) {
		this.batchflag = batchflag;
	}

	public Long getRedsalesid() {
		return redsalesid;
	}

	public void setRedsalesid(Long redsalesid) {
		this.redsalesid = redsalesid;
	}

	public Long getRedcorrectflag() {
		return redcorrectflag;
	}

	public void setRedcorrectflag(Long redcorrectflag) {
		this.redcorrectflag = redcorrectflag;
	}

	public BigDecimal getOldunitprice() {
		return oldunitprice;
	}

	public void setOldunitprice(BigDecimal oldunitprice) {
		this.oldunitprice = oldunitprice;
	}

	public Long getHasprintquflag() {
		return hasprintquflag;
	}

	public void setHasprintquflag(Long hasprintquflag) {
		this.hasprintquflag = hasprintquflag;
	}

	public Long getReqprintquflag() {
		return reqprintquflag;
	}

	public void setReqprintquflag(Long reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public BigDecimal getLotgross() {
		return lotgross;
	}

	public void setLotgross(BigDecimal lotgross) {
		this.lotgross = lotgross;
	}

	public Date getStiodate() {
		return stiodate;
	}

	public void setStiodate(Date stiodate) {
		this.stiodate = stiodate;
	}

	public Long getStioflag() {
		return stioflag;
	}

	public void setStioflag(Long stioflag) {
		this.stioflag = stioflag;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getPosid() {
		return posid;
	}

	public void setPosid(Long posid) {
		this.posid = posid;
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

	public BigDecimal getLastunitprice() {
		return lastunitprice;
	}

	public void setLastunitprice(BigDecimal lastunitprice) {
		this.lastunitprice = lastunitprice;
	}

	public Long getLastpriceid() {
		return lastpriceid;
	}

	public void setLastpriceid(Long lastpriceid) {
		this.lastpriceid = lastpriceid;
	}

	public BigDecimal getNotaxmoney() {
		return notaxmoney;
	}

	public void setNotaxmoney(BigDecimal notaxmoney) {
		this.notaxmoney = notaxmoney;
	}

	public Long getBackwhyid() {
		return backwhyid;
	}

	public void setBackwhyid(Long backwhyid) {
		this.backwhyid = backwhyid;
	}

	public Long getCertid() {
		return certid;
	}

	public void setCertid(Long certid) {
		this.certid = certid;
	}

	public Long getCorrectflag() {
		return correctflag;
	}

	public void setCorrectflag(Long correctflag) {
		this.correctflag = correctflag;
	}

	public Long getAllowbackflag() {
		return allowbackflag;
	}

	public void setAllowbackflag(Long allowbackflag) {
		this.allowbackflag = allowbackflag;
	}

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	public BigDecimal getResaleprice() {
		return resaleprice;
	}

	public void setResaleprice(BigDecimal resaleprice) {
		this.resaleprice = resaleprice;
	}

	public BigDecimal getWholesaleprice() {
		return wholesaleprice;
	}

	public void setWholesaleprice(BigDecimal wholesaleprice) {
		this.wholesaleprice = wholesaleprice;
	}

	public Long getSettleflag() {
		return settleflag;
	}

	public void setSettleflag(Long settleflag) {
		this.settleflag = settleflag;
	}

	public BigDecimal getSettlemoney() {
		return settlemoney;
	}

	public void setSettlemoney(BigDecimal settlemoney) {
		this.settlemoney = settlemoney;
	}

	public BigDecimal getSettleqty() {
		return settleqty;
	}

	public void setSettleqty(BigDecimal settleqty) {
		this.settleqty = settleqty;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public BigDecimal getTimeprice() {
		return timeprice;
	}

	public void setTimeprice(BigDecimal timeprice) {
		this.timeprice = timeprice;
	}

	public Long getTimepriceid() {
		return timepriceid;
	}

	public void setTimepriceid(Long timepriceid) {
		this.timepriceid = timepriceid;
	}

	public Long getLowerflag() {
		return lowerflag;
	}

	public void setLowerflag(Long lowerflag) {
		this.lowerflag = lowerflag;
	}

	public Long getPriceid() {
		return priceid;
	}

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}

	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	public String getGoodsuseunit() {
		return goodsuseunit;
	}

	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}

	/**
	 * The underscore in this getter matches the field name, giving the property name total_line
	 * used in getAllProperties.
	 */
	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	@Column(name="TAXRATE")
	private BigDecimal taxrate;
	
	@Column(name="GOODSDTLID")
	private Long goodsdtlid;
	
	/**
	 * Stored id of the goods. The goods field further down is not kept in step with it
	 * automatically.
	 */
	@Column(name="GOODSID")
	private Long goodsid;
	
	@Column(name="PRINTLINE")
	private Long printline;
	
	@Column(name="PRINTNO")
	private String printno;
	
	@Column(name="SENDFLAG")
	private Long sendflag;
	
	@Column(name="WMSSTATUS")
	private Long wmsstatus;
	
	@Column(name="INVCODE")
	private String invcode;
	
	@Column(name="TAXBATCHPRICE")
	private BigDecimal taxbatchprice;
	
	@Column(name="INVDATE")
	private Date invdate;
	
	@Column(name="INVNO")
	private String invno;
	
	@Column(name="WHOLESALEFLAG")
	private Long wholesaleflag;
	
	@Column(name="ADDRATE")
	private BigDecimal addrate;
	
	@Column(name="LASTGOODSQTY")
	private BigDecimal lastgoodsqty;
	
	@Column(name="LOTGROSSRATE")
	private BigDecimal lotgrossrate;
	
	@Column(name="PACKQTY")
	private BigDecimal packqty;
	
	@Column(name="EXAMPRICE")
	private BigDecimal examprice;
	
	@Column(name="EXAMPROFIT")
	private BigDecimal examprofit;
	
	@Column(name="OLDDISCOUNT")
	private BigDecimal olddiscount;
	
	@Column(name="LASTDATE")
	private Date lastdate;
	
	@Column(name="BATCHPRICE")
	private BigDecimal batchprice;
	
	@Column(name="BATCHFLAG")
	private Long batchflag;
	
	@Column(name="REDSALESID")
	private Long redsalesid;
	
	@Column(name="REDCORRECTFLAG")
	private Long redcorrectflag;
	
	@Column(name="OLDUNITPRICE")
	private BigDecimal oldunitprice;
	
	@Column(name="HASPRINTQUFLAG")
	private Long hasprintquflag;
	
	@Column(name="REQPRINTQUFLAG")
	private Long reqprintquflag;
	
	@Column(name="PRINTDATE")
	private Date printdate;
	
	/**
	 * Holds the employee id that the printMan join column refers to. Setting printMan does not
	 * update it.
	 */
	@Column(name="PRINTMANID")
	private Long printmanid;
	
	@Column(name="PRINTFLAG")
	private Long printflag;
	
	@Column(name="LOTGROSS")
	private BigDecimal lotgross;
	
	@Column(name="STIODATE")
	private Date stiodate;
	
	@Column(name="STIOFLAG")
	private Long stioflag;
	
	/**
	 * goodsstatusid, posid, lotid and batchid each hold the id that a transient object field below
	 * names as its join column: goodsStatus, stPos, lotNumber and batchNumber.
	 */
	@Column(name="GOODSSTATUSID")
	private Long goodsstatusid;
	
	@Column(name="POSID")
	private Long posid;
	
	@Column(name="LOTID")
	private Long lotid;
	
	@Column(name="BATCHID")
	private Long batchid;
	
	@Column(name="LASTUNITPRICE")
	private BigDecimal lastunitprice;
	
	@Column(name="LASTPRICEID")
	private Long lastpriceid;
	
	@Column(name="NOTAXMONEY")
	private BigDecimal notaxmoney;
	
	@Column(name="BACKWHYID")
	private Long backwhyid;
	
	@Column(name="CERTID")
	private Long certid;
	
	@Column(name="CORRECTFLAG")
	private Long correctflag;
	
	@Column(name="ALLOWBACKFLAG")
	private Long allowbackflag;
	
	@Column(name="DTLMEMO")
	private String dtlmemo;
	
	@Column(name="RESALEPRICE")
	private BigDecimal resaleprice;
	
	@Column(name="WHOLESALEPRICE")
	private BigDecimal wholesaleprice;
	
	@Column(name="SETTLEFLAG")
	private Long settleflag;
	
	@Column(name="SETTLEMONEY")
	private BigDecimal settlemoney;
	
	@Column(name="SETTLEQTY")
	private BigDecimal settleqty;
	
	/**
	 * Stored storage id, matched by the join column of the transient storage field.
	 */
	@Column(name="STORAGEID")
	private Long storageid;
	
	@Column(name="TIMEPRICE")
	private BigDecimal timeprice;
	
	/**
	 * Id read by timePriceType's join column, which refers to priceid in the price type table. A
	 * row can therefore point at two price types at once, through priceid and through timepriceid.
	 */
	@Column(name="TIMEPRICEID")
	private Long timepriceid;
	
	@Column(name="LOWERFLAG")
	private Long lowerflag;
	
	/**
	 * Stored id of the main price type, matched by the join column of priceType.
	 */
	@Column(name="PRICEID")
	private Long priceid;
	
	@Column(name="DISCOUNT")
	private BigDecimal discount;
	
	@Column(name="GOODSUSEQTY")
	private BigDecimal goodsuseqty;
	
	@Column(name="GOODSUSEUNIT")
	private String goodsuseunit;
	/**
	 * total_line keeps its underscore through the getter and setter, and it is stored in the
	 * TOTAL_LINE column.
	 */
	@Column(name="TOTAL_LINE")
	private BigDecimal total_line;
	
	@Column(name="UNITPRICE")
	private BigDecimal unitprice;
	
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;
	
	/**
	 * Mapped columns whose accessors sit near the top of the class.
	 */
	@Column(name="AGENTID")
	private Long agentid;
	
	@Column(name="PROJECT")
	private Long project;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;

	public Goods getGoods() {
		return goods;
	}

	/**
	 * Changes only the object reference; goodsid keeps its old value unless a caller also sets it.
	 */
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	/**
	 * Replaces only the in-memory goodsDetail; the stored goodsdtlid is left as it was.
	 */
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public PriceType getPriceType() {
		return priceType;
	}

	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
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

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public StPos getStPos() {
		return stPos;
	}

	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	public Employee getPrintMan() {
		return printMan;
	}

	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	/**
	 * Transient like goods; its join column names the stored goodsdtlid, which must be set
	 * separately.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsdtlid")
	private GoodsDetail goodsDetail;
	
	/**
	 * The main price type, linked by name to the priceid column. Its opcode, pricename and priceid
	 * appear in getAllProperties.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="priceid")
	private PriceType priceType;
	
	/**
	 * Transient storage object tied by name to the storageid column; it is not filled by the
	 * provider.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="storageid")
	private Storage storage;
	
	/**
	 * Transient batch object for the batchid column. getAllProperties reads batchNumber.batchid
	 * and batchNumber.batchno through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="batchid")
	private BatchNumber batchNumber;
	
	/**
	 * Transient lot object for lotid. The lotNumber paths in getAllProperties need it set to give
	 * lot number and date values.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsstatusid")
	private GoodsStatus goodsStatus;
	
	/**
	 * Transient position object for posid, read through the stPos.posid and stPos.posno paths.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="posid")
	private StPos stPos;
	
	/**
	 * The join is declared from printmanid to employeeId rather than to Employee's primary key.
	 * Being transient, it is still neither loaded nor saved.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="printmanid",referencedColumnName="employeeId")
	private Employee printMan;
	
	/**
	 * Always returns null, so a caller that shows this description must allow for a missing value.
	 */
	public String getDescription() {
		return null;
	}
	public PriceType getTimePriceType() {
		return timePriceType;
	}

	/**
	 * Replaces only the object; the stored timepriceid is not updated from it.
	 */
	public void setTimePriceType(PriceType timePriceType) {
		this.timePriceType = timePriceType;
	}

	/**
	 * A second PriceType link, separate from priceType, tied to timepriceid. Because it is
	 * transient, it is filled only by callers.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="timepriceid",referencedColumnName="priceid")
	private PriceType timePriceType;
	
	
}
