/*
 * Runs batch operations on SaHighSet entities: each public method reads a list from the request
 * courier, passes every entity to SaHighSetService one at a time, and returns all entities tagged
 * with a per-row result code and message, plus a summary message with success and failure counts.
 * Each row has its own try block, so one failing row does not stop the others, and the response is
 * filled in even when every row fails. The service field must hold a SaHighSetService, because
 * every method casts it to that type; Spring injects it through setService.
 */
package com.meldavan.scm.sa.base.high.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.high.service.SaHighSetService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaHighSetAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SaHighSetAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring injects the bean named saHighSetService here; any other EOTService implementation
	 * would make the casts in the batch methods throw ClassCastException.
	 */
	@Autowired
	@Qualifier("saHighSetService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/*
	 * 自定义方法
	 */

	public void changeUsestatus() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The list is read from the "entitys" parameter; if it is absent, list.size() below throws
		// NullPointerException before any response is written.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		String type= (String) getReqCourier().getParamMap().get("type");
		
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {			
			SaHighSet saHighSet = (SaHighSet) list.get(i);
			
			// Starts as the request entity, so if the service call throws, the catch block marks
			// the request entity itself with -1 and it still reaches resultList.
			SaHighSet newsaHighSet = saHighSet;
			try {

				newsaHighSet = ((SaHighSetService) service).changeUsestatus(saHighSet, type);
				// 拷贝EOTParams
				Employee employee = newsaHighSet.getInputMan();
				Employee modify = newsaHighSet.getModifyMan();
				newsaHighSet.resetEOTParams(saHighSet);
				newsaHighSet.setInputMan(employee);
				newsaHighSet.setModifyMan(modify);
				// Rows use 0 for success and -1 for failure; the catch block sets the failure
				// code.
				newsaHighSet.setEot_result(0);
				newsaHighSet.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newsaHighSet.setEot_result(-1);
				// An EOTException's own message is shown to the caller; any other exception gets a
				// generic failure text.
				if (e instanceof EOTException) {
					newsaHighSet.setEot_message(e.getMessage());
				} else {
					newsaHighSet.setEot_message("操作失败");
				}
			} finally {
				// Runs on both paths, so resultList always has one entry per input entity, in the
				// same order.
				resultList.add(newsaHighSet);
			}
		}

		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		// With 4 entities of which one throws, okCount is 3 and errorCount is 1, and both numbers
		// appear in the message.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips += errorMsg;
		}

		getRespCourier().getParamMap().put("message", tips);
	}
	public void songshen() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {			
			SaHighSet saHighSet = (SaHighSet) list.get(i);
			
			SaHighSet newsaHighSet = saHighSet;
			try {

				newsaHighSet = ((SaHighSetService) service).songshen(saHighSet);
				// 拷贝EOTParams
				newsaHighSet.resetEOTParams(saHighSet);
				newsaHighSet.setEot_result(0);
				newsaHighSet.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newsaHighSet.setEot_result(-1);
				if (e instanceof EOTException) {
					newsaHighSet.setEot_message(e.getMessage());
				} else {
					newsaHighSet.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newsaHighSet);
			}
		}

		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips += errorMsg;
		}

		getRespCourier().getParamMap().put("message", tips);
	}
	/*
	 * 复制
	 */
	public void copy() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		List<SaHighSet> resultList = new ArrayList();
		// Input comes from "selectDataList" rather than "entitys", but the response list is still
		// written under "entitys".
		List<SaHighSet> list = (List) getReqCourier().getParamMap().get("selectDataList");
		for (int i = 0; i < list.size(); i++) {
			SaHighSet isa = list.get(i);
			SaHighSet newsaHighSet = isa;
			try {
				newsaHighSet = ((SaHighSetService) service).copy(isa);
				newsaHighSet.resetEOTParams(isa);
				newsaHighSet.setEot_result(0);
				newsaHighSet.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newsaHighSet.setEot_result(-1);
				if (e instanceof EOTException) {
					newsaHighSet.setEot_message(e.getMessage());
				} else {
					newsaHighSet.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newsaHighSet);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// Stores Boolean true, while the other two methods store the string "success" under the
		// same key.
		getRespCourier().getParamMap().put("result", true);

		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips += errorMsg;
		}

		getRespCourier().getParamMap().put("message", tips);
	}
}
