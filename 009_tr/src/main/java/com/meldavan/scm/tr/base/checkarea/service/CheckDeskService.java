/*
 * Switches check desks between use status 1 and 2 for CheckDeskAction, and otherwise inherits the
 * standard entity handling. Each switch locks the desk row with a select-for-update through the
 * DAO. It then reloads the desk by deskid, changes the status, and saves the change, all inside
 * one transaction. Because the row stays locked until the transaction ends, two requests for the
 * same desk cannot both read the old state.
 */
package com.meldavan.scm.tr.base.checkarea.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("checkDeskService")
@Transactional
public class CheckDeskService extends AbstractEOTService {
	Logger logger=Logger.getLogger(CheckDeskService.class);
	public CheckDeskService (){
		
	}
	private EOTDao dao;
	
	public EOTDao getDao(){		
		return this.dao;
	}
	@Autowired
	@Qualifier("checkDeskDao")
	
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	public CheckDesk stopcheckdesk(CheckDesk checkDesk)  throws Exception{
		// The status sent by the client is read here but replaced by the stored value after the
		// reload, so only the database state decides the outcome; only deskid from the argument is
		// used.
		Long dbstate = checkDesk.getUsestatus();
		Long id = checkDesk.getDeskid();
		// lock the row before reading its current state
		String db_unlock_sql = "select * from bms_check_desk_mgr where deskid="
				+ id + " for update ";
		getDao().executeSelect(db_unlock_sql);
		checkDesk = (CheckDesk) getDao().findByPK(CheckDesk.class, "deskid", id);
		dbstate = checkDesk.getUsestatus();
		// 1 becomes 2; a desk already at 2 raises an EOTException, which CheckDeskAction shows as
		// the row's message; any other value passes through and is saved unchanged.
		if (dbstate == 1L) {
			checkDesk.setUsestatus(2L);
		} else if (dbstate == 2L) {
			throw new EOTException("此条数据已经是停用状态");
		}
		getDao().update(checkDesk);
		return checkDesk;
	}
	/**
	 * Reverse of stopcheckdesk: 2 becomes 1, a desk already at 1 raises an EOTException, and the
	 * same lock-then-reload order applies.
	 */
	public CheckDesk startcheckdesk(CheckDesk checkDesk)  throws Exception{
		Long dbstate = checkDesk.getUsestatus();
		Long id = checkDesk.getDeskid();
		// lock the row before reading its current state
		String db_unlock_sql = "select * from bms_check_desk_mgr where deskid="
				+ id + " for update ";
		getDao().executeSelect(db_unlock_sql);
		checkDesk = (CheckDesk) getDao().findByPK(CheckDesk.class, "deskid", id);
		dbstate = checkDesk.getUsestatus();
		if (dbstate == 2L) {
			checkDesk.setUsestatus(1L);
		} else if (dbstate == 1L) {
			throw new EOTException("此条数据已经是启用状态");
		}
		getDao().update(checkDesk);
		return checkDesk;
	}
}
