/*
 * Confirms an assignment header in one transaction through the DAO qualified as oaAssignDao. The
 * row is locked and moved from state 1 to state 2, and a schedule entry for the header's
 * supervisor is saved with it.
 */
package com.meldavan.scm.pub.oa.assign.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.assign.domain.OaAssign;
import com.meldavan.scm.pub.oa.schedule.domain.OaSchedule;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaAssignService")
@Transactional
public class OaAssignService extends AbstractEOTService{
	Logger logger = Logger.getLogger(OaAssignService.class);
	 private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("oaAssignDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * The row is locked with SELECT ... FOR UPDATE and reread by assignid, so the state check uses
	 * the stored value, not the client's copy. State 2 throws, state 1 is confirmed, and any other
	 * state is written back unchanged.
	 */
	public OaAssign confirm(OaAssign oaAssign) throws Exception{
		Long id=oaAssign.getAssignid();
		 String sql = "select * from oa_job_assign where assignid=" + id+ " for update ";
		getDao().executeSelect(sql);
		oaAssign = (OaAssign) getDao().findByPK(OaAssign.class, "assignid", id);
		Long dbstate= (Long) oaAssign.getUsestatus();
		if(dbstate==1){
			oaAssign.setUsestatus(2L);
			
			OaSchedule oaSchedule=new OaSchedule();
			// Here the supervisor, not an executor, becomes the schedule's executor.
			oaSchedule.setExecutorid((Long)oaAssign.getSupervisorid());
			oaSchedule.setExecutor(oaAssign.getSupervisor());
			oaSchedule.setExecutedeptid((Long) oaAssign.getExecutedeptid());
			oaSchedule.setExecutedept(oaAssign.getExecutedept());
			oaSchedule.setStartdate(oaAssign.getStartdate());
			oaSchedule.setEnddate(oaAssign.getEnddate());
			oaSchedule.setDescribe((String) oaAssign.getDescribe());
			oaSchedule.setCredate(getServerDate());
			oaSchedule.setInputmanid((Long) oaAssign.getInputmanid());
			oaSchedule.setSourceid((Long) oaAssign.getAssignid());
			
		
			oaSchedule.setUsestatus(2L);
			oaSchedule.setEntryid((Long) oaAssign.getEntryid());
			// Source type 1 marks a schedule made from an assignment header, with sourceid set to
			// its assignid.
			oaSchedule.setSourcetype(1L);
			dao.save(oaSchedule);
			
			
		}else if(dbstate==2){
			throw new EOTException("此条数据已经是正式状态");
		}
		getDao().update(oaAssign);
		
		return oaAssign;
	}
	

}
