/*
 * Enables and disables CustomerTrPos records in batches. Both handlers cast each element of
 * "entitys" to CustomerTrPos and call startOrStop with a status. They reset the returned object's
 * parameters and set a success text. Failures are counted, printed and given a failure text. A
 * finally block adds one response element per input, and the counts and list go to
 * setExecuteResult. The service must be a CustomerTrPosService.
 */
package com.meldavan.scm.pub.base.customer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.customer.service.CustomerTrPosService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomerTrPosAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CustomerTrPosAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("customerTrPosService")
	public void setService(EOTService service) {
		this.service = service;
	}

    /**
     * tousestatus becomes 1 whenever the "tousestatus" parameter is present, whatever its value,
     * and 0 when it is absent.
     */
    public void start() {
		int okCount = 0;
		int errorCount = 0;
		//1取出客户实体集合
		List entitys = (List) getParamFromReq("entitys");
		Long tousestatus = (long) 0;
		if (!(ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus")))) {
			tousestatus = (long) 1;
		}
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		//2循环处理单据
		for (int i = 0; i < entitys.size(); i++) {
			// The cast runs before the try, so an element of another type ends the whole batch
			// without a result.
			CustomerTrPos customerTrPos = (CustomerTrPos)entitys.get(i);
			CustomerTrPos newCustomerTrPos = customerTrPos;
			try {
				// The returned object replaces the input as the response element. If the call
				// throws, the input itself gets the failure text.
				newCustomerTrPos= ((CustomerTrPosService) service).startOrStop(customerTrPos, tousestatus);
				newCustomerTrPos.resetEOTParams(customerTrPos);
				newCustomerTrPos.setSuccessMsg("启用成功");
				okCount++;		
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage().contains(""))  {
					newCustomerTrPos.setFaildMsg("启用失败，原因："
							+ e.getMessage());
				} else {
					newCustomerTrPos.setFaildMsg("启用失败");
				}
				logger.error(e);
			} finally{
				respList.add(newCustomerTrPos);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
    
    /**
     * Parses the real "tousestatus" value, so 3 gives 3L, and it defaults to 0 when absent. A
     * non-numeric value throws before the loop. Unlike the licence detail stop, no stop reason is
     * passed.
     */
    public void stop() {
		int okCount = 0;
		int errorCount = 0;
		//1取出客户实体集合
		List entitys = (List) getParamFromReq("entitys");
		Long tousestatus = (long) 0;
		if (!(ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus")))) {
			tousestatus = Long.valueOf(getReqCourier().getParamMap().get("tousestatus")+"");
		}
		List<EOTEntity> respList = new ArrayList<EOTEntity>();		
		//2循环处理单据
		for (int i = 0; i < entitys.size(); i++) {
			CustomerTrPos customerTrPos = (CustomerTrPos)entitys.get(i);
			CustomerTrPos newCustomerTrPos = customerTrPos;
			try {
				newCustomerTrPos= ((CustomerTrPosService) service).startOrStop(customerTrPos, tousestatus);
				newCustomerTrPos.resetEOTParams(customerTrPos);
				newCustomerTrPos.setSuccessMsg("停用成功");
				okCount++;		
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage().contains(""))  {
					newCustomerTrPos.setFaildMsg("停用失败，原因："
							+ e.getMessage());
				} else {
					newCustomerTrPos.setFaildMsg("停用失败");
				}
				logger.error(e);
			} finally{
				respList.add(newCustomerTrPos);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
