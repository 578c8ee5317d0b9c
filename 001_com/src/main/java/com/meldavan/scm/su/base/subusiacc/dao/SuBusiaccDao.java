/*
 * Hibernate DAO registered as suBusiaccDao for SuBusiacc; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SuBusiaccService, which asks for it by name.
 */
package com.meldavan.scm.su.base.subusiacc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suBusiaccDao")
public class SuBusiaccDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuBusiaccDao.class);

	@Override
	public Class getEntityClass() {
		return SuBusiacc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
