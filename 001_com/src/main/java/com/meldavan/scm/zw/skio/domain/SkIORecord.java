/*
 * Maps one row of table BMS_SK_IO_DOC, which records debit and credit quantities and amounts, a
 * unit cost, a business date, and the table name and id of a source document. Keys come from the
 * database sequence BMS_SK_IO_DOC_seq. The related entry, stock, batch, goods and storage are each
 * held both as a stored Long key and as a deprecated @Transient object that the persistence
 * provider neither saves nor loads. getAllProperties names the stored view, and getllPropertiesNew
 * names dotted display paths through the object fields.
 */
package com.meldavan.scm.zw.skio.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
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
@Table(name="BMS_SK_IO_DOC")
public  class SkIORecord extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * seqid is filled from BMS_SK_IO_DOC_seq on first persist. It stays null on an unsaved
	 * instance unless setSeqid is called.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_SK_IO_DOC_seq")
	@SequenceGenerator(name="BMS_SK_IO_DOC_seq",sequenceName="BMS_SK_IO_DOC_seq")
	private Long seqid;
	public Long getSeqid(){
		return seqid;
	}
	public void setSeqid(Long seqid){
		this.seqid = seqid;
	}
	public SkIORecord(){
		
	}
	/**
	 * Ignores the form definition and sets the base status to EOTSTATUS_NULL, which the
	 * no-argument constructor leaves to the base class.
	 */
	public SkIORecord(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 *成本对象ID 
	 */
		@Column(name = "COSTOBJID")
		private java.lang.Long costobjid;
			
	/**
	 *主体编码 
	 */
		@Column(name = "AGENTID")
		private java.lang.Long agentid;
			
	/**
	 *录入部门 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "entryid")
		private Entry entry;
			
	/**
	 *过账状态 
	 */
		@Column(name = "LOGICMM")
		private java.lang.Long logicmm;
			
	/**
	 *公司名称 
	 */
		@Column(name = "COMPANYNAME")
		private java.lang.String companyname;
			
	/**
	 *公司编码 
	 */
		@Column(name = "COMPANYID")
		private java.lang.Long companyid;
			
	/**
	 *库存ID 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "stockid")
		private StockAccount stock;
			
	/**
	 *期初标志 
	 */
		@Column(name = "SUADJFLAG")
		private java.lang.Long suadjflag;
			
	/**
	 *出入库标志 
	 */
		@Column(name = "INOUTID")
		private java.lang.Long inoutid;
			
	/**
	 *凭证来源 
	 */
		@Column(name = "COMEFROM")
		private java.lang.Long comefrom;
			
	/**
	 *交易类型Id 
	 */
		@Column(name = "TRANSACTIONID")
		private java.lang.Long transactionid;
			
	/**
	 *成本单价 
	 */
		@Column(name = "COSTPRICE")
		private java.math.BigDecimal costprice;
			
	/**
	 *是否结算 
	 */
		@Column(name = "NEEDCALC")
		private java.lang.Long needcalc;
			
	/**
	 *摘要 
	 */
		@Column(name = "SUMMARY")
		private java.lang.String summary;
			
	/**
	 *业务日期 
	 */
		@Column(name = "BUSIDATE")
		private java.util.Date busidate;
			
	/**
	 *来源单据 
	 */
		@Column(name = "SOURCETABLE")
		private java.lang.String sourcetable;
			
	/**
	 *来源单据编号 
	 */
		@Column(name = "SOURCEID")
		private java.lang.Long sourceid;
			
	/**
	 *贷方金额 
	 */
		@Column(name = "CREDITMONEY")
		private java.math.BigDecimal creditmoney;
			
	/**
	 *贷方数量 
	 */
		@Column(name = "CREDITQTY")
		private java.math.BigDecimal creditqty;
			
	/**
	 *借方金额 
	 */
		@Column(name = "DEBITMONEY")
		private java.math.BigDecimal debitmoney;
			
	/**
	 *借方数量 
	 */
		@Column(name = "DEBITQTY")
		private java.math.BigDecimal debitqty;
			
	/**
	 *批号Id 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "batchid")
		private BatchNumber batchNumber;
			
	/**
	 *物料ID 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "goodsid")
		private Goods goods;
			
	/**
	 *仓库ID 
	 */
		 @Transient
		 @ManyToOne
		 @Fetch(FetchMode.JOIN)
		 @JoinColumn(name = "storageid")
		private Storage storage;
			
	/**
	 *记录编码 
	 */
		@Column(name = "CERTID")
		private java.lang.Long certid;
			

	/**
	 * Stored keys for entry, stock, batch, goods and storage, in columns named after the fields.
	 * Setting an object field never updates these. The key must be set through its own setter for
	 * the row to reference it.
	 */
	@Column
	private java.lang.Long entryid;
	@Column
	private java.lang.Long stockid;
	@Column
	private java.lang.Long batchid;
	@Column
	private java.lang.Long goodsid;
	@Column
	private java.lang.Long storageid;
	public Long getCostobjid(){
		return costobjid;
	}
	public void setCostobjid( Long costobjid){
		this.costobjid = costobjid;
	}
	public Long getAgentid(){
		return agentid;
	}
	public void setAgentid( Long agentid){
		this.agentid = agentid;
	}
	/**
	 * Returns only an object placed here with setEntry. After a load this is null, since the field
	 * is not persisted, and getEntryid holds the saved reference.
	 */
	@Deprecated
	public Entry getEntry(){
		return entry;
	}
	@Deprecated
	public void setEntry( Entry entry){
		this.entry = entry;
	}
	public Long getLogicmm(){
		return logicmm;
	}
	public void setLogicmm( Long logicmm){
		this.logicmm = logicmm;
	}
	public java.lang.String getCompanyname(){
		return companyname;
	}
	public void setCompanyname( java.lang.String companyname){
		this.companyname = companyname;
	}
	public Long getCompanyid(){
		return companyid;
	}
	public void setCompanyid( Long companyid){
		this.companyid = companyid;
	}
	@Deprecated
	public StockAccount getStock(){
		return stock;
	}
	@Deprecated
	public void setStock( StockAccount stock){
		this.stock = stock;
	}
	public Long getSuadjflag(){
		return suadjflag;
	}
	public void setSuadjflag( Long suadjflag){
		this.suadjflag = suadjflag;
	}
	public Long getInoutid(){
		return inoutid;
	}
	public void setInoutid( Long inoutid){
		this.inoutid = inoutid;
	}
	public Long getComefrom(){
		return comefrom;
	}
	public void setComefrom( Long comefrom){
		this.comefrom = comefrom;
	}
	public Long getTransactionid(){
		return transactionid;
	}
	public void setTransactionid( Long transactionid){
		this.transactionid = transactionid;
	}
	public java.math.BigDecimal getCostprice(){
		return costprice;
	}
	public void setCostprice( java.math.BigDecimal costprice){
		this.costprice = costprice;
	}
	public Long getNeedcalc(){
		return needcalc;
	}
	public void setNeedcalc( Long needcalc){
		this.needcalc = needcalc;
	}
	public java.lang.String getSummary(){
		return summary;
	}
	public void setSummary( java.lang.String summary){
		this.summary = summary;
	}
	public Date getBusidate(){
		return busidate;
	}
	public void setBusidate( Date busidate){
		this.busidate = busidate;
	}
	/**
	 * Together with sourceid this identifies the originating document: the table name here and its
	 * row id there. This class does not check one against the other.
	 */
	public java.lang.String getSourcetable(){
		return sourcetable;
	}
	public void setSourcetable( java.lang.String sourcetable){
		this.sourcetable = sourcetable;
	}
	public Long getSourceid(){
		return sourceid;
	}
	public void setSourceid( Long sourceid){
		this.sourceid = sourceid;
	}
	/**
	 * Debit and credit quantities and amounts are four independent columns. This class never
	 * derives one from another or computes a net balance, so each must be set explicitly.
	 */
	public java.math.BigDecimal getCreditmoney(){
		return creditmoney;
	}
	public void setCreditmoney( java.math.BigDecimal creditmoney){
		this.creditmoney = creditmoney;
	}
	public java.math.BigDecimal getCreditqty(){
		return creditqty;
	}
	public void setCreditqty( java.math.BigDecimal creditqty){
		this.creditqty = creditqty;
	}
	public java.math.BigDecimal getDebitmoney(){
		return debitmoney;
	}
	public void setDebitmoney( java.math.BigDecimal debitmoney){
		this.debitmoney = debitmoney;
	}
	public java.math.BigDecimal getDebitqty(){
		return debitqty;
	}
	public void setDebitqty( java.math.BigDecimal debitqty){
		this.debitqty = debitqty;
	}
	@Deprecated
	public BatchNumber getBatchNumber(){
		return batchNumber;
	}
	@Deprecated
	public void setBatchNumber( BatchNumber batchNumber){
		this.batchNumber = batchNumber;
	}
	@Deprecated
	public Goods getGoods(){
		return goods;
	}
	@Deprecated
	public void setGoods( Goods goods){
		this.goods = goods;
	}
	/**
	 * Like the other object fields, this is not saved. getStorageid and setStorageid carry the
	 * persisted value.
	 */
	@Deprecated
	public Storage getStorage(){
		return storage;
	}
	@Deprecated
	public void setStorage( Storage storage){
		this.storage = storage;
	}
	public Long getCertid(){
		return certid;
	}
	public void setCertid( Long certid){
		this.certid = certid;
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
	 * Lists the 27 stored property names in column order: the flat keys, then eotstatus from the
	 * base class and finally seqid. A new column is absent from this list unless it is added here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"costobjid","agentid","entryid","logicmm","companyname","companyid","stockid","suadjflag","inoutid","comefrom","transactionid","costprice","needcalc","summary","busidate","sourcetable","sourceid","creditmoney","creditqty","debitmoney","debitqty","batchid","goodsid","storageid","certid","eotstatus","seqid"
		};
	}

	/**
	 * Paths such as entry.entryname, batchNumber.batchno, goods.opcode and storage.storagename
	 * have values only when the matching object fields have been set on the instance. costobjid,
	 * stockid and the flag columns stay flat.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
				"costobjid",
				"agent.agentid",
				"agent.agentname",
				"entry.entryname",
				"entry.entryid",
				"logicmm",
				"companyname",
				"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"stockid",
				"suadjflag",
				"inoutid",
				"comefrom",
				"transactionid",
				"costprice",
				"needcalc",
				"summary",
				"busidate",
				"sourcetable",
				"sourceid",
				"creditmoney",
				"creditqty",
				"debitmoney",
				"debitqty",
				"batchNumber.batchid",
				"batchNumber.batchno",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"storage.storageid",
				"storage.storagename",
				"certid",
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
	public void setStorageid(java.lang.Long storageid) {
		this.storageid = storageid;
	}
	public java.lang.Long getStorageid() {
		return storageid;
	}
}
