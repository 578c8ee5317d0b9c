/*
 * Carries one HighQuery criterion for each GoodsTemplateDtl column. Each criterion is created with
 * the Java type of the entity field of the same name: Long, BigDecimal or String. The class has no
 * JPA annotations, so it maps no table. Its getters and setters swap whole HighQuery objects.
 * Every field starts with a new instance, so a getter returns non-null unless null was passed to
 * its setter.
 */
package com.meldavan.scm.pub.goodstemplate.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * The javabean of GoodsTemplateDtlQuery
 */
public class GoodsTemplateDtlQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Each query object gets its own HighQuery instances, so criteria are never shared between
     * query objects. Long.class here mirrors GoodsTemplateDtl.templatedtlid, which is a Long.
     */
    private HighQuery templatedtlid = new HighQuery(Long.class);
	
 	public void setTemplatedtlid(HighQuery templatedtlid) {
		this.templatedtlid = templatedtlid;
	}
    
     public HighQuery getTemplatedtlid() {
		return templatedtlid;
     }
    /**
     * BigDecimal.class is used here, as for salestaxrate and supplytaxrate, to match the entity's
     * decimal columns.
     */
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	
 	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
    
     public HighQuery getGoodsqty() {
		return goodsqty;
     }
    private HighQuery factoryid = new HighQuery(Long.class);
	
 	public void setFactoryid(HighQuery factoryid) {
		this.factoryid = factoryid;
	}
    
     public HighQuery getFactoryid() {
		return factoryid;
     }
    private HighQuery goodsdtlid = new HighQuery(Long.class);
	
 	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
    
     public HighQuery getGoodsdtlid() {
		return goodsdtlid;
     }
    private HighQuery fqxfl = new HighQuery(Long.class);
	
 	public void setFqxfl(HighQuery fqxfl) {
		this.fqxfl = fqxfl;
	}
    
     public HighQuery getFqxfl() {
		return fqxfl;
     }
    /**
     * This criterion is String-typed, like goodsunit, goodstype and goodsno, matching the entity's
     * text columns.
     */
    private HighQuery medicinetypename = new HighQuery(String.class);
	
 	public void setMedicinetypename(HighQuery medicinetypename) {
		this.medicinetypename = medicinetypename;
	}
    
     public HighQuery getMedicinetypename() {
		return medicinetypename;
     }
    private HighQuery medicinetype = new HighQuery(Long.class);
	
 	public void setMedicinetype(HighQuery medicinetype) {
		this.medicinetype = medicinetype;
	}
    
     public HighQuery getMedicinetype() {
		return medicinetype;
     }
    private HighQuery goodsunit = new HighQuery(String.class);
	
 	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}
    
     public HighQuery getGoodsunit() {
		return goodsunit;
     }
    private HighQuery goodstype = new HighQuery(String.class);
	
 	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}
    
     public HighQuery getGoodstype() {
		return goodstype;
     }
    private HighQuery goodsno = new HighQuery(String.class);
	
 	public void setGoodsno(HighQuery goodsno) {
		this.goodsno = goodsno;
	}
    
     public HighQuery getGoodsno() {
		return goodsno;
     }
    private HighQuery salestaxrate = new HighQuery(BigDecimal.class);
	
 	public void setSalestaxrate(HighQuery salestaxrate) {
		this.salestaxrate = salestaxrate;
	}
    
     public HighQuery getSalestaxrate() {
		return salestaxrate;
     }
    private HighQuery supplytaxrate = new HighQuery(BigDecimal.class);
	
 	public void setSupplytaxrate(HighQuery supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
	}
    
     public HighQuery getSupplytaxrate() {
		return supplytaxrate;
     }
    private HighQuery goodsid = new HighQuery(Long.class);
	
 	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
    
     public HighQuery getGoodsid() {
		return goodsid;
     }
    private HighQuery templateid = new HighQuery(Long.class);
	
 	public void setTemplateid(HighQuery templateid) {
		this.templateid = templateid;
	}
    
     public HighQuery getTemplateid() {
		return templateid;
     }
	public int compareTo(Object o) {
		return 0;
	}
	 /**
	  * Returns the same 17 flat names, in the same order, as the first 17 entries of
	  * GoodsTemplateDtl.getAllProperties. The posid and dotted paths that the entity lists after
	  * them do not appear here.
	  */
	 @Override
	 public String[] getAllProperties() {
		return new String[] { 		"wf_status",
		"eotstatus",
		"processinstanceid",
		"goodsqty",
		"factoryid",
		"goodsdtlid",
		"fqxfl",
		"medicinetypename",
		"medicinetype",
		"goodsunit",
		"goodstype",
		"goodsno",
		"salestaxrate",
		"supplytaxrate",
		"goodsid",
		"templateid",
		"templatedtlid"
	 };
     }
   public String getDescription() {
	   //TODO 显示主表单主体内容
	   return null;
   }
}
