/*
 * Hibernate DAO registered as packageTemplateDao for PackageTemplate; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for PackageTemplateService, which asks for it by name.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("packageTemplateDao")
public class PackageTemplateDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PackageTemplateDao.class);

	@Override
	public Class getEntityClass() {
		return PackageTemplate.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
