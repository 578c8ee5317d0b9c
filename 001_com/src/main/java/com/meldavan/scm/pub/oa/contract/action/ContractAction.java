/*
 * Confirms a batch of contracts sent by the client. Each entity in the request's "entitys" list is
 * passed to ContractService.confirm, and the outcome is written onto the entity that goes back to
 * the client. Successes and failures are counted separately, and one failure does not stop the
 * rest. The counts and the per-entity results are handed to setExecuteResult.
 */
package com.meldavan.scm.pub.oa.contract.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.contract.domain.Contract;
import com.meldavan.scm.pub.oa.contract.service.ContractService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ContractAction extends EOTServerAction
{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ContractAction.class);
    public EOTService service;
    public EOTService getService()
    {
    	return service;
    }
    /**
     * Spring injects the bean named contractService here. confirm casts it to ContractService
     * inside the try, so any other EOTService would make every entity fail with "操作失败".
     */
    @Autowired
    @Qualifier("contractService")
    public void setService(EOTService service)
    {
        this.service=service;
    }
    /**
    * 确认后修改状态
    */ 
    public void confirm()
    {
    	int okCount=0;
    	int errorCount=0;
    	String errorMsg="";
    	// The list is cast without a check. An element that is not a Contract throws at the cast
    	// below, which is outside the try, and so ends the whole batch.
    	List<EOTEntity> list=(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
    	List resultList=new ArrayList();
    	for(int i=0;i<list.size();i++)
	    {
		    Contract contract=(Contract)list.get(i);
		    // Starts as the submitted entity, so that if confirm throws, the failure result and
		    // message are set on what the client sent.
		    Contract newcontract=contract;
			try
			{
				newcontract=(Contract)((ContractService)service).confirm(contract);
				// The employee is read before resetEOTParams and set back after it, so the
				// returned contract keeps its inputMan whatever that call does.
				Employee employee=newcontract.getInputMan();
				newcontract.resetEOTParams(contract);
				newcontract.setInputMan(employee);
				newcontract.setEot_result(0);
				newcontract.setEot_message("操作成功");
				okCount++;
			} catch (Exception e)
			{
				e.printStackTrace();
				errorCount++;
		    	newcontract.setEot_result(-1);
		    	// EOTException messages reach the client unchanged, for example the service's
		    	// message for a contract already in state 2. Any other exception gives a generic
		    	// text.
		    	if(e instanceof EOTException)
		    	{
		    		newcontract.setEot_message(e.getMessage());
		    	}else
		    	{
		    		newcontract.setEot_message("操作失败");			    		
		    	}
			}finally
			{
				// Runs on success and on failure, so resultList holds exactly one entry per input,
				// in input order.
				resultList.add(newcontract);
				
			}
		}
		setExecuteResult(okCount,errorCount,resultList);
    }
}
