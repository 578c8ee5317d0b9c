/*
 * Server actions for batch operations on OaPjmage records. confirm, invalid, tobefinished and
 * pjmdelay each read the selected entities from the request parameter entitys and pass each one to
 * the matching OaPjmageService method. All four use the same loop, so a failure on one row is
 * recorded on that row and the other rows still run. The totals and the row list go back through
 * setExecuteResult. The service field is injected as oaPjmageService and cast to OaPjmageService
 * at each call.
 */
package com.meldavan.scm.pub.oa.projectmage.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;
import com.meldavan.scm.pub.oa.projectmage.service.OaPjmageService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaPjmageAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(OaPjmageAction.class);

	/**
	 * Typed as EOTService but cast to OaPjmageService in every action, so the injected bean must
	 * be that class, or every row fails with the generic failure text.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired()
	@Qualifier("oaPjmageService")
	public void setService(EOTService service) {
		this.service = service;
	}
    
    public void confirm(){			 
	    	int okCount = 0;
			int errorCount  = 0;
	    	String errorMsg = "";
	    	
	    	// The entitys parameter must be present and hold OaPjmage items; a missing list throws
	    	// before any row runs, and no result is set.
	    	List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");// 获取选择的列表
	    	List resultList = new ArrayList();
			for(int i = 0; i < list.size(); i++) {
				OaPjmage oaPjmage = (OaPjmage)list.get(i);
				// Starting from the request entity means a failed row still has an object to carry
				// its error into the result list.
				OaPjmage newoaPjmage = oaPjmage;
				try {
					
					// On success the returned entity replaces the request one, and resetEOTParams
					// is called on it with the original entity.
					newoaPjmage = ((OaPjmageService)service).confirm(oaPjmage);
					newoaPjmage.resetEOTParams(oaPjmage);
					// Result code 0 marks success and -1 failure. For example, three rows with the
					// second failing give okCount 2, errorCount 1 and all three rows in
					// resultList.
					newoaPjmage.setEot_result(0);
					newoaPjmage.setEot_message("操作成功");
					okCount++;
				} catch (Exception e) {
					e.printStackTrace();
					errorCount++;	
					newoaPjmage.setEot_result(-1);				
					// EOTException messages reach the user unchanged; any other exception gets the
					// generic failure text.
					if(e instanceof EOTException){
						newoaPjmage.setEot_message(e.getMessage());
					}else{
						newoaPjmage.setEot_message("操作失败");
					}
				}finally{
					// Adding in finally puts every row into the result in input order, whether it
					// succeeded or failed.
					resultList.add(newoaPjmage);
				}
			}
			setExecuteResult(okCount,errorCount,resultList); 
    }
           			 
    public void invalid(){			 
    	int okCount = 0;
		int errorCount  = 0;
    	String errorMsg = "";
    	
    	List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");// 获取选择的列表
    	List resultList = new ArrayList();
		for(int i = 0; i < list.size(); i++) {
			OaPjmage oaPjmage = (OaPjmage)list.get(i);
			OaPjmage newoaPjmage = oaPjmage;
			try {
				
				// Same row loop as confirm, calling the service's invalid method.
				newoaPjmage = ((OaPjmageService)service).invalid(oaPjmage);
				newoaPjmage.resetEOTParams(oaPjmage);
				newoaPjmage.setEot_result(0);
				newoaPjmage.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;	
				newoaPjmage.setEot_result(-1);				
				if(e instanceof EOTException){
					newoaPjmage.setEot_message(e.getMessage());
				}else{
					newoaPjmage.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newoaPjmage);
			}
		}
		setExecuteResult(okCount,errorCount,resultList); 
			
    }
    
    public void tobefinished(){			 
    	int okCount = 0;
		int errorCount  = 0;
    	String errorMsg = "";
    	
    	List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");// 获取选择的列表
    	List resultList = new ArrayList();
		for(int i = 0; i < list.size(); i++) {
			OaPjmage oaPjmage = (OaPjmage)list.get(i);
			OaPjmage newoaPjmage = oaPjmage;
			try {
				
				// Same row loop as confirm, calling the service's tobefinished method.
				newoaPjmage = ((OaPjmageService)service).tobefinished(oaPjmage);
				newoaPjmage.resetEOTParams(oaPjmage);
				newoaPjmage.setEot_result(0);
				newoaPjmage.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;	
				newoaPjmage.setEot_result(-1);				
				if(e instanceof EOTException){
					newoaPjmage.setEot_message(e.getMessage());
				}else{
					newoaPjmage.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newoaPjmage);
			}
		}
			setExecuteResult(okCount,errorCount,resultList); 
			
    }
    
    public void pjmdelay(){			 
    	int okCount = 0;
		int errorCount  = 0;
    	String errorMsg = "";
    	
    	List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");// 获取选择的列表
    	List resultList = new ArrayList();
		for(int i = 0; i < list.size(); i++) {
			OaPjmage oaPjmage = (OaPjmage)list.get(i);
			OaPjmage newoaPjmage = oaPjmage;
			try {
				
				// Same row loop as confirm, calling the service's pjmdelay method.
				newoaPjmage = ((OaPjmageService)service).pjmdelay(oaPjmage);
				newoaPjmage.resetEOTParams(oaPjmage);
				newoaPjmage.setEot_result(0);
				newoaPjmage.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;	
				newoaPjmage.setEot_result(-1);				
				if(e instanceof EOTException){
					newoaPjmage.setEot_message(e.getMessage());
				}else{
					newoaPjmage.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newoaPjmage);
			}
		}
			setExecuteResult(okCount,errorCount,resultList); 
			
    }
	
}
