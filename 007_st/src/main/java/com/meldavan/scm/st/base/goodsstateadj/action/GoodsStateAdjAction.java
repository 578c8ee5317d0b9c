/*
 * Server action that confirms a batch of goods-state adjustment documents one at a time through
 * GoodsStateAdjService. Each entity from the request's entitys parameter is confirmed, marked with
 * the confirm use status and a result code, and collected. A failing entity is marked with -1
 * without stopping the batch. The response gets the processed list, a success flag and a count
 * summary.
 */
package com.meldavan.scm.st.base.goodsstateadj.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.st.base.goodsstateadj.service.GoodsStateAdjService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsStateAdjAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
    
	Logger logger = Logger.getLogger(GoodsStateAdjAction.class);
	
	/**
	 * Injected as EOTService but cast to GoodsStateAdjService in confirm, so the bean behind
	 * goodsStateAdjService must be that type.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("goodsStateAdjService")
	public void setService(EOTService service) {
		this.service = service;
	}
		
	/**
	 * 单据确定
	 */
	public void confirm(){
		// 成功记录数
		int okCount = 0;
		// 失败记录数
		int errorCount = 0;
		
		String errorMsg = "";
		// The list is read without a null check, so the request must carry entitys; with an empty
		// list the loop never runs and nothing is put in the response.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0 ; i < list.size() ; i++){
			EOTEntity entity = list.get(i);
			// Starts as the input entity, so if the service throws, the failure marks are set on
			// the original entity.
			EOTEntity newEntity = entity;
			try{
				Map map= new HashMap();
				// A new empty map is passed for each entity, so nothing carries over from one
				// confirmation to the next.
				newEntity = ((GoodsStateAdjService)service).confirm(entity,map);
				// The use status is set after the service returns, overriding whatever status the
				// service left on the entity.
				newEntity.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_CONFIRM);
					
				// Result 0 marks success and -1 marks failure for the client.
				newEntity.setEot_result(0);
				newEntity.setEot_message("确定成功");
				newEntity.resetEOTParams(entity);
				resultList.add(newEntity);
				okCount++;
			}catch(Exception e){
				logger.error("确定失败",e);
				e.printStackTrace();
				errorCount++;
				newEntity.setEot_result(-1);
				newEntity.setEot_message("确定失败");
				resultList.add(newEntity);
				// Only an EOTException's own message reaches the user; other failures get a
				// generic text, and errorMsg keeps only the latest failure.
				if(e instanceof EOTException){
					errorMsg = "失败原因:\n" + ((Exception)e).getMessage();
				}else{
					errorMsg = "确定失败";
				}
			}
			// These writes sit inside the loop, so the response is rewritten after every entity
			// and the last pass holds the full list and final counts.
			getRespCourier().addList("entitys",resultList, EOTEntity.class);
			getRespCourier().getParamMap().put("result", "success");
			// Example: two successes and one EOTException give counts 2 and 1, followed by that
			// exception's reason; result stays success even when every entity fails.
			String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
			if(errorMsg!=null && errorMsg.length()>0){
				tips += errorMsg;
					
			}
			this.getRespCourier().getParamMap().put("message", tips);
		}
	}
}
