/*
 * Runs a batch confirm or unconfirm over the CustomAccount records sent in the request parameter
 * "entitys", passing each record to the injected service and collecting an outcome for each one.
 * Every record ends up in the result list, marked 0 with a success message or -1 with an error
 * message, so one failing record does not stop the rest. The success count, the failure count and
 * the result list are then handed to setExecuteResult from the base action.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.customaccount.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sacustomerinfo.customaccount.domain.CustomAccount;
import com.meldavan.scm.sa.base.sacustomerinfo.customaccount.service.CustomAccountService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomAccountAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CustomAccountAction.class);

	/**
	 * Injected under the name "customAccountService". Both batch methods cast it to
	 * CustomAccountService inside their try blocks, so a service of another type makes every
	 * record fail instead of aborting the batch.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("customAccountService")
	public void setService(EOTService service) {
		this.service = service;
	}

	@SuppressWarnings("unchecked")
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// A missing "entitys" key gives null, and an element that is not a CustomAccount fails its
		// cast. Both happen outside the try block, so either one aborts the whole batch instead of
		// marking a single record.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get(
				"entitys");

		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			CustomAccount customAccount = (CustomAccount) list.get(i);
			// Starts out as the request record, so that if the service throws, the catch block
			// marks the original record.
			CustomAccount newCustomAccount = customAccount;
			try {

				newCustomAccount = ((CustomAccountService) service)
						.confirm(customAccount);

				newCustomAccount.resetEOTParams(customAccount);
				newCustomAccount.setEot_result(0);
				newCustomAccount.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newCustomAccount.setEot_result(-1);
				// Only EOTException messages reach the caller; any other exception is reported
				// with the generic failure message.
				if (e instanceof EOTException)
					newCustomAccount.setEot_message(e.getMessage());
				else
					newCustomAccount.setEot_message("操作失败");
			} finally {
				// Runs on both paths, so the result list holds exactly one entry per input record,
				// in input order. For example, three records with one failure call
				// setExecuteResult(2, 1, list of three).
				resultList.add(newCustomAccount);
			}
		}

		setExecuteResult(okCount, errorCount, resultList);
	}

	@SuppressWarnings("unchecked")
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get(
				"entitys");

		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			CustomAccount customAccount = (CustomAccount) list.get(i);
			CustomAccount newCustomAccount = customAccount;
			try {

				newCustomAccount = ((CustomAccountService) service)
						.unconfirm(customAccount);

				newCustomAccount.resetEOTParams(customAccount);
				newCustomAccount.setEot_result(0);
				newCustomAccount.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newCustomAccount.setEot_result(-1);
				if (e instanceof EOTException)
					newCustomAccount.setEot_message(e.getMessage());
				else
					newCustomAccount.setEot_message("操作失败");
			} finally {
				resultList.add(newCustomAccount);
			}
		}

		setExecuteResult(okCount, errorCount, resultList);
	}

}
