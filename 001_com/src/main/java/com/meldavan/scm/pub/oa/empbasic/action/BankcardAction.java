/*
 * Server action, bound to bankcardService, whose confirm runs a batch confirm over the entities
 * posted under "entitys". Each Bankcard is confirmed on its own, so one failure does not stop the
 * rest; the counts and per-row results go back through setExecuteResult.
 */
package com.meldavan.scm.pub.oa.empbasic.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.empbasic.domain.Bankcard;
import com.meldavan.scm.pub.oa.empbasic.service.BankcardService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings({ "unchecked", "serial" })
public class BankcardAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(BankcardAction.class);
	public EOTService service;


    public EOTService getService() {
		return service;
	}
    @Autowired
    @Qualifier("bankcardService")
	public void setService(EOTService service) {
		this.service = service;
	}


	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get(
				"entitys");
		List resultList = new ArrayList();
		// 批量操作
		for (int i = 0; i < list.size(); i++) {
			Bankcard entity = (Bankcard) list.get(i);
			// If the service confirm throws, newEntity is still the input entity, so the original
			// row carries the -1 result and message.
			Bankcard newEntity = entity;
			try {
				newEntity = ((BankcardService) this.service).confirm(entity);
				// The request's input man is reapplied after resetEOTParams so the returned row
				// keeps it.
				Employee employee=entity.getInputMan();
				newEntity.resetEOTParams(entity);
				newEntity.setInputMan(employee);
				newEntity.setEot_result(0);
				newEntity.setEot_message("操作成功");

				okCount += 1;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount += 1;
				newEntity.setEot_result(-1);
				// EOTException messages reach the client as they are; other failures get a generic
				// failure text.
				if (e instanceof EOTException) {
					newEntity.setEot_message(e.getMessage());
				} else {
					newEntity.setEot_message("操作失败");
				}
			} finally {
				// Runs on both success and failure, so resultList has one entry per input, in
				// input order.
				resultList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

}
