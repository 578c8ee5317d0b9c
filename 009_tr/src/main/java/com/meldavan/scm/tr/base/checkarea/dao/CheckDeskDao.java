/*
 * Hibernate DAO registered as checkDeskDao for CheckDesk; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for CheckDeskService, which asks for it by
 * name.
 */
package com.meldavan.scm.tr.base.checkarea.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("checkDeskDao")
public class CheckDeskDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CheckDeskDao.class);

	@Override
	public Class getEntityClass() {
		return CheckDesk.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
