/*
 * Confirms or voids a batch of SaHighMoneyDiff records that the client sends under the "entitys"
 * request parameter. Each method walks the list and passes every record to the injected service
 * one at a time. It then tags what comes back with a result code (0 on success, -1 on failure) and
 * a message. A failure on one record is caught, so the rest of the batch still runs, and the
 * counts and tagged list are returned through setExecuteResult.
 */
package com.meldavan.scm.sa.base.saHighMoneyDiff.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff;
import com.meldavan.scm.sa.base.saHighMoneyDiff.service.SaHighMoneyDiffService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaHighMoneyDiffAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaHighMoneyDiffAction.class);
	
	/**
	 * Injected by setter as the bean "saHighMoneyDiffService". confirm and invalid cast it to
	 * SaHighMoneyDiffService inside their try blocks, so a bean of another type fails every record
	 * rather than the whole call.
	 */
	public EOTService  service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("saHighMoneyDiffService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void confirm()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The cast at each element happens before the try, so an element that is not a
		// SaHighMoneyDiff aborts the whole batch. A missing "entitys" entry makes list null and
		// fails on size() before any record is handled.
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0;i<list.size();i++ )
		{
			SaHighMoneyDiff saHighMoneyDiff = (SaHighMoneyDiff)list.get(i);
			// Starts as the submitted record so that, if the service throws, the failure code and
			// message are written onto the submitted record itself.
			SaHighMoneyDiff newsaHighMoneyDiff = saHighMoneyDiff;
			
			try
			{
				newsaHighMoneyDiff = ((SaHighMoneyDiffService)this.service).confirm(saHighMoneyDiff);
				// The service returns the record reloaded from the database. The input man is read
				// from the submitted record and set back on the returned one, so the submitted
				// value reaches the client.
				Employee employee = saHighMoneyDiff.getInputMan();
				newsaHighMoneyDiff.resetEOTParams(saHighMoneyDiff);
				newsaHighMoneyDiff.setInputMan(employee);
				newsaHighMoneyDiff.setEot_result(0);
				newsaHighMoneyDiff.setEot_message("操作成功");
				okCount++;
			}
			catch(Exception e)
			{
				e.printStackTrace();
				errorCount++;
				newsaHighMoneyDiff.setEot_result(-1);
				if (e instanceof EOTException) {
					newsaHighMoneyDiff.setEot_message(e.getMessage());
				} else {
					newsaHighMoneyDiff.setEot_message("操作失败");
				}
			}
			finally{
				// Runs on both paths, so resultList always holds exactly one entry per input
				// record, in input order.
				resultList.add(newsaHighMoneyDiff);
			}
		}
		
		setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-record flow as confirm, but calls the service's invalid instead.
	 */
	public void invalid()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0;i<list.size();i++ )
		{
			SaHighMoneyDiff saHighMoneyDiff = (SaHighMoneyDiff)list.get(i);
			SaHighMoneyDiff newsaHighMoneyDiff = saHighMoneyDiff;
			try
			{
				newsaHighMoneyDiff = ((SaHighMoneyDiffService)this.service).invalid(saHighMoneyDiff);
				Employee employee = saHighMoneyDiff.getInputMan();
				newsaHighMoneyDiff.resetEOTParams(saHighMoneyDiff);
				newsaHighMoneyDiff.setInputMan(employee);
				newsaHighMoneyDiff.setEot_result(0);
				newsaHighMoneyDiff.setEot_message("操作成功");
				okCount++;
			}
			catch(Exception e)
			{
				e.printStackTrace();
				errorCount++;
				newsaHighMoneyDiff.setEot_result(-1);
				if (e instanceof EOTException) {
					newsaHighMoneyDiff.setEot_message(e.getMessage());
				} else {
					newsaHighMoneyDiff.setEot_message("操作失败");
				}
			}
			finally{
				resultList.add(newsaHighMoneyDiff);
			}
		}
		
		setExecuteResult(okCount, errorCount, resultList);
	}
}
