/*
 * Maps one row of the YM_SU_HIGH_PRICE table: a sequence-generated id, supplier and goods ids,
 * four BigDecimal amounts, a use status, input and confirm person ids with their dates, a formula
 * text, a memo and an isneedinv flag. The Goods and Supplyer objects sit in transient fields, so
 * Hibernate never loads or stores them, and they stay null until set through their setters. Two
 * methods return fixed arrays of property paths. These mix plain columns, names not declared in
 * this class, and dotted paths through goods, supplyer and other objects. Child data, description
 * and comparison return constant results.
 */
package com.meldavan.scm.pub.ym.ymsuhighprice.domain;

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
 * YmSuhighprice entity.
 */
@Entity
@Table(name = "YM_SU_HIGH_PRICE")
public class YmSuhighprice extends EOTEntity {

	// Fields

	private static final long serialVersionUID = 1L;    
 
	
	
	//属性定义--start
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="YM_SU_HIGH_PRICE_seq")
	@SequenceGenerator(name="YM_SU_HIGH_PRICE_seq", sequenceName="YM_SU_HIGH_PRICE_seq")
	private Long suhighpriceid;
	
	public Long getSuhighpriceid() {
		return this.suhighpriceid;
	}
	
	/**
	 * The id is filled from the YM_SU_HIGH_PRICE_seq database sequence when the entity is saved.
	 * Hibernate treats a non-null id as an existing row, so saveOrUpdate then updates instead of
	 * inserting.
	 */
	public void setSuhighpriceid(Long suhighpriceid) {
		this.suhighpriceid= suhighpriceid;
	}
	
	//基本属性定义
	//供应商编号
	@Column(name="SUPPLYID")
	private Long supplyid;

	//物品编号
	@Column(name="GOODSID")
	private Long goodsid;

	//基准价
	@Column(name="BASEPRICE")
	private BigDecimal baseprice;

	//含税价
	@Column(name="TAXPRICE")
	private BigDecimal taxprice;

	//最高减免
	@Column(name="HIGHMONEY")
	private BigDecimal highmoney;

	//浮动价
	@Column(name="BIDPRICE")
	private BigDecimal bidprice;

	//使用状态
	@Column(name="USESTATUS")
	private Long usestatus;

	//录入人
	@Column(name="INPUTMANID")
	private Long inputmanid;

	//录入日期
	@Column(name="CREDATE")
	private Date credate;

	//确认人
	@Column(name="CONFIRMMANID")
	private Long confirmmanid;

	//确认日期
	@Column(name="CONFIRMDATE")
	private Date confirmdate;

	//计算公式
	@Column(name="FORMULA")
	private String formula;

	//备注
	@Column(name="MEMO")
	private String memo;

	//是否需要残值申请表
	@Column(name="ISNEEDINV")
	private Long isneedinv;
	
	//--end
		
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private Goods goods;
	
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="SUPPLYID")
	private Supplyer supplyer;

	// Constructors

	/** default constructor */
	public YmSuhighprice() {
		
	}

	public YmSuhighprice(EOTDefObj eotDefObj) {
		// The EOTDefObj argument is not read. The only effect is setting eotstatus to
		// EOTSTATUS_NULL, which the no-argument constructor leaves untouched.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	
	/**   供应商编号      **/
	public void setSupplyid(Long supplyid) {
		this.supplyid=supplyid;
	}

	/**   供应商编号      **/
	public Long getSupplyid() {
		return this.supplyid;
	}   
	
	/**   物品编号      **/
	public void setGoodsid(Long goodsid) {
		this.goodsid=goodsid;
	}

	/**   物品编号      **/
	public Long getGoodsid() {
		return this.goodsid;
	}   
	
	/**   基准价      **/
	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice=baseprice;
	}

	/**   基准价      **/
	public BigDecimal getBaseprice() {
		return this.baseprice;
	}   
	
	/**   含税价      **/
	public void setTaxprice(BigDecimal taxprice) {
		this.taxprice=taxprice;
	}

	/**   含税价      **/
	public BigDecimal getTaxprice() {
		return this.taxprice;
	}   
	
	/**   最高减免      **/
	public void setHighmoney(BigDecimal highmoney) {
		this.highmoney=highmoney;
	}

	/**   最高减免      **/
	public BigDecimal getHighmoney() {
		return this.highmoney;
	}   
	
	/**   浮动价      **/
	public void setBidprice(BigDecimal bidprice) {
		this.bidprice=bidprice;
	}

	/**   浮动价      **/
	public BigDecimal getBidprice() {
		return this.bidprice;
	}   
	
	/**   使用状态      **/
	@Override
	public void setUsestatus(Long usestatus) {
		// Overrides a setter declared in EOTEntity, so calls made through an EOTEntity reference
		// reach this mapped field.
		this.usestatus=usestatus;
	}

	/**   使用状态      **/
	public Long getUsestatus() {
		return this.usestatus;
	}   
	
	/**   录入人      **/
	public void setInputmanid(Long inputmanid) {
		this.inputmanid=inputmanid;
	}

	/**   录入人      **/
	public Long getInputmanid() {
		return this.inputmanid;
	}   
	
	/**   录入日期      **/
	public void setCredate(Date credate) {
		this.credate=credate;
	}

	/**   录入日期      **/
	public Date getCredate() {
		return this.credate;
	}   
	
	/**   确认人      **/
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid=confirmmanid;
	}

	/**   确认人      **/
	public Long getConfirmmanid() {
		return this.confirmmanid;
	}   
	
	/**   确认日期      **/
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate=confirmdate;
	}

	/**   确认日期      **/
	public Date getConfirmdate() {
		return this.confirmdate;
	}   
	
	/**   计算公式      **/
	public void setFormula(String formula) {
		this.formula=formula;
	}

	/**   计算公式      **/
	public String getFormula() {
		return this.formula;
	}   
	
	/**   备注      **/
	public void setMemo(String memo) {
		this.memo=memo;
	}

	/**   备注      **/
	public String getMemo() {
		return this.memo;
	}   
	
	/**   是否需要残值申请表      **/
	public void setIsneedinv(Long isneedinv) {
		this.isneedinv=isneedinv;
	}

	/**   是否需要残值申请表      **/
	public Long getIsneedinv() {
		return this.isneedinv;
	}
	
	/**   物品      **/
	public Goods getGoods() {
		return goods;
	}
	
	/**   物品      **/
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	/**   供应商      **/
	public Supplyer getSupplyer() {
		return supplyer;
	}

	/**   供应商      **/
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	
	
	
	public java.util.List<EOTEntity> getChildDataByFormId(String formId) {
        // Returns null rather than an empty list, so callers must null-check. getChildsID likewise
        // reports no child ids, as an empty array.
        return null;
    }

   public java.lang.String[] getChildsID() {
       return new java.lang.String[0];
   }

   public int compareTo(Object object) {
        // Every instance compares equal to any object, so a stable sort by this ordering keeps the
        // input order.
        return 0;
    }

   @Override
   public String[] getAllProperties() {
		// Includes eotstatus, processinstanceid and wf_status, which are not declared in this
		// class. It also includes dotted paths such as goods.factory.factoryname that go through
		// the transient goods and supplyer fields.
		return new String[] {
	    "supplyid","goodsid","baseprice","taxprice","highmoney","bidprice",
	    "usestatus","inputmanid","credate","confirmmanid","confirmdate","formula",
	    "memo","eotstatus","processinstanceid","wf_status","isneedinv","suhighpriceid","goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname","supplyer.supplyname"
	   ,"supplyer.supplyopcode"
		};
	}

	public String[] getllPropertiesNew() {
		// Differs from getAllProperties: it adds supplyer.supplyid, goods.goodsid and the inputMan
		// and confirmMan employee paths, and it drops goodstype, goodsunit and the factory name.
		// Supplier and goods paths come first, then amounts, people with their dates, and the
		// remaining fields.
		return new String[] {  
		"supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode",
		"goods.goodsid", "goods.goodsname", "goods.opcode",
		
		"baseprice","taxprice","highmoney","bidprice","usestatus",
		
		"inputMan.employeeId", "inputMan.employeeName","credate",
		"confirmMan.employeeId","confirmMan.employeeName","confirmdate",
		
		"formula","memo","eotstatus","processinstanceid",
		"wf_status","isneedinv","suhighpriceid"
		
			};

	
	}
	
	public String getDescription() { 
	    // Always null, so instances carry no description text.
	    return null;
	}
}
