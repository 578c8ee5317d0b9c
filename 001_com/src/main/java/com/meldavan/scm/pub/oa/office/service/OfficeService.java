/*
 * Confirms office records on the server. The generic confirm casts the entity and hands it to the
 * typed confirm, which locks the row, reloads it and moves its userstate from 1 to 2 before
 * saving. Runs inside the class-level transaction.
 */
package com.meldavan.scm.pub.oa.office.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.office.domain.Office;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("officeService")
@Transactional
public class OfficeService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OfficeService.class);
    private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
    @Qualifier("officeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public Map confirm(EOTEntity entity, Map params) throws Exception {		
		Office office = (Office)entity;
		confirm(office);
		// The caller gets its params map back unchanged, not the updated office.
		return params;
	}
	public Office confirm(Office office) throws Exception{
		Long id=office.getOfficeid();
		// The "for update" select holds a row lock until the transaction ends, so two confirms of
		// the same officeid run one after the other and the second sees state 2.
		String sql= "select * from OA_ZC_OFFICE where officeid="+id+" for update ";
		getDao().executeSelect(sql);
		// Reloads from the database so the state check uses the stored value, not the client's
		// copy.
		office=(Office)getDao().findByPK(Office.class, "officeid", id);	
		Long dbstate=office.getUserstate();
		// State 1 becomes 2 and state 2 raises an EOTException, so a second confirm fails. Any
		// other value is left as it is but still goes through update.
		if(dbstate==1) office.setUserstate(2L);
		else if(dbstate==2) throw new EOTException("此条数据已经是正式状态");	
		getDao().update(office);
		return office;
	}
}
