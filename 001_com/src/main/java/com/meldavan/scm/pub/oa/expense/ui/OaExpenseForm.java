/*
 * Edit form for an expense claim that narrows picker lookups using values already entered.
 * getPickerOtherWheres adds conditions to the base list per field. Projects are limited to ids the
 * server returns for the input person, travel requests to the chosen project, and bank cards and
 * borrow records to the input person. canInvokePicker blocks the travel-request picker until a
 * project is set. Where a needed value is missing, a message is shown and no condition is added,
 * so that picker is not narrowed.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OaExpenseForm extends EOTForm {
 private static final long serialVersionUID = 1L;
 
 public OaExpenseForm(OaExpense oaExpense, String modelid) {
 	super(oaExpense, modelid);
 	setId(modelid);
 }

 public String[] getFormSeparators() {
 	return new String[] { "baseinfo", "otherinfo" };
 }

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if ("oaPjmage.pjmname".equals(fieldName)) {
			Long inputmanid = (Long) this.getPropertyValue("inputmanid");
			
			if (inputmanid == null) {
				this.showMessage("提示", "获取不到登录人ID");
			} else {
				Map reqParamMap = new HashMap();
				reqParamMap.put("inputmanid", inputmanid);
				// 调用服务器端方法获取可选项目ID列表
				Courier resCourier = sendToServerSilent("getpjmage",
						reqParamMap);
				
				List pjmageList = (List) resCourier.getParamMap().get("pjmageList");
				if (pjmageList != null && pjmageList.size() > 0) {
					List list = new ArrayList();
					for (int i = 0; i < pjmageList.size(); i++) {
						Long pjmageid = (Long) pjmageList.get(i);
						list.add(pjmageid);
					}
					HighQuery h = HighQuery.createHighQuery("pjmageid","in",
							list);
					querylist.add(h);
				} else {
					// An empty or missing list adds the always-false condition 1=2, so the picker
					// shows no projects instead of all of them.
					HighQuery h = HighQuery.createHighQuery("pjmageid", "sql_wheres","1=2");
					querylist.add(h);
				}
			}
		}
		
		if("travelreqid".equals(fieldName)){
			Object pjmageid=this.getPropertyValue("pjmageid");
			// canInvokePicker normally stops this picker earlier; here a missing project only
			// shows a message and leaves the list unfiltered.
			if(pjmageid == null){
				this.showMessage("提示", "请先选择项目");
			}else{
				Long pjmageid1=(Long) this.getPropertyValue("pjmageid");
				HighQuery h = HighQuery.createHighQuery("pjmageid", pjmageid1);
				querylist.add(h);
			}
		}	
		if("bankcard.bankcardno".equals(fieldName)){
			Long employeeid = (Long) this.getPropertyValue("inputmanid");
			if (employeeid == null) {
				this.showMessage("提示", "获取不到登录人ID");
			} else {
				HighQuery h = HighQuery.createHighQuery("employeeid", employeeid);
				querylist.add(h);
			}

		}
		if("borrowid".equals(fieldName)){
			Long inputmanid = (Long) this.getPropertyValue("inputmanid");
			if (inputmanid == null) {
				this.showMessage("提示", "获取不到登录人ID");
			} else {
				HighQuery h = HighQuery.createHighQuery("inputmanid", inputmanid);
				querylist.add(h);
			}
		}
		
		return querylist;
	}
	
	public boolean canInvokePicker(String fieldName){
		if("travelreqid".equals(fieldName)){
			Object pjmageid=this.getPropertyValue("pjmageid");
			if(pjmageid == null){
				this.showMessage("提示", "请先选择项目");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
		
	}

}
