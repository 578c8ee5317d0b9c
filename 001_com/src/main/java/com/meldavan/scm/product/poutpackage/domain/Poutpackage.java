/*
 * JPA entity for one row of PRO_OUT_PACKAGE_DTL, with ids, quantities, prices, dates and tempN
 * columns each mapped to an upper-case column of the same name. getdocdtlid is the
 * sequence-generated key. Related records such as goods, batch, lot, storage and position sit in
 * @Transient fields, so persistence neither loads nor stores them; only the matching id columns
 * are saved. getAllProperties and getllPropertiesNew list flat and dotted property paths, and the
 * child-form and ordering methods return fixed values.
 */
package com.meldavan.scm.product.poutpackage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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
@Table(name = "PRO_OUT_PACKAGE_DTL")
public class Poutpackage extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// Fields
    @Id @GeneratedValue(strategy=GenerationType.AUTO, generator="PRO_OUT_PACKAGE_DTL_seq")
    @SequenceGenerator(name="PRO_OUT_PACKAGE_DTL_seq", sequenceName="PRO_OUT_PACKAGE_DTL_seq")
	private Long getdocdtlid ;
	/**
	 * The key is drawn from the database sequence PRO_OUT_PACKAGE_DTL_seq. It stays null until the
	 * entity is saved, which is how saveOrUpdate tells an insert from an update.
	 */
	public Long getGetdocdtlid() {
		return this.getdocdtlid;
	}
	
	public void setGetdocdtlid(Long value) {
		this.getdocdtlid = value;
	}
    @Transient @ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
    
    @Transient @ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="batchid")
	private BatchNumber  batchNumber;
    
    @Transient @ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;
    
    /**
     * Joins on stsetid, which holds a storageid; like the other related objects, it is transient
     * and only filled by code that sets it.
     */
    @Transient @ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="stsetid", referencedColumnName="storageid")
	private Storage storage;
    
    @Transient @ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="posid", referencedColumnName="posid")
	private StPos stPos;
    
    @Transient @ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsdtlid", referencedColumnName="goodsdtlid")
	private GoodsDetail goodsDetail;
    
    /**
     * Joins on goodsstatusid; referencedColumnName names the target column, which here has the
     * same name as the local one.
     */
    @Transient @ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsstatusid", referencedColumnName="goodsstatusid")
	private GoodsStatus goodsStatus;
    
    @Transient @ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid", referencedColumnName="entryid")
	private Entry entry;
    
	/**
	 * These plain id columns are what actually persist the related objects above: entryid for
	 * entry, goodsid for goods, batchid for batchNumber, lotid for lotNumber, posid for stPos,
	 * goodsdtlid for goodsDetail, goodsstatusid for goodsStatus and stsetid for storage.
	 */
	@Column(name="ENTRYID")
	private Long entryid;
	@Column(name="PROSHOPID")
	private Long proshopid;
	@Column(name="GOODSTYPEID")
	private Long goodstypeid;
	@Column(name="OUTTYPEID")
	private Long outtypeid;
	@Column(name="TAXMONEY")
	private BigDecimal taxmoney;
	@Column(name="COST")
	private BigDecimal cost;
	@Column(name="COSTPRICE")
	private BigDecimal costprice;
	@Column(name="STSETID")
	private Long stsetid;
	@Column(name="TIMEQTY")
	private BigDecimal timeqty;
	/**
	 * The tempN columns are typed individually: 14 to 12 are String, 11 to 8 are Date, and 6 and 5
	 * are Long. Values set on them must match those column types.
	 */
	@Column(name="TEMP14")
	private String temp14;
	@Column(name="TEMP13")
	private String temp13;
	@Column(name="TEMP12")
	private String temp12;
	@Column(name="TEMP11")
	private Date temp11;
	@Column(name="TEMP10")
	private Date temp10;
	@Column(name="TEMP9")
	private Date temp9;
	@Column(name="TEMP8")
	private Date temp8;
	@Column(name="POUTCREDATE")
	private Date poutcredate;
	@Column(name="TEMP6")
	private Long temp6;
	@Column(name="TEMP5")
	private Long temp5;
	@Column(name="PUTDTLID")
	private Long putdtlid;
	@Column(name="GOODSSTATUSID")
	private Long goodsstatusid;
	@Column(name="POSID")
	private Long posid;
	@Column(name="GOODSDTLID")
	private Long goodsdtlid;
	@Column(name="STIOFLAG")
	private Long stioflag;
	@Column(name="STIODATE")
	private Date stiodate;
	/**
	 * total_line, goodsqty and unitprice are stored independently; nothing in this class derives
	 * one from the others, so callers must keep them consistent.
	 */
	@Column(name="TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name="UNITPRICE")
	private BigDecimal unitprice;
	@Column(name="LOTID")
	private Long lotid;
	@Column(name="BATCHID")
	private Long batchid;
	@Column(name="TAXRATE")
	private BigDecimal taxrate;
	@Column(name="GOODSID")
	private Long goodsid;
	@Column(name="GETID")
	private Long getid;
	@Column(name="GETDTLID")
	private Long getdtlid;




	// Constructors

	/** default constructor */
	public Poutpackage() {
	}
	
	/**
	 * The EOTDefObj argument is never read; the only effect is marking the new record with
	 * EOTSTATUS_NULL. The no-argument constructor, which Hibernate uses for loaded rows, leaves
	 * eotstatus at whatever EOTEntity starts with.
	 */
	public Poutpackage(EOTDefObj eotDefObj) {

		setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}
	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods value) {
		this.goods = value;
	}
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(BatchNumber value) {
		this.batchNumber = value;
	}
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber value) {
		this.lotNumber = value;
	}
	public Storage getStorage() {
		return storage;
	}

	public void setStorage(Storage value) {
		this.storage = value;
	}
	public StPos getStPos() {
		return stPos;
	}

	public void setStPos(StPos value) {
		this.stPos = value;
	}
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail value) {
		this.goodsDetail = value;
	}
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(GoodsStatus value) {
		this.goodsStatus = value;
	}
	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry value) {
		this.entry = value;
	}

	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}

	public Long getEntryid(){
		return this.entryid;
	}

	public void setProshopid(Long proshopid){
		this.proshopid = proshopid;
	}

	public Long getProshopid(){
		return this.proshopid;
	}

	public void setGoodstypeid(Long goodstypeid){
		this.goodstypeid = goodstypeid;
	}

	public Long getGoodstypeid(){
		return this.goodstypeid;
	}

	public void setOuttypeid(Long outtypeid){
		this.outtypeid = outtypeid;
	}

	public Long getOuttypeid(){
		return this.outtypeid;
	}

	public void setTaxmoney(BigDecimal taxmoney){
		this.taxmoney = taxmoney;
	}

	public BigDecimal getTaxmoney(){
		return this.taxmoney;
	}

	public void setCost(BigDecimal cost){
		this.cost = cost;
	}

	public BigDecimal getCost(){
		return this.cost;
	}

	public void setCostprice(BigDecimal costprice){
		this.costprice = costprice;
	}

	public BigDecimal getCostprice(){
		return this.costprice;
	}

	public void setStsetid(Long stsetid){
		this.stsetid = stsetid;
	}

	public Long getStsetid(){
		return this.stsetid;
	}

	public void setTimeqty(BigDecimal timeqty){
		this.timeqty = timeqty;
	}

	public BigDecimal getTimeqty(){
		return this.timeqty;
	}

	public void setTemp14(String temp14){
		this.temp14 = temp14;
	}

	public String getTemp14(){
		return this.temp14;
	}

	public void setTemp13(String temp13){
		this.temp13 = temp13;
	}

	public String getTemp13(){
		return this.temp13;
	}

	public void setTemp12(String temp12){
		this.temp12 = temp12;
	}

	public String getTemp12(){
		return this.temp12;
	}

	public void setTemp11(Date temp11){
		this.temp11 = temp11;
	}

	public Date getTemp11(){
		return this.temp11;
	}

	public void setTemp10(Date temp10){
		this.temp10 = temp10;
	}

	public Date getTemp10(){
		return this.temp10;
	}

	public void setTemp9(Date temp9){
		this.temp9 = temp9;
	}

	public Date getTemp9(){
		return this.temp9;
	}

	public void setTemp8(Date temp8){
		this.temp8 = temp8;
	}

	public Date getTemp8(){
		return this.temp8;
	}

	public void setPoutcredate(Date poutcredate){
		this.poutcredate = poutcredate;
	}

	public Date getPoutcredate(){
		return this.poutcredate;
	}

	public void setTemp6(Long temp6){
		this.temp6 = temp6;
	}

	public Long getTemp6(){
		return this.temp6;
	}

	public void setTemp5(Long temp5){
		this.temp5 = temp5;
	}

	public Long getTemp5(){
		return this.temp5;
	}

	public void setPutdtlid(Long putdtlid){
		this.putdtlid = putdtlid;
	}

	public Long getPutdtlid(){
		return this.putdtlid;
	}

	public void setGoodsstatusid(Long goodsstatusid){
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid(){
		return this.goodsstatusid;
	}

	public void setPosid(Long posid){
		this.posid = posid;
	}

	public Long getPosid(){
		return this.posid;
	}

	public void setGoodsdtlid(Long goodsdtlid){
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid(){
		return this.goodsdtlid;
	}

	public void setStioflag(Long stioflag){
		this.stioflag = stioflag;
	}

	public Long getStioflag(){
		return this.stioflag;
	}

	public void setStiodate(Date stiodate){
		this.stiodate = stiodate;
	}

	public Date getStiodate(){
		return this.stiodate;
	}

	public void setTotal_line(BigDecimal total_line){
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line(){
		return this.total_line;
	}

	public void setGoodsqty(BigDecimal goodsqty){
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty(){
		return this.goodsqty;
	}

	public void setUnitprice(BigDecimal unitprice){
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice(){
		return this.unitprice;
	}

	public void setLotid(Long lotid){
		this.lotid = lotid;
	}

	public Long getLotid(){
		return this.lotid;
	}

	public void setBatchid(Long batchid){
		this.batchid = batchid;
	}

	public Long getBatchid(){
		return this.batchid;
	}

	public void setTaxrate(BigDecimal taxrate){
		this.taxrate = taxrate;
	}

	public BigDecimal getTaxrate(){
		return this.taxrate;
	}

	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}

	public Long getGoodsid(){
		return this.goodsid;
	}

	public void setGetid(Long getid){
		this.getid = getid;
	}

	public Long getGetid(){
		return this.getid;
	}

	public void setGetdtlid(Long getdtlid){
		this.getdtlid = getdtlid;
	}

	public Long getGetdtlid(){
		return this.getdtlid;
	}

	/**
	 * Returns null for any form id, so callers must expect null rather than an empty list.
	 * Together with the empty array from getChildsID, this entity declares no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Returns 0 for any argument, so every instance ranks equal to every other; a stable sort by
	 * this order keeps the input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Flat fields come first, including the key getdocdtlid, then dotted paths into the transient
	 * related objects. eotstatus and wf_status are not declared in this class.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[] { "entryid", "proshopid", "goodstypeid", "outtypeid", "taxmoney", "cost", "costprice",
				"stsetid", "timeqty", "temp14", "temp13", "temp12", "temp11", "temp10", "temp9", "temp8", "poutcredate",
				"temp6", "temp5", "putdtlid", "goodsstatusid", "posid", "goodsdtlid", "wf_status", "stioflag",
				"stiodate", "eotstatus", "total_line", "goodsqty", "unitprice", "lotid", "batchid", "taxrate",
				"goodsid", "getid", "getdtlid","getdocdtlid", "goods.goodsname", "goods.opcode", "goods.goodsunit",
				"goods.goodsno", "goodsDetail.packname", "goodsDetail.packsize", "stPos.posno", "storage.storagename",
				"batchNumber.batchno", "lotNumber.lotno", "lotNumber.proddate", "lotNumber.invaliddate",
				"entry.entryname", "batchNumber.company.companyname", "stPos.posno" };
	}

	/**
	 * Unlike getAllProperties, this list names most ids through their related object, for example
	 * goods.goodsid and lotNumber.lotid instead of goodsid and lotid. It also adds
	 * goodsStatus.qualitystatus and lotNumber.approvedocno. Paths through transient objects yield
	 * values only when those objects have been set.
	 */
	public String[] getllPropertiesNew() {

		return new String[] { "entry.entryname", "entry.entryid", "proshopid", "goodstypeid", "outtypeid", "taxmoney",
				"cost", "costprice", "stsetid", "timeqty", "temp14", "temp13", "temp12", "temp11", "temp10", "temp9",
				"temp8", "poutcredate", "temp6", "temp5", "putdtlid", "goodsStatus.goodsstatusid",
				"goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "stPos.posid", "stPos.posno",
				"goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize", "wf_status", "stioflag",
				"stiodate", "eotstatus", "total_line", "goodsqty", "unitprice", "lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "batchNumber.batchid",
				"batchNumber.batchno", "taxrate", "goods.goodsid", "goods.goodsname", "goods.opcode", "getid",
				"getdtlid", "getdocdtlid" };
	}

	/**
	 * Returns null, so this entity has no text description; callers building labels must not
	 * assume a string.
	 */
	public String getDescription() {
		return null;
	}

}
