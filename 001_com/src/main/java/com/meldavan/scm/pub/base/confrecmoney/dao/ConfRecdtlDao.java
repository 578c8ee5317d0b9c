/*
 * Hibernate DAO registered as confRecdtlDao for ConfRecdtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ConfRecdtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.confrecmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRecdtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("confRecdtlDao")
public class ConfRecdtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ConfRecdtlDao.class);

	@Override
	public Class getEntityClass() {
		return ConfRecdtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
