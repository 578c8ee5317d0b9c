/*
 * Edit form for one price-alteration detail row, laid out in "baseinfo" and "otherinfo" sections.
 * When the user picks a different goods or price type and both are set, it looks up the goods'
 * current price for that price type and fills fromprice with it. It then lets the base form handle
 * the change as usual.
 */
package com.meldavan.scm.price.base.alterprice.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.alterprice.domain.AlterPriceDtl;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AlterPriceDtlForm
 */
public class AlterPriceDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AlterPriceDtlForm(AlterPriceDtl tmpformobject, String id) {
		super(tmpformobject, id);
		setId(id);
	}

	public String[] getFormSeparators() {
		String[] FormSeparatorArray = {
				"baseinfo",
				"otherinfo" 
		};
		return FormSeparatorArray;
	}

	/**
	 * 是否初始化界面的下拉显示项
	 */
	public boolean getInitFlag() {
		return false;
	}
	
	
	/**
	 * @Title: onValueChanged
	 * @Description: 获取原商品当前价格
	 * @param propertyName
	 * @param value
	 * @param oldValue
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue){
		// 主form
		AlterPriceDtl alterPriceDtl = (AlterPriceDtl) getTmpFormObject();
		//获取商品和价格类型
		Goods goods = alterPriceDtl.getGoods();
		PriceType priceType = alterPriceDtl.getPriceType();
		// Both triggers run the same lookup. A change to any other property skips it.
		if ("priceType.opcode".equals(propertyName)) {
			if (!ObjectHelper.isNULL(goods) && !ObjectHelper.isNULL(priceType)) {
				BigDecimal fromprice = getOldPrice(goods,priceType);
				setPropertyValue("fromprice", fromprice);
			}
		}else if ("goods.opcode".equals(propertyName)) {
			if (!ObjectHelper.isNULL(goods) && !ObjectHelper.isNULL(priceType)) {
				BigDecimal fromprice = getOldPrice(goods,priceType);
				setPropertyValue("fromprice", fromprice);
			}
		}
		// This runs after the lookup for every property, so the base form still sees each change.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * Returns null when either id is missing or no GoodsPrice row matches, and the caller then
	 * clears fromprice. When several rows match, only the first row's price is used.
	 */
	private BigDecimal getOldPrice(Goods goods,PriceType priceType){
		BigDecimal price = null;
		Long goodsid = goods.getGoodsid();
		Long priceid = priceType.getPriceid();
		if (!ObjectHelper.isNULL(goodsid) && !ObjectHelper.isNULL(priceid)) {
			String hql = "from " + GoodsPrice.class.getName()
					+ " as o where o.goodsid=:goodsid and o.priceid=:priceid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("priceid", priceid);
			// The query runs on the client, with named parameters for goodsid and priceid.
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, params, GoodsPrice.class);
			if (!ObjectHelper.isNULL(list)) {
				GoodsPrice goodsPrice = (GoodsPrice) list.get(0);
				price = goodsPrice.getPrice();
			}
			return price;
		}
		return null;
	}

    private Logger logger = LoggerFactory.getLogger(AlterPriceDtlForm.class);
}
