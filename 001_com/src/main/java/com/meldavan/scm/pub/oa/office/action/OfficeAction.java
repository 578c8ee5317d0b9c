/*
 * Confirms a batch of Office entities sent in one request and reports a result for each. The
 * entities are read from the request parameter map under "entitys", and each one goes to the
 * injected service's confirm method. Each outcome is marked with a result code and message, then
 * gathered in input order and passed to setExecuteResult with the success and failure counts. The
 * service is injected under the qualifier "officeService" and cast to OfficeService on every call,
 * so that bean must be an OfficeService.
 */
package com.meldavan.scm.pub.oa.office.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.office.domain.Office;
import com.meldavan.scm.pub.oa.office.service.OfficeService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OfficeAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OfficeAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("officeService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	public void confirm() {
		// 每条数据操作成功的条数
		int okCount = 0;
		// 每条数据操作失败的条数
		int errorCount = 0;
		String errorMsg = "";
		// The list must be present under the key "entitys". If the key is absent, list.size()
		// throws before any entity is confirmed.
		List<EOTEntity> list=(List) this.getReqCourier().getParamMap().get("entitys");
		
		
		List resultList = new ArrayList();
		for (int i=0;i<list.size();i++) {
			Office office = (Office)list.get(i);
			// newoffice starts as the submitted entity. If confirm throws, the result code and
			// message are written onto the input object itself.
			Office newoffice=office;
			
			try {
				newoffice=((OfficeService)service).confirm(office);

				// resetEOTParams runs before the result fields are set, so the result code and
				// message set below are the last values written.
				newoffice.resetEOTParams(office);
				
				newoffice.setEot_result(0);
				newoffice.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// 操作结果为异常
				newoffice.setEot_result(-1);
				// Only an EOTException's own message is passed back to the caller. Any other
				// exception gets the generic failure text.
				if (e instanceof EOTException) {
					newoffice.setEot_message(e.getMessage());					
				} else {
					newoffice.setEot_message("操作失败");
				}
			}finally {
				// Adding in finally gives one result per input, in the same order. For example,
				// with three entities where the second fails, the counts are okCount 2 and
				// errorCount 1, with three results.
				resultList.add(newoffice);
			}
		}
		
		// 设置执行的结果
		setExecuteResult(okCount, errorCount, resultList);
	
	}
	
	
}
