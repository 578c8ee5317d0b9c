/*
 * Data-access component for the check module built on TrDao; it declares no entity class and
 * exposes its own logger through getLog.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.dao;

import com.meldavan.scm.tr.dao.TrDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ScatterCheckDao extends TrDao {

	
	@Override
	public Class getEntityClass() {
		return null;
	}
	
	public Logger getLog() {
		return logger;
	}

	private Logger logger=LoggerFactory.getLogger(ScatterCheckDao.class);

}
