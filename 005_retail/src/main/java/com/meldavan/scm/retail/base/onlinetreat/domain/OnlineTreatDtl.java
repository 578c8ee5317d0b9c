/*
 * Holds one row of GRESA_TREATRECORD_DTL as a JPA entity, keyed by the GRESA_TREATRECORD_DTL_seq
 * sequence, with each field mapped to its named column. Its treatrecordid is a plain Long rather
 * than a JPA relationship, so the link to an OnlineTreat row is only whatever value callers store;
 * nothing here loads, checks or cascades it. No method computes or validates values: price,
 * goodsqty, discount and total_line are each stored independently.
 */
package com.meldavan.scm.retail.base.onlinetreat.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="GRESA_TREATRECORD_DTL")
public class OnlineTreatDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Same generator setup as OnlineTreat but on its own sequence, so detail ids and header ids
	 * are counted separately.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GRESA_TREATRECORD_DTL_seq")
	@SequenceGenerator(name = "GRESA_TREATRECORD_DTL_seq", sequenceName = "GRESA_TREATRECORD_DTL_seq")
	private Long treatrecorddtlid;
	
	public Long getTreatrecorddtlid() {
		return treatrecorddtlid;
	}

	public void setTreatrecorddtlid(Long treatrecorddtlid) {
		this.treatrecorddtlid = treatrecorddtlid;
	}

	@Column(name="ZJM")	 //助记码
	private String zjm;		//助记码
	
	@Column(name="XSHY")
	private String xshy;		//行销活动
	
	@Column(name="XSHYID")
	private String xshyid;		//行销活动id
	
	@Column(name="DISCOUNT")
	private BigDecimal discount;		//折扣
	
	@Column(name="MEMO")
	private String memo;		//备注
	
	/**
	 * Kept apart from price, goodsqty and discount; no setter here recomputes it when they change.
	 */
	@Column(name="TOTAL_LINE")
	private BigDecimal total_line;		//折后
	
	@Column(name="PRICE")
	private BigDecimal price;		//价格
	
	@Column(name="YFYL")
	private Long yfyl;		//用法用量
	
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;		//数量
	
	@Column(name="GOODSID")
	private Long goodsid;		//货品id
	
	@Column(name="GOODSNAME")
	private String goodsname;		//货品名称
	
	@Column(name="TREATRECORDID")
	private Long treatrecordid;		//处方笺id
	
	public OnlineTreatDtl() 
	{
	}
	
	/**
	 * Ignores the EOTDefObj and only sets eotstatus to EOTConstant.EOTSTATUS_NULL, as OnlineTreat
	 * does.
	 */
	public OnlineTreatDtl(EOTDefObj eotDefObj)
	{
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	

	public void setZjm(String zjm)
	{
		this.zjm = zjm;
	}

	public String getZjm()
	{
		return zjm;
	}
	
	public void setXshy(String xshy)
	{
		this.xshy = xshy;
	}

	public String getXshy()
	{
		return xshy;
	}
	
	public void setXshyid(String xshyid)
	{
		this.xshyid = xshyid;
	}

	public String getXshyid()
	{
		return xshyid;
	}
	public void setDiscount(BigDecimal discount)
	{
		this.discount = discount;
	}

	public BigDecimal getDiscount()
	{
		return discount;
	}
	
	public void setMemo(String memo)
	{
		this.memo = memo;
	}

	public String getMemo()
	{
		return memo;
	}
	public void setTotal_line(BigDecimal total_line)
	{
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line()
	{
		return total_line;
	}
	public void setPrice(BigDecimal price)
	{
		this.price = price;
	}

	public BigDecimal getPrice()
	{
		return price;
	}
	
	public void setYfyl(Long yfyl)
	{
		this.yfyl = yfyl;
	}

	public Long getYfyl()
	{
		return yfyl;
	}
	
	public void setGoodsqty(BigDecimal goodsqty)
	{
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty()
	{
		return goodsqty;
	}
	public void setGoodsid(Long goodsid)
	{
		this.goodsid = goodsid;
	}

	public Long getGoodsid()
	{
		return goodsid;
	}
	public void setGoodsname(String goodsname)
	{
		this.goodsname = goodsname;
	}

	public String getGoodsname()
	{
		return goodsname;
	}
	
	public void setTreatrecordid(Long treatrecordid)
	{
		this.treatrecordid = treatrecordid;
	}

	public Long getTreatrecordid()
	{
		return treatrecordid;
	}
	/**
	 * Returns 0 for any argument, so every detail row compares equal to every other.
	 * getDescription below likewise always returns null.
	 */
	public int compareTo(Object obj)
	{
		return 0;
	}
	public String getDescription()
	{
		return null;
	}

	/**
	 * Returns null for every form id, so iterating the result directly throws
	 * NullPointerException.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns a fresh empty array, unlike the null above, so a loop over it runs zero times.
	 */
	public String[] getChildsID() {
		return new String[0];
	}
	
	/**
	 * 
	 * 定义业务属性集合
	 * 
	 */
	 	
	@Override
	public String[] getAllProperties()
	{
		return new String[]
		{
				"zjm","xshy","xshyid","discount","memo","total_line","price","wf_status","processinstanceid","eotstatus","yfyl"
				,"goodsqty","goodsid","goodsname","treatrecordid","treatrecorddtlid"
		 };
	}
	/**
	 * Same as getAllProperties except that goodsid becomes goods.goodsid, goods.opcode is added,
	 * and goodsname appears both as goods.goodsname and as the plain field. These paths go through
	 * a goods property this class does not declare.
	 */
	public String[] getllPropertiesNew()
	{
		return new String[]
		{
				"zjm","xshy","xshyid","discount","memo","total_line","price","wf_status","processinstanceid","eotstatus","yfyl"
				,"goodsqty","goods.goodsid","goods.goodsname","goods.opcode","goodsname","treatrecordid","treatrecorddtlid"
		 };
	}
}
