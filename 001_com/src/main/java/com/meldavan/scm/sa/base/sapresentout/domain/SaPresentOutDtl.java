/*
 * Maps one line of bms_pres_out_dtl, keyed from bms_pres_out_dtl_seq, that belongs to a
 * SaPresentOut header; the header's detail list names this class's saPresentOut field in mappedBy.
 * As in the header, references to goods, goods detail, batch, lot, goods status, storage and the
 * invalidating employee are stored as Long id columns, and the matching objects are transient.
 * getAllProperties exposes dotted paths into those objects and into the header.
 * SaPresentOut.distributeChild deep-clones instances of this class when it merges lines into a
 * header's list.
 */
package com.meldavan.scm.sa.base.sapresentout.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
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
@Table(name = "bms_pres_out_dtl")
public class SaPresentOutDtl extends EOTEntity {
	    private static final long serialVersionUID = 1L;
	    
		/**
		 * The key is drawn from the named sequence on insert, independent of the header's
		 * sequence.
		 */
		@Id
		@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pres_out_dtl_seq")
		@SequenceGenerator(name = "bms_pres_out_dtl_seq", sequenceName = "bms_pres_out_dtl_seq")
	    private Long presoutdtlid ;           /*领用明细标识*/	
	    public Long getPresoutdtlid() {
			return presoutdtlid;
		}

		public void setPresoutdtlid(Long presoutdtlid) {
			this.presoutdtlid = presoutdtlid;
		}

		/** default constructor */
	    public SaPresentOutDtl() {
	    }
		
	    /**
	     * The eotDefObj argument is never read: the constructor only sets eotstatus to
	     * EOTSTATUS_NULL, unlike the no-argument constructor.
	     */
	    public SaPresentOutDtl(EOTDefObj eotDefObj) {
			setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}
			
