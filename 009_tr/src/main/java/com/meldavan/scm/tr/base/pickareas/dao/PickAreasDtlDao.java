/*
 * Hibernate DAO registered as pickAreasDtlDao for PickAreasDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PickAreasDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.base.pickareas.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreasDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("pickAreasDtlDao")
public class PickAreasDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PickAreasDtlDao.class);

	@Override
	public Class getEntityClass() {
		return PickAreasDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
