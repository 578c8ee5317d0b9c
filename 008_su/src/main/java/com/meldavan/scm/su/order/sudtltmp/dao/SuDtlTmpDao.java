/*
 * Hibernate DAO registered as suDtlTmpDao for SuDtlTmp; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for SuDtlTmpService, which asks for it by name.
 */
package com.meldavan.scm.su.order.sudtltmp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suDtlTmpDao")
public class SuDtlTmpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuDtlTmpDao.class);

	@Override
	public Class getEntityClass() {
		return SuDtlTmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