	    @Column(name="WMSSTATUS")
	    private Long  wmsstatus;           /*WMS状态*/	
	    @Column(name="SENDFLAG")
	    private Long  sendflag;           /*传输标志*/	
	    @Column(name="POLICYID")
	    private Long  policyid;           /*领用政策*/	
	    @Column(name="COMEFROM")
	    private Long  comefrom;           /*物资来源*/	
	    @Column(name="SOURCEID")
	    private Long  sourceid;           /*来源标识*/	
	    @Column(name="SOURCETABLE")
	    private Long  sourcetable;           /*来源表名*/	
	    @Column(name="MEMO")
	    private String  memo;           /*备注*/	
	    @Column(name="INVALIDDATE")
	    private Date  invaliddate;           /*作废日期*/	
	    /**
	     * The column name defaults to invalidmanid, the same name the transient invalidMan join
	     * uses, and only this id is written.
	     */
	    @Column
	    private Long invalidmanid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="invalidmanid",referencedColumnName="employeeId")	
	    private Employee  invalidMan;           /*作废岗位*/	
	    @Column(name="INVALIDFLAG")
	    private Long  invalidflag;           /*作废标志*/	
	    @Column(name="RECSTDATE")
	    private Date  recstdate;           /*归档日期*/	
	    @Column(name="RECST")
	    private Long  recst;           /*归档状态*/	
	    @Column
	    private Long batchid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="batchid")	
	    private BatchNumber  batchNumber;           /*批号*/	
	    @Column
	    private Long goodsstatusid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="goodsstatusid")	
	    private GoodsStatus  goodsStatus;           /*物资状态*/	
	    @Transient
	    private Long posid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="posid")	
	    private StPos  stPos;           /*储位*/	
	    @Column
	    private Long lotid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="lotid")	
	    private LotNumber  lotNumber;           /*批次*/	
	    /**
	     * goodsuseunit, goodsuseqty, goodsqty and usepacksize are each stored as set. No code in
	     * this class derives one from another.
	     */
	    @Column(name="GOODSUSEUNIT")
	    private String  goodsuseunit;           /*计量单位*/	
	    /**
	     * BigDecimal keeps decimal quantities exact, but compare values with compareTo, because
	     * equals also compares scale: 1.0 and 1.00 are not equal.
	     */
	    @Column(name="GOODSUSEQTY")
	    private BigDecimal  goodsuseqty;           /*使用量*/	
	    @Column(name="GOODSQTY")
	    private BigDecimal  goodsqty;           /*数量*/	
	    @Column
	    private Long goodsdtlid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="goodsdtlid")	
	    private GoodsDetail  goodsDetail;           /*规格套餐*/	
	    @Column
	    private Long goodsid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="goodsid")	
	    private Goods  goods;           /*通用名*/	
	    @Column(name="USEPACKSIZE")
	    private BigDecimal  usepacksize;           /*使用规格*/	
	    @Column(name="USESTATUS")
	    private Long  usestatus;           /*　领入状态*/	
	    @Column
	    private Long storageid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="storageid")	
	    private Storage  storage;           /*库房*/	

	    public BigDecimal getUsepacksize() {
			return usepacksize;
		}

		public void setUsepacksize(BigDecimal usepacksize) {
			this.usepacksize = usepacksize;
		}

		public Long getUsestatus() {
			return usestatus;
		}

		public void setUsestatus(Long usestatus) {
			this.usestatus = usestatus;
		}

		/**
		 * The header object is transient, so the stored link to the header is the presoutid column
		 * declared at the end of the class, not this field.
		 */
		@Transient
		@ManyToOne(optional = false)
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name = "presoutid", referencedColumnName = "presoutid")
		private SaPresentOut saPresentOut = new SaPresentOut();
		@Deprecated
		public SaPresentOut getSaPresentOut() {
			return saPresentOut;
		}
		@Deprecated
		public void setSaPresentOut(SaPresentOut saPresentOut) {
			this.saPresentOut = saPresentOut;
		}

		/**
		 * Every instance compares equal, so sorting details never reorders them beyond what a
		 * stable sort already keeps.
		 */
		public int compareTo(Object o) {
			return 0;
		}


		public String[] getAllProperties(){
			// Paths reach two levels deep, such as goods.factory.factoryname. The header id is
			// read as saPresentOut.presoutid from the header object, not from this class's
			// presoutid column.
			return new String[]{"wmsstatus","sendflag","memo","invaliddate","invalidMan.employeeId","eotstatus","usestatus","invalidMan.employeeName","invalidflag","recstdate","recst","batchNumber.batchid","batchNumber.batchno","goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus","stPos.posid","stPos.posno","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","goodsuseunit","goodsuseqty","goodsqty","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid","storage.storageid","storage.storagename","storage.opcode","saPresentOut.presoutid","presoutdtlid","usepacksize"};
		}	

	    public String getDescription(){
			return null;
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

		public Long getPolicyid() {
			return policyid;
		}

		public void setPolicyid(Long policyid) {
			this.policyid = policyid;
		}

		public Long getComefrom() {
			return comefrom;
		}

		public void setComefrom(Long comefrom) {
			this.comefrom = comefrom;
		}

		public Long getSourceid() {
			return sourceid;
		}

		public void setSourceid(Long sourceid) {
			this.sourceid = sourceid;
		}

		public Long getSourcetable() {
			return sourcetable;
		}

		public void setSourcetable(Long sourcetable) {
			this.sourcetable = sourcetable;
		}

		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public Date getInvaliddate() {
			return invaliddate;
		}

		public void setInvaliddate(Date invaliddate) {
			this.invaliddate = invaliddate;
		}

		@Deprecated
		public Employee getInvalidMan() {
			return invalidMan;
		}

		@Deprecated
		public void setInvalidMan(Employee invalidMan) {
			this.invalidMan = invalidMan;
		}

		public Long getInvalidflag() {
			return invalidflag;
		}

		public void setInvalidflag(Long invalidflag) {
			this.invalidflag = invalidflag;
		}

		public Date getRecstdate() {
			return recstdate;
		}

		public void setRecstdate(Date recstdate) {
			this.recstdate = recstdate;
		}

		public Long getRecst() {
			return recst;
		}

		public void setRecst(Long recst) {
			this.recst = recst;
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
		public GoodsStatus getGoodsStatus() {
			return goodsStatus;
		}

		@Deprecated
		public void setGoodsStatus(GoodsStatus goodsStatus) {
			this.goodsStatus = goodsStatus;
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
		public LotNumber getLotNumber() {
			return lotNumber;
		}

		@Deprecated
		public void setLotNumber(LotNumber lotNumber) {
			this.lotNumber = lotNumber;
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

		public BigDecimal getGoodsqty() {
			return goodsqty;
		}

		public void setGoodsqty(BigDecimal goodsqty) {
			this.goodsqty = goodsqty;
		}

		@Deprecated
		public GoodsDetail getGoodsDetail() {
			return goodsDetail;
		}

		@Deprecated
		public void setGoodsDetail(GoodsDetail goodsDetail) {
			this.goodsDetail = goodsDetail;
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
		public Storage getStorage() {
			return storage;
		}

		@Deprecated
		public void setStorage(Storage storage) {
			this.storage = storage;
		}

		public Long getInvalidmanid() {
			return invalidmanid;
		}

		public void setInvalidmanid(Long invalidmanid) {
			this.invalidmanid = invalidmanid;
		}

		public Long getBatchid() {
			return batchid;
		}

		public void setBatchid(Long batchid) {
			this.batchid = batchid;
		}

		public Long getGoodsstatusid() {
			return goodsstatusid;
		}

		public void setGoodsstatusid(Long goodsstatusid) {
			this.goodsstatusid = goodsstatusid;
		}

		@Deprecated
		public Long getPosid() {
			return posid;
		}

		@Deprecated
		public void setPosid(Long posid) {
			this.posid = posid;
		}

		public Long getLotid() {
			return lotid;
		}

		public void setLotid(Long lotid) {
			this.lotid = lotid;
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

		public Long getStorageid() {
			return storageid;
		}

		public void setStorageid(Long storageid) {
			this.storageid = storageid;
		}

		/**
		 * Returns the stored column value, which is separate from saPresentOut.getPresoutid();
		 * nothing in this class copies one into the other.
		 */
		public Long getPresoutid() {
			return presoutid;
		}

		public void setPresoutid(Long presoutid) {
			this.presoutid = presoutid;
		}

		/**
		 * Declared after the methods but mapped like any other field, this column holds the stored
		 * header id for the line.
		 */
		@Column
	    private Long presoutid;		
	    
	    
		
}
