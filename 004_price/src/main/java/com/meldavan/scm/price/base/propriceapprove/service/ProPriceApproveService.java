/*
 * Server-side transactional service for protocol price approval records, using the DAO injected
 * under proPriceApproveDao. leaderApprove locks the approval row, then the protocol price and
 * price modification rows it points to. It copies the modified price onto the protocol price and
 * stamps the approval as passed. stopApprove locks the same approval and protocol price rows and
 * puts a stop memo on the approval. Both methods pass an EOTException through unchanged and turn
 * any other exception into one with a generic message. The workflow hooks only delegate to
 * PriceService.
 */
package com.meldavan.scm.price.base.propriceapprove.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApprove;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotify;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.pub.constant.IGspConsts;

import java.math.BigDecimal;
import java.util.Map;

import org.activiti.engine.task.Task;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("proPriceApproveService")
@Transactional
public class ProPriceApproveService extends PriceService
{

	/**
	 * Set through setDao and returned by getDao, so inherited PriceService code works through the
	 * same DAO.
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("proPriceApproveDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 审批后执行逻辑
	 * 
	 * @param entity
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public EOTEntity leaderApprove(EOTEntity entity, @SuppressWarnings("rawtypes") Map params) throws Exception
	{
		ProPriceApprove proPriceApprove = null;
		try
		{
			// Only the approveid of the passed entity is read; every other value comes from the
			// row reloaded under lock.
			ProPriceApprove proApprove = (ProPriceApprove)entity;
			Long approveid = proApprove.getApproveid();
			proPriceApprove = (ProPriceApprove)dao.findByPKWithLock(ProPriceApprove.class, "approveid", approveid);
			
			Long prid = proPriceApprove.getPrid();
			ProtocolPrice protocolPrice = (ProtocolPrice)dao.findByPKWithLock(ProtocolPrice.class, "prid", prid);
			if(protocolPrice==null){
				throw new EOTException("未找到协议价管理记录");
			}
			Long motifyid = proPriceApprove.getMotifyid();
			ProPriceMotify proPriceMotify = (ProPriceMotify)dao.findByPKWithLock(ProPriceMotify.class, "pkid", motifyid);
			if(proPriceMotify==null){
				throw new EOTException("未找到协议价修改记录");
			}
			BigDecimal price = proPriceMotify.getPrice();
			// The approved price replaces the protocol price as is: a modification price of 12.50
			// becomes a protocol price of 12.50, whatever the old value was.
			protocolPrice.setPrice(price);
			dao.update(protocolPrice);
			
			// Status, date, approver and approval status are set only after both linked rows were
			// found and the new price was written.
			proPriceApprove.setUsestatus(ErpUsestatus.NORMAL);
			proPriceApprove.setApprovedate(getServerDate());
			proPriceApprove.setApproveMan(getErpServerUser());
			proPriceApprove.setApprovemanid(getErpServerUser().getEmployeeId());
			proPriceApprove.setApprovestatus(IGspConsts.APPROVE_STATUS_PASS);
			dao.update(proPriceApprove);
			
		}
		catch(Exception e)
		{
			// EOTException messages reach the caller unchanged. Any other exception, such as a
			// ClassCastException for an entity that is not a ProPriceApprove, becomes the generic
			// message and its cause is not kept.
			if(e instanceof EOTException){
				throw  e;
			}else{
				throw new EOTException("审批后执行逻辑报错");
			}
		}
		return proPriceApprove;
	}
	@Override
	public boolean wf_apptask(EOTEntity entity, EntityProperty property, Map<String, Object> variables, String executionId, EOTEntity targetEntity,
			String wf_result, int[] pageParams) throws Exception {
		return super.wf_apptask(entity, property, variables, executionId, targetEntity, wf_result, pageParams);
	}

	/**
	 * After App Action
	 * */
	@Override
	protected void doActionAfterApp(EOTEntity entity, Task task, Map<String, Object> variables, String wf_method) {
		super.doActionAfterApp(entity, task, variables, wf_method);
	}
	
	/**
	 * 单据审批后执行事务
	 *@param entity
	 *@param task
	 *@param variables	流程变量
	 *@param wf_method 审批结果
	 * */
	@Override
	protected void doAfterApp(EOTEntity entity, Task task, Map<String, Object> variables, String wf_method) throws Exception
	{
		super.doAfterApp(entity, task, variables, wf_method);
		
	}

	/**
	 * Follows the same lock path as leaderApprove up to the protocol price. No price or approval
	 * status is changed; the returned approval carries the stop memo.
	 */
	public EOTEntity stopApprove(EOTEntity entity, @SuppressWarnings("rawtypes") Map params) throws Exception {
		ProPriceApprove proPriceApprove = null;
		try
		{
			ProPriceApprove proApprove = (ProPriceApprove)entity;
			Long approveid = proApprove.getApproveid();
			proPriceApprove = (ProPriceApprove)dao.findByPKWithLock(ProPriceApprove.class, "approveid", approveid);
			
			Long prid = proPriceApprove.getPrid();
			ProtocolPrice protocolPrice = (ProtocolPrice)dao.findByPKWithLock(ProtocolPrice.class, "prid", prid);
			if(protocolPrice==null){
				throw new EOTException("未找到协议价管理记录");
			}
			proPriceApprove.setApprovememo("审批终止");
			dao.update(protocolPrice);
			
		}
		catch(Exception e)
		{
			if(e instanceof EOTException){
				throw  e;
			}else{
				throw new EOTException("审批后执行逻辑报错");
			}
		}
		return proPriceApprove;
	}

}
