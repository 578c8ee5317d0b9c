/*
 * Handles the put-away completion and rollback commands on the server. Each handler reads the
 * "entitys" list from the request courier and passes every UpTaskDoc to UpTaskDocService one at a
 * time. It then marks each entity with eot_result 0 or -1 and a message. The injected service is
 * cast to UpTaskDocService in both handlers, so the bean qualified "upTaskDocService" must be that
 * type. A failing document does not stop the loop, and the response always carries result
 * "success" plus a count summary. The client reads each row's outcome from the returned entities.
 */
package com.meldavan.scm.tr.order.uptaskdoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDoc;
import com.meldavan.scm.tr.order.uptaskdoc.service.UpTaskDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class UpTaskDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(UpTaskDocAction.class);

	public UpTaskDocAction() {
	}

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("upTaskDocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void finishUp() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The request must carry a non-null "entitys" list of UpTaskDoc elements; a null list
		// throws before any document is processed.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");

		for (int i = 0; i < list.size(); i++) {
			UpTaskDoc upTaskDoc = (UpTaskDoc) list.get(i);
			try {
				((UpTaskDocService) service).finishUp(upTaskDoc);
				upTaskDoc.setEot_result(0);
				upTaskDoc.setEot_message("入库上架成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("入库上架失败:", e);
				errorCount++;
				upTaskDoc.setEot_result(-1);
				if (e instanceof EOTException) {
					upTaskDoc.setEot_message(e.getMessage());
				} else {
					upTaskDoc.setEot_message("入库上架失败");
				}
			}
		}
		getRespCourier().addList("entitys", list, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		// With three successes and one failure the summary reads 成功【3】条，失败【1】条！.
		String tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
		getRespCourier().getParamMap().put("message", tips);

	}

	/**
	 * Reverses put-away completion per document. Unlike finishUp, it copies every processed
	 * document into resultList and returns that list. On failure it always uses the exception's
	 * own message.
	 */
	public void backfinishUp() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");

		List resultList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			UpTaskDoc upTaskDoc = (UpTaskDoc) list.get(i);
			try {
				((UpTaskDocService) service).unfinishUp(upTaskDoc);
				upTaskDoc.setEot_result(0);
				upTaskDoc.setEot_message("回退入库上架成功");
				resultList.add(upTaskDoc);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				upTaskDoc.setEot_result(-1);
				upTaskDoc.setEot_message(e.getMessage());
				resultList.add(upTaskDoc);
			}
		}

		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
		getRespCourier().getParamMap().put("message", tips);
	}

}
