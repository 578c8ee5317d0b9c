/*
 * Query form that hides the agentid field when the entry's HideSaAgent business setting is "1".
 * The first isHideField call reads the setting from sys_npbusi_config and keeps it in hideSaAgent,
 * so later calls skip the query. All other fields use the base rule.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;
import com.meldavan.platform.util.ObjectHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuConDocQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
     
	/**是否隐藏供应商字段*/
	private String hideSaAgent;
	
	public SuConDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { };
	}

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	/**
	 * 设置是否隐藏供应商标识
	 */
	private void setHighValue() {
		StringBuilder sqlBuilder=new StringBuilder();
		// nvl turns a null value into 0, so a row that is found never gives a null flag.
		sqlBuilder.append("select nvl(value,0) value from sys_npbusi_config t ");
		sqlBuilder.append(" where t.keyword ='HideSaAgent' and t.entryid =");
		sqlBuilder.append(getSubsystemid());
		String sql=sqlBuilder.toString();
		Map params=new HashMap();
		List<Map<String,String>> list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
		if(list!=null && list.size()>0) {
		  setHideSaAgent(list.get(0).get("value"));
		}else {
		  setHideSaAgent("0");
		}
	}
	
	@Override
	public Boolean isHideField(String field) {
	    if(ObjectHelper.isNULL(hideSaAgent)) {
	      setHighValue();
	    }
        // Only the exact string "1" hides the field. Any other value, for example "0", leaves
        // agentid to the base form.
        if("1".equals(hideSaAgent) && "agentid".equals(field)) {
            return true;
        }
		return super.isHideField(field);
	}

	private Logger logger = LoggerFactory.getLogger(SuConDocQueryForm.class);
	 
}
