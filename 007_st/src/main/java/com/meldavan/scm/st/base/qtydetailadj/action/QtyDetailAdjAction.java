/*
 * Runs two batch operations, invalidate and confirm, over the QtyDetailAdj entities in the request
 * parameter "entitys". Each entity goes to the injected service in turn. The service's result, or
 * the submitted entity on failure, is collected into a response list. A failing entity does not
 * stop the batch. Both methods cast service to QtyDetailAdjService, so setService must have
 * supplied that type first.
 */
package com.meldavan.scm.st.base.qtydetailadj.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.base.qtydetailadj.service.QtyDetailAdjService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings("all")
public class QtyDetailAdjAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(QtyDetailAdjAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("qtyDetailAdjService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 作废
	 */
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			// Each element must be a QtyDetailAdj; this cast sits outside the try, so a
			// ClassCastException ends the whole batch.
			QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) entitys.get(i);
			try {
				QtyDetailAdj oldEntity = qtyDetailAdj;
				qtyDetailAdj = ((QtyDetailAdjService) service).invalid(oldEntity);
				// The service's returned entity gets the submitted entity's EOT params reapplied
				// before it goes into the response.
				qtyDetailAdj.resetEOTParams(oldEntity);
				qtyDetailAdj.setSuccessMsg("作废成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().indexOf("") >= 0) {
					qtyDetailAdj.setFaildMsg("作废失败，原因：" + e.getMessage());
				} else {
					qtyDetailAdj.setFaildMsg("作废失败");
				}
				logger.error(e);
			} finally {
				// Runs on both paths, so respList gets one entry per input, in input order; a
				// failed entry is the submitted entity carrying its failure message.
				respList.add(qtyDetailAdj);
			}
		}
		// For example, three entities with one failure give setExecuteResult(2, 1, a three-item
		// list).
		setExecuteResult(okCount, errorCount, respList);
	}


	/**
	 * 确认
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) entitys.get(i);
			try {
				// A fresh empty map is passed to confirmForOp for each entity; nothing is read
				// back from it here.
				Map map = new HashMap();
				QtyDetailAdj oldEntity = qtyDetailAdj;
				qtyDetailAdj = ((QtyDetailAdjService) service).confirmForOp(oldEntity,map);
				qtyDetailAdj.resetEOTParams(oldEntity);
				qtyDetailAdj.setSuccessMsg("执行成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().indexOf("") >= 0) {
					qtyDetailAdj.setFaildMsg("执行失败，原因：" + e.getMessage());
				} else {
					qtyDetailAdj.setFaildMsg("执行失败");
				}
				logger.error(e);
			} finally {
				respList.add(qtyDetailAdj);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}

}
