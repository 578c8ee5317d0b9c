/*
 * Holds per-supplier, per-goods, per-department quantity and money totals for payable accounts.
 * addGoodsQty and addMoney let a caller fold several rows into one instance by summing, while the
 * plain setters overwrite the total.
 */
package com.meldavan.scm.zw.gensuacc.domain;

import java.math.BigDecimal;

	/**
	 * 应付账户基础数据
	 */
	public class GenPayableAccTmp{
		private Long supplyid;
		
		private Long goodsid;
		
		private Long deptid;

		//供应商
		private Long supplyerid;
		
		//货品数量
		private BigDecimal goodsqty;
		
		private BigDecimal money;
		
		public Long getSupplyid() {
			return supplyid;
		}

		public void setSupplyid(Long supplyid) {
			this.supplyid = supplyid;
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

		public Long getSupplyerid() {
			return supplyerid;
		}

		public void setSupplyerid(Long supplyerid) {
			this.supplyerid = supplyerid;
		}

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
		 * The first call keeps the argument itself, even null, and later calls add to it. For
		 * example, 2 then 3.5 gives 5.5. Once a total is set, BigDecimal.add throws
		 * NullPointerException on a null argument.
		 */
		public void addGoodsQty(BigDecimal goodsqty) {
			if (this.goodsqty == null)
				this.goodsqty = goodsqty;
			else
				this.goodsqty = this.goodsqty.add(goodsqty);
		}
		
		/**
		 * Works like addGoodsQty but for money. While the total is still null, each call simply
		 * takes the argument as the new total.
		 */
		public void addMoney(BigDecimal money) {
			if (this.money == null)
				this.money = money;
			else
				this.money = this.money.add(money);
		}
	}
