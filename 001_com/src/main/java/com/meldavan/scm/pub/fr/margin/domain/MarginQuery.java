/*
 * Holds one HighQuery search criterion per margin field, so a query screen can filter margin
 * records field by field. Each field is built with the Java type of its column (Long for ids and
 * codes, String for text, Date for dates, BigDecimal for the amount), so the criterion knows what
 * kind of value it compares. Every criterion starts out non-null, and the getters return null only
 * if a caller has passed null to the matching setter. The class extends EOTEntity and overrides
 * getAllProperties, which gives the property names of the record in a fixed order. compareTo and
 * getDescription return constants and take no part in the filtering.
 */
package com.meldavan.scm.pub.fr.margin.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Generated domain for high query
 * 描述：保证金信息
 */
public class MarginQuery extends EOTEntity
{
	/**
	 * The UID is pinned at 1 so it stays the same when fields are added or removed; without it the
	 * JVM would compute a new value from the class shape, and serialized instances from an older
	 * build would fail to load.
	 */
	private static final long serialVersionUID = 1L;
	
	//id
	private HighQuery marginid   = new HighQuery(Long.class);
	/**
	 * <设置/>
	 */
	public void setMarginid(HighQuery marginid){this.marginid=marginid;}
	/**
	 * <获取/>
	 */
	public HighQuery getMarginid(){return this.marginid;}
	//业地名称
	private HighQuery fr_factoryname   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setFr_factoryname(HighQuery fr_factoryname){this.fr_factoryname=fr_factoryname;}
	/**
	 * <获取/>
	 */
	public HighQuery getFr_factoryname(){return this.fr_factoryname;}
	//业务名称
	private HighQuery fr_goodstype   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setFr_goodstype(HighQuery fr_goodstype){this.fr_goodstype=fr_goodstype;}
	/**
	 * <获取/>
	 */
	public HighQuery getFr_goodstype(){return this.fr_goodstype;}
	//商品名称
	private HighQuery fr_goodsname   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setFr_goodsname(HighQuery fr_goodsname){this.fr_goodsname=fr_goodsname;}
	/**
	 * <获取/>
	 */
	public HighQuery getFr_goodsname(){return this.fr_goodsname;}
	//客商名称
	private HighQuery fr_customname   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setFr_customname(HighQuery fr_customname){this.fr_customname=fr_customname;}
	/**
	 * <获取/>
	 */
	public HighQuery getFr_customname(){return this.fr_customname;}
	//说明
	private HighQuery memo   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setMemo(HighQuery memo){this.memo=memo;}
	/**
	 * <获取/>
	 */
	public HighQuery getMemo(){return this.memo;}
	//实际使用
	private HighQuery usestatus   = new HighQuery(Long.class);
	/**
	 * <设置/>
	 */
	public void setUsestatus(HighQuery usestatus){this.usestatus=usestatus;}
	/**
	 * <获取/>
	 */
	public HighQuery getUsestatus(){return this.usestatus;}
	//处理人ID
	private HighQuery confirmmanid   = new HighQuery(Long.class);
	/**
	 * <设置/>
	 */
	public void setConfirmmanid(HighQuery confirmmanid){this.confirmmanid=confirmmanid;}
	/**
	 * <获取/>
	 */
	public HighQuery getConfirmmanid(){return this.confirmmanid;}
	//处理时间
	private HighQuery confirmdate   = new HighQuery(Date.class);
	/**
	 * <设置/>
	 */
	public void setConfirmdate(HighQuery confirmdate){this.confirmdate=confirmdate;}
	/**
	 * <获取/>
	 */
	public HighQuery getConfirmdate(){return this.confirmdate;}
	//申请日期
	private HighQuery applydate   = new HighQuery(Date.class);
	/**
	 * <设置/>
	 */
	public void setApplydate(HighQuery applydate){this.applydate=applydate;}
	/**
	 * <获取/>
	 */
	public HighQuery getApplydate(){return this.applydate;}
	//申请人ID
	private HighQuery applymanid   = new HighQuery(Long.class);
	/**
	 * <设置/>
	 */
	public void setApplymanid(HighQuery applymanid){this.applymanid=applymanid;}
	/**
	 * <获取/>
	 */
	public HighQuery getApplymanid(){return this.applymanid;}
	//负责人
	private HighQuery fzmanname   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setFzmanname(HighQuery fzmanname){this.fzmanname=fzmanname;}
	/**
	 * <获取/>
	 */
	public HighQuery getFzmanname(){return this.fzmanname;}
	//协议描述
	private HighQuery agreementmemo   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setAgreementmemo(HighQuery agreementmemo){this.agreementmemo=agreementmemo;}
	/**
	 * <获取/>
	 */
	public HighQuery getAgreementmemo(){return this.agreementmemo;}
	//收据描述
	private HighQuery receiptmemo   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setReceiptmemo(HighQuery receiptmemo){this.receiptmemo=receiptmemo;}
	/**
	 * <获取/>
	 */
	public HighQuery getReceiptmemo(){return this.receiptmemo;}
	//收据日期
	private HighQuery receiptdate   = new HighQuery(Date.class);
	/**
	 * <设置/>
	 */
	public void setReceiptdate(HighQuery receiptdate){this.receiptdate=receiptdate;}
	/**
	 * <获取/>
	 */
	public HighQuery getReceiptdate(){return this.receiptdate;}
	//金额
	private HighQuery marginmoney   = new HighQuery(BigDecimal.class);
	/**
	 * <设置/>
	 */
	public void setMarginmoney(HighQuery marginmoney){this.marginmoney=marginmoney;}
	/**
	 * <获取/>
	 */
	public HighQuery getMarginmoney(){return this.marginmoney;}
	//付款方式
	private HighQuery paytype   = new HighQuery(Long.class);
	/**
	 * <设置/>
	 */
	public void setPaytype(HighQuery paytype){this.paytype=paytype;}
	/**
	 * <获取/>
	 */
	public HighQuery getPaytype(){return this.paytype;}
	//付款期限
	private HighQuery paydate   = new HighQuery(Date.class);
	/**
	 * <设置/>
	 */
	public void setPaydate(HighQuery paydate){this.paydate=paydate;}
	/**
	 * <获取/>
	 */
	public HighQuery getPaydate(){return this.paydate;}
	//备注
	private HighQuery marginmemo   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setMarginmemo(HighQuery marginmemo){this.marginmemo=marginmemo;}
	/**
	 * <获取/>
	 */
	public HighQuery getMarginmemo(){return this.marginmemo;}
	//电话
	private HighQuery supplymanphone   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setSupplymanphone(HighQuery supplymanphone){this.supplymanphone=supplymanphone;}
	/**
	 * <获取/>
	 */
	public HighQuery getSupplymanphone(){return this.supplymanphone;}
	//联系人
	private HighQuery supplyman   = new HighQuery(String.class);
	/**
	 * <设置/>
	 */
	public void setSupplyman(HighQuery supplyman){this.supplyman=supplyman;}
	/**
	 * <获取/>
	 */
	public HighQuery getSupplyman(){return this.supplyman;}
	//商品id
	private HighQuery goodsid   = new HighQuery(Long.class);
	/**
	 * <设置/>
	 */
	public void setGoodsid(HighQuery goodsid){this.goodsid=goodsid;}
	/**
	 * <获取/>
	 */
	public HighQuery getGoodsid(){return this.goodsid;}
	//客商ID
	private HighQuery supplyid   = new HighQuery(Long.class);
	/**
	 * <设置/>
	 */
	public void setSupplyid(HighQuery supplyid){this.supplyid=supplyid;}
	/**
	 * <获取/>
	 */
	public HighQuery getSupplyid(){return this.supplyid;}
	//业地ID
	private HighQuery comid   = new HighQuery(Long.class);
	/**
	 * <设置/>
	 */
	public void setComid(HighQuery comid){this.comid=comid;}
	/**
	 * <获取/>
	 */
	public HighQuery getComid(){return this.comid;}

