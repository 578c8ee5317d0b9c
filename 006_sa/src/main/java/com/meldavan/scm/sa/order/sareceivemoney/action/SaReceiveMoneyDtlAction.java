/*
 * Spring component that voids receipt detail lines in a batch using the injected
 * saReceiveMoneyDtlService bean. It reads the "entitys" request list, voids each line on its own,
 * and tags each result with a success or failure message. The counts and the results go back
 * through setExecuteResult, and one failure does not stop the other lines.
 */
package com.meldavan.scm.sa.order.sareceivemoney.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.sareceivemoney.service.SaReceiveMoneyDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * <p>SaReceiveMoneyDtlAction</p>
 *
 */
@Component
public class SaReceiveMoneyDtlAction extends EOTServerAction{
	/** 序列化ID **/
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaReceiveMoneyDtlAction.class);
	//收款明细 Service对象
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * The bean named here must be a SaReceiveMoneyDtlService, because invalid() casts getService()
	 * to that type.
	 */
	@Autowired
	@Qualifier("saReceiveMoneyDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 作废
	 */
	public void invalid(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0 ; i < entitys.size() ; i++) {
			SaReceiveMoneyDtl saRecDtl = (SaReceiveMoneyDtl)entitys.get(i);
			// Defaults to the input line, so if invalid throws, the failure message goes on the
			// original object.
			SaReceiveMoneyDtl newSaRecDtl = saRecDtl;
			try{
				newSaRecDtl = ((SaReceiveMoneyDtlService)getService()).invalid(saRecDtl);
				newSaRecDtl.setSuccessMsg("作废成功");
				newSaRecDtl.resetEOTParams(saRecDtl);
				okCount ++;
			}catch(Exception e){
				errorCount ++;
				if (e instanceof EOTException){
					newSaRecDtl.setFaildMsg(e.getMessage());
				} else {
					newSaRecDtl.setFaildMsg("作废失败");
				}
				logger.error(e);
			}finally {
				// Adds exactly one entry per input line whether it succeeded or failed, so the
				// response list always matches the request in size and order.
				respList.add(newSaRecDtl);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
}
