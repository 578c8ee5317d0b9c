/*
 * Server action that confirms or unconfirms a batch of InvnoEmp records. Both methods read the
 * list under "entitys" from the request, pass each entity to the service, and tag each result with
 * a code and a message. They then report the counts and the results through setExecuteResult. A
 * failure on one entity does not stop the rest.
 */
package com.meldavan.scm.pub.base.invnoemp.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.pub.base.invnoemp.service.InvnoEmpService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvnoEmpAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvnoEmpAction.class);
	
	/**
	 * Spring injects the invnoEmpService bean here; both methods cast it to InvnoEmpService inside
	 * the try block, so a bean of another type fails every entity with the generic message.
	 */
	public EOTService service;
	public EOTService getService() {
		return service; 
	}
	@Autowired
	@Qualifier("invnoEmpService")
	public void setService(EOTService service) {
		this.service = service;
	} 
	
	@SuppressWarnings("unchecked")
	public void confirm() {
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		// If "entitys" is absent the list is null, and list.size() throws before any entity is
		// processed.
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// This cast is outside the try block, so an element that is not an InvnoEmp aborts the
			// whole batch.
			InvnoEmp saCustomerinfodoc = (InvnoEmp) list.get(i);
			// Defaulting to the submitted entity means a failed service call still has an object
			// to carry the error code and message.
			InvnoEmp newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((InvnoEmpService) service)
						.confirm(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				// 0 marks success; -1 below marks failure.
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// If the service call itself threw, this is the submitted entity; if
				// resetEOTParams threw, it is the object the service returned.
				newSaCustomerinfodoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e.getMessage());
					// An EOTException keeps its own message; any other exception falls through to
					// the generic failure text.
					continue;
				}
				newSaCustomerinfodoc.setEot_message("操作失败");
			} finally {
				// Because this runs even after continue, every entity is added exactly once, so
				// the results match the input in size and order.
				resultList.add(newSaCustomerinfodoc);
			}
		}
		// Example: with 5 entities where 2 throw, this passes 3, 2 and a list of all 5 tagged
		// entities.
		this.setExecuteResult(okCount,errorCount,resultList);
	}
	
	@SuppressWarnings("unchecked")
	public void unconfirm() {
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvnoEmp saCustomerinfodoc = (InvnoEmp) list.get(i);
			InvnoEmp newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((InvnoEmpService) service)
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
					continue;
				}
				newSaCustomerinfodoc.setEot_message("操作失败");
			} finally {
				resultList.add(newSaCustomerinfodoc);
			}
		}
		this.setExecuteResult(okCount,errorCount,resultList);
	}
	 
}
