/*
 * Hibernate DAO registered as customSalerDao for CustomSaler; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CustomSalerService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.entrycustomer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("customSalerDao")
public class CustomSalerDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomSalerDao.class);

	@Override
	public Class getEntityClass() {
		return CustomSaler.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
