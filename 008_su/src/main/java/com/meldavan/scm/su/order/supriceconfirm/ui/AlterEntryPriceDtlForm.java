/*
 * Edit form for one detail line of an entry price change. When the goods or the price type is
 * picked, it looks up the price currently stored for that goods, price type and the parent
 * document's entry, and writes it into fromprice. On check it warns, without blocking, when the
 * new price toprice is below lastbatchprice, then returns the base check's result.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlterEntryPriceDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public AlterEntryPriceDtlForm(AlterEntryPriceDtl alterEntryPriceDtl,String modelid){
		super(alterEntryPriceDtl,modelid);
	    setId(modelid);
	}
	 public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
	@Override
	public boolean getInitFlag() {
		return false;
	}

	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		AlterEntryPriceDtl alterEntryPriceDtl = (AlterEntryPriceDtl) getTmpFormObject();
		AlterEntryPrice alterEntryPrice = alterEntryPriceDtl.getAlterEntryPrice();
		Goods goods = alterEntryPriceDtl.getGoods();
		PriceType priceType = alterEntryPriceDtl.getPriceType();
		Entry entry = alterEntryPrice.getEntry();
		// The price-type and goods triggers run the same lookup. It needs goods, price type and
		// entry all present; otherwise fromprice is left unchanged.
		if ("priceType.opcode".equals(propertyName)) {
			if (!ObjectHelper.isNULL(goods) && !ObjectHelper.isNULL(priceType) && !ObjectHelper.isNULL(entry)) {
				BigDecimal fromprice = getOldPrice(goods,priceType,entry);
				setPropertyValue("fromprice",fromprice);
			}
		}else if ("goods.opcode".equals(propertyName)) {
			if (!ObjectHelper.isNULL(goods) && !ObjectHelper.isNULL(priceType) && !ObjectHelper.isNULL(entry)) {
				BigDecimal fromprice = getOldPrice(goods,priceType,entry);
				setPropertyValue("fromprice",fromprice);
			}
		}
		// The base handler runs only after fromprice has been set.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	// 按商品、价格类型和 entry 查询当前价格
	private BigDecimal getOldPrice(Goods goods,PriceType priceType,Entry entry){
		// Stays null when no price row matches.
		BigDecimal price = null;
		Long goodsid = goods.getGoodsid();
		Long priceid = priceType.getPriceid();
		Long entryid = entry.getEntryid();
		// Any missing id ends the lookup with null, and the caller then writes that null into
		// fromprice.
		if (ObjectHelper.isNULL(goodsid)) {
			return null;
		}
		if (ObjectHelper.isNULL(priceid)) {
			return null;
		}
		if (ObjectHelper.isNULL(entryid)) {
			return null;
		}
		String hql = new StringBuilder()
			.append("from ").append(EntryGoodsPrice.class.getName()).append(" as o ")
			.append(" where o.goodsid=:goodsid ")
			.append("   and o.priceid=:priceid ")
			.append("   and o.entryid=:entryid")
			.toString();
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		params.put("priceid", priceid);
		params.put("entryid", entryid);
		// Runs the HQL on the client with named parameters. If several rows match, the price of
		// the first returned row is used.
		List<EntryGoodsPrice> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryGoodsPrice.class);
		if (!ObjectHelper.isNULL(list)) {
			EntryGoodsPrice entryGoodsPrice = list.get(0);
			price =  entryGoodsPrice.getPrice();
		}
		return price;
	}
	@Override
	public boolean onCheck() {
		BigDecimal lastbatchprice = (BigDecimal) getPropertyValue("lastbatchprice");
		BigDecimal toprice = (BigDecimal) getPropertyValue("toprice");
		// Example: toprice 9.50 against lastbatchprice 10.00 makes compareTo return -1, so the
		// warning shows. Either value being null skips the warning.
		if (toprice != null && lastbatchprice != null && toprice.compareTo(lastbatchprice)<0) {
			showMessage("提示", "当前设置新价小于批次进价，请确认");
		}
		return super.onCheck();
	}
	private Logger logger =LoggerFactory.getLogger(AlterEntryPriceDtlForm.class);
}
