/*
 * Runs batch confirm and unconfirm on XjSales records. Each method reads the list stored under the
 * request parameter "entitys" and passes the records one at a time to the injected service. Every
 * returned record is tagged with a result code and a message. Successes and failures are counted
 * separately and handed, with all records in input order, to setExecuteResult. One failing record
 * never stops the rest of the batch.
 */
package com.meldavan.scm.sa.base.xjsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.xjsales.domain.XjSales;
import com.meldavan.scm.sa.base.xjsales.service.XjSalesService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class XjSalesAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(XjSalesAction.class);
	/**
	 * Spring injects this through setService with the bean qualified "xjSalesService". Both batch
	 * methods cast it to XjSalesService inside their try block, so a wrong type is caught and
	 * counted like any other failure.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("xjSalesService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			XjSales xjSales = (XjSales) list.get(i);
			// This starts as the input record. If the service call throws, the error code and
			// message go onto the submitted record, and it still appears in the results.
			XjSales newXjSales = xjSales;

			try {
				newXjSales = ((XjSalesService) service).confirm(xjSales);
				newXjSales.resetEOTParams(xjSales);
				newXjSales.setEot_result(0);
				newXjSales.setEot_message("操作成功");
				okCount++;
			} catch (Exception e ) {
				e.printStackTrace();
				errorCount++;
				newXjSales.setEot_result(-1);
				// A platform exception returns its own message to the client. Any other exception
				// gets a fixed failure text, and its stack trace goes only to standard error.
				if (e instanceof EOTException){
					newXjSales.setEot_message(e.getMessage());
				}else{
					newXjSales.setEot_message("操作失败");
				}
			}finally {
				// Because this is in finally, each input yields exactly one result entry. For
				// example, three inputs with one failure give okCount 2, errorCount 1 and three
				// results.
				resultList.add(newXjSales);
			}

		}

		setExecuteResult(okCount, errorCount, resultList);

	}

	/**
	 * This mirrors confirm but calls the service's unconfirm, with the same per-record error
	 * handling, counting and result order.
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			XjSales xjSales = (XjSales) list.get(i);
			XjSales newXjSales = xjSales;
			try {
				newXjSales = ((XjSalesService) service).unconfirm(xjSales);
				newXjSales.resetEOTParams(xjSales);
				newXjSales.setEot_result(0);
				newXjSales.setEot_message("操作成功");
				okCount++;
			} catch (Exception e ) {
				e.printStackTrace();
				errorCount++;
				newXjSales.setEot_result(-1);
				if (e instanceof EOTException){
					newXjSales.setEot_message(e.getMessage());
				}else{
					newXjSales.setEot_message("操作失败");
				}
			}
			finally {
				resultList.add(newXjSales);
			}
		}

		setExecuteResult(okCount, errorCount, resultList);
	}

}
