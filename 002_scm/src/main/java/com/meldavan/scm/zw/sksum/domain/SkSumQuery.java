/*
 * Collects one HighQuery criterion for each property that skSum records can be queried by, and
 * serves as the model that SkSumView hands to SkSumQueryForm. Each field is built with its own
 * typed HighQuery when the object is created, so a new instance already holds a condition object
 * for every property and no two instances share one. Plain getters and setters hand out or replace
 * those objects, and getAllProperties gives the names of the criteria in a fixed order. compareTo
 * and getDescription return fixed values and never look at the criteria.
 */
package com.meldavan.scm.zw.sksum.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * This class is used only for query. The property are same as skSum.
 */
public class SkSumQuery extends EOTEntity{

    private static final long serialVersionUID = 1L;
    /**
     * Every field starts with its own HighQuery built for the Java type of the values it filters:
     * Long for identifiers and status codes, BigDecimal for quantities and amounts, and String
     * only for processinstanceid. When a field is added or its type changes, keep this constructor
     * argument in step with the kind of value the criterion is meant to hold.
     */
    private HighQuery seqid = new HighQuery(Long.class);//序号
    private HighQuery usemm = new HighQuery(Long.class);//核算主体
    private HighQuery storageid = new HighQuery(Long.class);//本方仓库
    private HighQuery goodsid = new HighQuery(Long.class);//物料
    private HighQuery batchid = new HighQuery(Long.class);//批次
    /**
     * From here down the amount criteria come in pairs, quantity first and money second, with both
     * members typed BigDecimal so decimal values are held exactly. The only breaks in this pattern
     * are the Long identifiers stockid, logicmm and entryid.
     */
    private HighQuery sumdebitqty = new HighQuery(BigDecimal.class);//借方数量
    private HighQuery sumdebitmoney = new HighQuery(BigDecimal.class);//借方金额
    private HighQuery sumcreditqty = new HighQuery(BigDecimal.class);//贷方数量
    private HighQuery sumcreditmoney = new HighQuery(BigDecimal.class);//贷方金额
    /**
     * stockid, logicmm and entryid sit among the paired amounts but are Long identifiers, like the
     * four fields above sumdebitqty.
     */
    private HighQuery stockid = new HighQuery(Long.class);//所属账本
    private HighQuery logicmm = new HighQuery(Long.class);//逻辑核算主体
    private HighQuery entryid = new HighQuery(Long.class);//入账批次
    private HighQuery initqty = new HighQuery(BigDecimal.class);//期初数量
    private HighQuery initmoney = new HighQuery(BigDecimal.class);//期初金额
    private HighQuery sasetqty = new HighQuery(BigDecimal.class);//受托加工材料数量
    private HighQuery sasetmoney = new HighQuery(BigDecimal.class);//受托加工材料金额
    private HighQuery suqty = new HighQuery(BigDecimal.class);//代管材料数量
    private HighQuery sumoney = new HighQuery(BigDecimal.class);//代管材料金额
    private HighQuery mvinqty = new HighQuery(BigDecimal.class);//本期移入数量
    private HighQuery mvinmoney = new HighQuery(BigDecimal.class);//本期移入金额
    private HighQuery mvoutqty = new HighQuery(BigDecimal.class);//本期移出数量
    private HighQuery mvoutmoney = new HighQuery(BigDecimal.class);//本期移出金额
    private HighQuery lsqty = new HighQuery(BigDecimal.class);//理算数
    private HighQuery lsmoney = new HighQuery(BigDecimal.class);//理算总成本
    private HighQuery ofqty = new HighQuery(BigDecimal.class);//期末数量
    private HighQuery ofmoney = new HighQuery(BigDecimal.class);//期末金额
    private HighQuery gresaqty = new HighQuery(BigDecimal.class);//公益赛数量
    private HighQuery gresamoney = new HighQuery(BigDecimal.class);//公益赛金额
    private HighQuery adjcostqty = new HighQuery(BigDecimal.class);//调整成本数量
    private HighQuery adjcostmoney = new HighQuery(BigDecimal.class);//调整成本金额
    private HighQuery prinqty = new HighQuery(BigDecimal.class);//印制数量
    private HighQuery prinmoney = new HighQuery(BigDecimal.class);//印制金额
    private HighQuery materialoutqty = new HighQuery(BigDecimal.class);//领料出库数量
    private HighQuery materialoutmoney = new HighQuery(BigDecimal.class);//领料出库金额
    private HighQuery otherqty = new HighQuery(BigDecimal.class);//其他出库数量
    private HighQuery othermoney = new HighQuery(BigDecimal.class);//其他出库金额
    private HighQuery eotstatus = new HighQuery(Long.class);//状态
    private HighQuery processinstanceid=new HighQuery(String.class);//流程簿号
    private HighQuery wf_status=new HighQuery(Long.class);//流程状态
    
