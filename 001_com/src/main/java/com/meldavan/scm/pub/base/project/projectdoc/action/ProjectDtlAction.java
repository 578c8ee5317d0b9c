/*
 * Spring-managed server action that confirms or unconfirms a batch of project detail records. Both
 * confirm and unconfirm read the entities sent under the request parameter "entitys", pass each
 * one to the ProjectDtlService injected as projectDtlService, and stamp every returned or failed
 * record with a result code and message. A failure on one record is caught and counted so the rest
 * of the batch still runs. The per-record outcomes and the success and error counts are handed
 * back through setExecuteResult.
 */
package com.meldavan.scm.pub.base.project.projectdoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl;
import com.meldavan.scm.pub.base.project.projectdoc.service.ProjectDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProjectDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ProjectDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The cast to ProjectDtlService in confirm and unconfirm depends on this bean being that type.
	 */
	@Autowired
    @Qualifier("projectDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 确认项目明细
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The request must carry a list under "entitys"; a missing key throws on list.size(), and
		// an element that is not a ProjectDtl throws a ClassCastException outside the try block,
		// ending the whole call.
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			ProjectDtl projectDtl = (ProjectDtl)list.get(i);
			// Defaults to the submitted record so that, if the service call throws, the failure
			// code and message are written onto the record the client sent.
			ProjectDtl newProjectDtl = projectDtl;
			try {
				newProjectDtl = ((ProjectDtlService)service).confirm(projectDtl);
				newProjectDtl.resetEOTParams(projectDtl);
				// 0 marks success and -1 failure; an EOTException passes its own message through,
				// while any other exception gets a fixed generic failure text.
				newProjectDtl.setEot_result(0);
				newProjectDtl.setEot_message("\u64cd\u4f5c\u6210\u529f");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newProjectDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					newProjectDtl.setEot_message(e.getMessage());
				} else {
					newProjectDtl.setEot_message("\u64cd\u4f5c\u5931\u8d25");
				}
			} finally {
				// Runs on success and failure alike, so resultList has one entry per input in the
				// same order; for three entities where the second throws, okCount is 2, errorCount
				// is 1 and three results are returned.
				resultList.add(newProjectDtl);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	

	/**
	 * 取消确认项目明细
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			ProjectDtl projectDtl = (ProjectDtl)list.get(i);
			ProjectDtl newProjectDtl = projectDtl;
			try {
				newProjectDtl = ((ProjectDtlService)service).unconfirm(projectDtl);
				newProjectDtl.resetEOTParams(projectDtl);
				newProjectDtl.setEot_result(0);
				newProjectDtl.setEot_message("\u64cd\u4f5c\u6210\u529f");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newProjectDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					newProjectDtl.setEot_message(e.getMessage());
				} else {
					newProjectDtl.setEot_message("\u64cd\u4f5c\u5931\u8d25");
				}
			} finally {
				resultList.add(newProjectDtl);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
		

}
