/*
 * Hibernate DAO registered as stPosDao for StPos; the generic finders of AbstractEOTDao work on
 * the entity getEntityClass names. Written for StPosService, which asks for it by name.
 */
package com.meldavan.scm.tr.base.storer.stsection.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stPosDao")
public class StPosDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StPosDao.class);

	@Override
	public Class getEntityClass() {
		return StPos.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
