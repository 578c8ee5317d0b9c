/*
 * Server-side handlers for the auto-print commands; each reads named values from the request
 * Courier and writes result, message and any data into the response Courier. Both cast the
 * injected service to AutoPrintService, so the bean qualified autoPrintService must be of that
 * type. updateFinishPrint answers the call PrintUtil sends after a print.
 */
package com.meldavan.scm.pub.print.autoprint.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.print.autoprint.service.AutoPrintService;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AutoPrintAction extends EOTServerAction 
{
	private static final long serialVersionUID = 1L;

	 Logger logger = Logger.getLogger(AutoPrintAction.class);
	
	public EOTService service ;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}
	/**
	 * @param service the service to set
	 */	
	@Autowired
	@Qualifier("autoPrintService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	//自动打印中，用于抓取待打印的数据
	public void getSqlResults(){
		//获取请求参数
		Map<String,Object> paramMap = (Map<String,Object>)this.getReqCourier().getParamMap();
		// If the service throws, sqlresults stays empty and the reply is failed; an empty string
		// returned by the service is reported the same way.
		String tablename = (String)paramMap.get("tablename");
		String incolname = (String)paramMap.get("incolname");
		String sqlrules=(String)paramMap.get("sqlrules");
		String sqlresults="";
		try{
			sqlresults = ((AutoPrintService)this.getService()).getSqlResults(incolname,tablename,sqlrules);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		if(sqlresults.equals("")){
			this.getRespCourier().addObject("result","failed");
			this.getRespCourier().addObject("message","failed");
		}else{
			this.getRespCourier().addObject("result","success");
			this.getRespCourier().addObject("sqlresults", sqlresults);
			this.getRespCourier().addObject("message","success");
		}	
	}
	
	//更新打印标识和日期
	public void updateFinishPrint(){
		//获取请求参数
		Map<String,Object> paramMap = (Map<String,Object>)this.getReqCourier().getParamMap();
		// These four keys match the ones PrintUtil puts in its updateFinishPrint request.
		String tablename = (String)paramMap.get("tablename");
		String sqlrules=(String)paramMap.get("sqlrules");
		String printflagcolumn =(String)paramMap.get("printflagcolumn");
		String printdatecolumn=(String)paramMap.get("printdatecolumn");
		// Any exception gives result failed; only an EOTException passes its own message back, and
		// any other exception reports the word failed.
		try{
			((AutoPrintService)this.getService()).updateFinishPrint(tablename, sqlrules, printflagcolumn, printdatecolumn);
			this.getRespCourier().addObject("result","success");
			this.getRespCourier().addObject("message","success");
		}catch(Exception e){
			e.printStackTrace();
			this.getRespCourier().addObject("result","failed");
			if(e instanceof EOTException){
				this.getRespCourier().addObject("message", e.getMessage());				
			} else {
				this.getRespCourier().addObject("message", "failed");
			}
		}	
	}
}
