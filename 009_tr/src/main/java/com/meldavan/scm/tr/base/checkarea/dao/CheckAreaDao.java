/*
 * Hibernate DAO registered as checkAreaDao for CheckArea; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for CheckAreaService, which asks for it by
 * name.
 */
package com.meldavan.scm.tr.base.checkarea.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.checkarea.domain.CheckArea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("checkAreaDao")
public class CheckAreaDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CheckAreaDao.class);

	@Override
	public Class getEntityClass() {
		return CheckArea.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
