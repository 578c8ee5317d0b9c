/*
 * Server action that confirms or unconfirms a batch of SuDoc documents sent in the request
 * parameter "entitys". Each document goes through SuDocService on its own inside try/catch, so a
 * failure marks that document with eot_result -1 and a message and the loop moves on. Every input
 * document is returned, in input order, under "entitys". The response "result" is always
 * "success", and a message reports the success and failure counts.
 */
package com.meldavan.scm.su.order.sudoc.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.constant.BaseUsestatus;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.service.SuDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 采购订单单据动作类.
 */
@Component
public class SuDocAction extends EOTServerAction {
	
	/**
	  * Serial version UID.
	  */
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SuDocAction.class);
	
	/**
	 * 服务类.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	/**
	 * 设置服务类.
	 * @param service service类
	 */
	@Autowired
	@Qualifier("suDocService")
	public void setService(final EOTService service) {
		// The cast to SuDocService happens inside each per-document try, so a bean of another type
		// makes every document count as a failure instead of aborting the call.
		this.service = service;
	}
	
	/**
	 * 确定.
	 */
	public void confirm() {
		
		int okCount = 0;
		int errorCount = 0;
		String msg = null;
		String errorMsg = "";

		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		
		// autokeep may be null; it is passed to the service unchanged.
		Long autokeep = (Long)getReqCourier().getParamMap().get("autokeep");
		
		// Unboxing happens outside the loop's try, so a missing "checkPrice" throws
		// NullPointerException and fails the whole call.
		boolean checkPrice = (Boolean)getReqCourier().getParamMap().get("checkPrice");
		
		List resultList=new ArrayList();

		for (int i = 0; i < list.size(); i++){
			SuDoc suDoc = (SuDoc)list.get(i);
			// newSudoc starts as the input document, so a failure before the service returns still
			// adds the original document to the results.
			SuDoc newSudoc = suDoc;
			try {
				newSudoc = ((SuDocService) service).confirm(suDoc, autokeep, checkPrice,"1");
				newSudoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				newSudoc.setUsestatus(BaseUsestatus.FORMAL);
				newSudoc.setEot_result(0);
				newSudoc.setEot_message("\u786e\u5b9a\u6210\u529f");
				newSudoc.resetEOTParams(suDoc);
				
				okCount++;
			}
			catch(Exception e){
				errorCount++;
				suDoc.setEot_result(-1);
				// EOTException messages are passed through as they are, and any other exception
				// gets a fixed failure message.
				if(e instanceof EOTException){
					newSudoc.setEot_message(e.getMessage());
				} else{
					newSudoc.setEot_message("\u786e\u5b9a\u5931\u8d25");
				}
				
			}
			finally{
				// The finally block adds exactly one entry per input document, whether it
				// succeeded or failed.
				resultList.add(newSudoc);
			}

		}
		
		
		getRespCourier().addList("entitys", resultList, EOTEntity.class);

		// The overall result is "success" even when every document failed; per-document outcomes
		// are in eot_result.
		getRespCourier().getParamMap().put("result", "success");
		// For example, with three documents where one throws, okCount is 2 and errorCount is 1,
		// and both counts go into the message.
		msg = "\u6210\u529f\u3010" + okCount + "\u3011\u6761\uff0c\u5931\u8d25\u3010" + errorCount + "\u3011\u6761\uff01";
		if(errorMsg != null && errorMsg.length() > 0){
			msg = msg + errorMsg;
		}
		getRespCourier().getParamMap().put("message", msg);
		
	}
	
	/**
	 * 取消确定.
	 */
	public void unconfirm() {
		
		int okCount = 0;
		int errorCount = 0;
		String msg = null;
		String errorMsg = "";

		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		
		List resultList=new ArrayList();

		for (int i = 0; i < list.size(); i++){
			// Unlike confirm, unconfirm updates the input document itself and returns that same
			// object.
			SuDoc suDoc = (SuDoc)list.get(i);
			try {
				((SuDocService) service).unconfirm(suDoc);
				suDoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				// After a successful unconfirm, the use status is set to 2.
				suDoc.setUsestatus(2L);
				suDoc.setEot_result(0);
				suDoc.setEot_message("\u56de\u9000\u786e\u5b9a\u6210\u529f");
				
				okCount++;
			}
			catch(Exception e){
				errorCount++;
				suDoc.setEot_result(-1);
				if(e instanceof EOTException){
					// The EOTException message is appended after a fixed prefix here, whereas
					// confirm uses the bare message.
					suDoc.setEot_message("\u56de\u9000\u786e\u5b9a\u5931\u8d25:"+e.getMessage());
				} else{
					suDoc.setEot_message("\u56de\u9000\u786e\u5b9a\u5931\u8d25");
				}
				
			}
			finally{
				resultList.add(suDoc);
			}

		}
		
		
		getRespCourier().addList("entitys", resultList, EOTEntity.class);

		getRespCourier().getParamMap().put("result", "success");
		msg = "\u6210\u529f\u3010" + okCount + "\u3011\u6761\uff0c\u5931\u8d25\u3010" + errorCount + "\u3011\u6761\uff01";
		if(errorMsg != null && errorMsg.length() > 0){
			msg = msg + errorMsg;
		}
		getRespCourier().getParamMap().put("message", msg);
		
	}


}
