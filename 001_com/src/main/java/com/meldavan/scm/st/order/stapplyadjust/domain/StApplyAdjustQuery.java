/*
 * Query-form holder for searching replenishment requests. Each filterable StApplyAdjust column is
 * a HighQuery created with its Java type: Long for ids, BigDecimal for applyqty and Date for
 * credate. Because the HighQuery objects are created in their field initialisers, no filter starts
 * out null. The class only stores these HighQuery objects and builds no query conditions itself.
 */
package com.meldavan.scm.st.order.stapplyadjust.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class StApplyAdjustQuery extends EOTEntity{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each HighQuery is created eagerly with its value type; a setter may replace it with null,
     * and the getter then returns that null as is.
     */
    private HighQuery applyid = new HighQuery(Long.class); //申请单id
    public HighQuery getApplyid(){
	return this.applyid;
    }

    public void setApplyid(HighQuery applyid){
	this.applyid = applyid;
    }

    /*
     * 不做比较，始终返回0
     */
    public int compareTo(Object o) {
        return 0;
    }

    /*
     * 展示字段
     */
    @Override
    public String[] getAllProperties() {
        // Only the id columns, applyqty, credate and applyid can be filtered here; refapplyqty,
        // placeqty, usestatus and memo of the entity have no matching HighQuery.
        return new String[] {"storageid","fromstorageid","goodsid","goodsdtlid","applyqty","entryid","inputmanid","credate","applyid"};
    }
    
    private HighQuery storageid = new HighQuery(Long.class); //补货仓库（目标仓库）
	public HighQuery getStorageid(){
	return this.storageid;
	}

	public void setStorageid(HighQuery storageid){
	this.storageid = storageid;
	}
	
	private HighQuery fromstorageid = new HighQuery(Long.class); //移货仓库（源仓库）
	public HighQuery getFromstorageid(){
	return this.fromstorageid;
	}

	public void setFromstorageid(HighQuery fromstorageid){
	this.fromstorageid = fromstorageid;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class); //商品
	public HighQuery getGoodsid(){
	return this.goodsid;
	}

	public void setGoodsid(HighQuery goodsid){
	this.goodsid = goodsid;
	}
	
	private HighQuery goodsdtlid = new HighQuery(Long.class); //单位
	public HighQuery getGoodsdtlid(){
	return this.goodsdtlid;
	}

	public void setGoodsdtlid(HighQuery goodsdtlid){
	this.goodsdtlid = goodsdtlid;
	}
	
	/**
	 * Typed as BigDecimal to match the entity's APPLYQTY column, unlike the Long-typed id filters.
	 */
	private HighQuery applyqty = new HighQuery(BigDecimal.class); //申请数量
	public HighQuery getApplyqty(){
	return this.applyqty;
	}

	public void setApplyqty(HighQuery applyqty){
	this.applyqty = applyqty;
	}
	
	private HighQuery entryid = new HighQuery(Long.class); //机构
	public HighQuery getEntryid(){
	return this.entryid;
	}

	public void setEntryid(HighQuery entryid){
	this.entryid = entryid;
	}
	
	private HighQuery inputmanid = new HighQuery(Long.class); //操作人
	public HighQuery getInputmanid(){
	return this.inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid){
	this.inputmanid = inputmanid;
	}
	
	private HighQuery credate = new HighQuery(Date.class); //开单日期
	public HighQuery getCredate(){
	return this.credate;
	}

	public void setCredate(HighQuery credate){
	this.credate = credate;
	}
	
    public String getDescription() {
        return null;
    }
    }
