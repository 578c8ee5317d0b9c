/*
 * Hibernate DAO registered as provinceDao for Province; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ProvinceService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.provincecitycountry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.platform.common.province.domain.Province;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("provinceDao")
public class ProvinceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProvinceDao.class);

	@Override
	public Class getEntityClass() {
		return Province.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
