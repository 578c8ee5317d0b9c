/*
 * Models one detail line of a MedSalestopRequ document, stored in table bms_mv_status_dtl. It is a
 * plain entity with getters and setters. Each related record is held twice: as a Long id column
 * that JPA persists, and as a @Transient object reference that JPA skips. Nothing in this class
 * copies one into the other. The parent link works the same way, through mvstaid and
 * medSalestopRequ. getAllProperties returns the property paths for a row, many of them dotted
 * through those references.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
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

/**
 * 货权转移单明细表 
 */
@Entity
@Table(name = "bms_mv_status_dtl")
public class MedSalestopRequDtl extends EOTEntity{
  
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key, filled from the bms_mv_status_dtl_seq sequence when the row is persisted; on a
	 * row built in memory it stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_mv_status_dtl_seq")
	@SequenceGenerator(name = "bms_mv_status_dtl_seq", sequenceName = "bms_mv_status_dtl_seq")
	private Long mvstadtlid;
	public Long getMvstadtlid() {
		return mvstadtlid;
	}
	public void setMvstadtlid(Long mvstadtlid) {
		this.mvstadtlid = mvstadtlid;
	} 
	public MedSalestopRequDtl() {
		
	}
	/**
	 * The EOTDefObj argument is never read; the only effect is to set eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor leaves unset.
	 */
	public MedSalestopRequDtl(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**单据号*/
	@Column(name="PRINTNO")
	private String printno;
	/**行号*/
	@Column(name="PRINTLINE")
	private Long printline;
	/**商品数量(向上系统压缩库存单位)*/
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;
	/**来源状态移动单ID(参照单据)*/
	@Column(name="FROMSTATUSID")
	private Long fromstatusid;
	/**目标状态移动单ID(相关单据)*/
	@Column(name="TOSTATUSID")
	private Long tostatusid;
	/**业务关联ID(退货明细id，库存流水明细id，单据id或其它)*/
	@Column(name="RELATEID")
	private Long relateid;
	/**备注*/
	@Column(name="DTLMEMO")
	private String dtlmemo;
	/**最后修改时间*/
	@Column(name="CHECKTIME")
	private Date checktime;
	/**调整目标货位ID*/
	@Column(name="QUONDAMID")
	private Long quondamid;
	/**调整来源货位ID*/
	@Column(name="PLACEPOINTID")
	private Long placepointid;
	/**商品状态暂存货位ID*/
	@Column(name="QUBUFFID")
	private Long qubuffid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	/**
	 * Same pairing as goods: this reference is unmapped and storageid holds the stored value.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="storageid")
	private Storage storage;
	/**
	 * Unmapped like goods; the stored batch is the batchid column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="batchid")
	private BatchNumber batchNumber;
	/**
	 * Unmapped like goods; the stored pack size row is the goodsdtlid column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsdtlid")
	private GoodsDetail goodsDetail;
	/**
	 * Unmapped like goods; the stored lot is the lotid column, while getAllProperties reads lot
	 * dates and numbers from this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;
	/**
	 * The stored position is the posid column; getAllProperties reads stPos.posid and stPos.posno
	 * from this reference instead.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="posid")
	private StPos stPos;
	@Transient
	@ManyToOne(cascade=CascadeType.REFRESH,optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "mvstaid", referencedColumnName="mvstaid")
	private MedSalestopRequ medSalestopRequ=new MedSalestopRequ();
	//商品id
	@Column
	private Long goodsid;
	//仓库id
	@Column
	private Long storageid;
	//货批
	@Column
	private Long batchid;
	//规格id
	@Column
	private Long goodsdtlid;
	//批次id
	@Column
	private Long lotid;
	//货位id
	@Column
	private Long posid;
	//外键
	@Column
	private Long mvstaid;
	
	
	/**
	 * Returns the in-memory parent, which on a fresh row is the empty object made at construction,
	 * not one looked up from mvstaid.
	 */
	@Deprecated
	public MedSalestopRequ getMedSalestopRequ() {
		return medSalestopRequ;
	}
	@Deprecated
	public void setMedSalestopRequ(MedSalestopRequ medSalestopRequ) {
		this.medSalestopRequ = medSalestopRequ;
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
	@Deprecated
	public Storage getStorage() {
		return storage;
	}
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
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
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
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
	public Long getFromstatusid() {
		return fromstatusid;
	}
	public void setFromstatusid(Long fromstatusid) {
		this.fromstatusid = fromstatusid;
	}
	public Long getTostatusid() {
		return tostatusid;
	}
	public void setTostatusid(Long tostatusid) {
		this.tostatusid = tostatusid;
	}
	public Long getRelateid() {
		return relateid;
	}
	public void setRelateid(Long relateid) {
		this.relateid = relateid;
	}
	public String getDtlmemo() {
		return dtlmemo;
	}
	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	public Date getChecktime() {
		return checktime;
	}
	public void setChecktime(Date checktime) {
		this.checktime = checktime;
	}
	public Long getQuondamid() {
		return quondamid;
	}
	public void setQuondamid(Long quondamid) {
		this.quondamid = quondamid;
	}
	public Long getPlacepointid() {
		return placepointid;
	}
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
	public Long getQubuffid() {
		return qubuffid;
	}
	public void setQubuffid(Long qubuffid) {
		this.qubuffid = qubuffid;
	}
	
	/**
	 * Treats any two objects as equal, so sorting detail rows with it leaves them in the order
	 * given, since Java's object sorts are stable.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Built anew on each call, so a caller may change the returned array. Ids here come
		// through the references, for example goods.goodsid and storage.storageid, not from the
		// scalar goodsid and storageid fields. The parent path reads the medSalestopRequ object
		// rather than the mvstaid field.
		String[] str={"eotstatus",				//单据状态
				"medSalestopRequ.mvstaid",//父单据
				"printno",						//单据号
				"printline",					//行号
				"goods.goodsid",				//商品id
				"goods.goodsname",				//商品中文名称
				"goods.opcode",					//商品代码
				"goods.currencyname",			//商品通用名称
				"goods.goodsunit",				//商品单位
				"goods.goodstype",				//商品性质
				"goods.prodarea",				//商品产地
				"goods.factory.factoryname",	//生产企业名称
				"goods.factory.factoryopcode",	//生产企业代码
				"goods.factory.factoryid",		//生产企业id
				"goodsqty",						//商品数量(向上系统压缩库存单位)
				"storage.storageid",			//仓库id
				"storage.storagename",			//仓库名称
				"batchNumber.batchid",			//货批id
				"batchNumber.batchno",			//货批code=业务号
				"goodsDetail.goodsdtlid",		//规格id
				"goodsDetail.packname",			//规格名称
				"goodsDetail.packsize",			//商品规格
				"lotNumber.lotid",				//批次id
				"lotNumber.lotno",				//批次
				"lotNumber.invaliddate",		//有效期至
				"lotNumber.proddate",			//生产日期
				"lotNumber.approvedocno",		//生产批文
				"stPos.posid",					//货位id
				"stPos.posno",					//货位编码
				"fromstatusid",					//来源状态移动单ID(参照单据)
				"tostatusid",					//目标状态移动单ID(相关单据)
				"relateid",						//业务关联ID(退货明细id，库存流水明细id，单据id或其它)
				"dtlmemo",						//备注
				"checktime",					//最后修改时间
				"quondamid",					//调整目标货位ID
				"placepointid",					//调整来源货位ID
				"qubuffid",						//商品状态暂存货位ID
				"mvstadtlid"					//明细id
				};
		return str;
	}
	/**
	 * Always returns null; no description text is built for a detail row.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Sets only the stored id; the goods reference keeps whatever it held, and getAllProperties
	 * still reads goods.goodsid from it.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
		
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
		
	}
	public Long getStorageid() {
		return this.storageid;
	}
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
		
	}
	public Long getBatchid() {
		return this.batchid;
	}
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
		
	}
	public Long getGoodsdtlid() {
		return this.goodsdtlid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
		
	}
	public Long getLotid() {
		return this.lotid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
		
	}
	public Long getPosid() {
		return this.posid;
	}
	/**
	 * Stored foreign key to the parent document; setting it leaves the medSalestopRequ object
	 * untouched.
	 */
	public void setMvstaid(Long mvstaid) {
		this.mvstaid = mvstaid;
		
	}
	public Long getMvstaid() {
		return this.mvstaid;
	}
}
