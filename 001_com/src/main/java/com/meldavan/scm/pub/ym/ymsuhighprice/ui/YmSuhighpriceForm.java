/*
 * Property form for one YmSuhighprice record, laid out in baseinfo and otherinfo sections. When
 * the user picks a goods item, it queries ZX_BMS_BID_PRICE_V from the client for that goods under
 * entry 181 and writes the price into bidprice, or zero when no row comes back.
 */
package com.meldavan.scm.pub.ym.ymsuhighprice.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class YmSuhighpriceForm extends EOTForm {
	
    private static final long serialVersionUID = 1L;

	public YmSuhighpriceForm(YmSuhighprice ymSuhighprice, String modelid) {
        super(ymSuhighprice, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }


    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
    	// Only goods changes are handled; clearing the goods returns early and leaves bidprice as
    	// it was.
    	if("goods".equals(propertyName)){
    		
    		EOTEntity selectData=this.getTmpFormObject();
    		YmSuhighprice ymSuhighprice=(YmSuhighprice)selectData;
    		Goods goods=(Goods)value;
    		if(goods==null){
    			return;
    		}
    		Long goodsid=goods.getGoodsid();
    		//取该货品在核算单元181下的报价，查不到时置0
     		String sql="select price from ZX_BMS_BID_PRICE_V doc where doc.entryid=181 and doc.goodsid="+ goodsid;
    		List<Map> bidpriceList=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
    		// Only the first row's price is used when the view returns several rows. For example,
    		// goodsid 42 with no matching row sets bidprice to 0.
    		if((bidpriceList!=null) && (bidpriceList.size() >0)){
    			EOTMap map=(EOTMap)bidpriceList.get(0);
    			BigDecimal bidprice = map.getBigDecimal("price");
				setPropertyValue("bidprice", bidprice);
    		}else{
				setPropertyValue("bidprice", BigDecimal.ZERO);
    		}
    	}
    }
    
    
}