	/**
	 * Returns the criterion object itself rather than a copy, so a caller that fills in the
	 * returned HighQuery changes this query directly. Every getter below works the same way.
	 */
	public HighQuery getSeqid(){
		return seqid;
	}

	/**
	 * Replaces the whole criterion object. Passing null discards the typed default made at
	 * construction, and later reads of the field then get null. Every setter below works the same
	 * way.
	 */
	public void setSeqid(HighQuery seqid){
		this.seqid = seqid;
	}


	public HighQuery getUsemm(){
		return usemm;
	}

	public void setUsemm(HighQuery usemm){
		this.usemm = usemm;
	}


	public HighQuery getStorageid(){
		return storageid;
	}

	public void setStorageid(HighQuery storageid){
		this.storageid = storageid;
	}


	public HighQuery getGoodsid(){
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid){
		this.goodsid = goodsid;
	}


	public HighQuery getBatchid(){
		return batchid;
	}

	public void setBatchid(HighQuery batchid){
		this.batchid = batchid;
	}


	public HighQuery getSumdebitqty(){
		return sumdebitqty;
	}

	public void setSumdebitqty(HighQuery sumdebitqty){
		this.sumdebitqty = sumdebitqty;
	}


	public HighQuery getSumdebitmoney(){
		return sumdebitmoney;
	}

	public void setSumdebitmoney(HighQuery sumdebitmoney){
		this.sumdebitmoney = sumdebitmoney;
	}


	public HighQuery getSumcreditqty(){
		return sumcreditqty;
	}

	public void setSumcreditqty(HighQuery sumcreditqty){
		this.sumcreditqty = sumcreditqty;
	}


	public HighQuery getSumcreditmoney(){
		return sumcreditmoney;
	}

	public void setSumcreditmoney(HighQuery sumcreditmoney){
		this.sumcreditmoney = sumcreditmoney;
	}


	public HighQuery getStockid(){
		return stockid;
	}

	public void setStockid(HighQuery stockid){
		this.stockid = stockid;
	}


	public HighQuery getLogicmm(){
		return logicmm;
	}

	public void setLogicmm(HighQuery logicmm){
		this.logicmm = logicmm;
	}


