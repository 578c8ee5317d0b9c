/*
 * Server-side service for agent sales records that plugs its qualified DAO into PubService, guards
 * saves, and moves records between temporary (usestatus 0) and formal (usestatus 1). Both confirm
 * and unconfirm follow the same order: lock the row with SELECT ... FOR UPDATE, reload it by
 * primary key, change the status fields, then update. The class-level Spring transaction keeps the
 * lock held until that update commits.
 */
package com.meldavan.scm.sa.base.agentsales.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord;
import com.meldavan.scm.sa.base.xjsales.domain.XjSales;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value="agentSalesrecordService")
@Transactional
public class AgentSalesrecordService  extends PubService {
	Logger logger = Logger.getLogger(AgentSalesrecordService.class);
	/**
	 * Injected by setDao and returned by getDao, so every PubService base operation runs against
	 * this DAO.
	 */
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("agentSalesrecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Save guard that applies only when the stored entity passes the type check. It rejects the
	 * save when the stored usestatus is not 0, or when a workflow status is set to anything other
	 * than 3. A null workflow status passes.
	 */
	@Override
	protected void checkCanSave( EOTEntity dbEntity, EOTEntity tmpTarget){
		if(dbEntity instanceof AgentSalesrecord){
			AgentSalesrecord xjSales=(AgentSalesrecord)dbEntity;
			Long usestatus = xjSales.getUsestatus();
			xjSales.getInputmanid();
			if(!usestatus.equals(Long.valueOf(0))){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status=xjSales.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)&&!wf_status.equals(3L)){//只有未送审或流程状态为3时可修改
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}
	
	public AgentSalesrecord confirm(AgentSalesrecord xjSales) throws Exception {
		Long id = xjSales.getRecordid();//单据ID
		// With the row locked first, two concurrent confirms are serialized: the second waits,
		// then rereads usestatus 1 and fails.
		String sql = "select * from bms_sa_dtl_agentrecord where recordid="+id+" for update ";//加锁
		this.getDao().executeSelect(sql);
		xjSales = (AgentSalesrecord) this.getDao().findByPK(AgentSalesrecord.class, "recordid", id);//从数据库取出最新的数据
		Long dbstate = xjSales.getUsestatus();
		// Checks run in order, already formal first and missing unit price second. For example,
		// status 0 with a price becomes 1, stamped with the server date and the current employee
		// id.
		if (dbstate.longValue() == 1L) {
			throw new EOTException("此条数据已经是正式状态");
		}
		if (xjSales.getUnitprice() == null) {
			throw new EOTException("单价必填");
		}
		
		if (dbstate.longValue() == 0L&&xjSales.getUnitprice() != null) {
			xjSales.setUsestatus(1L);  
			xjSales.setConfirmdate(getServerDate());
			xjSales.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		this.getDao().update(xjSales);
		return xjSales;
	}

	public AgentSalesrecord unconfirm(AgentSalesrecord xjSales) throws Exception {
		Long id = xjSales.getRecordid();//单据ID
		String sql = "select * from bms_sa_dtl_agentrecord where recordid="+id+" for update ";//加锁
		this.getDao().executeSelect(sql);
		xjSales = (AgentSalesrecord) this.getDao().findByPK(AgentSalesrecord.class, "recordid", id);//从数据库取出最新的数据
		xjSales.getUsestatus();
		
		// No status check is made here, so any loaded record is reset to 0 and its confirm person
		// and date are cleared, whatever its prior state.
		xjSales.setUsestatus(0L); 
		xjSales.setConfirmmanid(null);
		xjSales.setConfirmdate(null);
		
		this.getDao().update(xjSales);
		return xjSales;
	}

}
