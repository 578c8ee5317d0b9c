/*
 * Plain data holder for one rebate line of the mixed-fee table. Every field starts null and is
 * only read and written through its getter and setter, with no computation between fields.
 * getDescription always returns null, and compareTo always returns 0, so any two instances compare
 * as equal.
 */
package com.meldavan.scm.pub.lp.lpmoney;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 混合费用表----返款数据
 */
public class BlendZyback extends EOTEntity  {

	private static final long serialVersionUID = 1L;
	
	private Long sourceid;//来源ID
	private Long sourcetype;//来源类型
	/**
	 * Kept as a raw Long code, and no check limits it to the listed values.
	 */
	private Long entryid;//参考 OPC12 返款额类型：1=系统预估（TOP/工程经费）2=人工预估已生效
	private String factoryname;//返款人名称
	private BigDecimal backprice;//单位返款额
	private BigDecimal goodsqty;//销售数量
	/**
	 * Stored exactly as set; nothing in this class derives it from backprice and goodsqty.
	 */
	private BigDecimal backtotal;//返款总额
	private BigDecimal usebacktotal;//已使用返款费
	/**
	 * Not kept in step with backtotal and usebacktotal by this class; callers set it themselves.
	 */
	private BigDecimal nobackmoney;//未使用返款费用
	private Date sourcedate;//来源日期
	
	
	/**获取    来源ID*/
	public Long getSourceid() {
		return sourceid;
	}
	/**设置	 来源ID*/
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	/**获取    来源类型*/
	public Long getSourcetype() {
		return sourcetype;
	}
	/**设置	 来源类型*/
	public void setSourcetype(Long sourcetype) {
		this.sourcetype = sourcetype;
	}
	/**获取    参考 OPC12 返款额类型：1=系统预估（TOP/工程经费）2=人工预估已生效*/
	public Long getEntryid() {
		return entryid;
	}
	/**设置	 参考 OPC12 返款额类型：1=系统预估（TOP/工程经费） 2=人工预估已生效*/
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	/**获取    返款人名称*/
	public String getFactoryname() {
		return factoryname;
	}
	/**设置	 返款人名称*/
	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}
	/**获取    单位返款额*/
	public BigDecimal getBackprice() {
		return backprice;
	}
	/**设置	 单位返款额*/
	public void setBackprice(BigDecimal backprice) {
		this.backprice = backprice;
	}
	/**获取    销售数量*/
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	/**设置	 销售数量*/
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	/**获取    返款总额*/
	public BigDecimal getBacktotal() {
		return backtotal;
	}
	/**设置	 返款总额*/
	public void setBacktotal(BigDecimal backtotal) {
		this.backtotal = backtotal;
	}
	/**获取    已使用返款费*/
	public BigDecimal getUsebacktotal() {
		return usebacktotal;
	}
	/**设置	 已使用返款费*/
	public void setUsebacktotal(BigDecimal usebacktotal) {
		this.usebacktotal = usebacktotal;
	}
	/**获取    未使用返款费用*/
	public BigDecimal getNobackmoney() {
		return nobackmoney;
	}
	/**设置	 未使用返款费用*/
	public void setNobackmoney(BigDecimal nobackmoney) {
		this.nobackmoney = nobackmoney;
	}
	/**获取    来源日期*/
	public Date getSourcedate() {
		return sourcedate;
	}
	/**设置	 来源日期*/
	public void setSourcedate(Date sourcedate) {
		this.sourcedate = sourcedate;
	}
	@Override
	public String getDescription() {
		return null;
	}
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

}
