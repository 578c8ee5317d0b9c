/*
 * Holds one detail line of CD_BMS_SU_DTL, tied to its CdSudoc header through the sudocid column. A
 * line records which goods, specification, lot, batch, position and storage it concerns, its
 * quantity, prices, tax rate and line total, and how much of it has been settled. Next to the
 * stored ids are LotNumber, CdSudoc, Storage, GoodsDetail and Goods references marked @Transient,
 * so JPA neither loads nor saves them. They are filled only through their setters, independently
 * of lotid, sudocid, storageid, goodsdtlid and goodsid. The line has no child forms, and
 * getAllProperties and getllPropertiesNew list the property names and dotted paths through those
 * references.
 */
package com.meldavan.scm.pub.cd.cdsudoc.domain;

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
 *  实体对象: 随货单明细(CdSudtl)<br>
 *  实体描述: 随货单,用于记录调拨时,入库明细<br>
 *  数据库表: [CD_BMS_SU_DTL]<br>
 *
 */
@Entity
@Table(name = "CD_BMS_SU_DTL")
public class CdSudtl extends EOTEntity { 

    /**
     * 版本号:实体对象持久化必须实现Serializable借口
     */
    private static final long serialVersionUID = 1L;

    /**
     * 随货单明细id(longsudocdtlid)
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "CD_BMS_SU_DTL_seq")
    @SequenceGenerator(name = "CD_BMS_SU_DTL_seq", sequenceName = "CD_BMS_SU_DTL_seq")
    private Long sudocdtlid;

    /**
     * 状态(longusestatus)
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * 随货单明细id
     */

	public void setSudocdtlid(Long sudocdtlid) {
		// The id is normally drawn from the CD_BMS_SU_DTL_seq sequence on first persist; on a new
		// object it stays null until then unless it is set here.
		this.sudocdtlid = sudocdtlid;
	}

    /**
     * 随货单明细id
     */
    public Long getSudocdtlid(){
        return this.sudocdtlid;
    }
    
    /**
    * 默认构造函数
    */
    public CdSudtl() { 
		// JPA needs this no-argument constructor to build lines from rows; unlike the EOTDefObj
		// constructor it does not touch eotstatus.
		super();
    }

    /**
     * <P>创建新实体对象. </P>
     */
    public CdSudtl(EOTDefObj eotDefObj) {
        super();
        // The EOTDefObj argument is ignored; the only effect beyond super() is that eotstatus
        // starts as EOTConstant.EOTSTATUS_NULL.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    	@Transient
    	@ManyToOne
    	@Fetch(FetchMode.JOIN)
    	@JoinColumn(name = "LOTID")
    	private LotNumber lotNumber;
		/**
		 * After a database load this returns null until setLotNumber is called, even when lotid
		 * holds a value.
		 */
		public LotNumber getLotNumber() {
			return lotNumber;
		}

		/**
		 * Only the reference changes; lotid keeps its old value.
		 */
		public void setLotNumber(LotNumber lotNumber) {
			this.lotNumber = lotNumber;
		}

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name = "sudocid")
		private CdSudoc cdsudoc;
		/**
		 * Returns null after a load until setCdsudoc has been called.
		 */
		public CdSudoc getCdsudoc() {
			return cdsudoc;
		}

		/**
		 * Setting the header does not copy its sudocid into this line; getSudocid still returns
		 * the stored value.
		 */
		public void setCdsudoc(CdSudoc cdsudoc) {
			this.cdsudoc = cdsudoc;
		}

