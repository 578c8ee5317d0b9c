/*
 * Confirms a batch of asset adjustment records sent in the request. Each record is passed to the
 * injected service's confirm, and a result code and message are written onto the record returned
 * for it. All records go into one list in input order, which is handed to setExecuteResult
 * together with the success and failure counts.
 */
package com.meldavan.scm.pub.oa.assetsadj.assetsadjust.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.service.AssetsAdjustService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AssetsAdjustAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(AssetsAdjustAction.class);
	
	public EOTService service;
	
	 public EOTService getService(){
	     return service;
	 }
	 /**
	  * Spring injects the bean named assetsAdjustService; confirm casts it inside the try, so a
	  * bean of any other type makes every record fail with the generic failure message.
	  */
	 @Autowired 
	 @Qualifier("assetsAdjustService")
	 public void  setService(EOTService service){
	     this.service = service;
	 }
	 
	 /**
	  * 固定资产调拨确认
	  */
	 public void confirm() {
		 int okCount = 0,errorCount = 0;
		 String errorMsg = "";
		 List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
		 List resultList = new ArrayList();
		 for(int i=0;i<list.size();i++){
			 AssetsAdjust assetsAdjust = (AssetsAdjust)list.get(i);
			 // Starts as the input record, so if confirm throws, the failure code and message land
			 // on the input record itself.
			 AssetsAdjust newAssetsAdjust = assetsAdjust;
			 try {
				newAssetsAdjust = ((AssetsAdjustService) service).confirm(assetsAdjust);
				newAssetsAdjust.resetEOTParams(assetsAdjust);
				newAssetsAdjust.setEot_result(0);
				newAssetsAdjust.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newAssetsAdjust.setEot_result(-1);
				if(e instanceof EOTException){
					newAssetsAdjust.setEot_message(e.getMessage());
				}else{
					newAssetsAdjust.setEot_message("操作失败");
				}
			}finally{
				// Runs on success and failure alike, so the list gets exactly one entry per input;
				// e.g. three records where the second throws an EOTException give okCount 2,
				// errorCount 1, and that exception's message on the second entry.
				resultList.add(newAssetsAdjust);
			}
		 }
		 setExecuteResult(okCount, errorCount, resultList);
	 }
}
