/*
 * Hibernate DAO registered as saSinPresGoodsPolicyDao for SaSinPresGoodsPolicy; the generic
 * finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * SaSinPresGoodsPolicyService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.sasinpresgoodspolicy.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain.SaSinPresGoodsPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saSinPresGoodsPolicyDao")
public class SaSinPresGoodsPolicyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaSinPresGoodsPolicyDao.class);

	@Override
	public Class getEntityClass() {
		return SaSinPresGoodsPolicy.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
