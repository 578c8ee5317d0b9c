/*
 * Runs batch operations on project records. Each action method reads the entity list under
 * "entitys" from the request courier and passes every Item, one at a time, to the injected
 * ItemService. It marks each result with eot_result 0 or -1 and a message, then writes the list
 * back under "entitys" along with a success/failure tally under "message". A failing item does not
 * stop the batch, because its exception is caught per item.
 */
package com.meldavan.scm.pub.base.item.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.item.domain.Item;
import com.meldavan.scm.pub.base.item.service.ItemService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ItemAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ItemAction.class);

	public EOTService service;



	public EOTService getService() {
		return this.service;
	}

	/**
	 * Spring injects the bean named itemService. Both action methods cast it to ItemService inside
	 * the try block, so a bean of another type makes every item fail with the generic message
	 * instead of aborting the request.
	 */
	@Autowired
	@Qualifier("itemService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void changeUsestatus(){
		  int okCount=0;
	       int errorCount=0;
	       String errorMsg="";
	        // The request must carry a non-null list under "entitys". If the key is missing,
	        // list.size() throws NullPointerException before any item is processed.
	        List<EOTEntity> list=(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
	        String usestatus = (String)getReqCourier().getParamMap().get("usestatus");
	        List resultList =new ArrayList();
	        for(int i=0;i<list.size();i++){
	        	Item item =(Item)list.get(i);
	        	// Starts as the request item so that, if the service throws, the error result and
	        	// message are set on the object the client sent.
	        	Item newitem =item;
	        	try {
	        		newitem = ((ItemService) service).changeUsestatus(item,usestatus);
					// The inputMan from the service result is saved before resetEOTParams copies
					// the request item's EOT parameters and restored after it. Whatever that copy
					// does to inputMan, the service's employee is kept.
					Employee employee  =newitem.getInputMan();
					newitem.resetEOTParams(item);
					newitem.setInputMan(employee);
					newitem.setEot_result(0);
					newitem.setEot_message("操作成功");
					okCount++;
				}catch (Exception e){	
					e.printStackTrace();
					errorCount++;
					newitem.setEot_result(-1);
					// EOTException messages reach the client unchanged. Any other exception
					// becomes the generic failure text and is only printed to stderr.
					if (e instanceof EOTException) {
						newitem.setEot_message(e.getMessage());
					}else{
						newitem.setEot_message("操作失败");
					}
				}finally{
					// Added in finally, so the response holds exactly one entry per request
					// entity, in request order.
					resultList.add(newitem);
				}			
	        }
	        getRespCourier().addList("entitys", resultList, EOTEntity.class);
	        // "success" is set even when every item failed, so callers must read each entity's
	        // eot_result.
	        getRespCourier().getParamMap().put("result", "success");
	        // Example: with three entities where one throws, okCount is 2 and errorCount is 1,
	        // giving 成功【2】条，失败【1】条！.
	        String tips ="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
	        if(errorMsg!=null && errorMsg.length()>0){
	            tips+=errorMsg;
	        }
	        getRespCourier().getParamMap().put("message", tips);
	}
	
	public void recount(){
		  int okCount=0;
	       int errorCount=0;
	       String errorMsg="";
	        List<EOTEntity> list=(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
	        String usestatus = (String)getReqCourier().getParamMap().get("usestatus");
	        List resultList =new ArrayList();
	        for(int i=0;i<list.size();i++){
	        	Item item =(Item)list.get(i);
	        	Item newitem =item;
	        	try {
	        		// Same per-item flow as changeUsestatus, with the item passed to
	        		// ItemService.recount.
	        		newitem = ((ItemService) service).recount(item);
					Employee employee  =newitem.getInputMan();
					newitem.resetEOTParams(item);
					newitem.setInputMan(employee);
					newitem.setEot_result(0);
					newitem.setEot_message("操作成功");
					okCount++;
				}catch (Exception e){	
					e.printStackTrace();
					errorCount++;
					newitem.setEot_result(-1);
					if (e instanceof EOTException) {
						newitem.setEot_message(e.getMessage());
					}else{
						newitem.setEot_message("操作失败");
					}
				}finally{
					resultList.add(newitem);
				}			
	        }
	        getRespCourier().addList("entitys", resultList, EOTEntity.class);
	        getRespCourier().getParamMap().put("result", "success");
	        String tips ="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
	        if(errorMsg!=null && errorMsg.length()>0){
	            tips+=errorMsg;
	        }
	        getRespCourier().getParamMap().put("message", tips);
	}
}
