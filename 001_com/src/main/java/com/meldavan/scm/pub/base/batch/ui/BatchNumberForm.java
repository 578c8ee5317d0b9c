/*
 * Edit form for batch records that hides the price fields when the account set is configured to
 * hide prices. The setting is read on the first isHideField call and cached in highPrice, so later
 * calls skip the query.
 */
package com.meldavan.scm.pub.base.batch.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatchNumberForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	private String highPrice;//隐藏价格
	public String getHighPrice() {
		return highPrice;
	}
	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	/**
	 * 查询当前账套是否隐藏价格的配置
	 */
	private void setHighValue(){
		// Reads the HideHighPrice setting, passing the form's subsystem id as entryid. nvl makes a
		// null setting read as 0.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid=:entryid";
		Map params = new HashMap();
		params.put("entryid", getSubsystemid());
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null&&list.size()>0){
			setHighPrice(list.get(0).get("value"));
		}else
			setHighPrice("0");
	}
	public BatchNumberForm(BatchNumber batchNumber, String modelid) {
		super(batchNumber, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{ "baseinfo", "otherinfo"};
	}

	@Override
	public Boolean isHideField(String field) {
		if(ObjectHelper.isNULL(highPrice)){
			setHighValue();
		}
		// Only the exact string 1 hides the five price fields, and any other value falls through
		// to the base rule. Example: with value 1 and field baseprice, this returns true; with
		// value 0, the base rule decides.
		if("1".equals(highPrice)&&("baseprice".equals(field)||"base_total_line".equals(field)
		||"taxesunitprice".equals(field)||"taxes_total_line".equals(field)||"highpriceflag".equals(field)))
			return true;
		return super.isHideField(field);
	}

	private Logger logger = LoggerFactory.getLogger(BatchNumberForm.class);
}
