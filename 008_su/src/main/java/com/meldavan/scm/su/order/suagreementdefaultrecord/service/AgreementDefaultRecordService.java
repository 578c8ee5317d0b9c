/*
 * Server-side handling for default records: leaderApprove rereads the submitted record by seqid
 * with a lock and returns that copy. compensationMoney rereads the record, stores the entered
 * compensation amount, updates it and then starts the workflow bound to the
 * agreementDefaultRecordView view. Both methods use the EOTDao injected as
 * agreementDefaultRecordDao, and the class-level @Transactional puts each call in one transaction.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecord;
import com.meldavan.scm.su.service.SuService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 违约列表服务类 
 */
@Service("agreementDefaultRecordService")
@Transactional
public class AgreementDefaultRecordService extends SuService{
	
	Logger logger = Logger.getLogger(AgreementDefaultRecordService.class);
	private EOTDao dao;
	
	public AgreementDefaultRecordService() {
	}
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("agreementDefaultRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@SuppressWarnings("rawtypes")
	public EOTEntity leaderApprove(EOTEntity entity, Map params) throws Exception {
		// The cast sits outside the try, so an entity of any other type throws ClassCastException
		// directly instead of the generic approval message.
		AgreementDefaultRecord aDefaultRecord = (AgreementDefaultRecord) entity;
		AgreementDefaultRecord agreementDefaultRecord = aDefaultRecord;
		try {
			if (aDefaultRecord == null) {
				throw new EOTException("未找到审批单据");
			}
			// The record is read again by seqid under a lock, so the method returns the stored
			// copy and not the caller's object.
			Long seqid = aDefaultRecord.getSeqid();
			// 锁定总单
			agreementDefaultRecord = (AgreementDefaultRecord) dao.findByPKWithLock(AgreementDefaultRecord.class, "seqid",
					seqid);
			// 具体单据审批逻辑为空

		} catch (Exception e) {
			// An EOTException keeps its own message, such as the missing-document one. Any other
			// exception, such as a DAO failure, is replaced by a generic approval-error message,
			// and its cause is dropped.
			if (e instanceof EOTException) {
				throw (EOTException) e;
			} else {
				throw new EOTException("领导审批逻辑报错请检查");
			}
		}

		return agreementDefaultRecord;
	}

	/**
	 * 录入并保存违约赔偿金额
	 * @param agreementDefaultRecord
	 * @param compensationMoney
	 * @return
	 */
	public AgreementDefaultRecord compensationMoney(AgreementDefaultRecord agreementDefaultRecord, BigDecimal compensationMoney) {
		// Only the seqid of the argument is used. The reload discards its other fields, so the
		// result is the stored row plus the new amount.
		agreementDefaultRecord = (AgreementDefaultRecord) this.getDao().findByPK(AgreementDefaultRecord.class, "seqid",agreementDefaultRecord.getSeqid());
		agreementDefaultRecord.setCompensationMoney(compensationMoney);
		agreementDefaultRecord.setEot_message("操作成功!");
		this.getDao().update(agreementDefaultRecord);
		
		List list = new ArrayList();
		list.add(agreementDefaultRecord);
		
		Map propertyMap = new HashMap();
		//绑定视图
		propertyMap.put("wf_view", "agreementDefaultRecordView");
		// The key property seqid and the flow name select which workflow runs for this record.
		EntityProperty property = new EntityProperty(AgreementDefaultRecord.class, "seqid", "采购协议违约审批流");
		
		try {
			boolean startWorkflow = startWorkflow(agreementDefaultRecord, property, propertyMap);
			if(startWorkflow){
				throw new EOTException("自动送审失败");
			}
			agreementDefaultRecord.setEot_message("自动送审成功!");
			
		} catch (Exception e) {
			// Any failure here, including the EOTException raised just above, is logged and
			// rethrown as a new EOTException with the same text, so the caller sees one message
			// for every cause.
			e.printStackTrace();
			logger.error("自动送审失败");
			throw new EOTException("自动送审失败");
		}
		
		return agreementDefaultRecord;
		
	}
	
	

}
