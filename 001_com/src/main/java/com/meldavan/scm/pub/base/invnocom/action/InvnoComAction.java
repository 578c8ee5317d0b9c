/*
 * Runs a batch confirm or unconfirm over the entities sent in the request's "entitys" parameter,
 * passing each one to the injected service and recording a separate outcome for each. Both
 * operations share the same loop. When an entity fails, the failure is written onto it and
 * counted, and the loop moves on to the next entity. The results and the success and failure
 * counts are returned through setExecuteResult, so the caller gets one entry per submitted entity,
 * in the order submitted.
 */
package com.meldavan.scm.pub.base.invnocom.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.invnocom.service.InvnoComService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@SuppressWarnings("unchecked")
@Component
public class InvnoComAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvnoComAction.class);
	/**
	 * Set through the setter with the bean named invnoComService. Confirm and unconfirm cast it to
	 * InvnoComService inside the try, so a bean of another type makes every entity come back as
	 * failed.
	 */
	public EOTService service;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service
	 *            the service to set
	 */
	@Autowired
	@Qualifier("invnoComService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * Precondition: the parameter holds a non-null list of InvnoCom. The cast on each element sits
	 * outside the try, so a wrong element type aborts the whole batch instead of marking one
	 * entry. Example: three entities where the second throws give okCount 2, errorCount 1 and
	 * three results.
	 */
	public void confirm(){
		int okCount = 0, errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvnoCom saCustomerinfodoc = (InvnoCom) list.get(i);
			InvnoCom newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((InvnoComService) service)
						.confirm(saCustomerinfodoc);
				// Copies the platform's request parameters from the submitted entity onto the one
				// the service returned, which may be a different object.
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");

				okCount++;
			} catch (Exception e1) {
				e1.printStackTrace();
				errorCount++;
				// If the service call threw, the variable still points at the submitted entity, so
				// the failure is marked on that entity. Only an EOTException's own message reaches
				// the caller; any other exception gets the generic failure text.
				newSaCustomerinfodoc.setEot_result(-1);
				if (e1 instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e1.getMessage());
				} else {
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				// Adding in finally keeps the result list one-to-one with the input, whether the
				// entity succeeded or failed.
				resultList.add(newSaCustomerinfodoc);
			}
		}

		setExecuteResult(okCount, errorCount, resultList);
	}
	
	public void unconfirm(){
		int okCount = 0, errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvnoCom saCustomerinfodoc = (InvnoCom) list.get(i);
			InvnoCom newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				// Same flow and result rules as confirm; only the service operation differs.
				newSaCustomerinfodoc = ((InvnoComService) service)
						.unconfirm(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");

				okCount++;
			} catch (Exception e1) {
				e1.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				if (e1 instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e1.getMessage());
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
