/*
 * Moves SaCusFeeSet records between usestatus values 1, 2 and 3 and guards their deletion. confirm
 * and invalid first lock the row with select for update, reload it by feesetid, check the stored
 * status and write the new one through the DAO. They run inside the class-level Spring
 * transaction, so the lock holds until commit. A broken rule raises EOTException with a message
 * for the caller.
 */
package com.meldavan.scm.sa.order.saCusFeeSet.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saCusFeeSetService")
@Transactional
public class SaCusFeeSetService extends AbstractEOTService{
    
	Logger logger = Logger.getLogger(SaCusFeeSetService.class);
	
	private EOTDao dao;
	

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("saCusFeeSetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Delegates to the typed confirm and returns params unchanged; the updated entity is not
	 * handed back here.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		SaCusFeeSet saCusFeeSet = (SaCusFeeSet) entity;
		// 确定流程
		confirm(saCusFeeSet);
		return params;
	}
	
	public SaCusFeeSet confirm(SaCusFeeSet saCusFeeSet) throws Exception {
		Long id = saCusFeeSet.getFeesetid();
		Long customid = saCusFeeSet.getCustomid();
		Long agentid = saCusFeeSet.getAgentid();
		// 获取行锁
		String sql = "select * from BMS_SA_CUSTOM_FEE_SET where feesetid=" + id+ " for update ";
		// The lock is taken before the reload, so two confirms on the same row run one after the
		// other and the second sees the first's status.
		getDao().executeSelect(sql);
		// This replaces the caller's object; agentid and customid read above still come from the
		// caller's copy and drive the duplicate check.
		saCusFeeSet = (SaCusFeeSet) getDao().findByPK(SaCusFeeSet.class, "feesetid", id);
		// 判断客户代理人对应的确定状态的销售费用政策是否存在
		Long dbstate = saCusFeeSet.getUsestatus();
		// Only status 1 becomes 2, and only when no other row for the same agentid and customid is
		// already 2; status 2 is rejected, and any other status reaches the update unchanged.
		if(dbstate ==1){
			// 判断此条数据对应的客户代理人确定态的数据是否存在
			String setsql = " select * from BMS_SA_CUSTOM_FEE_SET t "
					+ "where t.agentid=:agentid "
					+ "and t.customid =:customid "
					+ "and t.usestatus = 2 "
					+ " and t.feesetid!=:feesetid";
			EOTMap map = new EOTMap();
			map.put("agentid", agentid);
			map.put("customid", customid);
			map.put("feesetid", id);
			List list1 = dao.executeSelect(setsql, map);
			if((list1!=null) &&(list1.size()>0)){
				throw new EOTException("已经存在客户【"+customid+"】代理人【"+agentid+"】对应"
						+ "的确定状态的销售费用政策，不允许确定");
			}
			saCusFeeSet.setUsestatus(2L);
		}else if(dbstate ==2){
			throw new EOTException("此条数据已经是正式状态");
		}
		

		// 更新状态
		getDao().update(saCusFeeSet);
		return saCusFeeSet;
	}

	public Map invalid(EOTEntity entity, Map params) throws Exception {
		SaCusFeeSet saCusFeeSet = (SaCusFeeSet) entity;
		// 作废流程
		invalid(saCusFeeSet);
		return params;
	}
	
	public SaCusFeeSet invalid(SaCusFeeSet saCusFeeSet) throws Exception {
		Long id = saCusFeeSet.getFeesetid();
		// 获取行锁
		String sql = "select * from BMS_SA_CUSTOM_FEE_SET where feesetid=" + id+ " for update ";
		getDao().executeSelect(sql);
		saCusFeeSet = (SaCusFeeSet) getDao().findByPK(SaCusFeeSet.class, "feesetid", id);
		Long dbstate = saCusFeeSet.getUsestatus();
		
		// Only status 2 moves to 3; status 3 and every other status throw without an update.
		if(dbstate ==2){
			saCusFeeSet.setUsestatus(3L);
			// 更新状态
			getDao().update(saCusFeeSet);
			return saCusFeeSet;
		}else if(dbstate ==3){
			throw new EOTException("该条记录已经是作废状态");
		}else{
			throw new EOTException("临时单据可直接删除");
		}

	}
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		
		if (entity instanceof SaCusFeeSet) {
			SaCusFeeSet saCusFeeSet =(SaCusFeeSet)entity;
			// 为删除操作
			if(saCusFeeSet.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue()){
				Long feesetid=saCusFeeSet.getFeesetid();
				List list = dao.findByProperty(SaFeeResult.class, "feesetid", feesetid);
				if((list!=null)&&(list.size()>0)){
					throw new EOTException(new StringBuilder().append("存在已使用ID为【").append(feesetid).append("】销售费用政策的销售费用计算结果，不允许删除").toString());
				}
			}
		}
		super.afterSaveEntity(entity);
	}

}
