/*
 * Hibernate DAO registered as converParamDao for ConverParam; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ConverParamService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.converparam.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.converparam.domain.ConverParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("converParamDao")
public class ConverParamDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ConverParamDao.class);

	@Override
	public Class getEntityClass() {
		return ConverParam.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
