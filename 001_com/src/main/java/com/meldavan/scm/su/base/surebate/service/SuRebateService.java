/*
 * Applies server-side status changes to rebate records: confirm moves a record from status 1 to
 * the formal status 2, and invalid moves it from 1 to the void status 3. Each generic entry point
 * casts the entity, delegates to its typed overload and returns params unchanged. The typed
 * methods ignore the status sent by the client. They lock the row, reload it by rebateid and
 * decide from the stored status, all inside the class-level Spring transaction, so the lock lasts
 * until the update commits.
 */
package com.meldavan.scm.su.base.surebate.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.su.base.surebate.domain.SuRebate;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suRebateService")
@Transactional
public class SuRebateService extends AbstractEOTService {

	Logger logger = Logger.getLogger(SuRebateService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("suRebateDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		SuRebate suRebate = (SuRebate)entity;
		confirm(suRebate);
		return params;
	}
	
	public SuRebate confirm(SuRebate suRebate) throws Exception{
		suRebate.getUsestatus();
		//修改数据状态为正式
		Long id = suRebate.getRebateid();
		// The FOR UPDATE read locks the row, so two clients confirming at once run one after the
		// other; the second reloads status 2 and gets the exception.
		String sql = "select * from BMS_SU_REBATE where rebateid=" + id + " for update ";
		getDao().executeSelect(sql);
		suRebate = (SuRebate)getDao().findByPK(SuRebate.class, "rebateid", id);
		long dbstate = suRebate.getUsestatus();
		// A stored status other than 1 or 2, such as 3, passes without error and is written back
		// unchanged.
		if (dbstate==1){
			suRebate.setUsestatus(2L);
		}else{
			if (dbstate==2){
				throw new EOTException("此条数据已经是正式状态");
			}
		}
		getDao().update(suRebate);
		return suRebate;
	}

	public Map invalid(EOTEntity entity, Map params) throws Exception {
		SuRebate suRebate = (SuRebate)entity;
		invalid(suRebate);
		return params;
	}
	
	public SuRebate invalid(SuRebate suRebate) throws Exception{
		suRebate.getUsestatus();
		//判断数据库中该条记录的状态已经被修改，不是修改前的可作废状态
		Long id = suRebate.getRebateid();
		String sql = "select * from BMS_SU_REBATE where rebateid=" + id + " for update ";
		getDao().executeSelect(sql);
		suRebate = (SuRebate)getDao().findByPK(SuRebate.class, "rebateid", id);
		long dbstate = suRebate.getUsestatus();
		// Only status 1 can be voided; a stored status other than 1, 2 or 3, such as 0, is written
		// back unchanged.
		if (dbstate==1){
			suRebate.setUsestatus(3L);
		}else{
			if (dbstate==2){ //正式状态
				throw new EOTException("该条记录已经审批完成");
			}else if (dbstate==3){ //作废状态
				throw new EOTException("该条记录已经作废");
			}
		}
		getDao().update(suRebate);
		return suRebate;
	}
}
