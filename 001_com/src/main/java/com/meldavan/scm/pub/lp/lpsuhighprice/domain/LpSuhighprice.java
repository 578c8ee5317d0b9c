/*
 * Maps one row of table LP_SU_HIGH_PRICE to a JPA entity. The row holds a sequence-generated id,
 * price and formula columns, audit columns, a use status, and the ids of the goods and supplier it
 * concerns. The goods and supplyer objects are transient: only the plain ids are stored, and those
 * objects hold whatever other code passes to their setters. getAllProperties and
 * getllPropertiesNew return property-name lists, including dotted paths into goods and supplyer,
 * and getChildsID reports that the entity has no child forms.
 */
package com.meldavan.scm.pub.lp.lpsuhighprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * LP_SU_HIGH_PRICE PO类定义.
 *
 * 
 */
@Entity
@Table(name="LP_SU_HIGH_PRICE")
public class LpSuhighprice extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until the row is saved. The id is then drawn from database sequence
	 * LP_SU_HIGH_PRICE_seq, which the generator name ties to the SequenceGenerator declaration.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO, generator="LP_SU_HIGH_PRICE_seq")
	@SequenceGenerator(name="LP_SU_HIGH_PRICE_seq",sequenceName="LP_SU_HIGH_PRICE_seq" )
	private Long suhighpriceid;
	/* 备注:该系统单据的备注信息 字段描述：MEMO 字段名称:memo 其它说明 */
	@Column(name = "MEMO")
	private String memo;
	/* 计算公式:逄和最高价的计算公式 字段描述：FORMULA 字段名称:formula 其它说明 */
	@Column(name = "FORMULA")
	private String formula;
	/* 审核日期:当有审核日期后，则该条数据已经不允许再修改和删除 字段描述：CONFIRMDATE 字段名称:confirmdate 其它说明 */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	/* 审核人ID:当有审核人ID后，则该条数据已经不允许再修改和删除 字段描述：CONFIRMMANID 字段名称:confirmmanid 其它说明 */
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	/* 创建日期:该表结构的保存日期 字段描述：CREDATE 字段名称:credate 其它说明 */
	@Column(name = "CREDATE")
	private Date credate;
	/* 创建人ID:该表结构的创建人ID 字段描述：INPUTMANID 字段名称:inputmanid 其它说明 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/* 字段描述：USESTATUS 字段名称:usestatus */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/* 中标价:逄和最高价时的中标价 字段描述：BIDPRICE 字段名称:bidprice 其它说明 */
	@Column(name = "BIDPRICE")
	private BigDecimal bidprice;
	/* 逄和最高价:该规则中逄和最高价的基本对象 字段描述：HIGHMONEY 字段名称:highmoney 其它说明 */
	@Column(name = "HIGHMONEY")
	private BigDecimal highmoney;
	/* 不含税价:没有含税的价格 字段描述：TAXPRICE 字段名称:taxprice 其它说明 */
	@Column(name = "TAXPRICE")
	private BigDecimal taxprice;
	/* 基数单价:基数的单价，用户不需要录入 字段描述：BASEPRICE 字段名称:baseprice 其它说明 */
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice;
	/* 物料ID:该结构中的物料ID GOODS_OP_SUPPLYER中的GOODSID的表的主键ID 字段描述：GOODSID 字段名称:goodsid 其它说明 */
	@Column(name = "GOODSID")
	private Long goodsid;
	/* 供应商ID:供应商的ID SUPPLYER供应商基本档案表的主键ID 字段描述：SUPPLYID 字段名称:supplyid 其它说明 */
	@Column(name = "SUPPLYID")
	private Long supplyid;
	
	/**
	 * A plain numeric column. It is listed last in getAllProperties and has no holder in
	 * LpSuhighpriceQuery.
	 */
	@Column(name = "ISNEEDINV")
	private Long isneedinv;
		 
	
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private Goods goods;
	
	/**
	 * Transient like goods. The stored link is supplyid, and the supplyer.* property paths refer
	 * to data only after setSupplyer has been called.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYID")
	private Supplyer supplyer;

	public Long getSuhighpriceid() {
		return suhighpriceid;
	}
	public void setSuhighpriceid(Long suhighpriceid) {
		this.suhighpriceid = suhighpriceid;
	}
	/**
	 * Leaves every field null and the status to whatever the superclass constructor sets.
	 */
	public LpSuhighprice(){
		super();
	}
	/**
	 * Sets only the entity status, to EOTConstant.EOTSTATUS_NULL; no field is taken from the
	 * argument.
	 */
	public LpSuhighprice(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	// Property accessors
	/**
	 * 备注:该系统单据的备注信息
	 * 
	 * 字段描述：MEMO 
	 */	
	public void setMemo(String memo) {
		this.memo = memo;
	}	
	/** 
	 *  备注:该系统单据的备注信息
	 */
	public String getMemo() {
		return memo;
	}
	
	/**
	 * 计算公式:逄和最高价的计算公式
	 * 
	 * 字段描述：FORMULA 
	 */	
	public void setFormula(String formula) {
		this.formula = formula;
	}	
	/** 
	 *  计算公式:逄和最高价的计算公式
	 */
	public String getFormula() {
		return formula;
	}
	
	/**
	 * 审核日期:当有审核日期后，则该条数据已经不允许再修改和删除
	 * 
	 * 字段描述：CONFIRMDATE 
	 */	
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}	
	/** 
	 *  审核日期:当有审核日期后，则该条数据已经不允许再修改和删除
	 */
	public Date getConfirmdate() {
		return confirmdate;
	}
	
	/**
	 * 审核人ID:当有审核人ID后，则该条数据已经不允许再修改和删除
	 * 
	 * 字段描述：CONFIRMMANID 
	 */	
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}	
	/** 
	 *  审核人ID:当有审核人ID后，则该条数据已经不允许再修改和删除
	 *  
	 *  @return CONFIRMMANID
	 */
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	
	/**
	 * 创建日期:该表结构的保存日期
	 * 
	 * 字段描述：CREDATE 
	 */	
	public void setCredate(Date credate) {
		this.credate = credate;
	}	
	/** 
	 *  创建日期:该表结构的保存日期
	 */
	public Date getCredate() {
		return credate;
	}
	
	/**
	 * 创建人ID:该表结构的创建人ID
	 * 
	 * 字段描述：INPUTMANID 
	 */	
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}	
	/** 
	 *  创建人ID:该表结构的创建人ID
	 *  
	 *  @return INPUTMANID
	 */
	public Long getInputmanid() {
		return inputmanid;
	}
	
	/**
	 * 字段描述：USESTATUS 
	 */	
	@Override
	public void setUsestatus(Long usestatus) {
		// Overrides the EOTEntity setter, so base-class code that sets the use status writes this
		// USESTATUS field.
		this.usestatus = usestatus;
	}	
	/** 
	 *  字段描述：USESTATUS
	 */
	public Long getUsestatus() {
		return usestatus;
	}
	
	/**
	 * 中标价:逄和最高价时的中标价
	 * 
	 * 字段描述：BIDPRICE 
	 */	
	public void setBidprice(BigDecimal bidprice) {
		this.bidprice = bidprice;
	}	
	/** 
	 *  中标价:逄和最高价时的中标价
	 */
	public BigDecimal getBidprice() {
		return bidprice;
	}
	
	/**
	 * 逄和最高价:该规则中逄和最高价的基本对象
	 * 
	 * 字段描述：HIGHMONEY 
	 */	
	public void setHighmoney(BigDecimal highmoney) {
		this.highmoney = highmoney;
	}	
	/** 
	 *  逄和最高价:该规则中逄和最高价的基本对象
	 */
	public BigDecimal getHighmoney() {
		return highmoney;
	}
	
	/**
	 * 不含税价:没有含税的价格
	 * 
	 * 字段描述：TAXPRICE 
	 */	
	public void setTaxprice(BigDecimal taxprice) {
		this.taxprice = taxprice;
	}	
	/** 
	 *  不含税价:没有含税的价格
	 */
	public BigDecimal getTaxprice() {
		return taxprice;
	}
	
	/**
	 * 基数单价:基数的单价，用户不需要录入
	 * 
	 * 字段描述：BASEPRICE 
	 */	
	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}	
	/** 
	 *  基数单价:基数的单价，用户不需要录入
	 */
	public BigDecimal getBaseprice() {
		return baseprice;
	}
	
	/**
	 * 物料ID:该结构中的物料ID GOODS_OP_SUPPLYER中的GOODSID的表的主键ID
	 * 
	 * 字段描述：GOODSID 
	 */	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}	
	/** 
	 *  物料ID:该结构中的物料ID GOODS_OP_SUPPLYER中的GOODSID的表的主键ID
	 *  
	 */
	public Long getGoodsid() {
		return goodsid;
	}
	
	/**
	 * 供应商ID:供应商的ID SUPPLYER供应商基本档案表的主键ID
	 * 
	 * 字段描述：SUPPLYID 
	 */	
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}	
	/** 
	 *  供应商ID:供应商的ID SUPPLYER供应商基本档案表的主键ID
	 *  
	 */
	public Long getSupplyid() {
		return supplyid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		// An empty array rather than null, so callers that walk child forms find none.
		return new String[0];
	}
	
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		
		// Mixes the entity's own columns with nested paths such as goods.factory.factoryname and
		// supplyer.supplyopcode. The order is wf_status, the columns, the id, the goods and
		// supplyer paths, then isneedinv.
		return new String[] {"wf_status","memo", "formula", "confirmdate", "confirmmanid", "credate", "inputmanid", "usestatus", "bidprice", "highmoney", "taxprice", "baseprice", "goodsid", "supplyid", "suhighpriceid","goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname","supplyer.supplyname","supplyer.supplyopcode","isneedinv" };
	}
	
	
	
	
	public String[] getllPropertiesNew() {
		// Compared with getAllProperties, this list adds processinstanceid and eotstatus. It names
		// the confirming and input persons through confirmMan and inputMan paths and the goods and
		// supplier through goods.goodsid and supplyer.supplyid. It leaves out isneedinv and the
		// factory name.
		return new String[] { "wf_status", "processinstanceid", "eotstatus", "memo", "formula",
				"confirmdate", "confirmMan.employeeId", "confirmMan.employeeName", "credate", "inputMan.employeeId",
				"inputMan.employeeName", "usestatus", "bidprice", "highmoney", "taxprice", "baseprice", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode",
				"suhighpriceid" };

	
	}
	
	
	
	
	
	public String getDescription() {
		return null;
	}
	public Long getIsneedinv() {
		return isneedinv;
	}
	public void setIsneedinv(Long isneedinv) {
		this.isneedinv = isneedinv;
	}
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	public Supplyer getSupplyer() {
		return supplyer;
	}
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	
}
