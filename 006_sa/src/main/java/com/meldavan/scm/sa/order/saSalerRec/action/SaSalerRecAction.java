/*
 * Server action for seller records: confirm and ceshi each take a list of entities from the
 * request parameter map, pass them one at a time to the saSalerRecService and mark each with its
 * own result. A failure on one record is caught and printed and marks only that record, so the
 * rest of the batch still runs; counts and results go back through setExecuteResult.
 */
package com.meldavan.scm.sa.order.saSalerRec.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.saSalerRec.domain.SaSalerRec;
import com.meldavan.scm.sa.order.saSalerRec.service.SaSalerRecService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaSalerRecAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(SaSalerRecAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("saSalerRecService")
	public void setService(EOTService service) {
		this.service = service;
	}
	//审核
	public void confirm(){
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		List<EOTEntity> list=(List<EOTEntity>)getReqCourier().getParamMap().get("list");
		Long confirmmanid=(Long)getReqCourier().getParamMap().get("confirmmanid");
		List resultList=new ArrayList();
		for(int i=0;i<list.size();i++){
			SaSalerRec saSalerRec=(SaSalerRec)list.get(i);
			SaSalerRec newsaSalerRec=saSalerRec;
			try{
				newsaSalerRec=((SaSalerRecService)service).confirm(saSalerRec,confirmmanid);
				newsaSalerRec.resetEOTParams(saSalerRec);
				newsaSalerRec.setEot_result(0);
				newsaSalerRec.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newsaSalerRec.setEot_result(-1);
				if(e instanceof EOTException){
					newsaSalerRec.setEot_message(e.getMessage());
				}else{
					newsaSalerRec.setEot_message("操作失败");
				}
			}finally{
				// Sits in finally so failed records appear in the result too.
				resultList.add(newsaSalerRec);	
			}
		}
		setExecuteResult(okCount,errorCount,resultList);
	}

	//测试

	public void ceshi(){
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		// Same per-record flow as confirm, but the list comes from the entitys parameter and no
		// confirming employee is passed.
		List<EOTEntity> list=(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList=new ArrayList();
		for(int i=0;i<list.size();i++){
			SaSalerRec saSalerRec=(SaSalerRec)list.get(i);
			SaSalerRec newsaSalerRec=saSalerRec;
			try{
				newsaSalerRec=((SaSalerRecService)service).ceshi(saSalerRec);
				newsaSalerRec.resetEOTParams(saSalerRec);
				newsaSalerRec.setEot_result(0);
				newsaSalerRec.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newsaSalerRec.setEot_result(-1);
				if(e instanceof EOTException){
					newsaSalerRec.setEot_message(e.getMessage());
				}else{
					newsaSalerRec.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newsaSalerRec);	
			}
		}
		setExecuteResult(okCount,errorCount,resultList);
	
	
	}
	  
}
