/*
 * Hibernate DAO registered as forbidGoodsDtlDao for ForbidGoodsDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ForbidGoodsDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.forbidgoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.forbidgoods.domain.ForbidGoodsDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("forbidGoodsDtlDao")
public class ForbidGoodsDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ForbidGoodsDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ForbidGoodsDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
