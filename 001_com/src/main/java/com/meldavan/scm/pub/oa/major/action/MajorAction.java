/*
 * Runs the server side of the confirm command for a batch of Major records: each entity sent under
 * the "entitys" request parameter goes through MajorService.confirm. Every record, failed or not,
 * is returned in input order with its own result code and message, together with the success and
 * failure counts.
 */
package com.meldavan.scm.pub.oa.major.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.major.domain.Major;
import com.meldavan.scm.pub.oa.major.service.MajorService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MajorAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(MajorAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("majorService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void confirm(){
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		List<EOTEntity> list=(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList=new ArrayList();
		for(int i=0;i<list.size();i++){
			Major major=(Major)list.get(i);
			// Starts as the incoming record, so if the service call throws, the failure result is
			// written on the object the client sent.
			Major newmajor=major;
			try{
				newmajor=((MajorService)this.service).confirm(major);
				// The input man from the service result is saved before resetEOTParams and set
				// again after it, so copying the request's parameters cannot replace it.
				Employee employee=(Employee) newmajor.getInputMan();
				newmajor.resetEOTParams(major) ;
                newmajor.setInputMan(employee);
                newmajor.setEot_result(0);
                newmajor.setEot_message("操作成功");
                okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newmajor.setEot_result(-1);
				// Only EOTException messages, such as the service's already-formal error, reach
				// the user; any other exception gets the generic failure text.
				if(e instanceof EOTException){
					newmajor.setEot_message(e.getMessage());
				}else{
					newmajor.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newmajor);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);	
	}

}
