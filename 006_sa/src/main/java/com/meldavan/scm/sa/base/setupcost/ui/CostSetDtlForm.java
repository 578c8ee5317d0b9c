/*
 * Edit form for a cost set detail. The "type" field controls date rules: when type is 2, the start
 * and end dates are required and the date and condition fields are editable. For any other type
 * those fields are cleared and locked. Editing "onedividend" or "discount" looks up price data for
 * the customer, the parent AreaSaler entry and the goods. When the subsystem parameter
 * autoCreatefh is "1", it recomputes the rate in "lrl". Saving requires at least one commission
 * value, and for type 2 at least one condition value.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CostSetDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public CostSetDtlForm(CostSetDtl costSetDtl, String modelid) {
		super(costSetDtl,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
    }
	
	/**
	 * stardate、enddate在类型为2(阶段)时为必录项，其他类型时为非必录项
	 * */
	protected Boolean isFieldNecessary(String field) {
		Long type=(Long) getPropertyValue("type");
		if(ObjectHelper.isNULL(type)){
			return super.isFieldNecessary(field);
		}
		if(field.equals("stardate")||field.equals("enddate")){
			if(type.equals(2L)){
				return true;
			}
			return false;
		}
		return super.isFieldNecessary(field);
	}
	
	@Override
	protected String getReadOnlyPropertyNames() {
		Long type=(Long) getPropertyValue("type");
		// Only type 1 gets the extra read-only fields. A null type or any other value keeps the
		// base list.
		if(ObjectHelper.isNULL(type)||!type.equals(1L)){
			return super.getReadOnlyPropertyNames();
		}
		return "stardate,enddate,selecttotal,selectqtl";
	}
	
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
    	if(propertyName.equals("type")){
    		// The new value is parsed from its string form, so a null value would fail here.
    		Long type=Long.valueOf(value.toString());
    		if(2L==type){
    			setFieldNecessary("stardate");
    			setFieldNecessary("enddate");
    			canEditable("stardate", true);
    			canEditable("enddate", true);
    			canEditable("selecttotal", true);
    			canEditable("selectqtl", true);
    		}else{
    			// For any type other than 2, the values are cleared before the fields are locked,
    			// so hidden dates or conditions are not saved.
    			resetProperty("stardate");
    			resetProperty("enddate");
    			resetProperty("selecttotal");
    			resetProperty("selectqtl");
    			setFieldUnNecessary("stardate");
    			setFieldUnNecessary("enddate");
    			canEditable("stardate", false);
    			canEditable("enddate", false);
    			canEditable("selecttotal", false);
    			canEditable("selectqtl", false);
    		}
    	}else if(propertyName.equals("onedividend")||propertyName.equals("discount")){
    		// entryid comes from the AreaSaler selected in the grand-parent form, while customid
    		// and goodsid come from this form.
    		AreaSaler areaSaler = (AreaSaler) getTableForm().getParentForm().getSelectData();
    		Long customid=(Long) getPropertyValue("customid");
    		Long entryid=areaSaler.getEntryid();
    		Long goodsid=(Long) getPropertyValue("goodsid");
    		BigDecimal discount=(BigDecimal) getPropertyValue("discount");
    		// A missing per-piece value counts as zero, while discount is used as read.
    		BigDecimal onedividend =  getPropertyValue("onedividend")==null? BigDecimal.ZERO:(BigDecimal) getPropertyValue("onedividend");
    		
    		String sql = new StringBuilder("SELECT su.baseprice,su.highmoney,su.taxesunit,su.backprice,su.privateunitprice1,su.halfhigh,su.publicorprivate,sa.salesprice,sa.sahighpriceid FROM bms_sa_high_price sa,bms_su_high_price su WHERE sa.suhighpriceid=su.suhighpriceid AND sa.usestatus=1 AND sa.agentid IN (912,1262) AND sa.customid=").append(customid)
					 .append(" AND sa.entryid=").append(entryid).append(" AND sa.goodsid=").append(goodsid).append(" AND ROWNUM=1").toString();
    		Map params = new HashMap();
    		List<Map> dtllist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, params, null);
    		if(dtllist!=null && dtllist.size()!=0){
    			EOTMap map = (EOTMap) dtllist.get(0);
    			// Missing halfhigh and publicorprivate values default to 0, and a missing
    			// privateunitprice1 defaults to zero before it is added to highmoney.
    			Long halfhigh=map.getLong("halfhigh")==null?0:map.getLong("halfhigh");
        		BigDecimal baseprice = map.getBigDecimal("baseprice");//采购底价
        		BigDecimal highmoney1 = map.getBigDecimal("highmoney");//采购梯级价
        		BigDecimal privateunitprice1 = map.getBigDecimal("privateunitprice1")==null?BigDecimal.ZERO:map.getBigDecimal("privateunitprice1");
        		BigDecimal highmoney=highmoney1.add(privateunitprice1);
        		BigDecimal taxesunit = map.getBigDecimal("taxesunit");//采购税费
        		BigDecimal backprice = map.getBigDecimal("backprice");//返利成本
        		BigDecimal salesprice = map.getBigDecimal("salesprice");//出货售价
        		String publicorprivate1 = map.getString("publicorprivate")==null?"0":map.getString("publicorprivate");
        		Long publicorprivate=Long.valueOf(publicorprivate1);
        		Long sahighpriceid=map.getLong("sahighpriceid");
        		BigDecimal syslrl=BigDecimal.ZERO;
        		try{
	    			// The rate is recomputed only when this subsystem parameter equals "1".
	    			// Otherwise lrl keeps its current value.
	    			String autoCreatefh = getSubSysParam(getSubsystemid(), "autoCreatefh");
	    			if(autoCreatefh!=null&& autoCreatefh.equals("1")){
	    	        	Long backmoneydays =0L;
		        		String zqsql = "SELECT backmoneydays FROM pub_entry_customer doc WHERE doc.entryid=:entryid and  doc.customid=:customid";
		    			Map zqparams = new HashMap();
		    			zqparams.put("customid", customid);
		    			zqparams.put("entryid", entryid);
		    			List zqlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, zqsql,
		    					zqparams, null);
		    			// onedividend × discount is rounded to 2 places, half up (mode 4).
		    			// Example: 2.5 × 0.8 gives 2.00.
		    			BigDecimal sjfhdj=onedividend.multiply(discount).setScale(2, 4);//实际的返利点
		    			// backmoneydays stays 0 when no customer-entry row exists, and becomes 6
		    			// when the row exists but its value is null.
		    			if(zqlist!=null && zqlist.size()>0){
		    		   		 EOTMap map1 = (EOTMap) zqlist.get(0);
		    		   		 Long backdays = map1.getLong("backmoneydays");
		    		   		 backmoneydays=backdays==null?6:backdays;
		    		   	}
		    			// Example with salesprice 100, highmoney 50, backmoneydays 6 and sjfhdj 2:
		    			// sa7 = 70, suprice = 42, zjzy = 6, busilr = 70 − 42 − 6 − 2 = 20, so lrl
		    			// = 0.2000 (4 places, half up).
		    			if(backprice.compareTo(BigDecimal.ZERO)==0){//返利成本为0
		    				BigDecimal arg1=new BigDecimal("0.84");
			    			BigDecimal arg2=new BigDecimal("0.01");
			    			BigDecimal suprice=highmoney.multiply(arg1);
			    			BigDecimal backmoneydays1=new BigDecimal(backmoneydays);
			    			BigDecimal zjzy=salesprice.multiply(backmoneydays1).multiply(arg2);
			    			BigDecimal a1=new BigDecimal("0.7");
			    			BigDecimal sa7=salesprice.multiply(a1);
			    			BigDecimal busilr=sa7.subtract(suprice).subtract(zjzy).subtract(sjfhdj);//毛利润
			    			BigDecimal busilrl = busilr.divide(salesprice,4,4);//毛利润率
			    			setPropertyValueSilent("lrl", busilrl);
		    			}else{
		    				// A nonzero backprice only recomputes when halfhigh is 0. Example:
		    				// salesprice 100, baseprice 50, taxesunit 5 and privateunitprice1 5
		    				// give u1 = 40; with 6 days, u3 = 6, u4 = 1.5 and sa8 = 12.5.
		    				if(halfhigh!=null&&halfhigh.longValue()==0){
		    					BigDecimal arg1=new BigDecimal("0.185");
				    			BigDecimal arg2=new BigDecimal("0.01");
				    			BigDecimal arg3=new BigDecimal("0.015");
				    			BigDecimal backmoneydays1=new BigDecimal(backmoneydays);
				    			BigDecimal u1=salesprice.subtract(baseprice).subtract(taxesunit).subtract(privateunitprice1);
				    			BigDecimal u2=salesprice.multiply(arg1);
				    			BigDecimal u3=salesprice.multiply(backmoneydays1).multiply(arg2);
				    			BigDecimal u4=salesprice.multiply(arg3);
				    			// For codes 0 and 1, u4 is also subtracted. Continuing the
				    			// example: 40 − 12.5 − 6 − 1.5 − 2 = 18, so lrl = 0.1800.
				    			if(publicorprivate!=null&&(publicorprivate.longValue()==1L||publicorprivate.longValue()==0)){
				    				BigDecimal a2=new BigDecimal("0.125");
						    		BigDecimal sa8=salesprice.multiply(a2);
				    				BigDecimal busilr=u1.subtract(sa8).subtract(u3).subtract(u4).subtract(sjfhdj);//毛利润
				    				BigDecimal busilrl = busilr.divide(salesprice,4,4);//毛利润率
				    				setPropertyValueSilent("lrl", busilrl);
				    			}
				    			// For codes 2 and 3, u4 is not subtracted, so the example gives
				    			// 19.5 and lrl = 0.1950. Any other code leaves lrl untouched.
				    			if(publicorprivate!=null&&(publicorprivate.longValue()==2L||publicorprivate.longValue()==3L)){
				    				BigDecimal a2=new BigDecimal("0.125");
				    				BigDecimal sa8=salesprice.multiply(a2);
				    				BigDecimal busilr=u1.subtract(sa8).subtract(u3).subtract(sjfhdj);//毛利润
				    				BigDecimal busilrl = busilr.divide(salesprice,4,4);//毛利润率
				    				setPropertyValueSilent("lrl", busilrl);
				    			}
		    				}
		    			}
		        			
	    			}
	    		}catch (Exception e) {
					// Any failure in the recalculation is only printed, and the base change
					// handling below still runs.
					e.printStackTrace();
				}
    		}

    	}
        super.onValueChanged(propertyName, value, oldValue);
   }
	
	@Override
	public boolean onCheck() {
		Object onedividend = getPropertyValue("onedividend");
		Object sunscale = getPropertyValue("sunscale");
		Object sumdividend = getPropertyValue("sumdividend");
    	// The save is rejected only when all three commission fields are empty, so any one of them
    	// is enough.
    	if(ObjectHelper.isNULL(onedividend)&&ObjectHelper.isNULL(sunscale)&&ObjectHelper.isNULL(sumdividend)){
    		showMessage("提示", "每件提成、总量比例、总量提成不能全为空。");
    		return false;
    	}
    	
    	Object selecttotal = getPropertyValue("selecttotal");
		Object selectqtl = getPropertyValue("selectqtl");
		Long type=(Long) getPropertyValue("type");

		// For type 2, at least one of the condition count or condition amount is required, and
		// other types skip this check.
		if(type!=null&&type.equals(2L)){
			if (ObjectHelper.isNULL(selectqtl)&&ObjectHelper.isNULL(selecttotal)) {
				showMessage("提示", "阶段奖励时，条件数和条件金额最少填一个。");
				return false;
			}
		}
		
    	return super.onCheck();
	}
	
}
