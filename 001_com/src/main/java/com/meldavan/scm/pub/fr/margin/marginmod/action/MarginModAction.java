/*
 * Confirms a batch of margin records sent in one request. It reads the entity list from the
 * request's "entitys" parameter and hands each MarginMod to the injected service's confirm method.
 * Each record is then marked with code 0 and a success message, or with -1 and an error message,
 * and is added to the result list. A failed record does not stop the loop, and setExecuteResult
 * finally reports the success count, the failure count and the per-record results.
 */
package com.meldavan.scm.pub.fr.margin.marginmod.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod;
import com.meldavan.scm.pub.fr.margin.marginmod.service.MarginModService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Generated Action
 * 描述：保证金信息
 */
@Component
public class MarginModAction extends EOTServerAction {

	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(MarginModAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * The bean is chosen by the name "marginModService", and confirm casts it to MarginModService.
	 * That cast sits inside the try, so a service of another type makes every record fail with the
	 * generic message instead of aborting the batch.
	 */
	@Autowired
	@Qualifier("marginModService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 接收实体
	 */
	public void confirm()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// This is an unchecked cast of the request parameter, and a missing "entitys" key gives
		// null, which throws on list.size() before any record is handled.
		List<EOTEntity> list = (List)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++)
		{
			EOTEntity entity = (EOTEntity)list.get(i);
			// This cast is outside the try, so an element that is not a MarginMod throws
			// ClassCastException and ends the whole batch before setExecuteResult runs.
			MarginMod margin = (MarginMod)entity;
			// Starts as the input record so that, when confirm throws, the -1 code and the message
			// are set on the original entity; on success it is replaced by the object the service
			// returns.
			MarginMod newMargin = margin;
			try
			{
				//确认保证金信息
				newMargin=((MarginModService)service).confirm(margin);
				//重置EOT常规属性
				newMargin.resetEOTParams(margin);
				//设置这条数据执行的结果为没有错误情况，执行的结果的信息是操作成功，错误的类型为0
				newMargin.setEot_result(0);
				newMargin.setEot_message("操作成功");
				okCount++;
			}
			catch (Exception e)
			{
				e.printStackTrace();
				errorCount++;
				//设置这条数据执行的结果为错误情况，错误的类型为-1
				newMargin.setEot_result( - 1);
				// Only an EOTException passes its own message to the client; any other exception
				// is reported with the generic failure text, and its stack trace goes only to
				// stderr.
				if (e instanceof EOTException)
				{
					//设置这条数据执行的结果的信息是异常携带的错误信息
					newMargin.setEot_message(e.getMessage());
				}
				else
				{
					//设置这条数据执行的结果的信息是操作失败
					newMargin.setEot_message("操作失败");
				}
			}
			finally
			{
				//将这条处理结果转化为Object实体类的实例添加到resultList
				resultList.add(newMargin);
			}
		}
		//设置 处理的总的情况，处理成功的条数，处理失败的条数，结果信息数据的List
		setExecuteResult(okCount, errorCount, resultList);    
	}
}
