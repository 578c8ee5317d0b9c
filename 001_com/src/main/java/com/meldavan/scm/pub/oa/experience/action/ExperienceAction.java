/*
 * Confirms a batch of Experience records sent in the request and reports a result for each one.
 * The request's "entitys" list goes item by item to the injected service's confirm. Each outcome
 * is marked with a result code and message and collected in input order. The success and failure
 * counts go to setExecuteResult together with that list.
 */
package com.meldavan.scm.pub.oa.experience.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.experience.domain.Experience;
import com.meldavan.scm.pub.oa.experience.service.ExperienceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ExperienceAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ExperienceAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring injects the bean named experienceService, and confirm casts it to ExperienceService
	 * inside the try. Any other implementation therefore makes every record fail with the generic
	 * message.
	 */
	@Autowired
	@Qualifier("experienceService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			Experience experience = (Experience) list.get(i);
			// If confirm throws, this still points at the input record, so the failure code and
			// message are written onto it.
			Experience newexperience = experience;
			try {
				newexperience = ((ExperienceService) this.service).confirm(experience);
				Employee employee = experience.getInputMan();
				// Carries the input's EOT parameters and inputMan over to the returned entity
				// before it is marked with result 0 and the success text.
				newexperience.resetEOTParams(experience);
				newexperience.setInputMan(employee);
				newexperience.setEot_result(0);
				newexperience.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newexperience.setEot_result(-1);
				if (e instanceof EOTException) {
					newexperience.setEot_message(e.getMessage());
				} else {
					newexperience.setEot_message("操作失败");
				}
			} finally {
				// Runs on both paths, so each input adds exactly one entry to the result list.
				resultList.add(newexperience);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
}
