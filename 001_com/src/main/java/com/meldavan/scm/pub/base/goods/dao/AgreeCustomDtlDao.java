/*
 * Hibernate DAO registered as agreeCustomDtlDao for AgreeCustomDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for AgreeCustomDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goods.domain.AgreeCustomDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("agreeCustomDtlDao")
public class AgreeCustomDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(AgreeCustomDtlDao.class);

	@Override
	public Class getEntityClass() {
		return AgreeCustomDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
