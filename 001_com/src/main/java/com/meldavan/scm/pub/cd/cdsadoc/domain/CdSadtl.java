/*
 * Maps one sales detail line of CD_BMS_SA_DTL, keyed by a value from its own database sequence and
 * tied to its header by the salesid column. Plain column fields carry ids, quantities, prices, tax
 * and settlement data. The Goods, GoodsDetail, Storage, CdSadoc and LotNumber objects next to them
 * are transient, so the stored links are the id columns and the objects hold only what their
 * setters put there. For the EOTEntity framework the line reports no child forms, and two string
 * arrays list the property paths it reads, several of them nested through those related objects.
 * No setter derives or checks another field.
 */
package com.meldavan.scm.pub.cd.cdsadoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import java.math.BigDecimal;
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

/**
 * 销售明细对象
 */
@Entity()
@Table(name = "CD_BMS_SA_DTL")
public class CdSadtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
   
	/**
	 * The provider fills salesdtlid from sequence CD_BMS_SA_DTL_seq when the line is persisted, so
	 * a new line has a null key until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="CD_BMS_SA_DTL_seq")
	@SequenceGenerator(name="CD_BMS_SA_DTL_seq",sequenceName="CD_BMS_SA_DTL_seq")
	private Long salesdtlid;
	
	public Long getSalesdtlid() {
		return salesdtlid;
	}
	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	/**
	 * 构造器
	 */
	public CdSadtl() {
		// The persistence provider needs this no-argument constructor to build lines from rows;
		// eotstatus is left alone here.
		super();
	}
	public CdSadtl(EOTDefObj eotDefObj) {
		// eotDefObj is never read; after the implicit super(), this overload only adds setting
		// eotstatus to EOTConstant.EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);//默认新建时设为新状态
	}

	/**
	 * 关联商品
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * 单品
	 */
	@Transient 
	@ManyToOne @Fetch(FetchMode.JOIN)
    @JoinColumn(name="GOODSDTLID")
	private GoodsDetail goodsDetail;
	
	/**
	 * Also transient. The stored GOODSDTLID comes from goodsdtlid, and setting one does not update
	 * the other.
	 */
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
    @JoinColumn(name="storageid")
	private Storage storage;
    
	/**
	 * Transient; STORAGEID is written only from storageid.
	 */
	public Storage getStorage() {
		return storage;
	}
	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	

	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
    @JoinColumn(name="salesid")
	private CdSadoc cdsadoc;
    
	/**
	 * The header object is transient, so the link saved with the row is salesid alone. setCdsadoc
	 * does not copy the header's salesid into this line.
	 */
	public CdSadoc getCdsadoc() {
		return cdsadoc;
	}
	public void setCdsadoc(CdSadoc cdsadoc) {
		this.cdsadoc = cdsadoc;
	}

	/**
	 * 关联商品批号
	 * 
	 */
	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name="LOTID")
	private LotNumber lotNumber;
    
	/**
	 * Transient. lotNumber.lotno and the other lot paths in getAllProperties are read through this
	 * object, while the saved lot reference is lotid.
	 */
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	
	
	/**
	 * GOODSSTATUSID
	 */
    @Column(name="GOODSSTATUSID")
	private Long goodsstatusid;

	/**
	 * 设置方法
	 * @param goodsstatusid 参数
	 * @return 
	 */
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;		
	}
	/**
	 * GOODSSTATUSID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}	
	
	
	/**
	 * POSID
	 */
    @Column(name="POSID")
	private Long posid;

	/**
	 * 设置方法
	 * @param posid 参数
	 * @return 
	 */
	public void setPosid(Long posid) {
		this.posid = posid;		
	}
	/**
	 * POSID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getPosid() {
		return posid;
	}	
	
	
	/**
	 * LOTID
	 */
	@Column(name="LOTID")
	private Long lotid;

	/**
	 * 设置方法
	 * @param lotid 参数
	 * @return 
	 */
	public void setLotid(Long lotid) {
		// The only field that writes the LOTID column, because lotNumber, which names the same
		// column, is transient.
		this.lotid = lotid;		
	}
	/**
	 * LOTID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getLotid() {
		return lotid;
	}	
	
	
	/**
	 * BATCHID
	 */
    @Column(name="BATCHID")
	private Long batchid;

	/**
	 * 设置方法
	 * @param batchid 参数
	 * @return 
	 */
	public void setBatchid(Long batchid) {
		this.batchid = batchid;		
	}
	/**
	 * BATCHID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getBatchid() {
		return batchid;
	}	
	
	
	/**
	 * NOTAXMONEY
	 */
    @Column(name="NOTAXMONEY")
	private BigDecimal notaxmoney;

	/**
	 * 设置方法
	 * @param notaxmoney 参数
	 * @return 
	 */
	public void setNotaxmoney(BigDecimal notaxmoney) {
		// Stored as given; nothing here derives it from unitprice, goodsqty or taxrate.
		this.notaxmoney = notaxmoney;		
	}
	/**
	 * NOTAXMONEY 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public BigDecimal getNotaxmoney() {
		return notaxmoney;
	}	
	
	
	/**
	 * DTLMEMO
	 */
    @Column(name="DTLMEMO")
	private String dtlmemo;

	/**
	 * 设置方法
	 * @param dtlmemo 参数
	 * @return 
	 */
	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;		
	}
	/**
	 * DTLMEMO 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public String getDtlmemo() {
		return dtlmemo;
	}	
	

	/**
	 * 原始订单明细ID
	 * OLDSALESDTLID
	 */
	@Column(name="OLDSALESDTLID")
	private Long oldsalesdtlid;
	
	public Long getOldsalesdtlid() {
		return oldsalesdtlid;
	}

	public void setOldsalesdtlid(Long oldsalesdtlid) {
		// This is a Long here, while CdSadoc keeps oldsalesid as a String, so comparing the two
		// needs a conversion.
		this.oldsalesdtlid = oldsalesdtlid;
	}

	/**
	 * SETTLEFLAG
	 */
    @Column(name="SETTLEFLAG")
	private Long settleflag;

	/**
	 * 设置方法
	 * @param settleflag 参数
	 * @return 
	 */
	public void setSettleflag(Long settleflag) {
		// A Long column; no values are defined or checked here.
		this.settleflag = settleflag;		
	}
	/**
	 * SETTLEFLAG 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getSettleflag() {
		return settleflag;
	}	
	
	
	/**
	 * SETTLEMONEY
	 */
    @Column(name="SETTLEMONEY")
	private BigDecimal settlemoney;

	/**
	 * 设置方法
	 * @param settlemoney 参数
	 * @return 
	 */
	public void setSettlemoney(BigDecimal settlemoney) {
		this.settlemoney = settlemoney;		
	}
	/**
	 * SETTLEMONEY 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public BigDecimal getSettlemoney() {
		return settlemoney;
	}	
	
	
	/**
	 * SETTLEQTY
	 */
    @Column(name="SETTLEQTY")
	private BigDecimal settleqty;

	/**
	 * 设置方法
	 * @param settleqty 参数
	 * @return 
	 */
	public void setSettleqty(BigDecimal settleqty) {
		this.settleqty = settleqty;		
	}
	/**
	 * SETTLEQTY 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public BigDecimal getSettleqty() {
		return settleqty;
	}	
	
	
	/**
	 * STORAGEID
	 */
    @Column(name="STORAGEID")
	private Long storageid;

	/**
	 * 设置方法
	 * @param storageid 参数
	 * @return 
	 */
	public void setStorageid(Long storageid) {
		this.storageid = storageid;		
	}
	/**
	 * STORAGEID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getStorageid() {
		return storageid;
	}	
	
	
	/**
	 * TOTAL_LINE
	 */
    @Column(name="TOTAL_LINE")
	private BigDecimal total_line;

	/**
	 * 设置方法
	 * @param total_line 参数
	 * @return 
	 */
	public void setTotal_line(BigDecimal total_line) {
		// Like notaxmoney, this is filled from outside; no method multiplies unitprice by goodsqty
		// into it.
		this.total_line = total_line;		
	}
	/**
	 * TOTAL_LINE 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public BigDecimal getTotal_line() {
		return total_line;
	}	
	
	
	/**
	 * UNITPRICE
	 */
    @Column(name="UNITPRICE")
	private BigDecimal unitprice;

	/**
	 * 设置方法
	 * @param unitprice 参数
	 * @return 
	 */
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;		
	}
	/**
	 * UNITPRICE 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public BigDecimal getUnitprice() {
		return unitprice;
	}	
	
	
	/**
	 * GOODSQTY
	 */
    @Column(name="GOODSQTY")
	private BigDecimal goodsqty;

	/**
	 * 设置方法
	 * @param goodsqty 参数
	 * @return 
	 */
	public void setGoodsqty(BigDecimal goodsqty) {
		// BigDecimal keeps fractional quantities exact. settleqty is a separate column and does
		// not change when goodsqty changes.
		this.goodsqty = goodsqty;		
	}
	/**
	 * GOODSQTY 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}	
	
	
	/**
	 * TAXRATE
	 */
    @Column(name="TAXRATE")
	private BigDecimal taxrate;

	/**
	 * 设置方法
	 * @param taxrate 参数
	 * @return 
	 */
	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;		
	}
	/**
	 * TAXRATE 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public BigDecimal getTaxrate() {
		return taxrate;
	}	
	
	
	/**
	 * GOODSDTLID
	 */
    @Column(name="GOODSDTLID")
	private Long goodsdtlid;

	/**
	 * 设置方法
	 * @param goodsdtlid 参数
	 * @return 
	 */
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;		
	}
	/**
	 * GOODSDTLID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}	
	
	
	/**
	 * GOODSID
	 */
    @Column(name="GOODSID")
	private Long goodsid;

	/**
	 * 设置方法
	 * @param goodsid 参数
	 * @return 
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;		
	}
	/**
	 * GOODSID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getGoodsid() {
		return goodsid;
	}	
	
	
	/**
	 * SALESID
	 */
    @Column(name="SALESID")
	private Long salesid;

	/**
	 * 设置方法
	 * @param salesid 参数
	 * @return 
	 */
	public void setSalesid(Long salesid) {
		// Holds the same kind of Long key as CdSadoc.salesid; nothing here checks that the header
		// exists.
		this.salesid = salesid;		
	}
	/**
	 * SALESID 获取方法
	 * @param 
	 * @return 返回参数
	 */
	public Long getSalesid() {
		return salesid;
	}	
	
	
	/**
	 * 返回子表对象
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for every id, matching the empty array from getChildsID, so a line never
		// reports child rows.
		return null;
	}
	
	
	
	/**
	 * 设置子表对象
	 */
	public String[] getChildsID() {
		return new String[] {};
	}
	

	 /**
	 * 设置默认排序
	 */
	public int compareTo(Object rightObject) {

		// Returns 0 for any argument, so lines never order apart through this method.
		return 0;
	}
	
	/**
	 * 返回所有属性
	 */
	@Override
	public String[] getAllProperties() {
		// Lists each mapped column field, the names wf_status, processinstanceid and eotstatus
		// that this class does not declare, and nested paths through goods, goodsDetail and
		// lotNumber. The trailing comma after oldsalesdtlid is allowed in a Java array
		// initializer.
		return new String[] { 
				"wf_status", //wf_status
				"processinstanceid", //processinstanceid
				"eotstatus", 
				"goodsstatusid", //GOODSSTATUSID
				"posid", //POSID
				"lotid", //LOTID
				"batchid", //BATCHID
				"notaxmoney", //NOTAXMONEY
				"dtlmemo", //DTLMEMO
				"settleflag", //SETTLEFLAG
				"settlemoney", //SETTLEMONEY
				"settleqty", //SETTLEQTY
				"storageid", //STORAGEID
				"total_line", //TOTAL_LINE
				"unitprice", //UNITPRICE
				"goodsqty", //GOODSQTY
				"taxrate", //TAXRATE
				"goodsdtlid", //GOODSDTLID
				"goodsid", //GOODSID
				"salesid", //SALESID
				"salesdtlid", //内码
        		"goods.goodsname", //商品名称
        		"goods.opcode", //商品编号
        		"goods.goodstype",
        		"goods.goodsunit",
        		"goods.factory.factoryname", //厂家名称
        		"goodsDetail.goodsdtlid",
        		"goodsDetail.packname", //包装名称
        		"goodsDetail.packsize", //包装层量
        		"lotNumber.lotno", //批号
        		"lotNumber.proddate", //生产日期
        		"lotNumber.invaliddate", //失效日期
				"oldsalesdtlid",
			};
	}

	/**
	 * 返回所有属性（带PKID）
	 */
	public String[] getllPropertiesNew() {
		// Replaces plain ids such as goodsstatusid, posid, lotid, batchid, storageid and goodsid
		// with paths through goodsStatus, stPos, lotNumber, batchNumber, storage and goods.
		// goodsStatus, stPos and batchNumber have no field in this class, and oldsalesdtlid is
		// left out.
		return new String[] { 
				"wf_status", //wf_status
				"processinstanceid", //processinstanceid
				"eotstatus",
				"goodsStatus.goodsstatusid", //GOODSSTATUSID
				"goodsStatus.goodsstatus", //质量账户
				"goodsStatus.qualitystatus", //质量账户
				"stPos.posid", //POSID
				"stPos.posno", //POSNO
				"lotNumber.lotid", //LOTID
				"lotNumber.lotno", //LOTNO
				"lotNumber.invaliddate", //失效日期
				"lotNumber.proddate", //生产日期
				"lotNumber.approvedocno", //APPROVEDOCNO
				"batchNumber.batchid", //BATCHID
				"batchNumber.batchno", //BATCHNO
				"notaxmoney", //NOTAXMONEY
				"dtlmemo", //DTLMEMO
				"settleflag", //SETTLEFLAG
				"settlemoney", //SETTLEMONEY
				"settleqty", //SETTLEQTY
				"storage.storageid", //STORAGEID
				"storage.storagename", //STORAGENAME
				"total_line", //TOTAL_LINE
				"unitprice", //UNITPRICE
				"goodsqty", //GOODSQTY
				"taxrate", //TAXRATE
				"goodsDetail.goodsdtlid",
				"goodsDetail.packname", //物品单品.物品单品
				"goodsDetail.packsize", //物品单品.物品单品
				"goods.goodsid", //GOODSID
				"goods.goodsname", //GOODSNAME
				"goods.opcode", //OPCODE
				"salesid", //SALESID
				"salesdtlid", //内码
			};
	}
	
	public String getDescription() {
		// Returns null, so a line has no text description.
		return null;
	}

}
