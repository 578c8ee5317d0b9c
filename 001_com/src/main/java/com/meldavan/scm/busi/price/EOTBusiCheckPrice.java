/*
 * Checks a price for a goods item by asking the server: fitPrice validates its arguments, packs
 * goodsID, price, type and unitID into a Courier, sends it to the eotserver action
 * checkPrice_checkprice and returns the isFit flag from the reply. fitPriceWhenAjust only
 * validates its arguments and makes no request.
 */
package com.meldavan.scm.busi.price;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

/**
 * 价格校验
 * 
 * 
 */
public class EOTBusiCheckPrice {
	//供货价
	public static final int SU = 1;
	//销售价
	public static final int SA = 2;
	//零售价
	public static final int RETAIL = 3;

	/**
	 * Adjustment scopes for fitPriceWhenAjust; they reuse the numbers 1 and 2 of SU and SA, so
	 * these codes must not be passed to fitPrice.
	 */
	public static final int SA_AJUST_ALL = 1;
	public static final int SA_AJUST_ENTRY = 2;
	
	/**
	 * Numbering continues from 3, so RETAIL_ALL has the same value as RETAIL.
	 */
	public static final int RETAIL_ALL = 3;
	public static final int RETAIL_AREA = 4;
	public static final int RETAIL_SHOP = 5;
	
	
	/**
	 * Returns false for a null or negative goods ID, a null price, or a type other than SU, SA or
	 * RETAIL; unitID may be null and is sent as is.
	 */
	public static boolean fitPrice(Long goodsID,BigDecimal price,int type,Long unitID) {
		
		if(goodsID == null || goodsID < 0 ) return false;
		if(price == null ) return false;
		if(type != SU && type != SA  && type != RETAIL) return false; 
		
		Courier courier = new Courier();
		courier.addObject("goodsID", goodsID);
		courier.addObject("price", price);
		courier.addObject("type", type);
		courier.addObject("unitID", unitID);
		
		try {
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(courier,"eotserver", "checkPrice_checkprice");			
			
			respCourier.getParamMap();
			
			// A missing isFit key makes the unboxing cast throw, which lands in the catch block.
			boolean isFit = (Boolean)respCourier.getParamMap().get("isFit");						
			
			return isFit;
			
		} catch (Exception e) {
			// Any exception from the request or the reply is printed and the method falls through
			// to return true, so the price is treated as fitting.
			e.printStackTrace();			
		}
		
		return true;
	}

	
	/**
	 * 销售调价时判定是否符合
	 * @param goods
	 * @param price
	 * @param priceID
	 * @param type
	 * @param unitID
	 * @return
	 */
	public static boolean fitPriceWhenAjust(Goods goods,BigDecimal price,Long priceID,int type,Long unitID) { 
		
		
		if(goods == null || goods.getGoodsid() < 0 ) return false;
		if(price == null ) return false;
		if(type != SA_AJUST_ALL && type != SA_AJUST_ENTRY  && type != RETAIL_ALL &&  type != RETAIL_AREA && type != RETAIL_SHOP)
			return false; 
		
		
		// Any input that passes the three checks above yields true.
		return true;
	}
}
