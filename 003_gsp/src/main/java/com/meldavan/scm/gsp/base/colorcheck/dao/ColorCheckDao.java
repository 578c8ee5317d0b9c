/*
 * Hibernate DAO registered as colorCheckDao for ColorCheck; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for ColorCheckService, which asks for it by
 * name.
 */
package com.meldavan.scm.gsp.base.colorcheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.colorcheck.domain.ColorCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("colorCheckDao")
public class ColorCheckDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ColorCheckDao.class);

	@Override
	public Class getEntityClass() {
		return ColorCheck.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
