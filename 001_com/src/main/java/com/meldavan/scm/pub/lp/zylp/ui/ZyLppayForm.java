/*
 * Edit form for a single payment record. Choosing a price entry (lppriceid) clears the fields that
 * come from it and refills them from lp_zy_price, and entering a quantity (goodsqty) recomputes
 * the line total and the rebate total from the filled prices. The price picker is limited to price
 * rows whose backtype is 1, and the form is laid out in two sections.
 */
package com.meldavan.scm.pub.lp.zylp.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.zylp.domain.ZyLppay;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZyLppayForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ZyLppayForm(ZyLppay zyLppay, String modelid) {
        super(zyLppay, modelid);
        this.setId(modelid);
         // 绑定DomainObject的Form对象
    }
	
	
	/**
	 * Runs the custom handling first and then always passes the change to the base form.
	 */
	@Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
    	if(propertyName.equals("lppriceid"))
    	{
    		// Every field that depends on the chosen price is reset before the lookup. goodsqty,
    		// total_line and backtotal are cleared too, and they are never refilled, so the
    		// quantity must be entered again after a price change.
    		this.setPropertyValue("goodsname", null);
    		this.setPropertyValue("goodstype", null);
    		this.setPropertyValue("factoryname", null);
    		this.setPropertyValue("bidprice", null);
    		this.setPropertyValue("discount", null);
    		this.setPropertyValue("suprice", null);
    		this.setPropertyValue("backprice", null);
    		this.setPropertyValue("pscomid", null);
    		this.setPropertyValue("customid", null);

    		this.setPropertyValue("customname", null);
    		this.setPropertyValue("goodsqty", null);
    		this.setPropertyValue("total_line", null);
    		this.setPropertyValue("backtotal", null);
    		this.setPropertyValue("backtype", null);
    		
    		this.setPropertyValue("isneedinvno", null);

    		// Clearing the price choice (null value) leaves all dependent fields empty and skips
    		// the query.
    		if(!ObjectHelper.isNULL(value))
    		{
    			Long lppriceid = (Long)value;
    			
    			// The id is bound as the named parameter :lppriceid rather than concatenated into
    			// the SQL.
    			String sql = "select * from lp_zy_price where lppriceid=:lppriceid ";

    	    	Map params = new HashMap();
    	    	params.put("lppriceid", lppriceid);
    	    	
    			List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
    			
    			// If no price row matches, the fields stay cleared. Otherwise the first row
    			// supplies the values.
    			if(list!=null&&list.size()>0)
    			{
    				EOTMap temp = (EOTMap)list.get(0);
    				String goodsname = temp.getString("goodsname");
    				String goodstype = temp.getString("goodstype");
    				String factoryname = temp.getString("factoryname");
    				BigDecimal bidprice = temp.getBigDecimal("bidprice");
    				BigDecimal discount = temp.getBigDecimal("discount");
    				BigDecimal suprice = temp.getBigDecimal("suprice");
    				BigDecimal backprice = temp.getBigDecimal("backprice");
    				Long pscomid = temp.getLong("pscomid");
    				Long customid = temp.getLong("customid");
    				Long backtype = temp.getLong("backtype");
    				Long isneedinvno = temp.getLong("isneedinvno");
    				String customname = temp.getString("customname");
    	    		this.setPropertyValue("goodsname", goodsname);
    	    		this.setPropertyValue("goodstype", goodstype);
    	    		this.setPropertyValue("factoryname", factoryname);
    	    		this.setPropertyValue("bidprice", bidprice);
    	    		this.setPropertyValue("discount", discount);
    	    		this.setPropertyValue("suprice", suprice);
    	    		this.setPropertyValue("backprice", backprice);
    	    		this.setPropertyValue("pscomid", pscomid);
    	    		this.setPropertyValue("customid", customid);
    	    		this.setPropertyValue("customname", customname);
    	    		this.setPropertyValue("backtype", backtype);
    	    		this.setPropertyValue("isneedinvno", isneedinvno);

    			}
    		}
    	}
    	
    	if(propertyName.equals("goodsqty"))
    	{
    		Object supriceobj = this.getPropertyValue("suprice");
    		Object backpriceobj = this.getPropertyValue("backprice");
    		
    		// A total is computed only when both suprice and the quantity are present. Clearing
    		// the quantity keeps the previous totals.
    		if(!ObjectHelper.isNULL(supriceobj)&&!ObjectHelper.isNULL(value))
    		{
    	    	BigDecimal suprice = new BigDecimal(supriceobj.toString());
    	    	BigDecimal backprice= new BigDecimal(backpriceobj.toString());
    	    	BigDecimal goodsqty = new BigDecimal(value.toString());
    	    	
    	    	// Both totals are rounded half-up to 2 decimals. For example, with suprice 12.345
    	    	// and quantity 3, 37.035 becomes total_line 37.04, and with backprice 1.5 the
    	    	// backtotal is 4.50.
    	    	BigDecimal total_line = suprice.multiply(goodsqty).setScale(2, BigDecimal.ROUND_HALF_UP);
    	    	BigDecimal backtotal = backprice.multiply(goodsqty).setScale(2, BigDecimal.ROUND_HALF_UP);
    	    	// The computed totals are written through the silent setter instead of
    	    	// setPropertyValue.
    	    	this.setPropertyValueSilent("total_line", total_line);
    	    	this.setPropertyValueSilent("backtotal", backtotal);
    		}
    	
    	}
    	
   	
    	super.onValueChanged(propertyName, value, oldValue);

    }
	
	@Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
    	List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
    	if("lppriceid".equals(fieldName))
    	{
    		HighQuery query = new HighQuery();
        	query.setProperties("sql_wheres");
        	query.setValue1(" backtype=1");
        	query.setType("=");
        	query.setSelect(true);
        	query.setClassType(Long.class);
    		querylist.add(query);
    	}
 		
		return querylist;
    }



	/**
	 * Names the two sections the form fields are grouped into, baseinfo and otherinfo.
	 */
	public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

}
