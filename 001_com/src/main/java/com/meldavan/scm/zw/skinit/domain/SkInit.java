/*
 * Maps one row of table bms_sk_init as a persistent entity whose key comes from the database
 * sequence bms_sk_init_seq. Each related record (entry, input employee, storage, stock, batch,
 * goods) is held two ways: as a plain Long key field stored as a column, and as a deprecated
 * object field marked @Transient that the persistence provider neither saves nor loads.
 * getAllProperties names only the stored properties. getllPropertiesNew names dotted paths through
 * the object fields. The two lists are therefore different views of the same row.
 */
package com.meldavan.scm.zw.skinit.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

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
@Table(name="bms_sk_init")
public  class SkInit extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key is filled from bms_sk_init_seq when the row is first persisted. A new instance has a
	 * null key until then, unless setSeqid is called.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_sk_init_seq")
	@SequenceGenerator(name="bms_sk_init_seq",sequenceName="bms_sk_init_seq")
	private Long seqid;
	public Long getSeqid(){
		return seqid;
	}
	public void setSeqid(Long seqid){
		this.seqid = seqid;
	}
	public SkInit(){
		
	}
	/**
	 * Ignores its argument and only sets the base status to EOTSTATUS_NULL. The no-argument
	 * constructor leaves that status as the base class initialises it.
	 */
	public SkInit(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 *编码 
	 */
		@Column(name = "INITID")
		private java.lang.Long initid;
			
	/**
	 *盘点单id 
	 */
		@Column(name = "SKCERTID")
		private java.lang.Long skcertid;
			
	/**
	 *临时盘点单ID 
	 */
		@Column(name = "TMPID")
		private java.lang.Long tmpid;
			
	/**
	 *使用状态 
	 */
		@Column(name = "USESTATUS")
		private java.lang.Long usestatus;
			
	/**
	 *撤销标志 
	 */
		@Column(name = "CREFLAG")
		private java.lang.Long creflag;
			
	/**
	 *仓库类别 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "entryid")
		private Entry entry;
			
	/**
	 *录入人员 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
		private com.meldavan.scm.pub.base.employee.domain.Employee inputMan;
			
	/**
	 *开单日期 
	 */
		@Column(name = "CREDATE")
		private java.util.Date credate;
			
	/**
	 *出入库标志 
	 */
		@Column(name = "INOUTFLAG")
		private java.lang.Long inoutflag;
			
	/**
	 *仓库 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "storageid")
		private Storage storage;
			
	/**
	 *是否结算 
	 */
		@Column(name = "CALCFLAG")
		private java.lang.Long calcflag;
			
	/**
	 *库存ID 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "stockid")
		private StockAccount stock;
			
	/**
	 *成本单价 
	 */
		@Column(name = "COSTPRICE")
		private java.math.BigDecimal costprice;
			
	/**
	 *金额 
	 */
		@Column(name = "MONEY")
		private java.math.BigDecimal money;
			
	/**
	 *数量 
	 */
		@Column(name = "GOODSQTY")
		private java.math.BigDecimal goodsqty;
			
	/**
	 *批号Id 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "batchid")
		private com.meldavan.scm.pub.base.batch.domain.BatchNumber batchNumber;
			
	/**
	 *物料ID 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "goodsid")
		private com.meldavan.scm.pub.base.goods.domain.Goods goods;
			

	/**
	 * Key columns named after their fields: entryid, inputmanid, storageid, stockid, batchid and
	 * goodsid. These, not the object fields above, are what gets saved. Calling only setEntry or
	 * setGoods leaves the stored key unchanged.
	 */
	@Column
	private java.lang.Long entryid;
	@Column
	private java.lang.Long inputmanid;
	@Column
	private java.lang.Long storageid;
	@Column
	private java.lang.Long stockid;
	@Column
	private java.lang.Long batchid;
	@Column
	private java.lang.Long goodsid;

	public Long getInitid(){
		return initid;
	}
	public void setInitid( Long initid){
		this.initid = initid;
	}
	public Long getSkcertid(){
		return skcertid;
	}
	public void setSkcertid( Long skcertid){
		this.skcertid = skcertid;
	}
	public Long getTmpid(){
		return tmpid;
	}
	public void setTmpid( Long tmpid){
		this.tmpid = tmpid;
	}
	public Long getUsestatus(){
		return usestatus;
	}
	/**
	 * Overrides the base class setter, so base code that sets a use status on this entity writes
	 * the USESTATUS field of this row.
	 */
	@Override
	public void setUsestatus( Long usestatus){
		this.usestatus = usestatus;
	}
	public Long getCreflag(){
		return creflag;
	}
	public void setCreflag( Long creflag){
		this.creflag = creflag;
	}
	/**
	 * Returns only what setEntry put on this instance. An instance read from the database has this
	 * as null because the field is not persisted. getEntryid gives the saved key.
	 */
	@Deprecated
	public Entry getEntry(){
		return entry;
	}
	@Deprecated
	public void setEntry( Entry entry){
		this.entry = entry;
	}
	@Deprecated
	public com.meldavan.scm.pub.base.employee.domain.Employee getInputMan(){
		return inputMan;
	}
	@Deprecated
	public void setInputMan( com.meldavan.scm.pub.base.employee.domain.Employee inputMan){
		this.inputMan = inputMan;
	}
	public Date getCredate(){
		return credate;
	}
	public void setCredate( Date credate){
		this.credate = credate;
	}
	public Long getInoutflag(){
		return inoutflag;
	}
	public void setInoutflag( Long inoutflag){
		this.inoutflag = inoutflag;
	}
	@Deprecated
	public Storage getStorage(){
		return storage;
	}
	@Deprecated
	public void setStorage( Storage storage){
		this.storage = storage;
	}
	public Long getCalcflag(){
		return calcflag;
	}
	public void setCalcflag( Long calcflag){
		this.calcflag = calcflag;
	}
	@Deprecated
	public StockAccount getStock(){
		return stock;
	}
	@Deprecated
	public void setStock( StockAccount stock){
		this.stock = stock;
	}
	public java.math.BigDecimal getCostprice(){
		return costprice;
	}
	public void setCostprice( java.math.BigDecimal costprice){
		this.costprice = costprice;
	}
	public java.math.BigDecimal getMoney(){
		return money;
	}
	public void setMoney( java.math.BigDecimal money){
		this.money = money;
	}
	public java.math.BigDecimal getGoodsqty(){
		return goodsqty;
	}
	public void setGoodsqty( java.math.BigDecimal goodsqty){
		this.goodsqty = goodsqty;
	}
	@Deprecated
	public com.meldavan.scm.pub.base.batch.domain.BatchNumber getBatchNumber(){
		return batchNumber;
	}
	@Deprecated
	public void setBatchNumber( com.meldavan.scm.pub.base.batch.domain.BatchNumber batchNumber){
		this.batchNumber = batchNumber;
	}
	@Deprecated
	public com.meldavan.scm.pub.base.goods.domain.Goods getGoods(){
		return goods;
	}
	@Deprecated
	public void setGoods( com.meldavan.scm.pub.base.goods.domain.Goods goods){
		this.goods = goods;
	}


	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array means no child forms are declared for this record.
	 */
	public String[] getChildsID() {
		return new String[]{};
		
	}

	@Override
	public void distributeChild(String formId) {
		List<EOTEntity> summaryChilds = (List<EOTEntity>) this.getChilds().get(formId);
		
		super.distributeChild(formId);
	}
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Lists the stored properties in column order, using the flat key names rather than the object
	 * fields. It ends with eotstatus from the base class and the key seqid. A new column is absent
	 * from this list unless it is added here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"initid","skcertid","tmpid","usestatus","creflag","entryid","inputmanid","credate","inoutflag","storageid","calcflag","stockid","costprice","money","goodsqty","batchid","goodsid","eotstatus","seqid"
		};
	}

	/**
	 * Unlike getAllProperties, this names dotted paths into the deprecated object fields, such as
	 * entry.entryname or goods.opcode. Those paths have values only when the objects have been set
	 * on the instance. stockid stays flat because no path into stock is listed.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
				"initid",
				"skcertid",
				"tmpid",
				"usestatus",
				"creflag",
				"entry.entryname",
				"entry.entryid",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"inoutflag",
				"storage.storageid",
				"storage.storagename",
				"calcflag",
				"stockid",
				"costprice",
				"money",
				"goodsqty",
				"batchNumber.batchid",
				"batchNumber.batchno",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"eotstatus",
				"seqid"
				};
	}

	public String getDescription() {
		return null;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}
	public java.lang.Long getEntryid() {
		return entryid;
	}
	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public java.lang.Long getInputmanid() {
		return inputmanid;
	}
	public void setStorageid(java.lang.Long storageid) {
		this.storageid = storageid;
	}
	public java.lang.Long getStorageid() {
		return storageid;
	}
	public void setStockid(java.lang.Long stockid) {
		this.stockid = stockid;
	}
	public java.lang.Long getStockid() {
		return stockid;
	}
	public void setBatchid(java.lang.Long batchid) {
		this.batchid = batchid;
	}
	public java.lang.Long getBatchid() {
		return batchid;
	}
	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}
	public java.lang.Long getGoodsid() {
		return goodsid;
	}
}
