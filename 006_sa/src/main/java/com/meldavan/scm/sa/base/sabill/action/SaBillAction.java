/*
 * Saves a batch of sales-invoice bills sent in the request under "entitys", one bill at a time
 * through the injected service. Before each save, the bill's details are linked back to it and
 * missing statuses get defaults. The same list goes back in the response with each entity's result
 * fields filled in, plus an overall message with success and failure counts.
 */
package com.meldavan.scm.sa.base.sabill.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sabill.domain.SaBill;
import com.meldavan.scm.sa.base.sabill.domain.SaBillDtl;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * <pre>
 * 标题: 销售发票
 * 说明: 销售发票
 * </pre>
 */
@Component
public class SaBillAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger =  Logger.getLogger(SaBillAction.class);
	
	/**
	 * Injected by Spring through setService with the bean named saBillService; save calls it
	 * through getService.
	 */
	public EOTService service;	

	/**
	 * @return 返回 service。
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service 要设置的 service。
	 */
	@Autowired
	@Qualifier("saBillService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void save(){
	    int okCount = 0;
	    int errorCount = 0;
	    String errorMsg = "";
	    // The request must carry a list under "entitys" whose elements are SaBill, since each
	    // element is cast to SaBill inside the loop.
	    List<EOTEntity>  list =(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
	    
	    for(int i =0 ;i<list.size();i++){
	        SaBill saBill = (SaBill)list.get(i);
	        // A missing bill status defaults to 0 and a missing detail status to 1 before the
	        // save, so no bill or detail here reaches the service with a null status.
	        if(saBill.getEotstatus() == null)
	            saBill.setEotstatus(0L);
	        List<SaBillDtl>  saBillDtls = saBill.getSaBillDtls();
	        if(saBillDtls!=null){
	            for(int j=0;j<saBillDtls.size();j++){
	                SaBillDtl saBillDtl = saBillDtls.get(j);
	                // Each detail is pointed at its owning bill, so the detail references that
	                // bill when it is saved.
	                saBillDtl.setSaBill(saBill);
	                if(saBillDtl.getEotstatus() == null)
	                    saBillDtl.setEotstatus(1L);
	            }
	        }
	        
            // Each bill is saved on its own, so a failure is counted and the loop goes on with the
            // next bill. A failed bill gets result -1 and save_failed but keeps its dbStatus, and
            // its details are left unchanged.
            try {
                getService().save(saBill);
				saBill.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				saBill.setEot_result(0);
				saBill.setEot_message("save_success");
                if(saBillDtls!=null){
                    for(int j=0;j<saBillDtls.size();j++){
                        SaBillDtl saBillDtl = saBillDtls.get(j);
						saBillDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
						saBillDtl.setEot_result(0);
						saBillDtl.setEot_message("save_success");
                    }
                }
                okCount++;
            }
            catch (Exception e) {
                errorCount++;
				saBill.setEot_result(-1);
				saBill.setEot_message("save_failed");
                // Each failure overwrites errorMsg, so the message carries only the last failure's
                // reason.
                errorMsg = "失败原因：\n"+e.getMessage();
            }
	        
	    }
	    // The response always reports result success, and the counts in message give the outcome.
	    // For example, three bills with one failure give 成功【2】条，失败【1】条！ followed by that failure's
	    // reason.
	    getRespCourier().addList("entitys",list,EOTEntity.class);
	    getRespCourier().getParamMap().put("result", "success");
	    String tips="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
	    if(errorMsg!=null && errorMsg.length()>0){
            tips = tips+errorMsg;
        }
	    getRespCourier().getParamMap().put("message",tips);
	    
	}

}
