/*
 * Hibernate DAO registered as countryDao for Country; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CountryService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.provincecitycountry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.platform.common.country.domain.Country;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("countryDao")
public class CountryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CountryDao.class);

	@Override
	public Class getEntityClass() {
		return Country.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
