/*
 * Runs two batch commands on conservation records sent from the client. Each request carries a
 * list under "entitys", and every record is passed in turn to the injected service; each record
 * comes back with a success or failure message. A failing record never stops the loop: it is
 * counted and returned with its message, and the response always reports "result" as success along
 * with a summary of the counts. treatOpinion also reads the opinion text under "treatOpinion", and
 * confirm calls a second service step for each record.
 */
package com.meldavan.scm.gsp.base.medstorerecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.gsp.base.medstorerecord.service.MedStoreRecordService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedStoreRecordAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(MedStoreRecordAction.class);
	
	/**
	 * Injected with the bean named medStoreRecordService; both commands cast it to
	 * MedStoreRecordService, so a bean of any other type fails with a ClassCastException on the
	 * first record.
	 */
	public EOTService service;
	

	public EOTService getService()
	{
		return service;
	}

	@Autowired
	@Qualifier("medStoreRecordService")
	public void setService(EOTService service)
	{
		this.service = service;
	}
	
	public void treatOpinion()
	{
		int okCount = 0;
		int errorCount = 0;
		
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String treatOpinion = (String) this.getReqCourier().getParamMap().get("treatOpinion");
		
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++)
		{
			MedConserRecord medConserRecord = (MedConserRecord) list.get(i);
			
			// Starts as the request entity so that a record whose service call throws is still
			// returned, carrying the failure message.
			MedConserRecord newMedConserRecord = medConserRecord;
			try
			{
				newMedConserRecord = ((MedStoreRecordService) service).treatOpinion(medConserRecord,treatOpinion);					
				newMedConserRecord.setSuccessMsg("设置成功");
				newMedConserRecord.resetEOTParams(medConserRecord);
				
				okCount++;
			} 
			catch (Exception e)
			{
				errorCount++;
				e.printStackTrace();
				// An EOTException message is passed through to the client unchanged; any other
				// exception gets the generic failure text instead.
				if ( e instanceof EOTException)
				{
					newMedConserRecord.setFaildMsg(e.getMessage());
				} 
				else
				{
					newMedConserRecord.setFaildMsg("设置失败");
				}
			}
			finally
			{
				// Runs whether or not the call failed, so the result list always has exactly one
				// entry per input record, in input order.
				resultList.add(newMedConserRecord);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		// For example, 5 records with 1 failure give a message counting 4 successes and 1 failure.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}

	
	
	public void confirm()
	{
		int okCount = 0;
		int errorCount = 0;
		
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");

		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++)
		{
			MedConserRecord medConserRecord = (MedConserRecord) list.get(i);
			
			MedConserRecord newMedConserRecord = medConserRecord;
			try
			{
				newMedConserRecord = ((MedStoreRecordService) service).confirm(medConserRecord);
				// If confirm succeeds but updateMedConserRecordDoc throws, the failure message is
				// set on the entity returned by confirm, and the record is counted only as an
				// error.
				Long conserveid = newMedConserRecord.getConserveid();
				((MedStoreRecordService) service).updateMedConserRecordDoc(conserveid);		
				newMedConserRecord.setSuccessMsg("确定成功");
				newMedConserRecord.resetEOTParams(medConserRecord);
				
				okCount++;
			} 
			catch (Exception e)
			{
				errorCount++;
				e.printStackTrace();
				if ( e instanceof EOTException)
				{
					newMedConserRecord.setFaildMsg(e.getMessage());
				} 
				else
				{
					newMedConserRecord.setFaildMsg("确定失败");
				}
			}
			finally
			{
				resultList.add(newMedConserRecord);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}
}
