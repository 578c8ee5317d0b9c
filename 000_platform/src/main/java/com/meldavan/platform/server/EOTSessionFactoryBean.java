/*
 * Builds the Hibernate session factory. Before building, every mapped identifier whose generator
 * properties contain max_lo gets max_lo set to 0, so ids are taken one at a time from the sequence
 * rather than in blocks. An SQL-rewriting interceptor is attached before the factory is built.
 * When hbm2ddl.auto is update, a schema update runs once more against the built factory.
 */
package com.meldavan.platform.server;

import java.util.Iterator;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Environment;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.mapping.KeyValue;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.mapping.SimpleValue;
import org.hibernate.tool.hbm2ddl.SchemaUpdate;
import org.springframework.orm.hibernate4.LocalSessionFactoryBean;
import org.springframework.orm.hibernate4.LocalSessionFactoryBuilder;

/**
 * 实体主键直接取 &lt;表&gt;_seq 的下一个值（步长 1），与代码里 "select X_seq.nextval from dual" 取号一致，不按 hilo 分段；
 * SQL 经 EOTSqlInterceptor 按 Oracle 语义改写
 */
public class EOTSessionFactoryBean extends LocalSessionFactoryBean {

	@Override
	protected SessionFactory buildSessionFactory(LocalSessionFactoryBuilder sfb) {
		// buildMappings must run first, so that the class mappings and their generator properties
		// exist to be edited.
		sfb.buildMappings();
		Iterator<?> it = sfb.getClassMappings();
		while (it.hasNext()) {
			KeyValue id = ((PersistentClass) it.next()).getIdentifier();
			if (id instanceof SimpleValue && ((SimpleValue) id).getIdentifierGeneratorProperties() != null
					&& ((SimpleValue) id).getIdentifierGeneratorProperties().containsKey("max_lo")) {
				((SimpleValue) id).getIdentifierGeneratorProperties().setProperty("max_lo", "0");
			}
		}
		sfb.setInterceptor(new EOTSqlInterceptor());
		SessionFactory sf = super.buildSessionFactory(sfb);
		if ("update".equals(sfb.getProperty(Environment.HBM2DDL_AUTO))) {
			// 几个实体映射同一张表（表名大小写不同）时第一遍只有一个 create table 成功，其余实体的列第二遍补上
			new SchemaUpdate(((SessionFactoryImplementor) sf).getServiceRegistry(), sfb).execute(false, true);
		}
		return sf;
	}
}
