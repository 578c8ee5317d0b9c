package com.meldavan.scm.zw.gensaacc.domain;

import java.math.BigDecimal;

/**
 * Accumulates a running quantity and amount for one key made of customer, goods, cost centre and
 * salesperson. A caller sets the key fields, then calls the add methods once for each contributing
 * line.
 */
public class GenReceiveableAccTmp {
	//客户id
	private Long customid;
	//产品pf_goods
	private Long goodsid;
	//成本中心
	private Long deptid;
	//销售员
	private Long salerid;
	//产品使用度量pf_goods
	private BigDecimal goodsqty;
	//金额
	private BigDecimal money;
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public BigDecimal getMoney() {
		return money;
	}
	public void setMoney(BigDecimal money) {
		this.money = money;
	}
	/**
	 * The first call takes its argument as the total, even when it is null, and later calls add to
	 * it: 2 then 3.5 gives 5.5. Passing null once a total exists throws NullPointerException from
	 * BigDecimal.add.
	 */
	public void addGoodsQty(BigDecimal goodsqty) {
		if(this.goodsqty==null){
			this.goodsqty=goodsqty;
		}else{
			this.goodsqty=this.goodsqty.add(goodsqty);
		}
		
	}
	/**
	 * Follows the same rule as the quantity sum: 10.50 then 2.25 gives 12.75.
	 */
	public void addMoney(BigDecimal total_line) {
		if(this.money==null){
			this.money=total_line;
		}else{
			this.money=this.money.add(total_line);
		}
		
	}
	public Long getCustomid() {
		return customid;
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getDeptid() {
		return deptid;
	}
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	public Long getSalerid() {
		return salerid;
	}
	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

}
