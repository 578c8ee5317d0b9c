/*
 * Applies the margin document rules on top of PubService. These are a save guard against stale
 * status, a workflow confirm, and editing-time confirm and unconfirm that lock the row and move
 * the document amount into or out of the dealer's totals. The status-changing methods re-read the
 * document by marginid and work on that copy. Class-level @Transactional keeps the row lock, the
 * document update and the Agent update in one transaction.
 */
package com.meldavan.scm.pub.bzj.margin.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.bzj.margin.domain.BzjMargin;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bzjMarginService")
@Transactional
public class BzjMarginService extends PubService {
	Logger logger = Logger.getLogger(BzjMarginService.class);
	
	//服务的DAO对象，自动注入
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	//必须要通过注解的方式，这样spring才能知道要根据哪个beanid注入 
	@Autowired
	@Qualifier(value = "bzjMarginDao") 
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}	
	
	/**
	 * 检查是否允许保存数据
	 * @param dbEntity 准备保存到数据库的新实体
	 * @param tmpTarget 当前客户端的实体，即准备被修改的当前实体
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity,EOTEntity tmpTarget){
		if(dbEntity instanceof BzjMargin){
			BzjMargin doc = (BzjMargin)dbEntity;
			Long usestatus = doc.getUsestatus();
			BzjMargin tmpdoc = (BzjMargin) tmpTarget;
			Long tmpusestatus=tmpdoc.getUsestatus();
			// A save is rejected when the stored status is non-null and differs from the client's
			// status, including when the client's is null, so a client working from stale state
			// must refresh first. A null stored status skips this check, and the base checks
			// always run afterwards.
			if(usestatus!=null){
				if(!usestatus.equals(tmpusestatus)){
					throw new EOTException("\u603b\u5355\u72b6\u6001\u548c\u6570\u636e\u5e93\u4e0d\u5339\u914d\uff0c\u8bf7\u5237\u65b0\u540e\u518d\u64cd\u4f5c\uff01");
				}
			}
		}
		super.checkCanSave(dbEntity, tmpTarget);
	}
	
	public BzjMargin changeUsestatus(BzjMargin bzjMargin, String type)
	throws Exception {
		// Only the id of the argument is used. The row is re-read so that the checks run on the
		// stored state, and a missing row raises EOTException.
		Long docid = bzjMargin.getMarginid();
		try{
			bzjMargin=(BzjMargin)getDao().findByPK(BzjMargin.class, "marginid", docid);
			if(bzjMargin==null){
				throw new EOTException("\u6ca1\u6709\u627e\u5230ID\u4e3a" + docid + "\u7684\u5355\u636e");
			}
			Long usestatus = bzjMargin.getUsestatus();
			// usestatus must be non-null here because equals is called on it; -1 blocks every
			// type.
			if(usestatus.equals(-1L)){
				throw new EOTException("ID\u4e3a" + docid + "\u7684\u5355\u636e\u5df2\u4f5c\u5e9f\u4e0d\u80fd\u64cd\u4f5c");
			}
			
			// For "confirm", a status of 1 is refused and any other status becomes 1. Any other
			// type leaves the status as it is but still records the confirmer and date below.
			if ("confirm".equals(type)) {
//				如果已经是正式状态的提示已经确定过不能确定
				if(usestatus.equals(1L)) {
					throw new EOTException("ID\u4e3a" + docid + "\u7684\u5355\u636e\u5df2\u786e\u5b9a\u4e0d\u80fd\u91cd\u590d\u64cd\u4f5c");
				}
				
				bzjMargin.setUsestatus(1L);
			}
			
			bzjMargin.setConfirmanid(getErpServerUser().getEmployeeId());
			bzjMargin.setConfirmdate(getServerDate());
			bzjMargin.setMemo("\u6d4b\u8bd5\u6570\u636e");
			getDao().update(bzjMargin);
			return bzjMargin;
		}catch (Exception e) {
			if (e instanceof EOTException)
				throw e;
			throw new EOTException("\u6539\u53d8\u72b6\u6001\u5931\u8d25");
		}
	}

	//保证金单据总是需要走审批流程
	protected boolean isNeedWfImp(EOTEntity entity, Map params)
			throws Exception {
		// Returns true for every entity, so the workflow is always required.
		Boolean needApprove = false;
		StringBuffer definitionKey = new StringBuffer();
		
		BzjMargin bzjMargin = (BzjMargin)entity; 
		needApprove = true;
		return needApprove;
	}
	
	/**
	 * 工作流里确定标准方法实现,不需要走流程 
	 */
	public Map confirm(EOTEntity bzjMarginEntry, Map paramsMap) throws Exception {
		// Goes through changeUsestatus, which leaves the Agent totals untouched. The map carries
		// the passed-in entity under BzjMargin and a message under domessage.
		BzjMargin bzjMargin = (BzjMargin)bzjMarginEntry;
		Map resultMap = new HashMap();
		changeUsestatus(bzjMargin, "confirm");
		
		resultMap.put("BzjMargin", bzjMargin);
		resultMap.put("domessage", "\u786e\u5b9a\u6210\u529f");
		return resultMap;
	}
	
	/**
	 * 编辑情况下，确定单据（锁定数据库）
	 * @param bzjMargin
	 * @return
	 * @throws Exception
	 */
	public BzjMargin confirm(BzjMargin bzjMargin) throws Exception {
		//锁定数据
		Long id = bzjMargin.getMarginid();
		// The FOR UPDATE select locks the row for the transaction before it is re-read, so two
		// confirm or unconfirm calls on the same id cannot both see state 0 or 1.
		String sql = "select * from BMS_MARGIN_DOC where marginid="+id+" for update ";
		getDao().executeSelect(sql);

		bzjMargin=(BzjMargin)getDao().findByPK(BzjMargin.class, "marginid", id);
		Long dbstate = bzjMargin.getUsestatus();
		// dbstate is unboxed for these comparisons. A state other than 0 or 1 skips both branches
		// and is written back as it was read.
		if(dbstate == 1){
			throw new EOTException("\u6b64\u6761\u6570\u636e\u5df2\u7ecf\u662f\u6b63\u5f0f\u72b6\u6001");
		}else if(dbstate == 0){
			bzjMargin.setUsestatus(1L);
			bzjMargin.setConfirmdate(getServerDate());
			bzjMargin.setConfirmanid(getErpServerUser().getEmployeeId());
			// Example: a 500 document and an agent with marginmoney 1000 and a null sysmarginmoney
			// end with 1500 and 500.
			BigDecimal marginmoney = (bzjMargin.getMarginmoney() == null ? BigDecimal.ZERO : bzjMargin.getMarginmoney());
			
			//更新经销商保证金金额
			Long agentid = bzjMargin.getAgentid();
			Agent agent = (Agent) dao.findByPK(Agent.class, "agentid", agentid);
			BigDecimal marginmoney1 = (agent.getMarginmoney() == null ? BigDecimal.ZERO : agent.getMarginmoney());
			BigDecimal sysmarginmoney1 = (agent.getSysmarginmoney() == null ? BigDecimal.ZERO : agent.getSysmarginmoney());
			agent.setMarginmoney(marginmoney.add(marginmoney1));
			//系统保证金金额同样累加
			agent.setSysmarginmoney(marginmoney.add(sysmarginmoney1));
			dao.update(agent);
		}
		getDao().update(bzjMargin);
		return bzjMargin;
	}
	
	/**
	 * 编辑情况下，取消确定单据（锁定数据库）
	 * @param bzjMargin
	 * @return
	 * @throws Exception
	 */
	public BzjMargin unconfirm(BzjMargin bzjMargin) throws Exception {
		//锁定数据
		Long id = bzjMargin.getMarginid();
		String sql = "select * from BMS_MARGIN_DOC where marginid="+id+" for update ";
		getDao().executeSelect(sql);


		bzjMargin=(BzjMargin)getDao().findByPK(BzjMargin.class, "marginid", id);
		Long dbstate = bzjMargin.getUsestatus();
		// Mirrors confirm: state 0 is refused, and state 1 returns to 0 with the confirmer, date,
		// workflow status and process instance cleared.
		if(dbstate == 0){
			throw new EOTException("\u6b64\u6761\u6570\u636e\u5df2\u7ecf\u662f\u4e34\u65f6\u72b6\u6001");
		}else if(dbstate == 1){
			bzjMargin.setUsestatus(0L);
			bzjMargin.setConfirmanid(null);
			bzjMargin.setConfirmdate(null);
			bzjMargin.setWf_status(null);
			bzjMargin.setProcessInstanceId(null);
			BigDecimal marginmoney = (bzjMargin.getMarginmoney() == null ? BigDecimal.ZERO : bzjMargin.getMarginmoney());
			
			//更新经销商保证金金额
			Long agentid = bzjMargin.getAgentid();
			Agent agent = (Agent) dao.findByPK(Agent.class, "agentid", agentid);
			BigDecimal marginmoney1 = (agent.getMarginmoney() == null ? BigDecimal.ZERO : agent.getMarginmoney());
			// Example: an agent marginmoney of 1500 minus a 500 document leaves 1000; a null total
			// counts as zero, giving -500.
			agent.setMarginmoney(marginmoney1.subtract(marginmoney));
			dao.update(agent);
		}
		
		getDao().update(bzjMargin);
		return bzjMargin;
	}


}
