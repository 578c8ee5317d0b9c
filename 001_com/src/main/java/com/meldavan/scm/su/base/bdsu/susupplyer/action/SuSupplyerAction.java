/*
 * Server action that confirms or unconfirms a batch of supplier records. Each entity in the
 * request's entitys list goes through SuSupplyerService one at a time, and a failure on one is
 * recorded on that entity while the loop goes on. Every entity comes back marked with eot_result 0
 * or -1 and a message, and the counts and list are handed to setExecuteResult.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer;
import com.meldavan.scm.su.base.bdsu.susupplyer.service.SuSupplyerService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuSupplyerAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuSupplyerAction.class);
	/**
	 * Injected as suSupplyerService and cast to SuSupplyerService in confirm and unconfirm.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("suSupplyerService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 供应商确认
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
			SuSupplyer saCustomerinfodoc = (SuSupplyer) list.get(i);
			// Starts as the request entity so the catch block has something to mark if the service
			// call throws before returning.
			SuSupplyer newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((SuSupplyerService) service).confirm(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				// EOTException messages, such as a status rule refusal, reach the user; any other
				// error shows a generic failure text.
				if( e  instanceof  EOTException){
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				}else{
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				// Adding in finally keeps one result per input entity; for example, three entities
				// with one failure give okCount 2, errorCount 1 and three results.
				resultList.add(newSaCustomerinfodoc);
			}
		}
		// 将处理结果返回给界面
		setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * 供应商反确认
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
			SuSupplyer saCustomerinfodoc = (SuSupplyer) list.get(i);
			SuSupplyer newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				// Same per-entity pattern as confirm, calling the service's unconfirm.
				newSaCustomerinfodoc = ((SuSupplyerService) service).unconfirm(saCustomerinfodoc);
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