	public HighQuery getEntryid(){
		return entryid;
	}

	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}


	public HighQuery getInitqty(){
		return initqty;
	}

	public void setInitqty(HighQuery initqty){
		this.initqty = initqty;
	}


	public HighQuery getInitmoney(){
		return initmoney;
	}

	public void setInitmoney(HighQuery initmoney){
		this.initmoney = initmoney;
	}


	public HighQuery getSasetqty(){
		return sasetqty;
	}

	public void setSasetqty(HighQuery sasetqty){
		this.sasetqty = sasetqty;
	}


	public HighQuery getSasetmoney(){
		return sasetmoney;
	}

	public void setSasetmoney(HighQuery sasetmoney){
		this.sasetmoney = sasetmoney;
	}


	public HighQuery getSuqty(){
		return suqty;
	}

	public void setSuqty(HighQuery suqty){
		this.suqty = suqty;
	}


	public HighQuery getSumoney(){
		return sumoney;
	}

	public void setSumoney(HighQuery sumoney){
		this.sumoney = sumoney;
	}


	public HighQuery getMvinqty(){
		return mvinqty;
	}

	public void setMvinqty(HighQuery mvinqty){
		this.mvinqty = mvinqty;
	}


	public HighQuery getMvinmoney(){
		return mvinmoney;
	}

	public void setMvinmoney(HighQuery mvinmoney){
		this.mvinmoney = mvinmoney;
	}


	public HighQuery getMvoutqty(){
		return mvoutqty;
	}

	public void setMvoutqty(HighQuery mvoutqty){
		this.mvoutqty = mvoutqty;
	}

	public HighQuery getMvoutmoney(){
		return mvoutmoney;
	}

	public void setMvoutmoney(HighQuery mvoutmoney){
		this.mvoutmoney = mvoutmoney;
	}

	public HighQuery getLsqty(){
		return lsqty;
	}

	public void setLsqty(HighQuery lsqty){
		this.lsqty = lsqty;
	}


	public HighQuery getLsmoney(){
		return lsmoney;
	}

	public void setLsmoney(HighQuery lsmoney){
		this.lsmoney = lsmoney;
	}

	public HighQuery getOfqty(){
		return ofqty;
	}

	public void setOfqty(HighQuery ofqty){
		this.ofqty = ofqty;
	}

	public HighQuery getOfmoney(){
		return ofmoney;
	}

	public void setOfmoney(HighQuery ofmoney){
		this.ofmoney = ofmoney;
	}


	public HighQuery getGresaqty(){
		return gresaqty;
	}

	public void setGresaqty(HighQuery gresaqty){
		this.gresaqty = gresaqty;
	}


	public HighQuery getGresamoney(){
		return gresamoney;
	}

	public void setGresamoney(HighQuery gresamoney){
		this.gresamoney = gresamoney;
	}


	public HighQuery getAdjcostqty(){
		return adjcostqty;
	}

	public void setAdjcostqty(HighQuery adjcostqty){
		this.adjcostqty = adjcostqty;
	}


	public HighQuery getAdjcostmoney(){
		return adjcostmoney;
	}

	public void setAdjcostmoney(HighQuery adjcostmoney){
		this.adjcostmoney = adjcostmoney;
	}

	public HighQuery getPrinqty(){
		return prinqty;
	}

	public void setPrinqty(HighQuery prinqty){
		this.prinqty = prinqty;
	}

	public HighQuery getPrinmoney(){
		return prinmoney;
	}

	public void setPrinmoney(HighQuery prinmoney){
		this.prinmoney = prinmoney;
	}

	public HighQuery getMaterialoutqty(){
		return materialoutqty;
	}

	public void setMaterialoutqty(HighQuery materialoutqty){
		this.materialoutqty = materialoutqty;
	}

	public HighQuery getMaterialoutmoney(){
		return materialoutmoney;
	}

	public void setMaterialoutmoney(HighQuery materialoutmoney){
		this.materialoutmoney = materialoutmoney;
	}

	public HighQuery getOtherqty(){
		return otherqty;
	}

	public void setOtherqty(HighQuery otherqty){
		this.otherqty = otherqty;
	}

	public HighQuery getOthermoney(){
		return othermoney;
	}

	public void setOthermoney(HighQuery othermoney){
		this.othermoney = othermoney;
	}
	
	/**
	 * This is the one criterion built for String, so a value placed in it is text rather than a
	 * number.
	 */
	public HighQuery getProcessinstanceid(){
		return  processinstanceid;
	}
	public void setProcessinstanceid(HighQuery processinstanceid){
	    this.processinstanceid=processinstanceid;
	}	

    /**
     * Always returns 0, so any two objects compare as equal, and sorting by this method can never
     * put one query ahead of another.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * get all query properties
     * 这里得到所有属性
     */
    public String[] getAllProperties() {
        // Names the criteria in a fixed order that puts seqid last, even though seqid is the first
        // field. Each name is spelled exactly like its field, and all 39 HighQuery fields appear
        // once. The trailing comma after the last name adds no element. A new criterion field
        // needs its name added here as well.
        return new String[]{
                 "usemm",
                 "storageid", 
                 "goodsid", 
                 "batchid", 
                 "sumdebitqty", 
                 "sumdebitmoney", 
                 "sumcreditqty", 
                 "sumcreditmoney", 
                 "stockid", 
                 "logicmm", 
                 "entryid", 
                 "initqty", 
                 "initmoney", 
                 "sasetqty", 
                 "sasetmoney", 
                 "suqty", 
                 "sumoney", 
                 "mvinqty", 
                 "mvinmoney", 
                 "mvoutqty", 
                 "mvoutmoney", 
                 "lsqty", 
                 "lsmoney", 
                 "ofqty", 
                 "ofmoney", 
                 "gresaqty", 
                 "gresamoney", 
                 "adjcostqty", 
                 "adjcostmoney", 
                 "prinqty", 
                 "prinmoney", 
                 "materialoutqty", 
                 "materialoutmoney", 
                 "otherqty", 
                 "othermoney",
                 "eotstatus",
                 "processinstanceid",
                 "wf_status",
                 "seqid",
        		};
    }

    /**
     * Always returns null, so callers get no description text for this query.
     */
    public String getDescription() {
        return null;
    }
}
