/*
 * Carries one HighQuery condition per column of the imported order entity, so a search form can
 * hold a typed criterion for each field and pass the whole object on. Each HighQuery is created up
 * front with the Java type of its column (Long, String, BigDecimal or Date), and the setters only
 * swap in another instance. getAllProperties names the searchable columns in the same order as the
 * entity's own list, without the dotted related-object paths.
 */
package com.meldavan.scm.pub.generateorders.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Unlike the entity, this class is not mapped to a table. It extends EOTEntity only so that
 * generic platform code can treat it through the same base type.
 */
public class GenOrdersQuery extends EOTEntity {
private static final long serialVersionUID = 1L;
  
   ////序号
    private HighQuery orderid = new HighQuery(Long.class);
	
	/**
	 * Every field starts as a non-null HighQuery built for its column type, here Long.class. This
	 * setter replaces the whole object, and passing null leaves the getter returning null.
	 */
	public void setOrderid(HighQuery orderid)
	{
		this.orderid = orderid;
	}        
	 public HighQuery getOrderid()
	 {          
		 return this.orderid;
	 }
		
	 ////来源ERP单号
	    private HighQuery sourceerpid = new HighQuery(Long.class);
		
	public void setSourceerpid(HighQuery sourceerpid)
	{
		this.sourceerpid = sourceerpid;
	}        
	 public HighQuery getSourceerpid()
	 {          
		 return this.sourceerpid;
	 }
		
	 ////ERP商品编码
	    private HighQuery erpgoodsid = new HighQuery(Long.class);
		
	/**
	 * The ERP code conditions for goods, supplier and customer are all created with Long.class as
	 * their value type.
	 */
	public void setErpgoodsid(HighQuery erpgoodsid)
	{
		this.erpgoodsid = erpgoodsid;
	}        
	 public HighQuery getErpgoodsid()
	 {          
		 return this.erpgoodsid;
	 }
		
	 ////商品编码
	    private HighQuery goodsid = new HighQuery(Long.class);
		
	public void setGoodsid(HighQuery goodsid)
	{
		this.goodsid = goodsid;
	}        
	 public HighQuery getGoodsid()
	 {          
		 return this.goodsid;
	 }
		
	 ////商品名称
	    private HighQuery erpgoodsname = new HighQuery(String.class);
		
	/**
	 * String-typed conditions such as this one are created with String.class. The condition value
	 * itself lives inside the HighQuery, not in this class.
	 */
	public void setErpgoodsname(HighQuery erpgoodsname)
	{
		this.erpgoodsname = erpgoodsname;
	}        
	 public HighQuery getErpgoodsname()
	 {          
		 return this.erpgoodsname;
	 }
		
	 ////商品条码
	    private HighQuery erpbarcode = new HighQuery(String.class);
		
	public void setErpbarcode(HighQuery erpbarcode)
	{
		this.erpbarcode = erpbarcode;
	}        
	 public HighQuery getErpbarcode()
	 {          
		 return this.erpbarcode;
	 }
		
	 ////商品类型
	    private HighQuery erpgoodstype = new HighQuery(String.class);
		
	public void setErpgoodstype(HighQuery erpgoodstype)
	{
		this.erpgoodstype = erpgoodstype;
	}        
	 public HighQuery getErpgoodstype()
	 {          
		 return this.erpgoodstype;
	 }
		
	 ////商品单位
	    private HighQuery erpgoodsunit = new HighQuery(String.class);
		
	public void setErpgoodsunit(HighQuery erpgoodsunit)
	{
		this.erpgoodsunit = erpgoodsunit;
	}        
	 public HighQuery getErpgoodsunit()
	 {          
		 return this.erpgoodsunit;
	 }
		
	 ////产地
	    private HighQuery erpprodarea = new HighQuery(String.class);
		
	public void setErpprodarea(HighQuery erpprodarea)
	{
		this.erpprodarea = erpprodarea;
	}        
	 public HighQuery getErpprodarea()
	 {          
		 return this.erpprodarea;
	 }
		
	 ////生产厂家
	    private HighQuery erpfactoryname = new HighQuery(String.class);
		
	public void setErpfactoryname(HighQuery erpfactoryname)
	{
		this.erpfactoryname = erpfactoryname;
	}        
	 public HighQuery getErpfactoryname()
	 {          
		 return this.erpfactoryname;
	 }
		
