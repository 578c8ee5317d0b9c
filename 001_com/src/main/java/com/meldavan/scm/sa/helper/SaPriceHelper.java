/*
 * Fills the price fields of a sales form from the server's goods-price lookup. getSaPrice sends
 * the customer, branch, goods and agent ids to the salesShipping_getSaGoodsPrice service on
 * eotserver. It then reads a result flag and a price map holding a standard price result and the
 * customer's last-price result. Fields are written with the form's silent setter, and the last
 * price is applied after the standard price so it can override it.
 */
package com.meldavan.scm.sa.helper;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.pub_interface.result.SaGoodsPriceResult;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 销售价格帮助类
 * 
 */
public class SaPriceHelper {
	
	/**
	 * 获取销货单价
	 * @param customid 往来单位
	 * @param agentid 业务员
	 * @param entryid 分支机构
	 * @param goodsid 物料
	 * @param form 当前页面form
	 * @param lastunitpriceFirst 为"1"时单价取上次成交价
	 */
	public static void getSaPrice(Long customid , Long agentid , Long entryid, Long goodsid, EOTForm form, String lastunitpriceFirst){
		Courier reqCourier = new Courier();
		reqCourier.addObject("customid", customid);
		reqCourier.addObject("entryid", entryid);
		reqCourier.addObject("goodsid", goodsid);
		reqCourier.addObject("agentid", agentid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getSaGoodsPrice");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if(paramMap != null){
			// Nothing is written unless the response has a param map, its result flag is true and
			// a price map is present.
			boolean result = (Boolean)paramMap.get("result");
			if(result){
				//获取销货单价
				Map priceMap = (Map)paramMap.get("priceMap");
				if(priceMap != null){
					SaGoodsPriceResult saGoodsPriceResult = (SaGoodsPriceResult)priceMap.get("saGoodsPriceResult");
					SaGoodsPriceResult lastCustomerSaPriceResult = (SaGoodsPriceResult)priceMap.get("lastCustomerSaPriceResult");
					if(saGoodsPriceResult != null && saGoodsPriceResult.isSucceed()){
						Long priceid = saGoodsPriceResult.getPriceid();
						String priceopcode = saGoodsPriceResult.getPriceopcode();
						String pricename = saGoodsPriceResult.getPricename();
						BigDecimal price = saGoodsPriceResult.getPrice();
						PriceType priceType = new PriceType();
						priceType.setPriceid(priceid);
						priceType.setPricename(pricename);
						priceType.setOpcode(priceopcode);
						form.setPropertyValueSilent("priceType", priceType);
						form.setPropertyValueSilent("priceid", priceType.getPriceid());
						form.setPropertyValueSilent("priceid", priceid);
						// Forms are matched by simple class name. A form named SaRetRequestDtlForm
						// gets only the price type, price id and unit price, never the time-price
						// fields, old unit price or last price.
						if(!form.getClass().getSimpleName().equals("SaRetRequestDtlForm")){
							form.setPropertyValueSilent("timePriceType", priceType);
							form.setPropertyValueSilent("timepriceid", priceid);
							form.setPropertyValueSilent("oldunitprice", price);
						}
						form.setPropertyValueSilent("unitprice", price);
					}
					if(!form.getClass().getSimpleName().equals("SaRetRequestDtlForm")){
						if(lastCustomerSaPriceResult != null && lastCustomerSaPriceResult.isSucceed()){
							//上次成交价
							@SuppressWarnings("unused")
							Long lastCustomerPriceid = lastCustomerSaPriceResult.getPriceid();
							@SuppressWarnings("unused")
							String lastCustomerpricename = lastCustomerSaPriceResult.getPricename();
							BigDecimal lastunitprice = lastCustomerSaPriceResult.getPrice();
							form.setPropertyValueSilent("lastunitprice", lastunitprice);
							// This runs after the standard price was set. With flag "1", a
							// standard price of 10 and a last price of 9, the form ends with
							// unitprice 9; any other flag keeps 10.
							if(lastunitpriceFirst != null && lastunitpriceFirst.equals("1")){
								form.setPropertyValueSilent("unitprice", lastunitprice);
							}
						}else{
							// Clears lastunitprice when the last-price result is missing or
							// unsuccessful, so no earlier value stays on the form.
							form.setPropertyValueSilent("lastunitprice", null);
						}
					}
				}
			}
		}
	}
	

}
