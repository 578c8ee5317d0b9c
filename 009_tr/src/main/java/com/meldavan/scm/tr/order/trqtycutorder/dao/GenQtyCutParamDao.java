/*
 * Hibernate DAO registered as genQtyCutParamDao for GenQtyCutParam; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GenQtyCutParamService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.order.trqtycutorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.order.trqtycutorder.domain.GenQtyCutParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("genQtyCutParamDao")
public class GenQtyCutParamDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GenQtyCutParamDao.class);

	@Override
	public Class getEntityClass() {
		return GenQtyCutParam.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
