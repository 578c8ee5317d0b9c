/*
 * Server actions that process batches of CdSadoc entities. Each method reads the "entitys" list
 * from the request and calls CdSadocService on every entity inside its own try block, so one
 * failure does not stop the rest of the batch. Each entity is marked with a result and a message
 * and collected in input order. The ok and error counts, together with that list, go back through
 * setExecuteResult. The service is injected as the "cdSadocService" bean and cast to
 * CdSadocService when it is used.
 */
package com.meldavan.scm.pub.cd.cdsadoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc;
import com.meldavan.scm.pub.cd.cdsadoc.service.CdSadocService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CdSadocAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CdSadocAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("cdSadocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * For each entity this runs createdef and then confirm. Example: with three entities where the
	 * second throws, okCount is 2, errorCount is 1, and the result list holds all three with
	 * eot_result 0, -1, 0.
	 */
	public void confirm(){
		   int okCount = 0;
		   int errorCount = 0;
		   String errorMsg="";
		   List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");// 业务需要实体
		   //定义返回list
		   List resultList = new ArrayList();

		   //循环确认放进来的实体
		   for (int i = 0; i < list.size(); i++) {
			   
				CdSadoc cdSadoc = (CdSadoc) list.get(i);// 业务需要实体
				// newCdSadoc starts out as the request entity. If the service throws, the error
				// result and message are therefore written to the original object, which the
				// finally block still returns.
				CdSadoc newCdSadoc = cdSadoc;
				//调用方法体
				try {

                    ((CdSadocService)service).createdef(cdSadoc);

                    // The entity returned by confirm replaces the request one, and the following
                    // step merges the request's EOT parameters back into it.
                    newCdSadoc = ((CdSadocService) service).confirm(cdSadoc);

                    //合并EOTEntity
                    newCdSadoc.resetEOTParams(cdSadoc);

                    //设置执行结果 
                    newCdSadoc.setEot_result(0);
                    
                    //设置成功提示信息
                    newCdSadoc.setEot_message("操作成功");
                    okCount++;
				} catch (Exception e) {
					// A business EOTException passes its own message to the client. Any other
					// exception gets a generic failure text.
					e.printStackTrace();
					errorCount++;
					
                    //设置错误信息
                    newCdSadoc.setEot_result(-1);
                    
                    //判断是否是业务异常
                    if(e instanceof EOTException){

                        newCdSadoc.setEot_message(e.getMessage());
                    }
                    else{
                        newCdSadoc.setEot_message("操作失败");
                    }
				}
				finally{
					//输出给客户端
					resultList.add(newCdSadoc);
				}

		   }
		   setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * For each entity the service returns a map: "sa" holds the resulting entity and "name" holds
	 * the text shown as its success message.
	 */
	public void createdef(){
		   int okCount = 0;
		   int errorCount = 0;
		   List entitys= (List)getParamFromReq("entitys");//业务需要实体
		   List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		   
		   for(int i=0;i<entitys.size();i++){
			   EOTEntity entity = (EOTEntity)entitys.get(i);
				   try {
					   	// This empty map is only a placeholder, because the service's return value
					   	// replaces it.
					   	Map returnmap = new HashMap();
					    // oldEntity keeps the request entity so its EOT parameters can be merged
					    // into the entity the service returns.
					    EOTEntity oldEntity = entity;
					    //调用方法
					    returnmap = ((CdSadocService)getService()).createdef(oldEntity);
					    //获取返回的实体
					    entity = (EOTEntity)returnmap.get("sa");
					    //获取方法返回的名称
					    String name = (String)returnmap.get("name");
					    entity.resetEOTParams(oldEntity);
				  
						//设置成功信息
						entity.setSuccessMsg(name);
				        okCount++;
						
					} catch (Exception e) {
							errorCount++;
							//判断是否是业务异常
							if(e instanceof EOTException){

								// On failure, entity is still the request entity, so the failure
								// message goes on the object the client sent.
								entity.setFaildMsg(e.getMessage());
							}
							else{
								entity.setFaildMsg("确定失败");
							}
							// Logs the error instead of printing a stack trace. Either way,
							// processing moves on to the next entity.
							logger.error(e);
					}
				  finally{
					   //成功输出到客户端
						 respList.add(entity);
					}   
				   
			}
		   //设置整个执行结果
		   setExecuteResult(okCount, errorCount, respList);
	}	
	
}
