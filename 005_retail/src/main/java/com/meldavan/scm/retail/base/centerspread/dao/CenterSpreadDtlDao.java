/*
 * Hibernate DAO registered as centerSpreadDtlDao for CenterSpreadDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for CenterSpreadDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.centerspread.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpreadDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("centerSpreadDtlDao")
public class CenterSpreadDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CenterSpreadDtlDao.class);

	@Override
	public Class getEntityClass() {
		return CenterSpreadDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
