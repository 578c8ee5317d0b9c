/*
 * Exposes borrowing-record operations to the client request layer. Each public method reads its
 * inputs from the request courier's parameter map, calls the matching OaBorrowService operation on
 * the injected service, and writes the outcome back. confirm and invalid process a batch and
 * report per-entity flags and totals through setExecuteResult. repayment, stillrepayamount and
 * cansaveoaborrow instead put result and message keys into the response courier's parameter map.
 * setService must have run before any operation, since every method casts the service to
 * OaBorrowService.
 */
package com.meldavan.scm.pub.oa.borrow.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;
import com.meldavan.scm.pub.oa.borrow.domain.OaRepay;
import com.meldavan.scm.pub.oa.borrow.service.OaBorrowService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaBorrowAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(OaBorrowAction.class);
	/**
	 * Set only through setService. Every operation casts it to OaBorrowService, so a bean of any
	 * other type makes each call throw ClassCastException.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * Spring injects the bean named oaBorrowService here by setter, replacing any value already
	 * held.
	 */
	@Autowired
	@Qualifier("oaBorrowService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		// The client sends the batch under the key entitys. If that key is absent, list is null
		// and list.size() throws before any entity is processed.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get(
				"entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {

			OaBorrow oaBorrow = (OaBorrow) list.get(i);
			// Starts as the incoming entity, so when the service throws, the failure flags are
			// written onto the request object itself and that object is still added to the
			// results.
			OaBorrow newoaBorrow = oaBorrow;
			try {
				newoaBorrow = ((OaBorrowService) service)
						.confirm(oaBorrow);
				
				// Called on the service's returned object with the incoming entity before the
				// result flags are set, so the success flag and message below are applied last.
				newoaBorrow.resetEOTParams(oaBorrow);
				newoaBorrow.setEot_result(0);
				newoaBorrow.setEot_message("操作成功");

				okCount = okCount + 1;
			} catch (Exception e) {
				e.printStackTrace();

				errorCount = errorCount + 1;
				newoaBorrow.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaBorrow.setEot_message(e.getMessage());
				} else {
					newoaBorrow.setEot_message("操作失败");
				}
				// continue does not skip the finally block, so a failed entity is still appended
				// and every input yields exactly one result, in input order. Example: three
				// entities where the second throws give okCount 2, errorCount 1 and three results.
				continue;
			} finally {
				resultList.add(newoaBorrow);
			}
		}
		// Reports the totals and per-entity results for the whole batch; an empty list reports 0
		// and 0 with no results.
		this.setExecuteResult(okCount, errorCount,resultList);
	}
	
	/**
	 * Same batch flow, counting and per-entity flags as confirm, but each entity goes to the
	 * service's invalid operation.
	 */
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get(
				"entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {

			OaBorrow oaBorrow = (OaBorrow) list.get(i);
			OaBorrow newoaBorrow = oaBorrow;
			try {
				newoaBorrow = ((OaBorrowService) service)
						.invalid(oaBorrow);
				
				newoaBorrow.resetEOTParams(oaBorrow);
				newoaBorrow.setEot_result(0);
				newoaBorrow.setEot_message("操作成功");

				okCount = okCount + 1;
			} catch (Exception e) {
				e.printStackTrace();

				errorCount = errorCount + 1;
				newoaBorrow.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaBorrow.setEot_message(e.getMessage());
				} else {
					newoaBorrow.setEot_message("操作失败");
				}
				continue;
			} finally {
				resultList.add(newoaBorrow);
			}
		}
		setExecuteResult(okCount, errorCount,resultList);
	}
	
	public void repayment() {
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		OaRepay oaRepay = (OaRepay)getReqCourier().getParamMap().get("oaRepay");
		List resultList = new ArrayList();
		// Only a single-entity request is handled. A null, empty or multi-entity list leaves the
		// response without result, message or entitys entries.
		if(list!=null && list.size()==1) {
			OaBorrow oaBorrow = (OaBorrow) list.get(0);
			OaBorrow newoaBorrow = oaBorrow;
			try {
				newoaBorrow = ((OaBorrowService) service).repayment(oaBorrow, oaRepay);
				newoaBorrow.resetEOTParams(oaBorrow);
				newoaBorrow.setEot_result(0);
				newoaBorrow.setEot_message("操作成功");
				// Marks the returned entity as saved once the service has accepted the repayment.
				newoaBorrow.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				getRespCourier().getParamMap().put("result", "success");
				getRespCourier().getParamMap().put("message", "操作成功");
			} catch (Exception e) {
				e.printStackTrace();
				if (e instanceof EOTException) {
					newoaBorrow.setEot_message(e.getMessage());
				} else {
					newoaBorrow.setEot_message("操作失败");
				}
				// The response message is always the generic failure text, while the entity's own
				// message carries an EOTException's text when there is one.
				getRespCourier().getParamMap().put("result", "failed");
				getRespCourier().getParamMap().put("message", "操作失败");
				newoaBorrow.setEot_result(-1);
			}
			resultList.add(newoaBorrow);
			// The one-element list is returned under entitys whether the repayment succeeded or
			// failed.
			getRespCourier().addList("entitys", resultList, EOTEntity.class); 
		}
	}
	
	public void stillrepayamount() {
		OaBorrow oaBorrow = (OaBorrow) getReqCourier().getParamMap().get("oaBorrow");
		OaBorrow newoaBorrow = oaBorrow;
		try {
			// The amount the service computes from the oaBorrow request entry is returned under
			// the stillrepayamount key.
			BigDecimal stillrepayamount = ((OaBorrowService) service).stillrepayamount(oaBorrow);
			getRespCourier().getParamMap().put("stillrepayamount", stillrepayamount);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			// For an EOTException only the request entity's message is set; the result and message
			// response keys are written only for other exceptions.
			if (e instanceof EOTException) {
				oaBorrow.setEot_message(e.getMessage());
			} else {
				oaBorrow.setEot_message("操作失败");
				getRespCourier().getParamMap().put("result", "failed");
				getRespCourier().getParamMap().put("message", "操作失败");
			}
		}
	}
	
	public void cansaveoaborrow() {
		// The department id must arrive as a Long; this cast sits before the try block, so a
		// different type throws out of the method.
		Long deptid = (Long)getReqCourier().getParamMap().get("deptid");
		boolean cansaveoaborrow = true;
		try {
			cansaveoaborrow = ((OaBorrowService) service).cansaveoaborrow(deptid);
			getRespCourier().getParamMap().put("cansaveoaborrow", cansaveoaborrow);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "操作成功");
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", "failed");
			// The generic message is written first and then replaced by an EOTException's own
			// text, so other exceptions keep the generic text.
			getRespCourier().getParamMap().put("message", "失败");
			if (e instanceof EOTException) {
				getRespCourier().getParamMap().put("message", e.getMessage());
			} 
		}
	}
}
