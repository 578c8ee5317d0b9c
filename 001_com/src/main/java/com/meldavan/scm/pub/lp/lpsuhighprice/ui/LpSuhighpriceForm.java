/*
 * Edits a single LpSuhighprice record in two sections, "baseinfo" and "otherinfo". When the user
 * picks a goods item, it looks up a price for that goods on the client and writes it into
 * bidprice.
 */
package com.meldavan.scm.pub.lp.lpsuhighprice.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class LpSuhighpriceForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public LpSuhighpriceForm(LpSuhighprice lpSuhighprice, String modelid) {
		super(lpSuhighprice, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	/**
	 * Reacts only to "goods". If goods is cleared to null, bidprice keeps its old value. If the
	 * query returns rows, bidprice takes the price of the first row; if it returns none, bidprice
	 * becomes zero. Example: a goods id with two matching rows gets the price from the first row
	 * returned.
	 */
	public void onValueChanged(String propertyName, Object value,Object oldValue) {
        if("goods".equals(propertyName)){
        	EOTEntity selectData = this.getTmpFormObject();
        	LpSuhighprice lpSuhighprice=(LpSuhighprice)selectData;
        	Goods goods = (Goods) value;
        	if(goods==null)return;
        	Long goodsid=goods.getGoodsid();
        	//设置投标价
        	String sql = "select price from ZX_BMS_BID_PRICE_V doc where doc.entryid=181 and doc.goodsid="+goodsid;
        	List<Map> bidpriceList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
        	if(bidpriceList!=null&&bidpriceList.size()>0){
        		EOTMap map = (EOTMap)bidpriceList.get(0);
        		BigDecimal bidprice = map.getBigDecimal("price");
        		setPropertyValue("bidprice",bidprice);
        	}else{
        		setPropertyValue("bidprice",BigDecimal.ZERO);
        	}
        }
    }
}
