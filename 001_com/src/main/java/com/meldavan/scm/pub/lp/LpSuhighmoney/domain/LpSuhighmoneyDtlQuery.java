/*
 * Holds search conditions for detail lines of LP_SU_HIGHMONEY_DTL, one HighQuery per column, each
 * built with that column's Java type: Long for ids and codes, BigDecimal for prices, amounts and
 * quantities, and Date for credate. It is not a JPA entity. Every holder is created with the
 * object, so a fresh instance has one for each column, and a holder is null only after its setter
 * is passed null. The detail columns project, actotal and diffmoney have no condition field here.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 数据表名:LP_SU_HIGHMONEY_DTL(单据化教育经费分录)
 */
@SuppressWarnings("serial")
public class LpSuhighmoneyDtlQuery extends EOTEntity {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** AutoID: 属性说明：Pk    */
	private HighQuery dtlid=new HighQuery(Long.class);

	/** AutoID: 属性说明：Pk */
	public void setDtlid(HighQuery dtlid) {
		// Replacing the holder drops any condition set on the old one; passing null leaves this
		// column with no holder.
		this.dtlid=dtlid;
	}

	/** AutoID: 属性说明：Pk */
	public HighQuery getDtlid() {
		return this.dtlid;
	}
	/** 存货档案分录ID  : 属性说明：零评服务（1）外部检验（2）检验试验费（3）供应公卫费（4）业务联络费（5）采购策略费（6）公司管理费（7）采购顾问费（8）驻厂服务费（9）销售服务费（10）销售公卫费（11）销售调度费（12）市场开发费（13）市场联络费（14）货运仓储费（15）   */
	private HighQuery reqprintquflag=new HighQuery(Long.class);

	/** 存货档案分录ID */
	public void setReqprintquflag(HighQuery reqprintquflag) {
		 this.reqprintquflag=reqprintquflag;
	}

	/** 存货档案分录ID */
	public HighQuery getReqprintquflag() {
		return this.reqprintquflag;
	}
	/** 使用标志  : 属性说明：正常（1）审核中（2）废弃（3）   */
	private HighQuery usestatus=new HighQuery(Long.class);

	/** 使用状态 */
	public void setUsestatus(HighQuery usestatus) {
		 this.usestatus=usestatus;
	}

	/** 使用状态 */
	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	/** 单据日期  : 属性说明：单据日期   */
	private HighQuery credate=new HighQuery(Date.class);

	/** 单据日期 */
	public void setCredate(HighQuery credate) {
		 this.credate=credate;
	}

	/** 单据日期 */
	public HighQuery getCredate() {
		return this.credate;
	}
	/** 录入人  : 属性说明：单据的录入人ID   */
	private HighQuery inputmanid=new HighQuery(Long.class);

	/** 录入人ID */
	public void setInputmanid(HighQuery inputmanid) {
		 this.inputmanid=inputmanid;
	}

	/** 录入人ID */
	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
	/** 回款费用  : 属性说明：应回款的金额   */
	private HighQuery backmoney=new HighQuery(BigDecimal.class);

	/** 回款费用 */
	public void setBackmoney(HighQuery backmoney) {
		 this.backmoney=backmoney;
	}

	/** 回款费用 */
	public HighQuery getBackmoney() {
		return this.backmoney;
	}
	/** 回款单价  : 属性说明：应回厂的单价   */
	private HighQuery backprice=new HighQuery(BigDecimal.class);

	/** 回款单价 */
	public void setBackprice(HighQuery backprice) {
		 this.backprice=backprice;
	}

	/** 回款单价 */
	public HighQuery getBackprice() {
		return this.backprice;
	}
	/** 单价  : 属性说明：购销单价   */
	private HighQuery unitprice=new HighQuery(BigDecimal.class);

	/** 单价 */
	public void setUnitprice(HighQuery unitprice) {
		 this.unitprice=unitprice;
	}

	/** 单价 */
	public HighQuery getUnitprice() {
		return this.unitprice;
	}
	/** 商品数量  : 属性说明：销售数量   */
	private HighQuery goodsqty=new HighQuery(BigDecimal.class);

	/** 商品数量 */
	public void setGoodsqty(HighQuery goodsqty) {
		 this.goodsqty=goodsqty;
	}

	/** 商品数量 */
	public HighQuery getGoodsqty() {
		return this.goodsqty;
	}
	/** 商品ID  : 属性说明：商品表   */
	private HighQuery goodsid=new HighQuery(Long.class);

	/** 商品ID */
	public void setGoodsid(HighQuery goodsid) {
		 this.goodsid=goodsid;
	}

	/** 商品ID */
	public HighQuery getGoodsid() {
		return this.goodsid;
	}
	/** 教育经费定义ID  : 属性说明：供应商与厂商高教费率的记录   */
	private HighQuery suhighpriceid=new HighQuery(Long.class);

	/** 教育经费定义ID */
	public void setSuhighpriceid(HighQuery suhighpriceid) {
		 this.suhighpriceid=suhighpriceid;
	}

	/** 教育经费定义ID */
	public HighQuery getSuhighpriceid() {
		return this.suhighpriceid;
	}
	/** 记账信息ID  : 属性说明：供应商高教费月预提中销售合同对应的记账信息   */
	private HighQuery sasurecordid=new HighQuery(Long.class);

	/** 记账信息ID */
	public void setSasurecordid(HighQuery sasurecordid) {
		 this.sasurecordid=sasurecordid;
	}

	/** 记账信息ID */
	public HighQuery getSasurecordid() {
		return this.sasurecordid;
	}
	/** 单据化教育经费计提ID  : 属性说明：自动编号   */
	private HighQuery docid=new HighQuery(Long.class);

	/** 单据化教育经费计提ID */
	public void setDocid(HighQuery docid) {
		 this.docid=docid;
	}

	/** 单据化教育经费计提ID */
	public HighQuery getDocid() {
		return this.docid;
	}


	/**
	 * Returns 0 for any argument, so all query objects compare equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	/**
	 * Of the sixteen names, thirteen match fields here; wf_status, processinstanceid and eotstatus
	 * have no field in this class, and the goods and lpsasu paths of the detail entity are left
	 * out.
	 */
	@Override public String[] getAllProperties(){
		return new String[]{"wf_status","reqprintquflag","processinstanceid","eotstatus",
				"usestatus","credate","inputmanid","backmoney","backprice","unitprice","goodsqty",
				"goodsid","suhighpriceid","sasurecordid","docid","dtlid"
				};
	}

	/**
	 * Returns null, so a query object supplies no text description.
	 */
	public String getDescription() {
		return null;
	}
}
