/*
 * Reports the verdict of a business-scope check: canDeal and msg give the outcome, scopedefids
 * holds scope definition ids, and the two lists split the goods into dealable and not dealable.
 * Fields are only stored here, and nothing is derived.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.result;

import com.meldavan.platform.base.EOTEntity;

import java.util.List;
import java.util.Vector;

/**
 * 经营范围结果实体
 */
public class ScopeResult extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Left unset, canDeal is false, while checklicflag starts true.
	 */
	private boolean canDeal;
	private String msg;
	private boolean checklicflag=true;
	
	/**
	 * scopedefids and both goods lists remain null until set.
	 */
	private Vector<Long> scopedefids;
	//可以经营的
	private List<GoodsBusiscope> canDealGoods;
	//不可以业务的
	private List<GoodsBusiscope> cantDealGoods;




	/**
	 * Returns 0, so all instances compare equal.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

	/**
	 * Holds one goods row with the same goodsid, goodsname, busiscope and scopename fields as the
	 * columns GSPGoodsScope selects.
	 */
	public static class GoodsBusiscope{

		private		Long		goodsid;
		private		String	goodsname;
		private		Long		busiscope;
		private		String	scopename;
		
		public Long getGoodsid() {
			return goodsid;
		}
		public void setGoodsid(Long goodsid) {
			this.goodsid = goodsid;
		}
		public String getGoodsname() {
			return goodsname;
		}
		public void setGoodsname(String goodsname) {
			this.goodsname = goodsname;
		}
		public Long getBusiscope() {
			return busiscope;
		}
		public void setBusiscope(Long busiscope) {
			this.busiscope = busiscope;
		}
		public String getScopename() {
			return scopename;
		}
		public void setScopename(String scopename) {
			this.scopename = scopename;
		}

	}
	
	public boolean isCanDeal() {
		return canDeal;
	}

	public void setCanDeal(boolean canDeal) {
		this.canDeal = canDeal;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
	public boolean isChecklicflag() {
		return checklicflag;
	}

	public void setChecklicflag(boolean checklicflag) {
		this.checklicflag = checklicflag;
	}

	public List<GoodsBusiscope> getCanDealGoods() {
		return canDealGoods;
	}
	
	public Vector<Long> getScopedefids() {
		return scopedefids;
	}

	public void setScopedefids(Vector<Long> scopedefids) {
		this.scopedefids = scopedefids;
	}

	public void setCanDealGoods(List<GoodsBusiscope> canDealGoods) {
		this.canDealGoods = canDealGoods;
	}

	public List<GoodsBusiscope> getCantDealGoods() {
		return cantDealGoods;
	}

	public void setCantDealGoods(List<GoodsBusiscope> cantDealGoods) {
		this.cantDealGoods = cantDealGoods;
	}





}
