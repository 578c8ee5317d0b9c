/*
 * Runs batch operations on CostManage entities taken from the request list "entitys". Each action
 * passes every entity in turn to one method of the injected service (confirm, decide, invalid or
 * recount) and marks it with eot_result 0 and a success message, or -1 and an error message. One
 * entity's failure does not stop the rest. The marked entities go back under "entitys" with result
 * "success" and a message counting successes and failures. The service must be injected before any
 * action runs, since every action casts it to CostManageService.
 */
package com.meldavan.scm.sa.base.costmanage.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.costmanage.service.CostManageService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CostManageAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	/** Logger for this class and subclasses */
	Logger logger = Logger.getLogger(CostManageAction.class);
	
	/*与costManage代理对象交互*/
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("costManageService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
		
	/**
	 * Confirms each requested entity through the service and reports per-entity outcomes plus a
	 * summary count.
	 */
	public void confirm(){
		//	整个过程中遇到问题的记录
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		// If this returns null rather than a list, list.size() throws before any response field is
		// set.
		List list = (List)this.getParamFromReq("entitys");
		List resultList = new ArrayList();
		
		for(int i = 0;i<list.size();i++){
			CostManage costManage = (CostManage)list.get(i);
			// Starts as the request entity so the catch block still has an object to flag when the
			// service call throws before returning one.
			CostManage newcostManage = costManage;
			
			try {
				newcostManage = (CostManage) ((CostManageService)service).confirm(costManage);
				newcostManage.resetEOTParams(costManage);
				newcostManage.setEot_result(0); 
				newcostManage.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newcostManage.setEot_result( -1); // 出错 result=-1
				// Messages of EOTException reach the client as they are; any other exception gets
				// the generic "操作失败" (operation failed) text.
				if (e instanceof EOTException) {
					newcostManage.setEot_message(e.getMessage());
				}
				else {
					newcostManage.setEot_message("操作失败");
				}
			}
			finally {
				// Runs on success and failure alike, so every input entity appears exactly once in
				// the result list, in input order.
				resultList.add(newcostManage);
			}
		}
		
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// Always "success", even when every entity failed; callers must read each entity's
		// eot_result to tell outcomes apart.
		this.getRespCourier().getParamMap().put("result", "success");
		
		// For example, three entities with one failure give "成功【2】条，失败【1】条！", that is two
		// succeeded and one failed.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * Same per-entity flow and response as confirm, calling the service's decide method.
	 */
	public void decide(){
		//	整个过程中遇到问题的记录
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		List list = (List)this.getParamFromReq("entitys");
		List resultList = new ArrayList();
		
		for(int i = 0;i<list.size();i++){
			CostManage costManage = (CostManage)list.get(i);
			CostManage newcostManage = costManage;
			
			try {
				newcostManage = (CostManage) ((CostManageService)service).decide(costManage);
				newcostManage.resetEOTParams(costManage);
				newcostManage.setEot_result(0); 
				newcostManage.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newcostManage.setEot_result( -1); // 出错 result=-1
				if (e instanceof EOTException) {
					newcostManage.setEot_message(e.getMessage());
				}
				else {
					newcostManage.setEot_message("操作失败");
				}
			}
			finally {
				resultList.add(newcostManage);
			}
		}
		
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	
	
	/**
	 * Same per-entity flow and response as confirm, calling the service's invalid method.
	 */
	public void invalid(){
		//	整个过程中遇到问题的记录
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		List list = (List)this.getParamFromReq("entitys");
		List resultList = new ArrayList();
		
		for(int i = 0;i<list.size();i++){
			CostManage costManage = (CostManage)list.get(i);
			CostManage newcostManage = costManage;
			
			try {
				newcostManage = (CostManage) ((CostManageService)service).invalid(costManage);
				newcostManage.resetEOTParams(costManage);
				newcostManage.setEot_result(0); 
				newcostManage.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newcostManage.setEot_result( -1); // 出错 result=-1
				if (e instanceof EOTException) {
					newcostManage.setEot_message(e.getMessage());
				}
				else {
					newcostManage.setEot_message("操作失败");
				}
			}
			finally {
				resultList.add(newcostManage);
			}
		}
		
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * Same per-entity flow and response as confirm, calling the service's recount method.
	 */
	public void recount(){
		//	整个过程中遇到问题的记录
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		List list = (List)this.getParamFromReq("entitys");
		List resultList = new ArrayList();
		
		for(int i = 0;i<list.size();i++){
			CostManage costManage = (CostManage)list.get(i);
			CostManage newcostManage = costManage;
			
			try {
				newcostManage = (CostManage) ((CostManageService)service).recount(costManage);
				newcostManage.resetEOTParams(costManage);
				newcostManage.setEot_result(0); 
				newcostManage.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newcostManage.setEot_result( -1); // 出错 result=-1
				if (e instanceof EOTException) {
					newcostManage.setEot_message(e.getMessage());
				}
				else {
					newcostManage.setEot_message("操作失败");
				}
			}
			finally {
				resultList.add(newcostManage);
			}
		}
		
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	
    /**
     * Calls the service's test method and only prints any exception; the response carries a null
     * entity list and a fixed summary of one success and one failure, whatever test did.
     */
    public void test(){
        try {
            CostManageService costManageService = (CostManageService)service;
            costManageService.test();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.getRespCourier().addList("entitys", null, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        
		String tips = "成功【"+1+"】条，失败【"+1+"】条！";	
		this.getRespCourier().getParamMap().put("message", tips);
    }

}
