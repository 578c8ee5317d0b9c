/*
 * Checks, before a SaCusFeeSet is saved, that no other record with the same agentid and customid
 * already has usestatus 2. A null feesetid is treated as a new record, and any match blocks it;
 * otherwise the record's own feesetid is left out of the search. The HQL runs through
 * doQueryOnClient, and the parent's onCheck is reached only when the query returns nothing.
 */
package com.meldavan.scm.sa.order.saCusFeeSet.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaCusFeeSetForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SaCusFeeSetForm(SaCusFeeSet saCusFeeSet, String modelid) {
		super(saCusFeeSet,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	@Override
	public boolean onCheck() {
		Long feesetid = (Long) getPropertyValue("feesetid");
		Long customid = (Long) getPropertyValue("customid");
		Long agentid = (Long) getPropertyValue("agentid");
		
		String hql = " from SaCusFeeSet as t where t.agentid=:agentid and t.customid =:customid and t.usestatus = 2 ";
		Map params = new HashMap();
		params.put("agentid", agentid);
		params.put("customid", customid);
		
		if(ObjectHelper.isNULL(feesetid)){
			//新增
			List<Map<String,Object>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SaCusFeeSet.class);
			
			if(list == null || list.size()==0){
				
			}else{
				showMessage("提示", "已经存在客户【"+customid+"】代理人【"+agentid+"】对应的确定状态的销售费用政策，不允许新增");
				return false;
			}
		}else{
			//修改
			
			hql += " and t.feesetid!=:feesetid";
			params.put("feesetid", feesetid);
			// The query now also leaves out this record's own feesetid, so an edited record saved
			// unchanged does not count as a duplicate of itself.
			List<Map<String,Object>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SaCusFeeSet.class);
			if(list == null || list.size()==0){
				
			}else{
				showMessage("提示", "已经存在客户【"+customid+"】代理人【"+agentid+"】对应的确定状态的销售费用政策，不允许编辑");
				return false;
			}
		}
		
		return super.onCheck();
	}
}
