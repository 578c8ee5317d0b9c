/*
 * Edit form for one sales record that fills dependent fields as the user types. Choosing a price
 * item (lppriceid) clears the derived fields and refills them from lp_zy_price; the item's
 * backtype decides whether a payment document (lppayid) is required. Choosing a payment document
 * refreshes the unit prices from lp_zy_pay, and entering a quantity recomputes the rebate total
 * when backtype is 2. The payment picker lists only documents with quantity left, and onCheck
 * rejects a quantity that would exceed what remains on the chosen document.
 */
package com.meldavan.scm.pub.lp.zylpsales.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZyLpsalesForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public ZyLpsalesForm(ZyLpsales zyLpsales,String modelid) {
		super(zyLpsales,modelid);
		setId(modelid);
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Dependent fields are cleared first, so values from the previous price item never
		// survive, even when the new value is null or the lookup finds no row.
		if(propertyName.equals("lppriceid")) {
			setPropertyValue("goodsname", null);
			setPropertyValue("goodstype", null);
			setPropertyValue("factoryname", null);
			setPropertyValue("bidprice", null);
			setPropertyValue("discount", null);
			setPropertyValue("suprice", null);
			setPropertyValue("backprice", null);
			setPropertyValue("pscomid", null);
			setPropertyValue("customname", null);
			setPropertyValue("goodsqty", null);
			setPropertyValue("total_line", null);
			// The rebate total is reset to zero rather than null, so it always holds a number.
			setPropertyValue("backtotal_line", BigDecimal.ZERO);
			setPropertyValue("ywfzr", null);
			if(!ObjectHelper.isNULL(value)) {
				String sql = "select * from lp_zy_price where lppriceid=:lppriceid ";
				Long lppriceid = (Long)value;
				Map params = new HashMap();
				params.put("lppriceid", lppriceid);
				List<Map> list = (List<Map>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
				// Only the first returned row is used.
				if(list != null && list.size() > 0) {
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
					String customname = temp.getString("customname");
					String ywfzr = temp.getString("ywfzr");//带出业务负责人
					// A missing backtype becomes 0, which takes the branch that locks the payment
					// field and makes it optional.
					Long backtype = temp.getLong("backtype") == null ? 0l : temp.getLong("backtype");
					//返款方式为1时付款单必填，否则锁定付款单且非必填
					if(backtype.equals(1L)){
						this.setFieldNecessary("lppayid");
					}else{
						this.canEditable("lppayid", false);
						this.setFieldUnNecessary("lppayid");
					}
					setPropertyValue("goodsname", goodsname);
					setPropertyValue("goodstype", goodstype);
					setPropertyValue("factoryname", factoryname);
					setPropertyValue("bidprice", bidprice);
					setPropertyValue("discount", discount);
					setPropertyValue("suprice", suprice);
					setPropertyValue("backprice", backprice);
					setPropertyValue("pscomid", pscomid);
					setPropertyValue("customid", customid);
					setPropertyValue("customname", customname);
					// The stored backtype is read again when the quantity changes, to decide
					// whether the rebate total is computed.
					setPropertyValue("backtype", backtype);
					setPropertyValue("ywfzr", ywfzr);
				}
			}
		}
		// A new payment document invalidates quantity and totals. From its row only suprice and
		// backprice are copied onto the form.
		if(propertyName.equals("lppayid")) {
			setPropertyValue("suprice", null);
			setPropertyValue("backprice", null);
			setPropertyValue("goodsqty", null);
			setPropertyValue("total_line", null);
			setPropertyValue("backtotal_line", BigDecimal.ZERO);
			if(!ObjectHelper.isNULL(value)) {
				String sql = "select * from lp_zy_pay where lppayid=:lppayid ";
				Long lppayid = (Long)value;
				Map params = new HashMap();
				params.put("lppayid", lppayid);
				List<Map> list = (List<Map>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
				if(list != null && list.size() > 0) {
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
					String customname = temp.getString("customname");
					Long backtype = temp.getLong("backtype") == null ? 0l : temp.getLong("backtype");
					setPropertyValue("suprice", suprice);
					setPropertyValue("backprice", backprice);
				}
			}
		}
		
		if(propertyName.equals("goodsqty")) {
			Object backpriceobj = getPropertyValue("backprice");
			getPropertyValue("backtype");
			Long backtype = (Long) getPropertyValue("backtype");
			// The rebate total is computed only when backtype is 2 and both the unit rebate and
			// the quantity are present.
			if(!ObjectHelper.isNULL(backpriceobj) && !ObjectHelper.isNULL(value) && backtype.equals(2L)){
				//返款金额=返款单价*商品个数
				BigDecimal backprice = new BigDecimal(backpriceobj.toString());
				BigDecimal goodsqty = new BigDecimal(value.toString());
				// Rounded half-up to 2 decimals, e.g. backprice 1.235 × goodsqty 3 = 3.705 → 3.71.
				BigDecimal backtotal = backprice.multiply(goodsqty).setScale(2, BigDecimal.ROUND_HALF_UP);
				setPropertyValueSilent("backtotal_line", backtotal);
			}
		}
		// The base handler runs after the cascades above, for every property.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist =  super.getPickerOtherWheres(fieldName);
		if("lppayid".equals(fieldName)){
			Long lppriceid = (Long)getPropertyValue("lppriceid");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Raw SQL filter: backtype 1, unused quantity left, and the same price item as the
			// form. E.g. GOODSQTY -10 with USEGOODSQTY 4 gives 10 − 4 = 6 > 0, so the document is
			// listed.
			query.setValue1(" backtype=1 and abs(GOODSQTY)-abs(USEGOODSQTY)>0 and LPPRICEID="+lppriceid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		return querylist;
	}
	
	@Override
	public boolean onCheck() {
		//勾兑数量不能大于未勾兑的数量，比较数量的时候用绝对值去比较哦
		Long lppayid = (Long) getPropertyValue("lppayid");//付款单
		// A new record has no id yet, so 0 is used. The subquery then excludes only a row with id
		// 0 and counts every saved sale on the document.
		Long lpsalesid = (Long) getPropertyValue("lpsalesid") == null ? 0L : (Long) getPropertyValue("lpsalesid");//新增ID
		BigDecimal currqty = (BigDecimal) getPropertyValue("goodsqty");//当前录入数量
		if(lppayid !=null){
			// A row comes back only when the document's quantity minus the other sales on it minus
			// the current entry is negative. E.g. 100 − 70 − 40 = −10, so the save is blocked.
			// Absolute values are taken of the summed quantity, not of each line.
			String  sql = "select * from LP_ZY_PAYPICKER_V T where"
				+" ABS(t.goodsqty)-ABS((SELECT NVL(SUM(A.GOODSQTY), 0)"
				+"   FROM LP_ZY_SALES A"
				+"   WHERE A.LPPAYID = T.LPPAYID and A.lpsalesid<>:lpsalesid))-abs(:currqty)<0 and lppayid=:lppayid ";
			Map params = new HashMap();
			params.put("lppayid", lppayid);
			params.put("currqty", currqty);
			params.put("lpsalesid", lpsalesid);
			List<Map> list = (List<Map>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
			// No row means the quantity fits, so the base checks decide.
			if(list == null || list.size() <=0)return super.onCheck();
			showMessage("提示", "数量超出付款单数量，请检查！");
			return false;
		}
		return super.onCheck();
	}
	
	@Override
	public String[] getFormSeparators() {
		// The form is laid out in two sections.
		return new String[]{"baseinfo","otherinfo"};
	}
}
