/*
 * Server-side action that switches the use status of a batch of shelves the client sends. It reads
 * the "entitys" list and the "type" parameter from the request courier and hands each shelf to the
 * service injected as reqShelfService. It stamps a result code and message on each entity. Every
 * entity, whether it succeeded or failed, goes back under "entitys" with an overall "result" and a
 * success/failure count message.
 */
package com.meldavan.scm.retail.base.reqshelf.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf;
import com.meldavan.scm.retail.base.reqshelf.service.ReqShelfService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReqShelfAction extends EOTServerAction {
	
	private Logger logger = LoggerFactory.getLogger(ReqShelfAction.class);

	private static final long serialVersionUID = 1L;
	
	public EOTService service;
	
	public EOTService getService() {
		return this.service;
	}

	/**
	 * changeUsestatus casts this field to ReqShelfService, so the bean named reqShelfService must
	 * be of that type.
	 */
	@Autowired
	@Qualifier("reqShelfService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 货架启用停止操作
	 */
	 public void changeUsestatus() {
		 	int okCount = 0;
	        int errorCount = 0;
	        String errorMsg = "";
			//从请求中获取货架列表
	        List<EOTEntity> list = (List) this.getReqCourier().getParamMap()
	                .get("entitys");
	        String type = (String) this.getReqCourier().getParamMap().get("type");
	        List resultList = new ArrayList();
			// Requires the request to carry a non-null "entitys" list; an empty list produces the
			// message with 0 successes and 0 failures.
			for (int i = 0; i < list.size(); i++) {
				ReqShelf reqShelf = (ReqShelf) list.get(i);
	            // Starts as the incoming entity so that, if the service throws, the error result
	            // is written onto the request's own entity and it is still returned.
	            ReqShelf newreqShelf= reqShelf;
				try{
					//将更改的状态保存
					 newreqShelf = ((ReqShelfService)this.service).changeUsestatus(reqShelf,type);
					//设置返回的信息
		             newreqShelf.resetEOTParams(reqShelf);
		         	 // The service returns the entity reloaded from the database, so the result
		         	 // code 0 and the message are set on that reloaded copy.
		         	 newreqShelf.setEot_result(0);
		        	 newreqShelf.setEot_message("操作成功");
		        	 okCount++;
		        	 
		         } catch (Exception e) {
		        	 e.printStackTrace();
		             errorCount++;
		             newreqShelf.setEot_result(-1);
		             // EOTException messages, such as the service's not-found text, reach the
		             // client unchanged; any other exception gets the generic failure text.
		             if (e instanceof EOTException) {
		                	 newreqShelf.setEot_message(e.getMessage());
		                 } else {
		                	 newreqShelf.setEot_message("操作失败");
		                 }
		         }finally{
		        	// 收集每条货架的处理结果
		             resultList.add(newreqShelf);
		         }
			}
	        this.getRespCourier().addList("entitys", resultList,
	                EOTEntity.class);
	        // Set to "success" even when every row failed; the per-row outcome is in each entity's
	        // eot_result (0 or -1).
	        this.getRespCourier().getParamMap().put("result", "success");
	        // Example: 3 shelves sent and 1 not found gives okCount 2 and errorCount 1, so the
	        // message reads 成功【2】条，失败【1】条！.
	        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
	        if (errorMsg != null && errorMsg.length() > 0) {
	            tips += errorMsg;
	        }
	        this.getRespCourier().getParamMap().put("message", tips);
	 }
	
}
