/*
 * Edit form for a single sales price adjustment detail row, with its fields split into a baseinfo
 * and an otherinfo section. When the adjusted quantity changes, onValueChanged recomputes the row
 * total from the old and new prices and stores it without firing further change events.
 * isHideField hides the agent fields according to a configuration value that is read from
 * sys_npbusi_config on the first call and then kept in hideSaAgent.
 */
package com.meldavan.scm.price.base.salespriceadj.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdjDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesPriceAdjDtlForm extends EOTForm {
    private static final long serialVersionUID = 1L;
    /**
     * Cached HideSaAgent configuration value; null means it has not been loaded yet, and only "1"
     * hides the agent fields.
     */
    private String hideSaAgent;

    public SalesPriceAdjDtlForm(SalesPriceAdjDtl salesPriceAdjDtl, String modelid) {
        super(salesPriceAdjDtl, modelid);
        setId(modelid);
    }
	/* (非 Javadoc)
	 * <p>Title: getFormSeparators</p>
	 * <p>Description: 获得FORM中的分割组，baseinfo 基本信息，otherinfo其他信息</p>
	 * @return
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

  public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	/**
	 * Looks up the HideSaAgent row for the current subsystem id, where nvl turns a null value into
	 * 0. It stores the first row's value, or "0" when no row comes back, so later isHideField
	 * calls skip the query.
	 */
	private void setHighValue(){
        //从配置表得到HideSaAgent的值
        String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
        Map params = new HashMap();
        params.put("entryid", getSubsystemid());
        List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,params,null);
        if(list!=null && list.size()>0){
        	this.setHideSaAgent(list.get(0).get("value"));
        }else{
        	this.setHideSaAgent("0");
        }
    }
    @Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
    	//对明细单的数量进行处理
        if (propertyName.equals("adjgoodsqty")) {
        	// A cleared or blank quantity counts as zero, and that zero, not the original null or
        	// empty string, is what super receives below.
        	if(value == null  || "".equals(value)){
        		value = BigDecimal.ZERO;
        	}
            BigDecimal adjgoodsqty = new BigDecimal(value.toString());
            Object priceValue = this.getPropertyValue("price");
            Object oldpriceValue = this.getPropertyValue("oldprice");
            // Missing prices count as zero, so a row with no old price yields a negative total for
            // a positive price.
            priceValue = priceValue==null?BigDecimal.ZERO:priceValue;
            oldpriceValue = oldpriceValue==null?BigDecimal.ZERO:oldpriceValue;
            BigDecimal price = (BigDecimal) priceValue;
            BigDecimal oldprice = (BigDecimal) oldpriceValue;
            // total = qty × (oldprice − price); for example, qty 3, oldprice 10.50 and price 9.80
            // give 3 × 0.70 = 2.10.
            BigDecimal total = DecimalHelper.multi(adjgoodsqty, DecimalHelper.sub(oldprice, price, 10), 2);
            this.setPropertyValueSilent("total", total);
        }
        // Runs for every property, after total has been updated.
        super.onValueChanged(propertyName, value, oldValue);
    }
    //按配置隐藏代理商字段
    public Boolean isHideField(String field) {
    	// Loads the configuration lazily on the first call only.
    	if(ObjectHelper.isNULL(hideSaAgent)){
    		setHighValue();
    	}
		// Any value other than "1", including "0" from a missing row, falls through to the default
		// rule.
		if("1".equals(hideSaAgent) &&
				("agent.agentopcode".equals(field)||"agent.agentid".equals(field)
						||"agent.agentname".equals(field)||"agentid".equals(field))){
			return true;
		}
		return super.isHideField(field);
	}
}
