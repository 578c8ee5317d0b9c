/*
 * Hibernate DAO registered as packageTemplateDtlDao for PackageTemplateDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for PackageTemplateDtlService, which asks for it by name.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplateDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("packageTemplateDtlDao")
public class PackageTemplateDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PackageTemplateDtlDao.class);

	@Override
	public Class getEntityClass() {
		return PackageTemplateDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