	/**
	 * Always returns 0, so every instance compares equal to any object. A stable sort such as
	 * Collections.sort therefore keeps the input order, and a TreeSet or TreeMap keyed on these
	 * objects would keep only the first one inserted.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}
	
	/**
	 * Builds a new array on each call, so callers may change the returned array without touching
	 * later results.
	 */
	@Override
	public String[] getAllProperties()
	{
        // Lists 27 names with marginid last: the 24 fields declared in this class plus wf_status,
        // processinstanceid and eotstatus, which have no field here. A field added to this class
        // shows up in this list only if its name is also added to this literal.
        return new String[] 
        {
			"fr_factoryname" ,"fr_goodstype" ,"fr_goodsname" ,"fr_customname" ,"memo" ,"wf_status" ,"processinstanceid" ,"eotstatus" ,"usestatus" ,"confirmmanid" ,"confirmdate" ,"applydate" ,"applymanid" ,"fzmanname" ,"agreementmemo" ,"receiptmemo" ,"receiptdate" ,"marginmoney" ,"paytype" ,"paydate" ,"marginmemo" ,"supplymanphone" ,"supplyman" ,"goodsid" ,"supplyid" ,"comid","marginid"
		};
	}

	/**
	 * Always returns null, so any caller that shows or concatenates the description must handle
	 * null.
	 */
	public String getDescription()
	{
		return null;
	}
}
