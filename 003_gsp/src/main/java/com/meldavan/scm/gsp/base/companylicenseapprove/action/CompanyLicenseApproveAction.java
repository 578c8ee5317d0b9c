/*
 * Approves a batch of entities. It reads the entities, an approval result and a memo from the
 * request courier, and passes each entity to the injected service's approve method. Every row is
 * written back to the response with its outcome. A count summary goes into "message", and "result"
 * is always "success", even when some rows failed.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.companylicenseapprove.service.CompanyLicenseApproveService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CompanyLicenseApproveAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The cast to CompanyLicenseApproveService in approve sits inside the try, so an injected bean
	 * of another type makes each row fail, not the whole call.
	 */
	@Autowired
	@Qualifier("companyLicenseApproveService")
	public void setService(EOTService service){
		this.service = service;
	}
	
	
	public void approve(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<CompanyLicenseApprove> reqList = (List<CompanyLicenseApprove>) getReqCourier().getParamMap().get("entitys");
		// The parameter becomes a string before parsing, so a missing approveResult turns into
		// "null" and Long.valueOf throws here, before any row is handled.
		Long approveResult = Long.valueOf(getReqCourier().getParamMap().get("approveResult")+"");
		String approveMemo = getReqCourier().getParamMap().get("approveMemo")+"";
		List<CompanyLicenseApprove> respList = new ArrayList<CompanyLicenseApprove>(); 
		
		for(int i = 0; i < reqList.size(); i++) {
			CompanyLicenseApprove companyLicenseApprove = reqList.get(i);
			// Keeps the request instance after companyLicenseApprove is reassigned to the
			// service's result, so its parameters and diff fields can be copied onto that result.
			CompanyLicenseApprove oldcompanyLicenseApprove = companyLicenseApprove;
			try{
				companyLicenseApprove = ((CompanyLicenseApproveService)service).approve(approveResult,approveMemo,oldcompanyLicenseApprove);
				//把参数赋回去
				companyLicenseApprove.resetEOTParams(oldcompanyLicenseApprove);
				companyLicenseApprove.setEot_message("审批通过");
				companyLicenseApprove.setLicensecodemodify(oldcompanyLicenseApprove.getLicensecodemodify()); 
				companyLicenseApprove.setMaincontentmodify(oldcompanyLicenseApprove.getMaincontentmodify());
				companyLicenseApprove.setMemomodify(oldcompanyLicenseApprove.getMemomodify());
				companyLicenseApprove.setSigndatemodify(oldcompanyLicenseApprove.getSigndatemodify());
				companyLicenseApprove.setSigndepartmentmodify(oldcompanyLicenseApprove.getSigndepartmentmodify());
				companyLicenseApprove.setStopreasonmodify(oldcompanyLicenseApprove.getStopreasonmodify());
				companyLicenseApprove.setValidenddatemodify(oldcompanyLicenseApprove.getValidenddatemodify());
				companyLicenseApprove.setValidondatemodify(oldcompanyLicenseApprove.getValidondatemodify());
				companyLicenseApprove.setUsestatusmodify(oldcompanyLicenseApprove.getUsestatusmodify());
				companyLicenseApprove.setGoodsbusiscope(oldcompanyLicenseApprove.getGoodsbusiscope());
				companyLicenseApprove.setGoodsbusiscopeids(oldcompanyLicenseApprove.getGoodsbusiscopeids());
				companyLicenseApprove.setGoodsclasscope(oldcompanyLicenseApprove.getGoodsclasscope());
				companyLicenseApprove.setGoodsclasscopeids(oldcompanyLicenseApprove.getGoodsclasscopeids());
				companyLicenseApprove.setLicensename(oldcompanyLicenseApprove.getLicensename());
				okCount++;
			}catch(Exception e) {
				e.printStackTrace();
				errorCount++;
				companyLicenseApprove.setEot_result(-1);
				companyLicenseApprove.setEot_message("审批失败");
				errorMsg = "失败原因：\n"+e.getMessage();
			}finally {
				// Runs on both paths, so respList keeps one row per request entity, in request
				// order.
				respList.add(companyLicenseApprove);
			}
		}
		getRespCourier().addList("entitys", respList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		
		// For example, with 2 rows approved and 1 failed, tips reads 成功【2】条，失败【1】条！, followed by
		// 失败原因： and that exception's message.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！"; 
		if(errorMsg!=null && errorMsg.length()>0) {
			tips +=errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}



	@Override
	public EntityProperty getEntityProperty() {
		EntityProperty property = new EntityProperty(CompanyLicenseApprove.class, "approveid", "首营审批流");
		return property;
	}
	
	private Logger logger = LoggerFactory.getLogger(CompanyLicenseApproveAction.class);
}
