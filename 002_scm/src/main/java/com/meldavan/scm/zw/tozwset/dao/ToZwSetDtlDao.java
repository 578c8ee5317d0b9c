/*
 * Hibernate DAO registered as toZwSetDtlDao for ToZwSetDtl; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for ToZwSetDtlService, which asks for it by
 * name.
 */
package com.meldavan.scm.zw.tozwset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.tozwset.domain.ToZwSetDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("toZwSetDtlDao")
public class ToZwSetDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ToZwSetDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ToZwSetDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
