/*
 * Runs batch confirm and unconfirm requests for DsyInfo records. Each entity in the request's
 * "entitys" parameter goes through the injected service one at a time, and every outcome is
 * written back onto an entity, so the caller gets one result row per input. A failing record is
 * counted and reported without stopping the batch, and setExecuteResult receives both counts and
 * the result list.
 */
package com.meldavan.scm.pub.base.dsyinfo.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo;
import com.meldavan.scm.pub.base.dsyinfo.service.DsyInfoService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DsyInfoAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(DsyInfoAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * Spring injects the bean named dsyInfoService. The cast to DsyInfoService happens inside each
	 * try block, so a bean of another type makes every record fail with the generic failure text.
	 */
	@Autowired 
	@Qualifier("dsyInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// This cast sits outside the try, so a non-DsyInfo entry throws out of the method and
			// ends the whole batch.
			DsyInfo saCustomerinfodoc = (DsyInfo) list.get(i);
			// Starts as the input so that, if the service call throws, the catch block marks the
			// caller's own entity.
			DsyInfo newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((DsyInfoService) service)
				.confirm(saCustomerinfodoc);
				// Copies the request-side EOT parameters from the input onto the object the
				// service returned.
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				// EOTException messages reach the caller unchanged, while any other exception gets
				// the fixed failure text.
				if (e instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				} else {
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				// Runs on both paths, so resultList keeps the input order and size: for three
				// inputs where the second throws, the counts are 2 and 1 and the list holds three
				// entities.
				resultList.add(newSaCustomerinfodoc);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-record flow as confirm, but calls the service's unconfirm.
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			DsyInfo saCustomerinfodoc = (DsyInfo) list.get(i);
			DsyInfo newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((DsyInfoService) service)
				.unconfirm(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				} else {
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newSaCustomerinfodoc);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}
