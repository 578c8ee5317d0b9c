/*
 * Property form for a single StQtyLst record that decides, field by field, whether to hide it.
 * Agent fields are hidden when the subsystem's HideSaAgent setting is "1". Price fields are hidden
 * when the logged-in employee's id appears in the comma-separated isHidePrice parameter.
 * HideSaAgent is fetched on the first isHideField call and kept in hideSaAgent. Every other field
 * falls through to the base class rule.
 */
package com.meldavan.scm.tr.base.stqty.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 即时库存
 */

public class StQtyLstForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public StQtyLstForm(StQtyLst stQtyLst, String modelid){
		super(stQtyLst, modelid);
		// The model id also becomes the form's component id.
		this.setId(modelid);
    }
	
	public String[] getFormSeparators() {
		String[] seprators=new String[]{"baseinfo","otherinfo"};

		return seprators;
	}
	
	@Override
	public boolean getInitFlag(){ 
		return false;
	}
	
	private Logger logger=LoggerFactory.getLogger(StQtyLstForm.class);
    //子系统配置项 是否隐藏供应商参数 
    private String hideSaAgent;
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	private void setHighValue() {
		// nvl turns a null config value into 0, and the row is looked up by the current subsystem
		// id.
		String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+getSubsystemid();
		Map params=new HashMap();
		List<Map<String, String>> list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
    	if(list!=null && list.size()>0){
    		setHideSaAgent(list.get(0).get("value"));
    	}else{
    		setHideSaAgent("0");
    	}
	}
	
	@Override
	public Boolean isHideField(String property){
		// The lookup query runs only while hideSaAgent is still unset; after that the cached value
		// is reused.
		if(ObjectHelper.isNULL(hideSaAgent)){
    		setHighValue();
    	}
		// Only the exact string "1" hides these four agent properties; any other value shows them.
		if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(property) || "agent.agentid".equals(property) || "agent.agentname".equals(property) || "agentid".equals(property))){
    		return true;//隐藏供应商相关信息
    	}
		
		//根据配置参数isHidePrice：人员编号 隐藏金额字段
		if("total".equals(property) || "batchNumber.unitprice".equals(property) || "batchNumber.notaxsuprice".equals(property)){
			//存在金额字段先判断是否隐藏金额字段
			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
			try {
				String isHidePrice = getSubSysParam(getSubsystemid(),"isHidePrice");
				// Example: isHidePrice "12,35" and employee id 35 split into ["12","35"], the
				// second entry matches, and the field is hidden; the match is an exact string
				// comparison.
				String result[] = isHidePrice.split(",");
				for(int i=0;i<result.length;i++){
					if(employeeid.toString().equals(result[i])){
						return true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
		return super.isHideField(property);
	}
	
}
