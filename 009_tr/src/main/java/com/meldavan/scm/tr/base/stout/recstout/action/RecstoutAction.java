/*
 * Posts stock-out for a batch of transfer order detail lines. It reads the "entitys" list, the
 * "haveUrgent" flag and an optional "secondCheckMan" from the request. Each line goes to
 * RecstoutService.doRecStOut, and the trDtlids string each call returns is passed into the next
 * call. Lines are therefore processed in list order and share that accumulated state. Each line is
 * returned marked saved, deleted or failed, together with a count message.
 */
package com.meldavan.scm.tr.base.stout.recstout.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.tr.base.stout.recstout.service.RecstoutService;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RecstoutAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(RecstoutAction.class);
    public EOTService service;
    public EOTService getService() {
    return service;
    }

    /**
     * The service is the "recstoutService" bean, and doRecStOut casts it to RecstoutService. Any
     * other EOTService injected here would fail with a ClassCastException.
     */
    @Autowired
    @Qualifier("recstoutService")
    public void setService(EOTService service) {
    this.service = service;
    }

    
    public void doRecStOut(){
    	String errorMsg = "";
    	// This starts empty and is overwritten by each call's "trDtlids" result before it is
    	// passed to the next line.
    	String trDtlids = "";
    	int okCount=0,errorCount=0;
    	List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
    	boolean haveUrgent = (Boolean)this.getReqCourier().getParamMap().get("haveUrgent");
    	Employee secondCheckMan = null;
		List resultList = new ArrayList();
    	if(this.getReqCourier().getParamMap().get("haveUrgent") != null){
    		 secondCheckMan = (Employee)this.getReqCourier().getParamMap().get("secondCheckMan");
    	}
    	for(int i=0;i<list.size();i++){
   		 	TrOrderDetail trdtl = (TrOrderDetail) list.get(i);
   		 	try {
       		 	Map resultMap = ((RecstoutService)service).doRecStOut(trdtl,trDtlids,secondCheckMan);
				trDtlids = (String) resultMap.get("trDtlids");
				// When the returned ids count as null, the input line itself is returned with
				// result 0 and status saved.
				if(ObjectHelper.isNULL(trDtlids)){
    				TrOrderDetail newtrdtl = trdtl;
					newtrdtl.setEot_result(0);
					newtrdtl.setEot_message("一复成功");
					newtrdtl.resetEOTParams(trdtl);
					newtrdtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					resultList.add(newtrdtl);
					okCount++;
				}else{
    				// Otherwise the service's returned "trdtl" replaces the input line, takes the
    				// input's EOT params and is marked for deletion.
    				TrOrderDetail newtrdtl = (TrOrderDetail)resultMap.get("trdtl");
					newtrdtl.setEot_result(0);
					newtrdtl.setEot_message("出库记账成功");
					newtrdtl.resetEOTParams(trdtl);
					newtrdtl.setEotstatus(EOTConstant.EOTSTATUS_DELETE);
					resultList.add(newtrdtl);
					okCount++;
	    		 	// Urgent follow-up updates run only when the flag is set and the ids are
	    		 	// non-blank after trimming, because the ids end up inside an SQL IN list.
	    		 	if(haveUrgent && !"".equals(trDtlids.trim())){
	    		 		// 急波：更新相关拣货单及调整单
	    		 		((RecstoutService)service).afterOutUpdate(trDtlids);
	    		 	}
				}
			} catch (Exception e) {
				trdtl.setEot_result(-1);
				trdtl.setEot_message(e.getMessage());
				e.printStackTrace();
				errorCount++;
				resultList.add(trdtl);
			}
    	 }
    	// "result" is always "success"; per-line outcome is in eot_result. For example, three
    	// lines with one exception give 2 successes and 1 failure in the message.
    	this.getRespCourier().getParamMap().put("result", "success");
    	this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
    	String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
    	this.getRespCourier().getParamMap().put("message",tips);
    }
}
