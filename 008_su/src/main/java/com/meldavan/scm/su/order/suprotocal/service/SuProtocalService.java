/*
 * Moves a protocol header through its use-status steps inside a Spring transaction: comfirm takes
 * a row from 0 to 1, and over takes it from 1 to 2. Each method reloads the row by its key under a
 * lock, so the check and the write see the same state. It then saves the row through the inherited
 * update.
 */
package com.meldavan.scm.su.order.suprotocal.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocal;
import com.meldavan.scm.su.service.SuService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suProtocalService")
@Transactional
public class SuProtocalService extends SuService {
	Logger logger = Logger.getLogger(SuProtocalService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suProtocalDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public void comfirm(SuProtocal suProtocal) throws Exception {
		if (suProtocal==null) return;
		Long protocaldocid=suProtocal.getProtocaldocid();
		try {
			
			// The caller's object only supplies the key; the locked copy read from the database
			// replaces it, so concurrent calls on the same row take turns.
			suProtocal = (SuProtocal) dao.findByPKWithLock(SuProtocal.class, "protocaldocid", protocaldocid);
			
			if (suProtocal != null) {
				Long usestatus = suProtocal.getUsestatus();
				// A null status counts as 0, so a row that was never given a status passes the
				// check: null becomes 0 and is written as 1.
				if (usestatus == null)
					usestatus = 0l;
				if (!usestatus.equals(0L)) {
					throw new RuntimeException("非临时状态，不能确认！");
				}
			}
			suProtocal.setUsestatus(1L);
			update(suProtocal);

		} catch (Exception e) {
			// The exception is printed and then rethrown unchanged, so the caller still sees the
			// failure.
			e.printStackTrace();
			throw e;
		}
	}

	public void over(SuProtocal suProtocal) throws Exception {
		if (suProtocal==null) return;
		Long protocaldocid=suProtocal.getProtocaldocid();
		try {
			
			suProtocal = (SuProtocal) dao.findByPKWithLock(SuProtocal.class, "protocaldocid", protocaldocid);
			
			if (suProtocal != null) {
				Long usestatus = suProtocal.getUsestatus();
				if (usestatus == null)
					usestatus = 0l;
				// Only status 1 may be closed; 0 or 2 throw, and a null status counts as 0 and
				// throws too.
				if (!usestatus.equals(1L)) {
					throw new RuntimeException("非临时状态，不能确认！");
				}
			}
			suProtocal.setUsestatus(2L);
			update(suProtocal);

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}