	 ////ERP供应商编码
	    private HighQuery erpsupplyid = new HighQuery(Long.class);
		
	public void setErpsupplyid(HighQuery erpsupplyid)
	{
		this.erpsupplyid = erpsupplyid;
	}        
	 public HighQuery getErpsupplyid()
	 {          
		 return this.erpsupplyid;
	 }
		
	 ////供应商编码
	    private HighQuery supplyid = new HighQuery(Long.class);
		
	public void setSupplyid(HighQuery supplyid)
	{
		this.supplyid = supplyid;
	}        
	 public HighQuery getSupplyid()
	 {          
		 return this.supplyid;
	 }
		
	 ////供应商名称
	    private HighQuery erpsupplyname = new HighQuery(String.class);
		
	public void setErpsupplyname(HighQuery erpsupplyname)
	{
		this.erpsupplyname = erpsupplyname;
	}        
	 public HighQuery getErpsupplyname()
	 {          
		 return this.erpsupplyname;
	 }
		
	 ////ERP客户编码
	    private HighQuery erpcustomid = new HighQuery(Long.class);
		
	public void setErpcustomid(HighQuery erpcustomid)
	{
		this.erpcustomid = erpcustomid;
	}        
	 public HighQuery getErpcustomid()
	 {          
		 return this.erpcustomid;
	 }
		
	 ////客户编码
	    private HighQuery customid = new HighQuery(Long.class);
		
	public void setCustomid(HighQuery customid)
	{
		this.customid = customid;
	}        
	 public HighQuery getCustomid()
	 {          
		 return this.customid;
	 }
		
	 ////客户名称
	    private HighQuery erpcustomname = new HighQuery(String.class);
		
	public void setErpcustomname(HighQuery erpcustomname)
	{
		this.erpcustomname = erpcustomname;
	}        
	 public HighQuery getErpcustomname()
	 {          
		 return this.erpcustomname;
	 }
		
	 ////OEM供应商预收金额
	    private HighQuery suprepay = new HighQuery(BigDecimal.class);
		
	/**
	 * The amount and quantity conditions below use BigDecimal.class, matching the BigDecimal
	 * columns they filter.
	 */
	public void setSuprepay(HighQuery suprepay)
	{
		this.suprepay = suprepay;
	}        
	 public HighQuery getSuprepay()
	 {          
		 return this.suprepay;
	 }
		
	 ////OEM供应商收货数量
	    private HighQuery sugoodsqty = new HighQuery(BigDecimal.class);
		
	public void setSugoodsqty(HighQuery sugoodsqty)
	{
		this.sugoodsqty = sugoodsqty;
	}        
	 public HighQuery getSugoodsqty()
	 {          
		 return this.sugoodsqty;
	 }
		
	 ////OEM供应商单价
	    private HighQuery suunitprice = new HighQuery(BigDecimal.class);
		
	public void setSuunitprice(HighQuery suunitprice)
	{
		this.suunitprice = suunitprice;
	}        
	 public HighQuery getSuunitprice()
	 {          
		 return this.suunitprice;
	 }
		
	 ////OEM供应商金额
	    private HighQuery sutotal = new HighQuery(BigDecimal.class);
		
	public void setSutotal(HighQuery sutotal)
	{
		this.sutotal = sutotal;
	}        
	 public HighQuery getSutotal()
	 {          
		 return this.sutotal;
	 }
		
	 ////生产批号
	    private HighQuery lotno = new HighQuery(String.class);
		
	public void setLotno(HighQuery lotno)
	{
		this.lotno = lotno;
	}        
	 public HighQuery getLotno()
	 {          
		 return this.lotno;
	 }
		
	 ////失效日期
	    private HighQuery invaliddate = new HighQuery(Date.class);
		
	/**
	 * Both date conditions, invaliddate and proddate, use Date.class, as does credate further
	 * down.
	 */
	public void setInvaliddate(HighQuery invaliddate)
	{
		this.invaliddate = invaliddate;
	}        
	 public HighQuery getInvaliddate()
	 {          
		 return this.invaliddate;
	 }
		
	 ////生产日期
	    private HighQuery proddate = new HighQuery(Date.class);
		
