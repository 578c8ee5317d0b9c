/*
 * Server actions that apply one fee operation to each FeeResult in the request parameter entitys,
 * calling the matching FeeResultService method row by row and going on after a failure. Each row
 * comes back marked with eot_result 0 and a success text, or -1 and an error text. The response
 * always carries result success plus a count message, so callers must read each row's eot_result
 * to learn which rows failed.
 */
package com.meldavan.scm.pub.base.feeresult.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.pub.base.feeresult.service.FeeResultService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 费用流程Action
 */
@Component
public class FeeResultAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(FeeResultAction.class);

	/**
	 * Must be a FeeResultService, since both actions cast it; any other service makes every row
	 * fail inside the try.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("feeResultService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 作废
	 */
	public void invalid() {
		int okCount = 0;
		
		int errorCount = 0;
		
		String errorMsg = "";

		List<FeeResult> list = (List<FeeResult>) this.getParamFromReq("entitys");
		
		List<FeeResult> resultList = new ArrayList<FeeResult>();
		
		for (int i = 0; i < list.size(); i++) {
			FeeResult feeResult = list.get(i);
			// If the service call throws, this still points at the request row, so that row is
			// returned with the error marker.
			FeeResult newfeeResult = feeResult;
			
			try {
				newfeeResult = ((FeeResultService) service).invalid(feeResult);
				
				newfeeResult.resetEOTParams(feeResult);
				
				newfeeResult.setEot_result(0);
				
				newfeeResult.setEot_message("操作成功");
				
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newfeeResult.setEot_result(-1);
				// An EOTException's own message is passed on; any other exception gets the generic
				// failure text.
				if(e instanceof EOTException){
					newfeeResult.setEot_message( ((EOTException)e).getMessage() );
				}else{
					newfeeResult.setEot_message("操作失败");
				}
			}finally{
				// Added in finally, so the response holds one row per request row, in request
				// order.
				resultList.add(newfeeResult);
			}

		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		// For example, three rows with one failure give 成功【2】条，失败【1】条！
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg!=null && errorMsg.length()>0){
			tips += errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
	/**
	 * 费用调整
	 */
	public void adjfee() {
		int okCount = 0;
		
		int errorCount = 0;
		
		String errorMsg = "";
		
		List<FeeResult> list = (List<FeeResult>) this.getParamFromReq("entitys");
		
		List<FeeResult> resultList = new ArrayList<FeeResult>();
		
		for (int i = 0; i < list.size(); i++) {
			FeeResult feeResult = list.get(i);
			FeeResult newfeeResult = feeResult;
			
			try {
				// Same per-row handling as invalid, with adjfee as the service call.
				newfeeResult = ((FeeResultService) service).adjfee(feeResult);
				
				newfeeResult.resetEOTParams(feeResult);
				
				newfeeResult.setEot_result(0);
				
				newfeeResult.setEot_message("操作成功");
				
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newfeeResult.setEot_result(-1);
				if(e instanceof EOTException){
					newfeeResult.setEot_message( ((EOTException)e).getMessage() );
				}else{
					newfeeResult.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newfeeResult);
			}
			
		}
		
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg!=null && errorMsg.length()>0){
			tips += errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
	
	
}
