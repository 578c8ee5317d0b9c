/*
 * Confirms and evaluates assignment detail rows in one Spring transaction, through the DAO
 * qualified as oaAssignDtlDao. Confirming a row in state 1 moves it to state 2 and saves a new
 * schedule entry copied from it, so the state change and the schedule are committed or rolled back
 * together.
 */
package com.meldavan.scm.pub.oa.assign.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl;
import com.meldavan.scm.pub.oa.schedule.domain.OaSchedule;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaAssignDtlService")
@Transactional
public class OaAssignDtlService extends AbstractEOTService{
	Logger logger = Logger.getLogger(OaAssignDtlService.class);
	 private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("oaAssignDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Only the id of the argument is used. The row is locked with SELECT ... FOR UPDATE before it
	 * is reread, so two confirms of one row run one after the other, and the second one sees state
	 * 2.
	 */
	public OaAssignDtl confirm(OaAssignDtl oaAssignDtl) throws Exception{
		Long id=oaAssignDtl.getAssigndtlid();
		 String sql = "select * from oa_job_assign_dtl where assigndtlid=" + id+ " for update ";
		getDao().executeSelect(sql);
		
		oaAssignDtl = (OaAssignDtl) getDao().findByPK(OaAssignDtl.class, "assigndtlid", id);
		Long dbstate= (Long) oaAssignDtl.getUsestatus();
		// State 1 becomes 2 and yields one schedule. State 2 throws, with a message that the row
		// is already formal. Any other state is saved back unchanged.
		if(dbstate==1){
			oaAssignDtl.setUsestatus(2L);
			
			OaSchedule oaSchedule=new OaSchedule();
			
			oaSchedule.setExecutorid((Long)oaAssignDtl.getExecutorid());
			oaSchedule.setExecutor(oaAssignDtl.getExecutor());
			oaSchedule.setExecutedeptid((Long) oaAssignDtl.getExecutedeptid());
			oaSchedule.setExecutedept(oaAssignDtl.getExecutedept());
			oaSchedule.setStartdate(oaAssignDtl.getStartdate());
			oaSchedule.setEnddate(oaAssignDtl.getEnddate());
			oaSchedule.setDescribe((String) oaAssignDtl.getDescribe());
			oaSchedule.setCredate(getServerDate());
			oaSchedule.setInputmanid((Long) oaAssignDtl.getInputmanid());
			oaSchedule.setSourceid((Long) oaAssignDtl.getAssignid());
			
		
			oaSchedule.setUsestatus(2L);
			oaSchedule.setEntryid((Long) oaAssignDtl.getEntryid());
			// Source type 2 marks a schedule made from a detail row; sourceid holds the parent
			// assignment id, not the detail id.
			oaSchedule.setSourcetype(2L);
			dao.save(oaSchedule);
			
			
		}else if(dbstate==2){
			throw new EOTException("此条数据已经是正式状态");
		}
		getDao().update(oaAssignDtl);
		
		return oaAssignDtl;
	}
	/**
	 * The incoming object supplies only the key. The stored row is reloaded, so only the evaluate
	 * and evaluatedegree fields change.
	 */
	public OaAssignDtl evaluate(OaAssignDtl oaAssignDtl,String oaAssignDtlevaluate,Long  evaluatedegree){
		Long  assigndtlid=oaAssignDtl.getAssigndtlid();
		oaAssignDtl=(OaAssignDtl) dao.findByPK(OaAssignDtl.class, "assigndtlid", assigndtlid );
		oaAssignDtl.setEvaluate(oaAssignDtlevaluate);
		oaAssignDtl.setEvaluatedegree(evaluatedegree);

		dao.update(oaAssignDtl);
		return oaAssignDtl;
	}
	

}
