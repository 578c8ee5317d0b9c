/*
 * Server action for supplier detail records with three batch operations: invalid, confirm and
 * unconfirm. Each takes the entitys list from the request and calls SuSupplyerDtlService once per
 * entity. A failing entity is marked eot_result -1 with a message while the others continue.
 * confirm and unconfirm report through setExecuteResult, while invalid writes the result list, a
 * success flag and a count message to the response itself.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl;
import com.meldavan.scm.su.base.bdsu.susupplyer.service.SuSupplyerDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuSupplyerDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuSupplyerDtlAction.class);
	/**
	 * Injected as suSupplyerDtlService; each operation casts it to SuSupplyerDtlService.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("suSupplyerDtlService")
	public  void setService(EOTService service) {
		this.service = service;
	}
	@SuppressWarnings("unchecked")
	public void invalid() {
		int okCount=0;
		int errorCount=0;
		
		//获取需要作废的数据集合
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		//创建返回集合
		List resultList = new ArrayList();
		//循环每个数据项
		for (int i=0;i<list.size();i++){
			SuSupplyerDtl sucondtl =(SuSupplyerDtl) list.get(i);
			// Keeps the request entity as the one to mark if invalid throws before returning a
			// replacement.
			SuSupplyerDtl newSuConDtl = sucondtl;
			try {
				newSuConDtl = ((SuSupplyerDtlService)service).invalid(sucondtl);
				newSuConDtl.setEot_result(0);
				newSuConDtl.setEot_message("作废成功");
				newSuConDtl.resetEOTParams(sucondtl);
				// Each branch adds its own entity, so the result list has one entry per input, in
				// input order.
				resultList.add(newSuConDtl);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newSuConDtl.setEot_result(-1);
				// Only EOTException text is shown to the user; other errors become the generic
				// invalidation failure message.
				if( e  instanceof  EOTException){
					newSuConDtl.setEot_message(e.getMessage());
				}else{
					newSuConDtl.setEot_message("作废失败");
				}
				resultList.add(newSuConDtl);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
			
		// result is set to success whatever the counts are; failures show only in the message and
		// in each entity's eot_result.
		getRespCourier().getParamMap().put("result", "success");
		// For example, five entities with two failures give 成功【3】条，失败【2】条！.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		getRespCourier().getParamMap().put("message", tips);
	}
	/**
	 * 供应商明细确认
	 */
	@SuppressWarnings("unchecked")
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		// 获取需要确认的数据集合
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		// 创建返回集合
		List resultList = new ArrayList();
		// 循环每个数据项
		for (int i = 0; i < list.size(); i++) {
			SuSupplyerDtl saCustomerinfodoc = (SuSupplyerDtl) list.get(i);
			// Starts as the request entity so the catch block can still mark it when confirm
			// throws.
			SuSupplyerDtl newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((SuSupplyerDtlService)service).confirm(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				// Service rule messages pass through; unexpected errors get a generic text.
				if( e  instanceof  EOTException){
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				}else{
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				// Added in finally, so every input entity appears in the results, marked 0 or -1.
				resultList.add(newSaCustomerinfodoc);
			}
		}
		// 将处理结果返回给界面
		setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * 供应商明细反确认
	 */
	@SuppressWarnings("unchecked")
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		// 获取需要反确认的数据集合
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		// 创建返回集合
		List resultList = new ArrayList();
		// 循环每个数据项
		for (int i = 0; i < list.size(); i++) {
			SuSupplyerDtl saCustomerinfodoc = (SuSupplyerDtl) list.get(i);
			SuSupplyerDtl newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				// Same per-entity pattern as confirm, using the service's unconfirm.
				newSaCustomerinfodoc = ((SuSupplyerDtlService)service).unconfirm(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				if( e  instanceof  EOTException){
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				}else{
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newSaCustomerinfodoc);
			}
		}
		// 将处理结果返回给界面
		setExecuteResult(okCount, errorCount, resultList);
	}
	
}
