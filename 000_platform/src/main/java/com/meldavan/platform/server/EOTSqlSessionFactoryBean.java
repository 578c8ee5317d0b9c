/*
 * Builds the MyBatis factory as usual, then parses each configured mapper file into the same
 * configuration, one at a time. Before each file, copies are taken of the four collections of
 * incomplete statements, result maps, cache references and methods. If parsing throws, those
 * collections are cut back to the copies, removing what the failed file added. The innermost cause
 * is logged, and the remaining files are still parsed.
 */
package com.meldavan.platform.server;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.ibatis.builder.xml.XMLMapperBuilder;
import org.apache.ibatis.executor.ErrorContext;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.log4j.Logger;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.core.io.Resource;

/**
 * MyBatis 工厂：映射文件逐个解析，解析失败的文件（如结果类型还不在构建中）记日志后跳过
 */
public class EOTSqlSessionFactoryBean extends SqlSessionFactoryBean {

	private static final Logger log = Logger.getLogger(EOTSqlSessionFactoryBean.class);

	/**
	 * Empty by default, so when the setter is never called, only the mappers loaded by the base
	 * factory exist.
	 */
	private Resource[] mapperFiles = new Resource[0];

	public void setMapperFiles(Resource[] mapperFiles) {
		this.mapperFiles = mapperFiles;
	}

	@Override
	protected SqlSessionFactory buildSqlSessionFactory() throws IOException {
		SqlSessionFactory factory = super.buildSqlSessionFactory();
		Configuration c = factory.getConfiguration();
		for (Resource r : mapperFiles) {
			Collection statements = new ArrayList(c.getIncompleteStatements());
			Collection resultMaps = new ArrayList(c.getIncompleteResultMaps());
			Collection cacheRefs = new ArrayList(c.getIncompleteCacheRefs());
			Collection methods = new ArrayList(c.getIncompleteMethods());
			InputStream in = r.getInputStream();
			try {
				new XMLMapperBuilder(in, c, r.toString(), c.getSqlFragments()).parse();
			} catch (RuntimeException e) {
				// 去掉这个文件留下的未完成项，免得以后每次取语句都再失败
				c.getIncompleteStatements().retainAll(statements);
				c.getIncompleteResultMaps().retainAll(resultMaps);
				c.getIncompleteCacheRefs().retainAll(cacheRefs);
				c.getIncompleteMethods().retainAll(methods);
				Throwable t = e;
				// Walks to the innermost cause, stopping at a cause that points to itself.
				while (t.getCause() != null && t.getCause() != t) {
					t = t.getCause();
				}
				log.error("mapper file skipped: " + r.getFilename() + ": " + t.getMessage());
			} finally {
				in.close();
				// ErrorContext is bound to the thread. Resetting it after every file keeps one
				// file's error details out of the next file's errors.
				ErrorContext.instance().reset();
			}
		}
		return factory;
	}
}
