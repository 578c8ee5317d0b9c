/*
 * Handles the two status transitions of an overtime record on the server: confirm moves a status-1
 * record to 2, and invalid moves it to 3. Each entity-and-map entry point casts the entity,
 * delegates to the typed overload and returns the incoming map unchanged. Both overloads lock the
 * row, re-read it through the DAO injected by setDao, check the stored status and write the record
 * back, all inside the class-level transaction.
 */
package com.meldavan.scm.pub.oa.overtime.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertime;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaOvertimeService")
@Transactional
public class OaOvertimeService extends AbstractEOTService{
	Logger logger = Logger.getLogger(OaOvertimeService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("oaOvertimeDao")
	public void setDao(EOTDao aDao) {
		this.dao = aDao;
	}

	public Map confirm(EOTEntity entity,Map params) throws Exception {
		OaOvertime oaOvertime =(OaOvertime) entity;
		oaOvertime = confirm(oaOvertime);
		return params;
	}

	public OaOvertime confirm(OaOvertime oaOvertime) throws Exception {
		Long id = oaOvertime.getOverworkid();
		// The select ... for update locks this row until the transaction ends, so a concurrent
		// confirm or invalid of the same record waits and then sees the status written here.
		String sql="select * from oa_at_overtime where overworkid="+id+" for update ";
		getDao().executeSelect(sql);
		// Re-reads the record rather than using the passed entity, so the check below tests the
		// stored status, not the client's copy.
		oaOvertime = (OaOvertime)getDao().findByPK(OaOvertime.class,"overworkid",id);
		long dbstate = oaOvertime.getUsestatus();
		if(dbstate==1L)
			oaOvertime.setUsestatus(2L);
		else if(dbstate == 2L){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dbstate == 3L){
			throw new EOTException("此条数据已经作废");
		}
		getDao().update(oaOvertime);
		return oaOvertime;
	}

	public Map invalid(EOTEntity entity,Map params) throws Exception {
		OaOvertime oaOvertime =(OaOvertime) entity;
		oaOvertime = invalid(oaOvertime);
		return params;
	}
	
	public OaOvertime invalid(OaOvertime oaOvertime) throws Exception {
		Long id = oaOvertime.getOverworkid();
		String sql="select * from oa_at_overtime where overworkid="+id+" for update ";
		getDao().executeSelect(sql);
		// Same lock-then-reload order as confirm, so two requests for one record cannot both pass
		// the status check.
		oaOvertime = (OaOvertime)getDao().findByPK(OaOvertime.class,"overworkid",id);
		Long dbstate = oaOvertime.getUsestatus();
		if(dbstate==1L)
			oaOvertime.setUsestatus(3L);
		else if(dbstate == 2L){
			throw new EOTException("该条记录已经审批完成");
		}else if(dbstate == 3L){
			throw new EOTException("该条记录已经作废");
		}
		getDao().update(oaOvertime);
		return oaOvertime;
	}
	
}
