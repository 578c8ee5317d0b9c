/*
 * Hibernate DAO registered as realQtyCutDao for RealQtyCut; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for RealQtyCutService, which asks for it by
 * name.
 */
package com.meldavan.scm.tr.order.trqtycutorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCut;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("realQtyCutDao")
public class RealQtyCutDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RealQtyCutDao.class);

	@Override
	public Class getEntityClass() {
		return RealQtyCut.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
