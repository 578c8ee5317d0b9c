/*
 * Server action for batch confirm and invalid requests on file-send records. Each method reads the
 * entitys list from the request, calls the matching service method per record and keeps going
 * after a failure. Every record goes into the result list, tagged with result 0 and a success
 * message or result -1 and an error message. The success and failure counts and the list are then
 * passed to setExecuteResult.
 */
package com.meldavan.scm.pub.oa.filesend.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.filesend.domain.OaFilesend;
import com.meldavan.scm.pub.oa.filesend.service.OaFilesendService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaFilesendAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaFilesendAction.class);
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("oaFilesendService")
	public void setService(EOTService service) {
		this.service = service;
	}

	@SuppressWarnings("unchecked")
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The list is read from the request parameter entitys and cast without a check, so each
		// element must be an OaFilesend.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OaFilesend oaFilesend = (OaFilesend) list.get(i);
			// Starts as the incoming record, so a failing service call still reports on the
			// original object.
			OaFilesend newoaFilesend = oaFilesend;
			try {
				newoaFilesend = ((OaFilesendService) getService()).confirm(oaFilesend);
				Employee sendman = oaFilesend.getSendman();
				Employee receiveman = oaFilesend.getReceiveman();
				// The sender and receiver are read from the incoming record before the reset and
				// set again on the returned record, so they carry over.
				newoaFilesend.resetEOTParams(oaFilesend);
				newoaFilesend.setSendman(sendman);
				newoaFilesend.setReceiveman(receiveman);
				newoaFilesend.setEot_result(0);
				newoaFilesend.setEot_message("操作成功");
				okCount = okCount + 1;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount = errorCount + 1;
				// A platform exception passes its own message back to the client. Any other
				// exception gets the generic failure text.
				newoaFilesend.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaFilesend.setEot_message(e.getMessage());
				} else {
					newoaFilesend.setEot_message("操作失败");
				}
				// The finally block still runs after continue, so failed records are added to the
				// result list too.
				continue;
			} finally {
				resultList.add(newoaFilesend);
			}
		}
		// For example, three records with one failing give okCount 2, errorCount 1 and a result
		// list of three.
		setExecuteResult(okCount, errorCount, resultList);
	}

	@SuppressWarnings("unchecked")
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OaFilesend oaFilesend = (OaFilesend) list.get(i);
			OaFilesend newoaFilesend = oaFilesend;
			try {
				newoaFilesend = ((OaFilesendService) getService()).invalid(oaFilesend);
				Employee sendman = oaFilesend.getSendman();
				Employee receiveman = oaFilesend.getReceiveman();
				newoaFilesend.resetEOTParams(oaFilesend);
				newoaFilesend.setSendman(sendman);
				newoaFilesend.setReceiveman(receiveman);
				newoaFilesend.setEot_result(0);
				newoaFilesend.setEot_message("操作成功");
				okCount = okCount + 1;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount = errorCount + 1;
				newoaFilesend.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaFilesend.setEot_message(e.getMessage());
				} else {
					newoaFilesend.setEot_message("操作失败");
				}
				continue;
			} finally {
				resultList.add(newoaFilesend);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

}