		/**
	     * 当前商品对应的存放仓库
	     */
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "storageid")
	    private Storage storage;

	    /**
	     * storage的访问getMethod
	     */
	    public Storage getStorage() {
			// Like the other reference fields, this is filled only by setStorage; the value stored
			// in the table is storageid.
			return storage;
		}

		/**
	     *storage的访问setMethod
	     * @param storage
	     */
		public void setStorage(Storage storage) {
			// Leaves storageid unchanged.
			this.storage = storage;
		}

		/**
	     * 当前商品对应的商品描述
	     */
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "GOODSDTLID")
    private GoodsDetail goodsDetail;

    /**
     * goodsdetail的访问getMethod
     */
    public GoodsDetail getGoodsDetail() {
		// Filled only through setGoodsDetail; the stored specification link is goodsdtlid on
		// GOODSDTLID.
		return goodsDetail;
	}

    /**
     *goodsdetail的访问setMethod
     * @param goodsDetail
     */
    public void setGoodsDetail(GoodsDetail goodsDetail) {
		// goodsdtlid is not updated from the object passed in.
		this.goodsDetail = goodsDetail;
	}
    
    /**
     * 当前商品对应的商品
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;


    /**
     * goods的访问getMethod
     */
    public Goods getGoods() {
		// Filled only by setGoods; the stored goods link is goodsid.
		return goods;
	}

    /**
     *goods的访问setMethod
     * @param goods
     */
    public void setGoods(Goods goods) {
		this.goods = goods;
	}
    
    //==================================实体属性声明====================

    /**
     * 设置: 状态
     */
    @Override
    public void setUsestatus(Long usestatus){
        // Overrides the base setter so the value goes into this class's own usestatus, which maps
        // to USESTATUS and is read back by getUsestatus.
        this.usestatus=usestatus;
    }

    /**
     * 获取: 状态
     */
    public Long getUsestatus(){
        return usestatus;
    }
    /**
     * 物品状态id(longgoodsstatusid)
     */
    @Column(name = "GOODSSTATUSID")
    private Long goodsstatusid;

    /**
     * 设置: 物品状态id
     */
    public void setGoodsstatusid(Long goodsstatusid){
        this.goodsstatusid=goodsstatusid;
    }

    /**
     * 获取: 物品状态id
     */
    public Long getGoodsstatusid(){
        return goodsstatusid;
    }
    /**
     * 库位id(longposid)
     */
    @Column(name = "POSID")
    private Long posid;

    /**
     * 设置: 库位id
     */
    public void setPosid(Long posid){
        this.posid=posid;
    }

    /**
     * 获取: 库位id
     */
    public Long getPosid(){
        return posid;
    }
    /**
     * 批号id(longlotid)
     */
    @Column(name = "LOTID")
    private Long lotid;

    /**
     * 设置: 批号id
     */
    public void setLotid(Long lotid){
        this.lotid=lotid;
    }

    /**
     * 获取: 批号id
     */
    public Long getLotid(){
        return lotid;
    }
    /**
     * 炉号id(longbatchid)
     */
    @Column(name = "BATCHID")
    private Long batchid;

    /**
     * 设置: 炉号id
     */
    public void setBatchid(Long batchid){
        this.batchid=batchid;
    }

    /**
     * 获取: 炉号id
     */
    public Long getBatchid(){
        return batchid;
    }
    /**
     * 结算金额(numbersettledmoney)
     */
    @Column(name = "SETTLEDMONEY")
    private BigDecimal settledmoney;

    /**
     * 设置: 结算金额
     */
    public void setSettledmoney(BigDecimal settledmoney){
        // Stored as given; nothing here links settledmoney to settledqty or settleflag.
        this.settledmoney=settledmoney;
    }

    /**
     * 获取: 结算金额
     */
    public BigDecimal getSettledmoney(){
        return settledmoney;
    }
    /**
     * 结算数量(numbersettledqty)
     */
    @Column(name = "SETTLEDQTY")
    private BigDecimal settledqty;

    /**
     * 设置: 结算数量
     */
    public void setSettledqty(BigDecimal settledqty){
        this.settledqty=settledqty;
    }

    /**
     * 获取: 结算数量
     */
    public BigDecimal getSettledqty(){
        return settledqty;
    }
    /**
     * 结算标志(longsettleflag)
     */
    @Column(name = "SETTLEFLAG")
    private Long settleflag;

    /**
     * 设置: 结算标志
     */
    public void setSettleflag(Long settleflag){
        this.settleflag=settleflag;
    }

    /**
     * 获取: 结算标志
     */
    public Long getSettleflag(){
        return settleflag;
    }
    /**
     * 备注(string300memo)
     */
    @Column(name = "MEMO")
    private String memo;

    /**
     * 设置: 备注
     */
    public void setMemo(String memo){
        this.memo=memo;
    }

    /**
     * 获取: 备注
     */
    public String getMemo(){
        return memo;
    }
    /**
     * 计价金额(numbercostingmoney)
     */
    @Column(name = "COSTINGMONEY")
    private BigDecimal costingmoney;

    /**
     * 设置: 计价金额
     */
    public void setCostingmoney(BigDecimal costingmoney){
        // No arithmetic ties costingmoney to costingprice and goodsqty; each value is stored as
        // set. For example, changing goodsqty from 10 to 12 leaves costingmoney unchanged.
        this.costingmoney=costingmoney;
    }

    /**
     * 获取: 计价金额
     */
    public BigDecimal getCostingmoney(){
        return costingmoney;
    }
    /**
     * 计价单价(numbercostingprice)
     */
    @Column(name = "COSTINGPRICE")
    private BigDecimal costingprice;

    /**
     * 设置: 计价单价
     */
    public void setCostingprice(BigDecimal costingprice){
        this.costingprice=costingprice;
    }

    /**
     * 获取: 计价单价
     */
    public BigDecimal getCostingprice(){
        return costingprice;
    }
    /**
     * 税率(numbertaxrate)
     */
    @Column(name = "TAXRATE")
    private BigDecimal taxrate;

    /**
     * 设置: 税率
     */
    public void setTaxrate(BigDecimal taxrate){
        // Held as the BigDecimal given; this class neither fixes whether it is a fraction or a
        // percentage nor derives any total from it.
        this.taxrate=taxrate;
    }

    /**
     * 获取: 税率
     */
    public BigDecimal getTaxrate(){
        return taxrate;
    }
    /**
     * 总计(numbertotal_line)
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;

    /**
     * 设置: 总计
     */
    public void setTotal_line(BigDecimal total_line){
        // Not computed from unitprice, goodsqty or taxrate. For example, setting unitprice 5 and
        // goodsqty 4 leaves total_line at whatever value was last set.
        this.total_line=total_line;
    }

    /**
     * 获取: 总计
     */
    public BigDecimal getTotal_line(){
        return total_line;
    }
    /**
     * 单价(numberunitprice)
     */
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;

    /**
     * 设置: 单价
     */
    public void setUnitprice(BigDecimal unitprice){
        this.unitprice=unitprice;
    }

    /**
     * 获取: 单价
     */
    public BigDecimal getUnitprice(){
        return unitprice;
    }
    /**
     * 数量(numbergoodsqty)
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    /**
     * 设置: 数量
     */
    public void setGoodsqty(BigDecimal goodsqty){
        this.goodsqty=goodsqty;
    }

    /**
     * 获取: 数量
     */
    public BigDecimal getGoodsqty(){
        return goodsqty;
    }
    /**
     * 存放仓库id(longstorageid)
     */
    @Column(name = "STORAGEID")
    private Long storageid;

    /**
     * 设置: 存放仓库id
     */
    public void setStorageid(Long storageid){
        this.storageid=storageid;
    }

    /**
     * 获取: 存放仓库id
     */
    public Long getStorageid(){
        return storageid;
    }
    /**
     * 规格id(longgoodsdtlid)
     */
    @Column(name = "GOODSDTLID")
    private Long goodsdtlid;

    /**
     * 设置: 规格id
     */
    public void setGoodsdtlid(Long goodsdtlid){
        this.goodsdtlid=goodsdtlid;
    }

    /**
     * 获取: 规格id
     */
    public Long getGoodsdtlid(){
        return goodsdtlid;
    }
    /**
     * 物品id(longgoodsid)
     */
    @Column(name = "GOODSID")
    private Long goodsid;

    /**
     * 设置: 物品id
     */
    public void setGoodsid(Long goodsid){
        this.goodsid=goodsid;
    }

    /**
     * 获取: 物品id
     */
    public Long getGoodsid(){
        return goodsid;
    }
    /**
     * 随货单id(longsudocid)
     */
    @Column(name = "SUDOCID")
    private Long sudocid;

    /**
     * 设置: 随货单id
     */
    public void setSudocid(Long sudocid){
        // This stored value is what ties the line to a CdSudoc header row; setCdsudoc does not
        // change it.
        this.sudocid=sudocid;
    }

    /**
     * 获取: 随货单id
     */
    public Long getSudocid(){
        return sudocid;
    }


    /*保存关联子表的数据*/
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Returns null for every form id, consistent with the empty array from getChildsID.
        return null;
    }

    public String[] getChildsID(){
        // An empty array, so this line declares no child forms.
        return new String[]{ };
    }

    /**
     *  比较两个“随货单明细”是否相同
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[]{
                "wf_status",
                "processinstanceid",
                "eotstatus",
                "usestatus",
                "goodsstatusid",
                "posid",
                "lotid",
                "batchid",
                "settledmoney",
                "settledqty",
                "settleflag",
                "memo",
                "costingmoney",
                "costingprice",
                "taxrate",
                "total_line",
                "unitprice",
                "goodsqty",
                "storageid",
                "goodsdtlid",
                "goodsid",
                "sudocid",
                "sudocdtlid",
                "goods.goodsname",  
                "goods.opcode",  
                "goods.goodstype",  
                "goods.goodsunit",  
                "goods.factory.factoryname", 
                "goodsDetail.goodsdtlid",  
                "goodsDetail.packname",  
                "goodsDetail.packsize", 
                "lotNumber.lotno", 
                "lotNumber.proddate", 
                "lotNumber.invaliddate", 
        };
    }

    /**
     * A second list that names related values by path, such as "goodsStatus.goodsstatus",
     * "stPos.posno" and "batchNumber.batchno", in place of the plain goodsstatusid, posid and
     * batchid. It also adds "storage.storagename" and "lotNumber.approvedocno", which
     * getAllProperties does not list.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
        		"wf_status",	        		 
                "processinstanceid",
                "eotstatus",
                "usestatus",
                "goodsStatus.goodsstatusid",
                "goodsStatus.goodsstatus",
                "goodsStatus.qualitystatus",
                "stPos.posid",
                "stPos.posno",
                "lotNumber.lotid",
                "lotNumber.lotno",
                "lotNumber.invaliddate",
                "lotNumber.proddate",
                "lotNumber.approvedocno",
                "batchNumber.batchid",
                "batchNumber.batchno",
                "settledmoney",
                "settledqty",
                "settleflag",
                "memo",
                "costingmoney",
                "costingprice",
                "taxrate",
                "total_line",
                "unitprice",
                "goodsqty",  
                "storage.storageid",
                "storage.storagename",
                "goodsDetail.goodsdtlid",  
                "goodsDetail.packname",  
                "goodsDetail.packsize", 
                 "goods.goodsid",  
                "goods.goodsname",  
                "goods.opcode", 
                "sudocid",
                "sudocdtlid",
        };
    }

    public String getDescription() {
        return null;
    }
	
}
