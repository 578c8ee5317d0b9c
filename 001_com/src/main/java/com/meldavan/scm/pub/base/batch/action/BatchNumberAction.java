/*
 * Server action that sends each batch number received from the client to
 * BatchNumberService.suPriceConfirm. Every row is processed on its own: one that fails is marked
 * and added to the result, and the loop goes on. The success and failure counts and the per-row
 * results are returned through setExecuteResult.
 */
package com.meldavan.scm.pub.base.batch.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.batch.service.BatchNumberService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BatchNumberAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return service;
	}

	public EOTService service;

	@Autowired
	@Qualifier("batchNumberService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(BatchNumberAction.class);

	public void suPriceConfirm() {
		int okCount = 0;  //记录成功的个数
		int errorCount = 0;//记录失败的个数 
		String errorMsg = "";

		// The entities arrive under the key entitys in the request's parameter map, and each one
		// is cast to BatchNumber.
		List<EOTEntity> list = (List<EOTEntity>) (this.getReqCourier()
				.getParamMap().get("entitys")); //获取客户端传过来的数据。
		List resultList=new ArrayList();
		for (int i = 0; i < list.size(); i++) 
		{
			BatchNumber batch = (BatchNumber) list.get(i);
			// newbatch starts as the incoming row, so if the service call throws, the failure is
			// recorded on the client's own object.
			BatchNumber newbatch=batch;
			try {    
				
	            newbatch = ((BatchNumberService) service).suPriceConfirm(batch);
				
				// The request's EOT parameters are carried from the incoming batch onto the object
				// the service returned.
				newbatch.resetEOTParams(batch); 
				newbatch.setEot_result(0);
				newbatch.setEot_message("操作成功");
				okCount++;
				
			} catch (Exception e) {   //单据业务异常处理

				e.printStackTrace();
				errorCount++;
				newbatch.setEot_result(-1);
				// An EOTException's message is passed on to the client; any other exception gets
				// only the generic failure text.
				if (e instanceof EOTException)
				{
				    newbatch.setEot_message(e.getMessage());
				}
				else
				{
					newbatch.setEot_message("操作失败");
				}
				
			}finally{
				// Adding the row in finally keeps exactly one result per input, in input order,
				// whether the call succeeded or not.
				resultList.add(newbatch);
			}
		}   
		setExecuteResult(okCount, errorCount,resultList);  //结果返回。
	}
	

}