	public void setProddate(HighQuery proddate)
	{
		this.proddate = proddate;
	}        
	 public HighQuery getProddate()
	 {          
		 return this.proddate;
	 }
		
	 ////业务员
	    private HighQuery salerid = new HighQuery(Long.class);
		
	/**
	 * The condition on salerid targets the scalar id column. There is no condition on the related
	 * object or on salername.
	 */
	public void setSalerid(HighQuery salerid)
	{
		this.salerid = salerid;
	}        
	 public HighQuery getSalerid()
	 {          
		 return this.salerid;
	 }
		
	 ////业务员收货数量
	    private HighQuery sagoodsqty = new HighQuery(BigDecimal.class);
		
	public void setSagoodsqty(HighQuery sagoodsqty)
	{
		this.sagoodsqty = sagoodsqty;
	}        
	 public HighQuery getSagoodsqty()
	 {          
		 return this.sagoodsqty;
	 }
		
	 ////业务员单价
	    private HighQuery saunitprice = new HighQuery(BigDecimal.class);
		
	public void setSaunitprice(HighQuery saunitprice)
	{
		this.saunitprice = saunitprice;
	}        
	 public HighQuery getSaunitprice()
	 {          
		 return this.saunitprice;
	 }
		
	 ////备注
	    private HighQuery memo = new HighQuery(String.class);
		
	public void setMemo(HighQuery memo)
	{
		this.memo = memo;
	}        
	 public HighQuery getMemo()
	 {          
		 return this.memo;
	 }
		
	 ////有效状态
	   private HighQuery usestatus = new HighQuery(Long.class);
		
	/**
	 * This takes a HighQuery, so it is an overload alongside EOTEntity's setUsestatus, not an
	 * override. Platform code calling the base setter with a Long does not reach this field.
	 */
	public void setUsestatus(HighQuery usestatus)
	{
		this.usestatus = usestatus;
	}        
	 public HighQuery getUsestatus()
	 {          
		 return this.usestatus;
	 }
		
	 ////制单人
	    private HighQuery inputmanid = new HighQuery(Long.class);
		
	/**
	 * The creator condition filters on the numeric inputmanid column, typed Long.
	 */
	public void setInputmanid(HighQuery inputmanid)
	{
		this.inputmanid = inputmanid;
	}        
	 public HighQuery getInputmanid()
	 {          
		 return this.inputmanid;
	 }
		
	 ////制单时间
	    private HighQuery credate = new HighQuery(Date.class);
		
	public void setCredate(HighQuery credate)
	{
		this.credate = credate;
	}        
	 public HighQuery getCredate()
	 {          
		 return this.credate;
	 }
		
	 ////业务员说明
	    private HighQuery othermemo = new HighQuery(String.class);
		
	public void setOthermemo(HighQuery othermemo)
	{
		this.othermemo = othermemo;
	}        
	 public HighQuery getOthermemo()
	 {          
		 return this.othermemo;
	 }
	 
	    /**
	     * All instances compare as equal, so sorting a list of query objects leaves its order
	     * unchanged.
	     */
	    public int compareTo(Object o) {
	        return 0;
	    }

	/**
	 * The list names the scalar columns in the same order as the entity's getAllProperties,
	 * including the base fields eotstatus, processinstanceid and wf_status, which have no
	 * HighQuery here. Columns without a condition field, such as satotal, erpsuconid, erpsaconid,
	 * erpsalerid and salername, are not listed. The trailing comma before the closing brace is
	 * legal Java and adds no element.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"sourceerpid",
				"erpgoodsid",
				"goodsid",
				"erpgoodsname",
				"erpbarcode",
				"erpgoodstype",
				"erpgoodsunit",
				"erpprodarea",
				"erpfactoryname",
				"erpsupplyid",
				"supplyid",
				"erpsupplyname",
				"erpcustomid",
				"customid",
				"erpcustomname",
				"suprepay",
				"sugoodsqty",
				"suunitprice",
				"sutotal",
				"lotno",
				"invaliddate",
				"proddate",
				"salerid",
				"sagoodsqty",
				"saunitprice",
				"memo",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"usestatus",
				"inputmanid",
				"credate",
				"othermemo",
				"orderid",
		
	};
	}

	/**
	 * No description is given for the query object either; null is always returned.
	 */
	public String getDescription() {		
		return null;
	}
}
