/*
 * Runs batch status operations on credit-cancel detail lines. Each public method reads the
 * "entitys" list from the request and sends every entity in turn to
 * SaCreditCancelDtlService.doAction with its own keyword. It tags each entity with a success or
 * failure message and passes the counts and the tagged list to setExecuteResult. A failing entity
 * is counted and reported but does not stop the rest of the batch.
 */
package com.meldavan.scm.sa.base.sacreditcancel.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sacreditcancel.service.SaCreditCancelDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaCreditCancelDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaCreditCancelDtlAction.class);
	/**
	 * Must be a SaCreditCancelDtlService at run time, since every operation casts it to call
	 * doAction.
	 */
	public EOTService service = null;
	@Override
	public EOTService getService() {
		return this.service;
	}
	/**
	 * 把自动注入指定Service
	 * @param service 指定服务
	 */
	@Autowired
	@Qualifier("saCreditCancelDtlService")
	@Override
	public void setService(EOTService service) {
		this.service = service;
	}
	
	@SuppressWarnings("unchecked")
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		// A missing list makes size() throw NullPointerException before any entity is handled; an
		// empty list reports 0 and 0 with an empty response.
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = entitys.get(i);
			try {
				// doAction returns the row re-read from the database, so the client's temporary id
				// is saved here and put back on the result, letting the caller match each response
				// row to its request row.
				long eot_tmpid = entity.getEot_tmpid();
				entity = ((SaCreditCancelDtlService)this.service).doAction(entity, "confirm");
				entity.setEot_tmpid(eot_tmpid);
				entity.setSuccessMsg("确定成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					// On failure the assignment above never happened, so the message lands on the
					// entity as the request sent it.
					entity.setFaildMsg("确定失败，原因："+e.getMessage());
				} else {
					entity.setFaildMsg("确定失败");
				}
				logger.error(e);
			} finally{
				// Runs on both outcomes, keeping one response entry per input in input order: with
				// three inputs where the second fails, okCount is 2, errorCount is 1 and respList
				// holds all three.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount,errorCount,respList);
	}
	
	@SuppressWarnings("unchecked")
	public void backConfirm(){
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = entitys.get(i);
			try {
				long eot_tmpid = entity.getEot_tmpid();
				// Moves a formal line back to temporary; doAction rejects any line not in formal
				// status.
				entity = ((SaCreditCancelDtlService)this.service).doAction(entity, "backConfirm");
				entity.setEot_tmpid(eot_tmpid);
				entity.setSuccessMsg("回退确定成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("回退确定失败，原因："+e.getMessage());
				} else {
					entity.setFaildMsg("回退确定失败");
				}
				logger.error(e);
			} finally{
				respList.add(entity);
			}
		}
		setExecuteResult(okCount,errorCount,respList);
	}
	
	@SuppressWarnings("unchecked")
	public void exec(){
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = entitys.get(i);
			try {
				long eot_tmpid = entity.getEot_tmpid();
				// Runs the credit stored procedures for the line and marks it executed; only
				// formal lines are accepted.
				entity = ((SaCreditCancelDtlService)this.service).doAction(entity, "exec");
				entity.setEot_tmpid(eot_tmpid);
				entity.setSuccessMsg("执行成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("执行失败，原因："+e.getMessage());
				} else {
					entity.setFaildMsg("执行失败");
				}
				logger.error(e);
			} finally{
				respList.add(entity);
			}
		}
		setExecuteResult(okCount,errorCount,respList);
	}
	
	@SuppressWarnings("unchecked")
	public void invalid(){
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = entitys.get(i);
			try {
				long eot_tmpid = entity.getEot_tmpid();
				// Voids a line; doAction accepts only lines still in temporary status.
				entity = ((SaCreditCancelDtlService)this.service).doAction(entity, "invalid");
				entity.setEot_tmpid(eot_tmpid);
				entity.setSuccessMsg("作废成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("作废失败，原因："+e.getMessage());
				} else {
					entity.setFaildMsg("作废失败");
				}
				logger.error(e);
			} finally{
				respList.add(entity);
			}
		}
		setExecuteResult(okCount,errorCount,respList);
	}
}
