/*
 * Hibernate DAO registered as excelInputSalesDao for ExcelInputSales; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ExcelInputSalesService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.excelinputsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.excelinputsales.domain.ExcelInputSales;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("excelInputSalesDao")
public class ExcelInputSalesDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ExcelInputSalesDao.class);

	@Override
	public Class getEntityClass() {
		return ExcelInputSales.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
