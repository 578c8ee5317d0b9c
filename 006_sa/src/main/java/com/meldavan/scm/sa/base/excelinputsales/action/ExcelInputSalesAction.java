/*
 * Server action for Excel-imported sales rows that calls ExcelInputSalesService, which Spring
 * injects as excelInputSalesService. checkData validates each row separately, marking every row
 * with a result code and message and counting successes and failures. genSaOrder sends the whole
 * list to the service in one call to create sales orders. Both methods read the list under the
 * request parameter entitys and report through setExecuteResult.
 */
package com.meldavan.scm.sa.base.excelinputsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.excelinputsales.domain.ExcelInputSales;
import com.meldavan.scm.sa.base.excelinputsales.service.ExcelInputSalesService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ExcelInputSalesAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ExcelInputSalesAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("excelInputSalesService")
	public void setService(EOTService service) {
		this.service = service;
	}
	

	/**
	 * 数据检验 
	 */
	public void checkData() {
		// Expects the request to carry a list of ExcelInputSales under entitys. For example, with
		// three rows of which the second fails, the result is okCount 2, errorCount 1 and three
		// rows returned in input order.
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");		 

		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			ExcelInputSales excelInput = (ExcelInputSales) entitys.get(i);
			// Starts as the input row so that, when the service throws, the error result is
			// written onto the original row.
			ExcelInputSales newExcelInput = excelInput;
			try {
				newExcelInput = ((ExcelInputSalesService) service).checkData(excelInput);
				
				newExcelInput.setEot_result(0);
				newExcelInput.setEot_message("数据检验成功!!!" + newExcelInput.getEot_message());
				newExcelInput.resetEOTParams(excelInput);
				okCount ++;
			} catch (Exception e) {
				errorCount ++;
				newExcelInput.setEot_result(-1);
				if (e instanceof EOTException) {
					newExcelInput.setEot_message(e.getMessage());
				} else {
					newExcelInput.setEot_message("数据检验失败");
				}
				logger.error(e);
			} finally {
				// Adding the row in finally keeps the response the same length and order as the
				// input.
				respList.add(newExcelInput);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 生成销售订单
	 */
	public void genSaOrder() {
		// Counts the whole batch as one outcome: okCount 1 on success, or errorCount 1 with an
		// empty response list when the service throws.
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
 

		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		try {
			respList = ((ExcelInputSalesService) service).genSaOrder(entitys);
			okCount ++;
		} catch (Exception e) {
			errorCount ++;
			logger.error(e);
		} 
		setExecuteResult(okCount, errorCount, respList);
	}

}
