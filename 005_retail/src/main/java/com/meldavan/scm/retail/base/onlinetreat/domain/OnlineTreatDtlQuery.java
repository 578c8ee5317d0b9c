/*
 * Carries one HighQuery per OnlineTreatDtl property, each built with the same Java class as that
 * entity field. Ids, yfyl and goodsid use Long, amounts and quantity use BigDecimal, and the rest
 * use String, so each criterion knows the type of value it filters. It is not a JPA entity; only
 * its getters and setters expose the criteria. Every field starts as a new HighQuery, so getters
 * return non-null unless a caller sets null.
 */
package com.meldavan.scm.retail.base.onlinetreat.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class OnlineTreatDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The class passed here must follow the matching OnlineTreatDtl field type; changing one
	 * without the other gives the criterion a different class from the value it filters.
	 */
	private HighQuery treatrecorddtlid=new HighQuery(Long.class);
	
	 
	public void setTreatrecorddtlid(HighQuery treatrecorddtlid)
	{
		this.treatrecorddtlid =treatrecorddtlid;
	}

	public HighQuery getTreatrecorddtlid()
	{
		return treatrecorddtlid;
	}
	
	private HighQuery zjm=new HighQuery(String.class);	 //助记码
	 
	public void setZjm(HighQuery zjm)
	{
		this.zjm =zjm;
	}

	public HighQuery getZjm()
	{
		return zjm;
	}
	
	private HighQuery xshy=new HighQuery(String.class);		//行销活动
	 
	public void setXshy(HighQuery xshy)
	{
		this.xshy =xshy ;
	}

	public HighQuery getXshy()
	{
		return xshy;
	}
	
	private HighQuery xshyid=new HighQuery(String.class);		//行销活动id 
	 
	public void setXshyid(HighQuery xshyid)
	{
		this.xshyid = xshyid;
	}

	public HighQuery getXshyid()
	{
		return xshyid;
	}
	
	private HighQuery discount=new HighQuery(BigDecimal.class);		//折扣
	 
	public void setDiscount(HighQuery discount)
	{
		this.discount =discount;
	}

	public HighQuery getDiscount()
	{
		return discount;
	}
	
	private HighQuery memo=new HighQuery(String.class);		//备注
	 
	public void setMemo(HighQuery memo)
	{
		this.memo = memo;
	}

	public HighQuery getMemo()
	{
		return memo;
	}

	private HighQuery total_line=new HighQuery(BigDecimal.class);		//折后
	 
	public void setTotal_line(HighQuery total_line)
	{
		this.total_line = total_line;
	}

	public HighQuery getTotal_line()
	{
		return total_line;
	}
	
	private HighQuery price=new HighQuery(BigDecimal.class);		//价格
	 
	public void setPrice(HighQuery price)
	{
		this.price = price;
	}

	public HighQuery getPrice()
	{
		return price;
	}
	
	private HighQuery yfyl=new HighQuery(Long.class);		//用法用量
	 
	public void setYfyl(HighQuery yfyl)
	{
		this.yfyl	= yfyl;
	}

	public HighQuery getYfyl()
	{
		return yfyl	;
	}
	
	private HighQuery goodsqty=new HighQuery(BigDecimal.class);		//数量
	 
	public void setGoodsqty(HighQuery goodsqty)
	{
		this.goodsqty= goodsqty;
	}

	public HighQuery getGoodsqty()
	{
		return goodsqty;
	}
	private HighQuery goodsid=new HighQuery(Long.class);		//货品id
	 
	public void setGoodsid(HighQuery goodsid)
	{
		this.goodsid= goodsid;
	}

	public HighQuery getGoodsid()
	{
		return goodsid;
	}
	
	private HighQuery goodsname=new HighQuery(String.class);		//货品名称
	 
	public void setGoodsname(HighQuery goodsname)
	{
		this.goodsname= goodsname;
	}

	public HighQuery getGoodsname()
	{
		return goodsname;
	}
	
	private HighQuery treatrecordid=new HighQuery(Long.class);		//处方笺id
	 
	public void setTreatrecordid(HighQuery treatrecordid)
	{
		this.treatrecordid= treatrecordid;
	}

	public HighQuery getTreatrecordid()
	{
		return treatrecordid;
	}

	public String getDescription()
	{
		return null;
	}
	/**
	 * Returns 0 for every argument, and getDescription above returns null, matching the two entity
	 * classes.
	 */
	public int compareTo(Object obj)
	{
		return 0;
	}
	
	/**
	 * 
	 * 定义业务属性集合
	 * 
	 */
	 	
	@Override
	public String[] getAllProperties()
	{
		// Same names in the same order as OnlineTreatDtl.getAllProperties, including wf_status,
		// processinstanceid and eotstatus, which have no HighQuery field in this class. There is
		// no getllPropertiesNew here.
		return new String[]
		{
				"zjm","xshy","xshyid","discount","memo","total_line","price","wf_status","processinstanceid","eotstatus","yfyl"
				,"goodsqty","goodsid","goodsname","treatrecordid","treatrecorddtlid"
		 };
	}
}
