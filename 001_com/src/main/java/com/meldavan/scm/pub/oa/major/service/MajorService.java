/*
 * Confirms Major records inside a Spring transaction, moving a draft in state 1 to formal state 2
 * and refusing records that are already formal. The generic confirm(entity, params) delegates to
 * the typed method and returns params unchanged.
 */
package com.meldavan.scm.pub.oa.major.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.major.domain.Major;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("majorService")
@Transactional
public class MajorService extends AbstractEOTService{
	Logger logger = Logger.getLogger(MajorService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("majorDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		Major major = (Major)entity;
		confirm(major);
		return params;
	}
	public Major confirm(Major major) throws Exception {
		Long id=major.getMajorid();
		// lock the row before reading its state
		String sql = "select * from oa_major where majorid="+id+" for update ";
		this.getDao().executeSelect(sql);
		// Reloads the row after locking it, so the check and the update use database values; only
		// the argument's id is used.
		major=(Major)this.getDao().findByPK(Major.class, "majorid", id);
		Long dbstate=major.getUserstate();
		if(dbstate.longValue()==1L){
			major.setUserstate(2L);
		}else  if(dbstate.longValue()==2L){
			throw new EOTException("此条数据已经是正式状态");
		}
		// Reached for state 1 after the change, and for any state other than 1 or 2 with the row
		// written back unchanged.
		getDao().update(major);
		return major;
	}
}
