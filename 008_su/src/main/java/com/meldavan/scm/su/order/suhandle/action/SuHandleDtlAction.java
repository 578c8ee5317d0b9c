/*
 * Confirms purchase detail rows one at a time through the injected SuHandleDtlService and collects
 * a per-row result. Each row is marked 0 and "操作成功" on success or -1 with a message on failure.
 * The counts and rows are then handed to setExecuteResult.
 */
package com.meldavan.scm.su.order.suhandle.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.suhandle.domain.SuHandleDtl;
import com.meldavan.scm.su.order.suhandle.service.SuHandleDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuHandleDtlAction  extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuHandleDtlAction.class);
	public EOTService service;
    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("suHandleDtlService")
    public void setService(EOTService service) {
        this.service = service;
    }
    

    public void suconfirm() {
		int okCount = 0;//成功输出变量
		int errorCount = 0;//失败输出变量
		String errorMsg = "";
		// Read straight from the request param map; if "entitys" is absent, list.size() throws
		// NullPointerException.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();//操作后结果返回
		for (int i = 0; i < list.size(); i++) {
			SuHandleDtl suHandleDtl = (SuHandleDtl)list.get(i);
			// Keeps the submitted row as the result if suconfirm throws, so the failure flag is
			// set on the row the client sent.
			SuHandleDtl newsuHandleDtl = suHandleDtl;
			try{
				//调用server进行采购确认
				newsuHandleDtl = ((SuHandleDtlService)service).suconfirm(suHandleDtl);
				newsuHandleDtl.resetEOTParams(suHandleDtl);
				newsuHandleDtl.setEot_result(0);
				newsuHandleDtl.setEot_message("操作成功");//成功信息打印
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newsuHandleDtl.setEot_result(-1);
				// Only EOTException messages reach the user. Other exceptions show the generic
				// "操作失败", and their details appear only in the printed stack trace.
				if (e instanceof EOTException) {
					newsuHandleDtl.setEot_message(e.getMessage());
				}else {
					newsuHandleDtl.setEot_message("操作失败");
				}
			}finally{
				// Adds exactly one entry per input row, whatever the outcome, keeping the input
				// order.
				resultList.add(newsuHandleDtl);
			}
		}
		// The success and failure counts must match resultList, since both are built in the same
		// loop.
		setExecuteResult(okCount, errorCount, resultList);
	}
}
